/*
 * Gson model for the reply under the key DEALER_GetDataForFrontEND_V2Result. The outer class holds
 * a list of bundles, and each bundle groups sixteen lists that are parsed independently. Most
 * element types are nested row classes borrowed from other result models (DEALERGetSchemeResult,
 * DealerProductSeqResult, DealerGetChairmanClubResult, DEALERGetSchemeInvoicebillsResult,
 * DKhazanaDataResult), so those rows parse here the same way they do in their own replies. Every
 * list stays null until its key appears. Accessor names do not always match field or key names, so
 * the @SerializedName value is the only link between a field and the server data.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DEALERGetDataForFrontENDResult implements Serializable {

    /**
     * The key carries a _V2 suffix that the class, field and accessor names lack. Pointing this
     * model at a differently keyed reply means changing only this annotation.
     */
    @SerializedName("DEALER_GetDataForFrontEND_V2Result")
    @Expose
    private List<DEALERGetDataForFrontENDResult_> dEALERGetDataForFrontENDResult = null;

    public List<DEALERGetDataForFrontENDResult_> getDEALERGetDataForFrontENDResult() {
        return dEALERGetDataForFrontENDResult;
    }

    public void setDEALERGetDataForFrontENDResult(List<DEALERGetDataForFrontENDResult_> dEALERGetDataForFrontENDResult) {
        this.dEALERGetDataForFrontENDResult = dEALERGetDataForFrontENDResult;
    }

    /**
     * Every field starts null and Gson sets only those whose keys appear, so callers must
     * null-check each list separately.
     */
    public static class DEALERGetDataForFrontENDResult_ implements Serializable {

        /**
         * Field names that begin with get produce doubled accessor names such as
         * getGetNmgProductList. All five lists that follow reuse nested row types of
         * DEALERGetSchemeResult.
         */
        @SerializedName("GetNmgProductList")
        @Expose
        private List<DEALERGetSchemeResult.GetNmgProductList> getNmgProductList = null;
        @SerializedName("GetPURCHASEDList")
        @Expose
        private List<DEALERGetSchemeResult.GetPURCHASEDList> getPURCHASEDList = null;
        @SerializedName("GetSchemeList")
        @Expose
        private List<DEALERGetSchemeResult.GetSchemeList> getSchemeList = null;
        @SerializedName("GetSchemeProductList")
        @Expose
        private List<DEALERGetSchemeResult.GetSchemeProductList> getSchemeProductList = null;
        @SerializedName("GetSchemeSlabList")
        @Expose
        private List<DEALERGetSchemeResult.GetSchemeSlabList> getSchemeSlabList = null;

        /**
         * The key GetSchemeSlab_V2List feeds a separate list of D_SchemeSlabExcel rows. It does
         * not replace GetSchemeSlabList, and each of the two is filled only from its own key.
         */
        @SerializedName("GetSchemeSlab_V2List")
        @Expose
        private List<D_SchemeSlabExcel> getSchemeSlabV2List = null;

        /**
         * Both of these lists reuse types nested two levels deep inside DealerProductSeqResult.
         */
        @SerializedName("MaterialCodeList")
        @Expose
        private List<DealerProductSeqResult.DEALERGetProductSeqV1Result_.MaterialCodeList> materialCodeList = null;
        @SerializedName("ProductSeqList")
        @Expose
        private List<DealerProductSeqResult.DEALERGetProductSeqV1Result_.D_ProductSequance> productSeqList = null;
        /**
         * Elements are the nested row type of DealerGetChairmanClubResult and are kept apart from
         * the Dealer_ChairmanClubBasePointsList rows below.
         */
        @SerializedName("ResultGetChairman_ClubList")
        @Expose
        private List<DealerGetChairmanClubResult.DealerGetChairmanClubResult_> resultGetChairmanClubList = null;
        /**
         * The key TotalNumberOfRunsScoreList maps to a plural field name, and the accessors
         * getResultTotalNumberOfRunsScoreList/setResultTotalNumberOfRunsScoreList match neither of
         * them.
         */
        @SerializedName("TotalNumberOfRunsScoreList")
        @Expose
        private List<TotalNumberOfRunsScoreList> totalNumberOfRunsScoreLists = null;
        /**
         * Elements are whole DEALERGetPushNotificationResult objects rather than a nested row
         * type.
         */
        @SerializedName("ResultGetPushNotification_V1List")
        @Expose
        private List<DEALERGetPushNotificationResult> resultGetPushNotificationV1List = null;
        /**
         * Rows use the nested type of DEALERGetSchemeInvoicebillsResult.
         */
        @SerializedName("ResultGetSchemeInvoiceList")
        @Expose
        private List<DEALERGetSchemeInvoicebillsResult.DEALERGetSchemeInvoicebillsResult_> resultGetSchemeInvoiceList = null;

        /**
         * This and the next field are two separate lists from DKhazanaDataResult whose keys are
         * spelled differently (SchemePointRedemptionGSList and SchemePointRedemtionList). Each
         * annotation must keep its spelling exactly, because Gson matches keys character for
         * character.
         */
        @SerializedName("SchemePointRedemptionGSList")
        @Expose
        private List<DKhazanaDataResult.SchemePointRedemptionGSList> schemePointRedemptionGSList = null;

        @SerializedName("SchemePointRedemtionList")
        @Expose
        private List<DKhazanaDataResult.SchemePointRedemtionList> schemePointRedemtionList = null;

        /**
         * The key has a Dealer_ prefix and an underscore that the field name drops.
         */
        @SerializedName("Dealer_ChairmanClubBasePointsList")
        @Expose
        private List<DealerChairmanClubBasePoints> dealerChairmanClubBasePointsList = null;

        @SerializedName("TierMasterList")
        @Expose
        private List<TierMaster> tierMasterList = null;

        /**
         * Returns the stored reference directly, so changes a caller makes to the list alter this
         * bundle's data.
         */
        public List<DEALERGetSchemeResult.GetNmgProductList> getGetNmgProductList() {
            return getNmgProductList;
        }

        public void setGetNmgProductList(List<DEALERGetSchemeResult.GetNmgProductList> getNmgProductList) {
            this.getNmgProductList = getNmgProductList;
        }

        public List<DEALERGetSchemeResult.GetPURCHASEDList> getGetPURCHASEDList() {
            return getPURCHASEDList;
        }

        public void setGetPURCHASEDList(List<DEALERGetSchemeResult.GetPURCHASEDList> getPURCHASEDList) {
            this.getPURCHASEDList = getPURCHASEDList;
        }

        public List<DEALERGetSchemeResult.GetSchemeList> getGetSchemeList() {
            return getSchemeList;
        }

        public void setGetSchemeList(List<DEALERGetSchemeResult.GetSchemeList> getSchemeList) {
            this.getSchemeList = getSchemeList;
        }

        public List<DEALERGetSchemeResult.GetSchemeProductList> getGetSchemeProductList() {
            return getSchemeProductList;
        }

        public void setGetSchemeProductList(List<DEALERGetSchemeResult.GetSchemeProductList> getSchemeProductList) {
            this.getSchemeProductList = getSchemeProductList;
        }

        public List<DEALERGetSchemeResult.GetSchemeSlabList> getGetSchemeSlabList() {
            return getSchemeSlabList;
        }

        public void setGetSchemeSlabList(List<DEALERGetSchemeResult.GetSchemeSlabList> getSchemeSlabList) {
            this.getSchemeSlabList = getSchemeSlabList;
        }

        public List<D_SchemeSlabExcel> getGetSchemeSlabV2List() {
            return getSchemeSlabV2List;
        }

        public void setGetSchemeSlabV2List(List<D_SchemeSlabExcel> getSchemeSlabV2List) {
            this.getSchemeSlabV2List = getSchemeSlabV2List;
        }

        public List<DealerProductSeqResult.DEALERGetProductSeqV1Result_.MaterialCodeList> getMaterialCodeList() {
            return materialCodeList;
        }

        public void setMaterialCodeList(List<DealerProductSeqResult.DEALERGetProductSeqV1Result_.MaterialCodeList> materialCodeList) {
            this.materialCodeList = materialCodeList;
        }

        public List<DealerProductSeqResult.DEALERGetProductSeqV1Result_.D_ProductSequance> getProductSeqList() {
            return productSeqList;
        }

        public void setProductSeqList(List<DealerProductSeqResult.DEALERGetProductSeqV1Result_.D_ProductSequance> productSeqList) {
            this.productSeqList = productSeqList;
        }

        public List<DealerGetChairmanClubResult.DealerGetChairmanClubResult_> getResultGetChairmanClubList() {
            return resultGetChairmanClubList;
        }

        public void setResultGetChairmanClubList(List<DealerGetChairmanClubResult.DealerGetChairmanClubResult_> resultGetChairmanClubList) {
            this.resultGetChairmanClubList = resultGetChairmanClubList;
        }

        /**
         * Returns the list parsed from the key TotalNumberOfRunsScoreList, which may be null.
         */
        public List<TotalNumberOfRunsScoreList> getResultTotalNumberOfRunsScoreList() {
            return totalNumberOfRunsScoreLists;
        }

        public void setResultTotalNumberOfRunsScoreList(List<TotalNumberOfRunsScoreList> resultTotalNumberOfRunsScoreList) {
            this.totalNumberOfRunsScoreLists = resultTotalNumberOfRunsScoreList;
        }

        public List<DEALERGetPushNotificationResult> getResultGetPushNotificationV1List() {
            return resultGetPushNotificationV1List;
        }

        public void setResultGetPushNotificationV1List(List<DEALERGetPushNotificationResult> resultGetPushNotificationV1List) {
            this.resultGetPushNotificationV1List = resultGetPushNotificationV1List;
        }

        public List<DEALERGetSchemeInvoicebillsResult.DEALERGetSchemeInvoicebillsResult_> getResultGetSchemeInvoiceList() {
            return resultGetSchemeInvoiceList;
        }

        public void setResultGetSchemeInvoiceList(List<DEALERGetSchemeInvoicebillsResult.DEALERGetSchemeInvoicebillsResult_> resultGetSchemeInvoiceList) {
            this.resultGetSchemeInvoiceList = resultGetSchemeInvoiceList;
        }

        public List<DKhazanaDataResult.SchemePointRedemptionGSList> getSchemePointRedemptionGSList() {
            return schemePointRedemptionGSList;
        }

        public void setSchemePointRedemptionGSList(List<DKhazanaDataResult.SchemePointRedemptionGSList> schemePointRedemptionGSList) {
            this.schemePointRedemptionGSList = schemePointRedemptionGSList;
        }

        /**
         * Reads the list from the key SchemePointRedemtionList, not the GS list above.
         */
        public List<DKhazanaDataResult.SchemePointRedemtionList> getSchemePointRedemtionList() {
            return schemePointRedemtionList;
        }

        public void setSchemePointRedemtionList(List<DKhazanaDataResult.SchemePointRedemtionList> schemePointRedemtionList) {
            this.schemePointRedemtionList = schemePointRedemtionList;
        }

        public List<DealerChairmanClubBasePoints> getDealerChairmanClubBasePointsList() {
            return dealerChairmanClubBasePointsList;
        }

        public void setDealerChairmanClubBasePointsList(List<DealerChairmanClubBasePoints> dealerChairmanClubBasePointsList) {
            this.dealerChairmanClubBasePointsList = dealerChairmanClubBasePointsList;
        }

        /**
         * Returns null when the reply lacks TierMasterList.
         */
        public List<TierMaster> getTierMasterList() {
            return tierMasterList;
        }

        public void setTierMasterList(List<TierMaster> tierMasterList) {
            this.tierMasterList = tierMasterList;
        }

    }

}
