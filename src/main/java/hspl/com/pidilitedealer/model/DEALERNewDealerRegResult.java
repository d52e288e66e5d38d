package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serves both as the reply to DEALER_NewDealerReg_V1 and as each of its rows (Result and Msg).
 */
public class DEALERNewDealerRegResult implements Serializable {

    @SerializedName("DEALER_NewDealerReg_V1Result")
    @Expose
    private List<DEALERNewDealerRegResult> dEALERNewDealerRegResult = null;
    @SerializedName("Result")
    @Expose
    private String result;
    @SerializedName("Msg")
    @Expose
    private String msg;

    public List<DEALERNewDealerRegResult> getDEALERNewDealerRegResult() {
        return dEALERNewDealerRegResult;
    }

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
