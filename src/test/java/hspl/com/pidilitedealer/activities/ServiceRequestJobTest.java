/*
 * Drives the dealer app end to end under Robolectric against a DealerServer stub. Each test starts
 * a fresh stub in setUp, opens home, goes through the profile to the service request list and
 * raises a request there. The static helpers pass each screen to AppHost.next, so every step runs
 * only after the previous screen has started the next one. One test checks that a raised request
 * shows in the list after a later data load, reached by switching division away and back. The
 * other checks that a request without a subcategory gets a toast and leaves the form open.
 */
package hspl.com.pidilitedealer.activities;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import hspl.com.pidilitedealer.AppHost;
import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.utils.AppSettings;
import stubs.DealerServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Raising a service request from the profile's "My Service Requests" and seeing it in that list. A tall screen, so an
 * opened request's lines show below the profile header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ServiceRequestJobTest {

    /**
     * The stub backend for the current test, replaced in setUp so no test sees another test's
     * server.
     */
    private DealerServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.start();
    }

    /** Home, the profile picture, then the profile's "My Service Requests" row. */
    private static MyServiceRequests openServiceRequests(HomePage home) throws Exception {
        AppHost.tap(home.findViewById(R.id.imageProfile));
        ShowProfileActivity profile = AppHost.next(home, ShowProfileActivity.class);
        RecyclerView rows = profile.findViewById(R.id.recylerProfilelist);
        // Row 2 may not be laid out yet, so the list scrolls to it first.
        rows.scrollToPosition(2);
        // Waits until the layout manager has a view at position 2; tapping it before then would
        // dereference null.
        AppHost.await(() -> rows.getLayoutManager().findViewByPosition(2) != null);
        // Taps the row's header, which is what opens the request list; AppHost.next then picks up
        // the started activity.
        AppHost.tap(rows.getLayoutManager().findViewByPosition(2).findViewById(R.id.layHeader));
        return AppHost.next(profile, MyServiceRequests.class);
    }

    /**
     * Opens the form through openServiceRequests, chooses category and subcategory by spinner
     * position, types a description and submits. It returns the form so callers can check whether
     * it finished; the no-subcategory test passes 0.
     */
    private static NewServiceRequest raise(HomePage home, int category, int subCategory) throws Exception {
        MyServiceRequests requests = openServiceRequests(home);
        AppHost.tap(requests.findViewById(R.id.ln_raisenewsr));
        NewServiceRequest form = AppHost.next(requests, NewServiceRequest.class);
        ((Spinner) form.findViewById(R.id.spnCategory)).setSelection(category);
        // Idles the main looper so the category's selection callback has run before the
        // subcategory spinner is set.
        ShadowLooper.idleMainLooper();
        ((Spinner) form.findViewById(R.id.spnSubCategory)).setSelection(subCategory);
        // Idles again so the subcategory selection is delivered before the description and submit.
        ShadowLooper.idleMainLooper();
        ((EditText) form.findViewById(R.id.edtDesc)).setText("Two packs arrived torn");
        AppHost.tap(form.findViewById(R.id.btnSubmit));
        return form;
    }

    /** The drawer's "Switch Division", OK, and the division at position; the HomePage opened once its data is loaded. */
    private static HomePage switchDivision(HomePage home, int position) throws Exception {
        ((ListView) home.findViewById(R.id.left_drawer)).performItemClick(null, 15, 15);
        // Confirms the dialog that the drawer click opens; the SelectDivision screen starts only
        // after OK.
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        SelectDivision select = AppHost.next(home, SelectDivision.class);
        RecyclerView divisions = select.findViewById(R.id.recyclerSelectDivision);
        // Division rows are laid out asynchronously, so the test waits for the target position
        // before tapping it.
        AppHost.await(() -> divisions.getLayoutManager().findViewByPosition(position) != null);
        AppHost.tap(divisions.getLayoutManager().findViewByPosition(position));
        // Waits for both the selection screen finishing and the background download flag reading
        // "Y"; checking only isFinishing would let the next HomePage be used before its data is
        // in.
        AppHost.await(() -> select.isFinishing() && "Y".equals(AppSettings.getKEY_BackgroundDownloadFinished()));
        return AppHost.next(select, HomePage.class);
    }

    @Test
    public void raisedRequestShowsInTheListAfterTheNextLoad() throws Exception {
        HomePage home = AppHost.openHome(server);
        // Position 1 in both spinners picks a real category and subcategory, which the list later
        // shows as "Product quality" and "Damaged pack".
        NewServiceRequest form = raise(home, 1, 1);
        AppHost.await(() -> "Service Requested Successfully.".equals(AppHost.dialogMessage()));
        // OK on the success dialog is what closes the form, which the next line checks.
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        assertTrue(form.isFinishing());

        // The list is loaded with the day's data: the next load, here on switching to the other division and back.
        MyServiceRequests requests = openServiceRequests(switchDivision(switchDivision(home, 1), 0));
        // Gathers the texts of every expanded group and child, so the checks below don't depend on
        // row positions.
        List<String> texts = JobSteps.expandedTexts(requests, requests.findViewById(R.id.serviceListExpandableList));
        // Passing the list as the message prints all collected texts when a check fails.
        assertTrue(texts.toString(), texts.contains("Open"));
        assertTrue(texts.toString(), texts.contains("Product quality"));
        assertTrue(texts.toString(), texts.contains("Damaged pack"));
    }

    @Test
    public void requestWithoutSubCategoryIsNotSent() throws Exception {
        // Subcategory position 0 leaves the subcategory unchosen, which the form refuses.
        NewServiceRequest form = raise(AppHost.openHome(server), 1, 0);
        // The refusal comes as a toast, not a dialog, so the latest toast's text is compared
        // exactly.
        assertEquals("Category and SubCategory is mandatory field.", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
