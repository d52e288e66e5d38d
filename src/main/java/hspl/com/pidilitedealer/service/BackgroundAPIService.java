/*
 * Refreshes the local database for the logged-in dealer from one back-end request. onHandleIntent
 * copies the user ID and RTRUID from the stored login, and the division and sales group codes from
 * preferences, into fields, then starts a StoreData task when online. That task builds and queues
 * the request in getDEALER_GetDataForBackEND, passing this service as the RetrofitResultInterface
 * callback. onGetSuccess parses the reply and rebuilds each table from the first result entry,
 * then sets the background-download flag and sends STATUS_FINISHED to the ResultReceiver taken
 * from the intent. WS_CALL tells onGetSuccess which request the reply belongs to.
 */
package hspl.com.pidilitedealer.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.model.ChairmanClubNmgCodeList;
import hspl.com.pidilitedealer.model.DEALERGetCRNoteInviceAdjustResult;
import hspl.com.pidilitedealer.model.DEALERGetDataForBackENDResult;
import hspl.com.pidilitedealer.model.DEALERGetHelplineNumbersResult_;
import hspl.com.pidilitedealer.model.DEALERVerifyOTPResult_;
import hspl.com.pidilitedealer.model.DPurchaseDataResult;
import hspl.com.pidilitedealer.model.DSurveyDataResult;
import hspl.com.pidilitedealer.model.D_DealerScore;
import hspl.com.pidilitedealer.model.D_OrderHistory;
import hspl.com.pidilitedealer.model.D_ProductURLList;
import hspl.com.pidilitedealer.model.D_ReOrderQtyList;
import hspl.com.pidilitedealer.model.D_TaskMaster;
import hspl.com.pidilitedealer.model.GemificationMonthlyDataList;
import hspl.com.pidilitedealer.model.GetServiceCategoryResult;
import hspl.com.pidilitedealer.rest.GsonPropertiesBuilder;
import hspl.com.pidilitedealer.rest.RetrofitClient;
import hspl.com.pidilitedealer.rest.RetrofitResultInterface;
import hspl.com.pidilitedealer.utils.AppSettings;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.MyPrefrences;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BackgroundAPIService extends IntentService implements RetrofitResultInterface {

    /**
     * Task selector handed to StoreData; it stays 1 here, and only 1 makes the task start the
     * back-end request.
     */
    private int apino = 1;
    /**
     * Result codes sent to the caller's ResultReceiver: RUNNING once the task has run, FINISHED
     * after the tables are rebuilt, ERROR with the exception text in EXTRA_TEXT.
     */
    public static final int STATUS_RUNNING = 0;
    public static final int STATUS_FINISHED = 1;
    public static final int STATUS_ERROR = 2;
    /**
     * Receiver and bundle are set in onHandleIntent and reused later by the task and by
     * onGetSuccess.
     */
    private ResultReceiver receiver;
    private Bundle bundle;
    private DatabaseHandler dbHandler;
    /**
     * Request parameters start empty and are filled only when a login row exists; with no login
     * row the request is still built, with empty strings.
     */
    private String strRtrCode = "";
    private String strDivisionCode = "";
    private String strRTRUID = "";
    private String strSalesGrpCode = "";


    /**
     * Set to 1 just before the back-end call; onGetSuccess parses the reply only when it is 1, so
     * any other value leaves the database untouched.
     */
    private int WS_CALL = 0;
    /**
     * The pending Retrofit call, handed to RetrofitClient.callGetResponseString.
     */
    private Call<ResponseBody> result;
    public BackgroundAPIService() {
        super(BackgroundAPIService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The caller must supply this extra, because every status update and error is delivered
        // through it.
        receiver = intent.getParcelableExtra("receiver");
        dbHandler = new DatabaseHandler(BackgroundAPIService.this);

        // Only the first login row supplies the user ID and RTRUID.
        ArrayList<DEALERVerifyOTPResult_> user = dbHandler.getLoginDetails();
        if (user != null && user.size() > 0) {
            strRtrCode = user.get(0).getUserID();
            strRTRUID = user.get(0).getRTRUID();
            strDivisionCode = MyPrefrences.getValueFromPref(BackgroundAPIService.this, "DivisionCode", "");
            strSalesGrpCode = MyPrefrences.getValueFromPref(BackgroundAPIService.this,"SalesGroupCode","");
        }

        // One bundle per intent; later status messages put into the same bundle, so each
        // EXTRA_TEXT overwrites the previous one.
        bundle = new Bundle();

        try {

            // When offline, no task is started and the receiver is sent nothing.
            if (AppUtils.isConnectingToInternet(BackgroundAPIService.this)) {
                storeDateAsync();
            }
        } catch (Exception e) {
            // An exception while starting the task is reported as STATUS_ERROR carrying the
            // exception's text.
            bundle.putString(Intent.EXTRA_TEXT, e.toString());
            receiver.send(STATUS_ERROR, bundle);
        }

        stopSelf();
    }

    /**
     * Background task whose filePath field holds the API number from apino, not a path; value 1
     * starts the back-end request.
     */
    private class StoreData extends AsyncTask<String, Void, String> {
        int filePath;

        public StoreData(int filePath) {
            this.filePath = filePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {

                if (filePath == 1) {
                   getDEALER_GetDataForBackEND(strRTRUID,strRtrCode,strDivisionCode,strSalesGrpCode);
                }
            // STATUS_RUNNING is sent whether or not a request was started, and before any reply
            // arrives.
            receiver.send(STATUS_RUNNING, bundle);
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);


        }
    }

    private void storeDateAsync() {
        StoreData storeData = new StoreData(apino);
        storeData.execute();
    }

    /**
     * Builds the JSON body from the four codes, with the last parameter sent under the key
     * SalesGroupCode, and queues the call; when offline it only shows a toast.
     */
    private void getDEALER_GetDataForBackEND(String RTRUID, String RTRCode, String DivisionCode, String SG_SubChannelCode) {


        if (AppUtils.isConnectingToInternet(BackgroundAPIService.this)) {
            // Set before the call goes out so the reply is recognised as this request.
            WS_CALL = 1;
            JsonObject jsonObject = new JsonObject();

            try {
                jsonObject.addProperty("RTRUID", RTRUID);
                jsonObject.addProperty("RTRCode", RTRCode);
                jsonObject.addProperty("DivisionCode", DivisionCode);
                jsonObject.addProperty("SalesGroupCode",SG_SubChannelCode);

                result = RetrofitClient.getApiService(BackgroundAPIService.this, "00").DEALER_GetDataForBackEND(jsonObject);
                // Passes this service as the result callback, with method id 1.
                RetrofitClient.callGetResponseString(BackgroundAPIService.this, BackgroundAPIService.this, result, 1);
            } catch (Exception e) {
                // Failures while building or queuing the call are only printed; the receiver gets
                // no status.
                e.printStackTrace();
            }
        } else {
            AppUtils.showToast(BackgroundAPIService.this, getResources().getString(R.string.internet_connection));
        }
    }

    /**
     * Failure only shows the message as a toast; the receiver is sent neither STATUS_ERROR nor
     * STATUS_FINISHED.
     */
    @Override
    public void onGetFailed(String message, int method) {
        AppUtils.showToast(BackgroundAPIService.this, message);
    }

    /**
     * Parses with the date-aware Gson and, when WS_CALL is 1 and the result list has at least one
     * entry, rewrites every table from the first entry. A null body, another WS_CALL value or an
     * empty list leaves all tables as they were and sends nothing.
     */
    @Override
    public void onGetSuccess(String jsonObject, int method) {
        ArrayList<DEALERGetDataForBackENDResult.DEALERGetDataForBackENDResult_> result;
        if (jsonObject != null) {

            Gson gson = new GsonPropertiesBuilder().getGsonWithDateParsingProperty();
            if (WS_CALL == 1) {
                DEALERGetDataForBackENDResult obj = gson.fromJson(jsonObject, DEALERGetDataForBackENDResult.class);
                result = (ArrayList<DEALERGetDataForBackENDResult.DEALERGetDataForBackENDResult_>) obj.getDEALERGetDataForBackENDResult();

                if (result != null && result.size() > 0) {

                    //region get Helpline number
                    ArrayList<DEALERGetHelplineNumbersResult_> HelplineList = (ArrayList<DEALERGetHelplineNumbersResult_>) result.get(0).getDEALERGetHelplineNumbersResult_();
                    // The drop comes before the size check, so the server's list replaces local
                    // helpline data in full.
                    dbHandler.dropHelplineNumber();
                    if (HelplineList != null && HelplineList.size() > 0) {
                        dbHandler.add_HelplineNumbers(HelplineList);
                    }
                    //endregion

                    //region Order History
                    ArrayList<D_OrderHistory> d_orderHisList = (ArrayList<D_OrderHistory>) result.get(0).getD_OrderHistory();
                    dbHandler.dropOrderHistoryTable();
                    if (d_orderHisList != null && d_orderHisList.size() > 0) {
                        dbHandler.add_dataOrderHistoryMaster(d_orderHisList);
                    }
                    //endregion

                    //region Purchase

                    List<DPurchaseDataResult.DEALERGetPOResult> purchaseList = result.get(0).getDEALERGetPOResult();
                    dbHandler.dropPurchaseTable();
                    if (purchaseList != null && purchaseList.size() > 0) {
                        dbHandler.add_dataPurchase(purchaseList);
                    }

                    //endregion

                    //region Survey
                    List<DSurveyDataResult.SurveQueList> queTableList = result.get(0).getSurveQueList();
                    List<DSurveyDataResult.SurveList> surveyMasterList = result.get(0).getSurveList();
                    List<DSurveyDataResult.SurveAnsList> answerMasterList = result.get(0).getSurveAnsList();

                    // One drop call precedes the three survey inserts; questions, survey masters
                    // and answers are then added in that order, each only if non-empty.
                    dbHandler.dropAllSurvey();

                    if (queTableList != null && queTableList.size() > 0) {
                        dbHandler.add_SurveyQue(queTableList);
                    }
                    if (surveyMasterList != null && surveyMasterList.size() > 0) {
                        dbHandler.add_dataSurveyMaster(surveyMasterList);
                    }
                    if (answerMasterList != null && answerMasterList.size() > 0) {
                        dbHandler.add_P_SurveyAnswer(answerMasterList);
                    }
                    //endregion

                    //region Complaint Category

                    List<GetServiceCategoryResult.ServiceCategoryList> getServiceCategoryResults = result.get(0).getServiceCategoryList();
                    List<GetServiceCategoryResult.ServiceSubCategoryList> getServiceSubCategoryResults = result.get(0).getServiceSubCategoryList();
                    List<GetServiceCategoryResult.ServiceRequestList> getServiceRequestJSONResults = result.get(0).getServiceRequestV1List();

                    // As in the other sections, a missing list leaves its table cleared.
                    dbHandler.dropAllCategoryTables();
                    // Categories and service requests are cleared by two separate drops before the
                    // three lists are inserted.
                    dbHandler.dropServiceRequestTable();

                    if (getServiceCategoryResults != null && getServiceCategoryResults.size() > 0) {
                        dbHandler.add_ServiceCategory(getServiceCategoryResults);
                    }

                    if (getServiceSubCategoryResults != null && getServiceSubCategoryResults.size() > 0) {
                        dbHandler.add_ServiceSubCategory(getServiceSubCategoryResults);
                    }

                    if (getServiceRequestJSONResults != null && getServiceRequestJSONResults.size() > 0) {
                        dbHandler.add_ServiceDetails(getServiceRequestJSONResults);
                    }
                    //endregion

                    //region CR Note Invoice Adjust
                    List<DEALERGetCRNoteInviceAdjustResult.DEALERGetCRNoteInviceAdjustResult_> resultGetCRNoteInviceAdjustList = result.get(0).getResultGetCRNoteInviceAdjustList();

                    dbHandler.dropCRNoteInvoiceAdjust();
                    if (resultGetCRNoteInviceAdjustList != null && resultGetCRNoteInviceAdjustList.size() > 0) {
                        dbHandler.add_CRNoteInvoiceAdjust(resultGetCRNoteInviceAdjustList);
                    }
                    //endregion

                    //region Task Manager

                    List<D_TaskMaster> resultTaskList = result.get(0).getdTaskMasterList();
                    dbHandler.dropD_TaskMaster();
                    if (resultTaskList != null && resultTaskList.size() > 0) {
                        dbHandler.add_D_TaskMaster(resultTaskList);
                    }
                    //endregion

                    //region Product URLs

                    List<D_ProductURLList> productURLLists = result.get(0).getProductURLList();
                    dbHandler.dropPrductUrlLists();
                    if (productURLLists != null && productURLLists.size() > 0) {
                        dbHandler.add_D_ProductUrls(productURLLists);
                        // Runs only after product URLs have been inserted; an empty or missing
                        // list skips it.
                        dbHandler.updateHowToUseandURL();
                    }
                    //endregion

                    //region D_DealerScore

                    List<D_DealerScore> d_dealerScoreList = result.get(0).getD_dealerScores();
                    dbHandler.dropD_DealerScore();
                    if (d_dealerScoreList != null && d_dealerScoreList.size() > 0) {
                        // Scores are stored with the flag "Y" and the server date held in
                        // AppSettings.
                        dbHandler.add_D_DealerScore(d_dealerScoreList, "Y", AppSettings.getKEY_serverDate());
                    }
                    //endregion

                    //region GemificationMonthlyDataList
                    List<GemificationMonthlyDataList> dealerScoreHistoryList = result.get(0).getGemificationMonthlyDataList();
                    dbHandler.dropD_ScoreHistory();
                    if (dealerScoreHistoryList != null && dealerScoreHistoryList.size() > 0) {
                        dbHandler.add_D_DealerScoreHistory(dealerScoreHistoryList);
                    }

                    //endregion

                    //region Reorder Qty
                    List<D_ReOrderQtyList> reOrderQtyLists = result.get(0).getReOrderQtyList();
                    // Reorder quantities follow the same rule: delete all rows, then insert only a
                    // non-empty list.
                    dbHandler.deletTableReOrderQty();
                    if (reOrderQtyLists != null && reOrderQtyLists.size() > 0) {
                        dbHandler.add_D_ReOrderQty(reOrderQtyLists);
                    }
                    //endregion

                    //region Chairman's Club NMG Code Lists

                    List<ChairmanClubNmgCodeList> chairmanClubNmgCodeList= result.get(0).getChairmanClubNmgCodeLists();
                    dbHandler.deletTableChairmanClubNmg();
                    if (chairmanClubNmgCodeList!=null && chairmanClubNmgCodeList.size()>0){
                        dbHandler.add_ChairmanClubNmg(chairmanClubNmgCodeList);
                    }

                    //endregion

                    AppSettings.setKEY_BackgroundDownloadFinished("Y");

                    stopSelf();
                    // The finished message reuses the intent's bundle and overwrites any earlier
                    // EXTRA_TEXT.
                    bundle.putString(Intent.EXTRA_TEXT, "Background API Finished");
                    receiver.send(STATUS_FINISHED, bundle);
                    }
                }
            }

    }

}
