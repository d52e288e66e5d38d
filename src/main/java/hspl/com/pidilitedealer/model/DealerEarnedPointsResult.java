/*
 * Wraps a JSON reply whose key DEALER_GetKhazanaEarnedPointsResult holds a list of
 * DEarningDataResult entries, which Gson maps into the single field here.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DealerEarnedPointsResult {

    @SerializedName("DEALER_GetKhazanaEarnedPointsResult")
    @Expose
    private List<DEarningDataResult> dEALERGetKhazanaEarnedPointsResult = null;

    public List<DEarningDataResult> getDEALERGetKhazanaEarnedPointsResult() {
        return dEALERGetKhazanaEarnedPointsResult;
    }

    public void setDEALERGetKhazanaEarnedPointsResult(List<DEarningDataResult> dEALERGetKhazanaEarnedPointsResult) {
        this.dEALERGetKhazanaEarnedPointsResult = dEALERGetKhazanaEarnedPointsResult;
    }

}
