/*
 * Gson maps the reply to the outer class and each element of its DEALER_SetSiteDetailsResult array
 * to DEALERSetSiteDetailsResultDetails, whose getResult gives that row's outcome.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply to DEALER_SetSiteDetails: rows of Result.
 */
public class DEALERSetSiteDetailsResult implements Serializable {

    @SerializedName("DEALER_SetSiteDetailsResult")
    @Expose
    private List<DEALERSetSiteDetailsResultDetails> dEALERSetSiteDetailsResult = null;

    public List<DEALERSetSiteDetailsResultDetails> getDEALERSetSiteDetailsResult() {
        return dEALERSetSiteDetailsResult;
    }

    public static class DEALERSetSiteDetailsResultDetails implements Serializable {

        @SerializedName("Result")
        @Expose
        private String result;

        public String getResult() {
            return result;
        }
    }
}
