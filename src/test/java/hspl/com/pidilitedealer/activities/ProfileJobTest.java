/*
 * Robolectric tests for the dealer profile reached from the home page's profile image: its fields,
 * the My Details form, the score dialogs, sharing, and the profile photo. setUp opens the profile
 * for every test, and openMyDetails goes one step further into My Details. Saved values are
 * checked through DatabaseHandler's login details. The photo test plays the camera's part: it
 * writes a JPEG to the file the app asked for and delivers the results by hand.
 */
package hspl.com.pidilitedealer.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Random;

import javax.imageio.ImageIO;

import hspl.com.pidilitedealer.AppHost;
import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.database.DatabaseHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile from the home screen: the dealer's details, My Details and its update, the photo. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    /**
     * The profile screen opened in setUp, fresh for each test.
     */
    private ShowProfileActivity profile;

    @Before
    public void setUp() throws Exception {
        HomePage home = AppHost.openHome(AppHost.start());
        // Clears the dialogs recorded while the home page opened, so getLatestDialog in the tests
        // sees only dialogs that come from the profile.
        ShadowDialog.reset();
        AppHost.tap(home.findViewById(R.id.imageProfile));
        profile = AppHost.next(home, ShowProfileActivity.class);
    }

    private MyDetails openMyDetails() throws Exception {
        RecyclerView rows = profile.findViewById(R.id.recylerProfilelist);
        // Row 0 may not be laid out yet, so the test waits for it before tapping.
        AppHost.await(() -> rows.getLayoutManager().findViewByPosition(0) != null);
        AppHost.tap(rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.layHeader));
        return AppHost.next(profile, MyDetails.class);
    }

    @Test
    public void profileShowsTheDealerAndMyDetailsSavesTheAddress() throws Exception {
        assertEquals("Dealer Code:D0001", ((TextView) profile.findViewById(R.id.tvDealerCode)).getText().toString());
        assertEquals("MobileNo: 9876543210", ((TextView) profile.findViewById(R.id.tvMobileNo)).getText().toString());

        MyDetails details = openMyDetails();
        assertEquals("Pune", ((EditText) details.findViewById(R.id.delear_input_city)).getText().toString());
        assertEquals("12 Station Road", ((EditText) details.findViewById(R.id.delear_input_address1)).getText().toString());
        ((EditText) details.findViewById(R.id.delear_input_address1)).setText("14 New Road");
        // Submitting saves the edited address and shows the helpline text as the dialog message.
        // The new address is then read back from the first login record.
        AppHost.tap(details.findViewById(R.id.btnSubmit));

        assertEquals(details.getString(R.string.helplinetext), AppHost.dialogMessage());
        assertEquals("14 New Road", new DatabaseHandler(details).getLoginDetails().get(0).getAddress1());
    }

    /**
     * The item count of the dialog's recycler_view, or 0 when no adapter has been set.
     */
    private static int rows(Dialog dialog) {
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void genieAndTodaysScoreDialogsShowTheRuns() throws Exception {
        // The scores are read from the profile first, so each dialog is checked against what the
        // profile shows rather than against fixed numbers.
        String total = ((TextView) profile.findViewById(R.id.txt_score)).getText().toString();
        String today = ((TextView) profile.findViewById(R.id.txt_run)).getText().toString();
        AppHost.tap(profile.findViewById(R.id.rel_mygenie));
        Dialog genie = ShadowDialog.getLatestDialog();
        assertEquals(total, ((TextView) genie.findViewById(R.id.txt_geniescore)).getText().toString());
        assertTrue(rows(genie) > 0);
        AppHost.tap(genie.findViewById(R.id.img_close));
        // img_close must dismiss the genie dialog before the next dialog is opened.
        assertTrue(!genie.isShowing());

        AppHost.tap(profile.findViewById(R.id.rel_todaysscore));
        Dialog todays = ShadowDialog.getLatestDialog();
        assertEquals(today, ((TextView) todays.findViewById(R.id.txt_geniescore)).getText().toString());
        assertTrue(rows(todays) > 0);
        // rel_scorerun is tapped on the profile while today's dialog is still open, and the dialog
        // it leads to must also list rows.
        AppHost.tap(profile.findViewById(R.id.rel_scorerun));
        assertTrue(rows(ShadowDialog.getLatestDialog()) > 0);
    }

    @Test
    public void shareSendsTheDealersDetails() throws Exception {
        AppHost.tap(profile.findViewById(R.id.ivShare));
        // The share goes through a chooser, so the SEND intent is taken from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(profile).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // Mobile, city and pin are each matched as a label followed by its value with no space
        // between them.
        assertTrue(text, text.contains("Dealer Mobile:9876543210") && text.contains("Dealer City:Pune") && text.contains("Dealer Pin:411005"));
    }

    /** The camera's part is played here: it writes a photo where the app asked and answers OK. */
    @Test
    public void photoFromTheCameraIsCompressedAndSaved() throws Exception {
        MyDetails details = openMyDetails();
        AppHost.tap(details.findViewById(R.id.profileImg));
        // The request intent is kept so that the screen's result can later be delivered to
        // MyDetails as the answer to that same request.
        Intent toScreen = shadowOf(details).peekNextStartedActivityForResult().intent;
        ProfileImageScreen screen = AppHost.next(details, ProfileImageScreen.class);
        // ProfileImageScreen starts the camera itself, and the camera intent names the output Uri
        // in EXTRA_OUTPUT.
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 1600 × 1200 image of random pixels, seeded with 1 so every run writes the same photo.
        // Noise compresses poorly as JPEG, so a saved file under 120 KB shows that the app reduced
        // the image.
        BufferedImage photo = new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int y = 0; y < 1200; y++) for (int x = 0; x < 1600; x++) photo.setRGB(x, y, random.nextInt());
        ImageIO.write(photo, "jpg", AppHost.cameraFile(out));
        // The drawable is kept so the await can tell when the image view changes after the result
        // is handled.
        Drawable before = screen.imageView.getDrawable();
        // RESULT_OK comes with null data, so the photo has to be read from the EXTRA_OUTPUT file
        // rather than from the result intent.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        AppHost.await(() -> screen.imageView.getDrawable() != before);
        AppHost.tap(screen.findViewById(R.id.vc_image_ok));
        // OK on the image screen finishes it with result code 201, which is passed on to MyDetails
        // together with the screen's result intent.
        assertEquals(201, shadowOf(screen).getResultCode());
        shadowOf(details).receiveResult(toScreen, 201, shadowOf(screen).getResultIntent());

        // The saved path comes from the login record. The file is named after the dealer code,
        // D0001, and the camera's own file no longer exists afterwards.
        File saved = new File(new DatabaseHandler(details).getLoginDetails().get(0).getProfileImagePath());
        assertEquals("D0001.jpg", saved.getName());
        assertTrue(saved.length() > 0 && saved.length() < 120 * 1024);
        assertTrue(!AppHost.cameraFile(out).exists());
    }
}
