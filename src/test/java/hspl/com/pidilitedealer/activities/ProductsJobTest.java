/*
 * Robolectric tests for the new-order product list and for the two video lists reached from the
 * drawer. grid finds a tab's product RecyclerView by fragment class, and names reads the product
 * names of that list's laid-out rows. playFirst carries both video tests: it checks the listed
 * names, the play intent, and a single share from a tap at the description's edge. setUp opens the
 * home page before each test.
 */
package hspl.com.pidilitedealer.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import hspl.com.pidilitedealer.AppHost;
import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.fragment.NewOrder.AllProductList;
import hspl.com.pidilitedealer.fragment.NewOrder.FavouriteProductList;
import hspl.com.pidilitedealer.fragment.NewOrder.RecommendedProductList;
import hspl.com.pidilitedealer.utils.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The product list of a new order, the product tutorials and the advertisements. */
@RunWith(RobolectricTestRunner.class)
public class ProductsJobTest {

    /**
     * The home page from setUp, rebuilt before each test.
     */
    private HomePage home;

    @Before
    public void setUp() throws Exception {
        home = AppHost.openHome(AppHost.start());
    }

    /**
     * When the tab is missing, this throws an AssertionError naming the fragment class rather than
     * returning null, so the failure says which tab was absent.
     */
    private static RecyclerView grid(ProductListTabActivityNew products, Class<? extends Fragment> tab) {
        for (Fragment f : products.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(R.id.recylerSku);
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    private static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        // getChildCount counts only the rows the RecyclerView has attached, not all the adapter's
        // items, so names lists what is on screen.
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.txtProductName)).getText().toString());
        }
        return names;
    }

    @Test
    public void newOrderListsTheProductGroupsAndOpensTheTappedOne() throws Exception {
        AppHost.tap(home.findViewById(R.id.lay_newOrder));
        // The test waits for a started intent before AppHost.next takes it.
        AppHost.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        ProductListTabActivityNew products = AppHost.next(home, ProductListTabActivityNew.class);
        ShadowLooper.idleMainLooper();
        // The pager opens on index 1, its second page, yet the fragments of all three tabs are
        // already attached and can be searched.
        assertEquals(1, ((ViewPager) products.findViewById(R.id.productlist_viewpager)).getCurrentItem());
        assertEquals(List.of("Tile Adhesive"), names(grid(products, FavouriteProductList.class)));
        assertEquals(List.of("Wood Glue"), names(grid(products, RecommendedProductList.class)));

        RecyclerView all = grid(products, AllProductList.class);
        assertEquals(List.of("Wood Glue", "Tile Adhesive"), names(all));
        // Tapping the first product's image in the All tab stores its NMG code, N01, in
        // AppSettings and starts TakeOrderActivity.
        AppHost.tap(all.getChildAt(0).findViewById(R.id.imageProductImage));
        assertEquals(TakeOrderActivity.class.getName(), shadowOf(products).getNextStartedActivity().getComponent().getClassName());
        assertEquals("N01", AppSettings.getKEY_NMGCode());
    }

    /** Opens the drawer item, checks the listed video and taps play: the video's URL goes to a viewer. */
    private void playFirst(int drawerPosition, Class<? extends Activity> screen, String name, String url) throws Exception {
        ((ListView) home.findViewById(R.id.left_drawer)).performItemClick(null, drawerPosition, drawerPosition);
        // The drawer position picks the screen, and screen names the activity it must turn out to
        // be.
        Activity videos = AppHost.next(home, screen);
        assertTrue(AppHost.visibleTexts(videos).containsAll(List.of("WOOD GLUE", name)));

        // Play hands the URL to another app through ACTION_VIEW.
        AppHost.tap(videos.findViewById(R.id.imgPlay));
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(url, play.getDataString());

        // A tap on the share icon at the description's right edge, down then up, shares the URL once.
        TextView description = videos.findViewById(R.id.txtTutorialDesc);
        // Both events share one timestamp. x at width - 1 is the right-most pixel and y 5 is near
        // the top, where the share icon sits.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            description.dispatchTouchEvent(MotionEvent.obtain(now, now, action, description.getWidth() - 1, 5, 0));
        }
        // The share goes out as a chooser whose EXTRA_INTENT carries the URL as EXTRA_TEXT. The
        // null check after it shows that the down and up pair started one activity, not two.
        Intent share = shadowOf(videos).getNextStartedActivity();
        assertEquals(url, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        assertNull(shadowOf(videos).getNextStartedActivity());
    }

    @Test
    public void productTutorialPlaysItsVideo() throws Exception {
        // Drawer position 11 leads to ProductTutorials, and position 12 leads to AdvertisementList
        // below; the name and URL are what each list must show and play.
        playFirst(11, ProductTutorials.class, "How to use wood glue", "https://www.youtube.com/watch?v=woodglue001");
    }

    @Test
    public void advertisementPlaysItsVideo() throws Exception {
        playFirst(12, AdvertisementList.class, "Wood glue advertisement", "https://youtu.be/woodglue002");
    }
}
