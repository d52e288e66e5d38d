/*
 * Robolectric tests for the schemes screens reached from the drawer: the ongoing and recently
 * closed lists, a scheme's details, the order screen it opens and the downloaded scheme letter.
 * Each test chains openSchemes, schemeList and openFirstScheme. These expect exactly one product
 * and one scheme, so the first row and group are the ones under test. switchDivision changes the
 * division before the schemes are opened, and the tall screen qualifier keeps expanded details
 * visible.
 */
package hspl.com.pidilitedealer.activities;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;

import hspl.com.pidilitedealer.AppHost;
import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.fragment.Scheme.OnGoingScheme;
import hspl.com.pidilitedealer.fragment.Scheme.RecentlyClosedScheme;
import hspl.com.pidilitedealer.utils.AppSettings;
import hspl.com.pidilitedealer.utils.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My Schemes from the drawer: ongoing and recently closed schemes, their details, the scheme letter. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SchemesJobTest {

    /**
     * The home page from setUp, rebuilt before each test.
     */
    private HomePage home;

    @Before
    public void setUp() throws Exception {
        home = AppHost.openHome(AppHost.start());
    }

    /** Switches to the division at position through the drawer and SelectDivision; the HomePage it opens. */
    static HomePage switchDivision(HomePage home, int position) throws Exception {
        ((ListView) home.findViewById(R.id.left_drawer)).performItemClick(null, 15, 15);
        // Drawer item 15 first asks for confirmation, and its OK leads to SelectDivision.
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        SelectDivision select = AppHost.next(home, SelectDivision.class);
        RecyclerView divisions = select.findViewById(R.id.recyclerSelectDivision);
        // The row at position may not be laid out yet, so it is awaited before the tap.
        AppHost.await(() -> divisions.getLayoutManager().findViewByPosition(position) != null);
        AppHost.tap(divisions.getLayoutManager().findViewByPosition(position));
        // Once a division is chosen, SelectDivision finishes. The test keeps the intent it started
        // and waits until AppSettings marks the background download finished with "Y", so the new
        // home page opens on the new division's data.
        AppHost.await(select::isFinishing);
        Intent next = shadowOf(select).getNextStartedActivity();
        AppHost.await(() -> "Y".equals(AppSettings.getKEY_BackgroundDownloadFinished()));
        // Robolectric only records started intents, so the home page is built from that intent
        // here.
        return Robolectric.buildActivity(HomePage.class, next).setup().get();
    }

    private static MySchemeTabActivity openSchemes(HomePage home) throws Exception {
        ((ListView) home.findViewById(R.id.left_drawer)).performItemClick(null, 2, 2);
        // The test waits for a started intent before AppHost.next takes it.
        AppHost.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        return AppHost.next(home, MySchemeTabActivity.class);
    }

    /**
     * Both tabs use the same lookup: the fragment of the given class and its recylerOffer list. A
     * missing tab fails with its class name.
     */
    private static RecyclerView schemeList(MySchemeTabActivity schemes, Class<? extends Fragment> tab) {
        for (Fragment f : schemes.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(R.id.recylerOffer);
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    /** Taps the list's first product and opens its scheme details with the first scheme expanded. */
    private static SchemeDetailsActivity openFirstScheme(Activity from, RecyclerView list) throws Exception {
        // Exactly one product row and one scheme group are required, so the first row and group
        // are all there is to check.
        assertEquals(1, list.getAdapter().getItemCount());
        AppHost.tap(list.getLayoutManager().findViewByPosition(0));
        SchemeDetailsActivity details = AppHost.next(from, SchemeDetailsActivity.class);
        ExpandableListView schemes = details.findViewById(R.id.offerExpandableList);
        assertEquals(1, schemes.getExpandableListAdapter().getGroupCount());
        // Expanding and then idling puts the scheme's slabs and purchase into the views that
        // visibleTexts reads.
        schemes.expandGroup(0);
        ShadowLooper.idleMainLooper();
        return details;
    }

    private static String productName(RecyclerView list) {
        // The name of the first row; this throws if that row is not laid out.
        return ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.txtProductName)).getText().toString();
    }

    @Test
    public void ongoingSchemeShowsItsSlabsAndTheDealersPurchase() throws Exception {
        MySchemeTabActivity schemes = openSchemes(home);
        RecyclerView ongoing = schemeList(schemes, OnGoingScheme.class);
        assertEquals("White Adhesives", productName(ongoing));

        SchemeDetailsActivity details = openFirstScheme(schemes, ongoing);
        List<String> texts = AppHost.visibleTexts(details);
        assertTrue(texts.toString(), texts.containsAll(List.of("Monsoon Bonanza", "Type: QPS", "Days Remaining: 20",
                "0 - 100", "Wall clock", "101 - 500", "Microwave oven", "Purchase : 5", "Wood Glue", "ALL SKU")));

        // Adding the scheme's product opens the order screen for all its SKUs.
        AppHost.tap(details.findViewById(R.id.imgbtn_add));
        // imgbtn_add starts TakeOrderActivity with IsSchemeSku set to "ALL SKU" and stores the
        // product's NMG code, N01, in AppSettings.
        Intent order = shadowOf(details).getNextStartedActivity();
        assertEquals(TakeOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("ALL SKU", order.getStringExtra("IsSchemeSku"));
        assertEquals("N01", AppSettings.getKEY_NMGCode());
    }

    @Test
    public void recentlyClosedSchemeShowsItsInBillDiscountAndItsInvoices() throws Exception {
        MySchemeTabActivity schemes = openSchemes(home);
        RecyclerView closed = schemeList(schemes, RecentlyClosedScheme.class);
        assertEquals("Tile Fixing", productName(closed));

        SchemeDetailsActivity details = openFirstScheme(schemes, closed);
        List<String> texts = AppHost.visibleTexts(details);
        assertTrue(texts.toString(), texts.containsAll(List.of("Festive Offer", "Type: In-bill", "5% off the bill Company",
                "In-Bill Discount received: 120.00", "View More")));

        // View More lists the invoices the discount was given on.
        AppHost.tap(details.findViewById(R.id.ln_viewmore));
        // After the looper runs, View More has listed the invoices and its label reads View Less.
        ShadowLooper.idleMainLooper();
        texts = AppHost.visibleTexts(details);
        assertTrue(texts.toString(), texts.containsAll(List.of("INV1003", "120", "View Less")));
    }

    @Test
    public void waterproofingSchemeShowsItsBonusPointsAndItsLetterIsDownloaded() throws Exception {
        // Division position 1 holds the waterproofing scheme, whose details show bonus points and
        // no slab header.
        MySchemeTabActivity schemes = openSchemes(switchDivision(home, 1));
        List<String> bonus = AppHost.visibleTexts(openFirstScheme(schemes, schemeList(schemes, OnGoingScheme.class)));
        assertTrue(bonus.toString(), bonus.containsAll(List.of("Roof Care Points", "Roof Coat", "50")));
        assertFalse(bonus.toString(), bonus.contains("Slab (Kg/Lts/Rs/Units)"));

        // The letter download is on the schemes screen itself, and the viewer is started only
        // after it, so the test waits for a started intent.
        AppHost.tap(schemes.findViewById(R.id.ln_downschemeletter));
        AppHost.await(() -> shadowOf(schemes).peekNextStartedActivity() != null);

        Intent view = shadowOf(schemes).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The viewer is another app: it gets a content Uri of the app's FileProvider, and the right to read it.
        assertEquals("content", view.getData().getScheme());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The file is looked up in the app folder by the Uri's last segment, so that segment must
        // be the file's name.
        File letter = new File(AppUtils.getAppFolder(schemes), view.getData().getLastPathSegment());
        // The name ends in the current month as two digits, so in March the letter is
        // SL_401_03.pdf.
        assertEquals(String.format("SL_401_%02d.pdf", LocalDate.now().getMonthValue()), letter.getName());
        // ISO-8859-1 maps every byte to exactly one character, so the PDF's raw bytes can be
        // searched for the scheme name without failing on binary content.
        assertTrue(new String(Files.readAllBytes(letter.toPath()), "ISO-8859-1").contains("Roof Care Points"));
    }

    /** Nothing in the app opens this screen; it is built here as the system would. */
    @Test
    public void currentQuarterOfferOpensTheSchemesOfItsProduct() throws Exception {
        // The activity is built and set up directly with no intent extras, and its list is read
        // after idling the looper.
        CurrentQuarterOffersActivity offers = Robolectric.buildActivity(CurrentQuarterOffersActivity.class).setup().get();
        RecyclerView list = offers.findViewById(R.id.recylerOffer);
        ShadowLooper.idleMainLooper();

        assertTrue(AppHost.visibleTexts(openFirstScheme(offers, list)).contains("Monsoon Bonanza"));
    }
}
