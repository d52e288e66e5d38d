/*
 * Carries two lists from one earnings response: transaction rows under
 * "GetKhazanaEarnedPointsList" and token rows under "GetKhazanaTokenPointsList". Gson fills each
 * list on its own, so either one can be null when its key is absent while the other is filled.
 * Both row types are static nested classes with public no-argument constructors, so Gson and
 * outside code can create them without an outer instance. Every value, points included, is kept as
 * a string, so any arithmetic needs the caller to parse it first.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DEarningDataResult {

    /**
     * The field names begin with "get", which is why the accessors read getGetKhazana...; the JSON
     * keys come only from the annotations.
     */
    @SerializedName("GetKhazanaEarnedPointsList")
    @Expose
    private List<GetKhazanaEarnedPointsList> getKhazanaEarnedPointsList = null;

    @SerializedName("GetKhazanaTokenPointsList")
    @Expose
    private List<GetKhazanaTokenPointsList> getKhazanaTokenPointsList = null;



    public List<GetKhazanaEarnedPointsList> getGetKhazanaEarnedPointsList() {
        return getKhazanaEarnedPointsList;
    }

    public void setGetKhazanaEarnedPointsList(List<GetKhazanaEarnedPointsList> getKhazanaEarnedPointsList) {
        this.getKhazanaEarnedPointsList = getKhazanaEarnedPointsList;
    }

    public List<GetKhazanaTokenPointsList> getGetKhazanaTokenPointsList() {
        return getKhazanaTokenPointsList;
    }

    public void setGetKhazanaTokenPointsList(List<GetKhazanaTokenPointsList> getKhazanaTokenPointsList) {
        this.getKhazanaTokenPointsList = getKhazanaTokenPointsList;
    }



    /**
     * One token row that pairs a TokenNo with its GoldDesc text.
     */
    public static class GetKhazanaTokenPointsList {

        @SerializedName("TokenNo")
        @Expose
        private String tokenNo;
        @SerializedName("GoldDesc")
        @Expose
        private String goldDesc;

        public GetKhazanaTokenPointsList() {
        }

        public String getTokenNo() {
            return tokenNo;
        }

        public void setTokenNo(String tokenNo) {
            this.tokenNo = tokenNo;
        }

        public String getGoldDesc() {
            return goldDesc;
        }

        public void setGoldDesc(String goldDesc) {
            this.goldDesc = goldDesc;
        }

        /**
         * Null fields print as the word null inside quotes, for example tokenNo='null'.
         */
        @Override
        public String toString() {
            return "GetKhazanaTokenPointsList{" +
                    "tokenNo='" + tokenNo + '\'' +
                    ", goldDesc='" + goldDesc + '\'' +
                    '}';
        }
    }


    /**
     * One transaction row, in which RedeemPoint and EarnedPoint are separate strings side by side.
     */
    public static class GetKhazanaEarnedPointsList {

        @SerializedName("TransactionDate")
        @Expose
        private String transactionDate;
        @SerializedName("TrnDescription")
        @Expose
        private String trnDescription;
        @SerializedName("RedeemPoint")
        @Expose
        private String redeemPoint;

        @SerializedName("EarnedPoint")
        @Expose
        private String earnedPoint;

        @SerializedName("TokenNo")
        @Expose
        private String tokenNo;

        @SerializedName("TrnType")
        @Expose
        private String trnType;


        public GetKhazanaEarnedPointsList() {
        }

        /**
         * Builds a row in code rather than from JSON. The parameter order (date, type, token,
         * earned points) differs from the field order, and trnDescription and redeemPoint stay
         * null.
         */
        public GetKhazanaEarnedPointsList(String transactionDate, String trnType, String tokenNo, String earnedPoint) {
            this.transactionDate = transactionDate;
            this.trnType = trnType;
            this.tokenNo = tokenNo;
            this.earnedPoint = earnedPoint;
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

        public String getRedeemPoint() {
            return redeemPoint;
        }

        public void setRedeemPoint(String redeemPoint) {
            this.redeemPoint = redeemPoint;
        }

        public String getEarnedPoint() {
            return earnedPoint;
        }

        public void setEarnedPoint(String earnedPoint) {
            this.earnedPoint = earnedPoint;
        }

        public String getTokenNo() {
            return tokenNo;
        }

        public void setTokenNo(String tokenNo) {
            this.tokenNo = tokenNo;
        }

        public String getTrnType() {
            return trnType;
        }

        public void setTrnType(String trnType) {
            this.trnType = trnType;
        }

        /**
         * Lists all six fields. A row built with the four-argument constructor prints, for
         * example, trnDescription='null', redeemPoint='null'.
         */
        @Override
        public String toString() {
            return "GetKhazanaEarnedPointsList{" +
                    "transactionDate='" + transactionDate + '\'' +
                    ", trnDescription='" + trnDescription + '\'' +
                    ", redeemPoint='" + redeemPoint + '\'' +
                    ", earnedPoint='" + earnedPoint + '\'' +
                    ", tokenNo='" + tokenNo + '\'' +
                    ", trnType='" + trnType + '\'' +
                    '}';
        }
    }

}
