/*
 * Wraps the Nmg master response: Gson reads the array under key DEALER_GetNmgMasterResult into a
 * list of rows.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DEALERGetNmgMasterResult {

/**
 * Null when the key is missing, while an empty JSON array gives an empty list instead.
 */
@SerializedName("DEALER_GetNmgMasterResult")
@Expose
private List<DEALERGetNmgMasterResult_> dEALERGetNmgMasterResult = null;

public List<DEALERGetNmgMasterResult_> getDEALERGetNmgMasterResult() {
return dEALERGetNmgMasterResult;
    }

public void setDEALERGetNmgMasterResult(List<DEALERGetNmgMasterResult_> dEALERGetNmgMasterResult) {
this.dEALERGetNmgMasterResult = dEALERGetNmgMasterResult;
    }


}
