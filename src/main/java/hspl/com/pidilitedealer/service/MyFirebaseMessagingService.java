/*
 * Turns Firebase data messages into system notifications. onMessageReceived reads the payload
 * fields and sends "text_gamification" messages to gamificationGroupNotification; every other type
 * goes to showNotification. showNotification picks what a tap opens and how the notification looks
 * from notiType, and posts each notification under a new id. gamificationGroupNotification keeps
 * state in instance fields (the message list, the count and the id counters), so repeated
 * gamification messages stack as numbered children under one summary, but only while this service
 * instance lives.
 */
package hspl.com.pidilitedealer.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.activities.LoginActivity;
import hspl.com.pidilitedealer.utils.AppUtils;

import java.util.ArrayList;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Both posting methods fetch this again before they use it, so it never has to be set in
     * advance.
     */
    NotificationManager notificationManager;

    /**
     * Stays at 100 throughout. It is the summary notification's id, the suffix of the group key
     * and the summary PendingIntent's request code.
     */
    int bundleNotificationId = 100;
    /**
     * Starts equal to bundleNotificationId, so the first gamification message moves it to 101 and
     * later ones count upward from there.
     */
    int singleNotificationId = 100;
    /**
     * Serves as both the channel id and the group key for notifications from showNotification.
     */
    String NOTIFICATION_CHANNEL_ID = "101";
    int count = 0;
    /**
     * Each gamification message's content is appended here, and the list's size becomes the count
     * shown in the summary. The list is never cleared.
     */
    ArrayList<String> notifications = new ArrayList<>();
    NotificationCompat.Builder summaryNotificationBuilder;

    /**
     * Only logs the refreshed token; nothing here sends it anywhere.
     */
    @Override
    public void onNewToken(String s) {
        Log.d("TAG", "Refreshed token: " + s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Map<String, String> data = remoteMessage.getData();


        // Only messages with a data payload produce a notification. A message with an empty data
        // map is ignored here.
        if (remoteMessage.getData().size() > 0) {

            Log.e("TAG", "Message data payload: " + remoteMessage.getData());
            // title, content and imageUrl are passed on as they are and may be null. Only the
            // three fields below get a default.
            String title = data.get("title");
            String content = data.get("content");
            String imageUrl = data.get("imageUrl");
            String notiType = "", activityName = "", url = "";

            // Defaulting to "" lets the equalsIgnoreCase checks below run without a
            // NullPointerException when the key is absent.
            if (data.get("notiType") == null) {
                notiType = "";
            } else {
                notiType = data.get("notiType");
            }

            if (data.get("activityName") == null) {
                activityName = "";
            } else {
                activityName = data.get("activityName");
            }

            if (data.get("URL") == null) {
                url = "";
            } else {
                url = data.get("URL");
            }

            // The comparison ignores case, so "TEXT_GAMIFICATION" also takes the grouped path.
            if (notiType.equalsIgnoreCase("text_gamification")){
                gamificationGroupNotification(title, content);
            }else {
                showNotification(title, content, notiType, imageUrl, activityName, url);
            }


        }
    }

    /**
     * Chooses the tap target and the style from notiType and posts a single notification. Types it
     * does not recognise get the plain builder with no style, plus the LoginActivity target.
     */
    public void showNotification(String title, String content, String notiType, String imageUrl, String activityName, String url) {
        PendingIntent contentIntent = null;
        Bitmap icon = BitmapFactory.decodeResource(getApplication().getResources(), R.mipmap.ic_launcher_round);
        // Keeps the low 32 bits of the current time. The value is used as both the PendingIntent
        // request code and the notification id, so a new post does not replace an earlier one
        // unless both fall in the same millisecond.
        int timeVal = (int) System.currentTimeMillis();
        // The intent built in this block never reaches the notification. For "text", contentIntent
        // comes from the final else below, which opens LoginActivity with a "Link" extra.
        if (notiType.equalsIgnoreCase("text")) {//NOT_IMAGE
            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK starts LoginActivity as the root of a fresh task, closing
            // whatever the app had open.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent intent2 = PendingIntent.getActivity(this, timeVal, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        }
        // This chain alone sets contentIntent: LoginActivity for "text_image", a view of the URL
        // for the two URL types, and LoginActivity with the link for everything else.
        if (notiType.equalsIgnoreCase("text_image")) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contentIntent = PendingIntent.getActivity(this, timeVal, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else if (notiType.equalsIgnoreCase("text_url") || notiType.equalsIgnoreCase("text_image_url")) {

            // For "text_url" and "text_image_url", tapping the body opens the payload URL with
            // whichever app handles it.
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            contentIntent = PendingIntent.getActivity(this, timeVal, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent intent2 = PendingIntent.getActivity(this, timeVal, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            // Covers "text", the empty type and any unknown type. The URL travels as the "Link"
            // extra instead of being opened directly.
            Intent intent = new Intent(MyFirebaseMessagingService.this, LoginActivity.class);
            intent.putExtra("Link", url);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contentIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, timeVal, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(content);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

// Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs on every notification. Creating a channel whose id already exists does not
            // reset settings the user has changed.
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Pidilite Genie", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Pidilite Genie Notifications");
            channel.enableLights(true);
            channel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }

        // The whole markup is uppercased before parsing, so the title shows bold and in capitals.
        // A null title becomes the text "NULL".
        Spanned text = Html.fromHtml((" <b>" + title + "</b>").toUpperCase());

        // Every notification here is marked as a group summary in group "101". Each gets a
        // distinct id from timeVal.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(getNotificationIcon())
                .setColor(getResources().getColor(R.color.colorPrimary))
                .setContentTitle(text)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentText(content)
                .setContentIntent(contentIntent)
                .setGroup(NOTIFICATION_CHANNEL_ID)
                .setGroupSummary(true)
                .setShowWhen(true)
                .setLargeIcon(icon)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_MAX);

        // "text" and "text_url" show the full content in expanded view. The image types download
        // the picture through AppUtils for both the large icon and the big picture.
        if (notiType.equalsIgnoreCase("text")) {
            mBuilder.setStyle(bigTextStyle);
        } else if (notiType.equalsIgnoreCase("text_image")) {
            mBuilder.setLargeIcon(AppUtils.getImageBitmapFromURL(this, imageUrl));
            mBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(AppUtils.getImageBitmapFromURL(this, imageUrl))
                    .setBigContentTitle(text)
                    .setSummaryText(content)
                    .bigLargeIcon(null));

        } else if (notiType.equalsIgnoreCase("text_url")) {
            mBuilder.setStyle(bigTextStyle);
            // The tab padding pushes the coloured label sideways. The action reuses contentIntent,
            // so the button and the body both open the same URL.
            mBuilder.addAction(android.R.drawable.ic_menu_view,/*action icon*/
                    "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t"
                            + getActionText("Click to View", R.color.black),
                    contentIntent);/*opens the notification's link*/
        } else if (notiType.equalsIgnoreCase("text_image_url")) {
            mBuilder.setLargeIcon(AppUtils.getImageBitmapFromURL(this, imageUrl));
            mBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(AppUtils.getImageBitmapFromURL(this, imageUrl))
                    .setBigContentTitle(text)
                    .setSummaryText(content)
                    .bigLargeIcon(null));
            // The same "Click to View" action as for "text_url", here added under the picture
            // style.
            mBuilder.addAction(android.R.drawable.ic_menu_view,/*action icon*/
                    "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t"
                            + getActionText("Click to View", R.color.black),
                    contentIntent);/*opens the notification's link*/
        }

        notificationManager.notify(timeVal, mBuilder.build());

    }

    /**
     * Returns genie_icon at every SDK level, so the version check does not change the result.
     */
    private int getNotificationIcon() {
        int notificationIcon = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationIcon = R.drawable.genie_icon;
        } else {
            notificationIcon = R.drawable.genie_icon;
        }

        return notificationIcon;
    }

    /**
     * Colours the whole label, but only on API 25 and above. Older devices get the uncoloured
     * text.
     */
    private Spannable getActionText(String content, int textColor) {
        Spannable spannable = new SpannableString(content);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            spannable.setSpan(new ForegroundColorSpan(getColor(textColor)), 0, spannable.length(), 0);
        }

        return spannable;
    }

    /**
     * Posts one child notification per message, then refreshes the shared summary. Children get
     * increasing ids; the summary keeps id 100, so each new summary replaces the last.
     */
    private void gamificationGroupNotification(String title, String content) {
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Gives "bundle_notification_100" on every call, because bundleNotificationId never
        // changes, so all children join one group.
        String bundle_notification_group = "bundle_notification_" + bundleNotificationId;

        //Create intent to open LoginActivity on clicking the summary notification
        Intent summaryIntent = new Intent(this, LoginActivity.class);
        summaryIntent.putExtra("notification", "Summary Notification");
        summaryIntent.putExtra("notification_id", bundleNotificationId);
        summaryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 100 with FLAG_UPDATE_CURRENT means each call updates the same summary
        // PendingIntent instead of creating another.
        PendingIntent summaryPendingIntent = PendingIntent.getActivity(this, bundleNotificationId, summaryIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create bundle notification channel only if Android version is O or greater
            CharSequence name = "bundle_channel_name";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("bundle_channel_id", name, importance);
            // Two channels are registered: "bundle_channel_id" for the summary and "channel_id"
            // for the children.
            notificationManager.createNotificationChannel(notificationChannel);

            // Create notification channel for single notification

            CharSequence single_notification_channel_name = "channel_name";
            int single_notification_channel_importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel single_notification_channel = new NotificationChannel("channel_id", single_notification_channel_name, single_notification_channel_importance);

            //configure notification channel
            single_notification_channel.enableLights(true);
            single_notification_channel.setVibrationPattern(new long[]{0, 500, 500, 500});
            single_notification_channel.enableVibration(true);

            notificationManager.createNotificationChannel(single_notification_channel);
        }


        notifications.add(content);
        // On the third gamification message, for example, count is 3 and the summary reads "(3
        // messages )". Its inbox style still adds only the current message's line.
        count = notifications.size();

        // Create bundle notification
        summaryNotificationBuilder =
                new NotificationCompat.Builder(this, "bundle_channel_id")
                        .setGroup(bundle_notification_group)
                        .setGroupSummary(true)
                        .setColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                        .setContentTitle(title)
                        .setContentText(content)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo_circle))
                        .setSmallIcon(getNotificationIcon())
                        .setShowWhen(true)
                        .setVibrate(new long[]{0, 1000, 500, 1000})
                        .setLights(Color.RED, 3000, 3000)
                        .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
                        .setStyle(new NotificationCompat.InboxStyle()
                                .addLine(title + " " + content)
                                .setSummaryText("(" + count + " messages )"))
                        .setAutoCancel(false)
                        .setContentIntent(summaryPendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_MAX);

        // Single notification ids start right after the bundle id and keep increasing
        if (singleNotificationId == bundleNotificationId) {
            // First call: the ids are equal, so the child gets 101. Later calls go to the else
            // branch and yield 102, 103 and so on.
            singleNotificationId = bundleNotificationId + 1;
        } else {
            singleNotificationId = singleNotificationId + 1;
        }
        //create intent for single notification
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("notification", "Single Notification");
        intent.putExtra("notification_id", singleNotificationId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Each child has its own request code, so FLAG_UPDATE_CURRENT does not overwrite another
        // child's notification_id extra.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, singleNotificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);


        //create the notification builder
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, "channel_id")
                .setGroup(bundle_notification_group)
                .setContentTitle(title)
                .setContentText(content)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo_circle))
                .setSmallIcon(getNotificationIcon())
                .setGroupSummary(false)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX);

        //display single notification after some delay
        SystemClock.sleep(2000);
        // The child is posted after a 2-second sleep, and another sleep follows before the
        // summary. Every gamification message therefore blocks the receiving thread for at least 4
        // seconds.
        notificationManager.notify(singleNotificationId, notification.build());
        // The summary is posted after the child so the group already has a member.
        // GROUP_ALERT_CHILDREN lets only the child make sound.
        SystemClock.sleep(2000);
        //display bundle notification

        notificationManager.notify(bundleNotificationId, summaryNotificationBuilder.build());
    }

}
