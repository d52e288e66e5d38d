/*
 * Base activity for screens shown inside a 3D side drawer. It inflates the shared drawer layout,
 * exposes content_frame as frameLayout, and builds a drawer menu whose entries depend on database
 * flags. Drawer taps are debounced, blocked until the background download flag is set, and mapped
 * by list position either straight to a destination activity or through InsertOrderTempAsynTask,
 * which resets listing preferences and makes sure an order temp row exists before it navigates.
 * The action bar carries a custom title view plus cart and notification badges read from
 * DatabaseHandler. onResume refreshes the drawer header's user name and picture from AppSettings.
 */
package hspl.com.pidilitedealer.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.MenuItemCompat;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.activities.Lead.MyLeadsListActivity;
import hspl.com.pidilitedealer.activities.User.MyUserListActivity;
import hspl.com.pidilitedealer.adapter.DrawerCustomAdapter;
import hspl.com.pidilitedealer.base.BaseActivity;
import hspl.com.pidilitedealer.customview.CircleImageView;
import hspl.com.pidilitedealer.customview.CustomProgressDialog;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.model.ItemObject;
import hspl.com.pidilitedealer.utils.Advance3DDrawerLayout;
import hspl.com.pidilitedealer.utils.AppSettings;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.CommonDialogs;
import hspl.com.pidilitedealer.utils.MyPrefrences;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * View fields are filled in two stages. Drawer and action bar views are set in initDrawers during
 * onCreate, but the cart and notification badge views are set only in onCreateOptionsMenu. Any
 * code that touches the badges must therefore run after the options menu has been created.
 */
public class BaseDrawerActivity extends BaseActivity {
    /**
     * Both titles start as the activity title in onCreate; the drawer toggle puts mTitle on the
     * action bar when the drawer closes and mDrawerTitle when it opens.
     */
    private CharSequence mTitle, mDrawerTitle;
    public ListView mDrawerList;
    public Advance3DDrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private ImageView notification_icon;
    public TextView txt_Count;
    private ImageView image_count;
    public ActionBar actionBar;
    public TextView title;
    public FrameLayout frameLayout;
    public TextView txtView_cartCount;
    RelativeLayout rel_notification;
    /**
     * Starts false. While it is true and the cart has items, tapping the cart icon does nothing.
     */
    public boolean isCartOpen = false;
    View mCustomView;
    private TextView txtUserName;
    public CircleImageView profilePic;
    public RelativeLayout r1;
    public TextView singleText;
    public ImageButton forword_imagebutton;
    public TextView skuBackTxt, skuNxtTxt;
    public LinearLayout layLogout;
    private CustomProgressDialog progressDialog;
    /**
     * Picks the screen InsertOrderTempAsynTask opens when it finishes: "Product", "Offers" or
     * "myorder", compared ignoring case. Any other value, including the starting empty string,
     * makes the task open nothing.
     */
    private String asynFlag = "";
    /**
     * Static, so these values are shared by every instance of this activity and its subclasses.
     * When isNotifcationOpen is true, the notification icon does not open the list again;
     * isDrawerOpend is set true whenever a Switch Division entry is tapped.
     */
    public static boolean isNotifcationOpen, isDrawerOpend;
    DatabaseHandler dbHandler;
    /**
     * Elapsed-realtime milliseconds of the last drawer tap that was accepted; taps dropped by the
     * one-second debounce do not update it.
     */
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The base layout must provide drawer_layout, left_drawer, content_frame and
        // reletiveLayoutOneHeading, since they are looked up by id here and in initDrawers.
        setContentView(R.layout.base_drawer);
        mTitle = mDrawerTitle = getTitle();

        frameLayout = (FrameLayout) findViewById(R.id.content_frame);
        // Must be non-null, because initDrawers configures the action bar without a null check;
        // the activity theme therefore has to supply an action bar.
        actionBar = getSupportActionBar();

        initDrawers();
    }

    /**
     * Builds the drawer in a fixed order: visual settings, header and footer views, the menu list,
     * the toggle, the custom action bar view and finally the item click handler. Click positions
     * are tied to the order of masterList, so adding or moving an entry means changing the
     * position numbers in the click handler as well.
     */
    public void initDrawers() {
        // Captured so the lambdas and anonymous listeners below can start activities and show
        // dialogs from this activity.
        final Activity activity = this;

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // One handler per activity, shared by the menu builder, the click handlers, the badge
        // setters and the async task.
        dbHandler = new DatabaseHandler(activity);
        mDrawerLayout = (Advance3DDrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList = (ListView) findViewById(R.id.left_drawer);

        mDrawerLayout.setViewScale(Gravity.START, 0.96f); // Setting views scale on drawer open

        mDrawerLayout.setRadius(Gravity.START, 20); // Setting radius of views corners on drawer open

        // Set color for the overlay
        mDrawerLayout.setViewScrimColor(Gravity.START, Color.TRANSPARENT); // Setting color of overlay

        mDrawerLayout.setViewElevation(Gravity.START, 8); // Setting elevation of view on drawer open for drop shadow

        mDrawerLayout.setViewRotation(Gravity.START, 15); // Rotating views on drawer open

        // Inflated with no parent because ListView attaches them as header and footer. The header
        // occupies list position 0, which shifts every menu entry down by one, so Home is position
        // 1.
        View header = getLayoutInflater().inflate(R.layout.drawer_header, null, false);
        View footer = getLayoutInflater().inflate(R.layout.drawer_logout, null, false);

        txtUserName = (TextView) header.findViewById(R.id.txt_username);
        profilePic = (CircleImageView) header.findViewById(R.id.profileImage);
        layLogout = (LinearLayout) footer.findViewById(R.id.layLogout);

        // Opens the profile through onProfileClick, passing the name the header currently shows.
        txtUserName.setOnClickListener(v -> onProfileClick(txtUserName.getText().toString()));

        // Unlike the name tap, the picture tap passes no user name and finishes this activity
        // after starting the profile screen.
        profilePic.setOnClickListener(v -> {
            // Navigation only proceeds when the AppSettings download flag is "Y" in any case. Any
            // other value shows the wait message instead, and the same gate guards logout, profile
            // and every drawer entry.
            if (AppSettings.getKEY_BackgroundDownloadFinished().equalsIgnoreCase("Y")) {
                activity.startActivity(new Intent(activity, ShowProfileActivity.class));
                activity.finish();
            } else {
                CommonDialogs.showDialogOK(activity,
                        "Please Wait Data is Downloading..",
                        getResources().getString(R.string.app_name),
                        0).show();

            }
        });

        // Logout asks for confirmation through a two-button dialog; btnOk and btnCancel are looked
        // up inside the dialog that CommonDialogs returns.
        layLogout.setOnClickListener(v -> {
            final Dialog dialog = CommonDialogs.showAlertDialog(activity, "Alert", "Do you really want to logout ?", "Yes", "No");
            Button btnOk = dialog.findViewById(R.id.btnOk);
            Button btnCancel = dialog.findViewById(R.id.btnCancel);

            btnOk.setOnClickListener(view -> {
                dialog.dismiss();

                // The download check runs again after the user confirms, so logout is refused
                // while data is still downloading even though the dialog was accepted.
                if (AppSettings.getKEY_BackgroundDownloadFinished().equalsIgnoreCase("Y")) {
                    Intent logoutIntent = new Intent(activity, LoginActivity.class);
                    // These clear flags plus finishAffinity remove this activity and the ones
                    // under it in the same task with the same affinity, so Back from the login
                    // screen does not return to the drawer screens.
                    logoutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    logoutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(logoutIntent);
                    activity.finishAffinity();
                } else {
                    CommonDialogs.showDialogOK(activity,
                            "Please Wait Data is Downloading..",
                            getResources().getString(R.string.app_name),
                            0).show();
                }


            });

            btnCancel.setOnClickListener(v1 -> dialog.dismiss());
        });

        // Added before setAdapter, which older Android releases require for ListView header and
        // footer views.
        mDrawerList.addHeaderView(header);
        mDrawerList.addFooterView(footer);

        // Entry order fixes the click positions. With the enrollment flag "Y" the positions are:
        // Home 1, My Schemes 2, Points 3, New Order 4, My Orders 5, My Invoice Reports 6,
        // Chairman's Club 7, calculator 8, My Users 9, My Leads 10, Product Tutorials 11,
        // Advertisements 12, Feedback 13, Help 14 and Switch Division 15. Without the flag the two
        // enrollment entries drop out, and My Users through Switch Division become 7 to 13.
        List<ItemObject> masterList = new ArrayList<ItemObject>();

        masterList.add(new ItemObject("Home", R.drawable.homes));
        masterList.add(new ItemObject("My Schemes", R.drawable.offers));

        // Only the label depends on whether checkDivisionCode returns 70; position 3 opens the
        // same points screen either way.
        if (dbHandler.checkDivisionCode() == 70)
            masterList.add(new ItemObject("My Bandhan Points", R.drawable.loyalty));
        else
            masterList.add(new ItemObject("My Khazana Points", R.drawable.loyalty));

        // New Order sits at position 4 and is routed through the async task with asynFlag
        // "Product".
        masterList.add(new ItemObject("New Order", R.drawable.products));
        masterList.add(new ItemObject("My Orders", R.drawable.invoice));
        masterList.add(new ItemObject("My Invoice Reports", R.drawable.feedback));

        // The enrollment flag is read here and again on every tap. The position mapping in the
        // click handler only lines up while both reads give the same answer.
        if (dbHandler.getEnrollmentFlag().equalsIgnoreCase("Y")) {
            masterList.add(new ItemObject("Pidilite Chairman's Club", R.drawable.chairman));
            masterList.add(new ItemObject("PidiPoint Calculator", R.drawable.pidi_calculator));
        }

        masterList.add(new ItemObject("My Users", R.drawable.ic_menu_user));
        masterList.add(new ItemObject("My Leads", R.drawable.ic_menu_lead));
        masterList.add(new ItemObject("Product Tutorials", R.drawable.tutorial));
        masterList.add(new ItemObject("Advertisements", R.drawable.advertisement));
        masterList.add(new ItemObject("Feedback", R.drawable.feedback));
        masterList.add(new ItemObject("Help", R.drawable.help));

        // Switch Division is added only when the dealer has more than one division sales group;
        // with zero or one group the list ends at Help.
        if (dbHandler.dealerGetDivisionSalesGroupResultList().size() > 1)
            masterList.add(new ItemObject("Switch Division", R.drawable.switch_icon));

        // Add Drawer Item to dataList
        mDrawerList.setAdapter(new DrawerCustomAdapter(activity, masterList));

        // Anonymous subclass of the toggle: it keeps the indicator handling from super and also
        // swaps the action bar title on open and close.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close) {

            @Override
            public void onDrawerClosed(View view) {

                super.onDrawerClosed(view);
                getSupportActionBar().setTitle(mTitle);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                getSupportActionBar().setTitle(mDrawerTitle);
                // Hides the soft keyboard so it does not stay over the drawer once the drawer
                // opens.
                AppUtils.hideSoftKeyboard(BaseDrawerActivity.this);
            }
        };

        // setDrawerListener replaces any earlier listener, so the toggle becomes the one listener
        // receiving open, close and slide events.
        mDrawerLayout.setDrawerListener(mDrawerToggle);

        mDrawerToggle.setDrawerIndicatorEnabled(true);

        actionBar.setDisplayShowTitleEnabled(false);

        // Custom action bar view holding the heading and the SKU back and forward controls;
        // subclasses reach these through the public fields assigned below.
        mCustomView = LayoutInflater.from(activity).inflate(R.layout.actionbar_layout, null);
        actionBar.setCustomView(mCustomView);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        // Looked up in the activity layout, unlike the fields after it, which come from the custom
        // action bar view.
        r1 = (RelativeLayout) findViewById(R.id.reletiveLayoutOneHeading);
        singleText = (TextView) actionBar.getCustomView().findViewById(R.id.singleText);

        forword_imagebutton = (ImageButton) actionBar.getCustomView().findViewById(R.id.forword_imagebutton);
        skuBackTxt = (TextView) actionBar.getCustomView().findViewById(R.id.skuListBckText);
        skuNxtTxt = (TextView) actionBar.getCustomView().findViewById(R.id.skuListForwordText);

        // Maps a tap to a destination by list position. Most branches first check the
        // CURRENTACTIVITY preference; if it already names the target screen, the drawer just
        // closes instead of starting that screen again.
        mDrawerList.setOnItemClickListener((parent, view, position, id) -> {
            // Ignore repeated taps within one second
            if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000){
                return;
            }

            lastClickTime = SystemClock.elapsedRealtime();

            if (AppSettings.getKEY_BackgroundDownloadFinished().equalsIgnoreCase("Y")) {
                // Home has no current-screen check: it always closes the drawer and restarts
                // HomePage.
                if (position == 1) {// Home
                    mDrawerLayout.closeDrawers();

                    Intent in = new Intent(activity, HomePage.class);
                    // setFlags replaces any earlier flags and addFlags then ORs in the rest.
                    // CLEAR_TASK only takes effect together with NEW_TASK, so the target starts in
                    // a cleared task with none of the old stack left under it.
                    in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(in);
                } else if (position == 2) { // My Scemes
                    // The scheme tab index is reset to 0 before the current-screen check, so it is
                    // reset even when Schemes is already showing.
                    MyPrefrences.setIntValueInPref(activity,
                            "OfferTabPos", 0);

                    if (MyPrefrences.getValueFromPref(activity, "CURRENTACTIVITY", "").equals("Offers")) {
                        mDrawerLayout.closeDrawers();
                    } else {
                        // Goes through the async task, so navigation waits until the order temp
                        // row exists; onPostExecute reads "Offers" and opens MySchemeTabActivity.
                        asynFlag = "Offers";
                        new InsertOrderTempAsynTask(activity).execute();
                    }
                } else if (position == 3) { // My Khazana Points
                    if (MyPrefrences.getValueFromPref(activity, "CURRENTACTIVITY", "").equals("Khazana")) {
                        mDrawerLayout.closeDrawers();
                    } else {
                        // Opened directly, with no async work, in a cleared task like the other
                        // direct routes.
                        Intent in = new Intent(activity, MyKhazanaTabActivity.class);
                        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        activity.startActivity(in);
                    }
                } else if (position == 4) { // My Produts
                    if (MyPrefrences.getValueFromPref(activity, "CURRENTACTIVITY", "").equals("Product")) {
                        mDrawerLayout.closeDrawers();
                    } else {
                        asynFlag = "Product";
                        new InsertOrderTempAsynTask(activity).execute();
                    }
                } else if (position == 5) { // My Orders
                    if (MyPrefrences.getValueFromPref(activity, "CURRENTACTIVITY", "").equals("Orders")) {
                        mDrawerLayout.closeDrawers();
                    } else {
                        // CurrentTabPos is set to 0 here and again in onPostExecute, just before
                        // My Orders opens.
                        MyPrefrences.setIntValueInPref(activity, "CurrentTabPos", 0);
                        asynFlag = "myorder";
                        new InsertOrderTempAsynTask(activity).execute();
                    }
                } else if (position == 6) { // My Invoice Reports
                    if (MyPrefrences.getValueFromPref(activity, "CURRENTACTIVITY", "").equals("MyInvoice")) {
                        mDrawerLayout.closeDrawers();
                    } else {
                        Intent in = new Intent(activity, MyInvoiceActivity.class);
                        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        activity.startActivity(in);
                    }
                }

                // ENROLLMENT_CHECKING
                if (dbHandler.getEnrollmentFlag().equalsIgnoreCase("Y")) {
                    if (position == 7) { // Chairmans Club
                        if (MyPrefrences.getValueFromPref(activity,
                                "CURRENTACTIVITY", "").equals("Chairman")) {
                            mDrawerLayout.closeDrawers();
                        } else {
                            Intent in = new Intent(activity, ChairmansClubList.class);
                            in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            activity.startActivity(in);
                        }
                    } else if (position == 8) { // PidiPoint Calculator
                        Intent in = new Intent(activity, ProgramEnrollmentActivity.class);
                        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        activity.startActivity(in);
                    } else if (position == 9) { // Pidi Users
                        if (MyPrefrences.getValueFromPref(activity,
                                "CURRENTACTIVITY", "").equals("MyUser")) {
                            mDrawerLayout.closeDrawers();
                        } else {
                            Intent in = new Intent(activity, MyUserListActivity.class);
                            in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            activity.startActivity(in);
                        }
                    } else if (position == 10) { // Leads
                        if (MyPrefrences.getValueFromPref(activity,
                                "CURRENTACTIVITY", "").equals("MyLeads")) {
                            mDrawerLayout.closeDrawers();
                        } else {
                            Intent in = new Intent(activity,
                                    MyLeadsListActivity.class);
                            in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            activity.startActivity(in);
                        }
                    } else if (position == 11) { // Product Tutorial
                        if (MyPrefrences.getValueFromPref(activity,
                                "CURRENTACTIVITY", "").equals(
                                "ProductTutorial")) {
                            mDrawerLayout.closeDrawers();
                        } else {
                            Intent in = new Intent(activity,
                                    ProductTutorials.class);
                            in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            activity.startActivity(in);
                        }
                    } else if (position == 12) { // Advertiesment
                        if (MyPrefrences.getValueFromPref(activity,
                                "CURRENTACTIVITY", "").equals(
                                "Advertisement")) {
                            mDrawerLayout.closeDrawers();
                        } else {
                            Intent in = new Intent(activity,
                                    AdvertisementList.class);
                            in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            activity.startActivity(in);
                        }
                    } else if (position == 13) { // Survey
                        if (MyPrefrences.getValueFromPref(activity, "CURRENTACTIVITY", "").equals("Survey")) {
                            mDrawerLayout.closeDrawers();
                        } else {
                            Intent in = new Intent(activity, SurveyListActivity.class);
                            in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            activity.startActivity(in);
                        }
                    } else if (position == 14) { // Helpline
                        if (MyPrefrences.getValueFromPref(activity,
                                "CURRENTACTIVITY", "").equals(
                                "Helpline")) {
                            mDrawerLayout.closeDrawers();
                        } else {
                            Intent in = new Intent(activity, HelplineList.class);
                            in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            activity.startActivity(in);
                        }
                    } else if (position == 15) {
                        // Set before the current-screen check, so the flag becomes true even when
                        // the tap only closes the drawer.
                        isDrawerOpend = true;

                        if (MyPrefrences.getValueFromPref(activity,
                                "CURRENTACTIVITY", "").equals("Switch")) {
                            mDrawerLayout.closeDrawers();
                        } else {
                            // Confirming clears both carts and then starts SelectDivision in a
                            // cleared task. Back only dismisses the dialog and leaves both carts
                            // untouched.
                            final Dialog dialog = CommonDialogs.showAlertDialog(activity, "Switch Division",
                                    "You will lose orders not submitted from your cart if you change your division ! ", "OK", "Back");
                            dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    dbHandler.clearCart();// FMCG Order Cart
                                    dbHandler.ExpressOrd_clearCart();// Express Order cart

                                    Intent in = new Intent(activity, SelectDivision.class);
                                    in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    activity.startActivity(in);
                                }
                            });

                            dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    }
                } else {
                    // Without enrollment the same screens sit two positions earlier, running from
                    // My Users at 7 to Switch Division at 13.
                    if (position == 7) { // Pidi Users
                        if (MyPrefrences.getValueFromPref(activity,
                                "CURRENTACTIVITY", "").equals("MyUser")) {
                            mDrawerLayout.closeDrawers();
                        } else {
                            Intent in = new Intent(activity, MyUserListActivity.class);
                            in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            activity.startActivity(in);
                        }
                    } else if (position == 8) { // Leads
                        if (MyPrefrences.getValueFromPref(activity,
                                "CURRENTACTIVITY", "").equals(
                                "MyLeads")) {
                            mDrawerLayout.closeDrawers();
                        } else {
                            Intent in = new Intent(activity,
                                    MyLeadsListActivity.class);
                            in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            activity.startActivity(in);
                        }
                    } else if (position == 9) { // Product Tutorial
                        if (MyPrefrences.getValueFromPref(activity,
                                "CURRENTACTIVITY", "").equals(
                                "ProductTutorial")) {
                            mDrawerLayout.closeDrawers();
                        } else {
                            Intent in = new Intent(activity,
                                    ProductTutorials.class);
                            in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            activity.startActivity(in);
                        }
                    } else if (position == 10) { // Advertiesment
                        if (MyPrefrences.getValueFromPref(activity,
                                "CURRENTACTIVITY", "").equals(
                                "Advertisement")) {
                            mDrawerLayout.closeDrawers();
                        } else {
                            Intent in = new Intent(activity,
                                    AdvertisementList.class);
                            in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            activity.startActivity(in);
                        }
                    } else if (position == 11) { // Survey
                        if (MyPrefrences.getValueFromPref(activity,
                                "CURRENTACTIVITY", "").equals(
                                "Survey")) {
                            mDrawerLayout.closeDrawers();
                        } else {
                            Intent in = new Intent(activity,
                                    SurveyListActivity.class);
                            in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            activity.startActivity(in);
                        }
                    } else if (position == 12) { // Help Line
                        if (MyPrefrences.getValueFromPref(activity,
                                "CURRENTACTIVITY", "").equals(
                                "Helpline")) {
                            mDrawerLayout.closeDrawers();
                        } else {
                            Intent in = new Intent(activity, HelplineList.class);
                            in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            activity.startActivity(in);
                        }
                    } else if (position == 13) { // Switch Division
                        // Same confirmation flow as position 15 in the enrolled list: both carts
                        // are cleared only after OK.
                        isDrawerOpend = true;

                        if (MyPrefrences.getValueFromPref(activity, "CURRENTACTIVITY", "").equals("Switch")) {
                            mDrawerLayout.closeDrawers();
                        } else {
                            final Dialog dialog = CommonDialogs.showAlertDialog(activity, "Switch Division",
                                    "You will lose orders not submitted from your cart if you change your division ! ", "OK", "Back");
                            dialog.findViewById(R.id.btnOk).setOnClickListener(v -> {
                                dialog.dismiss();
                                dbHandler.clearCart();
                                dbHandler.ExpressOrd_clearCart();

                                Intent in = new Intent(activity, SelectDivision.class);
                                in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                activity.startActivity(in);
                            });

                            dialog.findViewById(R.id.btnCancel).setOnClickListener(v -> dialog.dismiss());
                        }
                    }
                }
            } else {
                // While data is still downloading, every entry, Home included, only closes the
                // drawer and shows the wait message.
                mDrawerLayout.closeDrawers();

                CommonDialogs.showDialogOK(activity,
                        "Please Wait Data is Downloading..",
                        getResources().getString(R.string.app_name),
                        0).show();
            }
        });

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Pass any configuration change to the drawer toggls
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Replaces the cart and notification menu items with custom action views and keeps
        // references to their badge views. setCartCount, setExpressCartCount and
        // setNotificationCount all depend on these references.
        getMenuInflater().inflate(R.menu.actionbar_menu, menu);

        MenuItem cartItem = menu.findItem(R.id.cart); // cart
        MenuItemCompat.setActionView(cartItem, R.layout.actionbar_menu_layout);

        RelativeLayout cartMenuLayout = (RelativeLayout) MenuItemCompat.getActionView(cartItem);

        ImageView cartIconImage = (ImageView) cartMenuLayout.findViewById(R.id.cart_icon);

        txt_Count = (TextView) cartMenuLayout.findViewById(R.id.actionbar_notifcation_txt);
        image_count = (ImageView) cartMenuLayout.findViewById(R.id.imgView_count);

        // Runs as soon as the cart badge views exist, and runs again at the end, so the badge
        // shows the database count when the menu appears.
        setCartCount();

        cartIconImage.setOnClickListener(v -> {
            // Trace: a count of 3 with isCartOpen false opens ShowCartList, and a count of 3 with
            // isCartOpen true does nothing. A count of 0 always opens EmptyCartActivity, whatever
            // isCartOpen is.
            if (dbHandler.getCartCount() > 0) {
                if (!isCartOpen) {
                    Intent in = new Intent(this, ShowCartList.class);
                    // SINGLE_TOP only, so this screen stays under the cart and Back returns to it.
                    in.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(in);
                }
            } else {
                Intent in = new Intent(this, EmptyCartActivity.class);
                in.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(in);
            }
        });

        ///////// Notification
        MenuItem notificationItem = menu.findItem(R.id.notification);
        MenuItemCompat.setActionView(notificationItem, R.layout.notification_menu_layout);
        RelativeLayout notificationMenuLayout = (RelativeLayout) MenuItemCompat.getActionView(notificationItem);

        notification_icon = (ImageView) notificationMenuLayout.findViewById(R.id.notification_icon);
        txtView_cartCount = (TextView) notificationMenuLayout.findViewById(R.id.actionbar_notifcationCount);
        rel_notification = (RelativeLayout) notificationMenuLayout.findViewById(R.id.rel_notification);

        notification_icon.setOnClickListener(v -> {
            dbHandler.getNotifationCount();
            // isNotifcationOpen is static, so while it is true no instance of this activity opens
            // the notification list.
            if (!isNotifcationOpen) {
                Intent in = new Intent(this, NotificationList.class);
                in.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(in);
            }
        });

        // Both badges are filled from the database each time the options menu is created.
        setNotificationCount();
        setCartCount();

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home/up should open or close the drawer.
        // ActionBarDrawerToggle will take care of this.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the getCartCount total on the shared badge. A count of 0 hides both the number and its
     * background image; any other count shows them, so a count of 4 displays "4".
     */
    public void setCartCount() {
        int count = dbHandler.getCartCount();
        Log.d("TAG", "count:" + count);

        if (count == 0) {
            txt_Count.setVisibility(View.GONE);
            image_count.setVisibility(View.GONE);
        } else {
            txt_Count.setVisibility(View.VISIBLE);
            image_count.setVisibility(View.VISIBLE);
            txt_Count.setText(String.valueOf(count));
        }
    }

    /**
     * Uses the same two badge views as setCartCount, so whichever of the two runs last decides
     * what the badge shows.
     */
    public void setExpressCartCount() {
        int count = dbHandler.getExpressOrderCartCount();
        Log.d("TAG", "count:" + count);

        if (count == 0) {
            txt_Count.setVisibility(View.GONE);
            image_count.setVisibility(View.GONE);
        } else {
            txt_Count.setVisibility(View.VISIBLE);
            image_count.setVisibility(View.VISIBLE);
            txt_Count.setText(String.valueOf(count));
        }
    }

    /**
     * The bell icon stays visible in both cases. A count of 0 hides only the badge container and
     * the number; for example, a count of 2 shows "2".
     */
    public void setNotificationCount() {
        int count = dbHandler.getNotifationCount();
        Log.e("TAG", "Count::" + count);

        if (count == 0) {
            rel_notification.setVisibility(View.GONE);
            txtView_cartCount.setVisibility(View.GONE);
            notification_icon.setVisibility(View.VISIBLE);
        } else {
            rel_notification.setVisibility(View.VISIBLE);
            txtView_cartCount.setVisibility(View.VISIBLE);
            notification_icon.setVisibility(View.VISIBLE);
            txtView_cartCount.setText(String.valueOf(count));
        }
    }

    /**
     * Closes the drawer first so it is not left open behind the profile screen. The name goes to
     * ShowProfileActivity as the "UserName" extra, and this activity stays on the stack.
     */
    public void onProfileClick(String UserName) {
        mDrawerLayout.closeDrawers();

        if (AppSettings.getKEY_BackgroundDownloadFinished().equalsIgnoreCase("Y")) {
            Intent in = new Intent(this, ShowProfileActivity.class);
            in.putExtra("UserName", UserName);
            startActivity(in);
        } else {
            CommonDialogs.showDialogOK(this,
                    "Please Wait Data is Downloading..",
                    getResources().getString(R.string.app_name),
                    0).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String uN=AppSettings.getKEY_UserName();
        // An empty or null name leaves whatever text the header already shows.
        if (!TextUtils.isEmpty(uN)) {
            txtUserName.setText(uN);
        }

        if (!TextUtils.isEmpty(AppSettings.getKEY_ProfileImagePath())) {

            // Clearing the drawable first resets the ImageView, so setImageURI loads the file
            // again even when the stored path has not changed.
            profilePic.setImageDrawable(null);
            // A stored path whose file no longer exists falls back to the default icon, the same
            // as an empty path.
            if (!(new File(AppSettings.getKEY_ProfileImagePath()).exists())) {
                profilePic.setImageResource(R.drawable.user_icon);
            } else {
                profilePic.setImageURI(Uri.parse(AppSettings.getKEY_ProfileImagePath()));
            }
        } else {
            profilePic.setImageResource(R.drawable.user_icon);
        }
    }

    /**
     * Runs before the New Order, Schemes and My Orders screens open. It resets listing positions,
     * makes sure an order temp row exists, then opens the screen named by asynFlag. Its progress
     * dialog is stored in the outer progressDialog field.
     */
    private class InsertOrderTempAsynTask extends AsyncTask<Void, Void, String> {
        Context cnt = null;

        InsertOrderTempAsynTask(Context cnt) {
            this.cnt = cnt;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Not cancelable, so the user cannot dismiss it and tap elsewhere while the background
            // work runs. The transparent window background leaves only the dialog's own content
            // visible.
            progressDialog = new CustomProgressDialog(cnt, "Please Wait..");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            // Reset clicked tab and item position from SKU,NMG,RMG and other
            // listings
            MyPrefrences.setIntValueInPref(BaseDrawerActivity.this,
                    "ProductTabPos", 0);

            // The SKU and NMG selected positions are reset along with the product tab, and the
            // fragment markers are cleared to empty strings.
            AppSettings.setKEY_SKUSelectedPos(0);
            AppSettings.setKEY_NMGSelectedPos(0);
            MyPrefrences.setValueInPref(BaseDrawerActivity.this,
                    "FromFragment", "");
            MyPrefrences.setValueInPref(BaseDrawerActivity.this,
                    "FragmentName", "");

            // A temp order is added only when the count is 0, so repeated drawer visits do not add
            // duplicate rows; an existing row is kept as it is.
            if (dbHandler.getOrdValueCount() == 0) {
                dbHandler.addDataOrderTemp(); // Insert new order in order temp.
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // The null and isShowing checks cover a dialog that was never created or was already
            // dismissed.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // asynFlag is read when the task finishes, not when it started, so it names the most
            // recent drawer choice. These screens open with SINGLE_TOP only, keeping the drawer
            // screen under them, unlike the direct drawer routes that clear the task.
            if (asynFlag.equalsIgnoreCase("Product")){
                Intent in = new Intent(BaseDrawerActivity.this,
                        ProductListTabActivityNew.class);
                in.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(in);
            } else if (asynFlag.equalsIgnoreCase("Offers")) {
                Intent in = new Intent(BaseDrawerActivity.this, MySchemeTabActivity.class);
                in.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(in);
            } else if (asynFlag.equalsIgnoreCase("myorder")) {
                // Repeats the reset made in the click handler, right before the orders screen
                // starts.
                MyPrefrences.setIntValueInPref(BaseDrawerActivity.this,
                        "CurrentTabPos", 0);
                Intent in = new Intent(BaseDrawerActivity.this,
                        MyOrdersTabActivity.class);
                in.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(in);
            }
        }
    }
}
