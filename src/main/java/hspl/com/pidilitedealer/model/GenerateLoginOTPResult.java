/*
 * Wraps a Gson-parsed reply in which the JSON key DEALER_GenerateLoginOTPResult carries a list of
 * DEALERGenerateLoginOTPResult entries.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GenerateLoginOTPResult implements Serializable {

    /**
     * Stays null rather than empty when the key is absent, so readers must null-check before
     * iterating.
     */
    @SerializedName("DEALER_GenerateLoginOTPResult")
    @Expose
    private List<DEALERGenerateLoginOTPResult> dEALERGenerateLoginOTPResult = null;

    public List<DEALERGenerateLoginOTPResult> getDEALERGenerateLoginOTPResult() {
        return dEALERGenerateLoginOTPResult;
    }

    public void setDEALERGenerateLoginOTPResult(List<DEALERGenerateLoginOTPResult> dEALERGenerateLoginOTPResult) {
        this.dEALERGenerateLoginOTPResult = dEALERGenerateLoginOTPResult;
    }
}
