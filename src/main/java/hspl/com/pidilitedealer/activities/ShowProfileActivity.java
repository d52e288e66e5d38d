/*
 * Shows the logged-in dealer's profile screen: a header filled from the first login row in the
 * local database, four game counters, a three-entry menu list and a share button. initViews wires
 * everything once from onCreate, and onResume re-reads the login row and the counters so values
 * changed on other screens appear when the user comes back. The share text is built from the str
 * fields that setData fills, so until a login row has been read each part is an empty string. The
 * two score dialogs query DatabaseHandler each time they open, and a tap on a menu row comes back
 * through onClick(int) to open the matching detail screen.
 */
package hspl.com.pidilitedealer.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.adapter.GenieScoreListAdapter;
import hspl.com.pidilitedealer.adapter.ProfileListAdapter;
import hspl.com.pidilitedealer.adapter.TodayScoreListAdapter;
import hspl.com.pidilitedealer.base.BaseActivity;
import hspl.com.pidilitedealer.customview.CircleImageView;
import hspl.com.pidilitedealer.customview.CustomTextView;
import hspl.com.pidilitedealer.customview.LinearLayoutManagerWithSmoothScroller;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.interfaces.OnRecyclerClickListner;
import hspl.com.pidilitedealer.model.DEALERVerifyOTPResult_;
import hspl.com.pidilitedealer.model.D_TaskMaster;
import hspl.com.pidilitedealer.model.GemificationMonthlyDataList;
import hspl.com.pidilitedealer.model.ProfilePageModel;
import hspl.com.pidilitedealer.utils.DoubleClickListener;
import hspl.com.pidilitedealer.utils.SimpleDividerItemDecoration;

import java.io.File;
import java.util.ArrayList;

/**
 * Action: To show the details of the User/Dealer
 * Extra Features : Share List Using ACTION_SEND
 */


public class ShowProfileActivity extends BaseActivity implements View.OnClickListener, OnRecyclerClickListner {

    CircleImageView profileImg;
    /**
     * Static, so these are shared by every instance and hold the views of whichever instance ran
     * initViews last.
     */
    public static ImageView ivShare, ivEditProfile;
    /**
     * Replaced on every setLoginData call; only element 0 is ever read.
     */
    ArrayList<DEALERVerifyOTPResult_> getLoginDetails = new ArrayList<>();
    private DatabaseHandler databaseHandler;
    RecyclerView recylerProfilelist;
    ProfileListAdapter profileListAdapter;
    private CustomTextView txt_totalcount,txt_currentcount;
    private CustomTextView tvDealerName, tvDealerCode, tvMobileNo, tvEmailId,txt_run, txt_score, txt_dailyquest;
    private RelativeLayout rel_scorerun, rel_todaysscore, rel_mygenie;
    private TextView txDisclaimer;
    /**
     * Share-text values copied from the first login row by setData; they stay empty strings when
     * no login row exists.
     */
    private String strDealerName= "", strOwnerName = "", strMobile = "",strAddress1 = "",strAddress2 = "",strAddress3 = "",
            strEmail = "",strPin= "",strCity = "";
    /**
     * Menu rows for the list; their titles also act as keys in onClick(int), so the strings in
     * setProfileListData and onClick must match, apart from letter case.
     */
    private ArrayList<ProfilePageModel> profilePageModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_profile);
        initViews();
    }

    /**
     * Init all the resources and click listner...
     */

    private void initViews() {
        singleText.setText("My Profile");
        profileImg = (CircleImageView) findViewById(R.id.profileImg);

        tvDealerName = (CustomTextView) findViewById(R.id.tvDealerName);
        tvDealerCode = (CustomTextView) findViewById(R.id.tvDealerCode);
        tvMobileNo = (CustomTextView) findViewById(R.id.tvMobileNo);
        tvEmailId = (CustomTextView) findViewById(R.id.tvEmailId);
        txt_currentcount = findViewById(R.id.txt_currentcount);
        txt_totalcount = findViewById(R.id.txt_totalcount);

        rel_scorerun = (RelativeLayout) findViewById(R.id.rel_scorerun);
        rel_todaysscore = (RelativeLayout) findViewById(R.id.rel_todaysscore);
        rel_mygenie = (RelativeLayout) findViewById(R.id.rel_mygenie);
        rel_scorerun.setOnClickListener(this);
        rel_todaysscore.setOnClickListener(this);
        rel_mygenie.setOnClickListener(this);
        txDisclaimer = (TextView) findViewById(R.id.txDisclaimer);
        // If the layout gives this text marquee ellipsizing, it only scrolls while the view is
        // selected.
        txDisclaimer.setSelected(true);
        txt_dailyquest = findViewById(R.id.txt_dailyquest);
        txt_score = findViewById(R.id.txt_score);
        txt_run = findViewById(R.id.txt_run);
        // OR-ing the underline flag into the current flags keeps the paint flags the view already
        // has and only adds the underline.
        txt_dailyquest.setPaintFlags(txt_dailyquest.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ivShare = (ImageView) findViewById(R.id.ivShare);
        ivEditProfile = (ImageView) findViewById(R.id.ivEditProfile);
        recylerProfilelist = (RecyclerView) findViewById(R.id.recylerProfilelist);

        recylerProfilelist.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(this));
        recylerProfilelist.addItemDecoration(new SimpleDividerItemDecoration(ShowProfileActivity.this));


        // Must exist before setGameData and setLoginData below, since both query it.
        databaseHandler = new DatabaseHandler(this);


        // The menu list has to be filled before the adapter is created from it.
        setGameData();
        setProfileListData();

        profileListAdapter = new ProfileListAdapter(ShowProfileActivity.this, profilePageModelList,this);
        recylerProfilelist.setAdapter(profileListAdapter);

        setLoginData();

        final Activity activity = this;
        ivShare.setOnClickListener((View view) -> {

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // Built at tap time, so it uses whatever setData stored last; for example, with name A
            // and city B the text holds "Dealer Name:A" and "Dealer City:B" among its
            // newline-separated lines, in the fixed order written here.
            String shareBody = "Dealer Name:" + strDealerName + "\n" + "Dealer Address1:" + strAddress1 + "\n" +
                    "Dealer Address2:" + strAddress2 + "\n" + "Dealer Mobile:" + strMobile + "\n" +
                     "Dealer City:" + strCity + "\n" + "Dealer EmailId:" + strEmail + "\n" + "Dealer Pin:" + strPin + "\n" + "Dealer OwnerName:" + strOwnerName;

            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Pidilite Dealer Info");
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            // createChooser makes the system show its app picker on each share, titled "Share
            // via".
            activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
        });


        // A view keeps only one click listener, so this replaces the listener set on the three
        // layouts above; a single tap opens the dialog and a double tap does nothing.
        rel_mygenie.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showGenieDialog(ShowProfileActivity.this);
            }

            @Override
            public void onDoubleClick(View v) {

            }
        });

        rel_todaysscore.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showTodaysScoreDialog(ShowProfileActivity.this, "todaysscore");
            }

            @Override
            public void onDoubleClick(View v) {

            }
        });

        rel_scorerun.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showTodaysScoreDialog(ShowProfileActivity.this, "scorerun");
            }

            @Override
            public void onDoubleClick(View v) {

            }
        });
    }

    /**
     * Get the Number of runs and tasks...
     */

    private void setGameData() {

        // txt_score gets the total runs and txt_run today's runs, while txt_currentcount and
        // txt_totalcount get today's and total task counts; String.valueOf turns each count into
        // text, since passing an int to setText would pick the resource-ID overload.
        txt_score.setText(String.valueOf(databaseHandler.getTotalNumberOfRuns()));
        txt_run.setText(String.valueOf(databaseHandler.getTodaysNumberOfRuns()));
        txt_currentcount.setText(String.valueOf(databaseHandler.getTodaysTaskCount()));
        txt_totalcount.setText(String.valueOf(databaseHandler.getTotalTaskCount()));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first start right after onCreate, so both reads then happen twice; later it
        // refreshes the header and counters each time the screen returns to the front.
        setLoginData();
        setGameData();
    }

    /**
     * Fetching all the login Details from the sqlite
     */
    private void setLoginData() {
        getLoginDetails = databaseHandler.getLoginDetails();
        // With no login row, setData is skipped and the header and share fields keep their
        // previous values.
        if (getLoginDetails.size() > 0) {
            setData(getLoginDetails);
        }
    }

    /**
     * Used to fill the ArrayList for intialising the Custom Adapter...
     */
    private void setProfileListData() {
        // Adding order fixes the positions onClick(int) receives: 0 My Details, 1 My Purchases, 2
        // My Service Requests.
        ProfilePageModel model = new ProfilePageModel("My Details", "Personal details like phone number");
        profilePageModelList.add(model);
        model = new ProfilePageModel("My Purchases", "Previous orders");
        profilePageModelList.add(model);
        model = new ProfilePageModel("My Service Requests", "Status of your complaints");
        profilePageModelList.add(model);
    }

    /**
     * Used Custom TextView here for attaching the specific font and assinging the Login data...
     */

    public void setData(ArrayList<DEALERVerifyOTPResult_> getListDetailsData) {
        // Only element 0 is used; the caller passes a list it has already checked to be non-empty.
        tvDealerName.setText(getListDetailsData.get(0).getUserName());
        tvDealerCode.setText("Dealer Code:" + getListDetailsData.get(0).getUserID());
        tvMobileNo.setText("MobileNo: " + getListDetailsData.get(0).getMobileNo());
        tvEmailId.setText("EmailID: " + getListDetailsData.get(0).getEmailID());
        strDealerName = getListDetailsData.get(0).getUserName();
        strOwnerName = getListDetailsData.get(0).getOwnerName();
        strAddress1 = getListDetailsData.get(0).getAddress1();
        strAddress2 = getListDetailsData.get(0).getAddress2();
        strAddress3 = getListDetailsData.get(0).getAddress3();
        strEmail = getListDetailsData.get(0).getEmailID();
        strMobile = getListDetailsData.get(0).getMobileNo();
        strCity = getListDetailsData.get(0).getTownName();
        strPin = getListDetailsData.get(0).getPIN();

        // Three outcomes: a null or empty path shows the default icon, a path to an existing file
        // shows that image, and a path whose file is missing also shows the default icon.
        if (getListDetailsData.get(0).getProfileImagePath() != null && !getListDetailsData.get(0).getProfileImagePath().isEmpty()) {
            // ImageView ignores setImageURI when given the URI it already shows; clearing the
            // drawable first resets that, so a file replaced at the same path is reloaded on each
            // onResume.
            profileImg.setImageDrawable(null);
            // Reads the path from the getLoginDetails field, which setLoginData has just set to
            // the same list passed in as the parameter.
            File imgFile = new File(getLoginDetails.get(0).getProfileImagePath());
            if (imgFile.exists()) {
                // A bare path parses to a URI without a scheme, which ImageView loads as a file
                // path.
                profileImg.setImageURI(Uri.parse(getLoginDetails.get(0).getProfileImagePath()));
            } else {
                profileImg.setImageResource(R.drawable.user_icon);
            }
        } else {
            profileImg.setImageResource(R.drawable.user_icon);
        }
    }

    /**
     * Required by View.OnClickListener; taps on the three layouts reach the DoubleClickListener
     * instances set in initViews instead.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Make click listner according to Click Position
     * @param position
     */

    @Override
    public void onClick(int position) {
        // Matches the tapped row's title case-insensitively; for example, position 1 holds "My
        // Purchases" and opens MyPurchase, and a title matching none of the three opens nothing.
        if (profilePageModelList.get(position).getParentName().equalsIgnoreCase("My Details")) {
            Intent intent = new Intent(ShowProfileActivity.this, MyDetails.class);
            // SINGLE_TOP reuses the target screen if it is already at the top of the task instead
            // of stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else if (profilePageModelList.get(position).getParentName().equalsIgnoreCase("My Purchases")) {
            Intent intent = new Intent(ShowProfileActivity.this, MyPurchase.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else if (profilePageModelList.get(position).getParentName().equalsIgnoreCase("My Service Requests")) {
            Intent intent = new Intent(ShowProfileActivity.this, MyServiceRequests.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }

    }

    /**
     * This method is overriden if the user pressesd back he will be redirected to dashboard(HomePage) directly
     */

    @Override
    public void onBackPressed() {
        // super is not called, so this activity is not finished and stays in the back stack under
        // HomePage.
        startActivity(new Intent(ShowProfileActivity.this, HomePage.class));
    }

    /**
     * To show dialog for detailed Genie Score table...
     * @param context
     */

    public void showGenieDialog(Activity context) {
        // A new Dialog is built on every call, so each opening reads fresh data from the database.
        final Dialog dialog = new Dialog(context);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // Window features must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // The transparent window background lets the layout's own background shape show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.gamification_gscore_dialog);

        // Set after the content view so the dialog fills the whole screen rather than wrapping its
        // content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        TextView txt_geniescore = dialog.findViewById(R.id.txt_geniescore);
        // Shows the same total-run count as txt_score on the profile screen.
        txt_geniescore.setText(String.valueOf(databaseHandler.getTotalNumberOfRuns()));

        RecyclerView recycler_view = dialog.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(ShowProfileActivity.this));
        recycler_view.addItemDecoration(new DividerItemDecoration(ShowProfileActivity.this, DividerItemDecoration.VERTICAL));

        ArrayList<GemificationMonthlyDataList> returnArray = databaseHandler.getDealergenieScorelist();
        // With no rows the list gets no adapter and simply stays empty; no placeholder text is
        // shown here.
        if(returnArray != null && returnArray.size() > 0) {
            GenieScoreListAdapter adapter = new GenieScoreListAdapter(ShowProfileActivity.this, returnArray);
            recycler_view.setAdapter(adapter);
        }

        ImageView img_close = dialog.findViewById(R.id.img_close);

        // Closing only dismisses; because the dialog is cancelable, back or an outside tap also
        // closes it.
        img_close.setOnClickListener((View v) -> {
            dialog.dismiss();
        });

        dialog.show();

    }

    /**
     * Initialise the TodaysScore list dialog...
     * @param context
     * @param title
     */

    public void showTodaysScoreDialog(Activity context,String title) {
        // title picks the mode: "todaysscore" shows today's runs, any other value shows the daily
        // quest list.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.gamification_todayscore_dialog);

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        TextView txt_sdescription = dialog.findViewById(R.id.txt_scoretext);
        TextView txt_todayscore = dialog.findViewById(R.id.txt_geniescore);
        TextView noData = dialog.findViewById(R.id.noData);

        txt_todayscore.setText(String.valueOf(databaseHandler.getTodaysNumberOfRuns()));

        RecyclerView recycler_view = dialog.findViewById(R.id.recycler_view);
        TextView txt_task = dialog.findViewById(R.id.txt_scored);

        recycler_view.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(ShowProfileActivity.this));
        recycler_view.addItemDecoration(new DividerItemDecoration(ShowProfileActivity.this, DividerItemDecoration.VERTICAL));

        ArrayList<D_TaskMaster> returnArray = new ArrayList<D_TaskMaster>();

        // For example, the rel_todaysscore tap passes "todaysscore" and lands here, while
        // rel_scorerun passes "scorerun" and takes the else branch.
        if(title.equalsIgnoreCase("todaysscore")){
            returnArray = databaseHandler.getTodaysDetails();
            txt_task.setText("Runs Scored");
        }
        else{
            returnArray = databaseHandler.getScoreRunsDetails();
            txt_task.setText("Runs");
            txt_sdescription.setText("Daily Quest");
            // INVISIBLE hides the score but keeps its space, so the rest of the dialog layout does
            // not shift.
            txt_todayscore.setVisibility(View.INVISIBLE);
        }

        // Exactly one of the list and the noData text is visible, and the empty message depends on
        // the mode.
        if(returnArray.size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            // The adapter also gets the title, so it can tell the two modes apart.
            TodayScoreListAdapter adapter = new TodayScoreListAdapter(ShowProfileActivity.this, returnArray,title);
            recycler_view.setAdapter(adapter);
        } else {
            noData.setVisibility(View.VISIBLE);
            recycler_view.setVisibility(View.GONE);
            if(title.equalsIgnoreCase("todaysscore")){
                noData.setText("No Score for Today");
            } else {
                noData.setText("No Quest Defined");
            }
        }

        TextView txDisclaimer = dialog.findViewById(R.id.txDisclaimer);
        // If this text uses marquee ellipsizing, selecting it starts the scroll.
        txDisclaimer.setSelected(true);

        ImageView img_close = dialog.findViewById(R.id.img_close);

        img_close.setOnClickListener((View v) -> {

            dialog.dismiss();

        });

        if(! dialog.isShowing()) {
            dialog.show();
        }
    }

}
