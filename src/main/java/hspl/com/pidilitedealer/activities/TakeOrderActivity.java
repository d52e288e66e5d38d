/*
 * Shows one NMG's products so the user can enter order quantities, with the NMG's image, its USP,
 * share and video buttons, and scheme popups. initViews reads the NMG code, name and scheme code
 * from AppSettings and fills the header from the first database row for that NMG. In scheme-SKU
 * mode it also builds a quoted list of mother codes. Each onResume reloads the material rows into
 * a new TakeOrderAdapter. The adapter calls back into onClick(pos, eachqty, caseqty), which writes
 * quantities and values to the database and refreshes the cart count, or into onClick(View, int)
 * to open scheme dialogs. The search icon toggles the action bar between the title and a search
 * field that filters the adapter.
 */
package hspl.com.pidilitedealer.activities;

import android.app.Dialog;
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
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.adapter.TakeOrderAdapter;
import hspl.com.pidilitedealer.broadcast.SyncResultReceiver;
import hspl.com.pidilitedealer.constants.Constants;
import hspl.com.pidilitedealer.customview.LinearLayoutManagerWithSmoothScroller;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.interfaces.OnOrderAddtoCartListner;
import hspl.com.pidilitedealer.interfaces.OnRecyclerViewClickListner;
import hspl.com.pidilitedealer.model.D_SkuMaster;
import hspl.com.pidilitedealer.service.SyncLocalDataService;
import hspl.com.pidilitedealer.utils.AppSettings;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.CommonDialogs;
import hspl.com.pidilitedealer.utils.Gamification;
import hspl.com.pidilitedealer.utils.MyPrefrences;

import java.util.ArrayList;

public class TakeOrderActivity extends BaseDrawerActivity implements View.OnClickListener, SyncResultReceiver.Receiver, OnOrderAddtoCartListner, OnRecyclerViewClickListner {

    /**
     * URL and HowToUse come from the first NMG detail row. When either is empty, initViews
     * disables its button, and onClick checks the value again before use.
     */
    String URL = "", HowToUse = "", searchedproductName = "";
    private SyncResultReceiver mReceiver;
    private ImageView imgNew, imgChairman;
    private Button btnHowToUse, btnShowAds;
    private EditText edtSearch;
    private boolean isSearchOpened;
    private MenuItem mSearchactionBar;
    private TextView empty_view;
    private DatabaseHandler dbHandler;
    private RecyclerView productItemRecycler;
    /**
     * strSkuCode is the product code of the first NMG row. Together with strNmgCode it is the key
     * for loading materials and for every quantity and UOM update. mothercode stays empty unless
     * the screen is opened in scheme-SKU mode.
     */
    private String strNmgCode = "", strNmgName = "", strSkuCode = "", strSkuName = "", mothercode = "";
    /**
     * Each reload replaces this list and builds a new adapter from it, so the positions the
     * adapter reports to onClick(pos, ...) index into this same list.
     */
    private ArrayList<D_SkuMaster> materialArraylist = new ArrayList<>();
    TakeOrderAdapter adapter;
    /**
     * Set to 1 when the IsSchemeSku intent extra equals "SKU", otherwise 0. It is passed with
     * mothercode to getMaterialArrayList.
     */
    private int schemesku = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated into the base drawer activity's frameLayout, so the drawer and
        // action bar from the base class stay in place.
        getLayoutInflater().inflate(R.layout.product_take_order, frameLayout);
        initViews();
    }

    private void initViews() {

        MyPrefrences.setValueInPref(TakeOrderActivity.this, "CURRENTACTIVITY", "");
        singleText.setTextSize(12);
        singleText.setText(AppSettings.getKEY_NMGName());
        dbHandler = new DatabaseHandler(this);
        // mReceiver is handed to SyncLocalDataService in the intent extras, and the service's
        // results come back through onReceiveResult.
        mReceiver = new SyncResultReceiver(new Handler());
        mReceiver.setReceiver(this);
        productItemRecycler = (RecyclerView) findViewById(R.id.productItemRecycler);
        productItemRecycler.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(this));
        productItemRecycler.setHasFixedSize(true);

        imgNew = (ImageView) findViewById(R.id.imgNew);
        imgChairman = (ImageView) findViewById(R.id.imgChairman);

        imgNew.setOnClickListener(this);
        imgChairman.setOnClickListener(this);
        ImageView imageProduct = (ImageView) findViewById(R.id.imageProduct);
        ImageView imageShare = (ImageView) findViewById(R.id.imageShare);
        TextView txtProductName = (TextView) findViewById(R.id.txtProductName);
        TextView txtProductUSP = (TextView) findViewById(R.id.txtProductUSP);
        empty_view = (TextView) findViewById(R.id.empty_view);
        TextView txDisclaimer = (TextView) findViewById(R.id.txDisclaimer);
        txDisclaimer.setSelected(true);

        btnShowAds = (Button) findViewById(R.id.btnShowAds);
        btnHowToUse = (Button) findViewById(R.id.btnHowToUse);

        btnShowAds.setOnClickListener(this);
        btnHowToUse.setOnClickListener(this);

        strNmgCode = AppSettings.getKEY_NMGCode();
        strNmgName = AppSettings.getKEY_NMGName();
        String strSchemeCode = AppSettings.getKEY_SchemeCode();

        // Only the first returned row is used. If no rows are found, URL and HowToUse stay empty
        // and both video buttons end up disabled.
        ArrayList<D_SkuMaster> arrNmg = dbHandler.getNmgDetails(AppSettings.getKEY_NMGCode());
        if (arrNmg.size() > 0) {
            HowToUse = arrNmg.get(0).getHowToUse();
            URL = arrNmg.get(0).getURL();
            strSkuCode = arrNmg.get(0).getProductCode();
            strSkuName = arrNmg.get(0).getProductDesc();

            // A null USP is shown as empty text instead of the string "null".
            txtProductUSP.setText(String.valueOf(arrNmg.get(0).getProductUSP1() == null ? "" : arrNmg.get(0).getProductUSP1()));
            // The flags are matched against "Y" ignoring case. Any other value leaves the badge at
            // its layout-defined visibility.
            if (arrNmg.get(0).getISNewNmg().equalsIgnoreCase("Y")) {
                imgNew.setVisibility(View.VISIBLE);
            }
            if (arrNmg.get(0).getISChClubNmg().equalsIgnoreCase("Y")) {
                imgChairman.setVisibility(View.VISIBLE);
            }
        }

        // When the extra is missing or empty, schemesku and mothercode keep their defaults of 0
        // and "".
        String strIsSchemeMaterial = getIntent().getStringExtra("IsSchemeSku");
        if (!TextUtils.isEmpty(strIsSchemeMaterial)) {
            if (strIsSchemeMaterial.equalsIgnoreCase("SKU")) {
                schemesku = 1;
                // Quoted, comma separated list of mother codes for the SQL IN clause
                mothercode = dbHandler.getMotherCode(strNmgCode, strSchemeCode).toString().replace("[", "").replace("]", "").replace(" ", "").replace(",", "','");
                // Example: a mother-code list [A1, B2] prints as "[A1, B2]", the replacements turn
                // it into A1','B2, and wrapping it gives 'A1','B2'. Any spaces inside a code are
                // stripped as well.
                mothercode = "'" + mothercode + "'";
            } else {
                schemesku = 0;
            }
        }
        // Picasso shows the img drawable while the image loads and keeps it if loading fails.
        Picasso.with(this).load(Constants.ImagesURL + AppSettings.getKEY_NmgImgName())
                .error(R.drawable.img)
                .placeholder(R.drawable.img)
                .into(imageProduct);
        txtProductName.setText(strNmgName);
        final TakeOrderActivity activity = this;
        // The share text is built when the user taps, so it uses the strSkuName and strNmgName
        // values current at that moment.
        imageShare.setOnClickListener(v -> {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "Product Name:" + activity.strSkuName + "\n" + "Nmg Name:" + activity.strNmgName + "\n";
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Pidilite Product Info");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
        });
        // The buttons are disabled and dimmed to 30% alpha so the missing content is visible at a
        // glance.
        if (TextUtils.isEmpty(HowToUse)) {
            btnHowToUse.setEnabled(false);
            btnHowToUse.setAlpha(0.3f);
        }
        if (TextUtils.isEmpty(URL)) {
            btnShowAds.setEnabled(false);
            btnShowAds.setAlpha(0.3f);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // txt_Count belongs to the base activity. The cart count is refreshed only once that view
        // exists.
        if (txt_Count != null) {
            setCartCount();
        }
        // Reloading on every resume means the rows show the quantities currently stored in the
        // database, including changes made on other screens.
        setMaterialAdpter(strNmgCode, strSkuCode);
    }

    private void setMaterialAdpter(String nmgcode, String productcode) {
        materialArraylist.clear();
        materialArraylist = dbHandler.getMaterialArrayList(nmgcode, productcode, schemesku, mothercode);
        if (materialArraylist.size() > 0 && materialArraylist != null) {
            productItemRecycler.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.GONE);
            // The activity is passed both as the context and as the listener for the adapter's
            // quantity and click callbacks.
            adapter = new TakeOrderAdapter(this, materialArraylist, this, nmgcode, this);
            productItemRecycler.setAdapter(adapter);
        } else {
            // With no rows, the list is hidden and the empty view is shown. adapter keeps its
            // previous value, which is null on a first load.
            empty_view.setVisibility(View.VISIBLE);
            productItemRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(int pos, int eachqty, int caseqty) {
        String skucode = materialArraylist.get(pos).getMaterialCode();
        float strPTRSKU = Float.parseFloat(materialArraylist.get(pos).getPTR());
        float strCasePack = Float.parseFloat(materialArraylist.get(pos).getCasePack());
        float calculatedeachqty = eachqty;
        float strTotalQty = caseqty * strCasePack + calculatedeachqty;
        if (strTotalQty > 0) {
            dbHandler.updateCaseQty(strNmgCode, strSkuCode, skucode, caseqty, calculatedeachqty, strTotalQty, strTotalQty * strPTRSKU);
            setCartCount();
            // The UOM becomes "Cases" whenever any cases are entered, and "each" only when there
            // are loose units alone.
            if (caseqty > 0) {
                dbHandler.updateBaseUOM(strNmgCode, strSkuCode, skucode, "Cases");
            } else if (eachqty > 0) {
                dbHandler.updateBaseUOM(strNmgCode, strSkuCode, skucode, "each");
            }
        } else {
            // A zero or negative total stores a value of 0 and leaves the base UOM unchanged.
            dbHandler.updateCaseQty(strNmgCode, strSkuCode, skucode, caseqty, calculatedeachqty, strTotalQty, 0);
            setCartCount();
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the fields set in initViews.
        if (v == btnHowToUse) {
            if (!TextUtils.isEmpty(HowToUse)) {
                // When offline, only a toast is shown: the video, the gamification call and the
                // sync all need a connection.
                if (AppUtils.isConnectingToInternet(this)) {
                    Intent playVideo = new Intent(Intent.ACTION_VIEW);
                    playVideo.setData(Uri.parse(HowToUse));
                    startActivity(playVideo);
                    // After opening the video, the view is recorded through Gamification and
                    // SyncLocalDataService is started with request id 103. The ads button below
                    // follows the same steps with RunAVideos.
                    Gamification.RunPVideos(this, strNmgCode);
                    Intent intent = new Intent(Intent.ACTION_SYNC, null, this, SyncLocalDataService.class);
                    intent.putExtra("receiver", mReceiver);
                    intent.putExtra("requestId", 103);
                    this.startService(intent);
                } else {
                    AppUtils.showToast(this, getResources().getString(R.string.internet_connection));
                }

            } else {
                AppUtils.showToast(this, "No Data Available.");
            }
        } else if (v == btnShowAds) {
            if (URL != null && !URL.isEmpty()) {
                if (AppUtils.isConnectingToInternet(this)) {
                    Intent playVideo = new Intent(Intent.ACTION_VIEW);
                    playVideo.setData(Uri.parse(URL));
                    startActivity(playVideo);
                    Gamification.RunAVideos(this, strNmgCode);
                    Intent intent = new Intent(Intent.ACTION_SYNC, null, this, SyncLocalDataService.class);
                    intent.putExtra("receiver", mReceiver);
                    intent.putExtra("requestId", 103);
                    this.startService(intent);
                } else {
                    AppUtils.showToast(this, getResources().getString(R.string.internet_connection));
                }
            } else {
                AppUtils.showToast(this, "No Data Available.");
            }
        } else if (v == imgNew) {
            CommonDialogs.showDialogOK(this, "New Product.", "Product", R.drawable.ic_close_white_24dp);
        } else if (v == imgChairman) {
            CommonDialogs.showDialogOK(this, "Chairman\u2019s Club Product.", "Chairman Club", R.drawable.ic_close_white_24dp);
        }
    }

    @Override
    public void onBackPressed() {
        // The stored IsSchemeSku setting is cleared on every back press, whichever route is taken
        // below.
        AppSettings.setKEY_IsSchemeSku("");
        final String fromFragmentHomePage = MyPrefrences.getValueFromPref(this,
                "FragmentName", "");
        // When the screen was reached from the home page, it opens ProductListTabActivityNew on
        // tab position 1 without finishing itself. Otherwise it just finishes.
        if (fromFragmentHomePage.equalsIgnoreCase("FromHome")) {
            MyPrefrences.setIntValueInPref(this, "ProductTabPos", 1);
            MyPrefrences.setValueInPref(this, "FromFragment", "FromOrder");
            Intent i = new Intent(TakeOrderActivity.this, ProductListTabActivityNew.class);
            startActivity(i);
        } else {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // The search item is found and shown each time the menu is prepared, which is also what
        // sets mSearchactionBar for later calls.
        mSearchactionBar = menu.findItem(R.id.action_search);
        mSearchactionBar.setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.action_search:
                searchData();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Closing an open search first restores the normal title bar before the icon is hidden.
     * mSearchactionBar must already be set by onPrepareOptionsMenu.
     */
    public void hideSearchMenu() {
        if (isSearchOpened) {
            searchData();
        }
        mSearchactionBar.setVisible(false);
    }

    @Override
    public void onDestroy() {
        // An open search is closed here so the action bar is restored before the activity is
        // destroyed.
        if (isSearchOpened) {
            searchData();
        }
        if (mSearchactionBar != null) {
            mSearchactionBar.setVisible(false);
        }
        super.onDestroy();
    }

    protected void searchData() {
        // isSearchOpened is the only state flag. Closing restores mCustomView with the NMG name,
        // clears the filter and resets the icon. Opening swaps in the search_bar layout.
        if (isSearchOpened) {
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setCustomView(mCustomView);
            singleText.setText(AppSettings.getKEY_NMGName());
            actionBar.setDisplayShowTitleEnabled(false);
            singleText.setVisibility(View.VISIBLE);
            AppUtils.hideSoftKeyboard(this);
            mSearchactionBar.setIcon(this.getResources().getDrawable(R.drawable.ic_search_white_24dp));
            searchedproductName = "";
            isSearchOpened = false;
            // An empty filter shows every row again. The adapter is null when no materials were
            // loaded.
            if (adapter != null) {
                adapter.setFilter("");
            }
        } else {

            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(R.layout.search_bar);
            singleText.setVisibility(View.GONE);

            // Each time the search opens, the EditText is taken from the newly set custom view and
            // given a fresh TextWatcher.
            edtSearch = (EditText) actionBar.getCustomView().findViewById(R.id.edtSearch);
            edtSearch.setHint("Search Product");
            edtSearch.addTextChangedListener(new TextWatcher() {


                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit filters the current adapter with the full field text.
                    if (adapter != null) {
                        adapter.setFilter(s.toString());
                    }
                }
            });
            edtSearch.requestFocus();
            AppUtils.showSoftKeyboard(this, edtSearch);
            mSearchactionBar.setIcon(this.getResources().getDrawable(R.drawable.ic_close_white_24dp));
            isSearchOpened = true;
        }
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // 1 = finished, 2 = error
        switch (resultCode) {
            case 1:
                String fname = resultData.getString(Intent.EXTRA_TEXT);
                Log.e("TAG==", "STATUS_FINISHED" + fname);
                break;
            case 2:
                String error = resultData.getString(Intent.EXTRA_TEXT);
                Log.e("TAG==", "STATUS_ERROR" + error);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v, int position) {
        // The clicked row position is not used: both icons show the schemes for the whole NMG.
        if (v.getId() == R.id.imgOffer) {
            showSchemeDialog(strNmgCode, "QPS");
        }
        if (v.getId() == R.id.imgInvoice) {
            showSchemeDialog(strNmgCode, "Inbill");
        }
    }

    /*Show Offers List*/
    public void showSchemeDialog(String strNmgCode, String strType) {
        String strTitle;
        // Any type other than QPS gets the In-Bill title.
        if (strType.equalsIgnoreCase("QPS")) {
            strTitle = "Scheme";
        } else {
            strTitle = "In-Bill Scheme";
        }
        // The scheme titles are joined one per line. An empty list gives an empty message.
        String offerName = TextUtils.join("\n", (ArrayList) dbHandler.getSchemeTitleList(strNmgCode, strType));
        final Dialog dialog = CommonDialogs.showNMGDialogOK(this, offerName, strTitle, R.drawable.ic_close_white_24dp);
        // The dialog cannot be cancelled, so only the OK and close buttons dismiss it.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.btnOk).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btnCloseDialog).setOnClickListener(v -> dialog.dismiss());
    }
}
