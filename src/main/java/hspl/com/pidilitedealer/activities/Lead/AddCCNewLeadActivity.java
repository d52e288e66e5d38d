/*
 * Screen that collects a new lead's site and contact details, validates them on submit, and keeps
 * the device's latitude and longitude in two fields. On creation it builds a fused location client
 * and starts a location fetch, then wires up the form views. The fetch reads the last known fix
 * or, when there is none, asks for one fresh high-accuracy update that is delivered to
 * mLocationCallback. Permission and location-service checks run before each fetch, and both the
 * permission result and onStart call getLastLocation again. A multi-select spinner turns the
 * chosen contact types into a quoted, comma-joined string in contactType, which validation checks.
 */
package hspl.com.pidilitedealer.activities.Lead;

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
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.base.BaseActivity;
import hspl.com.pidilitedealer.customview.SiteMultiSelectionSpinner;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.interfaces.MultiSelectionClick;
import hspl.com.pidilitedealer.interfaces.OnRecyclerClickListner;
import hspl.com.pidilitedealer.model.DEALERSetServiceRequestDetailsResult;
import hspl.com.pidilitedealer.rest.GsonPropertiesBuilder;
import hspl.com.pidilitedealer.rest.RetrofitResultInterface;
import hspl.com.pidilitedealer.utils.CommonDialogs;

import java.util.ArrayList;
import java.util.List;

public class AddCCNewLeadActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, OnRecyclerClickListner, RetrofitResultInterface {
    public static final int RESULT_GET_RESPONSE = 1;
    /**
     * Request code for the location permission prompt; onRequestPermissionsResult only reacts when
     * the returned code matches it.
     */
    public int PERMISSION_ID = 44;
    SiteMultiSelectionSpinner spnContactType;
    private Button btnSubmit;
    private LinearLayout lay_parent;
    private TextView txt_spntitle;
    private DatabaseHandler dbHandler;
    /**
     * Both stay 0.0 until a fix arrives, and are written either by the last-location listener or
     * by mLocationCallback, whichever delivers.
     */
    private double currentLatitude, currentLongitude;

    private EditText edtusername, edtSiteAddress, edtSiteContactName, edtSiteMobNo, edtOwnerName, edtOwnerMob;
    private Spinner spnSiteType, spnAreaApp;
    /**
     * Starts empty and is rewritten by the contact-type spinner callback; validateForm rejects
     * both the empty value and "Tap to Select".
     */
    String contactType = "";
    public FusedLocationProviderClient mFusedLocationClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_lead_cc);
        // The client must exist before getLastLocation runs on the next line, and onStop also uses
        // it to remove the callback.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // The fetch is asynchronous, so coordinates are filled in later. Without permission this
        // only shows the system prompt, and with location off it opens the location settings
        // screen.
        getLastLocation(this);
        initViews();
    }

    private void initViews() {

        r1.setVisibility(View.VISIBLE);
        singleText.setText("Add New Leads");
        dbHandler = new DatabaseHandler(this);
        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);
        lay_parent = findViewById(R.id.lay_parent);
        txt_spntitle = findViewById(R.id.txt_spntitle);
        edtusername = findViewById(R.id.edtusername);
        edtSiteAddress = findViewById(R.id.edtSiteAddress);
        spnSiteType = findViewById(R.id.spnSiteType);
        spnAreaApp = findViewById(R.id.spnAreaApp);
        spnContactType = findViewById(R.id.spnContactType);
        edtSiteContactName = findViewById(R.id.edtSiteContactName);
        edtSiteMobNo = findViewById(R.id.edtSiteMobNo);
        edtOwnerName = findViewById(R.id.edtOwnerName);
        edtOwnerMob = findViewById(R.id.edtOwnerMob);

        // Only the two plain spinners report to onItemSelected; the contact-type spinner reports
        // through its own MultiSelectionClick callback.
        spnAreaApp.setOnItemSelectedListener(this);
        spnSiteType.setOnItemSelectedListener(this);

        ArrayList<String> contactTypeList = new ArrayList<>();
        contactTypeList.add("User");
        contactTypeList.add("Engineer");
        contactTypeList.add("Homeowner");

        spnContactType.setItems(this, contactTypeList, "Select", new MultiSelectionClick() {
            @Override
            public void onMultiSelection(ArrayList<String> selectedItem) {
                ArrayList<String> listSelection;

                if (selectedItem != null) {
                    listSelection = new ArrayList<>(selectedItem);
                    if (listSelection.size() > 0) {
                        txt_spntitle.setVisibility(View.GONE);
                        // Builds a quoted list from the selection, e.g. [User, Engineer] becomes
                        // "'User, Engineer'" and then "'User','Engineer'"; a single choice gives
                        // "'User'".
                        contactType = (listSelection.toString().replace("[", "'")).replace("]", "'").replace(", ", "','");
                        Log.e("TAG", "contactType:" + contactType);
                    } else {
                        txt_spntitle.setVisibility(View.VISIBLE);
                        // An emptied selection shows the hint title again and stores the
                        // placeholder text, which validateForm treats like no choice; a null
                        // selection leaves contactType unchanged.
                        contactType = "Tap to Select";
                    }
                }
            }
        });

    }


    @Override
    public void onGetSuccess(String result, int reqCode) {
        if (result != null) {
            // Parses the JSON reply with the date-aware Gson and takes the nested list of result
            // entries.
            List<DEALERSetServiceRequestDetailsResult.DEALERSetServiceRequestDetailsResult_> list = (new GsonPropertiesBuilder().getGsonWithDateParsingProperty().fromJson(result, DEALERSetServiceRequestDetailsResult.class)).getDEALERSetServiceRequestDetailsResult();
            // Only the first entry decides; any result other than "Ok" (compared
            // case-insensitively) shows nothing.
            if (list.get(0).getResult().equalsIgnoreCase("Ok")) {
                final Dialog dialog = CommonDialogs.showDialogOK(this, "Customer Created Successfully.", "Alert", R.drawable.ic_close_white_24dp);
                // Not cancelable, so only the OK or close button dismisses it.
                dialog.setCancelable(false);
                dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });
                dialog.findViewById(R.id.btnCloseDialog).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    @Override
    public void onGetFailed(String result, int reqCode) {

    }

    @Override
    public void onClick(View view) {

        // The submit button is the only view registered with this listener in initViews.
        if (view == btnSubmit) {
            validateForm();
        }

    }

    @Override
    public void onClick(int pos) {

    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing exactly one alert; true
     * is returned only when every check passes. For example, site mobile "98765" stops at the
     * length check, and "5123456789" passes length but stops at the prefix check.
     */
    public boolean validateForm() {
        boolean flag = false;

        String edtSiteContactMobileToString = edtSiteMobNo.getText().toString().trim();
        String edtOwnerMobToString = edtOwnerMob.getText().toString().trim();
        if (edtSiteAddress.getText().toString().trim().length() == 0) {
            CommonDialogs.showDialogOKNew(this, "Site Address cannot be blank", "Alert", R.drawable.ic_blue_close).show();
        } else if (spnSiteType.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            CommonDialogs.showDialogOKNew(this, "Please select site type", "Alert", R.drawable.ic_blue_close).show();
        } else if (contactType.isEmpty() || contactType.equalsIgnoreCase("Tap to Select")) {
            CommonDialogs.showDialogOKNew(this, "Please select site contact type", "Alert", R.drawable.ic_blue_close).show();
        } else if (edtSiteContactName.getText().toString().trim().length() == 0) {
            CommonDialogs.showDialogOKNew(this, "Site ContactName cannot be blank", "Alert", R.drawable.ic_blue_close).show();
        } else if (edtSiteContactMobileToString.length() == 0) {
            CommonDialogs.showDialogOKNew(this, "Site Contact Mobile number cannot be blank", "Alert", R.drawable.ic_blue_close).show();
        } else if (edtSiteContactMobileToString.length() < 10) {
            CommonDialogs.showDialogOK(this, "Site Contact Mobile number should be 10 digits", "Alert", R.drawable.warning).show();
        } else if (edtSiteContactMobileToString.startsWith("0") || edtSiteContactMobileToString.startsWith("1") || edtSiteContactMobileToString.startsWith("2") ||
                edtSiteContactMobileToString.startsWith("3") || edtSiteContactMobileToString.startsWith("4") || edtSiteContactMobileToString.startsWith("5")) {
            CommonDialogs.showDialogOK(this, "Site Contact Mobile number start from 6,7,8 or 9", "Alert", R.drawable.warning).show();
        } else if (spnAreaApp.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            CommonDialogs.showDialogOKNew(this, "Please select area of application", "Alert", R.drawable.ic_blue_close).show();
        } else if (edtOwnerMobToString.length() < 10) {
            CommonDialogs.showDialogOK(this, "Owner Mobile number should be 10 digits", "Alert", R.drawable.warning).show();
        } else if (edtOwnerMobToString.startsWith("0") || edtOwnerMobToString.startsWith("1") || edtOwnerMobToString.startsWith("2") ||
                edtOwnerMobToString.startsWith("3") || edtOwnerMobToString.startsWith("4") || edtOwnerMobToString.startsWith("5")) {
            CommonDialogs.showDialogOK(this, "Owner Mobile number start from 6,7,8 or 9", "Alert", R.drawable.warning).show();
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        if (adapterView.getId() == R.id.spnSiteType) {

        } else if (adapterView.getId() == R.id.spnContactType) {

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @SuppressLint("MissingPermission")
    public void getLastLocation(final Context context) {
        if (checkPermissions()) {
            if (isLocationEnabled()) {
                mFusedLocationClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        Location location = task.getResult();
                        // A null result means no cached fix exists, so a one-shot live request is
                        // started instead.
                        if (location == null) {
                            requestNewLocationData();
                        } else {
                            currentLatitude = location.getLatitude();
                            currentLongitude = location.getLongitude();

                        }
                    }
                });
            } else {
                Toast.makeText(context, "Turn on location", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Nothing is fetched on return from here; when the screen becomes visible again,
                // onStart re-checks and fetches if location is now on.
                context.startActivity(intent);
            }
        } else {
            requestPermissions();
        }
    }

    @SuppressLint("MissingPermission")
    public void requestNewLocationData() {

        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // A zero interval with a single update means the first available fix is delivered once,
        // after which the request ends.
        mLocationRequest.setInterval(0);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setNumUpdates(1);

        // Replaces the client from onCreate; onStop removes the callback through whichever client
        // the field holds at that time.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Called from the task listener on the main thread, so Looper.myLooper() makes the
        // callback run on the main thread.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());

    }

    public LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // Overwrites the same coordinate fields as the last-location path, so the most recent
            // delivery wins.
            Location mLastLocation = locationResult.getLastLocation();
            currentLatitude = mLastLocation.getLatitude();
            currentLongitude = mLastLocation.getLongitude();
        }
    };

    public boolean checkPermissions() {
        // Both coarse and fine location must be granted; either one missing counts as no
        // permission.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        return false;
    }

    public void requestPermissions() {
        // Requests both permissions in one prompt; the answer comes back in
        // onRequestPermissionsResult with PERMISSION_ID.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_ID);
    }

    public boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider being on counts as location enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_ID) {
            // Only the first result is inspected, which is coarse location given the request
            // order; on denial nothing further happens.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                getLastLocation(this);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Permissions are not requested here. This only refreshes the fix when they are already
        // granted and location is on, so on first launch it runs right after the fetch started in onCreate.
        if (checkPermissions() && isLocationEnabled()) {
            getLastLocation(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels a pending one-shot request while the screen is not visible; onStart can start a
        // new fetch when it returns.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
    }
}
