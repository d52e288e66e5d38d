/*
 * Lists the dealer's leads in an expandable list that can be filtered by a search box. Each time
 * the activity starts, it fetches the leads again using the dealer and sales-group codes, so
 * returning from AddNewLeadActivity refreshes the list. onGetSuccess rebuilds the adapter from the
 * reply. Each lead is a group whose only child is the same lead, and any search text already typed
 * is applied again. A shared "CURRENTACTIVITY" preference is updated as the activity starts,
 * pauses and handles Back.
 */
package hspl.com.pidilitedealer.activities.Lead;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.activities.BaseDrawerActivity;
import hspl.com.pidilitedealer.activities.HomePage;
import hspl.com.pidilitedealer.adapter.LeadExpandableAdapter;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.model.DEALERGetSiteDetailsResult;
import hspl.com.pidilitedealer.rest.GsonPropertiesBuilder;
import hspl.com.pidilitedealer.rest.RetrofitClient;
import hspl.com.pidilitedealer.rest.RetrofitResultInterface;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.MyPrefrences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyLeadsListActivity extends BaseDrawerActivity implements RetrofitResultInterface {
    private DatabaseHandler databaseHandler;
    private ExpandableListView layExpandableListUser;
    private TextView empty_view;
    /**
     * Null until the first successful fetch, so the search watcher skips filtering while it is
     * null. It is replaced on every refresh.
     */
    LeadExpandableAdapter subGroupExpandableAdapter;
    Call<ResponseBody> result;
    List<DEALERGetSiteDetailsResult> dealerGetSiteDetailsResults;
    public static final int RESULT_GET_RESPONSE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.lay_mycustomer, frameLayout);
        initViews();
    }

    private void initViews() {
        databaseHandler = new DatabaseHandler(this);
        r1.setVisibility(View.VISIBLE);
        singleText.setText("My Leads");
        // CURRENTACTIVITY is set to "MyLeads" here and in onStart, cleared in onPause and set to "Home" on Back.
        MyPrefrences.setValueInPref(this, "CURRENTACTIVITY", "MyLeads");

        layExpandableListUser = (ExpandableListView) findViewById(R.id.layExpandableListUser);
        empty_view = (TextView) findViewById(R.id.empty_view);

        EditText edt_Search = (EditText) findViewById(R.id.edt_Search);
        edt_Search.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Filters on each text change. Text typed before the list loads is applied later
                // in onGetSuccess.
                if (subGroupExpandableAdapter != null) {
                    subGroupExpandableAdapter.setFilter(s.toString());
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });


        ImageView addUserButton = (ImageView) findViewById(R.id.img_addUser);
        addUserButton.setBackground(getResources().getDrawable(R.drawable.ic_site));
        addUserButton.setOnClickListener(view -> {
            startActivity(new Intent(MyLeadsListActivity.this, AddNewLeadActivity.class));
        });

        // This method used to display only one group at a time.
        layExpandableListUser.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // -1 means no group has been expanded yet.
            int previousGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition != previousGroup)
                    layExpandableListUser.collapseGroup(previousGroup);
                previousGroup = groupPosition;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        MyPrefrences.setValueInPref(this, "CURRENTACTIVITY", "MyLeads");
        callLeadService();
    }

    /**
     * Without a network connection it shows a toast and leaves the current list as it is.
     */
    private void callLeadService() {
        if (AppUtils.isConnectingToInternet(this)) {
            JsonObject jsonObject = new JsonObject();

            try {
                jsonObject.addProperty("SalesGroup", databaseHandler.getSalesGroupCode());
                jsonObject.addProperty("DealerCode", databaseHandler.getDealerCode());

                result = RetrofitClient.getApiService(this, "Getting Leads Data..").DEALER_GetSiteDetails(jsonObject);
                RetrofitClient.callGetResponseString(this, this, result, RESULT_GET_RESPONSE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppUtils.showToast(MyLeadsListActivity.this, getResources().getString(R.string.internet_connection));
        }
    }

    @Override
    public void onBackPressed() {
        MyPrefrences.setValueInPref(MyLeadsListActivity.this, "CURRENTACTIVITY", "Home");
        startActivity(new Intent(MyLeadsListActivity.this, HomePage.class));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MyPrefrences.setValueInPref(MyLeadsListActivity.this, "CURRENTACTIVITY", "");

    }

    @Override
    public void onGetFailed(String msg, int requestCode) {
        AppUtils.showToast(MyLeadsListActivity.this, msg);
    }

    @Override
    public void onGetSuccess(String result, int requestCode) {
        if (result != null) {
            DEALERGetSiteDetailsResult dealerGetSiteDetails = new GsonPropertiesBuilder().getGsonWithDateParsingProperty().fromJson(result, DEALERGetSiteDetailsResult.class);
            dealerGetSiteDetailsResults = dealerGetSiteDetails.getDEALERGetSiteDetailsResult();

            HashMap<DEALERGetSiteDetailsResult, List<DEALERGetSiteDetailsResult>> listDataChild = new HashMap<>();

            for (int i = 0; i < dealerGetSiteDetailsResults.size(); i++) {
                List<DEALERGetSiteDetailsResult> subCategory = new ArrayList<>();
                subCategory.add(dealerGetSiteDetailsResults.get(i));
                listDataChild.put(dealerGetSiteDetailsResults.get(i), subCategory);
            }

            if (dealerGetSiteDetailsResults.size() > 0) {
                layExpandableListUser.setVisibility(View.VISIBLE);
                empty_view.setVisibility(View.GONE);
                subGroupExpandableAdapter = new LeadExpandableAdapter(this, dealerGetSiteDetailsResults, listDataChild);
                layExpandableListUser.setAdapter(subGroupExpandableAdapter);
                // The new adapter starts unfiltered, so the current search text is applied again
                // to keep the display consistent with the search box.
                String searchText = ((EditText) findViewById(R.id.edt_Search)).getText().toString();
                if (!searchText.isEmpty()) {
                    subGroupExpandableAdapter.setFilter(searchText);
                }
            } else {
                empty_view.setVisibility(View.VISIBLE);
                layExpandableListUser.setVisibility(View.GONE);
            }

        }

    }


}
