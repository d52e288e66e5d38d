/*
 * Wraps the reply keyed DEALER_GetTutorialResult into a list of D_TutorialMaster entries, each
 * holding category, description, video link and image.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DealerTutorialResult {

    @SerializedName("DEALER_GetTutorialResult")
    @Expose
    private List<D_TutorialMaster> dEALERGetTutorialResult = null;

    public List<D_TutorialMaster> getDEALERGetTutorialResult() {
        return dEALERGetTutorialResult;
    }

    public void setDEALERGetTutorialResult(List<D_TutorialMaster> dEALERGetTutorialResult) {
        this.dEALERGetTutorialResult = dEALERGetTutorialResult;
    }

}
