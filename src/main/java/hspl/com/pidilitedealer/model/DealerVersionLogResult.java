/*
 * Maps a reply that may carry a Result string and a Dealer_VersionLogResult list. The list's items
 * are again DealerVersionLogResult, so the same class serves as both the outer object and each
 * item. An item's own list stays null unless its JSON also has that key.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DealerVersionLogResult implements Serializable {

    @SerializedName("Result")
    @Expose
    private String result;
    @SerializedName("Dealer_VersionLogResult")
    @Expose
    private List<DealerVersionLogResult> dealerVersionLogResult = null;

    public List<DealerVersionLogResult> getDealerVersionLogResult() {
        return dealerVersionLogResult;
    }

    public void setDealerVersionLogResult(List<DealerVersionLogResult> dealerVersionLogResult) {
        this.dealerVersionLogResult = dealerVersionLogResult;
    }


    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }


}
