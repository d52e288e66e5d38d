package hspl.com.pidilitedealer.activities;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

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

    /** Asks for an OTP for the dealer code and waits for the reply's dialog. */
    private void requestOtp(String dealerCode) throws Exception {
        ((EditText) login.findViewById(R.id.inputMobileNumber)).setText(dealerCode);
        login.findViewById(R.id.btnGetOTP).performClick();
        AppHost.await(() -> message() != null && !message().isEmpty());
    }

    private void enterOtp(String otp) throws Exception {
        ShadowDialog.reset();
        ((EditText) login.findViewById(R.id.inputPassword)).setText(otp);
        login.findViewById(R.id.btnGetStarted).performClick();
    }

    private static String message() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.txt_dia) != null) {
                return ((TextView) dialog.findViewById(R.id.txt_dia)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void otpLoginStoresTheDealerAndOpensSelectDivision() throws Exception {
        requestOtp("D0001");
        enterOtp(server.otp("D0001"));
        AppHost.await(login::isFinishing);

        assertNotNull(AppHost.next(login, SelectDivision.class));
        DatabaseHandler db = new DatabaseHandler(login);
        assertEquals("D0001", db.getLoginDetails().get(0).getUserID());
        assertTrue(db.dealerGetDivisionSalesGroupResultList().size() > 0);
    }

    @Test
    public void wrongOtpShowsItsMessageAndStays() throws Exception {
        requestOtp("D0001");
        String otp = server.otp("D0001");
        enterOtp(otp.equals("000000") ? "111111" : "000000");
        AppHost.await(() -> message() != null);

        assertEquals("INVALID OTP.", message());
        assertTrue(!login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyIdOrOtpIsRefusedBeforeAnyCall() throws Exception {
        EditText id = login.findViewById(R.id.inputMobileNumber);
        EditText otp = login.findViewById(R.id.inputPassword);
        login.findViewById(R.id.btnGetOTP).performClick();
        assertEquals(login.getString(R.string.err_msg_mobile_number), id.getError().toString());

        id.setText("D0001");
        login.findViewById(R.id.btnGetStarted).performClick();
        assertEquals("Please Enter OTP", otp.getError().toString());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }
}
