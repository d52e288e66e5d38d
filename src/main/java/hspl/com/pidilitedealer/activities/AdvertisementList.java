/*
 * Lists advertisement videos from the local database, grouped under headers that are each loaded
 * with type "A", and lets the user filter the headers, share a video link or open a video.
 * onCreate inflates the content into the inherited drawer frame, and initViews loads the headers
 * and keeps an unfiltered copy in searchList. It then renders each header through addWorldLayout,
 * which fetches that header's videos and builds one tile per video in addVideoLayout. setFilter
 * rebuilds the whole view from searchList on each search change. Playing a video starts a sync
 * service whose status comes back through onReceiveResult, and the CURRENTACTIVITY preference is
 * kept in step with the lifecycle.
 */
package hspl.com.pidilitedealer.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.broadcast.SyncResultReceiver;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.model.D_ProductURLList;
import hspl.com.pidilitedealer.service.SyncLocalDataService;
import hspl.com.pidilitedealer.utils.AppSettings;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.Gamification;
import hspl.com.pidilitedealer.utils.MyPrefrences;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdvertisementList extends BaseDrawerActivity implements SyncResultReceiver.Receiver {

    /**
     * Parent container that holds one inflated header block per visible header; setFilter empties
     * and refills it.
     */
    private LinearLayout layAdvertisment;

    private D_ProductURLList d_producturl;
    private DatabaseHandler dbHandler;
    /**
     * Headers currently shown; setFilter clears and refills this same list object in place.
     */
    private List<D_ProductURLList> d_productURLLists = new ArrayList<>();
    private boolean isSearchOpened;
    /**
     * Full header list captured once in initViews, so filtering can always start from every
     * header.
     */
    private final List<D_ProductURLList> searchList = new ArrayList<>();
    private EditText edtSearch;
    private MenuItem mSearchactionBar;
    private SyncResultReceiver mReceiver;

    public static String getYoutubeVideoIdFromUrl(String inUrl) {
        inUrl = inUrl.replace("&feature=youtu.be", "");
        if (inUrl.toLowerCase().contains("youtu.be")) {
            return inUrl.substring(inUrl.lastIndexOf("/") + 1);
        }
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(inUrl);
        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.advertisment_main_grid, frameLayout);
        initViews();
    }

    private void initViews() {
        MyPrefrences.setValueInPref(AdvertisementList.this,"CURRENTACTIVITY","Advertisement");
        singleText.setText("Advertisements");
        dbHandler = new DatabaseHandler(AdvertisementList.this);
        layAdvertisment = findViewById(R.id.layAdvertisment);
        TextView txtNoData =  findViewById(R.id.txtNoDataFound);
        d_productURLLists = dbHandler.getProductURLheaderList("A");
        searchList.addAll(d_productURLLists);
        // The Handler is created on the thread running onCreate, so service results are delivered
        // on that thread's looper.
        mReceiver = new SyncResultReceiver(new Handler());
        mReceiver.setReceiver(this);

        // With no headers, only the "no data" label is shown and layAdvertisment stays empty.
        if (d_productURLLists != null && d_productURLLists.size() > 0) {
            txtNoData.setVisibility(View.GONE);
            for (int i = 0; i < d_productURLLists.size(); i++) {
                d_producturl = d_productURLLists.get(i);
                addWorldLayout(d_producturl);
            }
        } else {
            txtNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one header block: the description is shown in upper case, then the videos for this
     * header's code (type "A") are queried and laid into its grid. The block is appended to
     * layAdvertisment, so call order sets display order.
     */
    private void addWorldLayout(D_ProductURLList mHeaderList) {
        RelativeLayout mMainLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.advertisment_title, null);
        mMainLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        TextView txtHeading = (TextView) mMainLayout.findViewById(R.id.txtHeading);
        txtHeading.setText(mHeaderList.getNmgDesc().toUpperCase());
        LinearLayout layGrid = mMainLayout.findViewById(R.id.layGrid);
        List<D_ProductURLList> d_productURLLists = dbHandler.
                getProductTutList(mHeaderList.getnMGCode(),"A");
        addVideoLayout(layGrid, d_productURLLists);
        layAdvertisment.addView(mMainLayout);
    }

    private void addVideoLayout(LinearLayout layGrid, List<D_ProductURLList> banklistdata) {
        for (int i = 0; i < banklistdata.size(); i++) {
            RelativeLayout relativeLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.product_tutorial_list_item, null);
            final D_ProductURLList master = banklistdata.get(i);
            ImageView imgVideoStatic =  relativeLayout.findViewById(R.id.imgVideoStatic);
            ImageView imgPlay = (ImageView) relativeLayout.findViewById(R.id.imgPlay);
            ImageView imgShare = relativeLayout.findViewById(R.id.imgShare);
            final TextView txtTutorialDesc = relativeLayout.findViewById(R.id.txtTutorialDesc);
            String imgurl = "http://img.youtube.com/vi/" + getYoutubeVideoIdFromUrl(master.getUrlDesc()) + "/0.jpg";
            Log.e("TAG==","Image URL=="+imgurl);
            imgurl = imgurl.replace("http","https");

            // Thumbnail is loaded asynchronously, resized to 80x80, and shows the same drawable
            // while loading and on failure.
            Picasso.with(AdvertisementList.this).load(imgurl).placeholder(R.drawable.img).resize(80, 80).error(R.drawable.img).into(imgVideoStatic);
            if (!TextUtils.isEmpty(master.getuRLName())) {
                txtTutorialDesc.setText(master.getuRLName());
            }

            // Treats touches on the text's right compound drawable as a share button. Index 2 is
            // the right slot in the left, top, right, bottom order of getCompoundDrawables. Any
            // touch at or past the drawable's left edge (view width minus drawable width) is
            // consumed, but sharing fires only on ACTION_UP. Touches elsewhere return false, so
            // normal text handling continues.
            txtTutorialDesc.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    final int DRAWABLE_RIGHT = 2;
                    if(event.getX() >= (txtTutorialDesc.getWidth() - txtTutorialDesc.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            Log.e("TAG==","URL=="+Uri.parse(master.getUrlDesc()));
                            shareVideoUrl(Uri.parse(master.getUrlDesc()) + "", master.getNmgDesc());
                        }
                        return true;
                    }
                    return false;
                }
            });

            imgShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("TAG==","URL=="+Uri.parse(master.getUrlDesc()));
                    shareVideoUrl(Uri.parse(master.getUrlDesc()) + "", master.getNmgDesc());
                }
            });

            // When online, it records the play through Gamification and starts the sync service
            // with request id 103, reporting back to mReceiver. It then opens the raw URL with
            // ACTION_VIEW so any app that handles the link can play it. When offline, it only
            // shows a toast.
            imgPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppUtils.isConnectingToInternet(AdvertisementList.this)) {
                        Gamification.RunAVideos(AdvertisementList.this,
                                master.getnMGCode());
                        final Intent intent = new Intent(Intent.ACTION_SYNC, null, AdvertisementList.this, SyncLocalDataService.class);
                        intent.putExtra("receiver", mReceiver);
                        intent.putExtra("requestId", 103);
                        startService(intent);
                        Intent intent1 = new Intent(Intent.ACTION_VIEW);
                        intent1.setData(Uri.parse(master.getUrlDesc()));
                        startActivity(intent1);
                    } else {
                        AppUtils.showToast(AdvertisementList.this,
                                getResources().getString(R.string.internet_connection));
                    }
                }
            });


            // Every tile after the first gets a 10-pixel left padding as spacing; the first tile
            // sits flush.
            if (i != 0) {
                relativeLayout.setPadding(10, 0, 0, 0);
            }
            layGrid.addView(relativeLayout);
        }

    }

    /**
     * Sends the URL as plain text with the title as subject through a chooser.
     * FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET lets the target activity be cleared when the task is
     * reset.
     */
    public void shareVideoUrl(final String url, final String title) {
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(shareIntent, "Share link!"));
    }

    /**
     * Splits the URL's query on '&' and '=' and returns the value of the last "v" parameter, e.g.
     * "?v=abc&list=x" gives "abc". Returns null if there is no "v"; an unparsable URL throws
     * MalformedURLException.
     */
    public String extractYoutubeId(String videoLink) throws MalformedURLException {
        String id = null;
        URL url = new URL(videoLink);
        String query = url.getQuery();
        String[] param = query.split("&");
        for (String row : param) {
            String[] param1 = row.split("=");
            if (param1[0].equals("v")) {
                id = param1[1];
            }
        }
        return id;
    }


    /**
     * Marks Home as current and launches HomePage without calling super, so the default back
     * handling that finishes this activity is skipped.
     */
    @Override
    public void onBackPressed() {
        MyPrefrences.setValueInPref(AdvertisementList.this, "CURRENTACTIVITY", "Home");
        startActivity(new Intent(AdvertisementList.this, HomePage.class));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the current-screen marker while paused; onResume writes "Advertisement" back.
        MyPrefrences.setValueInPref(AdvertisementList.this, "CURRENTACTIVITY", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyPrefrences.setValueInPref(AdvertisementList.this, "CURRENTACTIVITY", "Advertisement");
        // The cart count is refreshed only once the inherited count view exists.
        if (txt_Count != null)
            setCartCount();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Keeps the search item so searchData can swap its icon between search and close.
        mSearchactionBar = menu.findItem(R.id.action_search);
        mSearchactionBar.setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            searchData();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    protected void searchData() {
        // Closing search: restores the inherited custom action bar view and hides the keyboard. It
        // resets the filter to show every header and finally sets the title back to
        // "Advertisements".
        if (isSearchOpened) {
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setCustomView(mCustomView);
            singleText.setText(AppSettings.getKEY_NMGName());
            actionBar.setDisplayShowTitleEnabled(false);
            singleText.setVisibility(View.VISIBLE);
            AppUtils.hideSoftKeyboard(this);
            mSearchactionBar.setIcon(getResources().getDrawable(R.drawable.ic_search_white_24dp));
            isSearchOpened = false;
            setFilter("");
            singleText.setText("Advertisements");
        } else {
            //open the search edit box

            actionBar.setDisplayShowCustomEnabled(true);
            // Opening search: setCustomView inflates a fresh search bar, so each opening gets a
            // new EditText and a new watcher.
            actionBar.setCustomView(R.layout.search_bar);
            singleText.setVisibility(View.GONE);
            edtSearch = actionBar.getCustomView().findViewById(R.id.edtSearch);
            edtSearch.setHint("Search NMG");

            edtSearch.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {


                    // Filters on every edit, after the text changes, so each keystroke rebuilds
                    // all header views.
                    String string = edtSearch.getText().toString();
                    if (string != null) {
                        setFilter(string);
                    }
                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                }

            });

            edtSearch.requestFocus();
            AppUtils.showSoftKeyboard(this, edtSearch);
            mSearchactionBar.setIcon(getResources().getDrawable(R.drawable.ic_close_white_24dp));
            isSearchOpened = true;
        }


    }

    /**
     * Matching is a case-insensitive substring test on each header's description, e.g. "care"
     * keeps "WOOD CARE". An empty string restores every header from searchList. All header blocks
     * are then removed and rebuilt, which re-queries each header's videos.
     */
    public void setFilter(String countryName) {
        countryName = countryName.toLowerCase(Locale.getDefault());
        d_productURLLists.clear();
        if (countryName.length() == 0) {
            d_productURLLists.addAll(searchList);
        } else {
            for (D_ProductURLList category : searchList) {
                if (category.getNmgDesc().toLowerCase(Locale.getDefault())
                        .contains(countryName)) {
                    d_productURLLists.add(category);
                }
            }
        }

        layAdvertisment.removeAllViews();
        if (d_productURLLists != null && d_productURLLists.size() > 0) {
            for (int i = 0; i < d_productURLLists.size(); i++) {
                d_producturl = d_productURLLists.get(i);
                addWorldLayout(d_producturl);
            }
        }
    }

    /**
     * Reports from SyncLocalDataService: code 1 logs completion and code 2 logs an error, each
     * with the EXTRA_TEXT message. Other codes are ignored.
     */
    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        switch (resultCode) {
            case 1:
                String msg = resultData.getString(Intent.EXTRA_TEXT);
                Log.e("TAG==", "STATUS_FINISHED" + msg);
                break;

            case 2:
                Log.e("TAG==", "STATUS_ERROR" + resultData.getString(
                        Intent.EXTRA_TEXT));
                break;

        }
    }
}
