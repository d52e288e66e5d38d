/*
 * Wraps the helpline response: Gson reads the array under key DEALER_GetHelplineNumbersResult into
 * a list of contact entries.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DEALERGetHelplineNumbersResult {

/**
 * Stays null when the response lacks this key, so callers should check it before iterating.
 */
@SerializedName("DEALER_GetHelplineNumbersResult")
@Expose
private List<DEALERGetHelplineNumbersResult_> dEALERGetHelplineNumbersResult = null;

public List<DEALERGetHelplineNumbersResult_> getDEALERGetHelplineNumbersResult() {
return dEALERGetHelplineNumbersResult;
}

public void setDEALERGetHelplineNumbersResult(List<DEALERGetHelplineNumbersResult_> dEALERGetHelplineNumbersResult) {
this.dEALERGetHelplineNumbersResult = dEALERGetHelplineNumbersResult;
    }


}
