/*
 * Lets a signed-in dealer pick a division and sales group, then rebuilds local data for that
 * choice through a chain of requests. With several stored division rows the list drives onClick;
 * with exactly one, initViews makes the same choice itself. A new choice fetches scheme data,
 * saves it, then sends the version log, then fetches front-end data, then downloads a zip whose
 * text file FileReadService loads, and onReceiveResult finally opens HomePage. Every HTTP reply
 * lands in onGetSuccess, so the WS_CALL field must be set before each request to pick the right
 * parser.
 */
package hspl.com.pidilitedealer.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.adapter.SelectDivisionAdapter;
import hspl.com.pidilitedealer.base.BaseActivity;
import hspl.com.pidilitedealer.broadcast.FileReadResultReceiver;
import hspl.com.pidilitedealer.customview.CustomProgressDialog;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.interfaces.OnRecyclerClickListner;
import hspl.com.pidilitedealer.interfaces.RetrofitInterface;
import hspl.com.pidilitedealer.model.DEALERGetDataForFrontENDResult;
import hspl.com.pidilitedealer.model.DEALERGetDivisionSalesGroupResult_;
import hspl.com.pidilitedealer.model.DEALERGetPushNotificationResult;
import hspl.com.pidilitedealer.model.DEALERGetSchemeInvoicebillsResult;
import hspl.com.pidilitedealer.model.DEALERGetSchemeResult;
import hspl.com.pidilitedealer.model.DEALERMailForCommonDealerResult;
import hspl.com.pidilitedealer.model.DEALERVerifyOTPResult_;
import hspl.com.pidilitedealer.model.DKhazanaDataResult;
import hspl.com.pidilitedealer.model.DSchemeDataResult;
import hspl.com.pidilitedealer.model.D_SchemeSlabExcel;
import hspl.com.pidilitedealer.model.DealerProductSeqResult;
import hspl.com.pidilitedealer.model.DealerVersionLogResult;
import hspl.com.pidilitedealer.model.Download;
import hspl.com.pidilitedealer.model.TotalNumberOfRunsScoreList;
import hspl.com.pidilitedealer.rest.GsonPropertiesBuilder;
import hspl.com.pidilitedealer.rest.RetrofitClient;
import hspl.com.pidilitedealer.rest.RetrofitResultInterface;
import hspl.com.pidilitedealer.service.BackgroundAPIService;
import hspl.com.pidilitedealer.service.FileReadService;
import hspl.com.pidilitedealer.service.SyncLocalDataService;
import hspl.com.pidilitedealer.utils.AppSettings;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.CommonDialogs;
import hspl.com.pidilitedealer.utils.Gamification;
import hspl.com.pidilitedealer.utils.MyPrefrences;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Receives three kinds of callbacks: row taps from SelectDivisionAdapter through onClick, HTTP
 * replies through onGetSuccess and onGetFailed, and service results through onReceiveResult. Each
 * request is fired from one callback and answered in another, so the fields below carry state
 * between those steps.
 */
public class SelectDivision extends BaseActivity implements FileReadResultReceiver.Receiver, OnRecyclerClickListner, RetrofitResultInterface {
    /**
     * Request code passed with every call to RetrofitClient.callGetResponseString; onGetSuccess
     * ignores pathCode and tells replies apart by WS_CALL instead.
     */
    public static final int RESULT_GET_RESPONSE = 1;

    private DatabaseHandler dbHandler;
    /**
     * Passed to FileReadService, BackgroundAPIService and SyncLocalDataService so each can report
     * back to onReceiveResult.
     */
    private FileReadResultReceiver mReceiver;
    private File mediaStorageDir;
    /**
     * Base name of the product file for the chosen division, PROD_<division>_<state> with no
     * extension; downloadFile adds .zip and .txt and deleteFiles uses it for cleanup. It stays
     * empty until a new division is chosen.
     */
    private String downloadFileName = "";
    /**
     * The adapter is given this list, so a position passed to onClick indexes the same rows.
     */
    private ArrayList<DEALERGetDivisionSalesGroupResult_> salesGroupResultArrayList = new ArrayList<DEALERGetDivisionSalesGroupResult_>();
    /**
     * Shared by DownloadData and DownloadTextFile, which each create it in onPreExecute;
     * onGetFailed, onGetSuccess, the download error path and onReceiveResult dismiss whichever
     * instance is current.
     */
    private CustomProgressDialog progressDialog;

    /**
     * Selects how onGetSuccess parses the next reply: 1 scheme data, 2 version log, 3 front-end
     * data, 4 helpline mail. Each request method sets it just before sending, so only the latest
     * request's reply type is remembered.
     */
    private int WS_CALL = 0;

    /**
     * The login values (user id, state code, RTRUID) are loaded once in initViews; division, sales
     * group and description are set when a division is chosen and reused by every later request in
     * the chain.
     */
    private String strRtrCode = "", strDivisionCode = "", strStateCode = "", strRTRUID = "", strSalesGrpCode = "", strDivisionDesc = "";
    /**
     * Filled from the first scheme result in onGetSuccess and read by SaveSchemeData on its worker
     * thread; all six are assigned before that task is started.
     */
    private ArrayList<DEALERGetSchemeResult.GetNmgProductList> nmgProductLists;
    private ArrayList<DEALERGetSchemeResult.GetSchemeList> schememasterResult;
    private ArrayList<DEALERGetSchemeResult.GetSchemeSlabList> schemeSlabLists;
    private ArrayList<DEALERGetSchemeResult.GetSchemeProductList> schemeProductLists;
    private ArrayList<DEALERGetSchemeResult.GetPURCHASEDList> purchasedListArrayList;
    private ArrayList<D_SchemeSlabExcel> schemeSlabExcelArrayList;

    /**
     * Holds the most recent Call; each request method overwrites it before handing it to
     * callGetResponseString.
     */
    private Call<ResponseBody> result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_division_list);

        initViews();
    }

    /**
     * Loads the login row and division rows from the database and decides what the screen does.
     * With two or more division rows the list is shown and the user picks; with exactly one, the
     * choice is made here without a tap; with none, the list stays empty. The single-row branch
     * repeats onClick's logic for index 0 but leaves the connectivity check to getSchemeMaster,
     * which shows a toast when offline.
     */
    private void initViews() {
        singleText.setText("Select Division");
        dbHandler = new DatabaseHandler(this);

        // CHECKVALUE is set to True only when FT_LOGIN has no stored value or an empty one.
        if (MyPrefrences.getValueFromPref(this, "FT_LOGIN", "").equalsIgnoreCase("")) {
            MyPrefrences.setValueInPref(this, "CHECKVALUE", "True");
        }

        RecyclerView recySelDiv = (RecyclerView) findViewById(R.id.recyclerSelectDivision);
        // The third argument true reverses the layout, so the first row of the list is drawn at
        // the bottom and rows fill upward.
        recySelDiv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));

        // Only the first login row is used; if none is stored the three login strings stay empty
        // and the later requests send empty values.
        ArrayList<DEALERVerifyOTPResult_> loginResultList = (ArrayList<DEALERVerifyOTPResult_>) dbHandler.getLoginDetails();
        if (loginResultList != null && loginResultList.size() > 0) {
            strRtrCode = loginResultList.get(0).getUserID();
            strStateCode = loginResultList.get(0).getStateCode();
            strRTRUID = loginResultList.get(0).getRTRUID();

        }

        salesGroupResultArrayList = (ArrayList<DEALERGetDivisionSalesGroupResult_>) dbHandler.dealerGetDivisionSalesGroupResultList();

        if (salesGroupResultArrayList != null && salesGroupResultArrayList.size() > 0) {
            if (salesGroupResultArrayList.size() > 1) {
                recySelDiv.setAdapter(new SelectDivisionAdapter(this, salesGroupResultArrayList, this));
            } else {
                strSalesGrpCode = MyPrefrences.getValueFromPref(this, "SalesGroupCode", "");

                // Any IsDownload value other than false, ignoring case, keeps the existing data:
                // the division is only recorded in the database and HomePage opens. With false, a
                // sales group different from the one saved in preferences starts a full refresh,
                // while the same one goes straight to HomePage.
                if (MyPrefrences.getValueFromPref(this, "IsDownload", "").equalsIgnoreCase("false")) {
                    // For example, a saved SalesGroupCode S1 and a row value S2 differ, so the
                    // refresh runs; saved s1 and row S1 count as equal because the comparison
                    // ignores case.
                    if (!strSalesGrpCode.equalsIgnoreCase(salesGroupResultArrayList.get(0).getSalesGroupCode())) {
                        singleText.setText("");
                        strDivisionCode = salesGroupResultArrayList.get(0).getDivisionCode();
                        strSalesGrpCode = salesGroupResultArrayList.get(0).getSalesGroupCode();
                        strDivisionDesc = salesGroupResultArrayList.get(0).getDivisionDesc();
                        AppSettings.setKEY_DivisionCode(strDivisionCode);
                        MyPrefrences.setValueInPref(this, "DivisionCode", strDivisionCode);
                        MyPrefrences.setValueInPref(this, "DIVNAME", strDivisionDesc);
                        // For division 10 and state 27 this gives PROD_10_27, later fetched as
                        // PROD_10_27.zip and expected to yield PROD_10_27.txt after unzipping.
                        downloadFileName = "PROD_" + strDivisionCode + "_" + strStateCode;
                        MyPrefrences.setValueInPref(this, "SalesGroupCode", strSalesGrpCode);
                        dbHandler.updateSalegroupDivisionCode(strSalesGrpCode, strDivisionCode);
                        // Marks the background download as pending; onReceiveResult checks this
                        // after the product file is loaded to decide whether to start
                        // BackgroundAPIService.
                        AppSettings.setKEY_BackgroundDownloadFinished("N");
                        // Starts the request chain; this screen stays open until onReceiveResult
                        // opens HomePage.
                        getSchemeMaster(strRTRUID, strDivisionCode, strSalesGrpCode);
                    } else {
                        strDivisionCode = salesGroupResultArrayList.get(0).getDivisionCode();
                        strSalesGrpCode = salesGroupResultArrayList.get(0).getSalesGroupCode();
                        dbHandler.updateSalegroupDivisionCode(strSalesGrpCode, strDivisionCode);
                        // The saved sales group matches, so stored data is kept and no request is
                        // made.
                        startActivity(new Intent(this, HomePage.class));
                        finish();
                    }
                } else {
                    strDivisionCode = salesGroupResultArrayList.get(0).getDivisionCode();
                    strSalesGrpCode = salesGroupResultArrayList.get(0).getSalesGroupCode();
                    dbHandler.updateSalegroupDivisionCode(strSalesGrpCode, strDivisionCode);
                    startActivity(new Intent(this, HomePage.class));
                    finish();
                }
            }
        }
        mediaStorageDir = AppUtils.getAppFolder(this);
        // The Handler is created here in onCreate on the main thread, so service results reach
        // onReceiveResult on the UI thread.
        mReceiver = new FileReadResultReceiver(new Handler());
        mReceiver.setReceiver(this);
    }

    /**
     * Handles a tap on a list row with the same three-way decision as the single-row case in
     * initViews, but does nothing except show a toast while offline. The position comes from
     * SelectDivisionAdapter and indexes salesGroupResultArrayList.
     */
    @Override
    public void onClick(int position) {
        if (AppUtils.isConnectingToInternet(this)) {
            strSalesGrpCode = MyPrefrences.getValueFromPref(this, "SalesGroupCode", "");

            if (MyPrefrences.getValueFromPref(this, "IsDownload", "").equalsIgnoreCase("false")) {
                // A sales group different from the saved one, ignoring case, triggers the refresh;
                // preferences are written before the request so later steps and screens read the
                // new division.
                if (!strSalesGrpCode.equalsIgnoreCase(salesGroupResultArrayList.get(position).getSalesGroupCode())) {
                    strDivisionCode = salesGroupResultArrayList.get(position).getDivisionCode();
                    strSalesGrpCode = salesGroupResultArrayList.get(position).getSalesGroupCode();
                    strDivisionDesc = salesGroupResultArrayList.get(position).getDivisionDesc();
                    AppSettings.setKEY_DivisionCode(strDivisionCode);
                    MyPrefrences.setValueInPref(this, "DivisionCode", strDivisionCode);
                    MyPrefrences.setValueInPref(this, "DIVNAME", strDivisionDesc);
                    MyPrefrences.setValueInPref(this, "SalesGroupCode", strSalesGrpCode);
                    downloadFileName = "PROD_" + strDivisionCode + "_" + strStateCode;
                    AppSettings.setKEY_BackgroundDownloadFinished("N");
                    dbHandler.updateSalegroupDivisionCode(strSalesGrpCode, strDivisionCode);
                    // getSchemeMaster sets WS_CALL to 1, so the reply is handled by the scheme
                    // branch of onGetSuccess.
                    getSchemeMaster(strRTRUID, strDivisionCode, strSalesGrpCode);
                } else {
                    strDivisionCode = salesGroupResultArrayList.get(position).getDivisionCode();
                    strSalesGrpCode = salesGroupResultArrayList.get(position).getSalesGroupCode();
                    dbHandler.updateSalegroupDivisionCode(strSalesGrpCode, strDivisionCode);
                    startActivity(new Intent(this, HomePage.class));
                    finish();
                }
            } else {
                // A missing IsDownload value also lands here, keeping existing data.
                strDivisionCode = salesGroupResultArrayList.get(position).getDivisionCode();
                strSalesGrpCode = salesGroupResultArrayList.get(position).getSalesGroupCode();
                dbHandler.updateSalegroupDivisionCode(strSalesGrpCode, strDivisionCode);
                startActivity(new Intent(this, HomePage.class));
                finish();
            }
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.internet_connection));
        }
    }

    /**
     * Sends the app version for the user and sales group under the keys RTRCode, SalesGroupCode
     * and VersionNo, with WS_CALL 2. It is called from DownloadData.doInBackground on a worker
     * thread, which is why its offline toast is posted through runOnUiThread while the other
     * request methods show theirs directly.
     */
    private void getVersionLog(String userId, String clientName, String sQty) {
        if (AppUtils.isConnectingToInternet(this)) {
            WS_CALL = 2;
            JsonObject jsonObject = new JsonObject();
            try {
                jsonObject.addProperty("RTRCode", userId);
                jsonObject.addProperty("SalesGroupCode", clientName);
                jsonObject.addProperty("VersionNo", sQty);

                result = RetrofitClient.getApiService(this, "00").Dealer_VersionLog(jsonObject);
                RetrofitClient.callGetResponseString(this, this, result, RESULT_GET_RESPONSE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            runOnUiThread(() -> {
                AppUtils.showToast(this, getResources().getString(R.string.internet_connection));
            });
        }
    }

    /**
     * Requests the dealer's front-end data set with WS_CALL 3. The four arguments are sent in
     * order as RTRUID, RTRCode, DivisionCode and SalesGroupCode; the caller in onGetSuccess passes
     * strRTRUID, strRtrCode, strDivisionCode and strSalesGrpCode.
     */
    private void getDEALER_GetDataForFrontEND(String stateCode, String deviceName, String deviceOsVersion, String deviceUniqueId) {
        if (AppUtils.isConnectingToInternet(this)) {
            WS_CALL = 3;
            JsonObject jsonObject = new JsonObject();
            try {
                jsonObject.addProperty("RTRUID", stateCode);
                jsonObject.addProperty("RTRCode", deviceName);
                jsonObject.addProperty("DivisionCode", deviceOsVersion);
                jsonObject.addProperty("SalesGroupCode", deviceUniqueId);
                result = RetrofitClient.getApiService(this, "00").DEALER_GetDataForFrontEND(jsonObject);
                RetrofitClient.callGetResponseString(this, this, result, RESULT_GET_RESPONSE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.internet_connection));
        }
    }

    /**
     * First request of the chain, with WS_CALL 1. Its three arguments go out as RTRUID,
     * DivisionCode and SalesGroupCode; both callers pass strRTRUID, strDivisionCode and
     * strSalesGrpCode.
     */
    private void getSchemeMaster(String stateCode, String deviceName, String deviceOsVersion) {
        if (AppUtils.isConnectingToInternet(this)) {
            WS_CALL = 1;
            JsonObject jsonObject = new JsonObject();
            try {
                jsonObject.addProperty("RTRUID", stateCode);
                jsonObject.addProperty("DivisionCode", deviceName);
                jsonObject.addProperty("SalesGroupCode", deviceOsVersion);

                result = RetrofitClient.getApiService(this, "Please wait - Genie is getting ready!").DEALER_GetScheme_V2(jsonObject);
                RetrofitClient.callGetResponseString(this, this, result, RESULT_GET_RESPONSE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.internet_connection));
        }
    }

    /**
     * Handles a failed request for any WS_CALL value. The shared progress dialog is closed first;
     * only a message containing Unable to resolve host shows a dialog, whose OK button opens
     * LoginActivity and closes this screen. Other failures leave the user on this screen with no
     * message.
     */
    @Override
    public void onGetFailed(String response, int pathCode) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (response.contains("Unable to resolve host")) {
            Dialog dialog = CommonDialogs.showDialogOK(this, getResources().getString(R.string.internet_connection), "Alert", R.drawable.warning);
            Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
            btnOk.setText("OK");
            btnOk.setOnClickListener(v -> {
                dialog.dismiss();
                startActivity(new Intent(SelectDivision.this, LoginActivity.class));
                finish();
            });
        }
    }

    /**
     * Parses every successful reply, choosing the model by WS_CALL. The scheme case is its own if
     * statement, while 2, 3 and 4 form one else-if chain.
     */
    @Override
    public void onGetSuccess(String response, int pathCode) {
        if (response != null) {
            if (WS_CALL == 1) {
                Gson gson = new GsonPropertiesBuilder().getGsonWithDateParsingProperty();
                DSchemeDataResult resultProductDetails = gson.fromJson(response, DSchemeDataResult.class);
                // Only the first element of the result list is read; its six lists feed the scheme
                // tables.
                List<DEALERGetSchemeResult> schememasterResult1 = resultProductDetails.getDEALERGetSchemeResult();
                schememasterResult = (ArrayList<DEALERGetSchemeResult.GetSchemeList>) schememasterResult1.get(0).getGetSchemeList();
                schemeSlabLists = (ArrayList<DEALERGetSchemeResult.GetSchemeSlabList>) schememasterResult1.get(0).getGetSchemeSlabList();
                schemeProductLists = (ArrayList<DEALERGetSchemeResult.GetSchemeProductList>) schememasterResult1.get(0).getGetSchemeProductList();
                nmgProductLists = (ArrayList<DEALERGetSchemeResult.GetNmgProductList>) schememasterResult1.get(0).getGetNmgProductList();
                purchasedListArrayList = (ArrayList<DEALERGetSchemeResult.GetPURCHASEDList>) schememasterResult1.get(0).getGetPURCHASEDList();
                schemeSlabExcelArrayList = (ArrayList<D_SchemeSlabExcel>)  schememasterResult1.get(0).getGetSchemeSlabExcelList();

                // With a non-empty result the six lists are written by SaveSchemeData, which
                // starts DownloadData when it finishes; otherwise DownloadData starts at once.
                // Either way the next request is the version log.
                if (schememasterResult1.size() > 0 && schememasterResult1 != null) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    new SaveSchemeData().execute();
                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    new DownloadData().execute();
                }
            }
            if (WS_CALL == 2) {
                Gson gson = new GsonPropertiesBuilder().getGsonWithDateParsingProperty();
                DealerVersionLogResult resultProductDetails = gson.fromJson(response, DealerVersionLogResult.class);
                List<DealerVersionLogResult> resultProductDetails1 = resultProductDetails.getDealerVersionLogResult();
                String result = resultProductDetails1.get(0).getResult();
                if (result.equalsIgnoreCase("Ok")) {
                }
                // Runs whatever the version log result says, so a successful version log reply is
                // always followed by the front-end request; DownloadData's progress dialog stays
                // up through both.
                getDEALER_GetDataForFrontEND(strRTRUID, strRtrCode, strDivisionCode, strSalesGrpCode);
            } else if (WS_CALL == 3) {
                Gson gson = new GsonPropertiesBuilder().getGsonWithDateParsingProperty();
                DEALERGetDataForFrontENDResult resultProductDetails = gson.fromJson(response, DEALERGetDataForFrontENDResult.class);
                ArrayList<DEALERGetDataForFrontENDResult.DEALERGetDataForFrontENDResult_> dealeGetProductSeqV1ResultList = (ArrayList<DEALERGetDataForFrontENDResult.DEALERGetDataForFrontENDResult_>) resultProductDetails.getDEALERGetDataForFrontENDResult();
                // When this list is empty nothing is written and no download starts. Each table
                // below is dropped or cleared before the new rows go in, so a list the server
                // sends empty leaves its table empty instead of keeping old rows.
                if (dealeGetProductSeqV1ResultList.size() > 0 && dealeGetProductSeqV1ResultList != null) {

                    AppSettings.setKEY_isDialogChecked(false);

                    //TotalNumberOfRunsScoreList
                    List<TotalNumberOfRunsScoreList> resultGetProductSeqList = (ArrayList<TotalNumberOfRunsScoreList>) dealeGetProductSeqV1ResultList.get(0).getResultTotalNumberOfRunsScoreList();
                    // Only the first score row is used; it updates both the stored login row and
                    // the AppSettings values, with the deferred order day parsed from text to int
                    // for each.
                    if (resultGetProductSeqList.size() > 0 && resultGetProductSeqList != null) {
                        dbHandler.updateTotalRunsToLogin(resultGetProductSeqList.get(0).getTotalNumberOfRuns());
                        dbHandler.updateDeferredDayToLogin(Integer.parseInt(resultGetProductSeqList.get(0).getDeferedOrderDay()));
                        dbHandler.updateEnrollmentToLogin(resultGetProductSeqList.get(0).getEnrolmentFlag());
                        AppSettings.setKEY_TotalNumberofRuns(resultGetProductSeqList.get(0).getTotalNumberOfRuns());
                        AppSettings.setKEY_DeferredOrderDay(Integer.parseInt(resultGetProductSeqList.get(0).getDeferedOrderDay()));
                        AppSettings.setKEY_ContestFlag(resultGetProductSeqList.get(0).getContestFlag());
                        AppSettings.setKEY_IsEnrolled(resultGetProductSeqList.get(0).getEnrolmentFlag());
                    }

                    //DEALERGetPushNotificationResult
                    ArrayList<DEALERGetPushNotificationResult> resultGetPushNotification = (ArrayList<DEALERGetPushNotificationResult>) dealeGetProductSeqV1ResultList.get(0).getResultGetPushNotificationV1List();
                    // The notification table is dropped and the received list is added as it
                    // stands.
                    dbHandler.dropNotifcationMasterTable();
                    dbHandler.add_notificationsmaster(resultGetPushNotification);

                    //removedItemCode List
                    ArrayList<DealerProductSeqResult.DEALERGetProductSeqV1Result_.MaterialCodeList> materialCodeLists = (ArrayList<DealerProductSeqResult.DEALERGetProductSeqV1Result_.MaterialCodeList>) dealeGetProductSeqV1ResultList.get(0).getMaterialCodeList();

                    // Both lists are read before their tables are cleared; each is inserted only
                    // when it has rows.
                    ArrayList<DealerProductSeqResult.DEALERGetProductSeqV1Result_.D_ProductSequance> dProductSequences = (ArrayList<DealerProductSeqResult.DEALERGetProductSeqV1Result_.D_ProductSequance>) dealeGetProductSeqV1ResultList.get(0).getProductSeqList();
                    dbHandler.dropRemoveItemCodeTable();
                    if (materialCodeLists.size() > 0 && materialCodeLists != null) {
                        dbHandler.add_dataRemoveItemCode(materialCodeLists);
                    }

                    dbHandler.dropProductSeqTable();
                    if (dProductSequences.size() > 0 && dProductSequences != null) {
                        dbHandler.add_dataProductSequence(dProductSequences);
                    }

                    List chairmanClubResultsList = (ArrayList) dealeGetProductSeqV1ResultList.get(0).getResultGetChairmanClubList();
                    dbHandler.dropChairmanClub();
                    if (chairmanClubResultsList != null && chairmanClubResultsList.size() > 0) {
                        dbHandler.add_ChairmanClubDetails(chairmanClubResultsList);
                    }

                    List chairanClubBasePointsList = (ArrayList) dealeGetProductSeqV1ResultList.get(0).getDealerChairmanClubBasePointsList();
                    //Delete D_CCBonusPoint
                    dbHandler.deleteTable("D_CCBonusPoint");
                    if (chairanClubBasePointsList != null && chairanClubBasePointsList.size() > 0)
                        dbHandler.addCCBasePoints(chairanClubBasePointsList);

                    List tierMasterLists = (ArrayList) dealeGetProductSeqV1ResultList.get(0).getTierMasterList();
                    //Delete from D_CCTierMaster
                    dbHandler.deleteTable("D_CCTierMaster");
                    if (tierMasterLists != null && tierMasterLists.size() > 0) {
                        dbHandler.addTierMaster(tierMasterLists);
                    }


                    List<DKhazanaDataResult.SchemePointRedemtionList> schemePointRedemtionList =  dealeGetProductSeqV1ResultList.get(0).getSchemePointRedemtionList();
                    List<DKhazanaDataResult.SchemePointRedemptionGSList> schemePointRedemptionGSLists = dealeGetProductSeqV1ResultList.get(0).getSchemePointRedemptionGSList();

                    dbHandler.dropKhazanaMasterNewTable();
                    dbHandler.dropKhazanaRedeemPoints();
                    dbHandler.dropKhazanaLedger();
                    // The three point tables were cleared together above and are refilled only
                    // when the redemption list has rows; the redeem-points rows come from the
                    // second list, and add_D_KhajanLedger takes no list.
                    if (schemePointRedemtionList.size() > 0) {
                        dbHandler.add_dataKhazanaMasterNew(schemePointRedemtionList);
                        dbHandler.add_D_KhazanaRedeemPoints(schemePointRedemptionGSLists);
                        dbHandler.add_D_KhajanLedger();
                    }

                    List<DEALERGetSchemeInvoicebillsResult.DEALERGetSchemeInvoicebillsResult_> schemeInvoiceLists = dealeGetProductSeqV1ResultList.get(0).getResultGetSchemeInvoiceList();
                    dbHandler.dropSchemeInvoiceBills();
                    if (schemeInvoiceLists != null && schemeInvoiceLists.size() > 0) {
                        dbHandler.add_SchemeInvoiceDetails(schemeInvoiceLists);
                    }

                    // Closes the dialog DownloadData opened, at the end of the three-request
                    // chain, just before DownloadTextFile opens its own.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    initDownload();
                }
            } else if (WS_CALL == 4) {
                // Reply to sendMailHelpline. Only an Ok result shows the server's message; its OK
                // button calls finishAffinity, closing this activity and those below it in the
                // task.
                Gson gson = new GsonPropertiesBuilder().getGsonWithDateParsingProperty();
                DEALERMailForCommonDealerResult resultProductDetails = gson.fromJson(response, DEALERMailForCommonDealerResult.class);
                List<DEALERMailForCommonDealerResult.DEALERMailForCommonDealerResult_> mailForCommonDealerResults = resultProductDetails.getDEALERMailForCommonDealerResult();
                if (mailForCommonDealerResults.get(0).getResult().equalsIgnoreCase("Ok")) {
                    Dialog dialog = CommonDialogs.showDialogOK(SelectDivision.this, mailForCommonDealerResults.get(0).getMsg(), "Alert", R.drawable.ic_close_white_24dp);
                    View dialogButton = dialog.findViewById(R.id.btnOk);
                    dialogButton.setOnClickListener(view -> {
                        dialog.dismiss();
                        finishAffinity();
                    });
                }
            }
        }
    }

    /**
     * Replaces six scheme-related tables on a worker thread with the lists parsed in onGetSuccess,
     * then starts DownloadData. Its own progressDialog field shadows the activity's, so only its
     * onPostExecute closes this dialog.
     */
    private class SaveSchemeData extends AsyncTask<String, String, String> {
        CustomProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = new CustomProgressDialog(SelectDivision.this, "Please wait - Genie is getting ready!");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Each table is dropped before its rows are added, so schemes from the previous
            // division are never mixed with the new ones.
            dbHandler.dropSchemeMasterNewTable();
            dbHandler.add_dataSchemeMasterNew(schememasterResult);

            dbHandler.dropSchemeSlabMasterNewTable();
            dbHandler.add_dataSchemeSlabNew(schemeSlabLists);

            dbHandler.dropSchemeProductNewTable();
            dbHandler.add_dataSchemeProductNew(schemeProductLists);

            dbHandler.dropMyProductsTable();
            dbHandler.add_MyProducts(nmgProductLists);

            dbHandler.dropSchemePurchaseTable();
            dbHandler.add_SchemePurchase(purchasedListArrayList);

            dbHandler.dropSchemeSlabExcelTable();
            dbHandler.add_dataSchemeSlabExcel(schemeSlabExcelArrayList);
            return null;
        }

        @Override
        protected void onPostExecute(String strResult) {
            // This dialog is closed before DownloadData opens the shared one, so the two never
            // overlap.
            progressDialog.dismiss();
            new DownloadData().execute();
        }
    }

    /**
     * Starts the product file download when online; offline a dialog is shown and the chain stops
     * here, the previous dialog having already been closed by the caller.
     */
    private void initDownload() {
        if (AppUtils.isConnectingToInternet(this)) {
            new SelectDivision.DownloadTextFile(this).execute();
        } else {
            CommonDialogs.showDialogOK(this, getResources().getString(R.string.internet_connection), "Alert", R.drawable.ic_close_white_24dp).show();
        }
    }

    /**
     * Shows the shared progress dialog and queues the download of downloadFileName plus .zip.
     * Because enqueue returns at once, doInBackground and onPostExecute finish before the file
     * arrives; the dialog is closed later by the IOException path or by onReceiveResult.
     */
    private class DownloadTextFile extends AsyncTask<Void, Void, Void> {
        Context cnt = null;

        DownloadTextFile(Context context) {
            cnt = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new CustomProgressDialog(cnt, "Please wait - Genie is getting ready!");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            // A separate client with two-minute connect and read timeouts is built for this
            // download, and body-level logging is attached.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(2, TimeUnit.MINUTES)
                    .readTimeout(2, TimeUnit.MINUTES)
                    .addInterceptor(interceptor)
                    .build();

            Retrofit retrofit = new Retrofit.Builder().baseUrl(AppUtils.getServerUrl("https://dealer-api.example/WSDealerApp.svc/")).client(client)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .build();

            RetrofitInterface retrofitInterface = retrofit.create(RetrofitInterface.class);

            // The zip name and the folder name DealerOnlineFile are passed to downloadFile in
            // RetrofitInterface.
            Call<ResponseBody> call = retrofitInterface.downloadFile(downloadFileName + ".zip", "DealerOnlineFile");
            call.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    try {
                        // Retrofit gives a null body for an error response, and downloadFile then
                        // writes nothing.
                        downloadFile(response.body());

                    } catch (IOException e) {
                        e.printStackTrace();
                        // On a read or write error the shared dialog is closed and a toast asks
                        // the user to retry.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        AppUtils.showToast(SelectDivision.this, "Download failed. Please try again.");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Only a SocketTimeoutException produces a toast.
                    if (t instanceof SocketTimeoutException) {
                        AppUtils.showToast(SelectDivision.this, "Socket Time out. Please try again.");
                    }
                }
            });
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Streams the zip into the app folder in 4096-byte reads, unzips it and, if the expected text
     * file appears, clears the SKU tables and hands the file to FileReadService. Read or write
     * errors propagate as IOException to DownloadTextFile after the finally block has closed both
     * streams.
     */
    private void downloadFile(ResponseBody body) throws IOException {

        int count;
        byte data[] = new byte[4096];

        if (body != null) {

            long fileSize = body.contentLength();
            long total = 0;

            double totalMBsDownload = 0;
            int progress = 0;
            int lastTimeSocketSyncMillis = 1;
            long serviceStartTime = System.currentTimeMillis();

            mediaStorageDir = AppUtils.getAppFolder(this);

            InputStream input = new BufferedInputStream(body.byteStream(), 8192);

            File file = new File(mediaStorageDir, downloadFileName + ".zip");
            OutputStream output = new FileOutputStream(file);
            try {

            while ((count = input.read(data)) != -1) {
                total += count;
                // Sizes are in mebibytes: for a 5,242,880-byte file, after 2,621,440 bytes total1
                // is 2.5, rounded to 3, totalFileInMBs is 5, and progress is 2,621,440 × 100 /
                // 5,242,880 = 50 in long arithmetic.
                double totalFileInMBs = (fileSize / (Math.pow(1024, 2)));
                double total1 = (double) total / (Math.pow(1024, 2));
                totalMBsDownload = Math.round(total1);
                progress = (int) ((total * 100) / fileSize);

                long mSecondsElapsed = System.currentTimeMillis() - serviceStartTime;
                Download download = new Download();
                download.setTotalFileSize((int) totalFileInMBs);

                // Progress values are recorded only when elapsed time passes the current
                // threshold, first 1000 ms, then 2000 ms and so on, the threshold rising by one
                // second each time it is passed.
                if (mSecondsElapsed > lastTimeSocketSyncMillis * 1000) {
                    download.setCurrentFileSize((int) totalMBsDownload);
                    download.setProgress(progress);
                    lastTimeSocketSyncMillis++;
                }
                output.write(data, 0, count);
            }
            output.flush();
            } finally {
                output.close();
                input.close();
            }

            // The zip path is rebuilt from the folder and name; unzip is given the folder and the
            // zip name, and the text file is then looked for in that same folder.
            File zipFile = new File(mediaStorageDir.getAbsolutePath().concat("/").concat(downloadFileName + ".zip"));
            if (zipFile.exists()) {
                AppUtils.unzip(mediaStorageDir.getAbsolutePath(), downloadFileName + ".zip");
            }
            String txtFilePath = mediaStorageDir.getAbsolutePath().concat("/").concat(downloadFileName + ".txt");
            File txtFile = new File(txtFilePath);
            // Without the text file no service starts and nothing further happens here.
            if (txtFile.exists()) {
                // The SKU tables are emptied only once a file to reload them exists;
                // FileReadService then reads it and reports to mReceiver with request id 103.
                dbHandler.dropSKUTables(); // drop standard SKUs table

                Intent intent = new Intent(Intent.ACTION_SYNC, null, this, FileReadService.class);
                intent.putExtra("receiver", mReceiver);
                intent.putExtra("filePath", txtFilePath);
                intent.putExtra("requestId", 103);
                AppSettings.setKEY_IsDownloadFinished("N");
                startService(intent);
            }
        }
    }

    /**
     * Handles results from the services started in this screen. Result code 1 carries a status
     * text in EXTRA_TEXT saying which service finished; code 2 carries an error text shown as a
     * toast; other codes are ignored.
     */
    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        switch (resultCode) {
            case 1:
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                String result1 = resultData.getString(Intent.EXTRA_TEXT);
                if (result1.equalsIgnoreCase("Download Finished")) {

                    // Deleting the whole app folder, itself included, also removes the zip and
                    // text file; deleteFiles checks existence first, so it simply skips files that
                    // are already gone.
                    deleteRecursive(new File(mediaStorageDir.getAbsolutePath()));
                    deleteFiles(mediaStorageDir.getAbsolutePath(), downloadFileName);
                    // These three product updates run only after the file load has reported
                    // Download Finished, when the SKU tables are filled again.
                    dbHandler.dropProductSeq();
                    dbHandler.deleteMotherCode();
                    dbHandler.updateProductSeq();

                    // N was set when the division changed, so the first file load after a change
                    // starts BackgroundAPIService, whose completion is handled by the Background
                    // API Finished branch below.
                    if (AppSettings.getKEY_BackgroundDownloadFinished().equalsIgnoreCase("N")) {
                        Intent intent = new Intent(Intent.ACTION_SYNC, null, this, BackgroundAPIService.class);
                        intent.putExtra("receiver", mReceiver);
                        intent.putExtra("requestId", 103);
                        AppSettings.setKEY_BackgroundDownloadFinished("N");
                        startService(intent);
                    }
                    // HomePage opens with the main action and launcher category, and this screen
                    // finishes without waiting for the background service.
                    Intent intent = new Intent(this, HomePage.class);
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    startActivity(intent);
                    finish();

                } else if (result1.equalsIgnoreCase("Background API Finished")) {

                    // to set server date in table
                    String cDate = AppSettings.getKEY_serverDate();
                    Log.v("TAG==", "Shared Pref Date==" + cDate);
                    // The server date held in AppSettings is copied into the login row only when
                    // it is non-empty.
                    if (!cDate.equalsIgnoreCase("")) {
                        dbHandler.updateServerDateFromLoginDetails(cDate);
                    }

                    AppUtils.showToast(this, "Download Finished.");

                    // The gamification login and the local data sync run only when online;
                    // SyncLocalDataService also reports to mReceiver with request id 103.
                    if (AppUtils.isConnectingToInternet(this)) {
                        Gamification.RunLogin(this);
                        Intent intent = new Intent(Intent.ACTION_SYNC, null, this, SyncLocalDataService.class);
                        intent.putExtra("receiver", mReceiver);
                        intent.putExtra("requestId", 103);
                        startService(intent);
                    }
                }
                break;

            case 2:
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Error text from any service is shown unchanged.
                String error = resultData.getString(Intent.EXTRA_TEXT);
                AppUtils.showToast(this, error);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Back never returns to the previous screen: it opens HomePage when the shared flag
     * BaseDrawerActivity.isDrawerOpend is set and LoginActivity otherwise, then finishes this
     * screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent;
        if (BaseDrawerActivity.isDrawerOpend) {
            intent = new Intent(this, HomePage.class);
        } else {
            intent = new Intent(this, LoginActivity.class);
        }
        startActivity(intent);
        finish();

    }

    /**
     * Deletes depth-first because File.delete fails on a directory that still has entries;
     * children go first, then the directory or file itself.
     */
    private void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        }
        fileOrDirectory.delete();
    }

    /**
     * Opens the shared progress dialog on the UI thread and sends the version log request from its
     * worker thread. The request is asynchronous, so doInBackground returns at once and
     * onPostExecute has nothing to do; the dialog stays up until the front-end branch of
     * onGetSuccess or onGetFailed closes it.
     */
    private class DownloadData extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            progressDialog = new CustomProgressDialog(SelectDivision.this, "Please wait - Genie is getting ready!");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // AppUtils.getVersioncode supplies the VersionNo value sent to the server.
            getVersionLog(strRtrCode, strSalesGrpCode, AppUtils.getVersioncode(SelectDivision.this));
            return "";
        }

        @Override
        protected void onPostExecute(String strResult) {

        }
    }

    /**
     * Removes the .zip and .txt with the given base name from strPath, skipping either one that
     * does not exist.
     */
    private void deleteFiles(String strPath, String fileName) {
        File fileZip = new File(strPath + "/" + fileName + ".zip");
        File fileTxt = new File(strPath + "/" + fileName + ".txt");

        if (fileZip.exists())
            fileZip.delete();
        if (fileTxt.exists())
            fileTxt.delete();
    }

    /**
     * Asks the server to mail the helpline for this dealer code with WS_CALL 4; the reply is
     * handled by the last branch of onGetSuccess.
     */
    private void sendMailHelpline() {
        if (AppUtils.isConnectingToInternet(this)) {
            WS_CALL = 4;
            JsonObject jsonObject = new JsonObject();
            try {
                jsonObject.addProperty("RTRCode", strRtrCode);

                result = RetrofitClient.getApiService(this, "Sending mail to helpline..").DEALER_MailForCommonDealer(jsonObject);
                RetrofitClient.callGetResponseString(this, this, result, RESULT_GET_RESPONSE);
                Log.e("TAG==", "JSONOject==" + jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.internet_connection));
        }
    }
}
