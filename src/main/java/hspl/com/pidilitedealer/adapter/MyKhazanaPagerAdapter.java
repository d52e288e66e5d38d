package hspl.com.pidilitedealer.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import hspl.com.pidilitedealer.fragment.Khazana.PresentKhazanaFragment;
import hspl.com.pidilitedealer.fragment.Khazana.PreviousKhazanaFragment;

/**
 * Two-tab pager for the present and previous Khazana screens.
 */
public class MyKhazanaPagerAdapter extends FragmentStatePagerAdapter {
    //integer to count number of tabs
    int mNumOfTabs;

    //Constructor to the class
    public MyKhazanaPagerAdapter(FragmentManager fm, int mNumOfTabs) {
        super(fm);
        this.mNumOfTabs = mNumOfTabs;
    }

    //Overriding method getItem
    @Override
    public Fragment getItem(int position) {
        //Returning the current tabs
        switch (position) {
            // Each call creates a new fragment. FragmentStatePagerAdapter may destroy pages that
            // are off screen and ask for them again, restoring their saved state.
            case 0:
                PresentKhazanaFragment tab1 = new PresentKhazanaFragment();
                return tab1;
            case 1:
                PreviousKhazanaFragment tab2 = new PreviousKhazanaFragment();
                return tab2;
            // Only positions 0 and 1 have a fragment, so the tab count passed in is expected to be
            // at most 2.
            default:
                return null;
        }
    }

    //Overriding method getCount to get the number of items
    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
