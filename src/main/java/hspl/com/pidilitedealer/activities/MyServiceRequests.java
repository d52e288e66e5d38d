/*
 * Lists the dealer's service requests in an expandable list, under a header that shows the stored
 * login profile. Each heading row from the local database is mapped to the requests with the same
 * category and status, and the adapter gets both the headings and that map. Only one group stays
 * expanded at a time, and a button opens the screen for raising a new request.
 */
package hspl.com.pidilitedealer.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.adapter.ServiceExpandableAdapter;
import hspl.com.pidilitedealer.base.BaseActivity;
import hspl.com.pidilitedealer.customview.CircleImageView;
import hspl.com.pidilitedealer.customview.CustomTextView;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.interfaces.OnRecyclerClickListner;
import hspl.com.pidilitedealer.model.DEALERVerifyOTPResult_;
import hspl.com.pidilitedealer.model.GetServiceCategoryResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyServiceRequests extends BaseActivity implements View.OnClickListener, OnRecyclerClickListner {
    public String strAddress1;
    public String strDealerName = "";
    public String strEmail = "";
    public String strAddress2 = "";
    public String strAddress3 = "";
    public String strMobile = "";
    public String strDealerUID = "";
    ExpandableListView serviceListExpandableList;
    private CircleImageView profileImg;
    private CustomTextView tvDealerName, tvDealerCode, tvMobileNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_myservicerequest);
        initView();
    }

    /**
     * Loads the profile and the grouped service requests once, when the activity is created; later
     * resumes do not reload them.
     */
    private void initView() {
        singleText.setText("My Service Request");
        DatabaseHandler databaseHandler = new DatabaseHandler(this);

        profileImg = findViewById(R.id.profileImg);
        tvDealerName = findViewById(R.id.tvDealerName);
        tvDealerCode = findViewById(R.id.tvDealerCode);
        tvMobileNo = findViewById(R.id.tvMobileNo);
        LinearLayout ln_raisenewsr = (LinearLayout) findViewById(R.id.ln_raisenewsr);
        serviceListExpandableList = findViewById(R.id.serviceListExpandableList);
        TextView noData = findViewById(R.id.noData);

        ln_raisenewsr.setOnClickListener(this);

        ArrayList<DEALERVerifyOTPResult_> detailsList = databaseHandler.getLoginDetails();
        // The profile header is filled only when a stored login row exists.
        if (detailsList.size() > 0) {
            setProfileData(detailsList);

        }


        // Keyed by the heading objects themselves, so the adapter finds each group's children
        // using the same objects it gets in headingList.
        HashMap<GetServiceCategoryResult.ServiceRequestList, List<GetServiceCategoryResult.ServiceRequestList>> userSections = new HashMap<>();
        ArrayList<GetServiceCategoryResult.ServiceRequestList> headingList = databaseHandler.getServiceRequest();
        // With no headings, no adapter is set and the list stays empty.
        if (headingList != null && headingList.size() > 0) {
            // group the requests of each heading by category and status
            for (int i = 0; i < headingList.size(); i++) {
                ArrayList<GetServiceCategoryResult.ServiceRequestList> serviceRequestListArrayList = new ArrayList<>();
                // The empty list created above is replaced by the query result for this heading's
                // category and status.
                serviceRequestListArrayList = databaseHandler.getServiceRequestByCategory(headingList.get(i).getCategory(), headingList.get(i).getsRStatus());

                userSections.put(headingList.get(i), serviceRequestListArrayList);
            }

            ServiceExpandableAdapter serviceExpandableAdapter = new ServiceExpandableAdapter(this, headingList, userSections);
            serviceListExpandableList.setAdapter(serviceExpandableAdapter);
        }

        // keep only one group expanded at a time
        serviceListExpandableList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Holds the last expanded group, starting at -1 before any expansion.
            private int previousGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                // Expanding a different group collapses the previous one; expanding the same group
                // again collapses nothing.
                if (groupPosition != previousGroup)
                    serviceListExpandableList.collapseGroup(previousGroup);
                previousGroup = groupPosition;
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ln_raisenewsr:
                Intent intent = new Intent(MyServiceRequests.this, NewServiceRequest.class);
                // If a NewServiceRequest screen is already in the back stack, the screens above it
                // are cleared and that instance is reused instead of a new one being created.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);

                break;
        }
    }

    @Override
    public void onClick(int pos) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {

        // Closes this screen directly instead of using the default back handling.
        finish();
    }

    /**
     * Uses only the first login row for the header and the dealer fields. The default icon is used
     * when the image path is null, empty or names a missing file.
     */
    public void setProfileData(ArrayList<DEALERVerifyOTPResult_> arrayList) {
        tvDealerName.setText(arrayList.get(0).getUserName());
        tvDealerCode.setText("Dealer Code:" + arrayList.get(0).getUserID());
        tvMobileNo.setText("MobileNo: " + arrayList.get(0).getMobileNo());

        strDealerName = arrayList.get(0).getUserName();
        strAddress1 = arrayList.get(0).getAddress1();
        strAddress2 = arrayList.get(0).getAddress2();
        strAddress3 = arrayList.get(0).getAddress3();
        strEmail = arrayList.get(0).getEmailID();
        strMobile = arrayList.get(0).getMobileNo();

        if (arrayList.get(0).getProfileImagePath() != null && !arrayList.get(0).getProfileImagePath().equalsIgnoreCase("")) {
            boolean exists = (new File(arrayList.get(0).getProfileImagePath())).exists();
            if (!exists) {
                //  if the image does not exists
                profileImg.setImageResource(R.drawable.user_icon);
            } else {
                profileImg.setImageURI(Uri.parse(arrayList.get(0).getProfileImagePath()));

            }
        } else {
            profileImg.setImageResource(R.drawable.user_icon);
        }
    }


}
