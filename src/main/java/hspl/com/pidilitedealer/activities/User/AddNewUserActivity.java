/*
 * Collects a new user's name, phone numbers, worker count and category, checks them, and posts
 * them as JSON to a remote create-user call. The category choices depend on the sales group code
 * read from the local DatabaseHandler. A submit click runs validateForm and then setUserRequest,
 * and the result comes back through onGetSuccess or onGetFailed. On success, a non-cancelable OK
 * dialog opens MyUserListActivity and closes this form.
 */
package hspl.com.pidilitedealer.activities.User;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.base.BaseActivity;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.model.UserSavedResult;
import hspl.com.pidilitedealer.rest.GsonPropertiesBuilderHeroKuApp;
import hspl.com.pidilitedealer.rest.RetrofitClient_HeroKuApp;
import hspl.com.pidilitedealer.rest.RetrofitResultInterfaceHeroKuApp;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.CommonDialogs;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Acts as its own click, spinner and network-result listener, so every callback for the single
 * request lands in this class.
 */
public class AddNewUserActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, RetrofitResultInterfaceHeroKuApp {

    private Button btnSubmit;
    Spinner spnUserCategory;
    EditText edtMobNo, edtNoofWorkers, edtAltMobNo, edtFirstName, edtLastName;
    /**
     * Request code passed with the call and handed back in the callbacks; this screen makes only
     * one kind of request, so the callbacks never check it.
     */
    public static final int RESULT_GET_RESPONSE = 1;
    private DatabaseHandler databaseHandler;
    Call<ResponseBody> result;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newcustomer);
        initViews();
    }

    /*
     * Initialize the defaultviews
     * */
    private void initViews() {

        // Must be created before the spinner adapter below, because setSpnUserCategory reads the
        // sales group code through it.
        databaseHandler = new DatabaseHandler(this);
        r1.setVisibility(View.VISIBLE);
        singleText.setText("Add New User");

        edtFirstName = findViewById(R.id.edtFirstName);
        edtLastName = findViewById(R.id.edtLastName);
        edtMobNo = findViewById(R.id.edtMobNo);
        edtAltMobNo = findViewById(R.id.edtAltMobNo);
        edtNoofWorkers = findViewById(R.id.edtNoofWorkers);
        spnUserCategory = findViewById(R.id.spnUserCategory);
        btnSubmit = findViewById(R.id.btnSubmit);

        btnSubmit.setOnClickListener(this);
        spnUserCategory.setOnItemSelectedListener(this);

        int max = 100;
        // Passes 0 and max (100) as the bounds to AppUtils.InputFilterMinMax for the worker count
        // field.
        edtNoofWorkers.setFilters(new InputFilter[]{new AppUtils.InputFilterMinMax(0, max)});
        ArrayAdapter<String> spnUserCategoryAdapter = new ArrayAdapter<>(AddNewUserActivity.this, android.R.layout.simple_spinner_item, setSpnUserCategory());
        spnUserCategoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnUserCategory.setAdapter(spnUserCategoryAdapter);
    }

    /**
     * Returns the category list for the stored sales group code, compared ignoring case, with
     * "Select" first as a placeholder that validateForm rejects. For any code not matched below,
     * the list is empty, the spinner has no item and getSelectedItem returns null, which
     * validateForm also rejects.
     */
    private List<String> setSpnUserCategory() {
        List<String> userCategory = new ArrayList<>();

        if (databaseHandler.getSalesGroupCode().equalsIgnoreCase("105")) {
            userCategory.add("Select");
            userCategory.add("Furniture centre");
            userCategory.add("Wood working");
            userCategory.add("Stone contractor");
            userCategory.add("ACP contractor");
            userCategory.add("Glass contractor");
            userCategory.add("Door and window contractor");
            userCategory.add("Interior designer");
            userCategory.add("Site engineer");
            userCategory.add("Architect");
            userCategory.add("Builder");
            userCategory.add("Others");
            return userCategory;
        } else if (databaseHandler.getSalesGroupCode().equalsIgnoreCase("401")) {
            userCategory.add("Select");
            userCategory.add("Plumbing contractor");
            userCategory.add("Raj mistry/Head mason");
            userCategory.add("Painting contractor");
            userCategory.add("Kothi/Civil contractor");
            userCategory.add("Waterproofers");
            userCategory.add("Others");
            return userCategory;
        } else if (databaseHandler.getSalesGroupCode().equalsIgnoreCase("406")) {
            userCategory.add("Select");
            userCategory.add("Tile fixer");
            userCategory.add("Tile contractor");
            userCategory.add("Big tile contractor");
            userCategory.add("Mr Epoxy");
            userCategory.add("Swimming pool contractor");
            userCategory.add("External cladding specialist");
            userCategory.add("Stone contractor");
            userCategory.add("Turn key/Kothi contractor");
            userCategory.add("Interior designer");
            userCategory.add("Architect");
            userCategory.add("Engineer");
            userCategory.add("Waterproofing contractor");
            userCategory.add("Others");
            return userCategory;
        } else if (databaseHandler.getSalesGroupCode().equalsIgnoreCase("301")) {
            userCategory.add("Select");
            userCategory.add("Auto head mechanic garage");
            userCategory.add("Auto mechanic 2w dealer");
            userCategory.add("Auto mechanic 2w garage");
            userCategory.add("Auto mechanic 3w garage");
            userCategory.add("Auto mechanic 4w garage");
            userCategory.add("Auto transport nagar mechanic");
            userCategory.add("Electrical contractor");
            userCategory.add("Electrician");
            userCategory.add("Marble and stone contractor");
            userCategory.add("Plumber");
            userCategory.add("Plumbing contractor");
            userCategory.add("Others");
            return userCategory;
        } else if (databaseHandler.getSalesGroupCode().equalsIgnoreCase("201")) {
            userCategory.add("Select");
            userCategory.add("School Teacher");
            userCategory.add("Art teacher");
            userCategory.add("Others");
            return userCategory;
        } else if (databaseHandler.getSalesGroupCode().equalsIgnoreCase("901") ||
                databaseHandler.getSalesGroupCode().equalsIgnoreCase("902")) {
            userCategory.add("Select");
            userCategory.add("Fevicol (Woodworking)");
            userCategory.add("Dr Fixit (Construction)");
            userCategory.add("Maintenance");
            userCategory.add("Arts, Crafts & Hobbies");
            userCategory.add("ROFF");
            return userCategory;
        } else {
            return new ArrayList<>();
        }
    }

    /*
     * Send the new user form data to the API
     * */
    private void setUserRequest() {

        // The payload is built and sent only when a connection is reported; otherwise a toast is
        // shown and nothing is sent.
        if (AppUtils.isConnectingToInternet(this)) {
            JsonObject userDetails = new JsonObject();
            try {
                userDetails.addProperty("division_code", databaseHandler.getDivisionCode());
                userDetails.addProperty("primary_dealer_code", databaseHandler.getDealerCode());
                userDetails.addProperty("salesgroup_code", databaseHandler.getSalesGroupCode());
                // getSelectedItem is non-null here because onClick calls this only after
                // validateForm has rejected a null or "Select" choice.
                userDetails.addProperty("enduser_category", spnUserCategory.getSelectedItem().toString());
                userDetails.addProperty("first_name", edtFirstName.getText().toString().trim());
                userDetails.addProperty("last_name", edtLastName.getText().toString().trim());
                userDetails.addProperty("phone", edtMobNo.getText().toString().trim());
                // The worker count goes out as a trimmed string, not as a number.
                userDetails.addProperty("no_of_permanent_labours", edtNoofWorkers.getText().toString().trim());
                userDetails.addProperty("alternate_phone", edtAltMobNo.getText().toString().trim());

                // The service is built with a progress text and the call is kept in result;
                // callGetResponseString then reports back to this activity with
                // RESULT_GET_RESPONSE.
                result = RetrofitClient_HeroKuApp
                        .getApiService(this, "Saving User..").createNewUser(userDetails);
                RetrofitClient_HeroKuApp.callGetResponseString(this, this, result,
                        RESULT_GET_RESPONSE);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            AppUtils.showToast(this, getResources().getString(R.string.internet_connection));
        }
    }

    @Override
    public void onGetFailed(String responseStr, int requestCode, int responseCode) {
        // The raw failure string is shown as is.
        AppUtils.showToast(AddNewUserActivity.this, responseStr);
    }

    @Override
    public void onGetSuccess(String responseStr, int requestCode, int responseCode) {
        // A null body produces no feedback at all.
        if (responseStr != null) {
            UserSavedResult response = new GsonPropertiesBuilderHeroKuApp()
                    .getGsonWithDateParsingProperty().fromJson(responseStr, UserSavedResult.class);

            // Both 200 and 201 count as success, but the dialog appears only when the parsed body
            // also reports success.
            if (responseCode == 200 || responseCode == 201) {
                if (response.getSuccess()) {
                    final Dialog dialog = CommonDialogs.showDialogOK(AddNewUserActivity.this, "User Created Successfully", "Alert", 0);
                    // Not cancelable, so pressing OK is the only way out of the dialog, and that
                    // path opens the list.
                    dialog.setCancelable(false);
                    final AddNewUserActivity activity = AddNewUserActivity.this;
                    dialog.findViewById(R.id.btnOk).setOnClickListener(v -> {
                        dialog.dismiss();
                        // Starting the list and then finishing keeps this form out of the back
                        // stack.
                        activity.startActivity(new Intent(activity, MyUserListActivity.class));
                        activity.finish();
                    });
                }
            } else if (responseCode == 400) {
                if (!TextUtils.isEmpty(response.getError())) {
                    AppUtils.showToast(AddNewUserActivity.this, response.getError());
                } else {
                    AppUtils.showToast(AddNewUserActivity.this, response.getMessage());
                }
            } else if (responseCode == 404) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    AppUtils.showToast(AddNewUserActivity.this, response.getMessage());
                } else {
                    AppUtils.showToast(AddNewUserActivity.this, response.getError());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

        // The request is sent only when every check in validateForm passes.
        if (v == btnSubmit && validateForm()) {
            setUserRequest();
        }

    }

    /**
     * Runs the checks in a fixed order, shows a dialog for the first one that fails and returns
     * true only if all pass. Example: "987654321" fails the length check, "5123456789" fails the
     * first-digit check, and "9123456789" passes both.
     */
    public boolean validateForm() {

        boolean validate = false;
        String strMobNo = edtMobNo.getText().toString().trim();
        String strAltMobNo = edtAltMobNo.getText().toString().trim();

        if (edtFirstName.getText().toString().trim().length() == 0) {
            CommonDialogs.showDialogOKNew(this, "FirstName cannot be blank", "Alert",
                    R.drawable.ic_blue_close).show();

        } else if (edtLastName.getText().toString().trim().length() == 0) {
            CommonDialogs.showDialogOKNew(this, "LastName cannot be blank", "Alert",
                    R.drawable.ic_blue_close).show();

        } else if (strMobNo.length() == 0) {
            CommonDialogs.showDialogOKNew(this, "Mobile number cannot be blank", "Alert",
                    R.drawable.ic_blue_close).show();

        } else if (strMobNo.length() < 10) {
            CommonDialogs.showDialogOK(this, "Mobile number should be 10 digits",
                    "Alert", 0).show();
        } else if (strMobNo.startsWith("0") || strMobNo.startsWith("1")
                || strMobNo.startsWith("2") || strMobNo.startsWith("3") || strMobNo.startsWith("4")
                || strMobNo.startsWith("5")) {
            CommonDialogs.showDialogOK(this, "Mobile number start from 6,7,8 or 9", "Alert", 0).show();

        } else {
            // The alternate number is optional; it is only checked when filled in
            if (!TextUtils.isEmpty(strAltMobNo) && strAltMobNo.length() < 10) {
                // Uses the same length and first-digit rules as the main number, applied only when
                // text is present.
                CommonDialogs.showDialogOK(this, "Alternate Mobile number should be 10 digits", "Alert", 0).show();
            } else if (!TextUtils.isEmpty(strAltMobNo) && (strAltMobNo.startsWith("0") || strAltMobNo.startsWith("1")
                    || strAltMobNo.startsWith("2") || strAltMobNo.startsWith("3") || strAltMobNo.startsWith("4")
                    || strAltMobNo.startsWith("5"))) {
                CommonDialogs.showDialogOK(this, "Alternate Mobile number start from 6,7,8 or 9", "Alert", 0).show();
            } else if (spnUserCategory.getSelectedItem() == null
                    || spnUserCategory.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                CommonDialogs.showDialogOKNew(this, "Please select user category", "Alert",
                        R.drawable.ic_blue_close).show();

            } else if (edtNoofWorkers.getText().toString().trim().length() == 0) {
                CommonDialogs.showDialogOKNew(this, "Numbers of workers cannot be blank", "Alert",
                        R.drawable.ic_blue_close).show();
            } else {
                validate = true;
            }
        }
        return validate;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Selection changes need no handling, because the chosen item is read at validation and
        // submit time.
        int id = adapterView.getId();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
