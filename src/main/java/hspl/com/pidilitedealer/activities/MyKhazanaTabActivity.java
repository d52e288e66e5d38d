/*
 * Shows the dealer's points summary and a two-tab pager for the present and previous financial
 * year. The division code read from the database sets the title and labels. Code 10 shows Khazana
 * points, 70 shows Bandhan points with a starred credit-note label and a disclaimer, and any other
 * code shows Khazana with a credit-note label. The first figure is loyalty points for division 10
 * and the credit-note amount otherwise, and the second is earned points, all counted from the
 * financial-year start date.
 */
package hspl.com.pidilitedealer.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.adapter.MyKhazanaPagerAdapter;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.MyPrefrences;

public class MyKhazanaTabActivity extends BaseDrawerActivity {

    TextView txtLoyalityPts, txtEarningPts, txtBalance,txDisclaimer;
    ViewPager viewPager;
    DatabaseHandler databaseHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLayoutInflater().inflate(R.layout.mykhazana, frameLayout);
        initViews();
    }

    @SuppressLint("SetTextI18n")
    private void initViews() {

        databaseHandler = new DatabaseHandler(this);

        txtLoyalityPts = (TextView) findViewById(R.id.txtLoyalityPts);
        txtEarningPts = (TextView) findViewById(R.id.txtEarningPts);
        txtBalance = (TextView) findViewById(R.id.txtBalance);
        txDisclaimer=(TextView) findViewById(R.id.txDisclaimer);
        // Hidden by default; only division 70 shows it again below.
        txDisclaimer.setVisibility(View.GONE);
        if (databaseHandler.checkDivisionCode() == 10) {
            singleText.setText("My Khazana Points");
        } else if(databaseHandler.checkDivisionCode() ==70){
            singleText.setText("My Bandhan Points");
            txtBalance.setText("Credit Note \n Value *");
            txDisclaimer.setVisibility(View.VISIBLE);
            // Selecting the view lets its text scroll when the layout sets it to marquee.
            txDisclaimer.setSelected(true);
        }else{
            singleText.setText("My Khazana Points");
            txtBalance.setText("Credit Note \n Value ");
        }

        TabLayout tabLayout = (TabLayout) findViewById(R.id.myoffers_tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText("PRESENT FINANCIAL YEAR"));
        tabLayout.addTab(tabLayout.newTab().setText("PREVIOUS FINANCIAL YEAR"));

        viewPager = (ViewPager) findViewById(R.id.myoffers_viewpager);

        float lPt;

        if (databaseHandler.checkDivisionCode() == 10) {
            lPt = databaseHandler.getLoyalityPtsNew(AppUtils.getConvertedDate(databaseHandler.getFinStartDate()));
        } else {
            lPt = databaseHandler.getCreditNoteAmt(AppUtils.getConvertedDate(databaseHandler.getFinStartDate()));
        }

        // Negative totals show as 0. Otherwise %.0f rounds to a whole number, so 12.6 shows as 13.
        if (lPt < 0) {
            txtLoyalityPts.setText("" + 0);
        } else {
            txtLoyalityPts.setText(String.format("%.0f", lPt));
        }

        // lPt is reused for the earned-point total, again counted from the financial-year start
        // date.
        lPt = databaseHandler.getEarnedPoint(AppUtils.getConvertedDate(databaseHandler.getFinStartDate()));

        if (lPt < 0) {
            txtEarningPts.setText("" + 0);
        } else {
            txtEarningPts.setText(String.format("%.0f", lPt));
        }

        // The adapter gets the tab count, two here. The page listener and the tab listener below
        // keep tab and page selection in step both ways.
        MyKhazanaPagerAdapter mAdapter = new MyKhazanaPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
        startActivity(new Intent(this, HomePage.class));
        // finish removes this screen from the back stack once HomePage has been started.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set here and cleared in onPause, so Khazana is stored only while this screen is in
        // front.
        MyPrefrences.setValueInPref(this, "CURRENTACTIVITY", "Khazana");
        if (txt_Count != null) {
            setCartCount();
        }
    }
}
