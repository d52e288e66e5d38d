package hspl.com.pidilitedealer.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

import javax.imageio.ImageIO;

import hspl.com.pidilitedealer.AppHost;
import hspl.com.pidilitedealer.R;
import stubs.DealerServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Answering the seed's survey (a compulsory choice, a text answer with a photo) from the drawer's "Survey". */
@RunWith(RobolectricTestRunner.class)
public class SurveyJobTest {

    private QuestionList questions;

    /**
     * Submitting without the compulsory answer is refused; with it the answers go up, then the photo. One test: the
     * backend replacement does not ask an answered survey again.
     */
    @Test
    public void compulsoryQuestionFirstThenTheAnswersAndPhotoAreUploaded() throws Exception {
        DealerServer server = AppHost.start();
        openSurvey(server);
        // The phone's automatic date and time is on, as the upload asks.
        Settings.Global.putInt(questions.getContentResolver(), Settings.Global.AUTO_TIME, 1);

        ((EditText) question(1).findViewById(R.id.edt_answer)).setText("Grout");
        AppHost.tap(questions.findViewById(R.id.btn_submit));
        assertEquals("Please give answer of compulsory question", AppHost.dialogMessage());
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));

        ((Spinner) question(0).findViewById(R.id.singleSpinner)).setSelection(1);
        ShadowLooper.idleMainLooper();
        File shot = takePhoto(1);
        AppHost.tap(questions.findViewById(R.id.btn_submit));
        AppHost.await(() -> "Survey Saved Successfully.".equals(AppHost.dialogMessage()));

        HttpURLConnection uploaded = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port()
                + "/WSDealerApp.svc/DownloadFile?FolderName=DEALERPhoto&FileName=" + shot.getName()).openConnection();
        assertEquals(200, uploaded.getResponseCode());
        assertTrue(uploaded.getContentLength() > 0);
    }

    /** A kept photo that is gone from the phone opens the camera again, and the question keeps the new photo. */
    @Test
    public void aPhotoTakenAgainReplacesTheOneThatIsGone() throws Exception {
        openSurvey(AppHost.start());
        takePhoto(1);
        assertTrue(new File(QuestionList.stringStringHashMap.get("12")).delete());
        // The next photo's name has another second in it.
        Thread.sleep(1100);

        takePhoto(1);
        assertTrue(new File(QuestionList.stringStringHashMap.get("12")).exists());
    }

    private void openSurvey(DealerServer server) throws Exception {
        SurveyListActivity surveys = JobSteps.fromDrawer(AppHost.openHome(server), 13, SurveyListActivity.class);
        RecyclerView list = surveys.findViewById(R.id.surveyrecycler_view);
        AppHost.await(() -> list.getLayoutManager().findViewByPosition(0) != null);
        AppHost.tap(list.getLayoutManager().findViewByPosition(0));
        questions = AppHost.next(surveys, QuestionList.class);
    }

    private View question(int position) {
        return ((RecyclerView) questions.findViewById(R.id.surveyrecycler_view)).getLayoutManager().findViewByPosition(position);
    }

    /**
     * The photo of a question: the app asks the camera for a picture into a file (the camera is a phone's, so the test
     * writes the picture there), the app compresses it, and OK keeps it. The camera's file, which the app deletes.
     */
    private File takePhoto(int position) throws Exception {
        AppHost.tap(question(position).findViewById(R.id.img_photo));
        QuestionListImageScreen photo = AppHost.next(questions, QuestionListImageScreen.class);
        ShadowActivity.IntentForResult camera = shadowOf(photo).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        File shot = AppHost.cameraFile(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        BufferedImage image = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
        Random noise = new Random(7);
        for (int x = 0; x < 800; x++) {
            for (int y = 0; y < 600; y++) {
                image.setRGB(x, y, noise.nextInt());
            }
        }
        ImageIO.write(image, "jpg", shot);
        shadowOf(photo).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        AppHost.await(() -> !shot.exists());
        AppHost.tap(photo.findViewById(R.id.vc_image_ok));
        assertTrue(photo.isFinishing());
        return shot;
    }
}
