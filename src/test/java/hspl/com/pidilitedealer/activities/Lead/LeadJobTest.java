/*
 * Covers two lead forms. The first test opens My Leads from drawer position 10, fills the add-site
 * form, picks the second site type from the spinner's dialog and submits. After confirming the
 * success dialog, it looks for the new contact, site name and site type in the expanded list the
 * form returns to. The second test fills the CC lead form directly and checks that validateForm
 * accepts it. It then sets the site type back to its first entry and expects submit to refuse with
 * a message.
 */
package hspl.com.pidilitedealer.activities.Lead;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import hspl.com.pidilitedealer.AppHost;
import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.activities.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Adding a site (lead) from "My Leads" and seeing it in the list. */
@RunWith(RobolectricTestRunner.class)
public class LeadJobTest {

    @Test
    public void addedSiteShowsInMyLeads() throws Exception {
        MyLeadsListActivity leads = JobSteps.fromDrawer(AppHost.openHome(AppHost.start()), 10, MyLeadsListActivity.class);
        AppHost.tap(leads.findViewById(R.id.img_addUser));
        AddNewLeadActivity form = AppHost.next(leads, AddNewLeadActivity.class);
        ((EditText) form.findViewById(R.id.edtSiteName)).setText("Joshi Villa");
        ((EditText) form.findViewById(R.id.edtSiteAddress)).setText("8 Hill Road, Aundh");
        ((EditText) form.findViewById(R.id.edtSiteContactName)).setText("Sunil Joshi");
        ((EditText) form.findViewById(R.id.edtMobNo)).setText("9890011111");
        // Tapping the site-type spinner opens an AlertDialog list. The test picks index 1, presses
        // the positive button, then idles the looper so posted callbacks run before submit.
        AppHost.tap(form.findViewById(R.id.spnSiteType));
        AlertDialog siteTypes = (AlertDialog) ShadowDialog.getLatestDialog();
        siteTypes.getListView().performItemClick(null, 1, 1);
        AppHost.tap(siteTypes.getButton(DialogInterface.BUTTON_POSITIVE));
        ShadowLooper.idleMainLooper();

        AppHost.tap(form.findViewById(R.id.btnSubmit));
        AppHost.await(() -> "Site Created Successfully".equals(AppHost.dialogMessage()));
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        MyLeadsListActivity list = AppHost.next(form, MyLeadsListActivity.class);

        // expandedTexts opens every group in turn, so rows inside groups that would otherwise stay
        // collapsed are captured too.
        List<String> texts = JobSteps.expandedTexts(list, list.findViewById(R.id.layExpandableListUser));
        assertTrue(texts.toString(), texts.contains("Sunil Joshi"));
        assertTrue(texts.toString(), texts.contains("Joshi Villa"));
        assertTrue(texts.toString(), texts.contains("Dr Fixit (Construction)"));
    }

    /** The CC lead form: nothing in the app opens it, and its submit only validates. */
    @Test
    public void ccLeadFormValidatesItsSpinners() throws Exception {
        // The full start-up and home load run first, so the form is built against the same loaded
        // state as in the first test.
        AppHost.openHome(AppHost.start());
        AddCCNewLeadActivity form = Robolectric.buildActivity(AddCCNewLeadActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.edtSiteAddress)).setText("8 Hill Road, Aundh");
        ((Spinner) form.findViewById(R.id.spnSiteType)).setSelection(1);
        // Contact type is picked through its dialog, as site type is above, while the other
        // spinners are set directly by index.
        AppHost.tap(form.findViewById(R.id.spnContactType));
        AlertDialog contactTypes = (AlertDialog) ShadowDialog.getLatestDialog();
        contactTypes.getListView().performItemClick(null, 0, 0);
        AppHost.tap(contactTypes.getButton(DialogInterface.BUTTON_POSITIVE));
        ShadowLooper.idleMainLooper();
        ((EditText) form.findViewById(R.id.edtSiteContactName)).setText("Sunil Joshi");
        ((EditText) form.findViewById(R.id.edtSiteMobNo)).setText("9890011111");
        ((Spinner) form.findViewById(R.id.spnAreaApp)).setSelection(1);
        ((EditText) form.findViewById(R.id.edtOwnerMob)).setText("9890022222");
        assertTrue(form.validateForm());

        ((Spinner) form.findViewById(R.id.spnSiteType)).setSelection(0);
        AppHost.tap(form.findViewById(R.id.btnSubmit));
        assertEquals("Please select site type", AppHost.dialogMessage());
    }
}
