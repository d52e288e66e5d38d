/*
 * Supplies the fragments for a two-page scheme pager. Position 0 gets a new OnGoingScheme,
 * position 1 gets a new RecentlyClosedScheme, and any other position gets null. The page count is
 * whatever the caller passes in, not something derived from the cases in getItem.
 */
package hspl.com.pidilitedealer.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import hspl.com.pidilitedealer.fragment.Scheme.OnGoingScheme;
import hspl.com.pidilitedealer.fragment.Scheme.RecentlyClosedScheme;

public class MyOffersPagerAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;

    public MyOffersPagerAdapter(FragmentManager fm , int NumOfTabs) {
        super(fm);
        this.mNumOfTabs =NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        // A new fragment is built on each call; FragmentStatePagerAdapter decides when to call
        // again after discarding a page's fragment.
        switch (position){
            case 0:
                OnGoingScheme onGoingScheme=new OnGoingScheme();
                return onGoingScheme;
            case 1:
                RecentlyClosedScheme recentlyClosedScheme=new RecentlyClosedScheme();
                return recentlyClosedScheme;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

}
