/*
 * Tests the login screen against the server returned by AppHost.start, with a fresh LoginActivity
 * built in setUp. A full OTP login must store dealer D0001 and its division rows and open
 * SelectDivision. A wrong OTP must show the server's message and keep the screen. Empty fields
 * must fail field validation without any dialog. Without notification policy access, the screen
 * must ask for it.
 */
package hspl.com.pidilitedealer.activities;

import android.app.NotificationManager;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import hspl.com.pidilitedealer.AppHost;
import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import stubs.DealerServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login job: dealer code, Get OTP, the OTP, Get Started, then the divisions and SelectDivision. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    private DealerServer server;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        server = AppHost.start();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }


    @Test
    public void otpLoginStoresTheDealerAndOpensSelectDivision() throws Exception {
        // logIn replaces the setUp screen, so the later checks read the activity that actually
        // went through the login.
        login = AppHost.logIn(server, "D0001");

        assertNotNull(AppHost.next(login, SelectDivision.class));
        DatabaseHandler db = new DatabaseHandler(login);
        assertEquals("D0001", db.getLoginDetails().get(0).getUserID());
        assertTrue(db.dealerGetDivisionSalesGroupResultList().size() > 0);
    }

    @Test
    public void wrongOtpShowsItsMessageAndStays() throws Exception {
        ((EditText) login.findViewById(R.id.inputMobileNumber)).setText("D0001");
        AppHost.tap(login.findViewById(R.id.btnGetOTP));
        AppHost.await(() -> AppHost.dialogMessage() != null);
        // Clearing the recorded dialogs after the OTP-sent message makes the next await wait for
        // the reply to Get Started instead of returning on the old dialog.
        ShadowDialog.reset();
        ((EditText) login.findViewById(R.id.inputPassword)).setText(server.otp("D0001").equals("000000") ? "111111" : "000000");
        AppHost.tap(login.findViewById(R.id.btnGetStarted));
        AppHost.await(() -> AppHost.dialogMessage() != null);

        assertEquals("INVALID OTP.", AppHost.dialogMessage());
        assertTrue(!login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyIdOrOtpIsRefusedBeforeAnyCall() throws Exception {
        EditText id = login.findViewById(R.id.inputMobileNumber);
        EditText otp = login.findViewById(R.id.inputPassword);
        AppHost.tap(login.findViewById(R.id.btnGetOTP));
        assertEquals(login.getString(R.string.err_msg_mobile_number), id.getError().toString());

        id.setText("D0001");
        AppHost.tap(login.findViewById(R.id.btnGetStarted));
        assertEquals("Please Enter OTP", otp.getError().toString());
        // No dialog was shown at all, so both taps stopped at field validation.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void withoutNotificationPolicyAccessTheScreenAsksForIt() {
        // Access is revoked before a second screen is built, because the prompt is checked when
        // the screen starts.
        shadowOf(login.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(false);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertEquals("You need to grant notification policy access.", AppHost.dialogMessage());
    }
}
