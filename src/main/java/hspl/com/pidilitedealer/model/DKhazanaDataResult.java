/*
 * Parses the redemption-point response found under "DEALER_GetKhajanaRedemtionPoint_V1Result".
 * Each element of that list holds two further lists: SchemePointRedemptionGSList rows and
 * SchemePointRedemtionList rows. Data therefore flows from the outer list, to one element, to one
 * of its two inner lists. All amounts, dates and flags stay strings exactly as sent, and each
 * inner list starts null and stays null when its key is missing.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DKhazanaDataResult {

    @SerializedName("DEALER_GetKhajanaRedemtionPoint_V1Result")
    @Expose
    private List<DEALERGetKhajanaRedemtionPointResult> dEALERGetKhajanaRedemtionPointResult = null;

    public List<DEALERGetKhajanaRedemtionPointResult> getDEALERGetKhajanaRedemtionPointResult() {
        return dEALERGetKhajanaRedemtionPointResult;
    }

    public void setDEALERGetKhajanaRedemtionPointResult(List<DEALERGetKhajanaRedemtionPointResult> dEALERGetKhajanaRedemtionPointResult) {
        this.dEALERGetKhajanaRedemtionPointResult = dEALERGetKhajanaRedemtionPointResult;
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing DKhazanaDataResult; the
     * two row types below are static and stand alone.
     */
    public class DEALERGetKhajanaRedemtionPointResult {

        @SerializedName("SchemePointRedemptionGSList")
        @Expose
        private List<SchemePointRedemptionGSList> schemePointRedemptionGSList = null;
        /**
         * The JSON key and the getter keep the spelling "Redemtion", while the field is spelled
         * "Redemption". Renaming the field does no harm, but the annotation string must match the
         * server key exactly.
         */
        @SerializedName("SchemePointRedemtionList")
        @Expose
        private List<SchemePointRedemtionList> schemePointRedemptionList = null;

        public List<SchemePointRedemptionGSList> getSchemePointRedemptionGSList() {
            return schemePointRedemptionGSList;
        }

        public void setSchemePointRedemptionGSList(List<SchemePointRedemptionGSList> schemePointRedemptionGSList) {
            this.schemePointRedemptionGSList = schemePointRedemptionGSList;
        }

        public List<SchemePointRedemtionList> getSchemePointRedemtionList() {
            return schemePointRedemptionList;
        }

        public void setSchemePointRedemtionList(List<SchemePointRedemtionList> schemePointRedemptionList) {
            this.schemePointRedemptionList = schemePointRedemptionList;
        }
    }



    /**
     * One row of the GS list. It holds type, pqty, token, description, point and rupee value
     * strings, plus three fields that carry no annotations.
     */
    public static class SchemePointRedemptionGSList {

        @SerializedName("Type")
        @Expose
        private String type;

        String SchemeDesc, GSType, schemeenddate;

        @SerializedName("pqty")
        @Expose
        private String pqty;

        @SerializedName("TokenNo")
        @Expose
        private String tokenNo;
        @SerializedName("Description")
        @Expose
        private String description;

        @SerializedName("Point")
        @Expose
        private String point;
        @SerializedName("ValueinRs")
        @Expose
        private String valueinRs;

        public SchemePointRedemptionGSList() {
        }

        public String getTokenNo() {
            return tokenNo;
        }

        public void setTokenNo(String tokenNo) {
            this.tokenNo = tokenNo;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getSchemeDesc() {
            return SchemeDesc;
        }

        public void setSchemeDesc(String schemeDesc) {
            SchemeDesc = schemeDesc;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValueinRs() {
            return valueinRs;
        }

        public void setValueinRs(String valueinRs) {
            this.valueinRs = valueinRs;
        }

        public String getSchemeenddate() {
            return schemeenddate;
        }

        public void setSchemeenddate(String schemeenddate) {
            this.schemeenddate = schemeenddate;
        }

        public String getGSType() {
            return GSType;
        }

        public void setGSType(String GSType) {
            this.GSType = GSType;
        }
        public String getPqty() {
            return pqty;
        }

        public void setPqty(String pqty) {
            this.pqty = pqty;
        }
    }


    /**
     * One scheme transaction row holding earned, redeemed and balance points, scheme details, and
     * the CN_VAL and CN_TYPE pair, all as strings.
     */
    public static class SchemePointRedemtionList {

        @SerializedName("TransactionDate")
        @Expose
        private String transactionDate;
        @SerializedName("TrnDescription")
        @Expose
        private String trnDescription;
        @SerializedName("EarnedPoint")
        @Expose
        private String earnedPoint;
        @SerializedName("schemedesc")
        @Expose
        private String schemedesc;
        @SerializedName("schemeenddate")
        @Expose
        private String schemeenddate;
        @SerializedName("Flag")
        @Expose
        private String Flag;
        @SerializedName("Id")
        @Expose
        private String Id;
        /**
         * The field keeps the JSON spelling CN_VAL, while CN_TYPE maps to CNType; the accessors
         * follow the field names, not the keys.
         */
        @SerializedName("CN_VAL")
        @Expose
        private String CN_VAL;
        @SerializedName("CN_TYPE")
        @Expose
        private String CNType;

        @SerializedName("SCHEME_ID")
        @Expose
        private String sCHEMEID;
        @SerializedName("RedeemPoint")
        @Expose
        private String redeemPoint;
        @SerializedName("TokenNo")
        @Expose
        private String tokenNo;
        /**
         * The key "BalencePoint" is spelled as the server sends it; changing this string would
         * stop Gson from reading the value.
         */
        @SerializedName("BalencePoint")
        @Expose
        private String balencePoint;

        /**
         * Has no annotations and starts as an empty string. The explicit no-argument constructor
         * lets Gson run this initializer, so the value stays "" unless JSON supplies an isReversal
         * key (under default Gson settings) or setIsReversal is called.
         */
        private String isReversal="";


        public SchemePointRedemtionList() {
        }

        public String getTransactionDate() {
            return transactionDate;
        }

        public void setTransactionDate(String transactionDate) {
            this.transactionDate = transactionDate;
        }

        public String getTrnDescription() {
            return trnDescription;
        }

        public void setTrnDescription(String trnDescription) {
            this.trnDescription = trnDescription;
        }

        public String getEarnedPoint() {
            return earnedPoint;
        }

        public void setEarnedPoint(String earnedPoint) {
            this.earnedPoint = earnedPoint;
        }

        public String getSCHEMEID() {
            return sCHEMEID;
        }

        public void setSCHEMEID(String sCHEMEID) {
            this.sCHEMEID = sCHEMEID;
        }

        public String getRedeemPoint() {
            return redeemPoint;
        }

        public void setRedeemPoint(String redeemPoint) {
            this.redeemPoint = redeemPoint;
        }

        public String getTokenNo() {
            return tokenNo;
        }

        public void setTokenNo(String tokenNo) {
            this.tokenNo = tokenNo;
        }

        public String getBalencePoint() {
            return balencePoint;
        }

        public void setBalencePoint(String balencePoint) {
            this.balencePoint = balencePoint;
        }

        public String getSchemedesc() {
            return schemedesc;
        }

        public void setSchemedesc(String schemedesc) {
            this.schemedesc = schemedesc;
        }

        public String getSchemeenddate() {
            return schemeenddate;
        }

        public void setSchemeenddate(String schemeenddate) {
            this.schemeenddate = schemeenddate;
        }

        public String getFlag() {
            return Flag;
        }

        public void setFlag(String flag) {
            Flag = flag;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getCN_VAL() {
            return CN_VAL;
        }

        public void setCN_VAL(String CN_VAL) {
            this.CN_VAL = CN_VAL;
        }

        public String getCNType() {
            return CNType;
        }

        public void setCNType(String CNType) {
            this.CNType = CNType;
        }

        public String getIsReversal() {
            return this.isReversal;
        }

        public void setIsReversal(String reversal) {
            this.isReversal = reversal;
        }
    }

}
