/*
 * Hosts the current-quarter and previous-quarter order lists in a tabbed pager and remembers which
 * tab was last selected. Each tab selection writes its index to the CurrentTabPos preference.
 * onResume reads that value back to restore the page, so the choice survives leaving and returning
 * to this screen.
 */
package hspl.com.pidilitedealer.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.adapter.MyOrdersPagerAdapter;
import hspl.com.pidilitedealer.utils.MyPrefrences;

public class MyOrdersTabActivity extends BaseDrawerActivity {

    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.myorders, frameLayout);
        initViews();
    }

    private void initViews() {
        singleText.setText("My Orders");
        MyPrefrences.setValueInPref(this, "CURRENTACTIVITY", "Orders");
        TabLayout tabLayout = (TabLayout) findViewById(R.id.myorders_tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText("CURRENT QUARTER"));
        tabLayout.addTab(tabLayout.newTab().setText("PREVIOUS QUARTER"));

        viewPager = (ViewPager) findViewById(R.id.myorders_viewpager);

        // The adapter is told the tab count, two. The listeners keep tabs and pages in step both
        // ways.
        MyOrdersPagerAdapter myOrdersPagerAdapter = new MyOrdersPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(myOrdersPagerAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int CurrentPos = tab.getPosition();
                Log.d("TAG", "CurrentPos:" + CurrentPos);
                // Saved before the page switch so onResume can reopen this tab; 0 is the current
                // quarter and 1 the previous one.
                MyPrefrences.setIntValueInPref(MyOrdersTabActivity.this, "CurrentTabPos", CurrentPos);
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        MyPrefrences.setValueInPref(this, "CURRENTACTIVITY", "");
    }

    @Override
    public void onBackPressed() {
        // CURRENTACTIVITY is cleared here as well as in onPause, and HomePage opens without
        // finishing this screen.
        MyPrefrences.setValueInPref(this, "CURRENTACTIVITY", "");
        Intent in = new Intent(this, HomePage.class);
        startActivity(in);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MyPrefrences.setValueInPref(this, "CURRENTACTIVITY", "Orders");
        // A missing value reads as 0, the first tab. A stored -1 skips the restore and leaves the
        // pager on its current page.
        if (MyPrefrences.getIntValueFromPref(getApplicationContext(), "CurrentTabPos", 0) != -1) {
            int pos = MyPrefrences.getIntValueFromPref(getApplicationContext(), "CurrentTabPos", 0);
            viewPager.setCurrentItem(pos);
        }

        // The cart badge is refreshed on each resume, but only when the txt_Count view exists.
        if (txt_Count != null) {
            setCartCount();
        }
    }
}
