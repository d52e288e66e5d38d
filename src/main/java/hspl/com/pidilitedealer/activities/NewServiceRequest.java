/*
 * Lets a logged-in dealer raise a service request by choosing a category and sub-category and
 * posting the request to the server. The dealer's identity fields are read once from the local
 * database in onCreate and reused both to prefill the form and to build the request body. Picking
 * a category reloads the sub-category spinner from the database. Submit only sends when both
 * spinners are past their "Select" placeholders, and a successful response shows a dialog that
 * closes the screen.
 */
package hspl.com.pidilitedealer.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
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
import hspl.com.pidilitedealer.model.DEALERSetServiceRequestDetailsResult;
import hspl.com.pidilitedealer.model.DEALERVerifyOTPResult_;
import hspl.com.pidilitedealer.model.GetServiceCategoryResult;
import hspl.com.pidilitedealer.rest.GsonPropertiesBuilder;
import hspl.com.pidilitedealer.rest.RetrofitClient;
import hspl.com.pidilitedealer.rest.RetrofitResultInterface;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.CommonDialogs;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewServiceRequest extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, RetrofitResultInterface {
    DatabaseHandler databaseHandler;
    private Button btnSubmit;
    EditText edtSalesgroup, edtdealercode, edtAlternateNo, edtDesc, edtMobNo;

    private String strMobNo = "";
    Spinner spnCategory, spnSubCategory;
    /**
     * Only index 0 of the stored login rows is read, both for the fields below and for setData.
     */
    ArrayList<DEALERVerifyOTPResult_> getLoginDetails = new ArrayList<>();
    /**
     * Position i in the category spinner maps to index i here, because the spinner labels are
     * built from this list in the same order, starting with the "Select" placeholder.
     */
    ArrayList<GetServiceCategoryResult.ServiceCategoryList> serviceCategoryLists = new ArrayList<>();
    ArrayList<GetServiceCategoryResult.ServiceSubCategoryList> serviceSubCategoryLists = new ArrayList<>();
    /**
     * Both stay "" until a spinner reports a selection, and they are sent as-is in the request
     * body.
     */
    String strCategoryID = "", strSubID = "";
    private String strRtrUID, strRtrCode="", strRTRName="", strSalesGrpCode="", strDivCode="";
    /**
     * Request code passed to the network helper and handed back to onGetSuccess; only one request
     * type exists here, so the callback does not check it.
     */
    public static final int RESULT_GET_RESPONSE = 1;
    Call<ResponseBody> result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newservicerequest);
        databaseHandler = new DatabaseHandler(this);
        singleText.setText("Raise Service Request");
        getLoginDetails=databaseHandler.getLoginDetails();
        // Guarded for null or empty so a missing login leaves these fields as their empty defaults
        // rather than throwing.
        if (getLoginDetails != null && getLoginDetails.size() > 0) {
            strRtrCode = getLoginDetails.get(0).getUserID();
            strRtrUID = getLoginDetails.get(0).getRTRUID();
            strRTRName = getLoginDetails.get(0).getUserName();
            strMobNo = getLoginDetails.get(0).getMobileNo();
            strDivCode = getLoginDetails.get(0).getDivCode();
            strSalesGrpCode = getLoginDetails.get(0).getSalesGroupCode();
        }

        edtdealercode = (EditText) findViewById(R.id.edtdealercode);
        edtAlternateNo = (EditText) findViewById(R.id.edtAlternateNo);
        edtMobNo = (EditText) findViewById(R.id.edtMobNo);
        edtSalesgroup = (EditText) findViewById(R.id.edtSalesgroup);
        edtDesc = (EditText) findViewById(R.id.edtDesc);
        spnCategory = (Spinner) findViewById(R.id.spnCategory);
        spnSubCategory = (Spinner) findViewById(R.id.spnSubCategory);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);
        spnCategory.setOnItemSelectedListener(this);
        spnSubCategory.setOnItemSelectedListener(this);
        // The second size check protects setData, which reads get(0) without any guard of its own.
        if (getLoginDetails.size() > 0) {
            setData(getLoginDetails);
        }

    }

    /**
     * Fills the read-only dealer fields and builds the category spinner. The list is appended to
     * rather than replaced, so calling this twice would add a second placeholder and a second copy
     * of the categories.
     */
    public void setData(ArrayList<DEALERVerifyOTPResult_> getDealerData) {
        edtSalesgroup.setText(getDealerData.get(0).getSalesGroupCode());
        edtdealercode.setText(getDealerData.get(0).getUserID());
        edtMobNo.setText(getDealerData.get(0).getMobileNo());

        // The placeholder sits at index 0 with ID "0", so a spinner at position 0 means nothing is
        // chosen and onClick can reject it by its label.
        serviceCategoryLists.add(new GetServiceCategoryResult.ServiceCategoryList("0", "Select"));
        serviceCategoryLists.addAll(databaseHandler.getCategoryList());
        ArrayList<String> listCategoryName = new ArrayList<>();
        if (serviceCategoryLists.size() > 0) {
            for (int j = 0; j < serviceCategoryLists.size(); j++) {
                listCategoryName.add(serviceCategoryLists.get(j).getCategoryName());
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, listCategoryName);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnCategory.setAdapter(adapter);

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView == spnCategory) {
            strCategoryID = serviceCategoryLists.get(i).getCategoryID();
            serviceSubCategoryLists = databaseHandler.getSubCategoryList(strCategoryID);
            // Inserted after loading so the placeholder is always at position 0 of the new list,
            // matching position 0 of the sub-category spinner.
            serviceSubCategoryLists.add(0,new GetServiceCategoryResult.ServiceSubCategoryList("0", "Select"));
            ArrayList<String> listSubName = new ArrayList<>();
            if (serviceSubCategoryLists.size() > 0) {
                for (int j = 0; j < serviceSubCategoryLists.size(); j++) {
                    listSubName.add(serviceSubCategoryLists.get(j).getSubCategoryName());
                }
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, listSubName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spnSubCategory.setAdapter(adapter);
        }else  if (adapterView == spnSubCategory) {
            // Uses the current serviceSubCategoryLists, which is safe only because that list and
            // the spinner's adapter are rebuilt together above.
            strSubID = serviceSubCategoryLists.get(i).getSubCategoryID();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Builds the JSON body from the cached login fields, the two selected IDs and the form text,
     * then sends it. The result comes back through onGetSuccess with RESULT_GET_RESPONSE, and with
     * no network only a toast is shown.
     */
    private void callServiceRequest() {
        if (AppUtils.isConnectingToInternet(this)) {
            JsonObject jsonObject = new JsonObject();
            try {
                jsonObject.addProperty("DivisionCode", strDivCode);
                jsonObject.addProperty("SalesGroupCode", strSalesGrpCode);
                jsonObject.addProperty("RTRUID", strRtrUID);
                // "0" is sent as the request number for a new request.
                jsonObject.addProperty("ServiceRequestNo", "0");
                jsonObject.addProperty("Mobile", strMobNo);
                jsonObject.addProperty("AlternateNo", edtAlternateNo.getText().toString().trim());
                jsonObject.addProperty("CategoryID", strCategoryID);
                jsonObject.addProperty("SubCategoryID", strSubID);
                jsonObject.addProperty("Description", edtDesc.getText().toString().trim());

                // The string argument is the progress text the client shows while the call runs.
                result = RetrofitClient.getApiService(NewServiceRequest.this, "Saving Service Request..").DEALER_SetServiceRequestDetails(jsonObject);
                RetrofitClient.callGetResponseString(this, this, result, RESULT_GET_RESPONSE);

                Log.e("TAG==", "JSONOject==" + jsonObject);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.internet_connection));
        }
    }


    @Override
    public void onGetSuccess(String result, int requestCode) {
        if (result != null) {
            DEALERSetServiceRequestDetailsResult jsonObject = new GsonPropertiesBuilder().getGsonWithDateParsingProperty().fromJson(result, DEALERSetServiceRequestDetailsResult.class);
            DEALERSetServiceRequestDetailsResult.DEALERSetServiceRequestDetailsResult_ item=jsonObject.getDEALERSetServiceRequestDetailsResult().get(0);
            if (item.getResult().equalsIgnoreCase("Ok")) {
                final Dialog  dialog=CommonDialogs.showDialogOK(NewServiceRequest.this, "Service Requested Successfully." , "Alert" ,R.drawable.ic_close_white_24dp);
                // Not cancelable, so the dialog can only be left through its own buttons, and both
                // of them finish the activity.
                dialog.setCancelable(false);
                dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        finish();
                    }
                });

                dialog.findViewById(R.id.btnCloseDialog).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
            }
        }
    }

    @Override
    public void onGetFailed(String result, int requestCode) {

    }

    @Override
    public void onClick(View view) {
        if(view== btnSubmit){
            // Both checks compare the visible labels, not the IDs, so a real category named
            // "Select" in any letter case would also be rejected.
            if(!spnCategory.getSelectedItem().toString().equalsIgnoreCase("Select")
                    && !spnSubCategory.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                callServiceRequest();
            }else {
                AppUtils.showToast(this,"Category and SubCategory is mandatory field.");
            }
        }
    }

    /**
     * Checks the alternate number field: it must be at least 10 characters and must not start with
     * 0 to 5. For example, "5123456789" fails the second check, while "912345678" fails the first.
     */
    public boolean validateForm() {
        boolean valid = true;
        String mobileNo = edtAlternateNo.getText().toString().trim();
        if (mobileNo.length() < 10) {
            CommonDialogs.showDialogOK(this, "Mobile number should be 10 digits", "Alert", R.drawable.warning).show();
            valid = false;
        } else if (mobileNo.startsWith("0") || mobileNo.startsWith("1") || mobileNo.startsWith("2")
                || mobileNo.startsWith("3") || mobileNo.startsWith("4") || mobileNo.startsWith("5")) {
            CommonDialogs.showDialogOK(this, "Mobile number start from 6,7,8 or 9", "Alert", R.drawable.warning).show();
            valid = false;
        }
        return valid;
    }



    @Override
    public void onBackPressed() {
        finish();
    }
}
