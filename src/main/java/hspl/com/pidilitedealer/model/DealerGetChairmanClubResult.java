/*
 * Models a JSON reply whose key ResultGetChairman_ClubList holds a list of per-group rows. Each
 * row has a code, a description, points, sale quantity and value, a total and two targets, all as
 * strings. Gson fills the annotated fields. UNIT carries no annotation, so an @Expose-only Gson
 * leaves it for callers to set. Both classes are Serializable.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DealerGetChairmanClubResult implements Serializable {
    @SerializedName("ResultGetChairman_ClubList")
    @Expose
    private List<DealerGetChairmanClubResult_> dealerGetChairmanClubResult = null;

    public List<DealerGetChairmanClubResult_> getDealerGetChairmanClubResult() {
        return dealerGetChairmanClubResult;
    }

    public void setDealerGetChairmanClubResult(List<DealerGetChairmanClubResult_> dealerGetChairmanClubResult) {
        this.dealerGetChairmanClubResult = dealerGetChairmanClubResult;
    }

    /**
     * Static nested, so it can be created and deserialized without an enclosing instance.
     */
    public static class DealerGetChairmanClubResult_ implements Serializable {

        @SerializedName("NMGCODE")
        @Expose
        private String NMGCODE;
        @SerializedName("NMG_DESC")
        @Expose
        private String NMG_DESC;

        @SerializedName("PIDIPOINTS")
        @Expose
        private String Pidipoints;
        @SerializedName("SALE_QTY_TYC")
        @Expose
        private String sALEQTYTYC;
        @SerializedName("SALE_VAL_TYC")
        @Expose
        private String sALEVALTYC;
        @SerializedName("FEVIKILO_TOTAL")
        @Expose
        private String fEVIKILOTOTAL;
        @SerializedName("CHAIRMAN_CLUB_TARGET")
        @Expose
        private String cHAIRMANCLUBTARGET;
        @SerializedName("FEVIKILO_TAGET")
        @Expose
        private String fEVIKILOTAGET;

        /**
         * Starts empty rather than null, because Gson builds rows through the implicit no-argument
         * constructor, which runs this initializer. Concatenating getUNIT() into a label therefore
         * never prints null unless a setter stores null.
         */
        private String UNIT = "";


        public String getUNIT() {
            return UNIT;
        }

        public void setUNIT(String unit) {
            this.UNIT = unit;
        }

        /**
         * NMGCODE has a getter but no setter, so after parsing it is only ever set by Gson.
         */
        public String getNMGCODE() {
            return NMGCODE;
        }


        public String getSALEQTYTYC() {
            return sALEQTYTYC;
        }

        public void setSALEQTYTYC(String sALEQTYTYC) {
            this.sALEQTYTYC = sALEQTYTYC;
        }

        public String getSALEVALTYC() {
            return sALEVALTYC;
        }

        public void setSALEVALTYC(String sALEVALTYC) {
            this.sALEVALTYC = sALEVALTYC;
        }

        public String getFEVIKILOTOTAL() {
            return fEVIKILOTOTAL;
        }

        public void setFEVIKILOTOTAL(String fEVIKILOTOTAL) {
            this.fEVIKILOTOTAL = fEVIKILOTOTAL;
        }

        public String getCHAIRMANCLUBTARGET() {
            return cHAIRMANCLUBTARGET;
        }

        public void setCHAIRMANCLUBTARGET(String cHAIRMANCLUBTARGET) {
            this.cHAIRMANCLUBTARGET = cHAIRMANCLUBTARGET;
        }

        public String getFEVIKILOTAGET() {
            return fEVIKILOTAGET;
        }

        public void setFEVIKILOTAGET(String fEVIKILOTAGET) {
            this.fEVIKILOTAGET = fEVIKILOTAGET;
        }


        public String getPidipoints() {
            return Pidipoints;
        }

        public void setPidipoints(String Pidipoints) {
            this.Pidipoints = Pidipoints;
        }

        /**
         * The accessors for NMG_DESC are named getNmgDesc and setNmgDesc rather than after the
         * field; search for these names when tracing the description.
         */
        public String getNmgDesc() {
            return NMG_DESC;
        }

        public void setNmgDesc(String NMG_DESC) {
            this.NMG_DESC = NMG_DESC;
        }
    }

}
