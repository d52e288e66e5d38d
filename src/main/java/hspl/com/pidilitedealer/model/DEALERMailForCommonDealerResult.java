/*
 * Gson fills the outer class from the whole reply and each element of its
 * DEALER_MailForCommonDealerResult array into the nested row type, so callers go through the list
 * getter and read Result and Msg per row.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply to DEALER_MailForCommonDealer: rows of Result and Msg.
 */
public class DEALERMailForCommonDealerResult implements Serializable {

    @SerializedName("DEALER_MailForCommonDealerResult")
    @Expose
    private List<DEALERMailForCommonDealerResult_> dEALERMailForCommonDealerResult = null;

    public List<DEALERMailForCommonDealerResult_> getDEALERMailForCommonDealerResult() {
        return dEALERMailForCommonDealerResult;
    }

    public static class DEALERMailForCommonDealerResult_ implements Serializable {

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
}
