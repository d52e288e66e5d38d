/*
 * Gson maps the reply's DEALER_GetCallBackDetailsResult array, through the nested wrapper, into a
 * list of the outer type, so a caller reads getDEALERGetCallBackDetailsResult() and then each
 * row's Result and Msg.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the call-back request's reply (Result and Msg); GetCallBackDetailsResult is the reply.
 */
public class DEALERGetCallBackDetailsResult implements Serializable {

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

    public static class GetCallBackDetailsResult implements Serializable {

        @SerializedName("DEALER_GetCallBackDetailsResult")
        @Expose
        private List<DEALERGetCallBackDetailsResult> dEALERGetCallBackDetailsResult = null;

        public List<DEALERGetCallBackDetailsResult> getDEALERGetCallBackDetailsResult() {
            return dEALERGetCallBackDetailsResult;
        }
    }
}
