/*
 * Robolectric tests that log a dealer in against the backend replacement and reach HomePage
 * through AppHost.openHome. They open the Chairman's Club and the PidiPoint calculator from the
 * drawer by list positions 7 and 8. The tests check the figures, expandable sections and terms PDF
 * that these screens show from the replacement's data, along with the calculator's totals. They
 * also follow the round trip in which the details screen hands its result back to the calculator.
 * The h1600dp qualifier gives a tall screen, so lists can lay out every row at once, and the
 * child-count waits depend on that.
 */
package hspl.com.pidilitedealer.activities;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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
import java.util.List;

import hspl.com.pidilitedealer.AppHost;
import hspl.com.pidilitedealer.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Chairman's Club and the PidiPoint calculator of an enrolled dealer, from the drawer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ClubJobTest {

    private HomePage home;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a fresh login and a fully loaded home page, and all of them share
        // the one replacement server that AppHost keeps per process.
        home = AppHost.openHome(AppHost.start());
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The PidiPoint calculator from the drawer, once its current products are listed. */
    private ProgramEnrollmentActivity openCalculator() throws Exception {
        ((ListView) home.findViewById(R.id.left_drawer)).performItemClick(null, 8, 8);
        // AppHost.next gives null if position 8 opened some other screen, and the next line would
        // then fail with a NullPointerException.
        ProgramEnrollmentActivity calculator = AppHost.next(home, ProgramEnrollmentActivity.class);
        RecyclerView current = calculator.findViewById(R.id.recy_currentproducts);
        AppHost.await(() -> current.getChildCount() == 1);
        return calculator;
    }

    /** Taps the calculator's first current product; the Intent that the tap starts. */
    private static Intent tapFirstProduct(ProgramEnrollmentActivity calculator) throws Exception {
        AppHost.tap(((RecyclerView) calculator.findViewById(R.id.recy_currentproducts)).getChildAt(0));
        // getNextStartedActivity removes the Intent from the queue, and callers later pass this
        // same object to receiveResult as the request.
        return shadowOf(calculator).getNextStartedActivity();
    }

    /** The details screen, built from the Intent as the system would. */
    private static ProgramEnrollmentDetailsActivity details(Intent open) {
        // setup takes the activity through create, start and resume, so its views are laid out
        // before they are read.
        return Robolectric.buildActivity(ProgramEnrollmentDetailsActivity.class, open).setup().get();
    }

    @Test
    public void clubShowsTheDealersFiguresSectionsAndTerms() throws Exception {
        ((ListView) home.findViewById(R.id.left_drawer)).performItemClick(null, 7, 7);
        ChairmansClubList club = AppHost.next(home, ChairmansClubList.class);
        assertEquals("5000", text(club, R.id.txt_targetclub));
        assertEquals("220", text(club, R.id.txt_totalEarning));

        RecyclerView sections = club.findViewById(R.id.recycler_view_main);
        // Each section row's header toggles its content; idleMainLooper lets the expansion lay
        // out, and visibleTexts reads only views that are shown.
        AppHost.await(() -> sections.getChildCount() == 3);
        AppHost.tap(sections.getChildAt(1).findViewById(R.id.ln_header));
        ShadowLooper.idleMainLooper();
        assertTrue(AppHost.visibleTexts(club).containsAll(List.of("Enrolment bonus", "100")));
        AppHost.tap(sections.getChildAt(2).findViewById(R.id.ln_header));
        ShadowLooper.idleMainLooper();
        assertTrue(AppHost.visibleTexts(club).containsAll(List.of("Gold", "5,000", "Family holiday", "Silver")));

        AppHost.tap(club.findViewById(R.id.txt_downloadTC));
        // The viewer Intent is started only after the terms file is on disk, which can take
        // several looper turns, hence await rather than an immediate check.
        AppHost.await(() -> shadowOf(club).peekNextStartedActivity() != null);
        Intent terms = shadowOf(club).getNextStartedActivity();
        assertEquals("application/pdf", terms.getType());
        File file = new File(terms.getData().getPath());
        assertEquals("105_T&C.pdf", file.getName());
        // Reading the bytes as ISO-8859-1 maps each byte to one char, so the PDF's plain text can
        // be searched whatever else the file holds.
        assertTrue(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").contains("terms and conditions"));

        AppHost.tap(club.findViewById(R.id.txt_pidiCalculator));
        ProgramEnrollmentWithoutNavigation calculator = AppHost.next(club, ProgramEnrollmentWithoutNavigation.class);
        // The same 168 as the drawer's calculator, reached through the club screen's own link.
        AppHost.await(() -> "168".equals(text(calculator, R.id.txt_totalpidipoint)));
    }

    @Test
    public void calculatorRaisesThePointsOfAPlannedPurchaseToItsTier() throws Exception {
        ProgramEnrollmentActivity calculator = openCalculator();
        // Wood Glue, 120 points this year, and Tile Adhesive, 20 points, with 20% on top.
        assertEquals("168", text(calculator, R.id.txt_totalpidipoint));

        Intent open = tapFirstProduct(calculator);
        ProgramEnrollmentDetailsActivity details = details(open);
        ((EditText) details.findViewById(R.id.edt_amt)).setText("2000");
        AppHost.tap(details.findViewById(R.id.btn_calculate));
        // 3 PidiPoints a Kg: 6000, and with Tile Adhesive's 20 and 20% on top, 7224.
        assertEquals("6000", text(details, R.id.txt_pidipoints));
        assertEquals("7224", text(details, R.id.txt_totalpidipoint));

        details.onBackPressed();
        // The back press sets the result, and receiveResult delivers it to the calculator as
        // onActivityResult would, matched to the original request Intent.
        shadowOf(calculator).receiveResult(open, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        // The calculator now shows the planned total in place of its own 168.
        assertEquals("7224", text(calculator, R.id.txt_totalpidipoint));

        // The bottom bar opens a tier dialog; 7224 clears the 5,000 that the club lists next to
        // Gold, so that tier and its trip are expected.
        AppHost.tap(calculator.findViewById(R.id.ln_bottom));
        ShadowLooper.idleMainLooper();
        Dialog tier = ShadowDialog.getLatestDialog();
        assertEquals("Gold", ((TextView) tier.findViewById(R.id.txt_pointName)).getText().toString());
        assertEquals("Family holiday", ((TextView) tier.findViewById(R.id.txt_tripName)).getText().toString());
    }

    @Test
    public void aTenDigitPlannedAmountIsCalculatedAndReopens() throws Exception {
        ProgramEnrollmentActivity calculator = openCalculator();
        Intent open = tapFirstProduct(calculator);
        ProgramEnrollmentDetailsActivity details = details(open);
        ((EditText) details.findViewById(R.id.edt_amt)).setText("3000000000");
        AppHost.tap(details.findViewById(R.id.btn_calculate));
        assertEquals("9000000000", text(details, R.id.txt_pidipoints));

        details.onBackPressed();
        shadowOf(calculator).receiveResult(open, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        // A second tap opens a new details screen, so the calculator must carry the stored amount
        // out in the new Intent for the same points to appear.
        ProgramEnrollmentDetailsActivity again = details(tapFirstProduct(calculator));
        assertEquals("9000000000", text(again, R.id.txt_pidipoints));
    }
}
