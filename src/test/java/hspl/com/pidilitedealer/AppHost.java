package hspl.com.pidilitedealer;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

import hspl.com.pidilitedealer.activities.HomePage;
import hspl.com.pidilitedealer.activities.LoginActivity;
import hspl.com.pidilitedealer.activities.SelectDivision;
import hspl.com.pidilitedealer.utils.AppSettings;
import stubs.DealerServer;

/**
 * The host's part of a run under Robolectric, and no more: what a phone does around the app. It points the app at the
 * backend replacement (the dealer.server setting), starts the content provider the merged manifest declares, runs the
 * services the app starts, and turns the looper as the phone's main thread would.
 */
public class AppHost {

    private static DealerServer server;

    /** The backend replacement in this process (started once), or the one dealer.server already names. */
    public static DealerServer start() throws Exception {
        // Android's VM says Dalvik; Retrofit reads that to hand its callbacks to the main thread, as on a phone.
        System.setProperty("java.vm.name", "Dalvik");
        if (System.getProperty("dealer.server") == null || server != null) {
            if (server == null) {
                server = new DealerServer(0, 10 * 60 * 1000);
            }
            System.setProperty("dealer.server", "http://127.0.0.1:" + server.port());
        }
        // A phone has been up for a while: the app's double-tap guards count from a clock far past zero.
        if (SystemClock.elapsedRealtime() < 60000) {
            ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        }
        // The dealer has granted the app the notification policy access that LoginActivity asks for.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "hspl.com.pidilitedealer.firebaseinitprovider");
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        return server;
    }

    /** The file behind a camera Intent's output Uri: the file itself, or the one the media provider answered for. */
    public static File cameraFile(Uri output) {
        return new File(MediaStore.AUTHORITY.equals(output.getAuthority()) ? output.getLastPathSegment() : output.getPath());
    }

    /**
     * The phone's media provider, as far as the app reaches it: for an app that targets SDK 28, Android hands the
     * file of a camera Intent to it (MediaStore.scanFile) and passes on the content Uri it answers.
     */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String path, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, MediaStore.Files.getContentUri("external").buildUpon().appendPath(path).build());
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** Turns the main looper, runs what the app started as services, until done holds (or fails after 20 s). */
    public static void await(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            runStartedServices();
            Thread.sleep(20);
        }
    }

    /** Creates and starts each service that the app asked for since the last call, as the system would. */
    @SuppressWarnings("unchecked")
    public static void runStartedServices() throws Exception {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        }
    }

    /**
     * A user's tap: some time after whatever came before, then a click. The app drops taps that come too fast, by the
     * uptime clock (1 s, which Robolectric keeps) or by the wall clock (200 ms).
     */
    public static void tap(View view) throws InterruptedException {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Thread.sleep(300);
        view.performClick();
    }

    /** Logs the dealer in through LoginActivity with the OTP the backend replacement issued; the finished screen. */
    public static LoginActivity logIn(DealerServer server, String dealerCode) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.inputMobileNumber)).setText(dealerCode);
        tap(login.findViewById(R.id.btnGetOTP));
        await(() -> dialogMessage() != null);
        ((EditText) login.findViewById(R.id.inputPassword)).setText(server.otp(dealerCode));
        tap(login.findViewById(R.id.btnGetStarted));
        await(login::isFinishing);
        return login;
    }

    /**
     * Logs the dealer in, picks the first division in SelectDivision and waits until the day's data is loaded, the
     * background load included; the HomePage that SelectDivision opened.
     */
    public static HomePage openHome(DealerServer server) throws Exception {
        SelectDivision select = next(logIn(server, "D0001"), SelectDivision.class);
        RecyclerView divisions = select.findViewById(R.id.recyclerSelectDivision);
        await(() -> divisions.getLayoutManager().findViewByPosition(0) != null);
        tap(divisions.getLayoutManager().findViewByPosition(0));
        await(select::isFinishing);
        Intent home = shadowOf(select).getNextStartedActivity();
        await(() -> "Y".equals(AppSettings.getKEY_BackgroundDownloadFinished()));
        return home.getComponent().getClassName().equals(HomePage.class.getName())
                ? Robolectric.buildActivity(HomePage.class, home).setup().get() : null;
    }

    /** The message of the app's message dialog (CommonDialogs) shown last that still shows; null if none. */
    public static String dialogMessage() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.isShowing() && dialog.findViewById(R.id.txt_dia) != null) {
                return ((TextView) dialog.findViewById(R.id.txt_dia)).getText().toString();
            }
        }
        return null;
    }

    /** The activity the given one started last, built and shown; null if it started none. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            return null;
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts a user sees on the activity's screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() == 0 && view instanceof EditText ? text.getHint() : text.getText();
            if (shown != null && shown.length() > 0) {
                texts.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
