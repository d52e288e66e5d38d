/*
 * Loads product master rows from a local text file into the database and reports progress through
 * a ResultReceiver. onHandleIntent reads the receiver and file path from the intent, then starts a
 * StoreData task when online, or sends STATUS_ERROR when offline. The task splits each line on the
 * literal "||", turns ProductMaster lines into D_SkuMaster objects and inserts them all in one
 * call. Its onPostExecute then sends the error text, or sets the download-finished flag and sends
 * STATUS_FINISHED.
 */
package hspl.com.pidilitedealer.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import hspl.com.pidilitedealer.customview.CustomProgressDialog;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.model.D_SkuMaster;
import hspl.com.pidilitedealer.utils.AppSettings;
import hspl.com.pidilitedealer.utils.AppUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class FileReadService extends IntentService {
    private ResultReceiver receiver;
    private String filePath;
    private Bundle bundle;
    private DatabaseHandler dbHandler;
    private static final String TAG = "FileReadService";
    CustomProgressDialog progressDialog;

    public static final int STATUS_RUNNING = 0;
    public static final int STATUS_FINISHED = 1;
    public static final int STATUS_ERROR = 2;

    public FileReadService(){
        super(FileReadService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        Log.e("TAG==", "result : Service Started!");
        receiver = intent.getParcelableExtra("receiver");
        dbHandler = new DatabaseHandler(this);
        // Path of the file to read, taken from the "filePath" extra and passed to the task.
        filePath = intent.getStringExtra("filePath");
        bundle = new Bundle();

        try {
            if(AppUtils.isConnectingToInternet(this)) {
                storeDateAsync();
            } else {
                // When offline the file is not read at all, and the caller gets this message as
                // STATUS_ERROR.
                bundle.putString(Intent.EXTRA_TEXT, "No internet connection");
                receiver.send(STATUS_ERROR, bundle);
            }
        } catch (Exception e) {
            bundle.putString(Intent.EXTRA_TEXT, e.toString());
            receiver.send(STATUS_ERROR, bundle);
        }
        Log.d(TAG, "Service Stopping!");
        this.stopSelf();
    }

    private class StoreData extends AsyncTask<String, Void, String> {
        /**
         * Streams are held as fields so the finally block can close whichever ones were opened.
         */
        FileInputStream fis = null;
        InputStreamReader isr = null;
        BufferedReader bReader = null;
        String line = null;
        String[] commaArray = null;
        String filePath;

        public StoreData(String filepath) {
            this.filePath = filepath;
        }
        @Override protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override protected String doInBackground(String... strings) {

            ArrayList<D_SkuMaster> productMasterArrayList = new ArrayList<>();

            try {
                fis = new FileInputStream(filePath);
                isr = new InputStreamReader(fis);
                bReader = new BufferedReader(isr);
                while ((line = bReader.readLine()) != null) {

                    // Quoting makes "||" a literal separator instead of a regex alternation, and
                    // the limit of -1 keeps trailing empty fields so column indexes stay fixed;
                    // for example "ProductMaster||a||||b" splits into ProductMaster, a, an empty
                    // string and b.
                    commaArray = line.split(Pattern.quote("||"), -1);

                    // Field 0 names the record type and is compared case-insensitively. Field 1 is
                    // skipped and fields 2 to 26 are trimmed into the constructor, so a
                    // ProductMaster line needs at least 27 fields; a shorter one throws, and then
                    // no rows are inserted.
                    if (commaArray[0].equalsIgnoreCase("ProductMaster")) {
                        productMasterArrayList.add(new D_SkuMaster(commaArray[2].trim(),
                                commaArray[3].trim(),
                                commaArray[4].trim(),
                                commaArray[5].trim(),
                                commaArray[6].trim(),
                                commaArray[7].trim(),
                                commaArray[8].trim(),
                                commaArray[9].trim(),
                                commaArray[10].trim(),
                                commaArray[11].trim(),
                                commaArray[12].trim(),
                                commaArray[13].trim(),
                                commaArray[14].trim(),
                                commaArray[15].trim(),
                                commaArray[16].trim(),
                                commaArray[17].trim(),
                                commaArray[18].trim(),
                                commaArray[19].trim(),
                                commaArray[20].trim(),
                                commaArray[21].trim(),
                                commaArray[22].trim(),
                                commaArray[23].trim(),
                                commaArray[24].trim(),
                                commaArray[25].trim(),
                                commaArray[26].trim()));

                    }

                    // Progress is sent once per line read, including lines that are not
                    // ProductMaster records.
                    receiver.send(STATUS_RUNNING, bundle);
                }
                // All rows are inserted in one call after the whole file is read; a file with no
                // ProductMaster lines passes an empty list.
                dbHandler.add_dataProducMaster(productMasterArrayList);
            } catch (Exception e) {
                Log.e("TAG==","Read file error");
                e.printStackTrace();
                // The exception text becomes the task result, which onPostExecute reports as
                // STATUS_ERROR.
                return e.toString();
            } finally {
                // Streams are closed from the outermost wrapper to the innermost, skipping any
                // that were never opened.
                try {
                    if (bReader != null) bReader.close();
                    if (isr != null) isr.close();
                    if (fis != null) fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // An empty result tells onPostExecute that the read succeeded.
            return "";
        }

        @Override protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A failed read reports STATUS_ERROR; otherwise the flag becomes "Y" and STATUS_FINISHED
            // is sent.
            if (!result.isEmpty()) {
                bundle.putString(Intent.EXTRA_TEXT, result);
                receiver.send(STATUS_ERROR, bundle);
                return;
            }
            AppSettings.setKEY_IsDownloadFinished("Y");
            stopSelf();
            bundle.putString(Intent.EXTRA_TEXT, "Download Finished");
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            receiver.send(STATUS_FINISHED, bundle);
        }
    }

    private void storeDateAsync() {
        StoreData storeData = new StoreData(filePath);
        storeData.execute();
    }


}
