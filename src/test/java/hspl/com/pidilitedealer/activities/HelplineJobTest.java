/*
 * Opens the helpline screen from drawer position 14 and checks two paths. In the first, a
 * call-back request is confirmed with the dealer's number, and its OK returns to home while the
 * helpline screen finishes. In the second, the dealer helpline row is deleted from
 * D_HelplineNumbers, and a tap on the toll-free icon then starts no activity.
 */
package hspl.com.pidilitedealer.activities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import hspl.com.pidilitedealer.AppHost;
import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.database.DatabaseHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Requesting a call back from the helpline screen. */
@RunWith(RobolectricTestRunner.class)
public class HelplineJobTest {

    @Test
    public void requestCallBackIsConfirmedAndReturnsHome() throws Exception {
        HomePage home = AppHost.openHome(AppHost.start());
        HelplineList helpline = JobSteps.fromDrawer(home, 14, HelplineList.class);

        AppHost.tap(helpline.findViewById(R.id.btnRequestCall));
        // Polls until a message starting with the thanks text is up; the full wording, including
        // the number, is checked next.
        AppHost.await(() -> String.valueOf(AppHost.dialogMessage()).startsWith("Thank you"));
        assertEquals("Thank you. Our executive will call you on 9876543210 shortly.", AppHost.dialogMessage());

        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        assertNotNull(AppHost.next(helpline, HomePage.class));
        assertTrue(helpline.isFinishing());
    }

    @Test
    public void tollFreeIconWithoutTheDealerHelplineDialsNothing() throws Exception {
        HomePage home = AppHost.openHome(AppHost.start());
        // The row is deleted before the screen opens, so the screen loads its numbers without the
        // dealer helpline entry.
        new DatabaseHandler(home).getWritableDatabase().delete("D_HelplineNumbers", "ContactName = ?", new String[]{"Dealer Helpline Number"});
        HelplineList helpline = JobSteps.fromDrawer(home, 14, HelplineList.class);

        helpline.findViewById(R.id.imghelplineTollfree).performClick();
        assertNull(shadowOf(helpline).getNextStartedActivity());
    }
}
