/*
 * Lists video tutorials grouped under header rows read from DatabaseHandler with type "V".
 * initViews loads the headers, keeps a full copy in searchList and builds one section per header
 * through addWorldLayout. Each section then gets one row per video from addVideoLayout, with a
 * thumbnail, a share action and a play action. The action-bar search toggles a text field whose
 * every edit runs setFilter, which rebuilds all sections from searchList. Playing a video starts
 * SyncLocalDataService with mReceiver, whose results only reach the log. The CURRENTACTIVITY
 * preference is set on create and resume and cleared on pause.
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
import android.view.ViewGroup;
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

public class ProductTutorials extends BaseDrawerActivity implements SyncResultReceiver.Receiver {

    /**
     * Headers currently on screen. initViews replaces this with the database result, and setFilter
     * then clears and refills that same list in place.
     */
    private List<D_ProductURLList> dProductURLLists= new ArrayList<>();
    private DatabaseHandler dbHandler;
    private LinearLayout layTutorials;
    private SyncResultReceiver mReceiver;
    private ViewGroup lay_refresh;
    /**
     * Only holds the header being rendered inside the loops in initViews and setFilter.
     */
    D_ProductURLList productURLList;
    /**
     * Video id of the most recently built row; each row overwrites it before building its
     * thumbnail URL.
     */
    String YouTubeImgURL = "";

    /**
     * Which state searchData toggles into: true while the search bar replaces the title.
     */
    private boolean isSearchOpened;
    private EditText edtSearch;
    private MenuItem mSearchactionBar;
    /**
     * Unfiltered copy of the headers, taken once in initViews. setFilter always filters from this
     * copy, so a narrow query never loses headers for later, wider queries.
     */
    private List<D_ProductURLList> searchList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // frameLayout comes from BaseDrawerActivity; the screen content is inflated into the
        // drawer's content area.
        getLayoutInflater().inflate(R.layout.product_tutorial_main_grid, frameLayout);
        initViews();
    }

    private void initViews() {

        MyPrefrences.setValueInPref(ProductTutorials.this, "CURRENTACTIVITY", "ProductTutorial");
        singleText.setText("Product Tutorials");
        dbHandler = new DatabaseHandler(this);

        layTutorials = (LinearLayout) findViewById(R.id.layTutorials);
        lay_refresh = (ViewGroup) findViewById(R.id.layMain);
        dProductURLLists = dbHandler.getProductURLheaderList("V");
        // Copied before any filtering so searchList keeps every header.
        searchList.addAll(dProductURLLists);

        // Handler() binds to the looper of the thread running onCreate, the main thread, so
        // onReceiveResult runs on the UI thread.
        mReceiver = new SyncResultReceiver(new Handler());
        mReceiver.setReceiver(this);

        if (dProductURLLists != null && dProductURLLists.size() > 0) {

            for(int i =0 ; i< dProductURLLists.size(); i++) {
                productURLList = dProductURLLists.get(i);
                addWorldLayout(productURLList);
            }
        }
    }

    /**
     * Builds one section: an uppercased heading plus a grid holding the videos that the database
     * returns for this header's nMGCode with type "V".
     */
    private void addWorldLayout(D_ProductURLList productTutorial) {

        RelativeLayout convertView = null;
        convertView = (RelativeLayout) getLayoutInflater().inflate(R.layout.product_tutorial_title, null);
        convertView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        final TextView txtHeading = (TextView) convertView.findViewById(R.id.txtHeading);
        txtHeading.setText(productTutorial.getNmgDesc().toUpperCase());

        LinearLayout layGrid = (LinearLayout) convertView.findViewById(R.id.layGrid);
        addVideoLayout(layGrid, dbHandler.getProductTutList(productTutorial.getnMGCode(), "V"));

        layTutorials.addView(convertView);
    }

    /**
     * Inflates one row per video into layGrid. Each row's listeners capture that row's
     * productVideo, so sharing and playing use the matching URL.
     */
    private void addVideoLayout(LinearLayout layGrid, List<D_ProductURLList> dProductVideols) {

        RelativeLayout convertView = null;
        for (int i = 0; i < dProductVideols.size(); i++) {

            convertView = (RelativeLayout) getLayoutInflater().inflate(R.layout.product_tutorial_list_item, null);
            final D_ProductURLList productVideo = dProductVideols.get(i);

            ImageView imgVideoStatic = (ImageView) convertView.findViewById(R.id.imgVideoStatic);
            final ImageView imgPlay = (ImageView) convertView.findViewById(R.id.imgPlay);
            ImageView imgShare = (ImageView) convertView.findViewById(R.id.imgShare);
            final TextView txtTutorialDesc = (TextView) convertView.findViewById(R.id.txtTutorialDesc);

                YouTubeImgURL = getYoutubeVideoIdFromUrl(productVideo.getUrlDesc());
                String imageURL = "http://img.youtube.com/vi/" + YouTubeImgURL + "/0.jpg";

                Log.d("TAG", "img_url:" + imageURL);
                String url_https = imageURL.replace("http", "https");
                // Picasso loads the thumbnail asynchronously at 80x80 and shows R.drawable.img
                // while loading and on failure.
                Picasso.with(this)
                        .load(url_https)
                        .placeholder(R.drawable.img)
                        .error(R.drawable.img)
                        .resize(80, 80)
                        .into(imgVideoStatic);

            if (!TextUtils.isEmpty(productVideo.getuRLName())) {
                txtTutorialDesc.setText(productVideo.getuRLName());
            }

            // getCompoundDrawables()[2] is the right drawable. A touch whose x lies within that
            // drawable's width from the right edge is consumed, and sharing fires only on
            // ACTION_UP. Touches elsewhere return false and get normal handling.
            txtTutorialDesc.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // touch on the right compound drawable shares the video
                    if(event.getX() >= (txtTutorialDesc.getWidth() - txtTutorialDesc.getCompoundDrawables()[2].getBounds().width()))
                    {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            Log.e("TAG==" , "URL==" + Uri.parse(productVideo.getUrlDesc()));
                            shareVideoUrl("" + Uri.parse(productVideo.getUrlDesc()), productVideo.getNmgDesc());
                        }
                        return true;
                    }
                    return false;
                }
            });

            imgShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("TAG==" , "URL==" + Uri.parse(productVideo.getUrlDesc()));
                    shareVideoUrl("" + Uri.parse(productVideo.getUrlDesc()), productVideo.getNmgDesc());
                }
            });

            imgPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Offline, only a toast is shown. Online, the order is: record the play with
                    // Gamification, start the sync service with request id 103 and mReceiver, then
                    // open the URL with ACTION_VIEW.
                    if(AppUtils.isConnectingToInternet(ProductTutorials.this)) {

                        Gamification.RunPVideos(ProductTutorials.this, productVideo.getnMGCode());

                        final Intent intent = new Intent(Intent.ACTION_SYNC, null, ProductTutorials.this, SyncLocalDataService.class);
                        intent.putExtra("receiver", mReceiver);
                        intent.putExtra("requestId", 103);
                        startService(intent);

                        Intent in = new Intent(Intent.ACTION_VIEW);
                        in.setData(Uri.parse(productVideo.getUrlDesc()));
                        startActivity(in);
                    }
                    else{
                        AppUtils.showToast(ProductTutorials.this, getResources().getString(R.string.internet_connection));
                    }
                }
            });

            // Every row after the first gets 10 px of left padding to space the rows apart.
            if (i != 0) {
                convertView.setPadding(10, 0, 0, 0);
            }
            layGrid.addView(convertView);
        }
    }

    /**
     * Shares the URL as plain text through a chooser, with subject as EXTRA_SUBJECT.
     */
    public void shareVideoUrl(final String url, final String subject){

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(sharingIntent, "Share link!"));
    }

    public String extractYoutubeId(String url) throws MalformedURLException {
        String query = new URL(url).getQuery();
        String[] param = query.split("&");
        String id = null;
        for (String row : param) {
            String[] param1 = row.split("=");
            if (param1[0].equals("v")) {
                id = param1[1];
            }
        }
        return id;
    }

    public static String getYoutubeVideoIdFromUrl(String url){

        String huh = url.replace("&feature=youtu.be", "");
        if(huh.toLowerCase().contains("youtu.be")){
            return huh.substring(huh.lastIndexOf("/")+1);
        }
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(huh);
        if(matcher.find()){
            return matcher.group();
        }
        return null;
    }

    /**
     * super is not called, so back does not finish this activity. It marks Home as current and
     * starts HomePage on top.
     */
    @Override
    public void onBackPressed() {

        MyPrefrences.setValueInPref(ProductTutorials.this, "CURRENTACTIVITY", "Home");
        startActivity(new Intent(ProductTutorials.this, HomePage.class));
    }

    @Override
    protected void onPause() {
        super.onPause();

        MyPrefrences.setValueInPref(ProductTutorials.this, "CURRENTACTIVITY", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyPrefrences.setValueInPref(ProductTutorials.this, "CURRENTACTIVITY", "ProductTutorial");

        // txt_Count is inherited and may be null, so the cart count is refreshed only when that
        // view exists.
        if(txt_Count != null){
            setCartCount();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        mSearchactionBar = menu.findItem(R.id.action_search);
        mSearchactionBar.setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_search) {
            searchData();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each call flips the search state. Closing restores the drawer's custom title view, and
     * opening replaces it with R.layout.search_bar.
     */
    protected void searchData() {

        // custom search bar
        if (isSearchOpened) {

            // Closing path. setFilter("") restores every section, and the title is finally reset
            // to "Product Tutorials", overriding the NMG name set just above.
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

            singleText.setText("Product Tutorials");
        } else {

            // Opening path. The title is hidden, and every text change refilters the list live.
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(R.layout.search_bar);

            singleText.setVisibility(View.GONE);
            edtSearch = (EditText) actionBar.getCustomView().findViewById(R.id.edtSearch);
            edtSearch.setHint("Search NMG");
            edtSearch.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                    String tmp = edtSearch.getText().toString();
                    if (tmp != null) {
                        setFilter(tmp);
                    }
                }
            });

            edtSearch.requestFocus();
            AppUtils.showSoftKeyboard(this, edtSearch);
            mSearchactionBar.setIcon(getResources().getDrawable(R.drawable.ic_close_white_24dp));
            isSearchOpened = true;
        }
    }

    /**
     * Matches headers whose getNmgDesc contains the query, ignoring case under the default locale.
     * For example, "Glue" becomes "glue" and matches "Wood Glue". An empty query restores every
     * header.
     */
    public void setFilter(String queryText) {

        String text = queryText.toLowerCase(Locale.getDefault());
        dProductURLLists.clear();
        if (text.length() == 0) {

            dProductURLLists.addAll(searchList);
        } else {

            for (D_ProductURLList dPromotionListH : searchList) {
                if (dPromotionListH.getNmgDesc().toLowerCase(Locale.getDefault()).contains(text)) {
                    dProductURLLists.add(dPromotionListH);
                }
            }
        }

        // Cleared first so rebuilding does not append duplicate sections, and nothing shows
        // when nothing matches.
        layTutorials.removeAllViews();
        if (dProductURLLists != null && dProductURLLists.size() > 0) {

            for(int i =0 ; i< dProductURLLists.size(); i++) {
                productURLList = dProductURLLists.get(i);
                addWorldLayout(productURLList);
            }
        }
    }


    /**
     * Only codes 1 (finished) and 2 (error) are logged, with the EXTRA_TEXT message; other codes
     * are ignored.
     */
    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {

        switch (resultCode) {

            case 1:
                Log.e("TAG==", "STATUS_FINISHED" + resultData.getString(Intent.EXTRA_TEXT));
                break;
            case 2:
                Log.e("TAG==", "STATUS_ERROR" + resultData.getString(Intent.EXTRA_TEXT));
                break;
        }
    }
}
