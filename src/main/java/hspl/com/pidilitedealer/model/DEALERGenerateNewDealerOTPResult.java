package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of DEALER_GenerateRegOTPResult: Result (OK or ERROR) and the message to show.
 */
public class DEALERGenerateNewDealerOTPResult implements Serializable {

    @SerializedName("Result")
    @Expose
    private String result;
    @SerializedName("Msg")
    @Expose
    private String msg;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
