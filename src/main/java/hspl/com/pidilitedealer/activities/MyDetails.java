/*
 * Shows the logged-in dealer's profile from the local login table and lets the user edit address
 * fields and choose a profile picture. Submit needs a connection, writes Address1, Address2 and
 * the image path to the local database through upDateData, and shows the helpline text in a
 * dialog. A picture returned by ProfileImageScreen is shown and saved locally at once.
 * updateUserProfile and uplaodFileProfile form a two-step server update: the profile JSON is
 * posted first, and the OK button of its success dialog starts the image upload. WS_CALL tells
 * onGetSuccess which of the two replies is arriving, since both pass request code 1.
 */
package hspl.com.pidilitedealer.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.base.BaseActivity;
import hspl.com.pidilitedealer.customview.CircleImageView;
import hspl.com.pidilitedealer.customview.CustomTextView;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.model.DEALERVerifyOTPResult_;
import hspl.com.pidilitedealer.model.D_Profile;
import hspl.com.pidilitedealer.model.DealerProfileUpdateResultArr;
import hspl.com.pidilitedealer.model.UserProfileResult;
import hspl.com.pidilitedealer.rest.GsonPropertiesBuilder;
import hspl.com.pidilitedealer.rest.RetrofitClient;
import hspl.com.pidilitedealer.rest.RetrofitClientForBackGroundTask;
import hspl.com.pidilitedealer.rest.RetrofitResultInterface;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.CommonDialogs;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyDetails extends BaseActivity implements View.OnClickListener,RetrofitResultInterface{

    private CustomTextView tvDealerName,tvDealerCode,tvMobileNo;
    private DatabaseHandler databaseHandler;
    /**
     * Replaced in initView with a fresh read; setProfileData takes the image path from this field,
     * not from its parameter.
     */
    ArrayList<DEALERVerifyOTPResult_> getLoginDetails = new ArrayList<>();
    CircleImageView profileImg;
    private EditText mAddress1,mCity,mState,mAddress2,mPin,mAnivaersaryDate,mDoB,mEdtOwnerName,mEmailID;

    private String strDealerCode ="", strDealerName="",strAddress2="";
    private String strAddress1;
    /**
     * Set to 1 when the picture screen is opened; onActivityResult uses a returned path only while
     * it is 1.
     */
    private int imageFlag = 0;
    /**
     * Local file path of the chosen picture; it is saved through upDateData, sent as ProfileImage
     * and used for the file upload.
     */
    private String ImagePathStr="";
    /**
     * 1 while the profile post is in flight, 2 for the image upload; onGetSuccess branches on it.
     */
    private int WS_CALL;
    TextView txDisclaimer;
    public static final int RESULT_GET_RESPONSE = 1;
    /**
     * Holds the Retrofit call most recently made by updateUserProfile or uplaodFileProfile.
     */
    Call<ResponseBody> result;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_mydetails);
        initView();

    }

    private void initView() {
        singleText.setText("My Details");
        databaseHandler = new DatabaseHandler(MyDetails.this);
        tvDealerName = (CustomTextView) findViewById(R.id.tvDealerName);
        tvDealerCode = (CustomTextView) findViewById(R.id.tvDealerCode);
        tvMobileNo = (CustomTextView) findViewById(R.id.tvMobileNo);
        txDisclaimer=(TextView) findViewById(R.id.txDisclaimer);
        txDisclaimer.setSelected(true);
        mEdtOwnerName=(EditText)findViewById(R.id.owner_input_name);
        mAddress1=(EditText)findViewById(R.id.delear_input_address1);
        mAddress2=(EditText)findViewById(R.id.delear_input_address2) ;
        final Button btnSubmit = (Button)findViewById(R.id.btnSubmit);
        profileImg = (CircleImageView)findViewById(R.id.profileImg);
        mEmailID=(EditText)findViewById(R.id.delear_input_EmailId);
        mAddress1 = (EditText)findViewById(R.id.delear_input_address1);
        mAddress2 = (EditText)findViewById(R.id.delear_input_address2);
        mCity =(EditText)findViewById(R.id.delear_input_city);
        mState =(EditText)findViewById(R.id.delear_input_state);
        mPin=(EditText)findViewById(R.id.delear_input_pin);
        mDoB =(EditText)findViewById(R.id.delear_input_dob);
        mDoB.setOnClickListener(this);
        mAnivaersaryDate =(EditText)findViewById(R.id.delear_input_aniversaryDate);
        mAnivaersaryDate.setOnClickListener(this);
        // Dealer code used as the key when upDateData writes the profile row.
        strDealerCode = databaseHandler.getDealerCode();

        btnSubmit.setOnClickListener(this);
        profileImg.setOnClickListener(this);
        // setData fills only the two address fields from the first login row, and only when at
        // least one row exists.
        ArrayList<DEALERVerifyOTPResult_> arrDealer = databaseHandler.getLoginDetails();
        if (arrDealer.size() != 0) {
            if (arrDealer.size() > 0) {
                setData(arrDealer);
            }
        }
        // setProfileData runs after setData and sets mAddress1 again from the first row.
        getLoginDetails = databaseHandler.getLoginDetails();
        // The header views and other form fields are filled only when the login table has a row;
        // otherwise the layout defaults stay.
        Log.e("TAG==", "TO STRING===" + getLoginDetails.toString());
        if (getLoginDetails.size() > 0) {
            setProfileData(getLoginDetails);
        }
    }

    /**
     * Expects a non-empty list and reads only element 0.
     */
    public void setData(ArrayList<DEALERVerifyOTPResult_> arrDealer) {
        mAddress1.setText(arrDealer.get(0).getAddress1());
        mAddress2.setText(arrDealer.get(0).getAddress2());

    }
    /**
     * Reads the current address text and the picture path into a D_Profile keyed by the dealer
     * code and passes it to databaseHandler.updateProfile.
     */
    public void upDateData() {
        Log.e("TAG==","Inside Update Data");
        strAddress1 = mAddress1.getText().toString();
        strAddress2  = mAddress2.getText().toString();
        D_Profile profile = new D_Profile();
        profile.setDealerCode(strDealerCode);
        profile.setAddress1(strAddress1);
        profile.setAddress2(strAddress2);
        profile.setImgPathStr(ImagePathStr);
        databaseHandler.updateProfile(profile);
    }
    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.delear_input_aniversaryDate:
                break;
            case R.id.btnSubmit:
                Log.e("TAG==","Clicked");
               // Submit is gated on connectivity; offline, nothing is saved and only a toast is
               // shown.
               if(AppUtils.isConnectingToInternet(MyDetails.this)) {
                   upDateData();
                   final Dialog dialog;
                   dialog = CommonDialogs.showDialogOK(this, getResources().getString(R.string.helplinetext), "Alert", R.drawable.ic_close_white_24dp);
                   dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           dialog.dismiss();
                       }
                   });
                }else{
                   AppUtils.showToast(MyDetails.this, getResources().getString(R.string.internet_connection));
                }
                break;
            case R.id.profileImg:
                // The current path goes with the request so the picture screen receives it as
                // "imagepath"; 101 is the request code checked in onActivityResult.
                imageFlag = 1;
                Intent i=new Intent(MyDetails.this, ProfileImageScreen.class);
                i.putExtra("imageFlag",imageFlag);
                i.putExtra("imagepath",ImagePathStr);
                startActivityForResult(i, 101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picture screen's result code 201 is handled; any other result, such as backing
        // out, leaves the picture unchanged.
        if (requestCode == 101 && resultCode == 201) {

            // The returned flag is only logged.
            int flag = data.getIntExtra("flag",0);
            if(imageFlag == 1){
                ImagePathStr =  data.getStringExtra("path");
                Log.e("TAG==","Image Path=="+ImagePathStr);
                // Clearing the drawable first makes ImageView load the URI again even when it
                // equals the one already shown.
                profileImg.setImageDrawable(null);
                profileImg.setImageURI(Uri.parse(ImagePathStr));
                // The new path is written to the local database at once, without waiting for
                // Submit.
                upDateData();
            }

            Log.e("TAG==","flag"+flag);
        }
    }

    /**
     * With no connection a toast is shown and WS_CALL keeps its previous value.
     */
    private void updateUserProfile() {
        if (AppUtils.isConnectingToInternet(MyDetails.this)) {
            WS_CALL = 1;
            strAddress1 = mAddress1.getText().toString();
            strAddress2  = mAddress2.getText().toString();
            JsonObject jsonObject = new JsonObject();
            try {
                jsonObject.addProperty("RTRUID", "");
                jsonObject.addProperty("RTRName", strDealerName);
                jsonObject.addProperty("Address1", strAddress1);
                jsonObject.addProperty("Address2",strAddress2);
                // ProfileImage carries the local file path, not the image data; the bytes are sent
                // later by uplaodFileProfile.
                jsonObject.addProperty("ProfileImage", ImagePathStr);

                result = RetrofitClient.getApiService(MyDetails.this, "Updating Profile..").updateProfile(jsonObject);
                // The reply reaches onGetSuccess with WS_CALL already set to 1.
                RetrofitClient.callGetResponseString(MyDetails.this, this, result, RESULT_GET_RESPONSE);
                Log.e("TAG==", "JSONOject==" + jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppUtils.showToast(MyDetails.this, getResources().getString(R.string.internet_connection));
        }
    }

    /**
     * Sets WS_CALL to 2 before sending, then uploads the picture file as a raw body with its file
     * name and the "DEALERPhoto" argument through the background client.
     */
    public void uplaodFileProfile() {
        WS_CALL = 2;
        File file = new File(ImagePathStr);
        Log.e("TAG==", " FILE NAME=="+ AppUtils.getFileName(ImagePathStr));
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/binary"), file);
        // When no file exists at the path, nothing is sent and no dialog appears.
        if(file.exists()) {
            result = RetrofitClientForBackGroundTask.getApiService(MyDetails.this).uploadAttachment(requestFile, AppUtils.getFileName(ImagePathStr),"DEALERPhoto");
            RetrofitClientForBackGroundTask.callGetResponseString(this, this, result, 1);

        }
    }
    @Override
    public void onGetSuccess(String getResponse, int reqCode) {
        // A null reply is ignored whatever WS_CALL holds.
        if(getResponse!= null){
            if (WS_CALL == 1) {
                Log.e("TAG===", "Update Profile Successfully===" + getResponse);
                DealerProfileUpdateResultArr updateProfile = new DealerProfileUpdateResultArr();
                ArrayList<UserProfileResult> getObjData = new ArrayList<>();
                DealerProfileUpdateResultArr dealerUserProfile = new GsonPropertiesBuilder().getGsonWithDateParsingProperty().fromJson(getResponse, DealerProfileUpdateResultArr.class);
                // Only the first UserProfileResult is checked, and an empty list shows nothing.
                getObjData = dealerUserProfile.getDEALER_SetUserProfileResult();
                if (getObjData.size() > 0) {
                    if (getObjData.get(0).getResult().equalsIgnoreCase("OK")) {
                        final Dialog dialog;
                        dialog = CommonDialogs.showDialogOK(this, "Profile Updated Successfully", "Alert", R.drawable.ic_close_white_24dp);
                        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // The picture upload starts only after the user confirms the
                                // profile dialog, so the two calls never overlap.
                                uplaodFileProfile();
                            }
                        });
                    }
                }
            } else if (WS_CALL == 2) {
                Log.e("TAG===", "getResponse" + getResponse);
                // The raw reply text is searched for "OK" instead of being parsed, so any reply
                // that contains that substring counts as success.
                if (getResponse.contains("OK")) {
                    final Dialog dialog;
                    dialog = CommonDialogs.showDialogOK(MyDetails.this, "Profile Picture Updated Successfully", "Alert", R.drawable.ic_close_white_24dp);
                    dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Tapping OK opens ShowProfileActivity with the task cleared and
                            // finishes this screen.
                            Intent intent = new Intent(MyDetails.this, ShowProfileActivity.class);
                            // Intent flags to clear the back stack
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }
                    });

                }
            }

        }
    }

    @Override
    public void onGetFailed(String getResponse, int reqCode) {

    }

    /**
     * Fills the header views and form fields from the first login row and keeps the dealer name
     * and addresses for updateUserProfile.
     */
    public void setProfileData(ArrayList<DEALERVerifyOTPResult_> arrDealer) {
        tvDealerName.setText(arrDealer.get(0).getUserName());
        tvDealerCode.setText("Dealer Code:" + arrDealer.get(0).getUserID());
        tvMobileNo.setText("MobileNo: " + arrDealer.get(0).getMobileNo());
        strDealerName = arrDealer.get(0).getUserName();
        strAddress1  = arrDealer.get(0).getAddress1();
        strAddress2 = arrDealer.get(0).getAddress2();
        // A stored path that is non-empty but whose file is not on the device falls back to the
        // default user icon, as does an empty or null path.
        if(arrDealer.get(0).getProfileImagePath()!= null && !arrDealer.get(0).getProfileImagePath().equalsIgnoreCase("")) {
            profileImg.setImageDrawable(null);
            // The file check reads getLoginDetails rather than arrDealer; initView passes that
            // same list, so both give the same row.
            File file = new File(getLoginDetails.get(0).getProfileImagePath());
            if(!file.exists()) {
                profileImg.setImageResource(R.drawable.user_icon);
            }else {
                profileImg.setImageURI(Uri.parse(getLoginDetails.get(0).getProfileImagePath()));
            }
        }else {
            profileImg.setImageResource(R.drawable.user_icon);
        }
        mEdtOwnerName.setText(arrDealer.get(0).getOwnerName());
        mEmailID.setText(arrDealer.get(0).getEmailID());
        // Shows Address1 only; Address2 has its own field. Submit saves this text back as Address1.
        mAddress1.setText(arrDealer.get(0).getAddress1());
        // Town, state, PIN and the two dates are only displayed; upDateData and updateUserProfile
        // never read them back.
        mCity.setText(arrDealer.get(0).getTownName());
        mState.setText(arrDealer.get(0).getStateName());
        mPin.setText(arrDealer.get(0).getPIN());
        mDoB.setText(arrDealer.get(0).getOwnerDOB());
        mAnivaersaryDate.setText(arrDealer.get(0).getAnniversaryDate());
    }
}
