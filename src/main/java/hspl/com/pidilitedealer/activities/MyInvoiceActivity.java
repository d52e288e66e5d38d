/*
 * Shows the dealer's invoice list from a web service and opens a chosen invoice as a PDF link in a
 * browser. initViews reads the first stored login row and posts its retailer and division codes as
 * a JSON body. The reply comes back to onGetSuccess, which fills the RecyclerView or shows the
 * empty view. A row tap reaches onClick, which puts the encrypted customer code and invoice number
 * into the URL query. Tapping the row whose serial number is 1 while online also runs a
 * gamification step and starts the sync service, whose outcome onReceiveResult only logs.
 */
package hspl.com.pidilitedealer.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.adapter.MyInvoiceListAdapter;
import hspl.com.pidilitedealer.broadcast.SyncResultReceiver;
import hspl.com.pidilitedealer.constants.Constants;
import hspl.com.pidilitedealer.customview.LinearLayoutManagerWithSmoothScroller;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.interfaces.OnRecyclerClickListner;
import hspl.com.pidilitedealer.model.DEALERGetSchemeInvoicebillDtlsResult;
import hspl.com.pidilitedealer.model.DEALERVerifyOTPResult_;
import hspl.com.pidilitedealer.rest.GsonPropertiesBuilder;
import hspl.com.pidilitedealer.rest.RetrofitClient;
import hspl.com.pidilitedealer.rest.RetrofitResultInterface;
import hspl.com.pidilitedealer.service.SyncLocalDataService;
import hspl.com.pidilitedealer.utils.AESHelper;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.Gamification;
import hspl.com.pidilitedealer.utils.MyPrefrences;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyInvoiceActivity extends BaseDrawerActivity implements SyncResultReceiver.Receiver,
        OnRecyclerClickListner, RetrofitResultInterface {
    RecyclerView recylerDarpaninvoice;
    private SyncResultReceiver mReceiver;
    /**
     * Key passed to AESHelper.encrypt for both URL parameters in openURL.
     */
    String KEY = "YOUR_AES_KEY";

    /**
     * Invoice rows from the last successful response. It is null until onGetSuccess runs, and the
     * adapter's positions index into this same list.
     */
    List<DEALERGetSchemeInvoicebillDtlsResult.DEALERGetSchemeInvoicebillDtlsResult_> schemeInvoicebillDtlsResult;

    private TextView empty_view;
    private String strRtrUID;
    ArrayList<DEALERVerifyOTPResult_> getLoginDetails = new ArrayList<>();
    private String strRtrCode = "";
    private String strSalesGrpCode = "";
    private String strDivCode = "";
    Call<ResponseBody> result;

    /**
     * Result id sent with the invoice request; onGetSuccess and onGetFailed do not check it.
     */
    public static final int RESULT_GET_RESPONSE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.lay_myinvoice, frameLayout);
        initViews();
    }

    private void initViews() {
        DatabaseHandler db = new DatabaseHandler(this);
        singleText.setText("My Invoice Reports");
        MyPrefrences.setValueInPref(this, "CURRENTACTIVITY", "MyInvoice");
        recylerDarpaninvoice = (RecyclerView) findViewById(R.id.recylerDarpaninvoice);
        empty_view = (TextView) findViewById(R.id.empty_view);
        TextView txDisclaimer = findViewById(R.id.txDisclaimer);
        txDisclaimer.setSelected(true);

        // The Handler is created on the main thread in onCreate, so sync results posted through it
        // are handled on that thread's looper.
        mReceiver = new SyncResultReceiver(new Handler());
        mReceiver.setReceiver(this);

        recylerDarpaninvoice.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(this));
        // Only the first login row is used. With no row, strRtrUID stays null and the other three
        // codes stay empty strings, and the request is still sent.
        getLoginDetails = db.getLoginDetails();
        if (getLoginDetails != null && getLoginDetails.size() > 0) {
            strRtrCode = getLoginDetails.get(0).getUserID();
            strRtrUID = getLoginDetails.get(0).getRTRUID();
            strDivCode = getLoginDetails.get(0).getDivCode();
            strSalesGrpCode = getLoginDetails.get(0).getSalesGroupCode();
        }

        getDEALER_GetSchemeInvoicebillDtls(strRtrUID, strRtrCode, strDivCode, strSalesGrpCode);
    }

    @Override
    public void onClick(int position) {
        // Guards against an empty list; the position comes from the adapter built over this same
        // list.
        if (schemeInvoicebillDtlsResult.size() > 0) {
            openURL(schemeInvoicebillDtlsResult.get(position).getCustomerCode(), schemeInvoicebillDtlsResult.get(position).getTRNNO(),position);
        }
    }

    private void openURL(String customerCode, String invoiceNo, int pos) {

        // These start empty so that, if encryption throws, the URL is still built and opened with
        // blank customer and invoice values.
        String encyCustCode = "", encyInvoiceno = "";

        try {
            encyCustCode = AESHelper.encrypt(KEY, customerCode);
            encyInvoiceno = AESHelper.encrypt(KEY, invoiceNo);
            Log.d("TEST", "encyCustCode:" + encyCustCode);
            Log.d("TEST", "encyInvoiceno:" + encyInvoiceno);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The encrypted values are appended as they are after Constants.PDFURL, customer first and
        // invoice second.
        String strUrl = Constants.PDFURL + "customer=" + encyCustCode + "&invoice=" + encyInvoiceno;

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Chrome is tried first; the catch below clears the package so any installed browser can
        // be chosen for the link.
        intent.setPackage("com.android.chrome");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // Chrome browser presumably not installed so allow user to choose instead
            intent.setPackage(null);
            startActivity(Intent.createChooser(intent, "Select Browser"));
        }
        // Only the row whose SrNo parses to 1 triggers the extra work, and only when a connection
        // is present; other rows just open the link.
        if (Integer.parseInt(schemeInvoicebillDtlsResult.get(pos).getSrNo()) == 1) {
            if (AppUtils.isConnectingToInternet(this)) {

                Gamification.RunLatestInvoice(this);
                // Sync request 103 goes to SyncLocalDataService with mReceiver attached, so its
                // status comes back to onReceiveResult.
                Intent msgIntent = new Intent(Intent.ACTION_SYNC, null, this, SyncLocalDataService.class);
                msgIntent.putExtra("receiver", mReceiver);
                msgIntent.putExtra("requestId", 103);
                startService(msgIntent);

            }
        }
    }


    /**
     * CALLING GET INVOICE LIST WEB SERVICE
     */
    private void getDEALER_GetSchemeInvoicebillDtls(String rtrUID, String rtrCode, String divisionCode
            , String salesGroupCode) {
        // When offline, no request is made and only a toast is shown, so neither the list nor the
        // empty view is changed.
        if (AppUtils.isConnectingToInternet(this)) {
            JsonObject jsonObject = new JsonObject();
            try {
                jsonObject.addProperty("RTRUID", rtrUID);
                jsonObject.addProperty("RTRCode", rtrCode);
                jsonObject.addProperty("DivisionCode", divisionCode);
                jsonObject.addProperty("SalesGroupCode", salesGroupCode);

                result = RetrofitClient
                        .getApiService(MyInvoiceActivity.this, "Getting Invoice List..")
                        .Dealer_GetMyInvoice(jsonObject);
                // This activity is passed as the RetrofitResultInterface, so the reply arrives at
                // onGetSuccess or onGetFailed.
                RetrofitClient.callGetResponseString(MyInvoiceActivity.this, MyInvoiceActivity.this, result, RESULT_GET_RESPONSE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            AppUtils.showToast(MyInvoiceActivity.this, getResources().getString(R.string.internet_connection));
        }
    }

    /**
     * RECEIVED DATA FROM SYNC SERVICE AFTER EACH REQUEST IS SUBMITTED
     *
     * @param resultCode -> WHETHER SUCCESSFUL OR FAILED
     * @param resultData -> RESULT RESPONSE
     */
    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // Code 1 marks a finished sync and 2 an error. Both only log the service's EXTRA_TEXT, and
        // any other code is ignored.
        switch (resultCode) {
            case 1:
                String finished = "STATUS_FINISHED" + resultData.getString(Intent.EXTRA_TEXT);
                Log.e("TAG==", finished);
                break;

            case 2:
                String error = "STATUS_ERROR" + resultData.getString(Intent.EXTRA_TEXT);
                Log.e("TAG==", error);
                break;

            default:
                break;
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Clearing CURRENTACTIVITY here and setting it in onResume means the stored value names
        // this screen only while it is in front.
        MyPrefrences.setValueInPref(this, "CURRENTACTIVITY", "");
    }
    @Override
    public void onBackPressed() {
        // HomePage is started without finish, so this activity stays on the back stack.
        MyPrefrences.setValueInPref(this, "CURRENTACTIVITY", "Home");
        Intent in = new Intent(this, HomePage.class);
        startActivity(in);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyPrefrences.setValueInPref(this, "CURRENTACTIVITY", "MyInvoice");

        if (txt_Count != null) {
            setCartCount();
        }
    }
    @Override
    public void onGetFailed(String errorMessage, int resultID) {
        AppUtils.showToast(this, errorMessage);
    }

    @Override
    public void onGetSuccess(String response, int resultID) {

        // The whole response is parsed into the wrapper model and its inner list is taken out. A
        // null list takes the same empty-view path as an empty one.
        schemeInvoicebillDtlsResult = new GsonPropertiesBuilder().getGsonWithDateParsingProperty()
                .fromJson(response, DEALERGetSchemeInvoicebillDtlsResult.class)
                .getDEALERGetSchemeInvoicebillDtlsResult();
        if (schemeInvoicebillDtlsResult != null && schemeInvoicebillDtlsResult.size() > 0) {

            recylerDarpaninvoice.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.GONE);

            // The cast relies on Gson filling List fields with an ArrayList, its default for that
            // type.
            MyInvoiceListAdapter adapter = new MyInvoiceListAdapter(MyInvoiceActivity.this,
                    (ArrayList<DEALERGetSchemeInvoicebillDtlsResult.DEALERGetSchemeInvoicebillDtlsResult_>) schemeInvoicebillDtlsResult, this);
            recylerDarpaninvoice.setAdapter(adapter);

        } else {
            empty_view.setVisibility(View.VISIBLE);
            recylerDarpaninvoice.setVisibility(View.GONE);
        }

    }
}
