/*
 * Covers adding an end user through the user API. setUp starts a fresh stub server, reaches the
 * add-user form from the drawer and fills everything except the mobile number, so each test
 * chooses the number that decides the server's answer. A new number is created and then listed in
 * My Users. A number the seed already holds comes back as a 400, whose message shows as a toast. A
 * sales group without user categories is answered with a dialog asking for one.
 */
package hspl.com.pidilitedealer.activities.User;

import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import hspl.com.pidilitedealer.AppHost;
import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.activities.JobSteps;
import hspl.com.pidilitedealer.database.DatabaseHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Adding an end user from "My Users" through the user API. */
@RunWith(RobolectricTestRunner.class)
public class UserJobTest {

    /**
     * The form under test; salesGroupWithoutUserCategoriesAsksForOne replaces it with a freshly
     * built one.
     */
    private AddNewUserActivity form;

    /** Opens the form from the drawer's "My Users" and fills it with a Wood working user (sales group 105). */
    @Before
    public void setUp() throws Exception {
        // Drawer position 9 is "My Users", and JobSteps.fromDrawer returns the started list
        // screen.
        MyUserListActivity users = JobSteps.fromDrawer(AppHost.openHome(AppHost.start()), 9, MyUserListActivity.class);
        AppHost.tap(users.findViewById(R.id.img_addUser));
        form = AppHost.next(users, AddNewUserActivity.class);
        ((EditText) form.findViewById(R.id.edtFirstName)).setText("Vijay");
        ((EditText) form.findViewById(R.id.edtLastName)).setText("More");
        ((EditText) form.findViewById(R.id.edtNoofWorkers)).setText("4");
        ((Spinner) form.findViewById(R.id.spnUserCategory)).setSelection(2);
    }

    @Test
    public void addedUserShowsInMyUsers() throws Exception {
        ((EditText) form.findViewById(R.id.edtMobNo)).setText("9822000002");
        AppHost.tap(form.findViewById(R.id.btnSubmit));
        // The create call is asynchronous, so the test waits for the success dialog before
        // pressing OK.
        AppHost.await(() -> "User Created Successfully".equals(AppHost.dialogMessage()));
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        // OK on the success dialog returns to a new MyUserListActivity, which must list the added
        // user.
        MyUserListActivity list = AppHost.next(form, MyUserListActivity.class);

        // The texts of the expanded list include the first name, the category label and the mobile
        // number.
        List<String> texts = JobSteps.expandedTexts(list, list.findViewById(R.id.layExpandableListUser));
        assertTrue(texts.toString(), texts.contains("Vijay"));
        assertTrue(texts.toString(), texts.contains("Wood working"));
        assertTrue(texts.toString(), texts.contains("9822000002"));
    }

    @Test
    public void refusedUserShowsTheServerMessage() throws Exception {
        // The seed's user Asha Patil has this number already: the API answers 400 with its message.
        ((EditText) form.findViewById(R.id.edtMobNo)).setText("9822000001");
        AppHost.tap(form.findViewById(R.id.btnSubmit));
        // Waits for the toast carrying the server's message; the form stays open, so the user can
        // change the number.
        AppHost.await(() -> ShadowToast.showedToast("A user with this phone number already exists"));
        assertFalse(form.isFinishing());
    }

    @Test
    public void salesGroupWithoutUserCategoriesAsksForOne() throws Exception {
        // Changes the stored sales group to 999 and keeps the current division.
        DatabaseHandler db = new DatabaseHandler(form);
        db.updateSalegroupDivisionCode("999", db.getDivisionCode());
        // The setUp form loaded its categories before the change, so a new form is built to load
        // none for group 999.
        form = Robolectric.buildActivity(AddNewUserActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.edtFirstName)).setText("Vijay");
        ((EditText) form.findViewById(R.id.edtLastName)).setText("More");
        ((EditText) form.findViewById(R.id.edtMobNo)).setText("9822000002");
        AppHost.tap(form.findViewById(R.id.btnSubmit));
        // The category spinner is left unset here, so submitting stops at the category check.
        assertEquals("Please select user category", AppHost.dialogMessage());
    }
}
