/*
 * Gson turns the reply's DEALER_SetContestDataResult array into a list of the nested row type,
 * whose only field is Result, read per row through getResult.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply to DEALER_SetContestData: rows of Result.
 */
public class DEALERSetContestDataResult implements Serializable {

    @SerializedName("DEALER_SetContestDataResult")
    @Expose
    private List<DEALERSetContestDataResult_> dEALERSetContestDataResult = null;

    public List<DEALERSetContestDataResult_> getDEALERSetContestDataResult() {
        return dEALERSetContestDataResult;
    }

    public static class DEALERSetContestDataResult_ implements Serializable {

        @SerializedName("Result")
        @Expose
        private String result;

        public String getResult() {
            return result;
        }
    }
}
