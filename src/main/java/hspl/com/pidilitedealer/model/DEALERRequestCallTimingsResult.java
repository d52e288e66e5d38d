/*
 * Wraps a call-timings response. Gson puts the array under "DEALER_RequestCallTimingsResult" into
 * a list of DEALERRequestCallTimingsResult_ rows, and each row carries one time string. The field
 * is null until it is parsed or set, so callers must check it.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DEALERRequestCallTimingsResult {

    @SerializedName("DEALER_RequestCallTimingsResult")
    @Expose
    private List<DEALERRequestCallTimingsResult_> dEALERRequestCallTimingsResult = null;

    public List<DEALERRequestCallTimingsResult_> getDEALERRequestCallTimingsResult() {
        return dEALERRequestCallTimingsResult;
    }

    public void setDEALERRequestCallTimingsResult(List<DEALERRequestCallTimingsResult_> dEALERRequestCallTimingsResult) {
        this.dEALERRequestCallTimingsResult = dEALERRequestCallTimingsResult;
    }

}
