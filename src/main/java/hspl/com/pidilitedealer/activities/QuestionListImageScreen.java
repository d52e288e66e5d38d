/*
 * Captures or shows one photo for a survey question and hands its path back to the caller.
 * initView reads the question, survey and flag extras and shows the given image if its file
 * exists; otherwise it starts the camera with an output file from setImagePath. onActivityResult
 * passes the capture to compressImage, which either keeps it or recompresses it in the background
 * and then updates compress_image_path and the preview. The OK button records that path in
 * QuestionList's shared map and returns it with result code 201. The delete button drops the entry
 * and the file and restarts the camera.
 */
package hspl.com.pidilitedealer.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.core.PidiliteGenie;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.model.DEALERVerifyOTPResult_;
import hspl.com.pidilitedealer.model.P_SurveyRetailerAns;
import hspl.com.pidilitedealer.utils.AppSettings;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class QuestionListImageScreen extends Activity implements View.OnClickListener {

    int isResult;
    ImageView imageView;
    Button ok, delete;
    private int imageFlag;
    /**
     * compress_image_path is the image currently previewed and the one returned on OK; imagePath
     * is the raw file the camera writes to, set by setImagePath.
     */
    String path="", compress_image_path = "",imagePath="",isPhotoAlreadyAvailable = "",currentDateTimeString="";
    ArrayList<P_SurveyRetailerAns> retailerAnsArrayList = new ArrayList<>();
    /**
     * Set by the compression callbacks on the main thread and read right after by
     * setCompressedImage.
     */
    private File compressedImage;
    private int width;
    private int height;
    /**
     * completePath is the capture file name, built once in initView and reused by every later
     * setImagePath call.
     */
    private String strImageName="",TSICode="",currentDateTimeString1,imgPath="",completePath="",intentImagePath="";
    private PidiliteGenie application;
    private DatabaseHandler dbHandler;
    private ArrayList<DEALERVerifyOTPResult_> loginArrayList;
    private String SurveyID="", QueID="";
    Intent intent;
    private int totalImage = 0;
    private String strretailerUID="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imagefull_screen);

        // Relaxed VM policy so a file:// URI can be handed to the camera app
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        currentDateTimeString = new SimpleDateFormat("dd_MM_yyyy", Locale.getDefault()).format(new Date());
        Log.e("TAG==", "CurrentDateTime=="+currentDateTimeString);
        initView();
    }

    private void initView() {
        dbHandler = new DatabaseHandler(this);
        application = (PidiliteGenie) getApplication();
        imageView = (ImageView) findViewById(R.id.vc_image);
        ok = (Button) findViewById(R.id.vc_image_ok);
        delete = (Button) findViewById(R.id.vc_image_cancle);
        strretailerUID = dbHandler.getDealerUID();
        ok.setOnClickListener(this);
        delete.setOnClickListener(this);
        String aa = dbHandler.getServerDate();
        String date[] = aa.split("/");
        loginArrayList = new ArrayList<>();
        loginArrayList = dbHandler.getLoginDetails();

        if (loginArrayList.size() != 0 && loginArrayList != null) {
            TSICode = loginArrayList.get(0).getUserID();
        }

                Log.e("TAG==", "TSICode=="+TSICode);
        // Fixed when the screen opens, so a retake from the delete button writes to the same file
        // name as the first capture.
        currentDateTimeString1 = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());


        intent = getIntent();
        if (intent.hasExtra("imagepath")) {

            intentImagePath = intent.getStringExtra("imagepath");
            QueID = intent.getStringExtra("QueID");
            SurveyID = intent.getStringExtra("SurveyID");
            imageFlag = intent.getIntExtra("imageFlag", 0);

            // Only image flag 1 builds a file name: user ID, timestamp, survey ID and the question
            // ID parsed as an int. A QueID of "07" with SurveyID 5 therefore ends in "_5_7.jpg",
            // and a non-numeric QueID throws NumberFormatException here.
            if (imageFlag == 1) {
                completePath = TSICode + "_" + currentDateTimeString1 + "_" + SurveyID + "_" + Integer.parseInt(QueID) + ".jpg";

                Log.e("TAG==", "compress_image_path=="+compress_image_path);
                AppSettings.setKEY_imagePath(compress_image_path);
            }
        }

        // A file that already exists at the passed path is previewed as is; in every other case
        // the camera is launched to write into the file named by setImagePath.
        File imgFile = new File(intentImagePath);
        if (imgFile.exists()) {
            Uri myUri = Uri.parse(intentImagePath);
            imageView.setImageURI(myUri);

        } else {
            Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImagePath());
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Request code 101 is the only one onActivityResult acts on.
            startActivityForResult(cameraIntent, 101);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.vc_image_ok:
                // stringStringHashMap is static state shared with QuestionList. When it already
                // has entries, the path is stored only if some key differs from QueID or holds
                // another path, and a compressed path exists. The loop stops after the first put.
                if (QuestionList.stringStringHashMap.size() > 0) {
                    for (Map.Entry<String, String> entry : QuestionList.stringStringHashMap.entrySet()) {
                        String key = entry.getKey();
                        imgPath = entry.getValue();
                        if (!key.equals(QueID) || !imgPath.equals(compress_image_path)) {
                            if (!compress_image_path.isEmpty()) {
                                QuestionList.stringStringHashMap.put(QueID, compress_image_path);
                                break;
                            }
                        }
                    }
                } else {
                    QuestionList.stringStringHashMap.put(QueID, compress_image_path);
                }

                // The screen finishes right after this, so the list sent back holds just this one
                // answer.
                P_SurveyRetailerAns p_surveyRetailerAns = new P_SurveyRetailerAns(QueID, compress_image_path);
                retailerAnsArrayList.add(p_surveyRetailerAns);
                Intent intent = new Intent(QuestionListImageScreen.this, QuestionList.class);
                intent.putExtra("flag", imageFlag);
                intent.putExtra("path", compress_image_path);
                intent.putExtra("retailerAnsArrayList",retailerAnsArrayList);
                // setResult must run before finish for the caller to receive code 201 and these
                // extras; the path sent is whatever compress_image_path holds at the moment of the
                // click.
                setResult(201, intent);

                finish();
                break;

            case R.id.vc_image_cancle:
                // The question's entry is dropped from the shared map whether or not a file
                // exists; the field and preview are reset only when the file was present.
                QuestionList.stringStringHashMap.remove(QueID);
                File fdelete = new File(compress_image_path);
                if (fdelete.exists()) {
                    fdelete.delete();
                    compress_image_path = "";
                    imageView.setImageResource(R.drawable.add_image);
                }

                // The retake goes through setImagePath again, which yields the same target file
                // because completePath is not rebuilt.
                Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImagePath());
                cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(cameraIntent, 101);

                break;

            default:
                break;
        }
    }

    /**
     * Prepares the output file for the camera and returns its URI
     *
     */
    public Uri setImagePath() {
        // Creates Dealer/Images under external storage on first use; mkdirs also creates any
        // missing parent folders.
        File file = new File(Environment.getExternalStorageDirectory(),
                "Dealer/Images");
        if (!file.exists()) {
            file.mkdirs();
        }

        path = file.toString();
        Log.e("TAG==", "Image Path=="+path);
        int pathlength = path.length();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HH_mm_ss");
        String currentDateTimeString = sdf.format(new Date());


        File file1 = new File(path, completePath);

        // imagePath keeps the absolute path so onActivityResult can find the capture through
        // getImagePath.
        Uri imgUri = Uri.fromFile(file1);
        imagePath = file1.getAbsolutePath();
        return imgUri;

    }

    /**
     * Get image path using this method
     *
     */
    public String getImagePath() {
        return imagePath;
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any other outcome, including a cancelled camera, finishes the screen without setting a
        // result, so the caller receives RESULT_CANCELED.
        if (requestCode == 101 && resultCode == RESULT_OK ) {

            // The compressed branches finish asynchronously, so the returned path and
            // isPhotoAlreadyAvailable may hold the previous value. The preview and
            // compress_image_path are updated when the compression callback runs.
            String compress_path=compressImage(new File(String.valueOf(getImagePath())));
            isPhotoAlreadyAvailable = compress_image_path;
            Log.e("TAG==", "Compress image" + compress_path);
        } else {
            finish();
        }

    }

    /**
     * Chooses a branch from the size value reported by AppUtils.getReadableFileSize. Up to 120
     * keeps the file unchanged. Above that, Compressor gets 640 and 480 with a final argument of
     * 80 up to 500, 60 up to 1000, 50 up to 2000, and 30 beyond. A value of exactly 500, for
     * example, falls in the 80 band. Compression runs on the io scheduler and delivers on the main
     * thread, while the method returns compress_image_path as it stands at return time.
     */
    public String compressImage(File imageFile) {

        // A null file leaves state untouched and returns the current path.
        if (imageFile == null)
            return compress_image_path;

        if (AppUtils.getReadableFileSize(imageFile.length()) <= 120) {
            // Small files are used directly: their own path becomes both the preview and the
            // result.
            compress_image_path = imageFile.getAbsolutePath();
            imageView.setImageURI(Uri.parse(compress_image_path));
            return compress_image_path;
        } else if (AppUtils.getReadableFileSize(imageFile.length()) > 120 && AppUtils.getReadableFileSize(imageFile.length()) <= 500) {
            width = 640;
            height = 480;

            new Compressor(this, AppUtils.setCompressImagePath(), width, height, 80)
                    .compressToFileAsFlowable(imageFile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<File>() {
                        @Override
                        public void accept(File file) {
                            compressedImage = file;
                            compress_image_path=setCompressedImage();
                            Uri sendUri2 = Uri.parse(compress_image_path);
                            imageView.setImageURI(sendUri2);

                        }


                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // On failure the stack trace is printed and the message shown as a
                            // toast; compress_image_path and the preview keep their previous
                            // values.
                            throwable.printStackTrace();
                            showError(throwable.getMessage());
                        }
                    });


        } else if (AppUtils.getReadableFileSize(imageFile.length()) > 500 && AppUtils.getReadableFileSize(imageFile.length()) <= 1000) {
            width = 640;
            height = 480;

            new Compressor(this, AppUtils.setCompressImagePath(), width, height, 60)
                    .compressToFileAsFlowable(imageFile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<File>() {
                        @Override
                        public void accept(File file) {
                            compressedImage = file;
                            compress_image_path=setCompressedImage();
                            Uri sendUri2 = Uri.parse(compress_image_path);
                            imageView.setImageURI(sendUri2);

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            throwable.printStackTrace();
                            showError(throwable.getMessage());
                        }
                    });
        } else if (AppUtils.getReadableFileSize(imageFile.length()) > 1000 && AppUtils.getReadableFileSize(imageFile.length()) <= 2000) {
            width = 640;
            height = 480;

            new Compressor(this, AppUtils.setCompressImagePath(), width, height, 50)
                    .compressToFileAsFlowable(imageFile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<File>() {
                        @Override
                        public void accept(File file) {
                            compressedImage = file;
                            compress_image_path=setCompressedImage();
                            Uri sendUri2 = Uri.parse(compress_image_path);
                            imageView.setImageURI(sendUri2);

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            throwable.printStackTrace();
                            showError(throwable.getMessage());
                        }
                    });
        } else if (AppUtils.getReadableFileSize(imageFile.length())>2000) {
            width = 640;
            height = 480;

            new Compressor(this, AppUtils.setCompressImagePath(), width, height, 30)
                    .compressToFileAsFlowable(imageFile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<File>() {
                        @Override
                        public void accept(File file) {
                            compressedImage = file;
                            compress_image_path=setCompressedImage();
                            Uri sendUri2 = Uri.parse(compress_image_path);
                            imageView.setImageURI(sendUri2);

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            throwable.printStackTrace();
                            showError(throwable.getMessage());
                        }
                    });
        }

        return compress_image_path;
    }

    /**
     * Called only from the compression callbacks once compressedImage is set; it returns the
     * compressed file's absolute path, which the caller stores and previews.
     */
    private String setCompressedImage() {
        //delete the existing original source image
        File imageFile = new File(getImagePath());
        if (imageFile.exists()) {
            imageFile.delete();
        }

        compress_image_path = String.valueOf(compressedImage.getAbsoluteFile());
        Log.e("TAG==", "Image Path in compress" + compress_image_path);

        if (AppUtils.getReadableFileSize(compress_image_path.length()) > 120) {
           compressImage(new File(String.valueOf(compressedImage.getAbsolutePath())));
        }

        return compress_image_path;
    }

    /**
     * Shows val as a short toast; used for compression errors.
     */
    public void showError(String val) {
        Toast.makeText(this, val, Toast.LENGTH_SHORT).show();
    }

}
