/*
 * Gson model for the DEALER_GetCRNoteInviceAdjustResult reply. The outer class holds the list
 * found under that key, and each element is a nested row of six string fields, each linked to its
 * JSON key by annotation. The nested row type is public and static, and
 * DEALERGetDataForBackENDResult reuses it for its ResultGetCRNoteInviceAdjustList. Both levels
 * implement Serializable.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DEALERGetCRNoteInviceAdjustResult implements Serializable {

    /**
     * Stays null, not empty, when the reply has no such key.
     */
    @SerializedName("DEALER_GetCRNoteInviceAdjustResult")
    @Expose
    private List<DEALERGetCRNoteInviceAdjustResult_> dEALERGetCRNoteInviceAdjustResult = null;

    public List<DEALERGetCRNoteInviceAdjustResult_> getDEALERGetCRNoteInviceAdjustResult() {
        return dEALERGetCRNoteInviceAdjustResult;
    }

    public void setDEALERGetCRNoteInviceAdjustResult(List<DEALERGetCRNoteInviceAdjustResult_> dEALERGetCRNoteInviceAdjustResult) {
        this.dEALERGetCRNoteInviceAdjustResult = dEALERGetCRNoteInviceAdjustResult;
    }

    /**
     * Every field starts null and is set only when its key appears in the JSON, so any getter here
     * may return null.
     */
    public static class DEALERGetCRNoteInviceAdjustResult_ implements Serializable {

        @SerializedName("TockenNo")
        @Expose
        private String tockenNo;
        @SerializedName("DMS_SalNo")
        @Expose
        private String dMSSalNo;
        @SerializedName("Sal_date")
        @Expose
        private String salDate;
        @SerializedName("DMS_CrnNo")
        @Expose
        private String dMSCrnNo;
        @SerializedName("VouDate")
        @Expose
        private String vouDate;
        /**
         * AdjAmt, Sal_date and VouDate are kept as raw strings, so any arithmetic or date handling
         * must parse them first.
         */
        @SerializedName("AdjAmt")
        @Expose
        private String adjAmt;

        public String getTockenNo() {
            return tockenNo;
        }

        public void setTockenNo(String tockenNo) {
            this.tockenNo = tockenNo;
        }

        public String getDMSSalNo() {
            return dMSSalNo;
        }

        public void setDMSSalNo(String dMSSalNo) {
            this.dMSSalNo = dMSSalNo;
        }

        public String getSalDate() {
            return salDate;
        }

        public void setSalDate(String salDate) {
            this.salDate = salDate;
        }

        public String getDMSCrnNo() {
            return dMSCrnNo;
        }

        public void setDMSCrnNo(String dMSCrnNo) {
            this.dMSCrnNo = dMSCrnNo;
        }

        public String getVouDate() {
            return vouDate;
        }

        public void setVouDate(String vouDate) {
            this.vouDate = vouDate;
        }

        public String getAdjAmt() {
            return adjAmt;
        }

        public void setAdjAmt(String adjAmt) {
            this.adjAmt = adjAmt;
        }

    }
}
