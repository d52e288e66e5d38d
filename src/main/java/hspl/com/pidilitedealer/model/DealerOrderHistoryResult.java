/*
 * Wraps the JSON reply keyed DEALER_GetOrderHistory_V1Result, turning its array into a list of
 * D_OrderHistory items.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DealerOrderHistoryResult {

    @SerializedName("DEALER_GetOrderHistory_V1Result")
    @Expose
    private List<D_OrderHistory> dEALERGetOrderHistoryResult = null;

    public List<D_OrderHistory> getDEALERGetOrderHistoryResult() {
        return dEALERGetOrderHistoryResult;
    }

    public void setDEALERGetOrderHistoryResult(List<D_OrderHistory> dEALERGetOrderHistoryResult) {
        this.dEALERGetOrderHistoryResult = dEALERGetOrderHistoryResult;
    }

}
