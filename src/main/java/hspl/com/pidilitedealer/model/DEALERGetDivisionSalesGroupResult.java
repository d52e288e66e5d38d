/*
 * Gson wrapper for the reply key DEALER_GetDivisionSalesGroupResult, holding one list of
 * DEALERGetDivisionSalesGroupResult_ rows. That list stays null if the key is absent, and this
 * class does not implement Serializable.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DEALERGetDivisionSalesGroupResult {

    @SerializedName("DEALER_GetDivisionSalesGroupResult")
    @Expose
    private List<DEALERGetDivisionSalesGroupResult_> dEALERGetDivisionSalesGroupResult = null;

    public List<DEALERGetDivisionSalesGroupResult_> getDEALERGetDivisionSalesGroupResult() {
        return dEALERGetDivisionSalesGroupResult;
    }

    public void setDEALERGetDivisionSalesGroupResult(List<DEALERGetDivisionSalesGroupResult_> dEALERGetDivisionSalesGroupResult) {
        this.dEALERGetDivisionSalesGroupResult = dEALERGetDivisionSalesGroupResult;
    }

}
