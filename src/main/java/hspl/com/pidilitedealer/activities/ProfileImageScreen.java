/*
 * Captures a profile photo with the camera, shrinks it and hands its path back to the calling
 * screen. When started with an "imagepath" extra it shows the stored compressed image; otherwise
 * it opens the camera at once, writing to the file chosen by setImagePath. A successful capture
 * goes through compressImage, which either keeps a small file or recompresses it in the background
 * and updates compress_image_path. OK returns that path with result code 201, while delete removes
 * the file and reopens the camera. Cancelling the camera finishes the screen.
 */
package hspl.com.pidilitedealer.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.utils.AppSettings;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ProfileImageScreen extends Activity implements View.OnClickListener {

    /**
     * Directory from setImagePath; it is combined with completePath to form the camera target.
     */
    String path = "";
    /**
     * Path reported back on OK. It is set from the dealer code when imageFlag is 1 and replaced
     * once compression finishes.
     */
    String compress_image_path = "";
    /**
     * Absolute path of the camera output file, written by setImagePath and read through
     * getImagePath.
     */
    String imagePath = "";
    String isPhotoAlreadyAvailable = "";
    ImageView imageView;
    Button ok, delete;

    private int width, height;

    String currentDateTimeString = "";
    private File compressedImage;

    private DatabaseHandler dbHandler;

    /**
     * Camera file name inside Dealer/Images. It stays empty unless imageFlag is 1.
     */
    private String completePath = "";
    private int imageFlag;
    private String intentImagePath = "";
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imagefull_screen);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        DateFormat df = new SimpleDateFormat("dd_MM_yyyy", Locale.getDefault());
        currentDateTimeString = df.format(new Date());

        initView();
    }

    private void initView() {

        dbHandler = new DatabaseHandler(ProfileImageScreen.this);

        imageView = (ImageView) findViewById(R.id.vc_image);
        ok = (Button) findViewById(R.id.vc_image_ok);
        delete = (Button) findViewById(R.id.vc_image_cancle);
        ok.setOnClickListener(this);
        delete.setOnClickListener(this);

        this.intent = getIntent();
        if (this.intent.hasExtra("imagepath")) {

            intentImagePath = this.intent.getStringExtra
                    ("imagepath");
            imageFlag = this.intent.getIntExtra("imageFlag", 0);
            // With flag 1, both the camera file name and the compressed path use the dealer code.
            // The compressed path is also stored in AppSettings.
            if (imageFlag == 1) {

                completePath = dbHandler.getDealerCode() + ".jpg";
                compress_image_path = AppUtils.getCompressImagePath() + "/" + dbHandler.getDealerCode() + ".jpg";
                AppSettings.setKEY_imagePath(compress_image_path);
            }
        }

        // Shows compress_image_path, not the passed path, so the displayed file is the one derived
        // from the dealer code.
        if (!intentImagePath.equals("")) {
            Uri mImageUri = Uri.parse(compress_image_path);
            imageView.setImageURI(mImageUri);

        } else {
            // Request code 101 routes the camera result to onActivityResult.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, setImagePath());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 101);
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.vc_image_ok: {

                // OK does nothing until a path exists. Otherwise it returns code 201 with extras
                // "flag" and "path" and finishes.
                if (!compress_image_path.equals("")) {
                    Intent i = new Intent(ProfileImageScreen.this, MyDetails.class);
                    i.putExtra("flag", imageFlag);
                    i.putExtra("path", compress_image_path);
                    setResult(201, i);
                    finish();
                }
            }
            break;

            case R.id.vc_image_cancle: {

                // The path reset and placeholder happen only if the file existed, but the camera
                // is relaunched either way.
                File deletepath = new File(compress_image_path);
                if (deletepath.exists()) {
                    deletepath.delete();

                    compress_image_path = "";
                    imageView.setImageResource(R.drawable.add_image);
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, setImagePath());
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, 101);
            }
            break;
        }
    }

    /**
     * Creates Dealer/Images on external storage if needed, records the target's absolute path in
     * imagePath and returns it as a file Uri.
     */
    public Uri setImagePath() {

        File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), "Dealer/Images");

        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }

        path = mediaStorageDir.toString();
        File filePath = new File(path, completePath);
        imagePath = filePath.getAbsolutePath();

        return Uri.fromFile(filePath);
    }

    public String getImagePath() {
        return imagePath;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any other request code, or a cancelled capture, closes the screen.
        if (requestCode == 101 && resultCode == RESULT_OK) {

            File file = new File(String.valueOf(getImagePath()));
            compressImage(file);
            // Takes compress_image_path at call time; in the background branches compression
            // finishes later and updates the field afterwards.
            isPhotoAlreadyAvailable = compress_image_path;
        } else {
            finish();
        }
    }

    /**
     * Chooses a JPEG quality from AppUtils.getReadableFileSize of the file length: up to 120 keeps
     * the file as is; above 120 up to 500 uses 80; up to 1000 uses 60; up to 2000 uses 50; above
     * 2000 uses 30. Every branch targets 640x480. Compression runs on Schedulers.io() and delivers
     * on the main thread, so the returned value is the path before that work completes.
     */
    public String compressImage(File sourceFile) {

        if (sourceFile == null)
            return compress_image_path;

        // No copy is made here, so the captured file itself becomes compress_image_path.
        if (AppUtils.getReadableFileSize(sourceFile.length()) <= 120) {
            // small enough, no need to compress
            compress_image_path = sourceFile.getAbsolutePath();
            imageView.setImageURI(Uri.parse(compress_image_path));
            return compress_image_path;
        }

        // The ranges do not overlap, so exactly one Compressor runs for a size above 120.
        if (AppUtils.getReadableFileSize(sourceFile.length()) > 120
                && AppUtils.getReadableFileSize(sourceFile.length()) <= 500) {

            width = 640;
            height = 480;

            // Compress image in background using custom Compressor
            new Compressor(this, AppUtils.setCompressImagePath(), width,
                    height, 80)
                    .compressToFileAsFlowable(sourceFile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<File>() {
                                @Override
                                public void accept(File file) {
                                    // Success runs on the main thread. setCompressedImage deletes
                                    // the camera original and may compress again before the
                                    // preview is updated.
                                    compressedImage = file;

                                    compress_image_path = setCompressedImage();

                                    Uri mImageUri = Uri.parse(compress_image_path);
                                    imageView.setImageURI(mImageUri);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    // Failures print the stack trace and toast the message;
                                    // compress_image_path keeps its previous value.
                                    throwable.printStackTrace();
                                    showError(throwable.getMessage());
                                }
                            }
                    );

        } else if (AppUtils.getReadableFileSize(sourceFile.length()) > 500
                && AppUtils.getReadableFileSize(sourceFile.length()) <= 1000) {

            // Same flow as above, with quality 60.
            width = 640;
            height = 480;

            // Compress image in background using custom Compressor
            new Compressor(this, AppUtils.setCompressImagePath(), width,
                    height, 60)
                    .compressToFileAsFlowable(sourceFile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<File>() {
                                @Override
                                public void accept(File file) {
                                    compressedImage = file;

                                    compress_image_path = setCompressedImage();
                                    Uri mImageUri = Uri.parse(compress_image_path);
                                    imageView.setImageURI(mImageUri);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    throwable.printStackTrace();
                                    showError(throwable.getMessage());
                                }
                            }
                    );

        } else if (AppUtils.getReadableFileSize(sourceFile.length()) > 1000
                && AppUtils.getReadableFileSize(sourceFile.length()) <= 2000) {

            // Same flow, with quality 50.
            width = 640;
            height = 480;

            // Compress image in background using custom Compressor
            new Compressor(this, AppUtils.setCompressImagePath(), width,
                    height, 50)
                    .compressToFileAsFlowable(sourceFile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<File>() {
                                @Override
                                public void accept(File file) {
                                    compressedImage = file;

                                    compress_image_path = setCompressedImage();
                                    Uri mImageUri = Uri.parse(compress_image_path);
                                    imageView.setImageURI(mImageUri);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    throwable.printStackTrace();
                                    showError(throwable.getMessage());
                                }
                            }
                    );

        } else if (AppUtils.getReadableFileSize(sourceFile.length()) > 2000) {

            // Same flow, with quality 30.
            width = 640;
            height = 480;

            // Compress image in background using custom Compressor
            new Compressor(this, AppUtils.setCompressImagePath(), width,
                    height, 30)
                    .compressToFileAsFlowable(sourceFile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<File>() {
                                @Override
                                public void accept(File file) {
                                    compressedImage = file;

                                    compress_image_path = setCompressedImage();
                                    Uri mImageUri = Uri.parse(compress_image_path);
                                    imageView.setImageURI(mImageUri);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    throwable.printStackTrace();
                                    showError(throwable.getMessage());
                                }
                            }
                    );

        }
        // Returns immediately; the background branches update the field when they complete.
        return compress_image_path;

    }

    /**
     * Deletes the camera file at imagePath and points compress_image_path at the compressed
     * output. If the size check exceeds 120, compressImage runs again on the compressed file, and
     * its callback returns here once more.
     */
    private String setCompressedImage() {
        File deletePath = new File(getImagePath());
        deletePath.delete();

        compress_image_path = String.valueOf(compressedImage.getAbsoluteFile());
        if(AppUtils.getReadableFileSize(compress_image_path.length()) > 120) {
            compressImage(new File(String.valueOf(compressedImage.getAbsolutePath())));
        }

        return compress_image_path;
    }

    /**
     * Shows the message as a short toast.
     */
    public void showError(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }


    /**
     * Back does nothing here, so the screen is left only through OK or by cancelling the camera.
     */
    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }

}
