/*
 * Each test starts on the registration screen, opened from a fresh login screen, with the server
 * from AppHost.start holding the OTPs it issues. getOtp sends a mobile number and returns the
 * message shown, closing and clearing it. submit fills the form with a chosen shop type and pin
 * and returns the resulting message. The tests cover a successful registration whose returned
 * dealer code then gets a login OTP. They also cover refusal of an already registered number and
 * of a wrong OTP, and validation of mobile, shop type and pin.
 */
package hspl.com.pidilitedealer.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import hspl.com.pidilitedealer.AppHost;
import hspl.com.pidilitedealer.R;
import stubs.DealerServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** New dealer registration from the login screen: mobile, OTP, the form, registered; then a login OTP. */
@RunWith(RobolectricTestRunner.class)
public class NewDealerRegJobTest {

    private DealerServer server;
    private NewDealerRegActivity reg;

    @Before
    public void setUp() throws Exception {
        server = AppHost.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppHost.tap(login.findViewById(R.id.txt_New_Dealer_Registration));
        reg = AppHost.next(login, NewDealerRegActivity.class);
    }

    /** Asks for the registration OTP; the message shown, closed. */
    private String getOtp(String mobile) throws Exception {
        ((EditText) reg.findViewById(R.id.edtMobNo)).setText(mobile);
        AppHost.tap(reg.findViewById(R.id.btnGetOTP));
        // Waits for any message, then closes it with OK and resets the record, so the next call
        // reads only its own message.
        AppHost.await(() -> AppHost.dialogMessage() != null);
        String message = AppHost.dialogMessage();
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        ShadowDialog.reset();
        return message;
    }

    /** Fills the form with the given type of shop and pin, submits it and says Yes; the message shown. */
    private String submit(String otp, int shopType, String pin) throws Exception {
        ((EditText) reg.findViewById(R.id.edtOTP)).setText(otp);
        ((EditText) reg.findViewById(R.id.edtContactPerson)).setText("Ravi Kumar");
        ((EditText) reg.findViewById(R.id.edtShopName)).setText("Ravi Hardware");
        ((Spinner) reg.findViewById(R.id.spnTypeofShop)).setSelection(shopType);
        ((EditText) reg.findViewById(R.id.edtAddress)).setText("12 Main Road");
        ((EditText) reg.findViewById(R.id.edtCity)).setText("Pune");
        ((EditText) reg.findViewById(R.id.edtState)).setText("Maharashtra");
        ((EditText) reg.findViewById(R.id.edtPin)).setText(pin);
        AppHost.tap(reg.findViewById(R.id.btnSubmit));
        // If no message is up right after submit, a confirmation dialog is showing; its OK sends
        // the form and the reply is awaited. A validation failure shows its message at once and
        // skips this branch.
        if (AppHost.dialogMessage() == null) {
            AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
            AppHost.await(() -> AppHost.dialogMessage() != null);
        }
        return AppHost.dialogMessage();
    }

    @Test
    public void registerWithOtpThenAskForALoginOtp() throws Exception {
        assertEquals(View.GONE, reg.findViewById(R.id.lay_submit).getVisibility());
        assertEquals("OTP sent to 9123456780", getOtp("9123456780"));
        assertEquals(View.VISIBLE, reg.findViewById(R.id.lay_submit).getVisibility());
        assertTrue(!reg.findViewById(R.id.edtMobNo).isEnabled());

        // The server keys registration OTPs by "REG:" plus the mobile number. The success message
        // carries the new dealer code, captured as the word after "dealer code is".
        Matcher code = Pattern.compile("dealer code is (\\w+)").matcher(submit(server.otp("REG:9123456780"), 3, "411001"));
        assertTrue(code.find());
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        assertTrue(reg.isFinishing());

        LoginActivity login = AppHost.next(reg, LoginActivity.class);
        ShadowDialog.reset();
        ((EditText) login.findViewById(R.id.inputMobileNumber)).setText(code.group(1));
        AppHost.tap(login.findViewById(R.id.btnGetOTP));
        AppHost.await(() -> AppHost.dialogMessage() != null);
        // The login OTP message ends with the last four digits of the registered mobile,
        // 9123456780.
        assertTrue(AppHost.dialogMessage().endsWith("6780"));
        assertNotNull(server.otp(code.group(1)));
    }

    @Test
    public void registeredNumberOrWrongOtpIsRefused() throws Exception {
        assertEquals("This mobile number is already registered.", getOtp("9876543210"));
        // A refused number keeps the OTP section hidden and the mobile field editable.
        assertEquals(View.GONE, reg.findViewById(R.id.lay_otp).getVisibility());
        assertTrue(reg.findViewById(R.id.edtMobNo).isEnabled());

        getOtp("9123456781");
        String otp = server.otp("REG:9123456781");
        // As in the login tests, the OTP sent is chosen to differ from the issued one.
        assertEquals("Invalid OTP.", submit(otp.equals("000000") ? "111111" : "000000", 3, "411001"));
        assertTrue(!reg.isFinishing());
    }

    @Test
    public void badMobileOrFormIsRefusedBeforeAnyCall() throws Exception {
        assertEquals("Mobile number start from 6,7,8 or 9", getOtp("5123456789"));
        assertEquals("Mobile number should be 10 digits", getOtp("98765"));
        // Shop type 0 is the no-choice entry, so validation stops there with the select_shop_type
        // string.
        assertEquals(reg.getString(R.string.select_shop_type), submit("123456", 0, "411001"));
        ShadowDialog.reset();
        // Clearing dialogs first keeps the previous message from being read again. The pin 041001,
        // which starts with 0, must be refused.
        assertEquals(reg.getString(R.string.pinCode_validation), submit("123456", 3, "041001"));
        // No registration OTP was recorded for the bad number, so that request never reached the
        // server.
        assertNull(server.otp("REG:5123456789"));
    }
}
