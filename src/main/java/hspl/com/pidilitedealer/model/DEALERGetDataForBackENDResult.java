/*
 * Gson model for the reply under the key DEALER_GetDataForBackENDResult. The outer class carries a
 * list of bundle objects, and each bundle gathers sixteen independent lists in one payload. Most
 * element types are nested row classes of other result models, so changing those classes also
 * changes how this payload parses. Every list is null until Gson finds its key, and nothing here
 * creates empty lists. Gson matches the @SerializedName keys, not the accessor names, which often
 * differ from both the field and the key.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DEALERGetDataForBackENDResult implements Serializable {

    /**
     * Null when the key is missing. It may hold several bundles, and nothing here limits its size.
     */
    @SerializedName("DEALER_GetDataForBackENDResult")
    @Expose
    private List<DEALERGetDataForBackENDResult_> dEALERGetDataForBackENDResult = null;

    public List<DEALERGetDataForBackENDResult_> getDEALERGetDataForBackENDResult() {
        return dEALERGetDataForBackENDResult;
    }

    public void setDEALERGetDataForBackENDResult(List<DEALERGetDataForBackENDResult_> dEALERGetDataForBackENDResult) {
        this.dEALERGetDataForBackENDResult = dEALERGetDataForBackENDResult;
    }

    public static class DEALERGetDataForBackENDResult_ implements Serializable {

        /**
         * The JSON key ContestDtlsList feeds a field and accessors named after D_TaskMaster
         * (getdTaskMasterList), so match server data by the key, not by the field name.
         */
        @SerializedName("ContestDtlsList")
        @Expose
        private List<D_TaskMaster> dTaskMasterList = null;

        /**
         * The element type is the nested row of DEALERGetCRNoteInviceAdjustResult, so these rows
         * parse exactly like the rows of that standalone reply.
         */
        @SerializedName("ResultGetCRNoteInviceAdjustList")
        @Expose
        private List<DEALERGetCRNoteInviceAdjustResult.DEALERGetCRNoteInviceAdjustResult_> resultGetCRNoteInviceAdjustList = null;

        /**
         * Read and written through getD_OrderHistory/setD_OrderHistory rather than through
         * accessors matching the field name.
         */
        @SerializedName("ResultGetOrderHistoryList")
        @Expose
        private List<D_OrderHistory> resultGetOrderHistoryList = null;

        /**
         * Reached through getDEALERGetPOResult/setDEALERGetPOResult. The elements reuse the nested
         * row type of DPurchaseDataResult.
         */
        @SerializedName("ResultGetPOList")
        @Expose
        private List<DPurchaseDataResult.DEALERGetPOResult> resultGetPOList = null;

        /**
         * Accessors are getDEALERGetHelplineNumbersResult_/setDEALERGetHelplineNumbersResult_.
         */
        @SerializedName("ResultHelplineNumbersList")
        @Expose
        private List<DEALERGetHelplineNumbersResult_> resultHelplineNumbersList = null;

        /**
         * These three service lists reuse nested row types of GetServiceCategoryResult. The
         * sub-category list is stored under the key ServiceSubCategoryV1List but exposed as
         * getServiceSubCategoryList.
         */
        @SerializedName("ServiceCategoryList")
        @Expose
        private List<GetServiceCategoryResult.ServiceCategoryList> serviceCategoryList = null;
        @SerializedName("ServiceRequestV1List")
        @Expose
        private List<GetServiceCategoryResult.ServiceRequestList> serviceRequestV1List = null;
        @SerializedName("ServiceSubCategoryV1List")
        @Expose
        private List<GetServiceCategoryResult.ServiceSubCategoryList> serviceSubCategoryV1List = null;

        /**
         * The three survey lists reuse nested row types of DSurveyDataResult and are filled
         * independently, so any one of them may be null while the others hold rows.
         */
        @SerializedName("SurveAnsList")
        @Expose
        private List<DSurveyDataResult.SurveAnsList> surveAnsList = null;
        @SerializedName("SurveList")
        @Expose
        private List<DSurveyDataResult.SurveList> surveList = null;
        @SerializedName("SurveQueList")
        @Expose
        private List<DSurveyDataResult.SurveQueList> surveQueList = null;

        @SerializedName("ProductURLList")
        @Expose
        private List<D_ProductURLList> productURLList = null;

        /**
         * Two accessor pairs share this one field:
         * getGemificationDailyDataList/setGemificationDailyDataList and
         * getD_dealerScores/setD_dealerScores. A write through either pair is seen by both
         * getters.
         */
        @SerializedName("GemificationDailyDataList")
        @Expose
        private List<D_DealerScore> gemificationDailyDataList = null;

        /**
         * The annotations here come in a different order from the other fields, which makes no
         * difference to Gson.
         */
        @Expose
        @SerializedName("GemificationMonthlyDataList")
        private List<GemificationMonthlyDataList> gemificationMonthlyDataList = null;

        @Expose
        @SerializedName("ReOrderQtyList")
        private List<D_ReOrderQtyList> reOrderQtyList = null;

        /**
         * The element type is ChairmanClubNmgCodeList, whose NmgCode defaults to an empty string
         * rather than null for rows that lack that key.
         */
        @SerializedName("ChairmanClubNmgCodeList")
        @Expose
        private List<ChairmanClubNmgCodeList> chairmanClubNmgCodeLists = null;


        public List<D_ReOrderQtyList> getReOrderQtyList() {
            return reOrderQtyList;
        }

        public void setReOrderQtyList(List<D_ReOrderQtyList> reOrderQtyList) {
            this.reOrderQtyList = reOrderQtyList;
        }

        public List<D_DealerScore> getGemificationDailyDataList() {
            return gemificationDailyDataList;
        }

        public void setGemificationDailyDataList(List<D_DealerScore> gemificationDailyDataList) {
            this.gemificationDailyDataList = gemificationDailyDataList;
        }

        public List<GemificationMonthlyDataList> getGemificationMonthlyDataList() {
            return gemificationMonthlyDataList;
        }

        public void setGemificationMonthlyDataList(List<GemificationMonthlyDataList> gemificationMonthlyDataList) {
            this.gemificationMonthlyDataList = gemificationMonthlyDataList;
        }

        public List<D_ProductURLList> getProductURLList() {
            return productURLList;
        }

        public void setProductURLList(List<D_ProductURLList> productURLList) {
            this.productURLList = productURLList;
        }

        /**
         * Alias of getGemificationDailyDataList that returns the same stored list reference.
         */
        public List<D_DealerScore> getD_dealerScores() {
            return gemificationDailyDataList;
        }

        /**
         * Replaces the same field as setGemificationDailyDataList, so whichever of the two is
         * called last wins.
         */
        public void setD_dealerScores(List<D_DealerScore> d_dealerScores) {
            this.gemificationDailyDataList = d_dealerScores;
        }

        public List<DEALERGetCRNoteInviceAdjustResult.DEALERGetCRNoteInviceAdjustResult_> getResultGetCRNoteInviceAdjustList() {
            return resultGetCRNoteInviceAdjustList;
        }

        public void setResultGetCRNoteInviceAdjustList(List<DEALERGetCRNoteInviceAdjustResult.DEALERGetCRNoteInviceAdjustResult_> resultGetCRNoteInviceAdjustList) {
            this.resultGetCRNoteInviceAdjustList = resultGetCRNoteInviceAdjustList;
        }

        /**
         * Reads the field filled from the key ResultGetOrderHistoryList.
         */
        public List<D_OrderHistory> getD_OrderHistory() {
            return resultGetOrderHistoryList;
        }

        public void setD_OrderHistory(List<D_OrderHistory> d_OrderHistory) {
            this.resultGetOrderHistoryList = d_OrderHistory;
        }

        public List<DPurchaseDataResult.DEALERGetPOResult> getDEALERGetPOResult() {
            return resultGetPOList;
        }

        public void setDEALERGetPOResult(List<DPurchaseDataResult.DEALERGetPOResult> dEALERGetPOResult) {
            this.resultGetPOList = dEALERGetPOResult;
        }

        public List<DEALERGetHelplineNumbersResult_> getDEALERGetHelplineNumbersResult_() {
            return resultHelplineNumbersList;
        }

        public void setDEALERGetHelplineNumbersResult_(List<DEALERGetHelplineNumbersResult_> dEALERGetHelplineNumbersResult_) {
            this.resultHelplineNumbersList = dEALERGetHelplineNumbersResult_;
        }

        public List<GetServiceCategoryResult.ServiceCategoryList> getServiceCategoryList() {
            return serviceCategoryList;
        }

        public void setServiceCategoryList(List<GetServiceCategoryResult.ServiceCategoryList> serviceCategoryList) {
            this.serviceCategoryList = serviceCategoryList;
        }

        public List<GetServiceCategoryResult.ServiceRequestList> getServiceRequestV1List() {
            return serviceRequestV1List;
        }

        public void setServiceRequestV1List(List<GetServiceCategoryResult.ServiceRequestList> serviceRequestV1List) {
            this.serviceRequestV1List = serviceRequestV1List;
        }

        /**
         * Returns the list parsed from the key ServiceSubCategoryV1List.
         */
        public List<GetServiceCategoryResult.ServiceSubCategoryList> getServiceSubCategoryList() {
            return serviceSubCategoryV1List;
        }

        public void setServiceSubCategoryList(List<GetServiceCategoryResult.ServiceSubCategoryList> serviceSubCategoryList) {
            this.serviceSubCategoryV1List = serviceSubCategoryList;
        }

        public List<DSurveyDataResult.SurveAnsList> getSurveAnsList() {
            return surveAnsList;
        }

        public void setSurveAnsList(List<DSurveyDataResult.SurveAnsList> surveAnsList) {
            this.surveAnsList = surveAnsList;
        }

        public List<DSurveyDataResult.SurveList> getSurveList() {
            return surveList;
        }

        public void setSurveList(List<DSurveyDataResult.SurveList> surveList) {
            this.surveList = surveList;
        }

        public List<DSurveyDataResult.SurveQueList> getSurveQueList() {
            return surveQueList;
        }

        public void setSurveQueList(List<DSurveyDataResult.SurveQueList> surveQueList) {
            this.surveQueList = surveQueList;
        }

        public List<D_TaskMaster> getdTaskMasterList() {
            return dTaskMasterList;
        }

        public void setdTaskMasterList(List<D_TaskMaster> dTaskMasterList) {
            this.dTaskMasterList = dTaskMasterList;
        }

        public List<ChairmanClubNmgCodeList> getChairmanClubNmgCodeLists() {
            return chairmanClubNmgCodeLists;
        }

        public void setChairmanClubNmgCodeLists(List<ChairmanClubNmgCodeList> chairmanClubNmgCodeLists) {
            this.chairmanClubNmgCodeLists = chairmanClubNmgCodeLists;
        }


    }

}
