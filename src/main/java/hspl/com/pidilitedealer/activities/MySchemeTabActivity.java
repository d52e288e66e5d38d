/*
 * Shows the dealer's schemes in two tabs, ongoing and recently closed, which are paged by a
 * ViewPager and kept in step with the tab bar. The selected tab is saved under "OfferTabPos" and
 * restored on every resume. Opening the screen starts a background sync when online, and the
 * "CURRENTACTIVITY" preference is set to "Offers" on resume, cleared on pause and set to "Home" on
 * back.
 */
package hspl.com.pidilitedealer.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.adapter.MyOffersPagerAdapter;
import hspl.com.pidilitedealer.broadcast.SyncResultReceiver;
import hspl.com.pidilitedealer.service.SyncLocalDataService;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.Gamification;
import hspl.com.pidilitedealer.utils.MyPrefrences;

public class MySchemeTabActivity extends BaseDrawerActivity implements SyncResultReceiver.Receiver {

    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated into the drawer base's frame instead of replacing the whole
        // content view.
        getLayoutInflater().inflate(R.layout.myoffers, frameLayout);
        initViews();
    }

    private void initViews() {
        singleText.setText("My Schemes");
        TabLayout tabLayout = findViewById(R.id.myoffers_tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText("Ongoing Schemes"));
        tabLayout.addTab(tabLayout.newTab().setText("Recently Closed"));

        SyncResultReceiver mReceiver = new SyncResultReceiver(new Handler());
        mReceiver.setReceiver(this);

        viewPager = findViewById(R.id.myoffers_viewpager);
        // A limit of 2 keeps both tab pages alive, so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(2);
        MyOffersPagerAdapter adapter = new MyOffersPagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Swipes update the tab bar through this listener, and tab taps move the pager through the
        // listener below.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The chosen position is saved so onResume can reopen the same tab.
                MyPrefrences.setIntValueInPref(MySchemeTabActivity.this, "OfferTabPos",
                        tab.getPosition());
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The sync runs only when connected; its result is only logged in onReceiveResult.
        if (AppUtils.isConnectingToInternet(this)) {
            Gamification.RunScheme(this);
            Intent stockIntent = new Intent(Intent.ACTION_SYNC, null,
                    this, SyncLocalDataService.class);
            stockIntent.putExtra("receiver",
                    mReceiver);
            stockIntent.putExtra("requestId", 103);
            startService(stockIntent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the current-screen marker while this screen is not in front.
        MyPrefrences.setValueInPref(MySchemeTabActivity.this, "CURRENTACTIVITY", "");
    }

    @Override
    public void onBackPressed() {
        // Starts HomePage without finishing this activity or calling super, so this screen stays
        // in the back stack.
        MyPrefrences.setValueInPref(MySchemeTabActivity.this, "CURRENTACTIVITY", "Home");
        startActivity(new Intent(MySchemeTabActivity.this, HomePage.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyPrefrences.setValueInPref(MySchemeTabActivity.this, "CURRENTACTIVITY",
                "Offers");
        HomePage.fromMainActivity = "";

        // The stored tab (default 0) is restored unless it is -1.
        if (MyPrefrences.getIntValueFromPref(MySchemeTabActivity.this, "OfferTabPos",
                0) != -1)
            viewPager.setCurrentItem(MyPrefrences.getIntValueFromPref(MySchemeTabActivity.this,
                    "OfferTabPos",
                    0));

        // The cart badge is updated only if the base class created its view.
        if (txt_Count != null) {
            setCartCount();
        }

        // Tells the pager adapter to refresh its pages each time the screen returns.
        if (viewPager != null && viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        switch (resultCode) {
            case 1:
                Log.e("TAG==", "STATUS_FINISHED" + resultData.getString(Intent.EXTRA_TEXT));

                break;
            case 2:
                Log.e("TAG==", "STATUS_ERROR" + resultData.getString(Intent.EXTRA_TEXT));
                break;
            default:
                break;
        }
    }
}
