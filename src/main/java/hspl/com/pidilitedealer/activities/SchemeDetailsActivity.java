/*
 * Shows the schemes for one product in an expandable list and triggers a background sync.
 * initViews reads the product code, name and flag from the intent and loads matching schemes from
 * the local database. Each scheme gets one child row built from its document number and billed,
 * Excel and all-SKU values, and only one group stays open at a time. When online it also runs
 * Gamification.RunScheme and starts SyncLocalDataService with request ID 103, whose results reach
 * onReceiveResult and are only logged. Back reopens MySchemeTabActivity.
 */
package hspl.com.pidilitedealer.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.adapter.SchemeExpandableAdapter;
import hspl.com.pidilitedealer.base.BaseActivity;
import hspl.com.pidilitedealer.broadcast.SyncResultReceiver;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.model.DEALERGetSchemeResult;
import hspl.com.pidilitedealer.service.SyncLocalDataService;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.Gamification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SchemeDetailsActivity extends BaseActivity implements SyncResultReceiver.Receiver {

    private ExpandableListView expandableListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offer_details_list);

        initViews();
    }

    private void initViews() {
        DatabaseHandler db = new DatabaseHandler(SchemeDetailsActivity.this);
        List<DEALERGetSchemeResult.GetSchemeList> mArrayList = new ArrayList<>();
        HashMap<DEALERGetSchemeResult.GetSchemeList, List<DEALERGetSchemeResult.GetSchemeList>> expandableArrayList = new HashMap<>();

        expandableListView = (ExpandableListView) findViewById(R.id.offerExpandableList);

        TextView txtNoDataAvailable = (TextView) findViewById(R.id.empty_view);

        Intent intent = getIntent();
        // Without a ProductCode extra the list gets no adapter and no expand listener; the sync
        // below still runs.
        if (intent.hasExtra("ProductCode") && intent != null) {
            String strProductCode = intent.getStringExtra("ProductCode");
            String strProductName = intent.getStringExtra("ProductName");
            String strRenew = intent.getStringExtra("Flag");

            singleText.setText(strProductName);

            // If the Flag extra is missing the list stays empty, so the no-data view is shown.
            if (strRenew != null)
                mArrayList = db.getSchemeMasterList(strProductCode, strRenew);

            if (mArrayList != null && mArrayList.size() > 0) {

                for (int i = 0; i < mArrayList.size(); i++) {
                    // Each scheme becomes a group key in the HashMap, mapped to a one-element list
                    // holding a new entry with the product code and that scheme's document number
                    // and flags. The adapter takes the ordered list for groups and the map for
                    // children.
                    final List<DEALERGetSchemeResult.GetSchemeList> getSchemeLists = new ArrayList<>();
                    DEALERGetSchemeResult.GetSchemeList scheme = new DEALERGetSchemeResult.GetSchemeList(strProductCode,
                            mArrayList.get(i).getDocumentNo(),
                            mArrayList.get(i).getIsBilled(),
                            mArrayList.get(i).getIsExcel(),
                            mArrayList.get(i).getIsAllSku());

                    getSchemeLists.add(scheme);

                    expandableArrayList.put(mArrayList.get(i), getSchemeLists);
                }

                txtNoDataAvailable.setVisibility(View.GONE);
                expandableListView.setVisibility(View.VISIBLE);
                SchemeExpandableAdapter expandableAdapter = new SchemeExpandableAdapter(SchemeDetailsActivity.this, mArrayList, expandableArrayList);
                expandableListView.setAdapter(expandableAdapter);
            } else {
                txtNoDataAvailable.setVisibility(View.VISIBLE);
                expandableListView.setVisibility(View.GONE);
            }

            // Keep only one group expanded at a time
            expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

                // Starts at -1 so no real group matches it. Expanding group 2 and then group 5
                // collapses 2, while re-expanding the group opened last skips the collapse.
                int previousGroupPosition = -1;

                @Override
                public void onGroupExpand(int groupPosition) {
                    if (groupPosition != previousGroupPosition) {
                        expandableListView.collapseGroup(previousGroupPosition);
                    }

                    previousGroupPosition = groupPosition;
                }
            });
        }

        // The receiver goes to the service in the intent extras and reports back to this activity
        // through setReceiver; the service starts only when AppUtils reports a connection.
        SyncResultReceiver mReceiver = new SyncResultReceiver(new Handler());
        mReceiver.setReceiver(this);

        if (AppUtils.isConnectingToInternet(SchemeDetailsActivity.this)) {
            Gamification.RunScheme(SchemeDetailsActivity.this);

            Intent intent1 = new Intent(Intent.ACTION_SYNC, null, SchemeDetailsActivity.this, SyncLocalDataService.class);
            //Pass Receiver to Service to get result from Service
            intent1.putExtra("receiver", mReceiver);
            intent1.putExtra("requestId", 103);
            startService(intent1);//calling service here
        }
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // Code 1 is logged as finished and 2 as an error, each with the EXTRA_TEXT string; any
        // other code is ignored.
        switch (resultCode) {
            case 1:
                Log.e("TAG==", "STATUS_FINISHED" + resultData.getString(Intent.EXTRA_TEXT));
                break;
            case 2:
                Log.e("TAG==", "STATUS_ERROR" + resultData.getString(Intent.EXTRA_TEXT));
                break;
        }
    }

    @Override
    public void onBackPressed() {

        Intent intent = new Intent(SchemeDetailsActivity.this, MySchemeTabActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MySchemeTabActivity in the task and removes
        // the activities above it, this one included. super.onBackPressed is not called, so
        // otherwise this screen stays open beneath the new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
