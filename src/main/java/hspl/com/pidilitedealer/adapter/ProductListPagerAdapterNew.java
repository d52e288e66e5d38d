/*
 * Supplies tab pages as fragments: position 0 shows all products, 1 shows favourites and 2 shows
 * recommended products, each built fresh when the pager asks for it. The page count is whatever
 * the constructor was given, and any position beyond 2 gets null from getItem.
 */
package hspl.com.pidilitedealer.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import hspl.com.pidilitedealer.fragment.NewOrder.AllProductList;
import hspl.com.pidilitedealer.fragment.NewOrder.FavouriteProductList;
import hspl.com.pidilitedealer.fragment.NewOrder.RecommendedProductList;

public class ProductListPagerAdapterNew extends FragmentStatePagerAdapter {
    /**
     * Returned unchanged by getCount, so it sets how many positions the pager requests.
     */
    int mNumOfTabs;

    public ProductListPagerAdapterNew(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new AllProductList();
            case 1:
                return new FavouriteProductList();
            case 2:
                return new RecommendedProductList();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

}
