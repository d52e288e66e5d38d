/*
 * Gson wrapper whose only list is filled from the reply key DEALER_GetEaringsResult. The list
 * stays null when that key is absent, so callers must null-check it before iterating.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DEALEREaringsResult {

    @SerializedName("DEALER_GetEaringsResult")
    @Expose
    private List<DEALERGetEaringsResult> dEALERGetEaringsResult = null;

    public List<DEALERGetEaringsResult> getDEALERGetEaringsResult() {
        return dEALERGetEaringsResult;
    }

    public void setDEALERGetEaringsResult(List<DEALERGetEaringsResult> dEALERGetEaringsResult) {
        this.dEALERGetEaringsResult = dEALERGetEaringsResult;
    }

}
