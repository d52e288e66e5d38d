/*
 * Runs a points calculator for a dealer. It fetches enrollment master data for the dealer code and
 * sales group code read from the local database, splits the products into regular and new lists,
 * and shows each list in its own RecyclerView with one search box filtering both. Tapping a row
 * opens a details screen with request code 101, and the values it returns are copied into the
 * tapped product before the bottom bar is recalculated. The bottom bar shows the summed points
 * plus 20% and opens a points dialog. Each list's reset action stays enabled only while some
 * product in it has a non-empty input difference.
 */
package hspl.com.pidilitedealer.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.adapter.PECurrentProductAdapter;
import hspl.com.pidilitedealer.customview.LinearLayoutManagerWithSmoothScroller;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.fragment.PidiPointsFragment;
import hspl.com.pidilitedealer.interfaces.OnCCClickListener;
import hspl.com.pidilitedealer.model.DealerCCGetEnrolmentMasterResult;
import hspl.com.pidilitedealer.rest.GsonPropertiesBuilder;
import hspl.com.pidilitedealer.rest.RetrofitClient;
import hspl.com.pidilitedealer.rest.RetrofitResultInterface;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.CommonDialogs;
import hspl.com.pidilitedealer.utils.MyPrefrences;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ProgramEnrollmentActivity extends BaseDrawerActivity implements View.OnClickListener, OnCCClickListener, RetrofitResultInterface
{


    RecyclerView recy_currentproducts, recy_newproducts;
    PECurrentProductAdapter peCurrentProductAdapter, peNewProductAdapter;
    /**
     * The regular and tempregular lists get the same product objects on load. The temp list backs
     * the current-products adapter and the row positions it reports, while the plain list is what
     * totals and resets walk, so an edit made through one is seen through the other.
     */
    List<DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList> regularProductlist = new ArrayList<>();
    List<DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList> tempregularProductlist = new ArrayList<>();
    /**
     * Same pairing as the regular lists: the temp list backs the new-products adapter, and both
     * lists hold the same product objects.
     */
    List<DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList> newProductslist = new ArrayList<>();
    List<DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList> tempnewProductslist = new ArrayList<>();
    /**
     * Tier data taken from the first master result and passed unchanged to the details screen and
     * the points dialog.
     */
    List<DealerCCGetEnrolmentMasterResult.GetCCGetTierMasterList> ccGetTierMasterListList = new ArrayList<>();
    TextView empty_view, empty_view1, txt_totalpidipoint, txt_reset_regular, txt_reset_new;
    private RelativeLayout ln_bottom;
    /**
     * Tag handed to the Retrofit helper with the enrollment request; onGetSuccess receives it as
     * its int argument but does not branch on it.
     */
    public static final int RESULT_GET_RESPONSE = 1;
    /**
     * The type and listPosition fields record which list and row were last opened, so
     * onActivityResult can write the returned values back to that same item. Any type other than
     * "New" is treated as the regular list.
     */
    private String type = "";
    private int listPosition;
    DatabaseHandler dbHandler;
    Call<ResponseBody> result;
    /**
     * Raw sum of all products' points without the 20% uplift; this unscaled value is what the
     * points dialog receives.
     */
    private double totalPidiPoints = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen content is inflated into frameLayout, which is inherited from the drawer base
        // activity.
        getLayoutInflater().inflate(R.layout.program_enrollment, frameLayout);

        initViews();
    }

    private void initViews() {


        dbHandler = new DatabaseHandler(this);

        r1.setVisibility(View.VISIBLE);
        singleText.setText("PidiPoint Calculator");

        recy_currentproducts = findViewById(R.id.recy_currentproducts);
        recy_newproducts = findViewById(R.id.recy_newproducts);
        empty_view = findViewById(R.id.empty_view);
        empty_view1 = findViewById(R.id.empty_view1);
        txt_totalpidipoint = findViewById(R.id.txt_totalpidipoint);
        txt_reset_regular = findViewById(R.id.txt_reset_regular);
        txt_reset_new = findViewById(R.id.txt_reset_new);
        // The reset actions start with no listener, so taps do nothing until setBottomBarValue
        // finds a changed product and attaches this activity as their listener.
        txt_reset_regular.setOnClickListener(null);
        txt_reset_new.setOnClickListener(null);
        ln_bottom = findViewById(R.id.ln_bottom);
        ln_bottom.setOnClickListener(this);
        recy_currentproducts.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(this));
        recy_newproducts.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(this));
        EditText edt_productName = findViewById(R.id.edt_productName);
        edt_productName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Each edit pushes the whole search text to both adapters. The null checks are needed
            // because an adapter is created only when its list was non-empty at load.
            @Override
            public void afterTextChanged(Editable editable) {
                if (peCurrentProductAdapter != null)
                    peCurrentProductAdapter.setFilter(editable.toString());
                if (peNewProductAdapter != null)
                    peNewProductAdapter.setFilter(editable.toString());

            }
        });

        // The request is asynchronous, so the lists, adapters and totals are filled later in
        // onGetSuccess; until then both adapters are null.
        getEnrollmentList(dbHandler.getDealerCode(), dbHandler.getSalesGroupCode());
    }

    /**
     * Row tap from either adapter; postion is an index into the temp list that matches the type.
     */
    @Override
    public void onClick(int postion, String type) {
        this.listPosition = postion;
        this.type = type;

        // The highlight is cleared on the other list so only one row stays marked. The size check
        // avoids touching an adapter that was never created for an empty list.
        if (type.equalsIgnoreCase("New")) {
            if (tempregularProductlist.size() > 0)
                peCurrentProductAdapter.updateRowIndex(-1);
        } else if (tempnewProductslist.size() > 0)
            peNewProductAdapter.updateRowIndex(-1);

        Intent intent = new Intent(this, ProgramEnrollmentDetailsActivity.class);
        Bundle bundle = new Bundle();
        if (type.equalsIgnoreCase("New"))
            bundle.putSerializable("ProductDetails", tempnewProductslist.get(postion));
        else
            bundle.putSerializable("ProductDetails", tempregularProductlist.get(postion));
        // The casts succeed only if the lists' runtime types implement Serializable, which
        // ArrayList does.
        bundle.putSerializable("TierDetails", (Serializable) ccGetTierMasterListList);
        bundle.putSerializable("newProductslist", (Serializable) newProductslist);
        bundle.putSerializable("regularProductlist", (Serializable) regularProductlist);
        bundle.putString("Type", type);
        bundle.putInt("listPosition", postion);
        intent.putExtra("BUNDLE", bundle);
        // Request code 101 is the only case onActivityResult handles.
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                // The returned fields are copied into the existing product object rather than
                // replacing it in the list. Because the plain and temp lists share that object,
                // setBottomBarValue sees the edit.
                DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList updatedInputDetails = (DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList) data.getSerializableExtra("result");
                if (type.equalsIgnoreCase("New")) {
                    tempnewProductslist.get(listPosition).setInputData(updatedInputDetails.getInputData());
                    tempnewProductslist.get(listPosition).setInputDataDifference(updatedInputDetails.getInputDataDifference());
                    tempnewProductslist.get(listPosition).setTotalPidiPoints(updatedInputDetails.getTotalPidiPoints());
                    peNewProductAdapter.notifyItemChanged(listPosition);
                } else {
                    tempregularProductlist.get(listPosition).setInputData(updatedInputDetails.getInputData());
                    tempregularProductlist.get(listPosition).setInputDataDifference(updatedInputDetails.getInputDataDifference());
                    tempregularProductlist.get(listPosition).setTotalPidiPoints(updatedInputDetails.getTotalPidiPoints());
                    peCurrentProductAdapter.notifyItemChanged(listPosition);
                }
                setBottomBarValue();
                break;
        }
    }

    /**
     * Recomputes the total from both plain lists and refreshes the reset actions. A list counts as
     * changed if any product has a non-empty input difference, which is the state loading and
     * reset both clear to "".
     */
    private void setBottomBarValue() {
        int isCurrentProductChanged = 0, isNewProductChanged = 0;
        totalPidiPoints = 0.0;
        for (int i = 0; i < regularProductlist.size(); i++) {
            // Double.parseDouble throws NumberFormatException on an empty or non-numeric points
            // string.
            totalPidiPoints += Double.parseDouble(regularProductlist.get(i).getTotalPidiPoints());
            if (!regularProductlist.get(i).getInputDataDifference().isEmpty())
                isCurrentProductChanged = 1;
        }

        for (int i = 0; i < newProductslist.size(); i++) {
            totalPidiPoints += Double.parseDouble(newProductslist.get(i).getTotalPidiPoints());
            if (!newProductslist.get(i).getInputDataDifference().isEmpty())
                isNewProductChanged = 1;
        }

        // displayed total is 20% above the summed points
        double pidipoints = totalPidiPoints + (totalPidiPoints * 0.2);

        // Example: if products sum to 1234.5, the uplift gives 1481.4, and the long cast truncates
        // it so the bar shows 1481.
        txt_totalpidipoint.setText(String.valueOf((long) pidipoints));
        // When a list has changes, its reset action turns primary-coloured with the blue icon and
        // becomes clickable; otherwise it is greyed out and its listener is removed.
        if (isCurrentProductChanged != 0) {
            txt_reset_regular.setTextColor(getResources().getColor(R.color.colorPrimary));
            txt_reset_regular.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reset_blue, 0, 0, 0);
            txt_reset_regular.setOnClickListener(this);
        } else {
            txt_reset_regular.setTextColor(getResources().getColor(R.color.gray));
            txt_reset_regular.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reset_gray, 0, 0, 0);
            txt_reset_regular.setOnClickListener(null);
        }
        if (isNewProductChanged != 0) {
            txt_reset_new.setTextColor(getResources().getColor(R.color.colorPrimary));
            txt_reset_new.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reset_blue, 0, 0, 0);
            txt_reset_new.setOnClickListener(this);
        } else {
            txt_reset_new.setTextColor(getResources().getColor(R.color.gray));
            txt_reset_new.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reset_gray, 0, 0, 0);
            txt_reset_new.setOnClickListener(null);
        }
    }

    @Override
    public void onBackPressed() {
        // The superclass back handling is not invoked. Back instead marks Home as the current
        // screen in preferences and starts HomePage.
        MyPrefrences.setValueInPref(this, "CURRENTACTIVITY", "Home");
        startActivity(new Intent(ProgramEnrollmentActivity.this, HomePage.class));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The stored current-screen marker is cleared whenever this activity leaves the
        // foreground.
        MyPrefrences.setValueInPref(this, "CURRENTACTIVITY", "");
    }

    /**
     * Posts RTRCode and SalesGroupCode to the enrollment master endpoint. The helper then reports
     * back through onGetSuccess or onGetFailed on this activity.
     */
    private void getEnrollmentList(String dealerCode, String salesGroupCode) {
        if (AppUtils.isConnectingToInternet(this)) {
            JsonObject jsonObject = new JsonObject();

            try {
                jsonObject.addProperty("RTRCode", dealerCode);
                jsonObject.addProperty("SalesGroupCode", salesGroupCode);

                // The string passed here is the loading message given to the API client while the
                // call runs.
                result = RetrofitClient.getApiService(this, "Getting Enrollment list..").DEALER_CCGetEnrolmentMaster(jsonObject);
                RetrofitClient.callGetResponseString(this, this, result, RESULT_GET_RESPONSE);
            } catch (Exception e) {
                // Exceptions while building or sending the request are only logged, so the screen
                // stays empty with no message.
                e.printStackTrace();
            }

        } else {
            // With no connection, no request is made and only a toast is shown.
            AppUtils.showToast(this, getResources().getString(R.string.internet_connection));
        }

    }


    @Override
    public void onGetFailed(String message, int StatusCode) {
        // Failures show the message as a toast, and the lists stay as they were.
        AppUtils.showToast(this, message);
    }

    /**
     * Parses a JSON string and fills the lists and adapters the same way onGetSuccess does, but it
     * does not refresh the bottom bar. Items are appended to the lists already held.
     */
    public void loadJSONFromAsset(String json) {
        DealerCCGetEnrolmentMasterResult jsonObject = new GsonPropertiesBuilder().getGsonWithDateParsingProperty().fromJson(json, DealerCCGetEnrolmentMasterResult.class);
        List<DealerCCGetEnrolmentMasterResult.DealerCCGetEnrolmentMasterResult_> ccGetEnrolmentMasterResult = jsonObject.getDealerCCGetEnrolmentMasterResult();

        // Only the first master result is read; an empty result list makes get(0) throw
        // IndexOutOfBoundsException.
        ccGetTierMasterListList = ccGetEnrolmentMasterResult.get(0).getGetCCGetTierMasterList();

        List<DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList> ccPidiPointCalDataList = ccGetEnrolmentMasterResult.get(0).getGetCCPidiPointCalDataList();
        for (int i = 0; i < ccPidiPointCalDataList.size(); i++) {
            // Each product starts from the server's figures: input equals this year's purchase,
            // the difference is empty, and its points equal this year's points.
            ccPidiPointCalDataList.get(i).setInputData(ccPidiPointCalDataList.get(i).getThisYearPurchase());
            ccPidiPointCalDataList.get(i).setInputDataDifference("");
            ccPidiPointCalDataList.get(i).setTotalPidiPoints(ccPidiPointCalDataList.get(i).getThisYearPidipoints());

            // products without purchases last year are listed as new
            if (Integer.parseInt(ccPidiPointCalDataList.get(i).getLastYearPurchase()) == 0) {
                newProductslist.add(ccPidiPointCalDataList.get(i));
                tempnewProductslist.add(ccPidiPointCalDataList.get(i));
            } else {
                regularProductlist.add(ccPidiPointCalDataList.get(i));
                tempregularProductlist.add(ccPidiPointCalDataList.get(i));
            }
        }

        // Adapters are built over the temp lists, and only when the list is non-empty; otherwise
        // the empty view is shown and that adapter stays null.
        if (tempregularProductlist.size() > 0) {
            empty_view.setVisibility(View.GONE);
            recy_currentproducts.setVisibility(View.VISIBLE);
            peCurrentProductAdapter = new PECurrentProductAdapter(this, tempregularProductlist, this, "Current");
            recy_currentproducts.setAdapter(peCurrentProductAdapter);
        } else {
            empty_view.setVisibility(View.VISIBLE);
            recy_currentproducts.setVisibility(View.GONE);
        }

        if (tempnewProductslist.size() > 0) {
            empty_view1.setVisibility(View.GONE);
            recy_newproducts.setVisibility(View.VISIBLE);
            peNewProductAdapter = new PECurrentProductAdapter(this, tempnewProductslist, this, "New");
            recy_newproducts.setAdapter(peNewProductAdapter);
        } else {
            recy_newproducts.setVisibility(View.GONE);
            empty_view1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetSuccess(String json, int type) {
        // Same parsing and splitting as loadJSONFromAsset. The request tag in the int argument is
        // not checked, so any successful response is treated as enrollment master data.
        DealerCCGetEnrolmentMasterResult jsonObject = new GsonPropertiesBuilder().getGsonWithDateParsingProperty().fromJson(json, DealerCCGetEnrolmentMasterResult.class);
        List<DealerCCGetEnrolmentMasterResult.DealerCCGetEnrolmentMasterResult_> ccGetEnrolmentMasterResult = jsonObject.getDealerCCGetEnrolmentMasterResult();

        ccGetTierMasterListList = ccGetEnrolmentMasterResult.get(0).getGetCCGetTierMasterList();

        List<DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList> ccPidiPointCalDataList = ccGetEnrolmentMasterResult.get(0).getGetCCPidiPointCalDataList();
        for (int i = 0; i < ccPidiPointCalDataList.size(); i++) {
            ccPidiPointCalDataList.get(i).setInputData(ccPidiPointCalDataList.get(i).getThisYearPurchase());
            ccPidiPointCalDataList.get(i).setInputDataDifference("");
            ccPidiPointCalDataList.get(i).setTotalPidiPoints(ccPidiPointCalDataList.get(i).getThisYearPidipoints());

            // products without purchases last year are listed as new
            if (Integer.parseInt(ccPidiPointCalDataList.get(i).getLastYearPurchase()) == 0) {
                newProductslist.add(ccPidiPointCalDataList.get(i));
                tempnewProductslist.add(ccPidiPointCalDataList.get(i));
            } else {
                regularProductlist.add(ccPidiPointCalDataList.get(i));
                tempregularProductlist.add(ccPidiPointCalDataList.get(i));
            }
        }

        if (tempregularProductlist.size() > 0) {
            empty_view.setVisibility(View.GONE);
            recy_currentproducts.setVisibility(View.VISIBLE);
            peCurrentProductAdapter = new PECurrentProductAdapter(this, tempregularProductlist, this, "Current");
            recy_currentproducts.setAdapter(peCurrentProductAdapter);
        } else {
            empty_view.setVisibility(View.VISIBLE);
            recy_currentproducts.setVisibility(View.GONE);
        }

        if (tempnewProductslist.size() > 0) {
            empty_view1.setVisibility(View.GONE);
            recy_newproducts.setVisibility(View.VISIBLE);
            peNewProductAdapter = new PECurrentProductAdapter(this, tempnewProductslist, this, "New");
            recy_newproducts.setAdapter(peNewProductAdapter);
        } else {
            recy_newproducts.setVisibility(View.GONE);
            empty_view1.setVisibility(View.VISIBLE);
        }
        // Run after the lists are filled so the bar starts at the server's points and both resets
        // start disabled, since every difference was just set to "".
        setBottomBarValue();
    }

    @Override
    public void onClick(View v) {
        // The bottom bar opens the points dialog with the raw total and the tier list. For
        // example, a sum of 1000 is passed as "1000.0" while the bar shows 1200.
        if (v == ln_bottom) {
            FragmentManager manager = getSupportFragmentManager();
            PidiPointsFragment pidiPointsFragment = new PidiPointsFragment();
            Bundle args = new Bundle();
            args.putString("pidiPoints", String.valueOf(totalPidiPoints));
            args.putSerializable("tierMasterList", (Serializable) ccGetTierMasterListList);
            pidiPointsFragment.setArguments(args);
            pidiPointsFragment.show(manager, pidiPointsFragment.getTag());
            // Retain-instance is set after show has been called on the fragment.
            pidiPointsFragment.setRetainInstance(true);
        }
        // The reset asks for confirmation first. Only the OK button is wired here, so closing the
        // dialog any other way changes nothing.
        if (v == txt_reset_new) {
            Dialog dialogOK = CommonDialogs.showDialogOK(this, "This will remove all the changes !", "Reset data ?", R.drawable.ic_close_white_24dp);
            dialogOK.findViewById(R.id.btnOk).setOnClickListener(v1 -> {
                dialogOK.dismiss();
                // Restores every new product to its loaded values: input back to this year's
                // purchase, the difference emptied, and points back to this year's points.
                for (int i = 0; i < newProductslist.size(); i++) {
                    newProductslist.get(i).setInputData(newProductslist.get(i).getThisYearPurchase());
                    newProductslist.get(i).setInputDataDifference("");
                    newProductslist.get(i).setTotalPidiPoints(newProductslist.get(i).getThisYearPidipoints());
                }
                txt_reset_new.setTextColor(getResources().getColor(R.color.gray));
                txt_reset_new.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reset_gray, 0, 0, 0);
                txt_reset_new.setOnClickListener(null);
                // The adapter exists here because this listener is attached only when some new
                // product has a difference, which needs a non-empty new list and therefore a
                // created adapter.
                peNewProductAdapter.updateRowIndex(-1);
                // Recalculating after the restore drops the total back to the server figures and
                // re-disables this reset.
                setBottomBarValue();
            });
        }

        // Mirrors the new-list reset for the regular list: after confirmation, every regular
        // product goes back to its loaded values, the row highlight is cleared and the bar is
        // recalculated.
        if (v == txt_reset_regular) {
            Dialog dialogOK = CommonDialogs.showDialogOK(this, "This will remove all the changes !", "Reset data ?", R.drawable.ic_close_white_24dp);
            dialogOK.findViewById(R.id.btnOk).setOnClickListener(v1 -> {
                dialogOK.dismiss();
                for (int i = 0; i < regularProductlist.size(); i++) {
                    regularProductlist.get(i).setInputData(regularProductlist.get(i).getThisYearPurchase());
                    regularProductlist.get(i).setInputDataDifference("");
                    regularProductlist.get(i).setTotalPidiPoints(regularProductlist.get(i).getThisYearPidipoints());
                }
                txt_reset_regular.setTextColor(getResources().getColor(R.color.gray));
                txt_reset_regular.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reset_gray, 0, 0, 0);
                txt_reset_regular.setOnClickListener(null);
                peCurrentProductAdapter.updateRowIndex(-1);
                setBottomBarValue();
            });
        }
    }
}
