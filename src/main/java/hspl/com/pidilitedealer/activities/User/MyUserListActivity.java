/*
 * Shows the users for the dealer code and sales group code stored locally, fetched again from the
 * server each time the screen starts. Each user becomes a group in an expandable list, with itself
 * as its only child. A search box filters through the adapter, and a button opens
 * AddNewUserActivity. The lifecycle methods keep the "CURRENTACTIVITY" preference up to date:
 * "MyUser" while the screen is shown, empty when paused, and "Home" on back.
 */
package hspl.com.pidilitedealer.activities.User;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.activities.BaseDrawerActivity;
import hspl.com.pidilitedealer.activities.HomePage;
import hspl.com.pidilitedealer.adapter.UserExpandableAdapter;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.model.UserListResult;
import hspl.com.pidilitedealer.rest.GsonPropertiesBuilder;
import hspl.com.pidilitedealer.rest.RetrofitClient_HeroKuApp;
import hspl.com.pidilitedealer.rest.RetrofitResultInterfaceHeroKuApp;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.MyPrefrences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyUserListActivity extends BaseDrawerActivity implements RetrofitResultInterfaceHeroKuApp {

    ExpandableListView layExpandableListUser;
    TextView empty_view;
    UserExpandableAdapter adapter;
    private DatabaseHandler databaseHandler;
    Call<ResponseBody> result;
    /**
     * Request code passed with the list call and handed back in the callbacks.
     */
    public static final int RESULT_GET_RESPONSE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.lay_mycustomer, frameLayout);
        initViews();
    }

    private void initViews() {

        databaseHandler = new DatabaseHandler(this);
        r1.setVisibility(View.VISIBLE);
        singleText.setText("My Users");

        // Set here as well as in onResume, so the value is present before the first resume.
        MyPrefrences.setValueInPref(this, "CURRENTACTIVITY", "MyUser");


        layExpandableListUser = findViewById(R.id.layExpandableListUser);
        empty_view = findViewById(R.id.empty_view);
        ImageView img_addUser = findViewById(R.id.img_addUser);

        // Opens the add form; after a successful save, that form starts a new instance of this
        // list.
        img_addUser.setOnClickListener(v ->
                startActivity(new Intent(MyUserListActivity.this, AddNewUserActivity.class)));

        layExpandableListUser.
                setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                    // Keeps at most one group open: expanding group 3 while group 1 is open
                    // collapses group 1 and then records 3.
                    int previousGroup = -1;

                    @Override
                    public void onGroupExpand(int groupPosition) {
                        if (groupPosition != previousGroup) {
                            layExpandableListUser.collapseGroup(previousGroup);
                        }
                        previousGroup = groupPosition;
                    }
                });

        EditText edt_search = findViewById(R.id.edt_Search);
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The adapter stays null until the first non-empty list arrives, so typing before
                // then has no effect; the text is applied later in onGetSuccess.
                if (adapter != null) {
                    adapter.setFilter(editable.toString());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Goes to HomePage by starting it, after setting the preference to "Home".
        MyPrefrences.setValueInPref(MyUserListActivity.this, "CURRENTACTIVITY", "Home");
        startActivity(new Intent(this, HomePage.class));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MyPrefrences.setValueInPref(MyUserListActivity.this, "CURRENTACTIVITY", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyPrefrences.setValueInPref(MyUserListActivity.this, "CURRENTACTIVITY", "MyUser");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called in onStart rather than onCreate, so the list is fetched again whenever the screen
        // comes back, for example after a user is added.
        callUserService();
    }


    /*
     * Get User List From API
     * */
    private void callUserService() {
        if (AppUtils.isConnectingToInternet(MyUserListActivity.this)) {

            try {
                result = RetrofitClient_HeroKuApp.getApiService(this, "Getting Users Data..")
                        .getUserList(databaseHandler.getDealerCode(),databaseHandler.getSalesGroupCode());

                RetrofitClient_HeroKuApp.callGetResponseString(this, MyUserListActivity.this,
                        result, RESULT_GET_RESPONSE);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            AppUtils.showToast(MyUserListActivity.this,
                    getResources().getString(R.string.internet_connection));
        }

    }

    @Override
    public void onGetFailed(String responseStr, int requestCode, int responseCode) {
        AppUtils.showToast(MyUserListActivity.this, responseStr);
    }

    @Override
    public void onGetSuccess(String responseStr, int requestCode, int responseCode) {

        if (responseStr != null) {
            UserListResult response = new GsonPropertiesBuilder()
                    .getGsonWithDateParsingProperty().fromJson(responseStr, UserListResult.class);

            // The empty view is shown by default, so a 400, a 404, any other code or an empty list
            // all leave the list hidden.
            empty_view.setVisibility(View.VISIBLE);
            layExpandableListUser.setVisibility(View.GONE);

            if (responseCode == 200) {
                List<UserListResult> groupList = response.getUserList();

                // Maps each user to a one-element list holding that same user, which the adapter
                // uses as the group's children.
                HashMap<UserListResult, List<UserListResult>> hashMap = new HashMap<>();

                for (int i = 0; i < groupList.size(); i++) {
                    List<UserListResult> childList = new ArrayList<>();
                    childList.add(groupList.get(i));
                    hashMap.put(groupList.get(i), childList);
                }

                if (groupList.size() > 0) {
                    layExpandableListUser.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.GONE);
                    adapter = new UserExpandableAdapter(this, groupList,
                            hashMap);
                    layExpandableListUser.setAdapter(adapter);
                    // Applies the current search text again so that freshly loaded data respects
                    // the filter already typed.
                    EditText edt_search = findViewById(R.id.edt_Search);
                    adapter.setFilter(edt_search.getText().toString());

                } else {
                    empty_view.setVisibility(View.VISIBLE);
                    layExpandableListUser.setVisibility(View.GONE);
                }
            } else if (responseCode == 400) {
                if (!TextUtils.isEmpty(response.getError())) {
                    AppUtils.showToast(MyUserListActivity.this, response.getError());
                } else {
                    AppUtils.showToast(MyUserListActivity.this, response.getMessage());
                }
            } else if (responseCode == 404) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    AppUtils.showToast(MyUserListActivity.this, response.getMessage());
                } else {
                    AppUtils.showToast(MyUserListActivity.this, response.getError());
                }

            }
        }
    }

}
