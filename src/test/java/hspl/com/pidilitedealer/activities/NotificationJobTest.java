/*
 * Covers the in-app notification list and push handling. The list test opens NotificationList from
 * the home icon and compares its rows with the database's notification list, including which rows
 * show Watch Now. It also checks the static open flag, which is set while the list shows and
 * cleared on back. The push tests build FCM data messages into a Bundle and run
 * MyFirebaseMessagingService.onMessageReceived on a separate thread. They then inspect what
 * NotificationManager recorded: title and text, the launch, image or link, the action count, and
 * how many entries gamification and empty messages leave.
 */
package hspl.com.pidilitedealer.activities;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import hspl.com.pidilitedealer.AppHost;
import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.model.DEALERGetPushNotificationResult;
import hspl.com.pidilitedealer.service.MyFirebaseMessagingService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notifications: the list from the home screen, and a push message as FCM hands it to the app. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobTest {

    /** What FCM does with a data message: the intent's extras become the RemoteMessage, handed in off the main thread. */
    private static void push(String... data) throws Exception {
        Bundle extras = new Bundle();
        extras.putString("from", "1234567890");
        extras.putString("google.message_id", "0:1");
        // Arguments come in key, value pairs, so their count must be even.
        for (int i = 0; i < data.length; i += 2) extras.putString(data[i], data[i + 1]);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // Running the handler on its own thread keeps it off the main looper, and join makes its
        // result visible before any assertion.
        Thread fcm = new Thread(() -> service.onMessageReceived(new RemoteMessage(extras)));
        fcm.start();
        fcm.join();
    }

    private static List<Notification> posted() {
        // Reads every notification the NotificationManager shadow recorded for the application.
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void homeOpensTheListOfTheDealersNotifications() throws Exception {
        HomePage home = AppHost.openHome(AppHost.start());
        AppHost.await(() -> home.findViewById(R.id.notification_icon) != null);
        AppHost.tap(home.findViewById(R.id.notification_icon));
        NotificationList list = AppHost.next(home, NotificationList.class);

        RecyclerView rows = list.findViewById(R.id.recylerNotification);
        List<DEALERGetPushNotificationResult> items = new DatabaseHandler(list).getNotificationList();
        // Waits until the first row is laid out; findViewByPosition returns null for rows not yet
        // bound.
        AppHost.await(() -> rows.getLayoutManager().findViewByPosition(0) != null);
        assertEquals(items.size(), rows.getAdapter().getItemCount());
        assertEquals(items.get(0).getNotificationHead(), ((TextView) rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvNotificationSender)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.txt_notificationemptyView).getVisibility());
        // Watch Now shows only on a notification with a URL (the seed's second one has one).
        for (int i = 0; i < items.size(); i++) {
            assertEquals(items.get(i).getURLPath().isEmpty() ? View.GONE : View.VISIBLE,
                    rows.getLayoutManager().findViewByPosition(i).findViewById(R.id.tvWatchNow).getVisibility());
        }
        assertTrue(items.stream().anyMatch(n -> n.getURLPath().isEmpty()) && items.stream().anyMatch(n -> !n.getURLPath().isEmpty()));
        // The flag is checked on both sides of onBackPressed: set while the list is open, cleared
        // once back is pressed.
        assertTrue(BaseDrawerActivity.isNotifcationOpen);
        list.onBackPressed();
        assertTrue(!BaseDrawerActivity.isNotifcationOpen && list.isFinishing());
    }

    @Test
    public void textMessagePostsANotificationThatOpensTheApp() throws Exception {
        push("title", "New offer", "content", "Buy 10 get 1 free", "notiType", "text");
        Notification n = posted().get(0);
        // The posted title is the pushed one upper-cased; trim drops any padding around it.
        assertEquals("NEW OFFER", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString().trim());
        assertEquals("Buy 10 get 1 free", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(LoginActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void imageMessageShowsThePictureItFetches() throws Exception {
        AppHost.start();
        // The server is started first, and the image is fetched from the base address in the
        // dealer.server property.
        String image = System.getProperty("dealer.server") + "/images/offer.png";
        push("title", "Offer", "content", "See the new pack", "notiType", "text_image", "imageUrl", image);
        assertTrue(posted().get(0).extras.getParcelable(Notification.EXTRA_PICTURE) != null);
    }

    @Test
    public void urlMessageOpensTheLinkAndGamificationIsGrouped() throws Exception {
        push("title", "Watch", "content", "New video", "notiType", "text_url", "URL", "https://example.com/v");
        Intent view = shadowOf(posted().get(0).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/v", view.getDataString());
        // A link notification carries exactly one action button.
        assertEquals(1, posted().get(0).actions.length);

        push("title", "Runs", "content", "You scored 5 runs", "notiType", "text_gamification");
        // After one link push and one gamification push the count is three, so the gamification
        // message posts two entries.
        assertEquals(3, posted().size());
        push();
        // A push with no title, content or type posts nothing new.
        assertEquals(3, posted().size());
    }
}
