/*
 * Wraps the scheme invoice list response: Gson reads the array under key
 * DEALER_GetSchemeInvoiceResult into nested records of SchNo, vno, vdate and DiscAmt. Both the
 * wrapper and the record implement Serializable, so the list can be serialized whole.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DEALERGetSchemeInvoicebillsResult implements Serializable {

/**
 * Null if the response lacks this key, so callers should check it before iterating.
 */
@SerializedName("DEALER_GetSchemeInvoiceResult")
@Expose
private List<DEALERGetSchemeInvoicebillsResult_> dEALERGetSchemeInvoicebillsResult = null;

public List<DEALERGetSchemeInvoicebillsResult_> getDEALERGetSchemeInvoicebillsResult() {
return dEALERGetSchemeInvoicebillsResult;
    }

public void setDEALERGetSchemeInvoicebillsResult(List<DEALERGetSchemeInvoicebillsResult_> dEALERGetSchemeInvoicebillsResult) {
this.dEALERGetSchemeInvoicebillsResult = dEALERGetSchemeInvoicebillsResult;
    }

    public static class DEALERGetSchemeInvoicebillsResult_ implements Serializable {

        @SerializedName("SchNo")
        @Expose
        private String schNo;

        /**
         * vno and vdate use lowercase keys, unlike the other fields. Gson matches keys
         * case-sensitively, so these annotation strings must match the server's keys exactly.
         */
        @SerializedName("vno")
        @Expose
        private String vno;

        @SerializedName("vdate")
        @Expose
        private String vdate;
        /**
         * The amount is kept as text, so it must be parsed before any arithmetic, and empty or
         * non-numeric values throw.
         */
        @SerializedName("DiscAmt")
        @Expose
        private String discAmt;

        public String getSchNo() {
            return schNo;
        }

        public void setSchNo(String schNo) {
            this.schNo = schNo;
        }

        public String getVno() {
            return vno;
        }

        public void setVno(String vno) {
            this.vno = vno;
        }

        public String getVdate() {
            return vdate;
        }

        public void setVdate(String vdate) {
            this.vdate = vdate;
        }

        public String getDiscAmt() {
            return discAmt;
        }

        public void setDiscAmt(String discAmt) {
            this.discAmt = discAmt;
        }

    }
}
