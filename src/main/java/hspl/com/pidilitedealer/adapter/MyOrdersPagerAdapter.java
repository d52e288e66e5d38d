/*
 * Supplies the current-quarter and previous-quarter order fragments to a two-page pager. It also
 * records in the static fromWhichFragment which of the two it built most recently. Because getItem
 * is also called for pages created ahead of display, that value names the last fragment created,
 * which is not necessarily the page on screen.
 */
package hspl.com.pidilitedealer.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import hspl.com.pidilitedealer.fragment.MyOrders.CurrentQuarterOrders;
import hspl.com.pidilitedealer.fragment.MyOrders.PreviousQuarterOrders;

public class MyOrdersPagerAdapter extends FragmentStatePagerAdapter {
   /**
    * This static field is shared by every instance; it starts empty and is only set inside
    * getItem.
    */
   public static String fromWhichFragment="";
    int mNumOfTabs;

    public MyOrdersPagerAdapter(FragmentManager fm , int NumOfTabs) {
        super(fm);
        this.mNumOfTabs =NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position){
            case 0:
                fromWhichFragment="Current";
                CurrentQuarterOrders currentQuarterOrders=new CurrentQuarterOrders();
                return currentQuarterOrders;
            case 1:
                fromWhichFragment="Previous";
                PreviousQuarterOrders previousQuarterOrders=new PreviousQuarterOrders();
                return previousQuarterOrders;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

}
