/*
 * Robolectric tests that drive the ordering screens by taps, starting from the home page that
 * setUp opens and going through product lists, carts and My Orders. The helpers chain together.
 * submit confirms a cart and returns the HomePage it leads to, and myOrders opens My Orders from
 * that page. booked reads the order number the submit stored in the local database, and row finds
 * that number's row in the list. Each test needs setUp to have run first, since the home page and
 * the automatic-time setting both come from there.
 */
package hspl.com.pidilitedealer.activities;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import hspl.com.pidilitedealer.AppHost;
import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.fragment.MyOrders.CurrentQuarterOrders;
import hspl.com.pidilitedealer.fragment.NewOrder.AllProductList;
import hspl.com.pidilitedealer.utils.SearchableSpinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Taking orders (new order, Kwik order), seeing them in My Orders, re-ordering, and My Purchase. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * The home page each test starts from; setUp replaces it before every test.
     */
    private HomePage home;

    @Before
    public void setUp() throws Exception {
        home = AppHost.openHome(AppHost.start());
        // The phone keeps its clock from the network, which the carts check before an order goes out.
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AUTO_TIME, 1);
    }

    /**
     * Returns the first attached fragment that is an instance of type, or null when there is none,
     * so a caller that chains getView on the result fails with a NullPointerException rather than
     * an assertion.
     */
    private static <T> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Depth-first search: returns view itself if it matches, otherwise the first match among its
     * descendants in child order, or null. A view that is not a ViewGroup ends the loop at once.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The number of the order booked in the given table. */
    private static String booked(String table) {
        // A fresh DatabaseHandler is opened on the application context, and the try-with-resources
        // closes the cursor. The table name is joined straight into the SQL, so only the tests'
        // fixed table names go here.
        try (Cursor c = new DatabaseHandler(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("select OrderNo from " + table, null)) {
            // Only the first row's OrderNo is taken, so this assumes the test booked a single
            // order into that table; an empty table gives null.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    private static <T extends Activity> T awaitNext(Activity from, Class<T> type) throws Exception {
        // Waits until the source activity has recorded a started intent, and only then asks
        // AppHost.next for it, so a start that comes later than the tap is not missed.
        AppHost.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AppHost.next(from, type);
    }

    /** Confirms the cart, submits, waits for the upload's answer and closes it; the HomePage it opens. */
    private static HomePage submit(Activity cart) throws Exception {
        // The order of taps matters. The confirm button opens a dialog, and the dialog's OK sends
        // the order. The answer dialog is only read once the await has seen a dialog that holds
        // txt_dia.
        AppHost.tap(cart.findViewById(R.id.btnConfirmOrder));
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        AppHost.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_dia) != null);
        Dialog answer = ShadowDialog.getLatestDialog();
        // The exact text is compared, line break and spaces included, so any other message in this
        // dialog fails here rather than later in My Orders.
        assertEquals("Order Submitted \n Successfully!", ((TextView) answer.findViewById(R.id.txt_dia)).getText().toString());
        AppHost.tap(answer.findViewById(R.id.btnOk));
        // Closing the answer dialog is expected to start HomePage from the cart activity.
        return AppHost.next(cart, HomePage.class);
    }

    /** The row of the given order in the list, scrolled to. */
    private static View row(RecyclerView orders, String orderNo) {
        // Walks every adapter position. Each one is scrolled to and the main looper idled so the
        // RecyclerView lays the row out; findViewByPosition would otherwise return null for a row
        // that is not attached.
        for (int i = 0; i < orders.getAdapter().getItemCount(); i++) {
            orders.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            View row = orders.getLayoutManager().findViewByPosition(i);
            // List rows label the number as "Order No: " followed by the number. The first match
            // wins, and no match gives null.
            if (((TextView) row.findViewById(R.id.txtOrdNo)).getText().toString().equals("Order No: " + orderNo)) {
                return row;
            }
        }
        return null;
    }

    /** The drawer's My Orders; the current quarter's list. */
    private static RecyclerView myOrders(HomePage from, MyOrdersTabActivity[] screen) throws Exception {
        ((ListView) from.findViewById(R.id.left_drawer)).performItemClick(null, 5, 5);
        // screen works as an out-parameter: its single slot receives the My Orders activity so
        // callers can carry on from it, while the return value is the current quarter's list.
        screen[0] = awaitNext(from, MyOrdersTabActivity.class);
        return fragment(screen[0], CurrentQuarterOrders.class).getView().findViewById(R.id.recylerOrders);
    }

    /** A tall screen, so that the order's details show both its lines. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void newOrderIsUploadedAndShownInMyOrders() throws Exception {
        AppHost.tap(home.findViewById(R.id.lay_newOrder));
        ProductListTabActivityNew products = awaitNext(home, ProductListTabActivityNew.class);
        RecyclerView all = fragment(products, AllProductList.class).getView().findViewById(R.id.recylerSku);
        // Tapping the first product's image in the All tab opens TakeOrderActivity for that
        // product.
        AppHost.tap(all.getLayoutManager().findViewByPosition(0).findViewById(R.id.imageProductImage));
        TakeOrderActivity take = AppHost.next(products, TakeOrderActivity.class);
        RecyclerView skus = take.findViewById(R.id.productItemRecycler);
        View row = skus.getLayoutManager().findViewByPosition(0);
        // Order Now and then plus on the first SKU row leave it at quantity 2.0, which the details
        // check later. The cart total is 630, so with the second line's 130 the first line comes
        // to 500, matching its amount below.
        AppHost.tap(row.findViewById(R.id.txtOrderNow));
        AppHost.tap(row.findViewById(R.id.txtPlusValue));
        // A second line of the same product: Wood Glue 500 g at 130.
        AppHost.tap(skus.getLayoutManager().findViewByPosition(1).findViewById(R.id.txtOrderNow));

        // The cart icon is found as a sibling of txt_Count in the same parent view.
        AppHost.tap(((View) take.txt_Count.getParent()).findViewById(R.id.cart_icon));
        ShowCartList cart = AppHost.next(take, ShowCartList.class);
        assertEquals(cart.getString(R.string.rupee) + " 630", ((TextView) cart.findViewById(R.id.txtTotAmount)).getText().toString());
        HomePage after = submit(cart);

        MyOrdersTabActivity[] screen = new MyOrdersTabActivity[1];
        RecyclerView orders = myOrders(after, screen);
        // booked reads the number the submit stored in D_OrderBooking, so the row tapped is the
        // order just placed.
        AppHost.tap(row(orders, booked("D_OrderBooking")));
        MyOrdersDetails details = AppHost.next(screen[0], MyOrdersDetails.class);
        ((android.widget.ExpandableListView) details.findViewById(R.id.currentMonthExpandableList)).expandGroup(0);
        // Expanding group 0 only reaches the views after the main looper runs, so visibleTexts is
        // called after the idle.
        ShadowLooper.idleMainLooper();
        List<String> texts = AppHost.visibleTexts(details);
        assertTrue(texts.toString(), texts.contains("Quantity : 2.0"));
        // Each line shows its own amount; the total shows once, under the last.
        assertTrue(texts.toString(), texts.containsAll(List.of("Amount : 500.00", "Amount : 130.00")));
    }

    @Test
    public void reorderPutsAnOrdersLinesInTheCart() throws Exception {
        MyOrdersTabActivity[] screen = new MyOrdersTabActivity[1];
        RecyclerView orders = myOrders(home, screen);
        // PO1001 is an order that exists before the test starts; its lines are what the reorder
        // copies into the cart.
        AppHost.tap(row(orders, "PO1001"));
        MyOrdersDetails details = AppHost.next(screen[0], MyOrdersDetails.class);
        assertEquals("Order No : PO1001", ((TextView) details.findViewById(R.id.txtOrdNo)).getText().toString());

        // Reorder asks for confirmation first, and only the dialog's OK leads to the cart. The
        // cart's total of 3000 comes from that order's lines.
        AppHost.tap(details.findViewById(R.id.btn_reOreder));
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        ShowCartList cart = AppHost.next(details, ShowCartList.class);
        assertEquals(cart.getString(R.string.rupee) + " 3000", ((TextView) cart.findViewById(R.id.txtTotAmount)).getText().toString());
    }

    @Test
    public void kwikOrderPickedBySearchIsUploadedAndShownInMyOrders() throws Exception {
        AppHost.tap(home.findViewById(R.id.lay_ExpressOrder));
        ShowExpressOrdCartActivity kwik = AppHost.next(home, ShowExpressOrdCartActivity.class);
        // The reorder suggestions: 2 of Wood Glue 500 g at 130 and 1 of Tile Adhesive 20 Kg at 360
        assertEquals(kwik.getString(R.string.rupee) + " 620", ((TextView) kwik.findViewById(R.id.txtTotAmount)).getText().toString());

        // From the suggested 620 (2 × 130 + 360), adding Wood Glue through this dialog must raise
        // the total by 130, to 750.
        AppHost.tap(kwik.findViewById(R.id.txtaddProducts));
        Dialog add = ShadowDialog.getLatestDialog();
        // Tapping the SearchableSpinner opens its own search dialog. The EditText and ListView
        // inside that dialog are found by type with find, not by id.
        AppHost.tap(add.findViewById(R.id.nmg_spinner));
        View search = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(search, EditText.class).setText("wood");
        ListView matches = find(search, ListView.class);
        // Typing "wood" filters the matches and the first remaining entry is clicked. Idling lets
        // the spinner take the choice before its selected item is read.
        matches.performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals("Wood Glue", ((SearchableSpinner) add.findViewById(R.id.nmg_spinner)).getSelectedItem());
        // Three taps on the increase control come before the add; the total check below shows what
        // reaches the cart.
        for (int i = 0; i < 3; i++) {
            AppHost.tap(add.findViewById(R.id.txtIncreaseQty));
        }
        AppHost.tap(add.findViewById(R.id.btnAddToCart));
        assertEquals(kwik.getString(R.string.rupee) + " 750", ((TextView) kwik.findViewById(R.id.txtTotAmount)).getText().toString());

        // submit works for this screen as it does for ShowCartList, because it only relies on the
        // same button and dialog ids.
        HomePage after = submit(kwik);
        MyOrdersTabActivity[] screen = new MyOrdersTabActivity[1];
        RecyclerView orders = myOrders(after, screen);
        // Kwik orders are stored in D_ExpressOrderBooking, a different table from new orders, yet
        // they are found in the same My Orders list.
        AppHost.tap(row(orders, booked("D_ExpressOrderBooking")));
        MyOrdersDetails details = AppHost.next(screen[0], MyOrdersDetails.class);
        // Two groups are expected, the same count as the two products the cart held, Wood Glue
        // being one of them before the add.
        assertEquals(2, ((android.widget.ExpandableListView) details.findViewById(R.id.currentMonthExpandableList)).getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void emptyCartOffersANewOrder() throws Exception {
        // With nothing in the cart, the cart icon leads to EmptyCartActivity rather than
        // ShowCartList.
        AppHost.tap(((View) home.txt_Count.getParent()).findViewById(R.id.cart_icon));
        EmptyCartActivity empty = AppHost.next(home, EmptyCartActivity.class);
        AppHost.tap(empty.findViewById(R.id.btnNewOrder));
        assertNotNull(awaitNext(empty, ProductListTabActivityNew.class));
    }

    @Test
    public void myPurchaseShowsThisMonthsPurchasesPerProduct() throws Exception {
        // My Purchase is the second row, position 1, of the profile list.
        AppHost.tap(home.findViewById(R.id.imageProfile));
        ShowProfileActivity profile = AppHost.next(home, ShowProfileActivity.class);
        RecyclerView rows = profile.findViewById(R.id.recylerProfilelist);
        AppHost.tap(rows.getLayoutManager().findViewByPosition(1).findViewById(R.id.layHeader));
        MyPurchase purchase = AppHost.next(profile, MyPurchase.class);

        // The table is filled only after show_chart is tapped, so the test waits for an adapter
        // and then idles the looper before reading texts.
        AppHost.tap(purchase.findViewById(R.id.show_chart));
        RecyclerView table = purchase.findViewById(R.id.recycler_view_tableslist);
        AppHost.await(() -> table.getAdapter() != null);
        ShadowLooper.idleMainLooper();
        // visibleTexts keeps display order, so the text just after a product's name is that
        // product's quantity.
        List<String> shown = AppHost.visibleTexts(purchase);
        // This year's 2 kg of Wood Glue, under "This year"
        assertEquals("2", shown.get(shown.indexOf("Wood Glue") + 1));
    }
}
