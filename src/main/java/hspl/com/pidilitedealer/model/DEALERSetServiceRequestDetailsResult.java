/*
 * Gson maps the reply object to the outer class and each element of its
 * DEALER_SetServiceRequestDetailsResult array to the nested row, so the outcome is read as list,
 * then row, then getResult.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply to DEALER_SetServiceRequestDetails: rows of Result.
 */
public class DEALERSetServiceRequestDetailsResult implements Serializable {

    @SerializedName("DEALER_SetServiceRequestDetailsResult")
    @Expose
    private List<DEALERSetServiceRequestDetailsResult_> dEALERSetServiceRequestDetailsResult = null;

    public List<DEALERSetServiceRequestDetailsResult_> getDEALERSetServiceRequestDetailsResult() {
        return dEALERSetServiceRequestDetailsResult;
    }

    public static class DEALERSetServiceRequestDetailsResult_ implements Serializable {

        @SerializedName("Result")
        @Expose
        private String result;

        public String getResult() {
            return result;
        }
    }
}
