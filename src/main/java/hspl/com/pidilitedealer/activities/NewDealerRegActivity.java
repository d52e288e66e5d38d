/*
 * Runs a two-step dealer sign-up screen: the user enters a mobile number and asks for an OTP, and
 * once the server answers OK the OTP field and the rest of the form appear. Submitting, after a
 * confirmation dialog, posts every form field together with the OTP and the device coordinates.
 * Both server calls go through RetrofitClient with this activity as the callback, and because both
 * pass the same request id, the WS_CALL field set just before each call decides how onGetSuccess
 * parses the reply. Alongside this, the activity looks up the device location from the fused
 * provider, asking for permission or opening location settings when needed, and falls back to one
 * fresh fix when no last location is cached. Location updates are removed in onPause, the lookup
 * is retried in onResume, and a successful registration or back press moves to LoginActivity and
 * finishes this screen.
 */
package hspl.com.pidilitedealer.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonObject;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.base.BaseActivity;
import hspl.com.pidilitedealer.model.DEALERGenerateNewDealerOTPResult;
import hspl.com.pidilitedealer.model.DEALERNewDealerRegResult;
import hspl.com.pidilitedealer.model.GenerateNewDealerOTPResult;
import hspl.com.pidilitedealer.rest.GsonPropertiesBuilder;
import hspl.com.pidilitedealer.rest.RetrofitClient;
import hspl.com.pidilitedealer.rest.RetrofitResultInterface;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.CommonDialogs;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Button clicks come in through onClick, and server replies come back through onGetSuccess and
 * onGetFailed from RetrofitResultInterface.
 */
public class NewDealerRegActivity extends BaseActivity implements View.OnClickListener, RetrofitResultInterface {
    /**
     * Holds 0 until a request starts, RESULT_GET_RESPONSE (1) while an OTP request is the latest
     * call, and 2 after a registration request; onGetSuccess reads it to choose the reply type.
     */
    private int WS_CALL = 0;
    private  EditText edtContactPerson, edtShopName,edtAddress,edtTypeofShop,edtMobNo,edtOTP,edtPin,edtCity,edtState;
    private Button btnGetOTP,btnSubmit,btnVerifyOtp;
   private Spinner spnTypeofShop;
   private LinearLayout lay_verifiedUser,lay_otp,lay_submit;
    /**
     * Serves two roles: the WS_CALL value for the OTP request, and the request id passed to
     * RetrofitClient for both requests.
     */
    public static final int RESULT_GET_RESPONSE = 1;
    /**
     * Request code for the location permission prompt; onRequestPermissionsResult only acts on
     * results carrying this code.
     */
    public int PERMISSION_ID = 44;
    /**
     * Label text of the spinner's current choice, sent as TypeofShop; validateForm rejects the
     * "Select" placeholder.
     */
    private String strSelectedTypeOfShop="";
    /**
     * Call object of the most recent request, overwritten by each OTP or registration call.
     */
    Call<ResponseBody> result;
    /**
     * Created in onCreate before getLastLocation uses it, and replaced in requestNewLocationData.
     */
    public FusedLocationProviderClient mFusedLocationClient;
    /**
     * These stay 0.0 until a fix arrives, so a registration submitted before any fix sends "0.0"
     * for Lat and Long.
     */
    private double currentLatitude, currentLongitude,currentAltitude;
    private float currentAccuracy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because every findViewById there resolves
        // against it.
        setContentView(R.layout.new_dealer_registration_activity);
        singleText.setText("Dealer Registration");
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(NewDealerRegActivity.this);
        // Runs before initView and does not touch any view; it only fills the coordinate fields
        // later through callbacks.
        getLastLocation(NewDealerRegActivity.this);
        initView();
    }
    private void initView() {
        edtContactPerson = findViewById(R.id.edtContactPerson);
        edtShopName = findViewById(R.id.edtShopName);
        edtTypeofShop = findViewById(R.id.edtTypeofShop);
        edtAddress = findViewById(R.id.edtAddress);
        edtPin = findViewById(R.id.edtPin);
        edtMobNo = findViewById(R.id.edtMobNo);
        edtOTP = findViewById(R.id.edtOTP);
        edtCity = findViewById(R.id.edtCity);
        edtState= findViewById(R.id.edtState);
        btnSubmit =  findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);
        btnGetOTP =  findViewById(R.id.btnGetOTP);
        btnGetOTP.setOnClickListener(this);
        btnVerifyOtp =  findViewById(R.id.btnVerifyOtp);
        btnVerifyOtp.setOnClickListener(this);
        lay_verifiedUser =findViewById(R.id.lay_verifiedUser);
        lay_otp =findViewById(R.id.lay_otp);
        lay_submit =findViewById(R.id.lay_submit);
        // The type of shop sent to the server comes from this spinner, not from edtTypeofShop.
        spnTypeofShop = findViewById(R.id.spnTypeofShop);
        // Spinner Drop down elements
        List<String> stringList = new ArrayList<String>();
        // Index 0 is a placeholder the form refuses, so the user has to pick one of the real
        // categories below.
        stringList.add("Select");
        stringList.add("Plywood");
        stringList.add("Paints");
        stringList.add("Hardware");
        stringList.add("Stationery / Fancy / Novelty / Gifts");
        stringList.add("BMS / Cement");
        stringList.add("Foam /Flooring / Footwear");
        stringList.add("Auto");
        stringList.add("Electrical");
        stringList.add("Tiles Sanitary Marble");
        stringList.add("General Kirana");
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, stringList);
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        spnTypeofShop.setAdapter(dataAdapter);
        spnTypeofShop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // Keeps the displayed label itself, for example "BMS / Cement", and that exact
                // text is what the registration request sends.
                strSelectedTypeOfShop = arg0.getItemAtPosition(position).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

    }

    /**
     * Checks only length and first character and shows one alert for the first rule broken. For
     * example, "" fails as blank, "98765" fails as too short, "5123456789" fails on its leading 5,
     * and "9876543210" passes.
     */
    public boolean validateMobileNo() {
        boolean isValid = false;
        String contact;
        contact = edtMobNo.getText().toString();
        if (contact.length() == 0) {
            Dialog dialog = CommonDialogs.showDialogOKNew(this, "Mobile number cannot be blank", "Alert", R.drawable.warning);
            dialog.show();
        } else if (contact.length() < 10) {
            Dialog dialog = CommonDialogs.showDialogOKNew(this, "Mobile number should be 10 digits", "Alert", R.drawable.warning);
            dialog.show();
        } else if (contact.length() > 0 && (contact.startsWith("0") || contact.startsWith("1") || contact.startsWith("2") || contact.startsWith("3") || contact.startsWith("4") || contact.startsWith("5"))) {
            Dialog dialog = CommonDialogs.showDialogOKNew(this, "Mobile number start from 6,7,8 or 9", "Alert", R.drawable.warning);
            dialog.show();
            edtMobNo.requestFocus();
        } else {
            isValid = true;
        }
        return isValid;
    }
    /**
     * Checks the fields in a fixed order (contact person, shop name, shop type, address, state,
     * pin code). It stops at the first failure, so the user sees one message at a time, and it
     * returns true only when every check passes.
     */
    public boolean validateForm() {
        boolean isValid = false;

        if (TextUtils.isEmpty(edtContactPerson.getText().toString())) {
            final Dialog dialog = CommonDialogs.showDialogOKNew(this, getString(R.string.enter_name), "Alert", R.drawable.warning);
            dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    edtContactPerson.requestFocus();
                }
            });
        } else if (edtContactPerson.getText().toString().startsWith(" ")) {
            final Dialog dialog = CommonDialogs.showDialogOKNew(this, getString(R.string.enter_name_valid), "Alert", R.drawable.warning);
            dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    edtContactPerson.requestFocus();
                }
            });
        }
        else if (edtShopName.getText().toString().equalsIgnoreCase("") || edtShopName.getText().toString().trim().isEmpty()) {
            Dialog dialog = CommonDialogs.showDialogOKNew(this, getString(R.string.enter_shop_name), "Alert", R.drawable.warning);
            dialog.show();
            edtShopName.requestFocus();

        }
        else if (edtShopName.getText().toString().startsWith(" ")) {
            Dialog dialog = CommonDialogs.showDialogOKNew(this, getString(R.string.enter_shop_name_valid), "Alert", R.drawable.warning);
            dialog.show();
            edtShopName.requestFocus();
        }
        else if (strSelectedTypeOfShop.equalsIgnoreCase("Select")) {
            CommonDialogs.showDialogOKNew(this, getString(R.string.select_shop_type), "Alert", R.drawable.warning).show();
        }
        else if (TextUtils.isEmpty(edtAddress.getText().toString())) {
            Dialog dialog = CommonDialogs.showDialogOKNew(this, getString(R.string.address_validation), "Alert", R.drawable.warning);
            dialog.show();
            edtAddress.requestFocus();
        }
        else if (edtAddress.getText().toString().startsWith(" ")) {
            Dialog dialog = CommonDialogs.showDialogOKNew(this, getString(R.string.address_validation_v), "Alert", R.drawable.warning);
            dialog.show();
            edtAddress.requestFocus();
        }

        else if (TextUtils.isEmpty(edtState.getText().toString())) {
            Dialog dialog = CommonDialogs.showDialogOKNew(this, getString(R.string.state_validation), "Alert", R.drawable.warning);
            dialog.show();
            edtState.requestFocus();
        }
        else if (edtState.getText().toString().startsWith(" ")) {
            Dialog dialog = CommonDialogs.showDialogOKNew(this, getString(R.string.state_validation_v), "Alert", R.drawable.warning);
            dialog.show();
            edtState.requestFocus();
        }

        else if (!isValidPinCode(edtPin.getText().toString())) {
            Dialog dialog = CommonDialogs.showDialogOKNew(this, getString(R.string.pinCode_validation), "Alert", R.drawable.warning);
            dialog.show();
            edtPin.requestFocus();
        }
        else {
            isValid = true;
        }
       return isValid;
    }
    /**
     * Returns false for null instead of matching. Otherwise matches() requires the whole string to
     * fit the pattern, so "400001" passes while "040001" and "4000012" fail.
     */
    public static boolean isValidPinCode(String checkpin) {
        // The first alternative accepts exactly six digits whose first digit is 1 through 9.
        Pattern p = Pattern.compile("[1-9]{1}[0-9]{5}|[1-9]{1}[0-9]{3}\\\\s[0-9]{3}");
        if (checkpin == null) {
            return false;
        }
        Matcher m = p.matcher(checkpin);
        return m.matches();
    }
    /**
     * Sends the trimmed mobile number to request an OTP. It only runs after validateMobileNo
     * passes, and offline it shows a toast without sending anything.
     */
    private void wsCallGenerateOTP() {
        String strMobile = edtMobNo.getText().toString().trim();
        if (AppUtils.isConnectingToInternet(NewDealerRegActivity.this)) {
            // Set before the call goes out so that onGetSuccess parses the reply as an OTP result.
            WS_CALL = RESULT_GET_RESPONSE;
            JsonObject reqProp = new JsonObject();
            try {
                reqProp.addProperty("MobileNo", strMobile);
                result = RetrofitClient.getApiService(NewDealerRegActivity.this, "Generating OTP..").generateNewDealerOTP(reqProp);
                // Passes this activity as the result interface, so the reply arrives in
                // onGetSuccess or onGetFailed with RESULT_GET_RESPONSE as the request id.
                RetrofitClient.callGetResponseString(NewDealerRegActivity.this, NewDealerRegActivity.this, result, RESULT_GET_RESPONSE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            AppUtils.showToast(NewDealerRegActivity.this, getResources().getString(R.string.internet_connection));
        }
    }
    /**
     * Builds the registration body from the form fields as typed, without trimming, plus the
     * spinner label and the stored coordinates. Like the OTP call, it sends nothing when there is
     * no connection.
     */
    private void newDealerRegistration() {
        if (AppUtils.isConnectingToInternet(NewDealerRegActivity.this)) {
            // Switches onGetSuccess to parsing a registration result for the reply that follows.
            WS_CALL = 2;
            JsonObject reqProp = new JsonObject();
            try {
                reqProp.addProperty("Name", edtContactPerson.getText().toString());
                reqProp.addProperty("ShopName", edtShopName.getText().toString());
                reqProp.addProperty("Address", edtAddress.getText().toString());
              reqProp.addProperty("Pincode", edtPin.getText().toString());
              reqProp.addProperty("TypeofShop",strSelectedTypeOfShop);
                // Coordinates are sent as strings, using whatever the location callbacks stored
                // last.
                reqProp.addProperty("Lat", String.valueOf(currentLatitude));
                reqProp.addProperty("Long", String.valueOf(currentLongitude));
                reqProp.addProperty("MobileNo", edtMobNo.getText().toString());
                // The OTP typed by the user travels inside the registration request; nothing in
                // this class compares it against anything.
                reqProp.addProperty("OTP", edtOTP.getText().toString());
                reqProp.addProperty("City", edtCity.getText().toString());
                reqProp.addProperty("State", edtState.getText().toString());

                result = RetrofitClient.getApiService(NewDealerRegActivity.this, "Register as Pidilite Dealer..").newDealerReg(reqProp);
                // Uses the same request id as the OTP call, which is why WS_CALL, not requestId,
                // separates the two replies.
                RetrofitClient.callGetResponseString(NewDealerRegActivity.this, NewDealerRegActivity.this, result, RESULT_GET_RESPONSE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            AppUtils.showToast(NewDealerRegActivity.this, getResources().getString(R.string.internet_connection));
        }

    }

    @SuppressLint("MissingPermission")
    public void getLastLocation(Context context) {
        if (checkPermissions()) {
            if (isLocationEnabled()) {
                mFusedLocationClient.getLastLocation().addOnCompleteListener(
                        new OnCompleteListener<Location>() {
                            @Override
                            public void onComplete(Task<Location> task) {
                                // getLastLocation can complete with null when the device has no
                                // cached fix, for example right after location was switched on.
                                Location location = task.getResult();
                                if (location == null) {
                                    // With no cached fix, one live high-accuracy update is
                                    // requested, and mLocationCallback stores its result.
                                    requestNewLocationData();
                                } else {
                                    currentLatitude = location.getLatitude();
                                    currentLongitude = location.getLongitude();
                                    currentAccuracy = location.getAccuracy();
                                    currentAltitude = location.getAltitude();
                                    Log.e("TAG", "Latitude==" + location.getLatitude());
                                    Log.e("TAG", "Longitude==" + location.getLongitude());
                                }
                            }
                        }
                );
            } else {
                // The user leaves the app for the settings screen here; onResume retries the
                // lookup when they return with location on.
                Toast.makeText(context, "Turn on location", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                context.startActivity(intent);
            }
        } else {
            // The outcome of the prompt arrives in onRequestPermissionsResult, which retries this
            // method if the grant succeeded.
            requestPermissions();
        }
    }

    @SuppressLint("MissingPermission")
    public void requestNewLocationData() {
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(0);
        mLocationRequest.setFastestInterval(0);
        // One update is enough because only a single set of coordinates is stored for the form.
        mLocationRequest.setNumUpdates(1);
        // Replaces the client field, so the removeLocationUpdates call in onPause acts on the same
        // client that registered this request.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
    }

    /**
     * Receives the single update from requestNewLocationData and overwrites the same fields the
     * last-location path fills.
     */
    public LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location mLastLocation = locationResult.getLastLocation();
            currentLatitude = mLastLocation.getLatitude();
            currentLongitude = mLastLocation.getLongitude();
            currentAccuracy = mLastLocation.getAccuracy();
            currentAltitude = mLastLocation.getAltitude();
            Log.e("TAG", "Latitude==" + mLastLocation.getLatitude());
            Log.e("TAG", "Longitude==" + mLastLocation.getLongitude());
        }
    };

    /**
     * Both coarse and fine must be granted; with only one of them, getLastLocation asks for
     * permissions again.
     */
    public boolean checkPermissions() {
        return ActivityCompat.checkSelfPermission(NewDealerRegActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(NewDealerRegActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissions() {
        ActivityCompat.requestPermissions(NewDealerRegActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_ID);
    }

    /**
     * Either the GPS or the network provider being on counts as enabled.
     */
    public boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_ID) {
            // Only the first entry is checked, which is the coarse permission given the order used
            // in requestPermissions; getLastLocation then checks both again itself.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLastLocation(NewDealerRegActivity.this);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs only when permission is already granted and location is on, so resuming never
        // opens the permission prompt or the location settings again. It also picks up a fix after
        // the user returns from the location settings.
        if (checkPermissions() && isLocationEnabled()) {
            getLastLocation(NewDealerRegActivity.this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels any pending single update so that the callback does not fire while the screen is
        // in the background.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
    }


    @Override
    public void onClick(View v) {
    switch (v.getId()){
        case R.id.btnGetOTP:
            // Invalid numbers stop here with an alert, and no request is sent.
            if(validateMobileNo()) {
                wsCallGenerateOTP();
                // The keyboard is hidden after the request starts, so it does not cover the dialog
                // the reply brings up.
                AppUtils.hideSoftKeyboard(this);
            }
            break;
        case R.id.btnSubmit:
            // A valid form still needs the user to confirm with Yes before anything is sent; No
            // just closes the dialog.
            if(validateForm()){
               Dialog dialog = CommonDialogs.showAlertDialog(
                       NewDealerRegActivity.this,
                       "Alert",
                       "Are you sure you want to submit your request to become a Pidilite dealer?",
                       "Yes",
                       "No");
               final Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
               final Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
               btnOk.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       dialog.dismiss();
                       // The dialog is dismissed first so it is gone before the request shows its
                       // own progress and result dialogs.
                       newDealerRegistration();
                   }
               });
               btnCancel.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                dialog.dismiss();
                   }
               });
            }
            break;

    }

    }




    @Override
    public void onGetFailed(String error, int requestId) {
        if (!TextUtils.isEmpty(error)) {
            final Dialog dialog = CommonDialogs.showDialogOK(this, error, "Alert", R.drawable.ic_close_white_24dp);
            dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onGetSuccess(String response, int requestId) {
     // A null response is ignored, and each branch below also stays silent when the parsed list is
     // empty.
     if(response!=null){

         // Branches on WS_CALL because both requests share one request id, so the most recently
         // started request decides the parsing.
         if (WS_CALL == RESULT_GET_RESPONSE) {
             GenerateNewDealerOTPResult resultObj = new GsonPropertiesBuilder().getGsonWithDateParsingProperty().fromJson(response, GenerateNewDealerOTPResult.class);
             if (resultObj != null) {
                 ArrayList<DEALERGenerateNewDealerOTPResult> dealerVisitLogDetailsResults = (ArrayList<DEALERGenerateNewDealerOTPResult>) resultObj.getDealerGenerateNewDealerOTPResults();
                 // An empty result list leaves the screen unchanged without any message.
                 if (dealerVisitLogDetailsResults.size() == 0 || dealerVisitLogDetailsResults.size() <= 0) {

                 } else {
                     // The OTP section, verified-user section and submit section appear only once
                     // the user taps OK on the server's message, and the mobile number is locked
                     // at that same moment.
                     if (dealerVisitLogDetailsResults.get(0).getResult().equalsIgnoreCase("OK")) {
                         final Dialog dialog = CommonDialogs.showDialogOKNew(NewDealerRegActivity.this, dealerVisitLogDetailsResults.get(0).getMsg(), "Alert", R.drawable.warning);
                         dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                                 dialog.dismiss();

                                 lay_verifiedUser.setVisibility(View.VISIBLE);
                                 lay_submit.setVisibility(View.VISIBLE);
                                 edtMobNo.setEnabled(false);
                                 // Stops further OTP requests while the mobile number is locked;
                                 // the gray background signals the disabled state.
                                 btnGetOTP.setClickable(false);
                                 btnGetOTP.setBackgroundResource(R.drawable.rounded_btn_gray);
                                 btnGetOTP.setTextColor(getApplication().getResources().getColor(R.color.white));

                                 lay_otp.setVisibility(View.VISIBLE);
                             }
                         });
                     } else if (dealerVisitLogDetailsResults.get(0).getResult().equalsIgnoreCase("ERROR")) {
                       lay_verifiedUser.setVisibility(View.GONE);
                         lay_submit.setVisibility(View.GONE);
                         btnGetOTP.setClickable(true);
                         btnGetOTP.setBackgroundResource(R.drawable.btnrounded_yellow);
                         btnGetOTP.setTextColor(getApplication().getResources().getColor(R.color.colorPrimary));
                         lay_otp.setVisibility(View.GONE);
                         edtMobNo.setEnabled(true);
                         final Dialog dialog = CommonDialogs.showDialogOKNew(NewDealerRegActivity.this, dealerVisitLogDetailsResults.get(0).getMsg(), "Alert", R.drawable.warning);
                         dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                                 dialog.dismiss();
                             }
                         });
                     }

                 }
             }
         }
         else if(WS_CALL==2) {
             // A registration reply is parsed into the same type as the list items it contains.
             DEALERNewDealerRegResult resultObj = new GsonPropertiesBuilder().getGsonWithDateParsingProperty().fromJson(response, DEALERNewDealerRegResult.class);
             if (resultObj != null) {
                 ArrayList<DEALERNewDealerRegResult> dealerVisitLogDetailsResults = (ArrayList<DEALERNewDealerRegResult>) resultObj.getDEALERNewDealerRegResult();
                 if (dealerVisitLogDetailsResults.size() == 0 || dealerVisitLogDetailsResults.size() <= 0) {

                 } else {
                     // After a successful registration, tapping OK runs onBackPressed, which opens
                     // LoginActivity and finishes this screen.
                     if (dealerVisitLogDetailsResults.get(0).getResult().equalsIgnoreCase("OK")) {

                         final Dialog dialog = CommonDialogs.showDialogOKNew(NewDealerRegActivity.this, dealerVisitLogDetailsResults.get(0).getMsg(), "Alert", R.drawable.warning);
                            dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                                 dialog.dismiss();
                                 NewDealerRegActivity.this.onBackPressed();

                             }
                         });
                     }else {
                         final Dialog dialog = CommonDialogs.showDialogOKNew(NewDealerRegActivity.this, dealerVisitLogDetailsResults.get(0).getMsg(), "Alert", R.drawable.warning);
                         dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                                 dialog.dismiss();
                             }
                         });
                     }
                 }

             }


     }
     }

        }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(NewDealerRegActivity.this, LoginActivity.class));
        finish();

    }
    /**
     * Resets the mobile, shop name, address, shop type text, contact person and pin fields; the
     * OTP, city and state fields keep their text.
     */
    public void  clearEditText(){
       edtMobNo.setText("");
        edtShopName.setText("");
        edtAddress.setText("");
        edtTypeofShop.setText("");
        edtContactPerson.setText("");
        edtPin.setText("");
    }

}
