/*
 * Wraps the reply keyed DEALER_GetSchememasterResult as a flat list of DEALERGetSchememasterResult
 * rows. DealerSchemeDataResult reads the same key as nested objects.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DealerSchemeMasterResult {

    @SerializedName("DEALER_GetSchememasterResult")
    @Expose
    private List<DEALERGetSchememasterResult> dEALERGetSchememasterResult = null;

    public List<DEALERGetSchememasterResult> getDEALERGetSchememasterResult() {
        return dEALERGetSchememasterResult;
    }

    public void setDEALERGetSchememasterResult(List<DEALERGetSchememasterResult> dEALERGetSchememasterResult) {
        this.dEALERGetSchememasterResult = dEALERGetSchememasterResult;
    }

}
