/*
 * Shows the locally stored push notifications in a divided, vertical list, or an empty-state
 * message when there are none. A shared static flag on BaseDrawerActivity is set while this screen
 * is open and cleared when it is left with the back button.
 */
package hspl.com.pidilitedealer.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.adapter.NotificationAdapter;
import hspl.com.pidilitedealer.base.BaseActivity;
import hspl.com.pidilitedealer.customview.LinearLayoutManagerWithSmoothScroller;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.model.DEALERGetPushNotificationResult;

import java.util.ArrayList;

public class NotificationList extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_main);
        initViews();
        // Set after initViews, so the flag is only raised once the list has been built.
        BaseDrawerActivity.isNotifcationOpen=true;
    }

    private void initViews() {
        singleText.setText("Notifications List");
        RecyclerView recylerNotification=(RecyclerView)findViewById(R.id.recylerNotification);
        TextView txt_emptyView=(TextView)findViewById(R.id.txt_notificationemptyView);
        LinearLayoutManagerWithSmoothScroller linearLayoutManager = new LinearLayoutManagerWithSmoothScroller(this);
        recylerNotification.setLayoutManager(linearLayoutManager);
        recylerNotification.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        DatabaseHandler handler = new DatabaseHandler(this);
        // Read from the local database only; this screen makes no network call.
        ArrayList<DEALERGetPushNotificationResult> getNotificationList = handler.getNotificationList();

        // A null or empty result shows the empty-state text in place of the list, and exactly one
        // of the two views is visible.
        if (getNotificationList != null && getNotificationList.size() > 0) {
            txt_emptyView.setVisibility(View.GONE);
            recylerNotification.setVisibility(View.VISIBLE);
            NotificationAdapter notificationAdapter = new NotificationAdapter(this, getNotificationList);
            recylerNotification.setAdapter(notificationAdapter);
        } else {
            txt_emptyView.setVisibility(View.VISIBLE);
            recylerNotification.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        // Cleared before finish so other code reading the shared flag sees the screen as closed.
        BaseDrawerActivity.isNotifcationOpen=false;
        finish();
    }
}
