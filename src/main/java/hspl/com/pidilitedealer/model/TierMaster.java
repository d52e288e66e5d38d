/*
 * Carries one tier as Gson maps it from the keys TierName, TierTargetPoints and Rewards, with
 * every value kept as text. Target points are not parsed here, so a caller comparing them must
 * convert the String first.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TierMaster implements Serializable {

    @SerializedName("TierName")
    @Expose
    private String tierName;

    @SerializedName("TierTargetPoints")
    @Expose
    private String tierTargetPoints;

    @SerializedName("Rewards")
    @Expose
    private String rewards;

    public String getTierName() {
        return tierName;
    }

    public void setTierName(String tierName) {
        this.tierName = tierName;
    }

    public String getTierTargetPoints() {
        return tierTargetPoints;
    }

    public void setTierTargetPoints(String tierTargetPoints) {
        this.tierTargetPoints = tierTargetPoints;
    }

    public String getRewards() {
        return rewards;
    }

    public void setRewards(String rewards) {
        this.rewards = rewards;
    }
}
