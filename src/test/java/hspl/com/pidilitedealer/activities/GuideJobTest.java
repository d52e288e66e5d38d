/*
 * Checks the first-use overlay dialogs. The home guide comes up with the home page, and the offers
 * guide comes up after the drawer's third item opens the scheme screen. Each guide closes on a
 * single touch-down, and a second launch of the home page shows no home guide. The helpers pick a
 * still-showing dialog of a given class from those Robolectric recorded, and deliver one synthetic
 * touch.
 */
package hspl.com.pidilitedealer.activities;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import hspl.com.pidilitedealer.AppHost;
import hspl.com.pidilitedealer.R;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The guides over the home and offers screens on first use: they show, and a touch closes them. */
@RunWith(RobolectricTestRunner.class)
public class GuideJobTest {

    /**
     * Returns the first recorded dialog of the type that is still showing, or null. A dismissed
     * guide therefore reads as null even though it stays in the shown list.
     */
    private static <T extends Dialog> T showing(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    private static void touch(Dialog guide) {
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_DOWN at (10, 10) is sent, with no UP. The assertions that follow rely on
        // that alone closing the guide.
        guide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }

    @Test
    public void homeThenOffersGuideShowOnceAndCloseOnATouch() throws Exception {
        HomePage home = AppHost.openHome(AppHost.start());
        HomeScreenGuide homeGuide = showing(HomeScreenGuide.class);
        assertNotNull(homeGuide);
        touch(homeGuide);
        assertTrue(!homeGuide.isShowing());

        ListView drawer = home.findViewById(R.id.left_drawer);
        drawer.performItemClick(null, 2, 2);
        AppHost.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertNotNull(AppHost.next(home, MySchemeTabActivity.class));
        AppHost.await(() -> showing(OffersScreenGuide.class) != null);
        touch(showing(OffersScreenGuide.class));
        assertNull(showing(OffersScreenGuide.class));

        // Clearing the recorded dialogs first means a null here proves the new home page showed no
        // guide, not that an old one was merely dismissed.
        ShadowDialog.reset();
        Robolectric.buildActivity(HomePage.class).setup();
        assertNull(showing(HomeScreenGuide.class));
    }

    /** Nothing in the app shows the search guide yet; it shows and closes like the others. */
    @Test
    public void productGuideShowsAndClosesOnATouch() throws Exception {
        ProductScreenGuide guide = new ProductScreenGuide(Robolectric.buildActivity(LoginActivity.class).setup().get());
        guide.show();
        assertTrue(guide.isShowing());
        touch(guide);
        assertTrue(!guide.isShowing());
    }
}
