/*
 * A Robolectric test that opens the dealer's points screen from the home page's earned tile. It
 * reads the totals, the entries and the expandable ledger of the present fragment. The tall
 * h1600dp screen keeps the expanded groups on screen, so their texts can be read.
 */
package hspl.com.pidilitedealer.activities;

import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import hspl.com.pidilitedealer.AppHost;
import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.fragment.Khazana.PresentKhazanaFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The dealer's points, from the home screen's earned-points tile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class PointsJobTest {

    @Test
    public void earnedTileShowsTheTotalsAndThisYearsLedger() throws Exception {
        HomePage home = AppHost.openHome(AppHost.start());
        AppHost.tap(home.findViewById(R.id.ln_earn));
        MyKhazanaTabActivity points = AppHost.next(home, MyKhazanaTabActivity.class);
        ShadowLooper.idleMainLooper();

        List<String> texts = AppHost.visibleTexts(points);
        // The first four visible texts are the two totals. The balance of 150 is the earned 200
        // less the 50 shown as " -50 points".
        assertEquals(List.of("Earned", "200", "Balance", "150"), texts.subList(0, 4));
        assertTrue(texts.toString(), texts.containsAll(List.of(" + 200 points", " -50 points")));

        ExpandableListView ledger = null;
        // The last PresentKhazanaFragment found supplies the ledger. If none is attached, ledger
        // stays null and expandGroup throws.
        for (Fragment f : points.getSupportFragmentManager().getFragments()) {
            if (f instanceof PresentKhazanaFragment) {
                ledger = f.getView().findViewById(R.id.layExpandableListKhazana);
            }
        }
        // Each group is expanded and the looper idled before reading: group 0 shows the scheme
        // entries and group 1 the credit note's document numbers.
        ledger.expandGroup(0);
        ShadowLooper.idleMainLooper();
        texts = AppHost.visibleTexts(points);
        assertTrue(texts.toString(), texts.containsAll(List.of("Schemes Applied", "Festive Offer", "Purchase Quantity: 8")));

        ledger.expandGroup(1);
        ShadowLooper.idleMainLooper();
        texts = AppHost.visibleTexts(points);
        assertTrue(texts.toString(), texts.containsAll(List.of("Type: Credit Note", "Delivery Challan No:T1",
                "Invoice Adjusted Against: S5001")));
    }
}
