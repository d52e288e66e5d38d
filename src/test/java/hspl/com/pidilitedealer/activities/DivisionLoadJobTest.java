/*
 * Drives the app from a fresh start through a division pick to the home page. It then checks that
 * the local database holds SKU and scheme rows. Once the completion toast shows, it checks that
 * the stored server date matches the one in the settings.
 */
package hspl.com.pidilitedealer.activities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import hspl.com.pidilitedealer.AppHost;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.utils.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Picking a division loads the day's data: schemes, front-end data, the product zip, the back-end data. */
@RunWith(RobolectricTestRunner.class)
public class DivisionLoadJobTest {

    @Test
    public void pickingADivisionFillsTheSkusAndOpensHomePage() throws Exception {
        HomePage home = AppHost.openHome(AppHost.start());

        assertNotNull(home);
        DatabaseHandler db = new DatabaseHandler(home);
        assertTrue(db.isDataAvailable("D_SkuMaster"));
        assertTrue(db.isDataAvailable("D_SchemeMasterNew"));
        // The date check polls for the "Download Finished." toast instead of running as soon as
        // the home page exists.
        AppHost.await(() -> "Download Finished.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(AppSettings.getKEY_serverDate(), db.getServerDate());
    }
}
