/*
 * Builds a PidiPoint calculator screen: it posts the dealer and sales group codes to the enrolment
 * master service, splits the returned product rows into regular products (nonzero last-year
 * purchase) and new products (zero), and shows each group in its own filterable list. Tapping a
 * row opens ProgramEnrollmentDetailsActivity for a result, and the returned input, difference and
 * points are written back into the tapped row. Each master list shares its row objects with the
 * temp list its adapter shows, so edits made through either are seen by setBottomBarValue. That
 * method totals the points, shows the total in the bottom bar and enables a reset action for a
 * group only when some row in it has a non-empty difference. Tapping the bottom bar opens
 * PidiPointsFragment with the plain total and the tier list.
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
import hspl.com.pidilitedealer.base.BaseActivity;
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

public class ProgramEnrollmentWithoutNavigation extends BaseActivity implements View.OnClickListener,OnCCClickListener , RetrofitResultInterface {
    RecyclerView recy_currentproducts, recy_newproducts;
    PECurrentProductAdapter peCurrentProductAdapter;
    PECurrentProductAdapter peNewProductAdapter;
    DatabaseHandler dbHandler;
    TextView empty_view,empty_view1;
    TextView txt_totalpidipoint, txt_reset_regular,txt_reset_new;
    /**
     * Index into the tapped group's temp list, saved in onClick so onActivityResult can update the
     * same row.
     */
    private int listPosition;
    private RelativeLayout ln_bottom;
    Call<ResponseBody> result;
    /**
     * Each master list and its temp twin are filled in the same loop with the same row objects.
     * The adapters get the temp lists, while totals and resets walk the master lists.
     */
    List<DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList> regularProductlist = new ArrayList<>();
    List<DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList> tempregularProductlist = new ArrayList<>();
    List<DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList> newProductslist = new ArrayList<>();
    List<DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList> tempnewProductslist = new ArrayList<>();
    List<DealerCCGetEnrolmentMasterResult.GetCCGetTierMasterList> ccGetTierMasterListList = new ArrayList<>();
    /**
     * Group of the last tapped row: "New" (any case) selects the new-product list, and anything
     * else selects the regular list.
     */
    private String type="";
    /**
     * Plain sum of row points from the last setBottomBarValue. The bar displays more than this,
     * but the points dialog receives this raw value.
     */
    private double totalPidiPoints = 0;
    /**
     * Request code passed with the enrolment call; onGetSuccess does not check it.
     */
    public static final int RESULT_GET_RESPONSE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.program_enrollment);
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
        // Reset actions start without listeners, and setBottomBarValue attaches them once a row
        // holds a non-empty difference.
        txt_reset_regular.setOnClickListener(null);
        txt_reset_new.setOnClickListener(null);
        ln_bottom = (RelativeLayout) findViewById(R.id.ln_bottom);
        ln_bottom.setOnClickListener(this);

        recy_currentproducts.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(this));
        recy_newproducts.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(this));
        EditText searchView = findViewById(R.id.edt_productName);
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The same text filters both groups. Each adapter exists only if its group had
                // rows, hence the null checks.
                if (peCurrentProductAdapter != null) {
                    peCurrentProductAdapter.setFilter(editable.toString());
                }
                if (peNewProductAdapter != null) {
                    peNewProductAdapter.setFilter(editable.toString());
                }
            }
        });

        // Loading starts as soon as the views are ready; the lists fill in later, in onGetSuccess.
        getEnrollmentList(dbHandler.getDealerCode(), dbHandler.getSalesGroupCode());
    }
    /**
     * Row-tap callback from either adapter. Before opening details it passes row index -1 to the
     * other group's adapter. The size check matters because that adapter is only created when its
     * list has rows.
     */
    @Override
    public void onClick(int listPositionn, String typee) {
        listPosition = listPositionn;
        type=typee;
        if(type.equalsIgnoreCase("New")){
            if(tempregularProductlist.size()>0)
                peCurrentProductAdapter.updateRowIndex(-1);
        }
        else{
            if(tempnewProductslist.size()>0)
                peNewProductAdapter.updateRowIndex(-1);
        }
        Intent intent = new Intent(this, ProgramEnrollmentDetailsActivity.class);
        Bundle bundle=new Bundle();
        if(typee.equalsIgnoreCase("New")){
            bundle.putSerializable("ProductDetails",  tempnewProductslist.get(listPositionn));
        }else {
            bundle.putSerializable("ProductDetails", tempregularProductlist.get(listPositionn));
        }
        // The details screen receives the tapped row plus the tier list and both full master
        // lists. It is started with request code 101, which onActivityResult checks.
        bundle.putSerializable("TierDetails", (Serializable)ccGetTierMasterListList);
        bundle.putSerializable("newProductslist", (Serializable)newProductslist);
        bundle.putSerializable("regularProductlist", (Serializable)regularProductlist);
        bundle.putString("Type",typee);
        bundle.putInt("listPosition",listPositionn);
        intent.putExtra("BUNDLE",bundle);
        startActivityForResult(intent,101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode ==101){
            // Reads the edited row from the "result" extra and copies only its input, difference
            // and points into the row at the saved position. Because that object is also in the
            // master list, setBottomBarValue sees the change. Other request codes are ignored.
            DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList getCCPidiPointCalDataList = (DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList)data.getSerializableExtra("result");
            if(type.equalsIgnoreCase("New")){
                tempnewProductslist.get(listPosition).setInputData(getCCPidiPointCalDataList.getInputData());
                tempnewProductslist.get(listPosition).setInputDataDifference(getCCPidiPointCalDataList.getInputDataDifference());
                tempnewProductslist.get(listPosition).setTotalPidiPoints(getCCPidiPointCalDataList.getTotalPidiPoints());
                peNewProductAdapter.notifyItemChanged(listPosition);
            }else{
                tempregularProductlist.get(listPosition).setInputData(getCCPidiPointCalDataList.getInputData());
                tempregularProductlist.get(listPosition).setInputDataDifference(getCCPidiPointCalDataList.getInputDataDifference());
                tempregularProductlist.get(listPosition).setTotalPidiPoints(getCCPidiPointCalDataList.getTotalPidiPoints());
                peCurrentProductAdapter.notifyItemChanged(listPosition);
            }
            setBottomBarValue();
        }
    }

    /**
     * Sums the points text of every row in both master lists and notes, per group, whether any row
     * has a non-empty difference. Points must parse as doubles, so non-numeric text throws
     * NumberFormatException.
     */
    private void setBottomBarValue() {
        totalPidiPoints =0.0;
        boolean isTrue1 = false;
        boolean isTrue2 = false;
        for(int i=0;i<regularProductlist.size();i++){
            totalPidiPoints = totalPidiPoints + Double.parseDouble(regularProductlist.get(i).getTotalPidiPoints());
            if(!regularProductlist.get(i).getInputDataDifference().isEmpty()){
                isTrue1 = true;
            }
        }
        for(int i=0;i<newProductslist.size();i++){
            totalPidiPoints = totalPidiPoints + Double.parseDouble(newProductslist.get(i).getTotalPidiPoints());
            if(!newProductslist.get(i).getInputDataDifference().isEmpty()){
                isTrue2 = true;
            }
        }
        // the shown total adds 20% on top of the summed points; the field keeps the plain sum
        double displayedPoints = totalPidiPoints + (totalPidiPoints*0.2);
        // Example: rows of 100 and 50.5 sum to 150.5. Adding 30.1 gives 180.6, and the cast to
        // long cuts this to 180 rather than rounding.
        txt_totalpidipoint.setText(String.valueOf((long)displayedPoints));
        // An edited group gets the blue reset style and this activity as its click listener. An
        // unedited group is greyed out with no listener, so taps on it do nothing.
        if(isTrue1){
            txt_reset_regular.setTextColor(getResources().getColor(R.color.colorPrimary));
            txt_reset_regular.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reset_blue, 0, 0, 0);
            txt_reset_regular.setOnClickListener(this);
        }else{
            txt_reset_regular.setTextColor(getResources().getColor(R.color.gray));
            txt_reset_regular.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reset_gray, 0, 0, 0);
            txt_reset_regular.setOnClickListener(null);
        }
        if(isTrue2){
            txt_reset_new.setTextColor(getResources().getColor(R.color.colorPrimary));
            txt_reset_new.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reset_blue, 0, 0, 0);
            txt_reset_new.setOnClickListener(this);
        }else{
            txt_reset_new.setTextColor(getResources().getColor(R.color.gray));
            txt_reset_new.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reset_gray, 0, 0, 0);
            txt_reset_new.setOnClickListener(null);
        }
    }

    @Override
    public void onBackPressed() {
       // Back simply finishes this screen; no result is set for a caller.
       finish();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Clears the stored CURRENTACTIVITY preference each time the screen leaves the foreground.
        MyPrefrences.setValueInPref(this, "CURRENTACTIVITY","");
    }
    /**
     * Posts RTRCode and SalesGroupCode as a JSON body, and RetrofitClient reports back to this
     * activity through onGetSuccess or onGetFailed with RESULT_GET_RESPONSE. With no connection
     * only a toast is shown, and exceptions while building the call are only printed.
     */
    private void getEnrollmentList(String dealerCode, String groupCode){
        if(AppUtils.isConnectingToInternet(this)){
            JsonObject jsonObject = new JsonObject();
            try {
                jsonObject.addProperty("RTRCode",dealerCode);
                jsonObject.addProperty("SalesGroupCode",groupCode);
                result = RetrofitClient.getApiService(this,"Getting Enrollment list..").
                        DEALER_CCGetEnrolmentMaster( jsonObject);
                RetrofitClient.callGetResponseString(this,this,result, RESULT_GET_RESPONSE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            AppUtils.showToast(this,getResources().getString(R.string.internet_connection));
        }
    }
    @Override
    public void onGetFailed(String message, int requestCode) {
        // A failure only shows the message; the lists and bottom bar keep their current state.
        AppUtils.showToast(this,message);
    }

    /**
     * Parses the same payload as onGetSuccess and fills the lists and adapters the same way. It
     * does not refresh the bottom bar, so the total and the reset actions keep their previous
     * state.
     */
    public void loadJSONFromAsset(String loadJSONFromAsset) {
        DealerCCGetEnrolmentMasterResult masterResult = new GsonPropertiesBuilder().getGsonWithDateParsingProperty().fromJson(loadJSONFromAsset, DealerCCGetEnrolmentMasterResult.class);
        List<DealerCCGetEnrolmentMasterResult.DealerCCGetEnrolmentMasterResult_> dealerCCGetEnrolmentMasterResult = masterResult.getDealerCCGetEnrolmentMasterResult();
        ccGetTierMasterListList = dealerCCGetEnrolmentMasterResult.get(0).getGetCCGetTierMasterList();
        List<DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList> ccPidiPointCalDataLists = dealerCCGetEnrolmentMasterResult.get(0).getGetCCPidiPointCalDataList();
        for (int i=0;i<ccPidiPointCalDataLists.size();i++){
            ccPidiPointCalDataLists.get(i).setInputData(ccPidiPointCalDataLists.get(i).getThisYearPurchase());
            ccPidiPointCalDataLists.get(i).setInputDataDifference("");
            ccPidiPointCalDataLists.get(i).setTotalPidiPoints(ccPidiPointCalDataLists.get(i).getThisYearPidipoints());
            if (Integer.parseInt(ccPidiPointCalDataLists.get(i).getLastYearPurchase()) == 0) {
                newProductslist.add(ccPidiPointCalDataLists.get(i));
                tempnewProductslist.add(ccPidiPointCalDataLists.get(i));
            } else {
                regularProductlist.add(ccPidiPointCalDataLists.get(i));
                tempregularProductlist.add(ccPidiPointCalDataLists.get(i));
            }
        }
        if(tempregularProductlist.size()>0){
            empty_view.setVisibility(View.GONE);
            recy_currentproducts.setVisibility(View.VISIBLE);
            peCurrentProductAdapter = new PECurrentProductAdapter(this,tempregularProductlist,this,"Current");
            recy_currentproducts.setAdapter(peCurrentProductAdapter);
        }else{
            empty_view.setVisibility(View.VISIBLE);
            recy_currentproducts.setVisibility(View.GONE);
        }
        if(tempnewProductslist.size()>0){
            empty_view1.setVisibility(View.GONE);
            recy_newproducts.setVisibility(View.VISIBLE);
            peNewProductAdapter = new PECurrentProductAdapter(this,tempnewProductslist,this,"New");
            recy_newproducts.setAdapter(peNewProductAdapter);
        }else{
            empty_view1.setVisibility(View.VISIBLE);
            recy_newproducts.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetSuccess(String inputJson, int requestCode) {
        // Reads only element 0 of the result list, so an empty list throws. Each row starts
        // unedited: its input is set to this year's purchase, its difference is empty and its
        // points are this year's points.
        DealerCCGetEnrolmentMasterResult masterResult = new GsonPropertiesBuilder().getGsonWithDateParsingProperty().fromJson(inputJson, DealerCCGetEnrolmentMasterResult.class);
        List<DealerCCGetEnrolmentMasterResult.DealerCCGetEnrolmentMasterResult_> dealerCCGetEnrolmentMasterResult = masterResult.getDealerCCGetEnrolmentMasterResult();
        ccGetTierMasterListList = dealerCCGetEnrolmentMasterResult.get(0).getGetCCGetTierMasterList();
        List<DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList> ccPidiPointCalDataLists = dealerCCGetEnrolmentMasterResult.get(0).getGetCCPidiPointCalDataList();
        for (int i=0;i<ccPidiPointCalDataLists.size();i++){
            ccPidiPointCalDataLists.get(i).setInputData(ccPidiPointCalDataLists.get(i).getThisYearPurchase());
            ccPidiPointCalDataLists.get(i).setInputDataDifference("");
            ccPidiPointCalDataLists.get(i).setTotalPidiPoints(ccPidiPointCalDataLists.get(i).getThisYearPidipoints());
            // Last-year purchase must be integer text. "0" puts the row in the new group and any
            // other number puts it in the regular group, while text such as "0.0" makes parseInt
            // throw.
            if (Integer.parseInt(ccPidiPointCalDataLists.get(i).getLastYearPurchase()) == 0) {
                newProductslist.add(ccPidiPointCalDataLists.get(i));
                tempnewProductslist.add(ccPidiPointCalDataLists.get(i));
            } else {
                regularProductlist.add(ccPidiPointCalDataLists.get(i));
                tempregularProductlist.add(ccPidiPointCalDataLists.get(i));
            }
        }
        // A group with no rows shows its empty view instead of a list and gets no adapter.
        if(tempregularProductlist.size()>0){
            empty_view.setVisibility(View.GONE);
            recy_currentproducts.setVisibility(View.VISIBLE);
            peCurrentProductAdapter = new PECurrentProductAdapter(this,tempregularProductlist,this,"Current");
            recy_currentproducts.setAdapter(peCurrentProductAdapter);
        }else{
            empty_view.setVisibility(View.VISIBLE);
            recy_currentproducts.setVisibility(View.GONE);
        }
        if(tempnewProductslist.size()>0){
            empty_view1.setVisibility(View.GONE);
            recy_newproducts.setVisibility(View.VISIBLE);
            peNewProductAdapter = new PECurrentProductAdapter(this,tempnewProductslist,this,"New");
            recy_newproducts.setAdapter(peNewProductAdapter);
        }else{
            empty_view1.setVisibility(View.VISIBLE);
            recy_newproducts.setVisibility(View.GONE);
        }
        // Runs after the lists are built, so the total reflects this year's points. Both reset
        // actions start disabled, since every difference was just set empty.
        setBottomBarValue();
    }

    @Override
    public void onClick(View v) {
        // The bottom bar opens the points dialog with the raw total: a sum of 150.5 is passed as
        // "150.5" while the bar shows 180.
        if (v == ln_bottom) {
            FragmentManager fm = getSupportFragmentManager();
            PidiPointsFragment editNameDialogFragment = new PidiPointsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("pidiPoints", String.valueOf(totalPidiPoints));
            bundle.putSerializable("tierMasterList", (Serializable)ccGetTierMasterListList);
            editNameDialogFragment.setArguments(bundle);
            editNameDialogFragment.show(fm, editNameDialogFragment.getTag());
            editNameDialogFragment.setRetainInstance(true);
        }
        if(v==txt_reset_new){
            // Reset first asks for confirmation, and only the OK button restores the rows.
            Dialog dialog = CommonDialogs.showDialogOK(this, "This will remove all the changes !","Reset data ?", R.drawable.ic_close_white_24dp);
            dialog.findViewById(R.id.btnOk).setOnClickListener(v1 -> {
                dialog.dismiss();
                // Restores every new-product row to its loaded state. The adapter's list holds the
                // same objects, so it sees the reset too.
                for(int i=0;i<newProductslist.size();i++){
                    newProductslist.get(i).setInputData(newProductslist.get(i).getThisYearPurchase());
                    newProductslist.get(i).setInputDataDifference("");
                    newProductslist.get(i).setTotalPidiPoints(newProductslist.get(i).getThisYearPidipoints());
                }
                txt_reset_new.setTextColor(this.getResources().getColor(R.color.gray));
                txt_reset_new.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reset_gray, 0, 0, 0);
                txt_reset_new.setOnClickListener(null);
                // The adapter is given row index -1, as in onClick. setBottomBarValue then
                // recomputes the total and, with every new-product difference now empty, keeps
                // this reset disabled.
                peNewProductAdapter.updateRowIndex(-1);
                setBottomBarValue();
            });
        }
        if(v==txt_reset_regular){
            Dialog dialog = CommonDialogs.showDialogOK(this, "This will remove all the changes !","Reset data ?", R.drawable.ic_close_white_24dp);
            dialog.findViewById(R.id.btnOk).setOnClickListener(v1 -> {
                dialog.dismiss();
                // Same reset for the regular group, touching only regular rows. The new group's
                // edits are kept, and its reset state is recomputed unchanged.
                for(int i=0;i<regularProductlist.size();i++){
                    regularProductlist.get(i).setInputData(regularProductlist.get(i).getThisYearPurchase());
                    regularProductlist.get(i).setInputDataDifference("");
                    regularProductlist.get(i).setTotalPidiPoints(regularProductlist.get(i).getThisYearPidipoints());
                }
                txt_reset_regular.setTextColor(this.getResources().getColor(R.color.gray));
                txt_reset_regular.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reset_gray, 0, 0, 0);
                txt_reset_regular.setOnClickListener(null);
                peCurrentProductAdapter.updateRowIndex(-1);
                setBottomBarValue();
            });
        }
    }
}
