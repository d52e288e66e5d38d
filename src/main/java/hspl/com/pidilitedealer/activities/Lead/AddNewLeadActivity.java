/*
 * Collects a new site lead from a form, tags it with the device's geocoded address and posts it to
 * the server. When created, the activity asks the fused location client for the last known fix. If
 * there is none, it requests one fresh update through mLocationCallback. Both paths end in
 * getAddress, which fills the shared address, city, state and pincode fields. Submit runs
 * validateForm and then setSiteRequest, which combines form text, the multi-select string and
 * those location fields into one JSON body. RetrofitClient reports the reply to onGetSuccess or
 * onGetFailed, tagged with RESULT_GET_RESPONSE.
 */
package hspl.com.pidilitedealer.activities.Lead;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import hspl.com.pidilitedealer.customview.SiteMultiSelectionSpinner;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.model.DEALERSetSiteDetailsResult;
import hspl.com.pidilitedealer.rest.GsonPropertiesBuilder;
import hspl.com.pidilitedealer.rest.RetrofitClient;
import hspl.com.pidilitedealer.rest.RetrofitResultInterface;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.CommonDialogs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AddNewLeadActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener , RetrofitResultInterface {

    private Button btnSubmit;
    private SiteMultiSelectionSpinner spnSiteType;
    /**
     * Supplies the sales group and dealer codes sent with each lead.
     */
    private DatabaseHandler dbHandler;
    private Call<ResponseBody> result;
    private EditText edtSiteName, edtSiteContactName, edtSiteAddress, edtMobNo,edtOwnerName,edtOwnerMob;
    private LinearLayout lay_parent;
    /**
     * Written only by getAddress. They keep their last values, or stay null, until a geocode
     * succeeds, and setSiteRequest sends whatever they hold at submit time.
     */
    String address, currentCity, currentState,postalCode;
    /**
     * Request code passed to RetrofitClient and handed back to the result callbacks.
     */
    public static final int RESULT_GET_RESPONSE = 1;
    private TextView txt_spntitle;
    private double currentLatitude;
    private double currentLongitude;
    /**
     * Created in onCreate and again in requestNewLocationData; onStop detaches mLocationCallback
     * from it.
     */
    public FusedLocationProviderClient mFusedLocationClient;
    /**
     * Request code for the location permission dialog, matched again in
     * onRequestPermissionsResult.
     */
    public int PERMISSION_ID = 44;
    /**
     * Quoted, comma-joined site types from the spinner callback. It is null until the first
     * selection and "Tap to Select" after the selection is cleared.
     */
    String contactType;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_lead_ei);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // This fetch can repeat: onStart fetches again once permissions are granted and location
        // is on.
        getLastLocation(this);
        initViews();
    }
    /**
     * Receives the single update asked for by requestNewLocationData and sends it through the same
     * geocoding step as a cached fix.
     */
    public LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location mLastLocation = locationResult.getLastLocation();
            currentLatitude = mLastLocation.getLatitude();
            currentLongitude = mLastLocation.getLongitude();
            getAddress(currentLatitude, currentLongitude);
        }
    };
    /**
     * Binds the form widgets and sets up the site-type spinner, whose callback is the only writer
     * of contactType.
     */
    private void initViews() {

        r1.setVisibility(View.VISIBLE);
        singleText.setText("Add New Lead");
        dbHandler = new DatabaseHandler(this);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);
        lay_parent = findViewById(R.id.lay_parent);
        edtSiteName = (EditText) findViewById(R.id.edtSiteName);
        edtSiteAddress = (EditText) findViewById(R.id.edtSiteAddress);
        spnSiteType = findViewById(R.id.spnSiteType);
        edtSiteContactName = (EditText) findViewById(R.id.edtSiteContactName);
        edtMobNo = (EditText) findViewById(R.id.edtMobNo);
        edtOwnerName = (EditText) findViewById(R.id.edtOwnerName);
        edtOwnerMob = (EditText) findViewById(R.id.edtOwnerMob);
        txt_spntitle = findViewById(R.id.txt_spntitle);

        ArrayList<String> siteTypeList = new ArrayList<>();
        siteTypeList.add("Fevicol (Woodworking)");
        siteTypeList.add("Dr Fixit (Construction)");
        siteTypeList.add("Maintenance (Plumbing)");
        siteTypeList.add("Arts Crafts & Hobbies");
        siteTypeList.add("ROFF (Tiling)");

        // The lambda runs with the current selection. A non-empty list becomes a SQL-style quoted
        // list. For example, items X and Y give "[X, Y]", which becomes "'X','Y'". An empty list
        // resets contactType to the placeholder text, which validateForm rejects.
        spnSiteType.setItems(this, siteTypeList, "Select", items ->
        {
            if (items != null) {
                ArrayList<String> commonlist = new ArrayList<>(items);
                if (commonlist.size() > 0) {
                    txt_spntitle.setVisibility(View.GONE);
                    contactType = commonlist.toString().replace("[", "'").replace("]", "'").replace(", ", "','");
                    Log.e("TAG", "contactType:" + contactType);
                } else {
                    txt_spntitle.setVisibility(View.VISIBLE);
                    contactType = "Tap to Select";
                }
            }
        });

    }

    /**
     * Call only after validateForm passes. Without a network connection it shows a toast and sends
     * nothing.
     */
    private void setSiteRequest() {

        if (AppUtils.isConnectingToInternet(this)) {
            JsonObject jsonObject = new JsonObject();
            try {
                jsonObject.addProperty("SiteName", edtSiteName.getText().toString());
                jsonObject.addProperty("SiteAddress", edtSiteAddress.getText().toString());
                jsonObject.addProperty("SiteType", contactType);
                jsonObject.addProperty("HomeownerName", edtSiteContactName.getText().toString().trim());
                jsonObject.addProperty("HomeownerMobile", edtMobNo.getText().toString().trim());
                jsonObject.addProperty("SalesGroup", dbHandler.getSalesGroupCode());
                jsonObject.addProperty("DealerCode", dbHandler.getDealerCode());
                jsonObject.addProperty("SiteLocation", address);
                jsonObject.addProperty("SiteState", currentState);
                jsonObject.addProperty("SiteCity", currentCity);
                jsonObject.addProperty("PINCODE", postalCode);

                // The text passed to getApiService is the label for the request in progress. The
                // reply arrives asynchronously in onGetSuccess or onGetFailed.
                result = RetrofitClient.getApiService(this, "Saving Lead..").DEALER_SetSiteDetails(jsonObject);
                RetrofitClient.callGetResponseString(this, this, result, RESULT_GET_RESPONSE);

                Log.e("TAG==", "JSONOject==" + jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppUtils.showToast(AddNewLeadActivity.this, getResources().getString(R.string.internet_connection));
        }
    }

    @Override
    public void onGetFailed(String msg, int requestCode) {
        AppUtils.showToast(AddNewLeadActivity.this, msg);
    }

    /**
     * Parses the reply and checks only the first result entry. If it is "Ok", a dialog appears
     * that cannot be cancelled. Its OK button opens the leads list and closes this form. Any other
     * result shows nothing.
     */
    @Override
    public void onGetSuccess(String result, int requestCode) {
        if (result != null) {
            DEALERSetSiteDetailsResult dealerSetSiteDetailsResult = (DEALERSetSiteDetailsResult) new GsonPropertiesBuilder()
                    .getGsonWithDateParsingProperty().fromJson(result, DEALERSetSiteDetailsResult.class);
            List<DEALERSetSiteDetailsResult.DEALERSetSiteDetailsResultDetails> list = dealerSetSiteDetailsResult.getDEALERSetSiteDetailsResult();
            if (list.get(0).getResult().equalsIgnoreCase("Ok")) {
                Dialog dialog = CommonDialogs.showDialogOK(AddNewLeadActivity.this, "Site Created Successfully", "Alert", 0);
                dialog.setCancelable(false);
                dialog.findViewById(R.id.btnOk).setOnClickListener(view -> {
                    dialog.dismiss();
                    startActivity(new Intent(AddNewLeadActivity.this,MyLeadsListActivity.class));
                    finish();
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == btnSubmit) {
            if (validateForm()) {
                setSiteRequest();
            }
        }

    }

    /**
     * Checks fields in a fixed order, stops at the first failure, shows one alert dialog for it
     * and returns false. It returns true only when every check passes.
     */
    public boolean validateForm() {

        String mobileNumber = edtMobNo.getText().toString().trim();
        String startWithChar = "0";

        if (edtSiteName.getText().toString().trim().length() == 0) {
            CommonDialogs.showDialogOKNew(AddNewLeadActivity.this, "Site Name cannot be blank", "Alert", R.drawable.ic_blue_close).show();
        } else if (edtSiteAddress.getText().toString().trim().length() == 0) {
            CommonDialogs.showDialogOKNew(AddNewLeadActivity.this, "Site Address cannot be blank", "Alert", R.drawable.ic_blue_close).show();
        } else if (spnSiteType.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            CommonDialogs.showDialogOKNew(AddNewLeadActivity.this, "Please select site type", "Alert", R.drawable.ic_blue_close).show();
        } else if (contactType.isEmpty() || contactType.equalsIgnoreCase("Tap to Select")) {
            CommonDialogs.showDialogOKNew(AddNewLeadActivity.this, "Please select site type", "Alert", R.drawable.ic_blue_close).show();
        } else if (edtSiteContactName.getText().toString().trim().length() == 0) {
            CommonDialogs.showDialogOKNew(AddNewLeadActivity.this, "Site ContactName cannot be blank", "Alert", R.drawable.ic_blue_close).show();
        }
        else if (mobileNumber.length() == 0) {
            CommonDialogs.showDialogOKNew(AddNewLeadActivity.this, "Site Contact Mobile number cannot be blank", "Alert", R.drawable.ic_blue_close).show();
        }
        else if (mobileNumber.length() < 10) {
            CommonDialogs.showDialogOK(AddNewLeadActivity.this, "Site Contact Mobile number should be 10 digits", "Alert", R.drawable.warning).show();
        } else if (mobileNumber.startsWith(startWithChar) || mobileNumber.startsWith("1") || mobileNumber.startsWith("2") || mobileNumber.startsWith("3") || mobileNumber.startsWith("4") || mobileNumber.startsWith("5")) {
            CommonDialogs.showDialogOK(AddNewLeadActivity.this, "Site Contact Mobile number start from 6,7,8 or 9", "Alert", R.drawable.warning).show();
        } else {
            return true;
        }

        return false;
    }


    /**
     * Selection events for the site-type spinner have no effect. Site types reach this class only
     * through the callback passed to setItems.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spnSiteType:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Needs both location permissions and a GPS or network provider. Without the permissions it
     * asks for them, and the answer arrives in onRequestPermissionsResult. With location off it
     * opens system settings. A null cached fix falls back to one fresh update.
     */
    @SuppressLint("MissingPermission")
    public void getLastLocation(Context context) {
        if (checkPermissions()) {
            if (isLocationEnabled()) {
                mFusedLocationClient.getLastLocation().addOnCompleteListener(
                        new OnCompleteListener<Location>() {
                            @Override
                            public void onComplete(Task<Location> task) {
                                Location location = task.getResult();

                                if (location == null) {
                                    requestNewLocationData();
                                } else {
                                    currentLatitude = location.getLatitude();
                                    currentLongitude = location.getLongitude();

                                    getAddress(currentLatitude, currentLongitude);
                                }
                            }
                        }
                );
            } else {
                Toast.makeText(context, "Turn on location", Toast.LENGTH_LONG).show();
                // Nothing is retried here. onStart fetches again when the user comes back from
                // settings with permissions granted and location on.
                context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        } else {
            requestPermissions();
        }
    }

    @SuppressLint("MissingPermission")
    public void requestNewLocationData() {
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(0);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setNumUpdates(1);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mFusedLocationClient.requestLocationUpdates(
                mLocationRequest, mLocationCallback,
                Looper.myLooper()
        );
    }

    /**
     * True only when both coarse and fine location are granted.
     */
    public boolean checkPermissions() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissions() {
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                PERMISSION_ID
        );
    }

    /**
     * Location counts as on if either the GPS or the network provider is enabled.
     */
    public boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_ID) {
            // Only the first entry, the coarse-location result, is checked. getLastLocation then
            // checks both permissions again before fetching.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLastLocation(this);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (checkPermissions() && isLocationEnabled()) {
            getLastLocation(this);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops any pending single update so the callback does not fire while the activity is
        // stopped.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
    }

    /**
     * Reverse-geocodes with the default locale and asks for at most one match, blocking until it
     * returns. An empty result or an IOException leaves the previous values in place.
     */
    public void getAddress(double lat, double lng) {
        Geocoder geocoder = new Geocoder(AddNewLeadActivity.this, Locale.getDefault());
        try {
            List<Address> addressLocation = geocoder.getFromLocation(lat, lng, 1);
            if (addressLocation.size() > 0) {
                 address = addressLocation.get(0).getAddressLine(0);
                 currentCity = addressLocation.get(0).getLocality();
                 currentState = addressLocation.get(0).getAdminArea();
                 postalCode = addressLocation.get(0).getPostalCode();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
