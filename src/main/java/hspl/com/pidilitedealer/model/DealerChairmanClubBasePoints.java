/*
 * Holds one bonus entry as three strings, its date, description and points, which Gson fills from
 * the keys Bonusdate, BonusDesc and BonusPoints.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DealerChairmanClubBasePoints implements Serializable {
    @SerializedName("Bonusdate")
    @Expose
    private String bonusdate;
    @SerializedName("BonusDesc")
    @Expose
    private String bonusDesc;
    @SerializedName("BonusPoints")
    @Expose
    private String bonusPoints;


    public String getBonusdate() {
        return bonusdate;
    }

    public void setBonusdate(String bonusdate) {
        this.bonusdate = bonusdate;
    }

    public String getBonusDesc() {
        return bonusDesc;
    }

    public void setBonusDesc(String bonusDesc) {
        this.bonusDesc = bonusDesc;
    }

    public String getBonusPoints() {
        return bonusPoints;
    }

    public void setBonusPoints(String bonusPoints) {
        this.bonusPoints = bonusPoints;
    }
}
