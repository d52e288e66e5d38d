/*
 * Product list screen with three tabs (ALL, FAVOURITES, RECOMMENDED) backed by a view pager, shown
 * inside the drawer base layout. It opens on FAVOURITES. Choosing a tab moves the pager and copies
 * the tab's text into the title. On resume it records "Product" as the current activity in
 * preferences and refreshes the cart count.
 */
package hspl.com.pidilitedealer.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.adapter.ProductListPagerAdapterNew;
import hspl.com.pidilitedealer.utils.MyPrefrences;

public class ProductListTabActivityNew extends BaseDrawerActivity {
    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates into frameLayout so the content sits inside the drawer's frame.
        getLayoutInflater().inflate(R.layout.lay_product_list, frameLayout);
        initView();
    }

    private void initView() {
        singleText.setText("Product List");
        tabLayout = (TabLayout) findViewById(R.id.productlist_tabLayout);
        viewPager = (ViewPager) findViewById(R.id.productlist_viewpager);
        final ProductListPagerAdapterNew adapter = new ProductListPagerAdapterNew(getSupportFragmentManager(), 3);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Titles are set after setupWithViewPager, which creates the tabs; these three calls need
        // the adapter to give at least three pages, or getTabAt returns null.
        tabLayout.getTabAt(0).setText("ALL");
        tabLayout.getTabAt(1).setText("FAVOURITES");
        tabLayout.getTabAt(2).setText("RECOMMENDED");
        // Called before the tab listener below is added, so this first jump to FAVOURITES does not
        // change the title, which stays "Product List".
        selectPage(1);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                singleText.setText(tab.getText());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * Moves the tab indicator and the pager to the same index so they stay in step; index 1 is
     * FAVOURITES.
     */
    void selectPage(int pageIndex) {
        tabLayout.setScrollPosition(pageIndex, 0f, true);
        viewPager.setCurrentItem(pageIndex);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyPrefrences.setValueInPref(this, "CURRENTACTIVITY", "Product");
        // Clears any stored fragment name so the current screen is seen as the product list
        // itself.
        MyPrefrences.setValueInPref(this, "FragmentName", "");
        // txt_Count is checked for null before the cart count is refreshed.
        if (txt_Count != null) {
            setCartCount();
        }
    }
    @Override
    public void onBackPressed() {
        // Goes back to HomePage explicitly instead of the previous screen, then finishes this one.
        Intent intent = new Intent(this, HomePage.class);
        startActivity(intent);
        finish();
    }
}
