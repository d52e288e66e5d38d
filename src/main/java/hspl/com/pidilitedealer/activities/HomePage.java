/*
 * Runs the dealer home screen: it inflates the home layout into the drawer frame, then reads
 * points, badge counts and three lists (offers, recommended products, notifications) from
 * DatabaseHandler to fill the page. The three lists behave as an accordion; opening one re-reads
 * its data and closes the other two. Every tap goes through a gate on the background download
 * flag. Order-related taps set asynParameter (and schemepos for offers) and then run
 * InsertOrderTempAsynTask, which resets the selection preferences and makes sure a temp order row
 * exists before onPostExecute opens the screen that asynParameter names.
 */
package hspl.com.pidilitedealer.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.adapter.HomeNotificationAdapter;
import hspl.com.pidilitedealer.adapter.HomeSchemeAdapter;
import hspl.com.pidilitedealer.adapter.MyProductsAdapter;
import hspl.com.pidilitedealer.customview.CircleImageView;
import hspl.com.pidilitedealer.customview.CustomProgressDialog;
import hspl.com.pidilitedealer.customview.RecyclerViewWithNavigationArrows;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.interfaces.OnItemClickLisnter;
import hspl.com.pidilitedealer.interfaces.OnNotifcationClickLisnter;
import hspl.com.pidilitedealer.interfaces.OnProductItemClickLisnter;
import hspl.com.pidilitedealer.interfaces.OnRecyclerClickListner;
import hspl.com.pidilitedealer.model.DEALERGetPushNotificationResult;
import hspl.com.pidilitedealer.model.D_OrderTemp;
import hspl.com.pidilitedealer.model.D_SkuMaster;
import hspl.com.pidilitedealer.utils.AppSettings;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.CommonDialogs;
import hspl.com.pidilitedealer.utils.MyPrefrences;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapters report taps back through the listener interfaces: onClick(int) for schemes,
 * onProductClick for products and onNotifcationClick for notifications. Each receives an adapter
 * position that indexes the list field last given to that adapter.
 */
public class HomePage extends BaseDrawerActivity implements View.OnClickListener, OnItemClickLisnter, OnNotifcationClickLisnter, OnProductItemClickLisnter, OnRecyclerClickListner {
    public TextView txtView_cartCount,txt_productemptyView,txt_notificationemptyView,txt_schemeemptyView;
    private CircleImageView imageProfile;
    private TextView txtUserName, txtView_OfferCount;
    private DatabaseHandler dbHandler;
    private RecyclerViewWithNavigationArrows recyclerNotification, recyclerOffers, recyclerProductsForMe;
    MyProductsAdapter myProductsAdapter;
    private ImageView img_arrow, imgView_count,imgoffer_count,img_Notificationarrow,img_productarrow;
    private CustomProgressDialog progressDialog;
    /**
     * Item positions from the adapters index these lists directly, so each list must be the same
     * instance that was handed to its current adapter.
     */
    private ArrayList<DEALERGetPushNotificationResult> notificationResults=new ArrayList<>();
    private ArrayList<D_SkuMaster> d_skuMasterArrayList = new ArrayList<>();
    private ArrayList<D_SkuMaster> d_nmgMasterArrayList = new ArrayList<>();
    /**
     * Static, so it keeps its value across screens; it is set to "MainActivity" before the
     * balance, earnings and scheme screens are opened.
     */
    public static String fromMainActivity = "";
    /**
     * Picks the destination in InsertOrderTempAsynTask.onPostExecute; the values used are
     * "NewProduct", "Scheme" and "TakeOrder". It must be set before the task starts.
     */
    private String asynParameter = "";
    /**
     * Position of the tapped scheme, stored so onPostExecute can read d_skuMasterArrayList at that
     * index after the background work is done.
     */
    private int schemepos=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class supplies frameLayout, so the home layout has to be inflated into it
        // before initViews can find any views. The contest dialog appears only while it has not
        // been dismissed and the contest flag is "Y".
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.home, frameLayout);
        initViews();
        if(!AppSettings.getKEY_isDialogChecked()){
            if(AppSettings.getKEY_ContestFlag().equalsIgnoreCase("Y"))
                showDialog(this,"");
        }
    }

    @SuppressLint({"NewApi", "SetTextI18n"})
    private void initViews() {
        // Records the home screen as the current activity in shared preferences.
        MyPrefrences.setValueInPref(this, "CURRENTACTIVITY", "Home");
        dbHandler = new DatabaseHandler(this);
        singleText.setText(dbHandler.getDealerName());
        RelativeLayout view_cartCount = (RelativeLayout) findViewById(R.id.view);
        RelativeLayout view_Offercount = (RelativeLayout) findViewById(R.id.view2);
        txtView_cartCount = (TextView) findViewById(R.id.txtView_cartCount);
        view_cartCount.setOnClickListener(this);
        view_Offercount.setOnClickListener(this);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        imgView_count = (ImageView) findViewById(R.id.imgView_count);
        imgoffer_count = (ImageView) findViewById(R.id.imgoffer_count);
        img_Notificationarrow=(ImageView)findViewById(R.id.img_Notificationarrow);
        img_productarrow = (ImageView)findViewById(R.id.img_productarrow);
        LinearLayout lay_products = (LinearLayout) findViewById(R.id.lay_products);
        LinearLayout lay_myoffer = (LinearLayout) findViewById(R.id.lay_myoffer);
        lay_myoffer.setOnClickListener(this);
        imageProfile = (CircleImageView) findViewById(R.id.imageProfile);
        imageProfile.setOnClickListener(this);
        LinearLayout lay_Notification = (LinearLayout) findViewById(R.id.lay_Notification);
        LinearLayout btnEarn = (LinearLayout) findViewById(R.id.ln_earn);
        LinearLayout btnBal = (LinearLayout) findViewById(R.id.ln_bal);
        btnEarn.setOnClickListener(this);
        btnBal.setOnClickListener(this);
        lay_products.setOnClickListener(this);
        lay_Notification.setOnClickListener(this);

        recyclerNotification = (RecyclerViewWithNavigationArrows) findViewById(R.id.recyclerNotification);
        recyclerOffers = (RecyclerViewWithNavigationArrows) findViewById(R.id.recyclerOffers);
        recyclerProductsForMe = (RecyclerViewWithNavigationArrows) findViewById(R.id.recyclerProductsForMe);
        // Only the offers list starts open, and the other two start collapsed; an empty offer list
        // is hidden further down.
        recyclerNotification.setVisibility(View.GONE);
        recyclerProductsForMe.setVisibility(View.GONE);
        recyclerOffers.setVisibility(View.VISIBLE);

        txtUserName = (TextView) findViewById(R.id.txtUserName);
        txtUserName.setOnClickListener(this);
        txtView_OfferCount = (TextView) findViewById(R.id.txtView_OfferCount);
        TextView txt_earningsCount = (TextView) findViewById(R.id.txt_earningsCount);
        TextView txt_pointsCount = (TextView) findViewById(R.id.txt_pointsCount);
        TextView txt_khazanapoints= (TextView) findViewById(R.id.txt_khazanapoints);
        TextView txt_earnedtitle= (TextView) findViewById(R.id.txt_earnedtitle);
        txt_notificationemptyView = (TextView) findViewById(R.id.txt_notificationemptyView);
        txt_productemptyView= (TextView) findViewById(R.id.txt_productemptyView);
        txt_schemeemptyView = (TextView) findViewById(R.id.txt_schemeemptyView);
        LinearLayout lay_newOrder= (LinearLayout)findViewById(R.id.lay_newOrder);
        LinearLayout layExpressOrder = (LinearLayout)findViewById(R.id.lay_ExpressOrder);

        // The method references are cast to View.OnClickListener, so these two layouts go through
        // the same onClick(View) switch and its download gate.
        lay_newOrder.setOnClickListener((View.OnClickListener) HomePage.this::onClick);
        layExpressOrder.setOnClickListener((View.OnClickListener) HomePage.this::onClick);


        // Division code 10 labels the second figure as balance points and everything else as
        // in-bill discounts; the ln_bal tap checks the same code to choose its target screen.
        if(dbHandler.checkDivisionCode()==10){
            txt_earnedtitle.setText("My Earned Points");
            txt_khazanapoints.setText("My Balance Points");

        }else {
            txt_earnedtitle.setText("My Earned Points");
            txt_khazanapoints.setText("In-bill Discounts");

        }

        // Points are counted from the converted financial-year start date. Negative totals show as
        // "0", and "%.0f" drops the decimals by rounding, so 12.6 shows as "13".
        float proRatedPoints = dbHandler.getEarnedPoint(AppUtils.getConvertedDate(dbHandler.getFinStartDate()));
        if (proRatedPoints < 0) {
            txt_earningsCount.setText("0");
        } else {
            txt_earningsCount.setText(String.format("%.0f", proRatedPoints));
        }

        // Loyalty points use the same start date and the same clamp, so a result of -3 is shown as
        // "0".
        float loyalityPts = dbHandler.getLoyalityPtsNew(AppUtils.getConvertedDate(dbHandler.getFinStartDate()));

        if (loyalityPts < 0) {
            txt_pointsCount.setText("0");
        } else {
            txt_pointsCount.setText(String.format("%.0f", loyalityPts));
        }

        // The guide and both badges are set up before the lists are loaded, and the badges read
        // their counts straight from the database.
        showGuidelines();
        setNotificationCnt();
        setoffersCnt();

        d_nmgMasterArrayList=dbHandler.getRecommandedHome();
        notificationResults = dbHandler.getNotificationList();


        // The products and notifications recyclers are already hidden, so only an adapter is
        // attached here and they stay collapsed until their header is tapped.
        if ((d_nmgMasterArrayList.size()>0) && (d_nmgMasterArrayList != null)){
            myProductsAdapter = new MyProductsAdapter(HomePage.this, d_nmgMasterArrayList,this);
            recyclerProductsForMe.setAdapter(myProductsAdapter);
        }
        else {
            recyclerProductsForMe.setVisibility(View.GONE);
        }
        if ((notificationResults != null) && (notificationResults.size()>0)) {
            HomeNotificationAdapter notificationAdapter = new HomeNotificationAdapter(HomePage.this, notificationResults,this);
            recyclerNotification.setAdapter(notificationAdapter);
        }
        else {
            recyclerNotification.setVisibility(View.GONE);
        }



        // Schemes are read with flag "C", the same flag that onPostExecute sends to
        // SchemeDetailsActivity; an empty result hides the offers section that starts open.
        d_skuMasterArrayList = dbHandler.getSchemeProductList("C");
        if ((d_skuMasterArrayList != null) && (d_skuMasterArrayList.size()>0)) {
            HomeSchemeAdapter homeSchemeAdapter = new HomeSchemeAdapter(HomePage.this, d_skuMasterArrayList,this);
            recyclerOffers.setAdapter(homeSchemeAdapter);
        }
        else {
            recyclerOffers.setVisibility(View.GONE);
        }
        AppUtils.freeMemory();
    }

    /**
     * A count of 0 hides both the badge image and its number; any other count shows them with the
     * count as text.
     */
    public void setNotificationCnt(){
        int finalCount = dbHandler.getNotifationCount();
        if (finalCount == 0){
            txtView_cartCount.setVisibility(View.GONE);
            imgView_count.setVisibility(View.GONE);
        }else {
            txtView_cartCount.setVisibility(View.VISIBLE);
            imgView_count.setVisibility(View.VISIBLE);
            txtView_cartCount.setText(String.valueOf(finalCount));
        }
    }

    /**
     * Works like setNotificationCnt but uses the offer count, the offer badge image and the offer
     * count text.
     */
    public void setoffersCnt() {
        int finalCount = dbHandler.getOfferCount();
        if (finalCount == 0) {
            txtView_OfferCount.setVisibility(View.GONE);
            imgoffer_count.setVisibility(View.GONE);
        }else {
            txtView_OfferCount.setVisibility(View.VISIBLE);
            imgoffer_count.setVisibility(View.VISIBLE);
            txtView_OfferCount.setText(String.valueOf(finalCount));
        }
    }

    @Override
    public void onClick(View view) {
        if (AppSettings.getKEY_BackgroundDownloadFinished().equalsIgnoreCase("Y")) {
            switch (view.getId()) {
                case R.id.txtUserName:
                case R.id.imageProfile:
                    // Marking the dialog as checked keeps the contest dialog from reappearing on a
                    // later onCreate.
                    AppSettings.setKEY_isDialogChecked(true);
                    Intent profileIntent = new Intent(HomePage.this, ShowProfileActivity.class);
                    profileIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(profileIntent);
                    break;
                case R.id.lay_newOrder:
                    // asynParameter must be set before execute, because onPostExecute reads it to
                    // choose ProductListTabActivityNew.
                    asynParameter = "NewProduct";
                    new InsertOrderTempAsynTask(HomePage.this).execute();
                    break;
                case R.id.lay_ExpressOrder:{
                    // Express order data is seeded only when its count is 0, so tapping again does
                    // not add it a second time before the cart opens.
                    if (dbHandler.getOrdValueCountforExpressOrd() == 0) {
                        dbHandler.addDataExpressOrder();
                    }
                    Intent intent = new Intent(HomePage.this, ShowExpressOrdCartActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                    break;
                case R.id.lay_myoffer:
                    // Opening offers closes products and notifications. If the re-read list is
                    // empty, the section stays closed with a down arrow and no adapter is
                    // replaced.
                    if (recyclerOffers.getVisibility() == View.GONE){
                        // The offer list is re-read here and given a new adapter, so scheme taps
                        // index the list that was just read.
                        d_skuMasterArrayList = dbHandler.getSchemeProductList("C");
                        if (d_skuMasterArrayList.size()>0){
                            HomeSchemeAdapter homeSchemeAdapter = new HomeSchemeAdapter(HomePage.this, d_skuMasterArrayList, this);
                            recyclerOffers.setAdapter(homeSchemeAdapter);
                            img_arrow.setImageResource(R.drawable.uparrow_white);
                            recyclerOffers.setVisibility(View.VISIBLE);

                        }else{
                            img_arrow.setImageResource(R.drawable.downarrow_white);
                            recyclerOffers.setVisibility(View.GONE);
                        }

                        img_productarrow.setImageResource(R.drawable.downarrow_white);
                        img_Notificationarrow.setImageResource(R.drawable.downarrow_white);
                        recyclerProductsForMe.setVisibility(View.GONE);
                        recyclerNotification.setVisibility(View.GONE);

                    }else {
                        img_arrow.setImageResource(R.drawable.downarrow_white);
                        recyclerOffers.setVisibility(View.GONE);
                    }
                    break;
                case R.id.lay_products:
                    // On open, products close the offers and notifications, and all three arrows
                    // are reset so only the products arrow can point up.
                    if (recyclerProductsForMe.getVisibility() == View.GONE) {
                        // Like offers, products get a new adapter on each open, so the shown
                        // list matches what was just read.
                        d_nmgMasterArrayList = dbHandler.getRecommandedHome();
                        if (d_nmgMasterArrayList.size() > 0) {
                            myProductsAdapter = new MyProductsAdapter(HomePage.this, d_nmgMasterArrayList, this);
                            recyclerProductsForMe.setAdapter(myProductsAdapter);
                            img_productarrow.setImageResource(R.drawable.uparrow_white);
                            img_Notificationarrow.setImageResource(R.drawable.downarrow_white);
                            img_arrow.setImageResource(R.drawable.downarrow_white);
                            recyclerProductsForMe.setVisibility(View.VISIBLE);
                        } else {
                            img_productarrow.setImageResource(R.drawable.downarrow_white);
                            recyclerProductsForMe.setVisibility(View.GONE);
                            img_Notificationarrow.setImageResource(R.drawable.downarrow_white);
                            img_arrow.setImageResource(R.drawable.downarrow_white);
                        }

                        recyclerOffers.setVisibility(View.GONE);
                        recyclerNotification.setVisibility(View.GONE);
                    } else {
                        img_productarrow.setImageResource(R.drawable.downarrow_white);
                        recyclerProductsForMe.setVisibility(View.GONE);
                    }
                    break;
                case R.id.lay_Notification:
                    // Notifications handle an empty list differently: instead of the recycler,
                    // each tap toggles the empty-message text, and the arrow points up while that
                    // message shows.
                    if (recyclerNotification.getVisibility() == View.GONE) {
                        notificationResults = dbHandler.getNotificationList();
                        if (notificationResults.size() > 0) {
                            HomeNotificationAdapter notificationAdapter = new HomeNotificationAdapter(HomePage.this, notificationResults, this);
                            recyclerNotification.setAdapter(notificationAdapter);
                            img_Notificationarrow.setImageResource(R.drawable.uparrow_white);
                            img_productarrow.setImageResource(R.drawable.downarrow_white);
                            img_arrow.setImageResource(R.drawable.downarrow_white);
                            recyclerNotification.setVisibility(View.VISIBLE);
                            txt_notificationemptyView.setVisibility(View.GONE);
                            recyclerProductsForMe.setVisibility(View.GONE);
                            recyclerOffers.setVisibility(View.GONE);
                        } else {
                            if (txt_notificationemptyView.getVisibility() == View.VISIBLE) {
                                txt_notificationemptyView.setVisibility(View.GONE);
                                img_Notificationarrow.setImageResource(R.drawable.downarrow_white);
                                recyclerNotification.setVisibility(View.GONE);
                            } else {
                                txt_notificationemptyView.setVisibility(View.VISIBLE);
                                img_Notificationarrow.setImageResource(R.drawable.uparrow_white);
                                recyclerNotification.setVisibility(View.GONE);
                            }
                        }
                    }else {
                        // Closing also hides the empty-message text, so the next open starts from
                        // the recycler branch again.
                        img_Notificationarrow.setImageResource(R.drawable.downarrow_white);
                        txt_notificationemptyView.setVisibility(View.GONE);
                        recyclerNotification.setVisibility(View.GONE);
                    }
                    break;


                case R.id.ln_bal:
                    // With division code 10 this opens the same screen as ln_earn; other divisions
                    // open the invoice screen instead.
                    fromMainActivity = "MainActivity";
                    if(dbHandler.checkDivisionCode()==10){
                        Intent in = new Intent(HomePage.this, MyKhazanaTabActivity.class);
                        in.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(in);
                    }else {
                        Intent in = new Intent(HomePage.this, MyInvoiceActivity.class);
                        in.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(in);
                    }
                    break;
                case R.id.ln_earn:
                    fromMainActivity = "MainActivity";
                    Intent in = new Intent(HomePage.this, MyKhazanaTabActivity.class);
                    in.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(in);
                    break;
                default:
                    break;
            }
        } else {
            // This dialog comes back on every tap until the download flag becomes "Y".
            Dialog alertDialog = CommonDialogs.showDialogOK(HomePage.this, "Please Wait Data is Downloading..", getResources().getString(R.string.app_name), 0);
            alertDialog.show();
        }
    }

    /**
     * Setting CHECKVALUE back to "False" means later calls to showGuidelines use the Guidecount
     * branch. Any exception from building or showing the guide is printed and ignored, so the home
     * screen still loads.
     */
    private void showHomeGuideScreen() {
        try {
            HomeScreenGuide guide = new HomeScreenGuide(this);
            guide.setCanceledOnTouchOutside(true);
            MyPrefrences.setValueInPref(this, "CHECKVALUE", "False");
            MyPrefrences.setValueInPref(this, "FT_LOGIN", "False");
            if (!guide.isShowing()) {
                guide.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If CHECKVALUE is "True", the guide is shown no matter what. Otherwise it shows only while
     * Guidecount is 0; that count is then stored as 1, so later launches skip the guide.
     */
    private void showGuidelines() {
        if (MyPrefrences.getValueFromPref(this, "CHECKVALUE", "").equalsIgnoreCase("True")) {
            showHomeGuideScreen();
        } else {
            int intValueFromPref = MyPrefrences.getIntValueFromPref(this, "Guidecount", 0);
            if (intValueFromPref == 0) {
                showHomeGuideScreen();
                intValueFromPref++;
                MyPrefrences.setIntValueInPref(this, "Guidecount", intValueFromPref);
            }
        }
    }

    @Override
    public void onBackPressed() {
        List<D_OrderTemp> orderTempArrayList = dbHandler.getHeaderListCart();
        if (orderTempArrayList != null && orderTempArrayList.size() > 0) {
            final HomePage activity = this;
            Dialog mDialog = CommonDialogs.showListDialogOK(activity, orderTempArrayList);
            Button btn_Yes = (Button) mDialog.findViewById(R.id.btnOk);
            btn_Yes.setOnClickListener((View v) -> {
                mDialog.dismiss();
                Intent intent = new Intent(activity, ShowCartList.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
            });
        } else {
            final Dialog mDialog = CommonDialogs.showAlertDialog(this, "Alert", "Do you really want to exit ?", "Yes", "No");
            Button btnOk = (Button) mDialog.findViewById(R.id.btnOk);
            Button btnCancel = (Button) mDialog.findViewById(R.id.btnCancel);
            final HomePage activity = this;
            btnOk.setOnClickListener((View v) -> {
                mDialog.dismiss();
                activity.finish();
                activity.finishAffinity();
            });
            btnCancel.setOnClickListener((View v) -> mDialog.dismiss());
        }
    }

    @Override
    public void onClick(int schemepos) {
        fromMainActivity = "MainActivity";
        asynParameter = "Scheme";
        this.schemepos = schemepos;
        MyPrefrences.setIntValueInPref(HomePage.this, "OfferTabPos", 0);
        new InsertOrderTempAsynTask(HomePage.this).execute();
    }

    @Override
    protected void onResume() {
        // txt_Count belongs to the base class and may be absent, so the cart count is refreshed
        // only when it exists. Name and photo are set here so that changes made on the profile
        // screen show up when the user returns.
        super.onResume();
        if(txt_Count!=null){
            setCartCount();
        }
        txtUserName.setText("Welcome " + AppSettings.getKEY_OwnerName());

        if (!TextUtils.isEmpty(AppSettings.getKEY_ProfileImagePath())) {
            // Clearing the drawable first resets the view, so setting the same path again still
            // reloads the image. An empty path or a missing file falls back to user_icon.
            imageProfile.setImageDrawable(null);
            File imageFile = new File(AppSettings.getKEY_ProfileImagePath());
            if (!imageFile.exists()) {
                imageProfile.setImageResource(R.drawable.user_icon);
            } else {
                imageProfile.setImageURI(Uri.parse(AppSettings.getKEY_ProfileImagePath()));
            }
        } else {
            imageProfile.setImageResource(R.drawable.user_icon);
        }
    }

    @Override
    public void onProductClick(int pos) {
        // The tapped product group's code, name and image name are saved in AppSettings for
        // TakeOrderActivity, and the scheme SKU flag is cleared. The task then opens
        // TakeOrderActivity.
        AppSettings.setKEY_NMGCode(d_nmgMasterArrayList.get(pos).getNmgCode());
        AppSettings.setKEY_NMGName(d_nmgMasterArrayList.get(pos).getNmgDesc());
        AppSettings.setKEY_NmgImgName(d_nmgMasterArrayList.get(pos).getNmgImgName());
        MyPrefrences.setValueInPref(this, "FragmentName", "FromHome");
        AppSettings.setKEY_IsSchemeSku("");
        AppSettings.setKEY_NMGSelectedPos(0);
        asynParameter = "TakeOrder";
        new HomePage.InsertOrderTempAsynTask(this).execute();
    }

    @Override
    public void onNotifcationClick(int pos) {
        // The position is not used, so any tapped notification opens the full NotificationList.
        Intent intent = new Intent(HomePage.this, NotificationList.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * An inner, non-static task, so it reads and writes the activity's fields directly
     * (progressDialog, asynParameter, schemepos, dbHandler) and can start activities from
     * HomePage.this.
     */
    private class InsertOrderTempAsynTask extends AsyncTask<Void, Void, String> {
        Context cnt = null;

        InsertOrderTempAsynTask(Context context) {
            cnt = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is stored in the activity field and made non-cancelable, so it stays up
            // until onPostExecute dismisses it.
            progressDialog = new CustomProgressDialog(cnt, "Please Wait..");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            // Each order flow starts with the product tab, SKU and group positions at 0 and both
            // fragment markers empty. A temp order row is added only when the count is 0, so
            // running the task again adds no second row.
            MyPrefrences.setIntValueInPref(HomePage.this, "ProductTabPos", 0);
            AppSettings.setKEY_SKUSelectedPos(0);
            AppSettings.setKEY_NMGSelectedPos(0);
            MyPrefrences.setValueInPref(HomePage.this, "FromFragment", "");
            MyPrefrences.setValueInPref(HomePage.this, "FragmentName", "");
            if (dbHandler.getOrdValueCount() == 0) {
                dbHandler.addDataOrderTemp();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // The null and isShowing check lets the dismiss be skipped when no dialog is up.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // The three checks compare against different values, so at most one destination
                // opens for a given asynParameter.
                if (asynParameter.equalsIgnoreCase("NewProduct")) {
                    Intent intent = new Intent(HomePage.this, ProductListTabActivityNew.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    HomePage.this.startActivity(intent);
                }

                if(asynParameter.equalsIgnoreCase("Scheme")){
                    Intent projectIntent = new Intent(HomePage.this, SchemeDetailsActivity.class);
                    // schemepos indexes the list last read with flag "C", and the same "C" is
                    // passed on as Flag for the details screen.
                    projectIntent.putExtra("ProductCode", d_skuMasterArrayList.get(schemepos).getProductCode());
                    projectIntent.putExtra("ProductName", d_skuMasterArrayList.get(schemepos).getProductDesc());
                    projectIntent.putExtra("Flag", "C");
                    projectIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(projectIntent);
                }

                if (asynParameter.equalsIgnoreCase("TakeOrder")) {
                    Intent projectIntent = new Intent(HomePage.this, TakeOrderActivity.class);
                    projectIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(projectIntent);
                }
            }catch(Exception e){
                e.printStackTrace();
            }

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Builds the contest bubble dialog with no title, a transparent background, full width and
     * centred. The score is the total run count, drawn underlined. Closing it, pressing back or
     * opening View more each mark the dialog as checked, so onCreate does not show it again.
     */
    public void showDialog(Activity activity, String msg) {
        final  Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.gamification_bubble_dialog);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        ImageView imgClose = (ImageView)dialog.findViewById(R.id.img_close);
        ImageView img_bubble = (ImageView)dialog.findViewById(R.id.img_bubble);
        TextView txtScore = (TextView)dialog.findViewById(R.id.txt_score);
        TextView txtViewMore = (TextView) dialog.findViewById(R.id.txtviewmore);
        txtScore.setPaintFlags(txtScore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txtScore.setText(String.valueOf(dbHandler.getTotalNumberOfRuns()));
        imgClose.setOnClickListener(v -> {
            dialog.dismiss();
            AppSettings.setKEY_isDialogChecked(true);
        });
        // load the animation
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        // a lower amplitude gives a smaller bounce
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2,20);
        myAnim.setInterpolator(interpolator);
        img_bubble.startAnimation(myAnim);
        txtViewMore.setOnClickListener(v -> {
            // View more uses the same download gate as onClick before it opens the profile screen.
            if (AppSettings.getKEY_BackgroundDownloadFinished().equalsIgnoreCase("Y")) {
                dialog.dismiss();
                AppSettings.setKEY_isDialogChecked(true);
                Intent profileIntent = new Intent(HomePage.this, ShowProfileActivity.class);
                profileIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(profileIntent);
            } else {
                Dialog alertDialog = CommonDialogs.showDialogOK(HomePage.this, "Please Wait Data is Downloading..", getResources().getString(R.string.app_name), 0);
                alertDialog.show();
            }
        });
        dialog.show();
        // Returning true consumes every key while the dialog is up; only the back key also
        // dismisses it and marks it checked.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if(keyCode == KeyEvent.KEYCODE_BACK){
                dialog.dismiss();
                AppSettings.setKEY_isDialogChecked(true);
            }// consume every key event
            return true;
        });

    }


    /**
     * Computes 1 - e^(-t/amplitude)·cos(frequency·t). It starts at 0, overshoots and settles near
     * 1. With (0.2, 20), t≈0.157 gives cos = -1 and e^(-0.785)≈0.456, so about 1.46; t=1 gives
     * about 0.997.
     */
    public static class MyBounceInterpolator implements Interpolator {
        /**
         * These defaults (1 and 10) are always replaced, because the constructor sets both fields.
         */
        public double mAmplitude = 1;
        public double mFrequency = 10;

        MyBounceInterpolator(double amplitude, double frequency) {
            mAmplitude = amplitude;
            mFrequency = frequency;
        }

        @Override
        public float getInterpolation(float time) {
            // amplitude works as a decay time constant, so 0.2 makes the bounce die out within
            // about the first fifth of the run, while frequency sets how fast it oscillates.
            return (float) (-1 * Math.pow(Math.E, -time/ mAmplitude) *
                    Math.cos(mFrequency * time) + 1);
        }
    }

}
