package hspl.com.pidilitedealer.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pager whose page count is the tab count passed to the constructor.
 */
public class MyCustomerPagerAdapter extends FragmentStatePagerAdapter {
    //integer to count number of tabs
    int mNumOfTabs;

    //Constructor to the class
    public MyCustomerPagerAdapter(FragmentManager fm, int mNumOfTabs) {
        super(fm);
        this.mNumOfTabs = mNumOfTabs;
    }


    @Override
    public Fragment getItem(int position) {
        return null;
    }

    //Overriding method getCount to get the number of items
    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
