/*
 * Wraps the scheme listing reply, reading the list under the versioned key
 * "DEALER_GetScheme_V2Result". The list stays null when that key is missing or before it is set.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DSchemeDataResult {

    @SerializedName("DEALER_GetScheme_V2Result")
    @Expose
    private List<DEALERGetSchemeResult> dEALERGetSchemeResult = null;

    public List<DEALERGetSchemeResult> getDEALERGetSchemeResult() {
        return dEALERGetSchemeResult;
    }

    public void setDEALERGetSchemeResult(List<DEALERGetSchemeResult> dEALERGetSchemeResult) {
        this.dEALERGetSchemeResult = dEALERGetSchemeResult;
    }

}
