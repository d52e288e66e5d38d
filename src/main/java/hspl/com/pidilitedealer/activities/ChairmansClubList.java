/*
 * Shows a dealer's Chairman's Club summary screen: point totals and targets read from the local
 * database, a three-row expandable list, and links that open a terms PDF, an announcement image or
 * a bonus image for the dealer's sales group. Tapping a link builds a file name from the sales
 * group code. If that file is already in the app folder it is opened at once; otherwise, when
 * online, a Retrofit call is prepared and run on an AsyncTask that streams the body to disk and
 * then opens it. The request and progressDialog fields are shared between the UI thread and that
 * task, so initDownload must set request before GetData runs. The screen also records itself under
 * the CURRENTACTIVITY preference: it is set on create and resume and cleared on pause.
 */
package hspl.com.pidilitedealer.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.adapter.Expanded_ChairmanListAdapter;
import hspl.com.pidilitedealer.constants.Constants;
import hspl.com.pidilitedealer.customview.CustomProgressDialog;
import hspl.com.pidilitedealer.customview.LinearLayoutManagerWithSmoothScroller;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.interfaces.RetrofitInterface;
import hspl.com.pidilitedealer.model.Download;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.CommonDialogs;
import hspl.com.pidilitedealer.utils.MyPrefrences;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ChairmansClubList extends BaseDrawerActivity implements View.OnClickListener {

    /**
     * Created in initViews and used for every value shown, and for the sales group code that
     * prefixes each downloaded file name.
     */
    private DatabaseHandler dbHandler;
    /**
     * App folder where downloads are written and looked up. Both downloadFile overloads build
     * paths from it, so initViews must set it before any link is tapped.
     */
    private File mediaStorageDir;
    /**
     * Body size in whole MiB, truncated by the int cast. For example, 3,500,000 bytes / 1,048,576
     * ≈ 3.34, giving 3.
     */
    private int totalFileSize;
    /**
     * Created in GetData.onPreExecute, then dismissed in downloadFile and checked again in
     * onPostExecute.
     */
    private CustomProgressDialog progressDialog;
    public static final int RESULT_GET_RESPONSE = 1;
    /**
     * Built in initDownload and run by GetData, which reads whatever call was stored last.
     */
    Call<ResponseBody> request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLayoutInflater().inflate(R.layout.ei_chairmanclub, frameLayout);

        initViews();
    }

    private void initViews() {
        dbHandler = new DatabaseHandler(this);
        // Marks this screen as current in preferences. onPause clears the value and onResume
        // writes it back.
        MyPrefrences.setValueInPref(this, "CURRENTACTIVITY", "Chairman");
        singleText.setText("Pidilite Chairman's Club");
        mediaStorageDir = AppUtils.getAppFolder(this);
        ChairmansClubList _chairmansClubList = this;
        RecyclerView rvView = (RecyclerView) findViewById(R.id.recycler_view_main);

        TextView txt_targetclub = (TextView) findViewById(R.id.txt_targetclub);
        TextView txt_fevtgt_title = (TextView) findViewById(R.id.txt_fevtgt_title);
        TextView txt_fevtgt = (TextView) findViewById(R.id.txt_fevtgt);
        TextView txt_fevtearndate = (TextView) findViewById(R.id.txt_fevtearndate);
        TextView txt_pidicalculator = (TextView) findViewById(R.id.txt_pidiCalculator);
        TextView txt_pidirunningbonus = (TextView) findViewById(R.id.txt_pidiRunningbonus);
        TextView txt_bonus = (TextView) findViewById(R.id.txt_bonus);
        TextView txt_base = (TextView) findViewById(R.id.txt_base);
        TextView txt_downloadTC = (TextView) findViewById(R.id.txt_downloadTC);
        TextView txt_Announcement = (TextView) findViewById(R.id.txt_announcements);
        TextView txt_totalEarning = (TextView) findViewById(R.id.txt_totalEarning);

        txt_Announcement.setOnClickListener(this);
        txt_downloadTC.setOnClickListener(this);
        txt_pidirunningbonus.setOnClickListener(this);
        txt_base.setText(AppUtils.commaSeparatedValue(String.valueOf(dbHandler.getPidiPointsValue())));
        txt_bonus.setText(AppUtils.commaSeparatedValue(String.valueOf(dbHandler.getBonusValue())));
        // The sum is cast to long so any fractional part is dropped before comma formatting. For
        // example, 1200.0 + 300.5 shows as 1,500.
        txt_totalEarning.setText(AppUtils.commaSeparatedValue(String.valueOf((long) (dbHandler.getPidiPointsValue() + dbHandler.getBonusValue()))));
        // If a NumberFormatException is thrown, the fields after the failing call keep their
        // layout text and the rest of the screen still loads.
        try {
            txt_targetclub.setText(dbHandler.getTargetClub());
            txt_fevtgt_title.setText("Pidipoints Target by 31st March: ");

            txt_fevtgt.setText(AppUtils.commaSeparatedValue(dbHandler.getFevikiloTgt()));
            txt_fevtearndate.setText(dbHandler.getFevikiloTot());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        rvView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(ChairmansClubList.this));
        rvView.addItemDecoration(new DividerItemDecoration(ChairmansClubList.this, DividerItemDecoration.VERTICAL));
        // Fixed row titles in display order, handed to the expandable adapter.
        ArrayList<String> movieList = new ArrayList<String>();
        movieList.add(0, "My Performance");
        movieList.add(1, "Bonus Points Earned");
        movieList.add(2, "Rewards");

        if (movieList.size() > 0) {
            rvView.setVisibility(View.VISIBLE);
            rvView.setAdapter(new Expanded_ChairmanListAdapter(ChairmansClubList.this, movieList));
        } else {
            rvView.setVisibility(View.GONE);
        }

        txt_pidicalculator.setOnClickListener(v -> {
            // Opens the enrollment calculator screen, which has no navigation drawer.
            Intent intent = new Intent(_chairmansClubList, ProgramEnrollmentWithoutNavigation.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });

        // mkdirs also creates any missing parent folders; its result is not checked.
        File file = new File(Constants.PDF_FILE_PATH);
        if (!file.exists())
            file.mkdirs();
    }

    /**
     * Builds a titleless popup with a transparent background that closes on back, on an outside
     * touch or from its close button.
     */
    private void bonusDialog() {
        final Dialog _bonusDialog = new Dialog(ChairmansClubList.this);
        _bonusDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        _bonusDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        _bonusDialog.setContentView(R.layout.bonus_popup_chairman);
        _bonusDialog.setCancelable(true);
        _bonusDialog.setCanceledOnTouchOutside(true);
        _bonusDialog.show();
        ImageButton close_button = (ImageButton) _bonusDialog.findViewById(R.id.btnCancel);
        close_button.setOnClickListener(arg0 -> _bonusDialog.dismiss());
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Hides the search action on this screen.
        menu.findItem(R.id.action_search).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MyPrefrences.setValueInPref(ChairmansClubList.this, "CURRENTACTIVITY", "");
    }

    @Override
    public void onBackPressed() {
        // Back sets the current screen to Home and starts HomePage; this activity is not finished
        // here.
        MyPrefrences.setValueInPref(ChairmansClubList.this, "CURRENTACTIVITY", "Home");
        startActivity(new Intent(ChairmansClubList.this, HomePage.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyPrefrences.setValueInPref(ChairmansClubList.this, "CURRENTACTIVITY", "Chairman");
        // setCartCount runs only once the base class's cart count view exists.
        if (txt_Count != null) {
            setCartCount();
        }
    }

    /**
     * Returns a new OkHttpClient with builder defaults.
     */
    public static OkHttpClient getOkhttpClient() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .build();
        return client;
    }

    private void initDownload(String fileName) {
        // Five-minute connect and read timeouts allow large files over slow links. Because this
        // client is passed to the second client() call, it replaces the one given first.
        OkHttpClient Client = new OkHttpClient.Builder().connectTimeout(5, TimeUnit.MINUTES).readTimeout(5, TimeUnit.MINUTES).build();
        RetrofitInterface downloadService = new Retrofit.Builder().baseUrl(AppUtils.getServerUrl("https://dealer-portal.example/WSDealerApp.svc/")).client(getOkhttpClient()).client(Client).addConverterFactory(GsonConverterFactory.create()).build().create(RetrofitInterface.class);
        // Only prepares the call, with the file name and a fixed category string; GetData executes
        // it.
        request = downloadService.downloadFile(fileName, "ChairmanClubImage");

        try {
            // If starting the task fails, the exception message is shown as a toast.
            new GetData(ChairmansClubList.this).execute(fileName);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs the stored call synchronously off the UI thread and writes the result to disk. IO
     * errors are logged and reported in a toast, and the dialog is closed in onPostExecute either way.
     */
    private class GetData extends AsyncTask<String, Void, Void> {

        /**
         * Used only to build the progress dialog.
         */
        Context cnt = null;
        private ProgressDialog processingDialog;

        GetData(Context cnt) {
            this.cnt = cnt;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Assigns the outer field so that both downloadFile and onPostExecute can close the
            // dialog.
            progressDialog = new CustomProgressDialog(cnt, "Please Wait..");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {

            try {
                // Blocks this worker thread until the response arrives. Retrofit's body() is null
                // for a non-2xx response, and downloadFile then shows "Coming Soon!".
                ResponseBody response = request.execute().body();
                // params[0] is the file name passed to execute in initDownload.
                downloadFile(response, params[0]);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // Toasts must be posted to the UI thread because doInBackground runs on a worker
                // thread.
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Download failed", Toast.LENGTH_SHORT).show());
            } catch (IOException e) {
                e.printStackTrace();
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Download failed", Toast.LENGTH_SHORT).show());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Guarded because downloadFile may already have dismissed the dialog.
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

    /**
     * Copies the body in 4 KB reads through an 8 KB buffered stream into mediaStorageDir/fileName,
     * then opens the saved file.
     */
    private void downloadFile(ResponseBody body, String fileName) throws IOException {
        int count;
        byte data[] = new byte[1024 * 4];
        if (body != null) {
            // contentLength is the declared byte count, used for the MiB size and the percentage.
            long fileSize1 = body.contentLength();
            InputStream bis = new BufferedInputStream(body.byteStream(), 1024 * 8);
            File outputFile = new File(mediaStorageDir, fileName);
            OutputStream output = new FileOutputStream(outputFile);
            // Set only after the flush and close succeed. The finally block deletes the file
            // otherwise, so a later tap never finds a partly written file and opens it.
            boolean complete = false;
            try {
            long total = 0;
            long startTime = System.currentTimeMillis();
            int timeCount = 1;
            Log.e("TAG==", "TIME==" + startTime);
            while ((count = bis.read(data)) != -1) {

                total += count;
                totalFileSize = (int) (fileSize1 / (Math.pow(1024, 2)));

                // Bytes so far in MiB, rounded. For example, 1,572,864 bytes is 1.5 MiB, which
                // rounds to 2.
                double current = Math.round(total / (Math.pow(1024, 2)));
                // Uses long math so that total * 100 does not overflow. For example, 2,000,000 of
                // 4,000,000 bytes gives 50.
                int progress = (int) ((total * 100) / fileSize1);

                // Elapsed milliseconds, compared with timeCount seconds. After 2.3 s with
                // timeCount 2, the progress fields are set and timeCount becomes 3.
                long currentTime = System.currentTimeMillis() - startTime;

                Download download = new Download();
                download.setTotalFileSize(totalFileSize);

                // progress is only filled in about once per second
                if (currentTime > 1000 * timeCount) {

                    download.setCurrentFileSize((int) current);
                    download.setProgress(progress);
                    timeCount++;
                }

                output.write(data, 0, count);
            }
            output.flush();
            output.close();
            complete = true;
            bis.close();
            } finally {
                // Closing these streams again after a successful close has no effect, so the
                // finally block can run in both cases.
                output.close();
                bis.close();
                if (!complete)
                    outputFile.delete();
            }
            // Reached only when the copy finished without an exception.
            progressDialog.dismiss();
            // Uses the same path layout as downloadFile(String), so the next tap finds this file
            // and opens it without downloading.
            String targetFileName = mediaStorageDir.getAbsolutePath().concat("/").concat(fileName);
            File myFile = new File(targetFileName);
            AppUtils.FileOpen.openFile(ChairmansClubList.this, myFile);
        } else {
            // A null body means there is nothing to save, so the dialog is closed and a toast is
            // posted to the UI thread.
            progressDialog.dismiss();
            runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Coming Soon!", Toast.LENGTH_SHORT).show());
        }
    }

    @Override
    public void onClick(View v) {

        // Each link maps to a fixed suffix after the sales group code. For example, code G12 gives
        // G12_T&C.pdf.
        if (v.getId() == R.id.txt_downloadTC) {
            downloadFile(dbHandler.getSalesGroupCode() + "_T&C.pdf");
        }
        if (v.getId() == R.id.txt_announcements) {
            downloadFile(dbHandler.getSalesGroupCode() + "_Announcement.png");
        }
        if (v.getId() == R.id.txt_pidiRunningbonus) {
            downloadFile(dbHandler.getSalesGroupCode() + "_Bonus.png");
        }
    }

    /**
     * Opens the file if it is already in the app folder. Otherwise it downloads the file when a
     * connection is available, or shows an alert when there is none.
     */
    private void downloadFile(String path) {
        String targetFileName = mediaStorageDir.getAbsolutePath().concat("/").concat(path);
        File myFile = new File(targetFileName);
        if (myFile.exists()) {
            try {
                AppUtils.FileOpen.openFile(ChairmansClubList.this, myFile);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Unable to open file", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (AppUtils.isConnectingToInternet(getApplicationContext())) {
                initDownload(path);
            } else {
                CommonDialogs.showDialogOK(ChairmansClubList.this,
                        getResources().getString(R.string.internet_connection)
                        , "Alert", R.drawable.warning).show();
            }
        }
    }
}
