package hspl.com.pidilitedealer.activities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import hspl.com.pidilitedealer.AppHost;
import hspl.com.pidilitedealer.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Requesting a call back from the helpline screen. */
@RunWith(RobolectricTestRunner.class)
public class HelplineJobTest {

    @Test
    public void requestCallBackIsConfirmedAndReturnsHome() throws Exception {
        HomePage home = AppHost.openHome(AppHost.start());
        HelplineList helpline = JobSteps.fromDrawer(home, 14, HelplineList.class);

        AppHost.tap(helpline.findViewById(R.id.btnRequestCall));
        AppHost.await(() -> String.valueOf(AppHost.dialogMessage()).startsWith("Thank you"));
        assertEquals("Thank you. Our executive will call you on 9876543210 shortly.", AppHost.dialogMessage());

        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        assertNotNull(AppHost.next(helpline, HomePage.class));
        assertTrue(helpline.isFinishing());
    }
}
