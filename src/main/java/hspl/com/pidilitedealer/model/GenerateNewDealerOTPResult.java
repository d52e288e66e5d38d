/*
 * Wraps a Gson-parsed reply whose JSON key DEALER_GenerateRegOTPResult carries a list of
 * DEALERGenerateNewDealerOTPResult entries.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GenerateNewDealerOTPResult implements Serializable {

    /**
     * The Java name differs from the JSON key; only the annotation links them. The list stays null
     * when the key is absent.
     */
    @SerializedName("DEALER_GenerateRegOTPResult")
    @Expose
    private List<DEALERGenerateNewDealerOTPResult> dealerGenerateNewDealerOTPResults = null;

    public List<DEALERGenerateNewDealerOTPResult> getDealerGenerateNewDealerOTPResults() {
        return dealerGenerateNewDealerOTPResults;
    }

    public void setDealerGenerateNewDealerOTPResults(List<DEALERGenerateNewDealerOTPResult> dealerGenerateNewDealerOTPResults) {
        this.dealerGenerateNewDealerOTPResults = dealerGenerateNewDealerOTPResults;
    }
}
