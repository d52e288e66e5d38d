/*
 * Models a JSON reply whose key Dealer_CCGetEnrolmentMasterResult holds a list of wrapper objects,
 * each carrying one list of tier rows and one list of per-product point rows. Gson fills the
 * annotated fields. The getters return the same list objects they hold, so changes made through
 * them alter this model. GetCCPidiPointCalDataList also has three fields with no JSON key of their
 * own, filled through setters and kept beside the reply values. Every type here is Serializable,
 * so the whole tree can be written with Java serialization.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DealerCCGetEnrolmentMasterResult implements Serializable {

    @SerializedName("Dealer_CCGetEnrolmentMasterResult")
    @Expose
    private List<DealerCCGetEnrolmentMasterResult_> dealerCCGetEnrolmentMasterResult = null;

    public List<DealerCCGetEnrolmentMasterResult_> getDealerCCGetEnrolmentMasterResult() {
        return dealerCCGetEnrolmentMasterResult;
    }

    public void setDealerCCGetEnrolmentMasterResult(List<DealerCCGetEnrolmentMasterResult_> dealerCCGetEnrolmentMasterResult) {
        this.dealerCCGetEnrolmentMasterResult = dealerCCGetEnrolmentMasterResult;
    }


    /**
     * Not static, so each instance holds a hidden reference to an enclosing
     * DealerCCGetEnrolmentMasterResult. Java serialization writes that outer object too. Code
     * outside this class can only create one with outer.new.
     */
    public class DealerCCGetEnrolmentMasterResult_ implements Serializable{

        @SerializedName("GetCCPidiPointCalDataList")
        @Expose
        private List<GetCCPidiPointCalDataList> getCCPidiPointCalDataList = null;
        @SerializedName("GetCCGetTierMasterList")
        @Expose
        private List<GetCCGetTierMasterList> getCCGetTierMasterList = null;

        public List<GetCCGetTierMasterList> getGetCCGetTierMasterList() {
            return getCCGetTierMasterList;
        }

        public void setGetCCGetTierMasterList(List<GetCCGetTierMasterList> getCCGetTierMasterList) {
            this.getCCGetTierMasterList = getCCGetTierMasterList;
        }

        public List<GetCCPidiPointCalDataList> getGetCCPidiPointCalDataList() {
            return getCCPidiPointCalDataList;
        }

        public void setGetCCPidiPointCalDataList(List<GetCCPidiPointCalDataList> getCCPidiPointCalDataList) {
            this.getCCPidiPointCalDataList = getCCPidiPointCalDataList;
        }

    }

    /**
     * One tier row holding rank, name, target points and reward text, all kept as strings exactly
     * as sent. Ordering by rank or comparing targets needs parsing: as text, "10" sorts before
     * "9".
     */
    public static class GetCCGetTierMasterList implements Serializable {

        @SerializedName("RankNo")
        @Expose
        private String rankNo;
        @SerializedName("TierName")
        @Expose
        private String tierName;
        @SerializedName("TierTargetPoints")
        @Expose
        private String tierTargetPoints;
        @SerializedName("Rewards")
        @Expose
        private String rewards;

        public String getRankNo() {
            return rankNo;
        }

        public void setRankNo(String rankNo) {
            this.rankNo = rankNo;
        }

        public String getTierName() {
            return tierName;
        }

        public void setTierName(String tierName) {
            this.tierName = tierName;
        }

        public String getTierTargetPoints() {
            return tierTargetPoints;
        }

        public void setTierTargetPoints(String tierTargetPoints) {
            this.tierTargetPoints = tierTargetPoints;
        }

        public String getRewards() {
            return rewards;
        }

        public void setRewards(String rewards) {
            this.rewards = rewards;
        }


    }

    /**
     * One product row for the points calculation: product, UOM, per, points, and last-year and
     * this-year purchase and points, all as strings from the reply.
     */
    public static class GetCCPidiPointCalDataList implements Serializable {

        @SerializedName("CURRENTProduct")
        @Expose
        private String cURRENTProduct;
        @SerializedName("UOM")
        @Expose
        private String uOM;
        @SerializedName("Per")
        @Expose
        private String per;
        @SerializedName("Pidipoints")
        @Expose
        private String pidipoints;
        @SerializedName("LastYearPurchase")
        @Expose
        private String lastYearPurchase;
        @SerializedName("LastYearPidipoints")
        @Expose
        private String lastYearPidipoints;
        @SerializedName("ThisYearPurchase")
        @Expose
        private String thisYearPurchase;
        @SerializedName("ThisYearPidipoints")
        @Expose
        private String thisYearPidipoints;

        private String inputData;
        private String inputDataDifference;
        private String totalPidiPoints;

        public String getCURRENTProduct() {
            return cURRENTProduct;
        }

        public void setCURRENTProduct(String cURRENTProduct) {
            this.cURRENTProduct = cURRENTProduct;
        }

        public String getUOM() {
            return uOM;
        }

        public void setUOM(String uOM) {
            this.uOM = uOM;
        }

        public String getPer() {
            return per;
        }

        public void setPer(String per) {
            this.per = per;
        }

        public String getPidipoints() {
            return pidipoints;
        }

        public void setPidipoints(String pidipoints) {
            this.pidipoints = pidipoints;
        }

        public String getLastYearPurchase() {
            return lastYearPurchase;
        }

        public void setLastYearPurchase(String lastYearPurchase) {
            this.lastYearPurchase = lastYearPurchase;
        }

        public String getLastYearPidipoints() {
            return lastYearPidipoints;
        }

        public void setLastYearPidipoints(String lastYearPidipoints) {
            this.lastYearPidipoints = lastYearPidipoints;
        }

        public String getThisYearPurchase() {
            return thisYearPurchase;
        }

        public void setThisYearPurchase(String thisYearPurchase) {
            this.thisYearPurchase = thisYearPurchase;
        }

        public String getThisYearPidipoints() {
            return thisYearPidipoints;
        }

        public void setThisYearPidipoints(String thisYearPidipoints) {
            this.thisYearPidipoints = thisYearPidipoints;
        }

        public String getInputData() {
            return inputData;
        }

        public void setInputData(String inputData) {
            this.inputData = inputData;
        }

        public String getInputDataDifference() {
            return inputDataDifference;
        }

        public void setInputDataDifference(String inputDataDifference) {
            this.inputDataDifference = inputDataDifference;
        }

        public String getTotalPidiPoints() {
            return totalPidiPoints;
        }

        public void setTotalPidiPoints(String totalPidiPoints) {
            this.totalPidiPoints = totalPidiPoints;
        }

        /**
         * Prints all eleven fields in declaration order, including the three unannotated ones. A
         * null field prints as the text null inside the quotes, for example inputData='null'.
         */
        @Override
        public String toString() {
            return "GetCCPidiPointCalDataList{" +
                    "cURRENTProduct='" + cURRENTProduct + '\'' +
                    ", uOM='" + uOM + '\'' +
                    ", per='" + per + '\'' +
                    ", pidipoints='" + pidipoints + '\'' +
                    ", lastYearPurchase='" + lastYearPurchase + '\'' +
                    ", lastYearPidipoints='" + lastYearPidipoints + '\'' +
                    ", thisYearPurchase='" + thisYearPurchase + '\'' +
                    ", thisYearPidipoints='" + thisYearPidipoints + '\'' +
                    ", inputData='" + inputData + '\'' +
                    ", inputDataDifference='" + inputDataDifference + '\'' +
                    ", totalPidiPoints='" + totalPidiPoints + '\'' +
                    '}';
        }
    }
}
