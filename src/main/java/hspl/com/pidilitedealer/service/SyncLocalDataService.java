/*
 * Uploads locally stored dealer data to the server in a fixed chain: pending orders one at a time,
 * then the answers of one survey, then survey photos one file at a time, then contest runs.
 * onHandleIntent loads the pending lists from DatabaseHandler and starts at the first stage that
 * has data. Each send method builds a request body, records its stage in WS_CALL and issues the
 * call through RetrofitClientForBackGroundTask, with this service as the callback. onGetSuccess
 * and onGetFailed branch on WS_CALL, mark rows as synced, and then either start the next request
 * or end the run. The lists and counters loaded at start are shared by all of these, so the stage
 * methods only work when reached along this chain.
 */
package hspl.com.pidilitedealer.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.model.DEALERSetContestDataResult;
import hspl.com.pidilitedealer.model.DEOrderDataResult;
import hspl.com.pidilitedealer.model.DESurveyDataResult;
import hspl.com.pidilitedealer.model.D_DealerScore;
import hspl.com.pidilitedealer.model.D_OrderBooking;
import hspl.com.pidilitedealer.model.P_SurveyRetailerAns;
import hspl.com.pidilitedealer.rest.GsonPropertiesBuilder;
import hspl.com.pidilitedealer.rest.RetrofitClientForBackGroundTask;
import hspl.com.pidilitedealer.rest.RetrofitResultInterface;
import hspl.com.pidilitedealer.utils.AppSettings;
import hspl.com.pidilitedealer.utils.AppUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * The service is its own RetrofitResultInterface, so every response of every stage comes back to
 * the two callbacks at the end of this class.
 */
public class SyncLocalDataService extends IntentService implements RetrofitResultInterface {

    private static final String TAG = "TAG==";

    public String Result = "";

    /**
     * These values go out as the result code of receiver.send. The shown code sends STATUS_RUNNING
     * once and STATUS_FINISHED for both success and failure, so the receiver tells the outcome
     * apart only by the EXTRA_TEXT message.
     */
    public static final int STATUS_RUNNING = 0;
    public static final int STATUS_FINISHED = 1;
    public static final int STATUS_ERROR = 2;
    public static final int RESULT_GET_RESPONSE = 1;


    private DatabaseHandler dbHandler;
    /**
     * One row per pending order. Only the order number and date are read from it; the order lines
     * are fetched per order number when that order is sent.
     */
    private ArrayList<D_OrderBooking> outletCodeList;
    /**
     * Loaded at start with the dealer's survey answers to choose the stage and the survey id.
     * getAndSendSurvey replaces it with the answers of that one survey.
     */
    private ArrayList<P_SurveyRetailerAns> ansArrayList = new ArrayList<>();
    private ArrayList<D_DealerScore> d_dealerScoreArrayList = new ArrayList<>();
    /**
     * Photos waiting for upload, indexed by surveySyncImageCount as the chain walks through them.
     */
    private ArrayList<P_SurveyRetailerAns> surveyPhotoArrayList = new ArrayList<>();

    /**
     * Date of the order being sent. getAndSendData reads this field rather than a parameter, so it
     * must be set before each call.
     */
    private String orderDate = "";

    /**
     * dataResponseFlag counts confirmed orders and is also the index of the next order to send.
     * outletListSize and surveyTotalImageCount are fixed at start. surveySyncImageCount is the
     * index of the current photo. WS_CALL holds the stage of the request in flight: 1 order, 2
     * survey, 3 photo, 4 contest.
     */
    private int dataResponseFlag = 0, outletListSize=0,surveyTotalImageCount=0,
    surveySyncImageCount=0,WS_CALL;


    /**
     * The receiver comes from the start intent and gets every status message. One bundle is reused
     * for all of them.
     */
    private ResultReceiver receiver;
    private Bundle bundle;

    /**
     * Call and body of the latest request; each stage replaces both before sending.
     */
    private Call<ResponseBody> result;
    private JsonObject jsonObject = new JsonObject();

    /**
     * IntentService uses this name for its worker thread.
     */
    public SyncLocalDataService() {
        super(SyncLocalDataService.class.getName());
    }

    /**
     * Expects a ResultReceiver under the "receiver" extra. The rest of this method only picks the
     * first stage; later stages are started from the callbacks.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(TAG, "Service Started!");
        Log.e(TAG, "result : Service Started!");
        receiver = intent.getParcelableExtra("receiver");
        bundle = new Bundle();
        outletCodeList = new ArrayList<>();
        dbHandler = new DatabaseHandler(this);
        outletCodeList = dbHandler.getOutletCodeList();
        ansArrayList = dbHandler.getSurveyRetailerAns(dbHandler.getDealerUID());
        surveyPhotoArrayList = dbHandler.getSurveyIsImageSyncList();
        outletListSize = outletCodeList.size();
        // All sizes are captured now. Later decisions compare the progress counters against these
        // fixed totals and do not reload them.
        d_dealerScoreArrayList = dbHandler.getDealerScoreForSync();
        int dealerScoreListSize = d_dealerScoreArrayList.size();
        surveyTotalImageCount = surveyPhotoArrayList.size();

        try {
            // The first non-empty list wins. For example, with no orders, no survey answers, two
            // photos and some contest rows, the chain starts at photo index 0 and reaches contest
            // data after the second photo.
            if (outletListSize > 0) {
                String sUid = outletCodeList.get(0).getOrderNo();
                orderDate = outletCodeList.get(0).getOrderDate();
                // The running flag is raised only here. Every STATUS_FINISHED message in this
                // class is preceded by clearing it.
                AppSettings.setKeyRunning(true);
                getAndSendData(sUid);
                // The running status goes out after the first order request has been issued, and
                // only on the order path.
                receiver.send(STATUS_RUNNING, bundle);

            } else if (ansArrayList.size() > 0) {
                // Only the survey id of the first answer row is used, so each run uploads the
                // answers of that one survey.
                String uid = ansArrayList.get(0).getSurveyId();
                getAndSendSurvey(dbHandler.getDealerUID(), dbHandler.getSalesGroupCode(), uid );

            } else if (surveyPhotoArrayList.size() > 0) {
                uplaodFileSurvey(surveySyncImageCount);}

            else if(dealerScoreListSize>0){
                getAndSendContestData();
            }
            else {
                AppSettings.setKeyRunning(false);
                this.stopSelf();
                bundle.putString(Intent.EXTRA_TEXT, "Sync Finished");
                receiver.send(STATUS_FINISHED, bundle);
            }
        } catch (Exception e) {
            // Any exception while choosing or starting a stage ends the run with the plain
            // finished message.
            e.printStackTrace();
            Log.d(TAG, "Service Stopping!");
            AppSettings.setKeyRunning(false);
            this.stopSelf();
            bundle.putString(Intent.EXTRA_TEXT, "Sync Finished");
            receiver.send(STATUS_FINISHED, bundle);
        }
    }

    /**
     * Sends one order: a header object plus one detail object per order line. Without a connection
     * it ends the run with the order failure message.
     */
    private void getAndSendData(String sUid) {

        if (AppUtils.isConnectingToInternet(SyncLocalDataService.this)) {
            ArrayList<D_OrderBooking> orderBookingList = dbHandler.getOrderBookingList(sUid);

            if (orderBookingList != null && orderBookingList.size() > 0) {
                // The shared jsonObject is replaced rather than reused, so fields from an earlier
                // order or stage never carry over.
                jsonObject = new JsonObject();
                JsonObject jsonObjectData = new JsonObject();
                jsonObjectData.addProperty("RTRUID", dbHandler.getDealerUID());
                jsonObjectData.addProperty("OrderNo", sUid);
                jsonObjectData.addProperty("OrderDate", AppUtils.getConvertedDate(orderDate));
                jsonObjectData.addProperty("DivisionCode", orderBookingList.get(0).getDivisionCode());
                jsonObjectData.addProperty("SalesGroupCode", orderBookingList.get(0).getSalesGroupCode());
                // The visit, GPS and order type fields are sent as fixed empty or "N" values.
                jsonObjectData.addProperty("VisitID", "");
                jsonObjectData.addProperty("VisitStatus", "Order");
                jsonObjectData.addProperty("StartTime", "");
                jsonObjectData.addProperty("EndTime", "");
                jsonObjectData.addProperty("Lattitude", "");
                jsonObjectData.addProperty("Longitude", "");
                jsonObjectData.addProperty("Accuracy", "");
                jsonObjectData.addProperty("GPSMethod", "");
                jsonObjectData.addProperty("IsComplied", "N");
                jsonObjectData.addProperty("OrderType", "");
                jsonObjectData.addProperty("NoOrderReason", "");
                jsonObjectData.addProperty("IsDRCP", "N");
                // Delivery, express and contact fields come from AppSettings at send time, so
                // every order in one run carries the same values.
                jsonObjectData.addProperty("DeliveryDate", AppSettings.getKEY_DeliveryDate());
                jsonObjectData.addProperty("IsExpressOrder", AppSettings.getKEY_isExpressOrder());
                jsonObjectData.addProperty("ContactPerson", AppSettings.getKEY_SiteContact());
                jsonObjectData.addProperty("ContactMobile", AppSettings.getKEY_ContactMobile());
                jsonObjectData.addProperty("AddressLine1", AppSettings.getKEY_AddressLine1());
                jsonObjectData.addProperty("AddressLine2", AppSettings.getKEY_AddressLine2());
                jsonObjectData.addProperty("CityName", AppSettings.getKEY_City());
                jsonObjectData.addProperty("StateName", AppSettings.getKEY_State());
                jsonObjectData.addProperty("PinCode", AppSettings.getKEY_PinCode());
                jsonObject.add("SetOrderDataHdV1List", jsonObjectData);
                JsonArray jsonArray = new JsonArray();

                try {
                    // Each detail line carries the dealer UID and its own order number next to the
                    // header.
                    for (int i = 0; i < orderBookingList.size(); i++) {
                        JsonObject orderDetails = new JsonObject();
                        orderDetails.addProperty("IsCore", "N");
                        orderDetails.addProperty("IsFocus", "N");
                        orderDetails.addProperty("IsScheme", "N");
                        orderDetails.addProperty("IsRangeSale", "N");
                        orderDetails.addProperty("PTR", orderBookingList.get(i).getPTR());
                        orderDetails.addProperty("TSICode", "");
                        orderDetails.addProperty("RTRUID", dbHandler.getDealerUID());
                        orderDetails.addProperty("VisitID", "");
                        orderDetails.addProperty("OrderNo", orderBookingList.get(i).getOrderNo());
                        orderDetails.addProperty("LinkNo", orderBookingList.get(i).getMotherCode());
                        // Quantities pass through BigDecimal and are truncated to their whole
                        // part, so 12.0 goes out as "12" and 12.9 also as "12". OrderAmt below
                        // keeps its fractional part.
                        orderDetails.addProperty("OrderCases", "" + new BigDecimal(orderBookingList.get(i).getCaseQty()).toBigInteger().toString());
                        orderDetails.addProperty("OrderPcs", "" + new BigDecimal(orderBookingList.get(i).getPcsQty()).toBigInteger().toString());
                        orderDetails.addProperty("OrderQty", "" + new BigDecimal(orderBookingList.get(i).getOrdQty()).toBigInteger().toString());
                        orderDetails.addProperty("OrderAmt", "" + new BigDecimal(orderBookingList.get(i).getOrdValue()).toString());
                        orderDetails.addProperty("RetStockQty", "");
                        jsonArray.add(orderDetails);

                    }
                    jsonObject.add("SetOrderDataDtlList", jsonArray);
                    Log.e(TAG, "FINALOBJECT==Order==" + jsonObject);
                    // The stage must be set before the call is issued, since the callbacks route
                    // on it.
                    WS_CALL=1;
                    result = RetrofitClientForBackGroundTask.getApiService(this).DEALER_SetOrderData_V1(jsonObject);
                    // The final argument is 1 for every stage, so mServiceId cannot tell the
                    // stages apart and WS_CALL does that instead.
                    RetrofitClientForBackGroundTask.callGetResponseString(SyncLocalDataService.this, this, result, 1);
                } catch (Exception e) {
                    // Any exception while building the lines or issuing the call, such as a
                    // quantity BigDecimal cannot take, ends the run with the order failure
                    // message.
                    e.printStackTrace();
                    AppSettings.setKeyRunning(false);
                    this.stopSelf();
                    bundle.putString(Intent.EXTRA_TEXT, "Order Not Uploaded.\n Please Sync Again !");
                    receiver.send(STATUS_FINISHED, bundle);
                }
            }

        } else {
            AppSettings.setKeyRunning(false);
            this.stopSelf();
            bundle.putString(Intent.EXTRA_TEXT, "Order Not Uploaded.\n Please Sync Again !");
            receiver.send(STATUS_FINISHED, bundle);
        }
    }

    /**
     * Sends the answers of one survey as a header object plus a list of answer objects. Without a
     * connection it ends the run with the survey failure message.
     */
    private void getAndSendSurvey(String rtruid,String salesgc,String surveyId) {

        if (AppUtils.isConnectingToInternet(SyncLocalDataService.this)) {

            // Reloads the answers for this dealer and survey id, replacing the list loaded at
            // start.
            ansArrayList = dbHandler.getSurveyMultipleAns(rtruid,surveyId);
            if (ansArrayList.size() > 0) {

                jsonObject = new JsonObject();
                JsonObject jsonObjectData = new JsonObject();
                jsonObjectData.addProperty("SurveyID", ansArrayList.get(0).getSurveyId());
                jsonObjectData.addProperty("RTRUID", rtruid);
                jsonObjectData.addProperty("DivisionCode",dbHandler.getDivisionCode());
                jsonObjectData.addProperty("SalesGroupCode", salesgc);
                jsonObject.add("SetSurveyList", jsonObjectData);

                JsonArray jsonArray = new JsonArray();

                try {
                    for (int i = 0; i < ansArrayList.size(); i++) {

                        JsonObject orderDetails = new JsonObject();

                        // Answers with empty text are left out of the list, while the header is
                        // still sent.
                        if (ansArrayList.get(i).getAnsText().length() > 0) {

                            orderDetails.addProperty("QueID", ansArrayList.get(i).getQueId());
                            orderDetails.addProperty("AnsID", ansArrayList.get(i).getQueId());
                            orderDetails.addProperty("AnsDescription", ansArrayList.get(i).getAnsText());
                            // A stored photo path passes through AppUtils.getFileName, the same
                            // conversion the photo upload applies to its file name.
                            if (TextUtils.isEmpty(ansArrayList.get(i).getPhotoName()))
                                orderDetails.addProperty("PhotoFileName", "");
                            else
                                orderDetails.addProperty("PhotoFileName", AppUtils.getFileName(ansArrayList.get(i).getPhotoName()));
                            jsonArray.add(orderDetails);
                        }
                    }
                    jsonObject.add("DTProtonSurveyDtlsList", jsonArray);
                    Log.e(TAG, "FINALOBJECT==Order==" + jsonObject);
                    // Stage 2 tells the callbacks to parse a survey result.
                    WS_CALL=2;
                    result = RetrofitClientForBackGroundTask.getApiService(this).DEALER_SetSurvey(jsonObject);
                    RetrofitClientForBackGroundTask.callGetResponseString(SyncLocalDataService.this, this, result, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppSettings.setKeyRunning(false);
                    this.stopSelf();
                    bundle.putString(Intent.EXTRA_TEXT, "Survey Not Uploaded.\n Please Sync Again !");
                    receiver.send(STATUS_FINISHED, bundle);
                }
            }

        } else {
            AppSettings.setKeyRunning(false);
            this.stopSelf();
            bundle.putString(Intent.EXTRA_TEXT, "Survey Not Uploaded.\n Please Sync Again !");
            receiver.send(STATUS_FINISHED, bundle);
        }
    }

    /* Upload survey photo using Retrofit */
    public void uplaodFileSurvey(int position) {

        // position indexes surveyPhotoArrayList and must be below its size. The first call passes
        // surveySyncImageCount, which is 0 unless photos were already handled in this run.
        if (AppUtils.isConnectingToInternet(SyncLocalDataService.this)) {
            // The stage is set even when this entry ends up skipped without a request.
            WS_CALL=3;

            // An empty path skips this entry and moves on to the next one.
            if (!surveyPhotoArrayList.get(position).getPHName().equalsIgnoreCase("")) {


                File file = new File(surveyPhotoArrayList.get(position).getPHName());
                Log.e(TAG, " FILE NAME==" + AppUtils.getFileName(surveyPhotoArrayList.get(position).getPHName()));
                // The body carries the whole file with the media type multipart/binary.
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/binary"), file);

                // A path whose file is missing sends no request and is skipped.
                if (file.exists()) {
                    // The server gets the file name from AppUtils.getFileName and the fixed
                    // category text "DEALERPhoto".
                    result = RetrofitClientForBackGroundTask.getApiService(SyncLocalDataService.this).uploadAttachment(requestFile, AppUtils.getFileName(surveyPhotoArrayList.get(position).getPHName()), "DEALERPhoto");
                    RetrofitClientForBackGroundTask.callGetResponseString(SyncLocalDataService.this, this, result, 1);

                } else {
                    nextSurveyImage();
                }

            } else {
                nextSurveyImage();
            }

        } else {
            AppSettings.setKeyRunning(false);
            this.stopSelf();
            bundle.putString(Intent.EXTRA_TEXT, "Survey Images Not Uploaded.\n Please Sync Again !");
            receiver.send(STATUS_FINISHED, bundle);
        }
    }

    /**
     * Moves on from the current photo, sent or skipped. surveyTotalImageCount was fixed when the
     * service started: with two photos, the chain moves to contest data after the second.
     */
    private void nextSurveyImage() {
        // Counts the photo just sent or skipped before comparing it with the fixed total.
        surveySyncImageCount++;
        if (surveySyncImageCount == surveyTotalImageCount) {
            // The contest rows checked here are the ones loaded at start; getAndSendContestData
            // reloads them before sending.
            if (d_dealerScoreArrayList.size() > 0) {
                getAndSendContestData();
            } else {
                AppSettings.setKeyRunning(false);
                this.stopSelf();
                // The same success text ends the run whatever the last stage was.
                bundle.putString(Intent.EXTRA_TEXT, "Order Uploaded Successfully");
                receiver.send(STATUS_FINISHED, bundle);
            }
        } else {
            // Moves to the next photo by recursion from here or from the upload callback.
            uplaodFileSurvey(surveySyncImageCount);
        }
    }

    /**
     * Sends the dealer's contest runs. Without a connection it ends the run with the contest
     * failure message.
     */
    private void getAndSendContestData() {

        if (AppUtils.isConnectingToInternet(SyncLocalDataService.this)) {

            // Reloads the rows at send time, so rows stored after the service started are
            // included.
            d_dealerScoreArrayList = dbHandler.getDealerScoreForSync();
            JsonArray jsonArray = new JsonArray();
            if (d_dealerScoreArrayList.size() > 0) {

                jsonObject = new JsonObject();
                // The dealer fields sit at the top level of the body, unlike the order and survey
                // bodies, which nest them in a header object.
                jsonObject.addProperty("RTRUID", dbHandler.getDealerUID());
                jsonObject.addProperty("DivisionCode",dbHandler.getDivisionCode());
                jsonObject.addProperty("SalesGroupCode", dbHandler.getSalesGroupCode());

                try {
                    for (int i = 0; i < d_dealerScoreArrayList.size(); i++) {

                        JsonObject orderDetails = new JsonObject();
                        orderDetails.addProperty("ContestID", d_dealerScoreArrayList.get(i).getContestID());
                        orderDetails.addProperty("TaskID", d_dealerScoreArrayList.get(i).getTaskID());
                        orderDetails.addProperty("NumberOfRuns", d_dealerScoreArrayList.get(i).getNumberOfRuns());
                        jsonArray.add(orderDetails);
                    }
                    jsonObject.add("DTContestDtlsList", jsonArray);
                    Log.e(TAG, "FINALOBJECT==Contest==" + jsonObject);
                    // Stage 4 is the last one; its success callback ends the run.
                    WS_CALL=4;
                    result = RetrofitClientForBackGroundTask.getApiService(this).DEALER_SetContestData(jsonObject);
                    RetrofitClientForBackGroundTask.callGetResponseString(SyncLocalDataService.this, this, result, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppSettings.setKeyRunning(false);
                    this.stopSelf();
                    bundle.putString(Intent.EXTRA_TEXT, "Contest Runs Not Uploaded.\n Please Sync Again !");
                    receiver.send(STATUS_FINISHED, bundle);
                }
            }

        } else {
            AppSettings.setKeyRunning(false);
            this.stopSelf();
            bundle.putString(Intent.EXTRA_TEXT, "Contest Runs Not Uploaded.\n Please Sync Again !");
            receiver.send(STATUS_FINISHED, bundle);
        }
    }

    /**
     * Maps the stage in flight to its failure message and ends the run. The response text is only
     * logged.
     */
    @Override
    public void onGetFailed(String response, int mServiceId) {
        Log.e(TAG, "FailedResponse==" + response);

        if(WS_CALL==1) {
            AppSettings.setKeyRunning(false);
            this.stopSelf();
            bundle.putString(Intent.EXTRA_TEXT, "Order Not Uploaded.\n Please Sync Again !");
            receiver.send(STATUS_FINISHED, bundle);

        }else if(WS_CALL==2){
            AppSettings.setKeyRunning(false);
            this.stopSelf();
            bundle.putString(Intent.EXTRA_TEXT, "Survey Not Uploaded.\n Please Sync Again !");
            receiver.send(STATUS_FINISHED, bundle);

        }
        else if(WS_CALL==3){
            AppSettings.setKeyRunning(false);
            this.stopSelf();
            bundle.putString(Intent.EXTRA_TEXT, "Survey Images Not Uploaded.\n Please Sync Again !");
            receiver.send(STATUS_FINISHED, bundle);
        }
        else if(WS_CALL==4){
            AppSettings.setKeyRunning(false);
            this.stopSelf();
            bundle.putString(Intent.EXTRA_TEXT, "Contest Runs Not Uploaded.\n Please Sync Again !");
            receiver.send(STATUS_FINISHED, bundle);
        }

    }

    /**
     * Parses the response by stage. A confirmed result marks rows as synced and starts the next
     * request; a result other than "OK", or a parse error, ends the run with that stage's failure
     * message.
     */
    @Override
    public void onGetSuccess(String jsonResponse, int mServiceId) {

        Log.e("OrderSyncResult : ", jsonResponse);

        if(WS_CALL==1) {

            // Each parse is inside try, so malformed JSON or a missing field falls through to that
            // stage's failure message.
            Gson gson = new GsonPropertiesBuilder().getGsonWithDateParsingProperty();
            DEOrderDataResult orderSyncResult;
            try {
                orderSyncResult = gson.fromJson(jsonResponse, DEOrderDataResult.class);

                if (orderSyncResult.getDEALERSetOrderDataResult().size() != 0 ) {
                    // Only the first entry of the result list is checked.
                    if (orderSyncResult.getDEALERSetOrderDataResult().get(0).getResult().equalsIgnoreCase("OK")) {
                        // update isSync Order..
                        dbHandler.updateIsSync(orderSyncResult.getDEALERSetOrderDataResult().get(0).getOrderNo());
                        // Purchase rows are written after the order is marked synced.
                        dbHandler.insertPurchase();

                        // The express flag is read from AppSettings, the same source the order
                        // header used.
                        if(AppSettings.getKEY_isExpressOrder().equalsIgnoreCase("Y"))
                            dbHandler.insertExpressOrderPurchase();

                        // For example, with three pending orders: after the first OK the count is
                        // 1, not 3, so order index 1 is sent; after the third OK the count equals
                        // 3 and the chain moves on.
                        dataResponseFlag++;

                        if (dataResponseFlag == outletListSize) {
                            // After the last order the chain follows the same stage order as
                            // onHandleIntent, using the lists loaded at start.
                            if(ansArrayList.size()>0) {
                                getAndSendSurvey(dbHandler.getDealerUID(), dbHandler.getSalesGroupCode(), ansArrayList.get(0).getSurveyId());
                            }
                            else if(surveyPhotoArrayList.size()>0){
                                uplaodFileSurvey(surveySyncImageCount);
                            }
                            else if(d_dealerScoreArrayList.size()>0){
                                getAndSendContestData();
                            }
                            else {
                                AppSettings.setKeyRunning(false);
                                this.stopSelf();
                                bundle.putString(Intent.EXTRA_TEXT, "Order Uploaded Successfully");
                                receiver.send(STATUS_FINISHED, bundle);
                            }

                        } else {
                            // orderDate must be set before getAndSendData, which reads it from the
                            // field.
                            orderDate = outletCodeList.get(dataResponseFlag).getOrderDate();
                            getAndSendData(outletCodeList.get(dataResponseFlag).getOrderNo()); }

                    } else {
                        AppSettings.setKeyRunning(false);
                        this.stopSelf();
                        bundle.putString(Intent.EXTRA_TEXT, "Order Not Uploaded.\n Please Sync Again !");
                        receiver.send(STATUS_FINISHED, bundle);

                    }
                }} catch (Exception e) { e.printStackTrace();
                // Any parse or database exception here ends the run as an order failure.
                AppSettings.setKeyRunning(false);
                this.stopSelf();
                bundle.putString(Intent.EXTRA_TEXT, "Order Not Uploaded.\n Please Sync Again !");
                receiver.send(STATUS_FINISHED, bundle);
            }

        }else if(WS_CALL==2){

            // Same pattern as the order result, with the survey result model.
            Gson gson = new GsonPropertiesBuilder().getGsonWithDateParsingProperty();
            DESurveyDataResult orderSyncResult;
            try {
                orderSyncResult = gson.fromJson(jsonResponse, DESurveyDataResult.class);

                if (orderSyncResult.getDEALERSetSurveyResult().size() != 0) {

                    if (orderSyncResult.getDEALERSetSurveyResult().get(0).getResult().equalsIgnoreCase("OK")) {
                        // update isSync Survey..

                        dbHandler.updateisSyncSurvey(orderSyncResult.getDEALERSetSurveyResult().get(0).getRTRUID(), orderSyncResult.getDEALERSetSurveyResult().get(0).getSurveyID());
                        // After the survey the chain goes to the photos, then to contest data,
                        // then to the end.
                        if(surveyPhotoArrayList.size()>0){
                            uplaodFileSurvey(surveySyncImageCount);
                        }
                        else if(d_dealerScoreArrayList.size()>0){
                            getAndSendContestData();
                        }
                        else {
                            AppSettings.setKeyRunning(false);
                            this.stopSelf();
                            bundle.putString(Intent.EXTRA_TEXT, "Order Uploaded Successfully");
                            receiver.send(STATUS_FINISHED, bundle);
                        }

                    } else {
                        AppSettings.setKeyRunning(false);
                        this.stopSelf();
                        bundle.putString(Intent.EXTRA_TEXT, "Survey Not Uploaded.\n Please Sync Again !");
                        receiver.send(STATUS_FINISHED, bundle);
                    }
                }

            } catch (Exception e) {

                e.printStackTrace();
                AppSettings.setKeyRunning(false);
                this.stopSelf();
                bundle.putString(Intent.EXTRA_TEXT, "Survey Not Uploaded.\n Please Sync Again !");
                receiver.send(STATUS_FINISHED, bundle);
            }

        }
        else if(WS_CALL==3) {

            Log.e("TAG===", "getResponse" + jsonResponse);
            // The photo response is not parsed; any text containing "OK" counts as success.
            if(jsonResponse.contains("OK")){

                // Marks by dealer UID and the survey id of the current photo. This must run before
                // nextSurveyImage, which moves the index to the next photo.
                dbHandler.updateisSurveyImages(dbHandler.getDealerUID(), surveyPhotoArrayList.get(surveySyncImageCount).getSurveyId());
                nextSurveyImage();

            } else {
                AppSettings.setKeyRunning(false);
                this.stopSelf();
                bundle.putString(Intent.EXTRA_TEXT, "Survey Images Not Uploaded.\n Please Sync Again !");
                receiver.send(STATUS_FINISHED, bundle);
            }

        }
        else if(WS_CALL==4) {

            // The contest stage is last, so both outcomes end the run.
            Gson gson = new GsonPropertiesBuilder().getGsonWithDateParsingProperty();
            DEALERSetContestDataResult orderSyncResult;
            try {
                orderSyncResult = gson.fromJson(jsonResponse, DEALERSetContestDataResult.class);

                if(orderSyncResult.getDEALERSetContestDataResult().size()!=0) {

                    if (orderSyncResult.getDEALERSetContestDataResult().get(0).getResult().equalsIgnoreCase("OK")) {

                        // update isSync Contest dealer score
                        dbHandler.updateisSyncContest();

                        // Success and failure each set their message and share the single send
                        // below.
                        AppSettings.setKeyRunning(false);
                        this.stopSelf();
                        bundle.putString(Intent.EXTRA_TEXT, "Order Uploaded Successfully");
                    } else {
                        AppSettings.setKeyRunning(false);
                        this.stopSelf();
                        bundle.putString(Intent.EXTRA_TEXT, "Contest Runs Not Uploaded.\n Please Sync Again !");
                    }
                    // Sends STATUS_FINISHED with whichever message the branch above set.
                    receiver.send(STATUS_FINISHED, bundle);
                }
            } catch (Exception e) {

                e.printStackTrace();
                // Any parse or database exception here ends the run as a contest failure.
                AppSettings.setKeyRunning(false);
                this.stopSelf();
                bundle.putString(Intent.EXTRA_TEXT, "Contest Runs Not Uploaded.\n Please Sync Again !");
                receiver.send(STATUS_FINISHED, bundle);
            }
        }
    }

}
