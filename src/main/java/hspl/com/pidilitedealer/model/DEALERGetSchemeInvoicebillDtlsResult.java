/*
 * Wraps the scheme invoice detail response. Gson reads the array under key
 * Dealer_GetMyInvoiceResult into a list of nested line records. Each record holds a customer code,
 * SrNo, TRNNO, TRNDATE, ITEMAMT and a scheme amount. Both classes implement Serializable, so the
 * whole list can go through Java serialization as one object as long as it holds only these
 * records.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DEALERGetSchemeInvoicebillDtlsResult implements Serializable {

    /**
     * The JSON key is Dealer_GetMyInvoiceResult, not a name matching this class, and a response
     * using any other key leaves this list null.
     */
    @SerializedName("Dealer_GetMyInvoiceResult")
    @Expose
    private List<DEALERGetSchemeInvoicebillDtlsResult_> dEALERGetSchemeInvoicebillDtlsResult = null;

    public List<DEALERGetSchemeInvoicebillDtlsResult_> getDEALERGetSchemeInvoicebillDtlsResult() {
        return dEALERGetSchemeInvoicebillDtlsResult;
    }

    public void setDEALERGetSchemeInvoicebillDtlsResult(List<DEALERGetSchemeInvoicebillDtlsResult_> dEALERGetSchemeInvoicebillDtlsResult) {
        this.dEALERGetSchemeInvoicebillDtlsResult = dEALERGetSchemeInvoicebillDtlsResult;
    }

    /**
     * Declared static, so instances are created without an enclosing wrapper object, which Gson
     * needs when it builds list elements.
     */
    public static class DEALERGetSchemeInvoicebillDtlsResult_ implements Serializable {
        @SerializedName("CustomerCode")
        @Expose
        private String CustomerCode;
        @SerializedName("SrNo")
        @Expose
        private String SrNo;

        public String getTRNNO() {
            return tRNNO;
        }

        public void setTRNNO(String tRNNO) {
            this.tRNNO = tRNNO;
        }

        public String getTRNDATE() {
            return tRNDATE;
        }

        public void setTRNDATE(String tRNDATE) {
            this.tRNDATE = tRNDATE;
        }

        public String getITEMAMT() {
            return iTEMAMT;
        }

        public void setITEMAMT(String iTEMAMT) {
            this.iTEMAMT = iTEMAMT;
        }

        public String getSchemeAmount() {
            return schemeAmount;
        }

        public void setSchemeAmount(String schemeAmount) {
            this.schemeAmount = schemeAmount;
        }

        /**
         * These fields are declared after their accessors, but Gson binds by annotation, so their
         * order in the class is irrelevant.
         */
        @SerializedName("TRNNO")
        @Expose
        private String tRNNO;
        @SerializedName("TRNDATE")
        @Expose
        private String tRNDATE;
        /**
         * ITEMAMT and SchemeAmount are text, so summing them needs parsing: "100.50" plus "20"
         * gives 120.5 only after Double.parseDouble on each.
         */
        @SerializedName("ITEMAMT")
        @Expose
        private String iTEMAMT;
        @SerializedName("SchemeAmount")
        @Expose
        private String schemeAmount;
        public String getCustomerCode() {
            return CustomerCode;
        }

        public void setCustomerCode(String customerCode) {
            CustomerCode = customerCode;
        }

        public String getSrNo() {
            return SrNo;
        }

        public void setSrNo(String srNo) {
            SrNo = srNo;
        }
    }
}
