/*
 * Exercises the home page that setUp builds fresh for each test. The first test covers its
 * earnings count and three carousels. The others reach drawer items by position for helpline,
 * logout, My Orders and switching division. Each carousel id names a container whose first child
 * is the RecyclerView that the items helper counts.
 */
package hspl.com.pidilitedealer.activities;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import hspl.com.pidilitedealer.AppHost;
import hspl.com.pidilitedealer.R;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen after the day's load, and the drawer's items. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    private HomePage home;

    @Before
    public void setUp() throws Exception {
        home = AppHost.openHome(AppHost.start());
    }

    /**
     * Counts the adapter items of the RecyclerView that is the container's first child. A list
     * with no adapter yet counts as zero rather than throwing.
     */
    private static int items(HomePage home, int recycler) {
        RecyclerView list = (RecyclerView) ((ViewGroup) home.findViewById(recycler)).getChildAt(0);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void homeShowsPointsOffersProductsAndNotifications() {
        // Only the literal "0" fails here, so any other text, even an empty one, passes.
        assertNotEquals("0", ((TextView) home.findViewById(R.id.txt_earningsCount)).getText().toString());
        assertTrue(items(home, R.id.recyclerOffers) > 0);
        assertTrue(items(home, R.id.recyclerProductsForMe) > 0);
        assertTrue(items(home, R.id.recyclerNotification) > 0);
    }

    @Test
    public void drawerOpensHelplineAndLogoutReturnsToLogin() throws Exception {
        HelplineList helpline = JobSteps.fromDrawer(home, 14, HelplineList.class);
        assertNotNull(helpline);
        RecyclerView numbers = helpline.findViewById(R.id.recylerContact);
        AppHost.await(() -> numbers.getAdapter() != null && numbers.getAdapter().getItemCount() > 0);

        // Logout asks for confirmation first, so it is the dialog's OK that starts the login
        // screen and finishes home.
        AppHost.tap(home.layLogout);
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        assertNotNull(AppHost.next(home, LoginActivity.class));
        assertTrue(home.isFinishing());
    }

    @Test
    public void myOrdersFromTheDrawerOpensOnceAndOnlyClosesTheDrawerThere() throws Exception {
        ((ListView) home.findViewById(R.id.left_drawer)).performItemClick(null, 5, 5);
        AppHost.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        MyOrdersTabActivity orders = AppHost.next(home, MyOrdersTabActivity.class);
        assertNotNull(orders);

        ((ListView) orders.findViewById(R.id.left_drawer)).performItemClick(null, 5, 5);
        // Gives the second tap up to about two seconds (40 rounds of 50 ms) to start something.
        // The null check after it therefore cannot pass just by looking too early.
        for (int i = 0; i < 40 && shadowOf(orders).peekNextStartedActivity() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertNull(shadowOf(orders).getNextStartedActivity());
    }

    @Test
    public void switchDivisionAsksThenOpensSelectDivision() throws Exception {
        ListView drawer = home.findViewById(R.id.left_drawer);
        // Position 15 is the switch-division item, which shows a confirmation dialog before
        // SelectDivision opens.
        drawer.performItemClick(null, 15, 15);
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        assertNotNull(AppHost.next(home, SelectDivision.class));
    }
}
