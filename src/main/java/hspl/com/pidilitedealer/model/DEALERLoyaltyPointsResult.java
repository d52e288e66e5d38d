/*
 * Holds the parsed body of a loyalty points response. Gson fills the one list from the JSON key
 * "DEALER_LoyaltyPointsMasterResult", and callers read it through the getter. The list stays null
 * when that key is absent, so callers must check for null before using it.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DEALERLoyaltyPointsResult {

    @SerializedName("DEALER_LoyaltyPointsMasterResult")
    @Expose
    private List<DEALERLoyaltyPointsMasterResult> dEALERLoyaltyPointsMasterResult = null;

    public List<DEALERLoyaltyPointsMasterResult> getDEALERLoyaltyPointsMasterResult() {
        return dEALERLoyaltyPointsMasterResult;
    }

    public void setDEALERLoyaltyPointsMasterResult(List<DEALERLoyaltyPointsMasterResult> dEALERLoyaltyPointsMasterResult) {
        this.dEALERLoyaltyPointsMasterResult = dEALERLoyaltyPointsMasterResult;
    }

}
