/*
 * Shows the help screen: helpline numbers read from the local database fill a list, two toll-free
 * icons open the dialer for the dealer helpline and technical helpdesk entries, a button asks the
 * server for a callback, and a switch stores a guidelines preference. initViews finds the two
 * special entries by exact contact name through getDealerHelpineIndex, and the click handlers
 * later use those positions to read numbers from helplineNumbersArrayList. The CURRENTACTIVITY
 * preference is set to "Helpline" on create and resume, cleared on pause unless a list dial was
 * just started, and set to "Home" on back. The callback reply arrives in onGetSuccess, which
 * parses the first result and returns to HomePage when it says Ok.
 */
package hspl.com.pidilitedealer.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.adapter.HelpLineListAdapter;
import hspl.com.pidilitedealer.customview.LinearLayoutManagerWithSmoothScroller;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.interfaces.OnRecyclerClickListner;
import hspl.com.pidilitedealer.model.DEALERGetCallBackDetailsResult;
import hspl.com.pidilitedealer.model.DEALERVerifyOTPResult_;
import hspl.com.pidilitedealer.model.D_HelplineNumbers;
import hspl.com.pidilitedealer.rest.GsonPropertiesBuilder;
import hspl.com.pidilitedealer.rest.RetrofitClient;
import hspl.com.pidilitedealer.rest.RetrofitResultInterface;
import hspl.com.pidilitedealer.utils.AppSettings;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.CommonDialogs;
import hspl.com.pidilitedealer.utils.MyPrefrences;
import hspl.com.pidilitedealer.utils.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HelplineList extends BaseDrawerActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,OnRecyclerClickListner, RetrofitResultInterface {
    /**
     * Request code handed to RetrofitClient with the callback request; onGetSuccess receives it as
     * reqCode but does not branch on it.
     */
    public static final int RESULT_GET_RESPONSE = 1;
    private RecyclerView recyclerView;
    /**
     * Full list from the database; dealerHelplinePosition, drfixithelplinenumber and adapter click
     * positions all index into this list.
     */
    private ArrayList<D_HelplineNumbers> helplineNumbersArrayList = new ArrayList<>();
    /**
     * Copy given to the adapter once the two entries served by the toll-free icons are removed.
     */
    private final ArrayList<D_HelplineNumbers> listForAdapter = new ArrayList<>();
    /**
     * Position in helplineNumbersArrayList of the dealer helpline entry, or -1 when no name
     * matches.
     */
    private int dealerHelplinePosition = -1;
    private int drfixithelplinenumber = -1;
    /**
     * Set when a list tap opens the dialer so onPause keeps CURRENTACTIVITY; onResume clears it
     * again.
     */
    private boolean isCallButtonPressed = false;
    /**
     * Filled from the first login row and sent in the callback request; they stay empty when the
     * helpline table or the login table has no rows.
     */
    private String strRtrCode = "";
    private String strRTRName = "";
    private String strMobNo ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates into frameLayout, the content area inherited from BaseDrawerActivity, so the
        // drawer stays around this screen.
        getLayoutInflater().inflate(R.layout.help_list, frameLayout);
        initViews();
    }

    private void initViews() {
        MyPrefrences.setValueInPref(HelplineList.this,"CURRENTACTIVITY", "Helpline");
        singleText.setText("Help");
        ImageView imgHelpline = (ImageView) findViewById(R.id.imghelplineTollfree);
        ImageView imgfixit = (ImageView) findViewById(R.id.imgfixitTollfree);
        final Button btnRequestCall = (Button) findViewById(R.id.btnRequestCall);
        recyclerView = (RecyclerView) findViewById(R.id.recylerContact);
        SwitchCompat switchCompat = (SwitchCompat) findViewById(R.id.switchHelp);
        // Checked before the listener is attached, so this first setChecked writes no preference.
        switchCompat.setChecked(true);
        switchCompat.setOnCheckedChangeListener(this);
        btnRequestCall.setOnClickListener(this);
        imgHelpline.setOnClickListener(this);
        imgfixit.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(this));
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));

        DatabaseHandler databaseHandler = new DatabaseHandler(HelplineList.this);
        final CardView cardview = (CardView) findViewById(R.id.carddview_fixit);
        // The technical helpdesk card is hidden whatever the database holds; that number is
        // reached only through its toll-free icon.
        cardview.setVisibility(View.GONE);
        helplineNumbersArrayList = databaseHandler.getHelplineNumbers();
        // Helpline positions, the adapter and the login details are all set up only when the
        // database returns at least one helpline row.
        if (helplineNumbersArrayList != null && helplineNumbersArrayList.size() > 0) {
            if (helplineNumbersArrayList.contains("Dealer Helpline Number")) {
                dealerHelplinePosition = getDealerHelpineIndex("Dealer Helpline Number");
                drfixithelplinenumber = getDealerHelpineIndex("Dr. Fixit Technical Helpdesk");
                // remove is called with int positions, so the int overload removes by index, not
                // by matching an entry.
                listForAdapter.addAll(helplineNumbersArrayList);
                listForAdapter.remove(dealerHelplinePosition);
                listForAdapter.remove(drfixithelplinenumber);
                recyclerView.setAdapter(new HelpLineListAdapter(HelplineList.this, listForAdapter,this));
            } else {
                dealerHelplinePosition = getDealerHelpineIndex("Dealer Helpline Number");
                drfixithelplinenumber = getDealerHelpineIndex("Dr. Fixit Technical Helpdesk");
                // The full list is shown only when a dealer helpline entry exists; otherwise no
                // adapter is set and the list stays empty.
                if (dealerHelplinePosition != -1) {
                    recyclerView.setAdapter(new HelpLineListAdapter(HelplineList.this, helplineNumbersArrayList,this));
                }
            }


            ArrayList<DEALERVerifyOTPResult_> loginArraylist  = databaseHandler.getLoginDetails();
            Log.d("TAG","loginArraylist:"+loginArraylist.toString());
            if(loginArraylist!=null && loginArraylist.size()>0) {
                 strRtrCode = loginArraylist.get(0).getUserID();
                 strRTRName = loginArraylist.get(0).getUserName();
                 strMobNo = loginArraylist.get(0).getMobileNo();
            }
        }

        // Runs after the listener is attached: setting true again changes nothing, but setting
        // false fires onCheckedChanged, which writes "False" to CHECKVALUE and FT_LOGIN. The
        // default returned for an unset preference matches neither test, so the switch ends
        // unchecked.
        if (MyPrefrences.getValueFromPref(HelplineList.this, "CHECKVALUE", "").equalsIgnoreCase("True") || MyPrefrences.getValueFromPref(HelplineList.this, "CHECKVALUE", "").equalsIgnoreCase(" ")) {
            switchCompat.setChecked(true);
        } else {
            switchCompat.setChecked(false);
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnRequestCall:
                callRequestCallback();
                break;
            case R.id.imghelplineTollfree:
                // ACTION_DIAL only opens the dialer with the number filled in and needs no call
                // permission; the tap does nothing when the entry is missing or its number is null
                // or empty.
                if (dealerHelplinePosition != -1 && helplineNumbersArrayList.get(dealerHelplinePosition).getContactNumber() != null && helplineNumbersArrayList.get(dealerHelplinePosition).getContactNumber().length() > 0) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + helplineNumbersArrayList.get(dealerHelplinePosition).getContactNumber()));
                    startActivity(callIntent);
                }
                break;
            case R.id.imgfixitTollfree:
                // The position is looked up again on each tap instead of reusing the value found
                // in initViews.
                drfixithelplinenumber = getDealerHelpineIndex("Dr. Fixit Technical Helpdesk");
                if (!TextUtils.isEmpty(helplineNumbersArrayList.get(drfixithelplinenumber).getContactNumber())) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + helplineNumbersArrayList.get(drfixithelplinenumber).getContactNumber()));
                    startActivity(callIntent);
                }
                break;
        }


    }
    /**
     * Linear scan comparing the whole name, case-sensitive, with each contact name; returns the
     * first matching position, or -1 when none matches or the list is empty.
     */
    public int getDealerHelpineIndex(String name) {
        int index = -1;
        for (int i = 0; i < helplineNumbersArrayList.size(); i++) {
            if (name.equals(helplineNumbersArrayList.get(i).getContactName())) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public void onClick(int position) {
        // The adapter's position is used to read helplineNumbersArrayList, and a number that is
        // null or empty opens nothing.
        if (helplineNumbersArrayList.get(position).getContactNumber() != null && helplineNumbersArrayList.get(position).getContactNumber().length() > 0) {
            // Set before startActivity because onPause runs as the dialer comes to the front and
            // must see it.
            isCallButtonPressed = true;
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + helplineNumbersArrayList.get(position).getContactNumber()));
            startActivity(callIntent);
        }
    }

    private void callRequestCallback (){
        // With no connection only a toast is shown and nothing is sent.
        if (AppUtils.isConnectingToInternet(HelplineList.this)) {
            JsonObject jsonObject = new JsonObject();
            try {

                jsonObject.addProperty("RTRCode", strRtrCode);
                jsonObject.addProperty("RTRName", strRTRName);
                // The sales group code comes from preferences, while the other three values come
                // from the login row read in initViews.
                jsonObject.addProperty("SalesgroupCode", MyPrefrences.getValueFromPref(HelplineList.this, "SalesGroupCode", ""));
                jsonObject.addProperty("MobileNo", strMobNo);

                // The API service is built with a progress message, and the reply comes back to
                // onGetSuccess or onGetFailed with RESULT_GET_RESPONSE.
                RetrofitClient.callGetResponseString(HelplineList.this, this, RetrofitClient.getApiService(HelplineList.this, "Requesting Callback..").DEALER_GetCallBackDetails(jsonObject),RESULT_GET_RESPONSE);
                Log.e("TAG==", "JSONOject==" + jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
           AppUtils.showToast(HelplineList.this, getResources().getString(R.string.internet_connection));
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        switch (id) {
            case R.id.switchHelp:
                Log.i("switch_compat", "" + isChecked);
                // The switch state goes both to AppSettings for this run and to the CHECKVALUE
                // preference that initViews reads next time.
                if (isChecked) {
                    AppSettings.setKEY_ShowGuidlines(true);
                    MyPrefrences.setValueInPref(HelplineList.this, "CHECKVALUE", "True");

                } else {
                    AppSettings.setKEY_ShowGuidlines(false);
                    MyPrefrences.setValueInPref(HelplineList.this, "CHECKVALUE", "False");
                    // Turning the switch off also resets FT_LOGIN; turning it on leaves that key
                    // unchanged.
                    MyPrefrences.setValueInPref(HelplineList.this, "FT_LOGIN", "False");

                }
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // super is not called, so this activity is not finished; HomePage is started on top of it.
        MyPrefrences.setValueInPref(HelplineList.this, "CURRENTACTIVITY", "Home");
        Intent intent = new Intent(HelplineList.this, HomePage.class);
        startActivity(intent);
    }
    @Override
    protected void onResume() {
        super.onResume();
        MyPrefrences.setValueInPref(HelplineList.this, "CURRENTACTIVITY", "Helpline");
        // Any return to this screen, including coming back from the dialer, clears the flag so a
        // later pause clears CURRENTACTIVITY again.
        isCallButtonPressed = false;
        // txt_Count is inherited; the cart count is refreshed only once that view exists.
        if (txt_Count != null) {
            setCartCount();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving for the dialer from a list tap keeps "Helpline"; any other pause blanks the
        // value.
        if (!isCallButtonPressed){
            MyPrefrences.setValueInPref(HelplineList.this, "CURRENTACTIVITY", "");
        }
    }
    @Override
    public void onGetSuccess(String getResponse, int reqCode) {
        if(getResponse != null){
            // The reply is a JSON wrapper holding a list of results, and only its first element is
            // read.
            List<DEALERGetCallBackDetailsResult> dealerGetCallBackDetailsResults = new GsonPropertiesBuilder().getGsonWithDateParsingProperty().fromJson(getResponse, DEALERGetCallBackDetailsResult.GetCallBackDetailsResult.class).getDEALERGetCallBackDetailsResult();
            // Only a result equal to "Ok", case ignored, shows a dialog; any other result leaves
            // the screen as it is.
            if (dealerGetCallBackDetailsResults.get(0).getResult().equalsIgnoreCase("Ok")) {
                final Dialog dialog=CommonDialogs.showDialogOK(HelplineList.this, dealerGetCallBackDetailsResults.get(0).getMsg(), "Alert", R.drawable.ic_close_white_24dp);
                dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Tapping OK closes the dialog, opens HomePage and finishes this screen,
                        // so back does not return to it.
                        Intent intent = new Intent(HelplineList.this, HomePage.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }

        }
    }

    @Override
    public void onGetFailed(String getResponse, int reqCode) {

    }
}
