package hspl.com.pidilitedealer.activities;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import hspl.com.pidilitedealer.AppHost;
import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.utils.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking a division loads the day's data: schemes, front-end data, the product zip, the back-end data. */
@RunWith(RobolectricTestRunner.class)
public class DivisionLoadJobTest {

    @Test
    public void pickingADivisionFillsTheSkusAndOpensHomePage() throws Exception {
        LoginActivity login = AppHost.logIn(AppHost.start(), "D0001");
        SelectDivision select = AppHost.next(login, SelectDivision.class);
        RecyclerView divisions = select.findViewById(R.id.recyclerSelectDivision);
        AppHost.await(() -> divisions.getLayoutManager().findViewByPosition(0) != null);
        AppHost.tap(divisions.getLayoutManager().findViewByPosition(0));

        AppHost.await(select::isFinishing);
        assertNotNull(AppHost.next(select, HomePage.class));
        DatabaseHandler db = new DatabaseHandler(select);
        assertTrue(db.isDataAvailable("D_SkuMaster"));

        AppHost.await(() -> "Y".equals(AppSettings.getKEY_BackgroundDownloadFinished()));
        AppHost.await(() -> "Download Finished.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(AppSettings.getKEY_serverDate(), db.getServerDate());
    }
}
