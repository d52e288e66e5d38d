/*
 * Wraps the OTP verification reply, reading the list under the versioned key
 * "DEALER_VerifyOTP_V1Result".
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DEALERVerifyOTPResult implements Serializable {

    @SerializedName("DEALER_VerifyOTP_V1Result")
    @Expose
    private ArrayList<DEALERVerifyOTPResult_> DEALER_VerifyOTPResult = new ArrayList<>();

    public ArrayList<DEALERVerifyOTPResult_> getDEALER_VerifyOTPResult() {
        return DEALER_VerifyOTPResult;
    }

    public void setDEALER_VerifyOTPResult(ArrayList<DEALERVerifyOTPResult_> DEALER_VerifyOTPResult) {
        this.DEALER_VerifyOTPResult = DEALER_VerifyOTPResult;
    }
}
