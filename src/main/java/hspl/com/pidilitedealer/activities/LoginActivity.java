/*
 * Runs a two-step dealer login: the user asks for an OTP for a dealer code or mobile number, then
 * submits it with the Firebase messaging token. On success it saves the login in the local
 * database and either opens division selection at once or first downloads division data. The three
 * web calls share one callback pair, and the WS_CALL field records which call was sent last so
 * that onGetSuccess and onGetFailed can branch on it. On creation it also asks for notification
 * access. A separate path downloads an APK on a background task and launches the installer.
 */
package hspl.com.pidilitedealer.activities;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.constants.Constants;
import hspl.com.pidilitedealer.customview.CustomProgressDialog;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.interfaces.RetrofitInterface;
import hspl.com.pidilitedealer.model.DEALERGenerateLoginOTPResult;
import hspl.com.pidilitedealer.model.DEALERGetDivisionSalesGroupResult;
import hspl.com.pidilitedealer.model.DEALERGetDivisionSalesGroupResult_;
import hspl.com.pidilitedealer.model.DEALERVerifyOTPResult;
import hspl.com.pidilitedealer.model.DEALERVerifyOTPResult_;
import hspl.com.pidilitedealer.model.Download;
import hspl.com.pidilitedealer.model.GenerateLoginOTPResult;
import hspl.com.pidilitedealer.rest.GsonPropertiesBuilder;
import hspl.com.pidilitedealer.rest.RetrofitClient;
import hspl.com.pidilitedealer.rest.RetrofitResultInterface;
import hspl.com.pidilitedealer.utils.AppSettings;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.CommonDialogs;
import hspl.com.pidilitedealer.utils.MyPrefrences;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Serves as the click listener for both login buttons and as the Retrofit result receiver for
 * every call it makes.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener, RetrofitResultInterface {
    /**
     * Every call passes this request code, but the callbacks tell calls apart by WS_CALL, not by
     * the code they receive.
     */
    public static final int RESULT_GET_RESPONSE = 1;
    private EditText edtDealerCodeorMob, edtOTP;
    private Button btnGetStarted;
    private DatabaseHandler dbHandler;
    /**
     * Holds 0 before any call, 1 for OTP generation, 2 for OTP verification and 3 for the division
     * fetch. Each request method sets it just before sending, so a later call replaces the earlier
     * value.
     */
    private int WS_CALL = 0;
    /**
     * Shown on screen and compared with the server's version number after verification; any
     * mismatch leads to the upgrade dialog.
     */
    private String appVersion = "";
    /**
     * Holds the APK download call, which GetData runs synchronously off the main thread.
     */
    private Call<ResponseBody> request;
    /**
     * Holds the most recent API call made through RetrofitClient.
     */
    private Call<ResponseBody> result;
    /**
     * Set only inside downloadAPKFile and read by openApk, so the installer path depends on a
     * download having run first.
     */
    private File mediaStorageDir;
    /**
     * This field and verifyOTP count attempts since the activity was created and are never reset.
     * For example, a failed generate call sets the count to 1 and a retry sets it to 2, so a
     * second pinning failure shows a toast instead of retrying again.
     */
    private int generateOTP = 0;
    private int verifyOTP = 0;
    /**
     * Filled asynchronously by the listener registered in init; if verification runs before that
     * listener fires, an empty string is sent as TokenNo.
     */
    String token = "";
    /**
     * Time of the last accepted tap on Get Started, measured on the elapsedRealtime clock.
     */
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the framework rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_login);
        // Runs after setContentView because it looks up views in the inflated layout.
        init();
        // isNotificationPolicyAccessGranted exists only from API 23, so older devices skip this
        // prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NotificationManager n = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (!n.isNotificationPolicyAccessGranted()) {
                // Launch Settings
                final Dialog successDialog = CommonDialogs.showDialogOK(this, "You need to grant notification policy access.", "Alert", R.drawable.ic_close_white_24dp);
                // With cancelling turned off, back and outside touches do nothing, so only the OK
                // and close buttons can dismiss the dialog.
                successDialog.setCancelable(false);
                successDialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        successDialog.dismiss();
                        // Opens the system screen where the user grants Do Not Disturb policy
                        // access.
                        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                        startActivity(intent);
                    }
                });
                successDialog.findViewById(R.id.btnCloseDialog).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        successDialog.dismiss();
                    }
                });

            }
        }

        // The compat helper answers on every API level, so this check runs on all devices, unlike
        // the policy check above.
        boolean notificationEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!notificationEnabled) {
            final Dialog successDialog = CommonDialogs.showDialogOK(this, "Please enable Notification For Acme Dealer App", "Alert", R.drawable.ic_close_white_24dp);
            successDialog.setCancelable(false);
            successDialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    successDialog.dismiss();
                    Intent intent = new Intent();
                    // API 26 and later use the official package extra. API 21 to 25 use the
                    // informal "app_package" and "app_uid" extras on the same action. Older
                    // devices fall back to the app details page.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra("app_package", getPackageName());
                        intent.putExtra("app_uid", getApplicationInfo().uid);
                    } else {
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // The "package:" scheme URI names this app, so the details page opens for
                        // it.
                        intent.setData(Uri.parse("package:" + getPackageName()));
                    }
                    startActivity(intent);
                }
            });
            successDialog.findViewById(R.id.btnCloseDialog).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    successDialog.dismiss();
                }
            });

        }
    }

    private void init() {
        // The token arrives later on success; a failure leaves token as an empty string.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(instanceIdResult -> token = instanceIdResult.getToken());
        dbHandler = new DatabaseHandler(this);
        edtDealerCodeorMob = findViewById(R.id.inputMobileNumber);
        edtOTP = findViewById(R.id.inputPassword);
        Button btnGetOTP = findViewById(R.id.btnGetOTP);
        btnGetStarted = findViewById(R.id.btnGetStarted);
        btnGetOTP.setOnClickListener(this);
        btnGetStarted.setOnClickListener(this);

        TextView tvAppVersion = findViewById(R.id.tvAppVersion);
        // A fixed version string that is shown here and compared in onGetSuccess.
        appVersion = "1.0.8";
        tvAppVersion.setText("Version : " + appVersion);

        // Prefills both fields from the first saved login row, which holds the user ID and the OTP
        // stored at the last successful verification.
        if (dbHandler.isDataAvailable("D_Login")) {
            ArrayList<DEALERVerifyOTPResult_> loginDetails = dbHandler.getLoginDetails();
            if (loginDetails.size() > 0 && loginDetails != null) {
                String userId = loginDetails.get(0).getUserID();
                String otp = loginDetails.get(0).getOtp();
                edtDealerCodeorMob.setText(userId);
                edtOTP.setText(otp);
            }
        }
        TextView txt_New_Dealer_Registration = (TextView) findViewById(R.id.txt_New_Dealer_Registration);
        txt_New_Dealer_Registration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, NewDealerRegActivity.class);
                // The login screen finishes after starting registration, so back does not return
                // to it.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                LoginActivity.this.finish();
            }
        });
    }

    /**
     * Returns false only when the trimmed ID is empty, after putting an error on the field and
     * showing a toast; both branches return the same variable.
     */
    public boolean validateForm(String userID) {
        boolean valid = true;
        if (userID.trim().isEmpty()) {
            edtDealerCodeorMob.setError(getResources().getString(R.string.err_msg_mobile_number));
            AppUtils.showToast(this, getResources().getString(R.string.err_msg_mobile_number));
            valid = false;
        } else {
            return valid;
        }

        return valid;
    }

    /**
     * Checks the user ID before the OTP, so at most one field error is shown at a time. Because
     * onClick passes trimmed text, input made only of spaces counts as empty.
     */
    public boolean validateOTP(String userID, String pass) {
        boolean valid = true;
        if (userID.equalsIgnoreCase("")) {
            edtDealerCodeorMob.setError(getResources().getString(R.string.usernameEmpty));
            valid = false;
        } else if (pass.equalsIgnoreCase("")) {
            edtOTP.setError("Please Enter OTP");
            valid = false;
        }
        return valid;
    }

    @Override
    public void onClick(View view) {
        // Both values are read and trimmed before the switch, so each button's validation sees the
        // trimmed text.
        String userID = edtDealerCodeorMob.getText().toString().trim();
        String pass = edtOTP.getText().toString().trim();
        switch (view.getId()) {
            // Get OTP has no tap debounce, and each tap that passes validation sends a new
            // request.
            case R.id.btnGetOTP:
                if (validateForm(userID))
                    callWS(userID);
                break;
            case R.id.btnGetStarted:

                // Ignores taps that come within 1000 ms of the last accepted tap. For example,
                // taps at 5000, 5600 and 6100 ms: the first is accepted, the second is dropped,
                // and the third is accepted because 6100 − 5000 ≥ 1000. elapsedRealtime is not
                // affected by wall clock changes.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                if (validateOTP(userID, pass)) {
                    // The button stays disabled until a callback or the offline branch turns it
                    // back on, which blocks repeat submissions while a request is in flight.
                    btnGetStarted.setEnabled(false);
                    verifyOTP();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Requests an OTP for the given user ID, sent as the UserID property. It sets WS_CALL and the
     * attempt counter before the call so the callbacks and the retry limit see this request.
     */
    private void callWS(String serialNo) {
        if (AppUtils.isConnectingToInternet(this)) {
            WS_CALL = 1;
            generateOTP++;
            JsonObject paramObject = new JsonObject();
            try {
                paramObject.addProperty("UserID", serialNo);
                result = RetrofitClient.getApiService(this, "Generating OTP..").generateLoginOTP(paramObject);
                RetrofitClient.callGetResponseString(this, this, result, RESULT_GET_RESPONSE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Get Started is re-enabled here because verification failing offline may have left it
            // disabled.
            btnGetStarted.setEnabled(true);
            AppUtils.showToast(this, getResources().getString(R.string.internet_connection));
        }

    }

    //Login method
    private void verifyOTP() {
        // Verifies the OTP by sending UserID, OTP and the Firebase TokenNo. It counts attempts so
        // that onGetFailed can cap pinning retries.
        if (AppUtils.isConnectingToInternet(this)) {
            WS_CALL = 2;
            verifyOTP++;
            btnGetStarted.setEnabled(false);
            JsonObject paramObject = new JsonObject();
            try {
                paramObject.addProperty("UserID", edtDealerCodeorMob.getText().toString());
                paramObject.addProperty("OTP", edtOTP.getText().toString());
                paramObject.addProperty("TokenNo", token);
                result = RetrofitClient.getApiService(this, "Verify OTP..").DEALER_VerifyOTP_V1(paramObject);
                RetrofitClient.callGetResponseString(this, this, result, RESULT_GET_RESPONSE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            btnGetStarted.setEnabled(true);
            AppUtils.showToast(this, getResources().getString(R.string.internet_connection));
        }

    }

    /**
     * Fetches division and sales group rows for the given RTRUID and sets WS_CALL to 3.
     * onGetFailed has no branch for 3, so a failure here only re-enables the button, plus a toast
     * when the message is not a pinning failure.
     */
    private void getDivisionMaster(String rtruID) {
        if (AppUtils.isConnectingToInternet(this)) {
            WS_CALL = 3;
            btnGetStarted.setEnabled(false);
            JsonObject paramObject = new JsonObject();
            try {
                paramObject.addProperty("RTRUID", rtruID);
                result = RetrofitClient.getApiService(this, "Getting Division Data").DEALER_GetDivisionSalesGroup(paramObject);
                RetrofitClient.callGetResponseString(this, this, result, RESULT_GET_RESPONSE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            btnGetStarted.setEnabled(true);
            AppUtils.showToast(this, getResources().getString(R.string.internet_connection));
        }

    }

    @Override
    public void onGetFailed(String response, int code) {
        // Re-enabled first so that every failure path, retried or not, leaves the button usable.
        btnGetStarted.setEnabled(true);
        // Only a certificate pinning failure is retried, matched by its message text. The retry is
        // skipped once the call counter reaches 2. The counters are never reset here, so they
        // count every attempt since the activity was created.
        if (response.contains("Certificate pinning failure!")) {
            if (WS_CALL == 1) {
                if (generateOTP >= 2)
                    AppUtils.showToast(this, response);
                else
                    callWS(edtDealerCodeorMob.getText().toString().trim());
            } else if (WS_CALL == 2) {
                if (verifyOTP >= 2)
                    AppUtils.showToast(this, response);
                else
                    verifyOTP();
            }
        } else
            AppUtils.showToast(this, response);
    }

    @Override
    public void onGetSuccess(String response, int code) {
        // A null response is ignored entirely, with no toast and no change to the button.
        if (response != null) {
            try {

                if (WS_CALL == 1) {
                    GenerateLoginOTPResult generateLoginOTPResult = new GsonPropertiesBuilder().getGsonWithDateParsingProperty().
                            fromJson(response, GenerateLoginOTPResult.class);
                    if (generateLoginOTPResult != null) {

                        ArrayList<DEALERGenerateLoginOTPResult> generateLoginOTPResults = (ArrayList<DEALERGenerateLoginOTPResult>) generateLoginOTPResult.getDEALERGenerateLoginOTPResult();
                        if (generateLoginOTPResults != null && generateLoginOTPResults.size() > 0) {
                            // "OK" shows the server's own message and "NODATA" shows the
                            // user-not-found alert. Any other result string gives no feedback.
                            // Matching ignores case.
                            if (generateLoginOTPResults.get(0).getResult().equalsIgnoreCase("OK")) {
                                final Dialog successDialog = CommonDialogs.showDialogOK(LoginActivity.this, generateLoginOTPResults.get(0).getMsg(), "Alert", R.drawable.ic_close_white_24dp);
                                successDialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        successDialog.dismiss();
                                    }
                                });
                            } else if (generateLoginOTPResults.get(0).getResult().equalsIgnoreCase("NODATA")) {
                                btnGetStarted.setEnabled(true);
                                CommonDialogs.showDialogOK(LoginActivity.this, getResources().getString(R.string.alert_usernot_found), "Alert", R.drawable.ic_close_white_24dp);
                            }
                        }
                    }
                } else if (WS_CALL == 2) {
                    // If the response lacks the expected list, the resulting exception is caught
                    // by the outer catch, which shows the generic toast.
                    ArrayList<DEALERVerifyOTPResult_> results = new GsonPropertiesBuilder().getGsonWithDateParsingProperty().
                            fromJson(response, DEALERVerifyOTPResult.class).getDEALER_VerifyOTPResult();

                    btnGetStarted.setEnabled(true);
                    if (results.size() > 0) {
                        final String serverDate = results.get(0).getServerDate();
                        final String userID = results.get(0).getUserID();
                        // The image base URL is stored in a shared static field from the first row
                        // before the result is checked, so it changes even on a failed login.
                        Constants.ImagesURL = results.get(0).getImgPath();
                        final DEALERVerifyOTPResult_ data = results.get(0);
                        final String versionNumber = results.get(0).getVersionNo();
                        if (results.get(0).getResult().equalsIgnoreCase("Ok")) {
                            // Clears the FT_LOGIN preference on every accepted OTP, whether or not
                            // the version matches.
                            MyPrefrences.setValueInPref(LoginActivity.this, "FT_LOGIN", "");
                            // Compares exact strings, not version order. A server value of "1.0.9"
                            // or "1.0.7" against "1.0.8" both open the upgrade dialog.
                            if (versionNumber.equalsIgnoreCase(appVersion)) {
                                AppSettings.setKEY_UserName(results.get(0).getUserName());
                                AppSettings.setKEY_ProfileImagePath(results.get(0).getProfileImagePath());
                                AppSettings.setKEY_OwnerName(results.get(0).getOwnerName());

                                // The previous server date and user ID are read before the table
                                // is dropped, because after the drop they are gone.
                                if (dbHandler.isDataAvailable("D_Login")) {
                                    ArrayList<DEALERVerifyOTPResult_> dbLoginDetails = dbHandler.getLoginDetails();
                                    final String serverdate = dbLoginDetails.get(0).getServerDate();
                                    final String uID = dbLoginDetails.get(0).getUserID();

                                    // Replaces the saved login with the new response and the OTP
                                    // as typed, which init later uses for prefilling.
                                    dbHandler.dropLoginTable();
                                    dbHandler.add_dataLogin(data, edtOTP.getText().toString());

                                    AppSettings.setKEY_serverDate(serverDate);
                                    AppSettings.setKEY_UserID(userID);

                                    // These three steps copy run count, deferred order day and
                                    // enrollment flag from AppSettings into the new row, but only
                                    // where the row's value is empty or zero.
                                    if (TextUtils.isEmpty(dbHandler.getTotalNumberOfRuns())) {
                                        dbHandler.updateTotalRunsToLogin(AppSettings.getKEY_TotalNumberofRuns());
                                    }
                                    if (dbHandler.getDeferredOrderDay() == 0) {
                                        dbHandler.updateDeferredDayToLogin(AppSettings.getKEY_DeferredOrderDay());
                                    }
                                    if (TextUtils.isEmpty(dbHandler.getEnrollmentFlag())) {
                                        dbHandler.updateEnrollmentToLogin(AppSettings.getKEY_IsEnrolled());
                                    }

                                    // Division selection opens directly only when both the user
                                    // and the server date match the previous login. Otherwise the
                                    // stored server date is reset to a fixed value, IsDownload is
                                    // set to "false" and divisions are fetched again.
                                    if (userID.equalsIgnoreCase(uID)) {
                                        if (serverdate.equalsIgnoreCase(serverDate)) {
                                            Intent iverify = new Intent(LoginActivity.this, SelectDivision.class);
                                            startActivity(iverify);
                                            finish();
                                        } else {

                                            dbHandler.updateServerDateFromLoginDetails("01/01/2017");
                                            MyPrefrences.setValueInPref(LoginActivity.this, "IsDownload", "false");
                                            getDivisionMaster(data.getRTRUID());
                                        }
                                    } else {
                                        dbHandler.updateServerDateFromLoginDetails("01/01/2017");
                                        MyPrefrences.setValueInPref(LoginActivity.this, "IsDownload", "false");
                                        getDivisionMaster(data.getRTRUID());
                                    }
                                } else {
                                    AppSettings.setKEY_serverDate(serverDate);
                                    dbHandler.add_dataLogin(data, edtOTP.getText().toString());
                                    dbHandler.updateServerDateFromLoginDetails("01/01/2017");
                                    MyPrefrences.setValueInPref(LoginActivity.this, "IsDownload", "false");
                                    getDivisionMaster(data.getRTRUID());
                                }
                            } else {
                                // On OK, an online device opens the app's store listing through
                                // ACTION_VIEW; an offline device gets a connection alert instead.
                                final Dialog successDialog = CommonDialogs.showUpgradeDialogOK(LoginActivity.this, getResources().getString(R.string.upgrademsg), "Upgrade", R.drawable.ic_close_white_24dp);
                                successDialog.findViewById(R.id.btnOk).setOnClickListener(v -> {
                                    successDialog.dismiss();
                                    if (AppUtils.isConnectingToInternet(LoginActivity.this)) {
                                        try {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=hspl.com.pidilitedealer")));
                                        } catch (ActivityNotFoundException anfe) {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=hspl.com.pidilitedealer")));
                                        }
                                    } else {
                                        CommonDialogs.showDialogOK(LoginActivity.this, getResources().getString(R.string.internet_connection), "Alert", 0).show();
                                    }
                                });
                            }
                        } else if (results.get(0).getResult().equalsIgnoreCase("INVALID OTP")) {
                            CommonDialogs.showDialogOK(LoginActivity.this, "INVALID OTP.", "Alert", R.drawable.ic_close_white_24dp);

                        } else if (results.get(0).getResult().equalsIgnoreCase("OTP EXPIRED")) {
                            // The field is cleared because the server reports that a new OTP has
                            // been sent, so the old one cannot be reused.
                            edtOTP.setText("");
                            CommonDialogs.showDialogOK(LoginActivity.this, "OTP Is expired ! New OTP has been sent. Please enter new OTP to login.", "Alert", 0);

                        } else if (results.get(0).getResult().equalsIgnoreCase("INVALID CREDENTIALS")) {
                            CommonDialogs.showDialogOK(LoginActivity.this, "INVALID CREDENTIALS.", "Alert", R.drawable.ic_close_white_24dp);

                        } else if (results.get(0).getResult().equalsIgnoreCase("DEACTIVE USER")) {
                            CommonDialogs.showDialogOK(LoginActivity.this, "Dealer Code inactive -please contact your Acme Salesman.", "Alert", R.drawable.ic_close_white_24dp);
                        }
                    } else {
                        // An empty result list means the server returned no login row at all.
                        CommonDialogs.showDialogOK(LoginActivity.this, "Check AfterSometime or Contact your Acme Salesman.", "Alert", R.drawable.ic_close_white_24dp);
                    }
                } else if (WS_CALL == 3) {
                    btnGetStarted.setEnabled(true);
                    DEALERGetDivisionSalesGroupResult dealerGetDivisionSalesGroupResult = new GsonPropertiesBuilder().getGsonWithDateParsingProperty().
                            fromJson(response, DEALERGetDivisionSalesGroupResult.class);
                    ArrayList<DEALERGetDivisionSalesGroupResult_> dealerGetDivisionSalesGroupResults = (ArrayList<DEALERGetDivisionSalesGroupResult_>) dealerGetDivisionSalesGroupResult.getDEALERGetDivisionSalesGroupResult();
                    // Only a non-empty list is handled, and an empty list leaves the user on this
                    // screen with no message. The table is dropped before the block check, so a
                    // "Block" first row leaves the division table empty.
                    if (dealerGetDivisionSalesGroupResults.size() != 0 && dealerGetDivisionSalesGroupResults.size() > 0) {
                        Log.e("TAG", "salesRes::" + dealerGetDivisionSalesGroupResults.toString());
                        dbHandler.dropDivisionMasterTable();
                        if (dealerGetDivisionSalesGroupResults.get(0).getCustomerCode().equalsIgnoreCase("Block"))
                            CommonDialogs.showDialogOK(LoginActivity.this, "Please contact your Acme Salesperson.", "Alert", 0);
                        else {
                            // Rows are inserted in server order, one insert per row.
                            for (int i = 0; i < dealerGetDivisionSalesGroupResults.size(); i++) {
                                DEALERGetDivisionSalesGroupResult_ data = dealerGetDivisionSalesGroupResults.get(i);
                                dbHandler.add_dataDivisionMaster(data);
                            }
                            // SalesGroupCode is cleared before division selection opens.
                            MyPrefrences.setValueInPref(this, "SalesGroupCode", "");
                            Intent iverify = new Intent(LoginActivity.this, SelectDivision.class);
                            startActivity(iverify);
                            LoginActivity.this.finish();
                        }


                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
                btnGetStarted.setEnabled(true);
                AppUtils.showToast(this, "Check AfterSometime or Contact your Acme Salesman.");
            }
        }
    }


    /**
     * Shows an update prompt whose OK button is relabelled Update and starts the APK download.
     */
    private void showAlert() {
        final Dialog dialog = CommonDialogs.showDialogOK(LoginActivity.this,
                "New update of Acme Dealer App is available,\n Pls click on update button.\nIt may take few minutes to complete \n the installation process.",
                "Alert", R.drawable.warning);

        Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
        btnOk.setText("Update");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                getUpdatedApk();
            }
        });
    }

    /**
     * Builds a separate Retrofit instance without converters, so the download call yields a raw
     * ResponseBody. A Retrofit call can execute only once, and each tap here creates a fresh one.
     */
    private void getUpdatedApk() {
        if (AppUtils.isConnectingToInternet(getApplicationContext())) {
            Retrofit retrofit = new Retrofit.Builder().baseUrl(AppUtils.getServerUrl("https://nucleus.portal.example/WSDealerApp.svc/")).build();
            RetrofitInterface service = retrofit.create(RetrofitInterface.class);
            request = service.downloadFile("Pidilite Genie.apk", "APKDownload");
            new GetData(this).execute();
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.internet_connection));
        }
    }

    /**
     * Streams the body into a fixed file name in the app folder, reading 4096-byte chunks through
     * an 8192-byte buffered stream. A null body returns early with no file written and no
     * installer launched.
     */
    private void downloadAPKFile(ResponseBody body) throws IOException {

        int count;
        byte data[] = new byte[4096];
        long total = 0;
        ResponseBody responseBody = body;
        long fileSize = 0;
        if (body != null) {
            fileSize = responseBody.contentLength();
            mediaStorageDir = AppUtils.getAppFolder(LoginActivity.this);
            File filePath = new File(mediaStorageDir, "Acme Dealer App.apk");
            OutputStream output = new FileOutputStream(filePath);
            InputStream input = new BufferedInputStream(body.byteStream(), 8192);
            long startTime = System.currentTimeMillis();
            int timeCount = 1;
            try {
            while ((count = input.read(data)) != -1) {
                total += count;
                // Sizes are converted to whole megabytes. For example, a fileSize of 5,242,880
                // gives 5, and a total of 1,572,864 gives 1.5, which rounds to 2.
                int fileSizeInMB = (int) (fileSize / (Math.pow(1024, 2)));
                double currentFileSizeInMB = total / (Math.pow(1024, 2));
                int currentFileSizeInMB1 = (int) (Math.round(currentFileSizeInMB));
                //current progress
                int progress = (int) ((total * 100) / fileSize);

                long currentTime = System.currentTimeMillis() - startTime;

                Download download = new Download();
                download.setTotalFileSize(fileSizeInMB);
                // Progress fields are set at most once per elapsed second: the first time after
                // 1000 ms, then after 2000 ms, and so on, as timeCount advances.
                if (currentTime > 1000 * timeCount) {
                    download.setCurrentFileSize(currentFileSizeInMB1);
                    download.setProgress(progress);
                    timeCount++;
                }
                //writing data to file ...
                output.write(data, 0, count);
            }
            //flushing output
            output.flush();
            } finally {
            //closing streams
            output.close();
            input.close();
            }
        } else {
            return;
        }

        // Rebuilds the same path used for writing, and the installer opens only if that file
        // exists.
        String destinationFile = mediaStorageDir.getAbsolutePath().concat("/").concat("Acme Dealer App.apk");
        File destination = new File(destinationFile);
        if (destination.exists())
            openApk();
    }

    /**
     * From API 24, a plain file URI cannot be shared with another app, so the file is exposed
     * through the FileProvider with this authority and read permission is granted to the
     * installer. Older devices use a file URI with the APK MIME type.
     */
    private void openApk() {
        final File file = new File(mediaStorageDir.getAbsolutePath() + "/" + "Acme Dealer App.apk");
        Intent intent;
        if (Build.VERSION.SDK_INT >= 24) {
            Uri uri = FileProvider.getUriForFile(LoginActivity.this, "hspl.com.pidilitedealer", file);
            intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            Uri uri = Uri.fromFile(file);
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
    }

    /**
     * Shows a progress dialog on the main thread, runs the blocking download in the background,
     * then dismisses the dialog.
     */
    private class GetData extends AsyncTask<Void, Void, Void> {
        /**
         * The activity that owns the progress dialog.
         */
        Context cnt = null;
        CustomProgressDialog progressDialog;

        GetData(Context c) {
            this.cnt = c;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            //displays the progress dialog until background task is completed
            progressDialog = new CustomProgressDialog(cnt, "Downloading update version..");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // execute blocks until the response arrives. IO errors are printed and swallowed,
                // so onPostExecute still runs and closes the dialog without telling the user.
                downloadAPKFile(request.execute().body());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Checks that the dialog still shows before dismissing it, so a dialog already closed
            // is left alone.
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }
}
