/*
 * Lists scheme products read from the local database with flag "P", opens a details screen for a
 * tapped row, and for one division lets the user download a scheme letter PDF. initView and
 * onResume both fill the RecyclerView from the database, and onClick saves the scroll position
 * that onResume restores when the details screen closes. A tap on the download panel checks
 * connectivity, then DownloadTextFile fetches the file with Retrofit off the main thread.
 * downloadFile streams the file into the app folder, and view hands it to an external PDF viewer.
 * The fragment and the task share the progress dialog field and downloadFileName.
 */
package hspl.com.pidilitedealer.fragment.Scheme;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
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

public class RecentlyClosedScheme extends Fragment implements View.OnClickListener, OnRecyclerClickListner {
	/**
	 * Root view inflated in onCreateView; initView finds every child through it, so it must be set
	 * before initView runs.
	 */
	private View view;
	RecyclerView recylerOffer;
	/**
	 * App folder where downloadFile writes the PDF; downloadFile fetches it again before each
	 * write.
	 */
	private File mediaStorageDir;
	DatabaseHandler dbHandler;
	private TextView empty_view;
	LinearLayout ln_downschemeletter, ln_schemeletter;
	/**
	 * Base name of the letter without extension; set in initView only when the division code is 70
	 * and at least one helpline entry exists, then read by the background task and downloadFile.
	 */
	String downloadFileName = "";
	/**
	 * Absolute path of the last downloaded letter, rebuilt after writing so its existence can be
	 * checked.
	 */
	String pdffileStr;
	/**
	 * Shared by DownloadTextFile and downloadFile; either may dismiss it, so both check isShowing
	 * first.
	 */
	CustomProgressDialog progressDialog;
	/**
	 * Rows shown by SchemeAdapter; adapter positions index straight into it in onClick, so it must
	 * be replaced together with the adapter.
	 */
	private ArrayList<D_SkuMaster> d_skuMasterArrayList = new ArrayList<D_SkuMaster>();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.scheme_quarter_offers, container, false);
		initView();
		return view;
	}
	
	private void initView(){
		mediaStorageDir = AppUtils.getAppFolder(getActivity());
		dbHandler = new DatabaseHandler(getActivity());
		
		recylerOffer	= (RecyclerView)view.findViewById(R.id.recylerOffer);
		empty_view = (TextView) view.findViewById(R.id.empty_view);
		TextView txDisclaimer = (TextView) view.findViewById(R.id.txDisclaimer);
		txDisclaimer.setSelected(true);
		TextView txtSchemeLetter = (TextView) view.findViewById(R.id.txtSchemeLetter);
		ln_downschemeletter = (LinearLayout) view.findViewById(R.id.ln_downschemeletter);
		ln_schemeletter = (LinearLayout) view.findViewById(R.id.ln_schemeletter);
		// Hidden by default and shown only by the division check below, although the click
		// listener is attached in every case.
		ln_schemeletter.setVisibility(View.GONE);
		ln_downschemeletter.setOnClickListener(this);
		if(dbHandler.checkDivisionCode()==70){
			ln_schemeletter.setVisibility(View.VISIBLE);
			ArrayList<D_HelplineNumbers> helplineNumbersArrayList = dbHandler.getHelplineNumbers();
			if (helplineNumbersArrayList != null && helplineNumbersArrayList.size() > 0) {
				txtSchemeLetter.setText("Download Current Scheme Letter");
				// Parts A, B and C give the name A_B_C; ".pdf" is added only when requesting and
				// saving the file.
				downloadFileName = dbHandler.getFileName() + "_" + dbHandler.getSalesGroupCode() + "_" + dbHandler.getMonthDate();
			}
		}
		
		recylerOffer.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getActivity()));
		d_skuMasterArrayList = dbHandler.getSchemeProductList("P");
		if(d_skuMasterArrayList.size()>0) {
			empty_view.setVisibility(View.GONE);
			recylerOffer.setVisibility(View.VISIBLE);
			SchemeAdapter schemeAdapter = new SchemeAdapter(getActivity(), d_skuMasterArrayList, this);
			recylerOffer.setAdapter(schemeAdapter);
			// The guide is considered only when the list has at least one row.
			showGuidelines();
		} else {
			empty_view.setVisibility(View.VISIBLE);
			recylerOffer.setVisibility(View.GONE);
		}
		
		File exportDir = new File(Constants.PDF_FILE_PATH);
		if (!exportDir.exists()){
			exportDir.mkdirs();
		}
		
	}
	
	
	@Override
	public void onClick(int position) {
		// Saved before leaving so onResume can scroll back to the same row after the details
		// screen closes.
		lastFirstVisiblePosition = ((LinearLayoutManager)recylerOffer.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
		Intent intent = new Intent(getActivity(), SchemeDetailsActivity.class);
		intent.putExtra("ProductCode", d_skuMasterArrayList.get(position).getProductCode());
		intent.putExtra("ProductName", d_skuMasterArrayList.get(position).getProductDesc());
		// Same flag as the getSchemeProductList query that filled the list.
		intent.putExtra("Flag", "P");
		startActivity(intent);
	}
	
	private  void showOffersGuideScreen(){
		final OffersScreenGuide alertScreenGuide = new OffersScreenGuide(getActivity());
		alertScreenGuide.setCanceledOnTouchOutside(true);
		alertScreenGuide.show();
	}
	
	private  void showGuidelines(){
		// If CHECKVALUE equals "True" in any letter case, the guide shows every time; otherwise
		// Guidecount allows it only while it is 0, and it is stored as 1 after the first show.
		String checkValue = MyPrefrences.getValueFromPref(getActivity(), "CHECKVALUE", "");
		if(checkValue.equalsIgnoreCase("True")){
			showOffersGuideScreen();
		} else {
			// Show the guide only the first time
			int guidecount = MyPrefrences.getIntValueFromPref(getActivity(), "Guidecount", 0);
			if(guidecount==0){
				showOffersGuideScreen();
				guidecount = guidecount+1;
				MyPrefrences.setIntValueInPref(getActivity(), "Guidecount", guidecount);
			}
		}
	}
	
	
	/**
	 * Opens the file in an external viewer through the app's FileProvider, which lets the viewer
	 * read it. If no installed app handles PDFs, a toast is shown instead.
	 */
	public void view(File fileObj) {
		// The authority must match a FileProvider declared for the app, or getUriForFile throws
		// IllegalArgumentException.
		Uri path = FileProvider.getUriForFile(getActivity(), "hspl.com.pidilitedealer", fileObj);
		Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
		pdfIntent.setDataAndType(path, "application/pdf");
		pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Without this grant the external viewer could not read the content URI.
		pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		
		try{
			startActivity(pdfIntent);
		} catch(ActivityNotFoundException e){
			// Posted to the main looper because downloadFile calls view from the background
			// thread, and toasts need the main thread.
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
		// Only the download panel is handled; any other view id does nothing.
		switch (v.getId()) {
			case R.id.ln_downschemeletter:
				SchemeLetterDownload();
				break;
		}
	}
	
	private void SchemeLetterDownload(){
		// When offline, an alert is shown and no task is created.
		if(AppUtils.isConnectingToInternet(getActivity())){
			new DownloadTextFile(getActivity()).execute();
		} else {
			CommonDialogs.showDialogOK(getActivity(), getResources().getString(R.string.internet_connection), "Alert", R.drawable.ic_close_white_24dp).show();
		}
	}
	
	/**
	 * Runs the download off the main thread: onPreExecute shows the dialog, doInBackground fetches
	 * the file and saves it through downloadFile, and onPostExecute closes the dialog if it is
	 * still open. The result is always null.
	 */
	private class DownloadTextFile extends AsyncTask<Void, Void, String> {
		Context cnt = null;
		DownloadTextFile(Context cnt){
			this.cnt = cnt;
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Kept in the fragment field so that downloadFile can dismiss it too; it is not
			// cancelable, so the user waits for the outcome.
			progressDialog = new CustomProgressDialog(cnt, "Downloading Scheme Letter..");
			progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
		
		@Override
		protected String doInBackground(Void... params) {
			// Five-minute connect and read timeouts give large files on slow links time to finish
			// before an IOException is thrown.
			OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
					.connectTimeout(5, TimeUnit.MINUTES)
					.readTimeout(5, TimeUnit.MINUTES);
			OkHttpClient okHttpClient = okHttpClientBuilder.build();
			
			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(AppUtils.getServerUrl("https://dealer-portal.example/WSDealerApp.svc/"))
					.client(okHttpClient)
					.addConverterFactory(GsonConverterFactory.create(new Gson()))
					.build();
			
			RetrofitInterface retrofitInterface = retrofit.create(RetrofitInterface.class);
			// Requests the file by name plus ".pdf" from the SchemeLetter folder.
			Call<ResponseBody> downloadFileCall = retrofitInterface.downloadFile(downloadFileName + ".pdf", "SchemeLetter");
			try {
				// execute blocks, which is allowed here because doInBackground runs off the main
				// thread; a response that is not successful yields a null body, which downloadFile
				// handles.
				Response<ResponseBody> downloadFileResponse = downloadFileCall.execute();
				ResponseBody body = downloadFileResponse.body();
				downloadFile(body);
			} catch (IOException e) {
				e.printStackTrace();
				// Toasts need the main thread, so the message is posted to the main looper.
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
		protected void onPostExecute(String result) {
			  if(progressDialog!=null && progressDialog.isShowing()){
				progressDialog.dismiss();
			}
		}
		
		}
	
	/**
	 * Streams the body to downloadFileName plus ".pdf" in the app folder, then opens the file if
	 * it exists; a null body dismisses the dialog and shows a File Not Found toast instead.
	 */
	private void downloadFile(ResponseBody body) throws IOException {
		int count;
		byte data[] = new byte[4096];
		long fileSize;
		if(null != body){
			fileSize = body.contentLength();
			mediaStorageDir = AppUtils.getAppFolder(getActivity());
			// Buffered with 8192 bytes while the loop reads 4096-byte chunks.
			InputStream input = new BufferedInputStream(body.byteStream(), 8192);
			
			File pdfFile = new File(mediaStorageDir, downloadFileName+".pdf");
			OutputStream output = null;
			// Stays false if reading or writing throws, so the finally block deletes the partial
			// file while the IOException still reaches doInBackground.
			boolean completed = false;
			try {
			output = new FileOutputStream(pdfFile);
			
			long total = 0;
			long startTime = System.currentTimeMillis();
			int timeCount = 1;
			while ((count = input.read(data)) != -1) {
				total += count;
				double totalFileSize = fileSize;
				double totalSizeInMB = totalFileSize / Math.pow(1024, 2);
				double currentFileSizeInDouble = total;
				// Rounded to whole megabytes, so 1,572,864 bytes (1.5 MB) becomes 2.
				double currentFileSizeInMB = Math.round(currentFileSizeInDouble / Math.pow(1024, 2));
				// Percentage of the content length; 512,000 of 2,048,000 bytes gives 25.
				int progress = (int) ((total * 100) / fileSize);
				long currentTime = System.currentTimeMillis() - startTime;
				Download download = new Download();
				// The cast truncates, so 2.9 MB is stored as 2.
				download.setTotalFileSize((int) totalSizeInMB);
				
				// Progress is updated at most once per second
				if (currentTime > 1000 * timeCount) {
					// timeCount starts at 1: at 1200 ms this block runs and raises timeCount to 2,
					// so the next update needs more than 2000 ms.
					download.setCurrentFileSize((int) currentFileSizeInMB);
					download.setProgress(progress);
					timeCount++;
				}
				// Writes only count bytes, because the last read may fill the buffer only partly.
				output.write(data, 0, count);
			}
			
			output.flush();
			completed = true;
			} finally {
				// output is null if FileOutputStream could not be created; input is closed in
				// every case.
				if (output != null) {
					output.close();
				}
				input.close();
				if (!completed) {
					pdfFile.delete();
				}
			}
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			pdffileStr  = mediaStorageDir.getAbsolutePath().concat("/").concat(downloadFileName + ".pdf");
			File pdfFile1 = new File(pdffileStr);
			// The viewer is started only when the file is present.
			if(pdfFile1.exists()){
				view(pdfFile1);
			}
		} else {
			if(progressDialog!=null && progressDialog.isShowing()){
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
		// Also runs right after onCreateView on first display, so the list is reloaded from the
		// database every time the fragment resumes.
		super.onResume();
		d_skuMasterArrayList = dbHandler.getSchemeProductList("P");
		if(d_skuMasterArrayList.size()>0) {
			empty_view.setVisibility(View.GONE);
			recylerOffer.setVisibility(View.VISIBLE);
			SchemeAdapter schemeAdapter = new SchemeAdapter(getActivity(), d_skuMasterArrayList, this);
			recylerOffer.setAdapter(schemeAdapter);
			LinearLayoutManager layoutManager = (LinearLayoutManager) recylerOffer.getLayoutManager();
			// Puts the row saved in onClick at the top edge, with no offset.
			layoutManager.scrollToPositionWithOffset(lastFirstVisiblePosition, 0);
		} else {
			empty_view.setVisibility(View.VISIBLE);
			recylerOffer.setVisibility(View.GONE);
		}
	}
	
	/**
	 * First fully visible row, saved in onClick and restored in onResume; it starts at 0, so the
	 * list first opens at the top.
	 */
	private int lastFirstVisiblePosition = 0;
	
}
