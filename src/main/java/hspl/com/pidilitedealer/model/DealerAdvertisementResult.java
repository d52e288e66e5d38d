/*
 * Wraps the JSON reply whose top-level key is DEALER_GetAdvertisementResult, so Gson can turn its
 * array into a list of D_AdvertismentMaster items.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DealerAdvertisementResult {
    @SerializedName("DEALER_GetAdvertisementResult")
    @Expose
    private List<D_AdvertismentMaster> dEALERGetAdvertisementResult = null;

    public List<D_AdvertismentMaster> getDEALERGetAdvertisementResult() {
        return dEALERGetAdvertisementResult;
    }

    public void setDEALERGetAdvertisementResult(List<D_AdvertismentMaster> dEALERGetAdvertisementResult) {
        this.dEALERGetAdvertisementResult = dEALERGetAdvertisementResult;
    }
}
