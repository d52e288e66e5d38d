/*
 * Lists the ongoing schemes (products queried with flag "C") and lets dealers of division 70
 * download and open a scheme letter PDF. setData decides whether the letter link is visible and
 * builds its file name from database values. Tapping the link checks connectivity and runs
 * DownloadTextFile, whose background step fetches the file through Retrofit, streams it into the
 * app folder via downloadFile, then hands it to a PDF viewer through view. Tapping a product
 * remembers the first fully visible row and opens SchemeDetailsActivity; onResume reloads the list
 * and scrolls back to that row. A guide dialog appears on the first list display, or on every
 * display when the CHECKVALUE preference is "True".
 */
package hspl.com.pidilitedealer.fragment.Scheme;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.activities.OffersScreenGuide;
import hspl.com.pidilitedealer.activities.SchemeDetailsActivity;
import hspl.com.pidilitedealer.adapter.SchemeAdapter;
import hspl.com.pidilitedealer.constants.Constants;
import hspl.com.pidilitedealer.customview.CustomProgressDialog;
import hspl.com.pidilitedealer.customview.LinearLayoutManagerWithSmoothScroller;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.interfaces.OnRecyclerClickListner;
import hspl.com.pidilitedealer.interfaces.RetrofitInterface;
import hspl.com.pidilitedealer.model.D_HelplineNumbers;
import hspl.com.pidilitedealer.model.D_SkuMaster;
import hspl.com.pidilitedealer.model.Download;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.CommonDialogs;
import hspl.com.pidilitedealer.utils.MyPrefrences;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OnGoingScheme extends Fragment implements  View.OnClickListener,OnRecyclerClickListner {
    private View view;
    private RecyclerView recylerOffer;
    private SchemeAdapter adapter;
    private TextView empty_view, txDisclaimer;
    private DatabaseHandler dbHandler;
    private ArrayList<D_SkuMaster> d_skuMasterArrayList = new ArrayList<>();
    /**
     * Written in onClick(int) and read in onResume; it starts at 0, so the first resume scrolls to
     * the top.
     */
    private int lastFirstVisiblePosition = 0;
    private TextView txtSchemeLetter;
    private LinearLayout ln_schemeletter;
    /**
     * Base name without extension; ".pdf" is appended both in the request and when saving, so both
     * use the same name.
     */
    private String downloadFileName = "";
    /**
     * Shared between DownloadTextFile and downloadFile, since either may dismiss it.
     */
    private CustomProgressDialog progressDialog;
    /**
     * Reassigned inside downloadFile just before writing.
     */
    private File mediaStorageDir;

    public OnGoingScheme() {
        //Required public Constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.scheme_quarter_offers, container, false);
        initView();

        return view;
    }

    private void initView() {

        mediaStorageDir = AppUtils.getAppFolder(getActivity());
        dbHandler = new DatabaseHandler(getActivity());
        recylerOffer = (RecyclerView) view.findViewById(R.id.recylerOffer);
        empty_view = (TextView) view.findViewById(R.id.empty_view);
        txDisclaimer = (TextView) view.findViewById(R.id.txDisclaimer);
        txtSchemeLetter = (TextView) view.findViewById(R.id.txtSchemeLetter);
        LinearLayout ln_downschemeletter = (LinearLayout) view.findViewById(R.id.ln_downschemeletter);
        ln_schemeletter = (LinearLayout) view.findViewById(R.id.ln_schemeletter);
        ln_schemeletter.setVisibility(View.GONE);
        ln_downschemeletter.setOnClickListener(this);
        setData();
        // Creates the folder, with any missing parents, when it does not yet exist; the download
        // itself writes to the AppUtils app folder instead.
        File pdFfolder = new File(Constants.PDF_FILE_PATH);
        if (!pdFfolder.exists()) {
            pdFfolder.mkdirs();
        }
    }

    private void setData() {
        // Only division code 70 sees the scheme letter section; for every other code it stays
        // hidden from initView.
        if(dbHandler.checkDivisionCode()==70)
        {
            ln_schemeletter.setVisibility(View.VISIBLE);
            ArrayList<D_HelplineNumbers> helplineNumberList = dbHandler.getHelplineNumbers();
            // Without helpline numbers the section is still shown, but its label and file name are
            // left unchanged.
            if (helplineNumberList != null && helplineNumberList.size() > 0) {
                txtSchemeLetter.setText("Download Current Scheme Letter");
                // Parts are joined with underscores; values A, B and C give "A_B_C", which is
                // requested and saved as "A_B_C.pdf".
                downloadFileName = dbHandler.getFileName() + "_" + dbHandler.getSalesGroupCode() + "_" + dbHandler.getMonthDate();
            }
        }
        txDisclaimer.setSelected(true);
        recylerOffer.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getActivity()));
        // The cast requires the handler to return an ArrayList instance.
        d_skuMasterArrayList = (ArrayList<D_SkuMaster>) dbHandler.getSchemeProductList("C");
        if (d_skuMasterArrayList.size() > 0) {
            empty_view.setVisibility(View.GONE);
            recylerOffer.setVisibility(View.VISIBLE);
            adapter = new SchemeAdapter( getActivity(),d_skuMasterArrayList,this);
            recylerOffer.setAdapter(adapter);
            // The guide is offered only when there is at least one scheme to show.
            showGuidelines();
        } else {
            empty_view.setVisibility(View.VISIBLE);
            recylerOffer.setVisibility(View.GONE);
        }
    }

    private void SchemeLetterDownload() {
        // The early return keeps the offline alert from appearing once the task has started.
        if (AppUtils.isConnectingToInternet(getActivity())) {
            new DownloadTextFile(getActivity()).execute();
            return;
        }
        CommonDialogs.showDialogOK(getActivity(), getResources().getString(R.string.internet_connection),
                "Alert", R.drawable.ic_close_white_24dp).show();
    }

    @Override
    public void onClick(int position) {

        // Saved before leaving so that onResume can restore the scroll position.
        lastFirstVisiblePosition = ((LinearLayoutManager) recylerOffer.getLayoutManager())
                .findFirstCompletelyVisibleItemPosition();
        Intent i = new Intent(getActivity(), SchemeDetailsActivity.class);
        i.putExtra("ProductCode",d_skuMasterArrayList.get(position).getProductCode());
        i.putExtra("ProductName", d_skuMasterArrayList.get(position).getProductDesc());
        // Same flag used to query this list, so the details screen shows the matching scheme set.
        i.putExtra("Flag", "C");
        startActivity(i);

    }

    private void showOffersGuideScreen()
    {
        OffersScreenGuide offersScreenGuide= new OffersScreenGuide(getActivity());
        offersScreenGuide.setCanceledOnTouchOutside(true);
        offersScreenGuide.show();
    }

    //Show schemes guidelines Screen once, or every time when CHECKVALUE is set
    private void showGuidelines()
    {
        if(MyPrefrences.getValueFromPref(getActivity(),"CHECKVALUE","").equalsIgnoreCase("True"))
        {
            showOffersGuideScreen();
        }
        else
        {
            // A stored count of 0 means the guide was never shown; it is bumped to 1 and saved, so
            // later calls skip it.
            int Guidecount=MyPrefrences.getIntValueFromPref(getActivity(),"Guidecount", 0);
            if(Guidecount==0)
            {
                showOffersGuideScreen();
                Guidecount++;
                MyPrefrences.setIntValueInPref(getActivity(),"Guidecount",Guidecount);
            }

        }

    }

    public void view(File url) {
        // FileProvider requires this authority to match a provider declared for the app, or it
        // throws.
        Uri path = FileProvider.getUriForFile(getActivity(), "hspl.com.pidilitedealer", url);
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setDataAndType(path, "application/pdf");
        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The read grant lets the external viewer open the content URI without storage permission.
        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(pdfIntent);
        } catch (ActivityNotFoundException e) {
            // The toast is posted to the main looper because this method is reached from
            // doInBackground through downloadFile.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getActivity(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ln_downschemeletter) {
            SchemeLetterDownload();
        }
    }

    /**
     * onPreExecute shows a non-cancelable progress dialog, doInBackground does the request and
     * file write, and onPostExecute dismisses the dialog; the result is always null.
     */
    private class DownloadTextFile extends AsyncTask<Void, Void, String> {

        Context cnt = null;

        DownloadTextFile(Context cnt) {
            this.cnt = cnt;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new CustomProgressDialog(cnt, "Downloading Scheme Letter..");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            Response<ResponseBody> response = null;
            ResponseBody strImgPath = null;
            // Five-minute connect and read timeouts allow large letters over slow links.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(5, TimeUnit.MINUTES)
                    .readTimeout(5, TimeUnit.MINUTES)
                    .build();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(AppUtils.getServerUrl("https://portal.example/DealerService.svc/"))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .build();
            // prepare call
            RetrofitInterface retrofitInterface = retrofit.create(RetrofitInterface.class);
            // Retrofit leaves the body null for an unsuccessful response, and downloadFile reports
            // that case as a missing file.
            Call<ResponseBody> call = retrofitInterface.downloadFile(downloadFileName + ".pdf", "SchemeLetter");
            try {
                response = call.execute();
                strImgPath = response.body();
                // Runs on the background thread, so the file write and the viewer launch both
                // happen off the UI thread.
                downloadFile(strImgPath);
            } catch (IOException e) {
                // IO errors are logged and reported to the user. onPostExecute still dismisses the dialog.
                e.printStackTrace();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(cnt, "Download failed. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            return null;
        }

        @Override
        protected void onPostExecute(String imgPath) {
            // The dialog may already be dismissed by downloadFile on a null body, hence the
            // isShowing check.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

        }

    }

    /**
     * Copies the body in 4096-byte reads through an 8 KB buffered stream into
     * downloadFileName.pdf, deletes the partial file if any read or write throws, and opens the
     * finished file in a viewer.
     */
    private void downloadFile(ResponseBody body) throws IOException {

        int count;
        byte data[] = new byte[4096];
        long fileSize = 0;
        if (body != null) {
            fileSize = body.contentLength();
            mediaStorageDir = AppUtils.getAppFolder(getActivity());
            InputStream bis = new BufferedInputStream(body.byteStream(), 1024 * 8);
            File output = new File(mediaStorageDir, downloadFileName + ".pdf");
            OutputStream output1 = new FileOutputStream(output);
            boolean completed = false;
            try {

            long total = 0;
            long startTime = System.currentTimeMillis();
            int timeCount = 1;
            while ((count = bis.read(data)) != -1) {

                total += count;
                // Example: fileSize 2,097,152 and total 1,048,576 give 2.0 MB total, 1 MB so far
                // and progress 50.
                double fileSizeInMB = fileSize / Math.pow(1024, 2);
                double totalInMB = Math.round(total / Math.pow(1024, 2));

                int progress = (int) ((total * 100) / fileSize);

                long currentTime = System.currentTimeMillis() - startTime;

                Download download = new Download();
                download.setTotalFileSize((int) (fileSizeInMB));


                // Elapsed time must pass 1000 × timeCount ms, so the current size and progress are
                // set at most about once per second.
                if (currentTime > 1000 * timeCount) {

                    download.setCurrentFileSize((int) totalInMB);
                    download.setProgress(progress);
                    timeCount++;
                }

                output1.write(data, 0, count);
            }
            // flushing output
            output1.flush();
            // Set only after every byte is written and flushed; the finally block closes both
            // streams and removes the file when this point was not reached.
            completed = true;
            } finally {
                // closing streams
                output1.close();
                bis.close();
                if (!completed) {
                    output.delete();
                }
            }
            // Rebuilds the same path the stream wrote to, so the viewer opens the file just saved.
            String myFilePath = mediaStorageDir.getAbsolutePath().concat("/").concat(downloadFileName + ".pdf");
            File file = new File(myFilePath);
            if (file.exists()) {
                view(file);
            }
        } else {
            // The null-body case dismisses the dialog here as well as in onPostExecute.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getActivity(), "File Not Found.", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the first onCreateView too, so the list and adapter are rebuilt on every
        // return to this screen.
        d_skuMasterArrayList = (ArrayList<D_SkuMaster>) dbHandler.getSchemeProductList("C");
        if (d_skuMasterArrayList.size() > 0) {
            empty_view.setVisibility(View.GONE);
            recylerOffer.setVisibility(View.VISIBLE);
            adapter = new SchemeAdapter(getActivity(), d_skuMasterArrayList,this);
            // Once the new adapter is set, the scroll jumps back to the row saved in onClick.
            recylerOffer.setAdapter(adapter);
            ((LinearLayoutManager) recylerOffer.getLayoutManager()).scrollToPositionWithOffset(lastFirstVisiblePosition, 0);
        } else {
            empty_view.setVisibility(View.VISIBLE);
            recylerOffer.setVisibility(View.GONE);
        }

    }
}
