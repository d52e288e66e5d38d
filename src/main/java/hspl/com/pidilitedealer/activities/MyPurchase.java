/*
 * Shows the dealer's order history as a table, filtered by chosen products and months and shown as
 * either volume or value, all read from the local database. initView builds the month choices from
 * the server date, stores every product code through the database handler and preselects all of
 * them. Tapping the chart button starts a sync service when online, then runs ShowingPurchase,
 * which saves the month selection, queries the history on a background thread and fills the
 * RecyclerView. The static lists and label are created in initView, so the public static setters
 * must only run after it, because they dereference those objects.
 */
package hspl.com.pidilitedealer.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.adapter.TableListAdapter;
import hspl.com.pidilitedealer.base.BaseActivity;
import hspl.com.pidilitedealer.broadcast.SyncResultReceiver;
import hspl.com.pidilitedealer.customview.CircleImageView;
import hspl.com.pidilitedealer.customview.CustomProgressDialog;
import hspl.com.pidilitedealer.customview.CustomTextView;
import hspl.com.pidilitedealer.customview.LinearLayoutManagerWithSmoothScroller;
import hspl.com.pidilitedealer.customview.MultiSelectionDialog;
import hspl.com.pidilitedealer.customview.MultiSelectionSpinner;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.interfaces.OnRecyclerClickListner;
import hspl.com.pidilitedealer.model.DEALERVerifyOTPResult_;
import hspl.com.pidilitedealer.model.D_MultipleMonth;
import hspl.com.pidilitedealer.model.D_OrderHistory;
import hspl.com.pidilitedealer.model.D_SkuMaster;
import hspl.com.pidilitedealer.service.SyncLocalDataService;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.Gamification;
import hspl.com.pidilitedealer.utils.SimpleDividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyPurchase extends BaseActivity implements View.OnClickListener, SyncResultReceiver.Receiver, OnRecyclerClickListner {

    /**
     * Static so the static setters and the inner task share one handler; it is replaced each time
     * initView runs.
     */
    private static DatabaseHandler databaseHandler;
    /**
     * Names of the products picked in the product dialog, shown joined in spProduct by
     * setSelectedProducts.
     */
    private static ArrayList<String> descList;
    private static TextView spProduct;
    /**
     * Product codes sent with the request; ProductInList fills it with every product and
     * setArrayList replaces its contents.
     */
    private static ArrayList<String> requestList;
    public String strAddress1;
    public String strDealerName = "";
    public String strEmail = "";
    public String strAddress2 = "";
    public String strAddress3 = "";
    public String strMobile = "";
    private final ArrayList<String> monthSpinnerValues = new ArrayList<>();
    RecyclerView recycler_view_tableslist;
    private TextView noData;
    private CircleImageView profileImg;
    private CustomTextView tvDealerName, tvDealerCode, tvMobileNo;
    private ArrayList<D_SkuMaster> products;
    private MultiSelectionDialog productListDialog;
    private SyncResultReceiver mReceiver;
    private CustomProgressDialog progressDialog;
    private TextView txt_spntitle;
    /**
     * Replaced by the query result in doInBackground and read in onPostExecute on the UI thread.
     */
    private ArrayList<D_OrderHistory> historyArrayList = new ArrayList<>();
    /**
     * strSendtoQuery holds either "VOLUME" or "VALUE", chosen by the unit spinner, and is passed
     * both to the history query and to the table adapter.
     */
    private String strSelectedUnit = "", strSendtoQuery = "";
    private String year;
    /**
     * Quoted, comma-joined month numbers from the month picker; when empty, ShowingPurchase falls
     * back to the current month and stores it here.
     */
    String monthNoIn = "";

    /**
     * Replaces descList with the given names and shows them joined by commas; an empty list shows
     * "Select". For example ["A","B","C"] becomes "A,B,C", and a single item is shown as is.
     */
    public static void setSelectedProducts(@NonNull ArrayList<String> list) {
        String position = "";
        descList.clear();
        descList.addAll(list);
        try {
            if (descList != null && descList.size() > 0) {
                // The loop adds a comma after every item except the last, so no trailing comma
                // appears.
                if (descList.size() > 1) {
                    for (int i = 0; i < descList.size(); i++) {
                        if (i == descList.size() - 1) {
                            position = position + descList.get(i);
                        } else {
                            position = position + descList.get(i) + ",";
                        }
                    }
                } else {
                    position = descList.get(0);
                }
                spProduct.setText(position);
            } else {
                spProduct.setText("Select");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    public static void setArrayList(@NonNull ArrayList<String> list) {
        requestList.clear();
        requestList.addAll(list);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_mypurchase_new);
        initView();

    }

    /**
     * Wires the views and spinners, builds the month list, loads the profile and products, and
     * preselects all product codes. Later steps depend on the server date and the product table
     * read here.
     */
    @SuppressLint("WrongViewCast")
    private void initView() {

        singleText.setText("My Purchase");
        databaseHandler = new DatabaseHandler(this);

        // Clears the stored NMG selection before the screen starts, so no earlier selection
        // carries over.
        databaseHandler.dropD_NMGSelectionse();

        spProduct = findViewById(R.id.spProduct);
        profileImg = findViewById(R.id.profileImg);
        tvDealerName = findViewById(R.id.tvDealerName);
        tvDealerCode = findViewById(R.id.tvDealerCode);
        tvMobileNo = findViewById(R.id.tvMobileNo);
        noData = findViewById(R.id.noData);

        TextView txt_thisyearhead = (TextView) findViewById(R.id.txt_thisyearhead);
        TextView txt_lastyearhead = (TextView) findViewById(R.id.txt_lastyearhead);
        mReceiver = new SyncResultReceiver(new Handler());
        mReceiver.setReceiver(this);

        // The label starts as "Select All" because ProductInList at the end of this method adds
        // every product code.
        spProduct.setText("Select All");

        RelativeLayout relativelayout_spinner_spProduct = (RelativeLayout) findViewById(R.id.relativelayout_spinner_spProduct);
        relativelayout_spinner_spProduct.setOnClickListener(this);
        txt_spntitle = (TextView) findViewById(R.id.txt_spntitle);
        recycler_view_tableslist = (RecyclerView) findViewById(R.id.recycler_view_tableslist);
        recycler_view_tableslist.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(this));
        recycler_view_tableslist.addItemDecoration(new SimpleDividerItemDecoration(this));

        Button show_chart = (Button) findViewById(R.id.show_chart);
        Spinner spnMonth = (Spinner) findViewById(R.id.rlMonthSpinner).findViewById(R.id.customSpinner);
        MultiSelectionSpinner spnmultiplemonth = (MultiSelectionSpinner) findViewById(R.id.spn_multiple);

        Spinner spnVolumeData = (Spinner) findViewById(R.id.rlVolumeValuSpinner).findViewById(R.id.customSpinner);
        Spinner spnPeriod = (Spinner) findViewById(R.id.rlPeriodSpinner).findViewById(R.id.customSpinner);
        Spinner spnData = (Spinner) findViewById(R.id.rlDataSpinner).findViewById(R.id.customSpinner);

        spnMonth.setBackgroundResource(R.color.spinner_panel_base_color);
        spnData.setBackgroundResource(R.color.spinner_panel_base_color);

        relativelayout_spinner_spProduct.setOnClickListener(this);
        show_chart.setOnClickListener(this);

        // The server date is split on "/", taking index 1 as the month and index 2 as the year, as
        // in a dd/MM/yyyy value. The year feeds the month list and later the query.
        String date = databaseHandler.getServerDate();
        String month = date.split("/")[1];
        year = date.split("/")[2];
        monthSpinnerValues.addAll(AppUtils.getAllMonthsDataCurrentMonth(year));
        // Each month label is wrapped in an unselected D_MultipleMonth item for the multi-select
        // spinner.
        ArrayList<D_MultipleMonth> list = new ArrayList<D_MultipleMonth>();
        for (int i = 0; i < monthSpinnerValues.size(); i++) {
            D_MultipleMonth d_multipleMonth = new D_MultipleMonth();
            d_multipleMonth.setStrMonth(monthSpinnerValues.get(i));
            d_multipleMonth.setSelected(false);
            list.add(d_multipleMonth);
        }

        // On each selection, the first space-separated word of every chosen label becomes a month
        // number. With nothing chosen, only the hint title is shown again and monthNoIn keeps its
        // previous value.
        spnmultiplemonth.setItems(this, list, year, new MultiSelectionSpinner.MultiSpinnerListener() {
            @Override
            public void onItemsSelected(@NonNull List<D_MultipleMonth> selectedData) {
                Log.e("TAg1===", selectedData.toString());
                ArrayList<String> listMonthNumbers = new ArrayList<String>();
                if (selectedData.size() > 0) {
                    txt_spntitle.setVisibility(View.GONE);
                    for (int i = 0; i < selectedData.size(); i++) {
                        listMonthNumbers.add("" + AppUtils.getMonthNumber(selectedData.get(i).getStrMonth().split(" ")[0]));
                    }
                    // quoted, comma separated month numbers, e.g. '1','2'
                    monthNoIn = listMonthNumbers.toString().replace("[", "'").replace("]", "'").replace(", ", "','");
                    Log.e("TAg===", monthNoIn);
                } else {
                    txt_spntitle.setVisibility(View.VISIBLE);
                }
            }
        });

        //================setting volume data in spinner===============================
        ArrayList<String> volumeDatalist = new ArrayList<>();

        volumeDatalist.add("VOLUME(KG/LTS)");
        volumeDatalist.add("VALUE(RS.)");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, volumeDatalist);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spnVolumeData.setAdapter(dataAdapter);

        spnVolumeData.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                strSelectedUnit = parent.getItemAtPosition(position).toString();
                Log.e("TAG==", "Selected Unit==" + strSelectedUnit);

                // Only the volume label maps to "VOLUME"; any other choice maps to "VALUE".
                if (strSelectedUnit.equalsIgnoreCase("VOLUME(KG/LTS)")) {
                    strSendtoQuery = "VOLUME";
                } else {
                    strSendtoQuery = "VALUE";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //================setting data type in spinner===============================
        String[] periodData = new String[1];
        // The data spinner offers only "Sales" and has no listener, so its choice is never read.
        periodData[0] = "Sales";

        ArrayAdapter<String> periodAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, periodData);
        periodAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spnData.setAdapter(periodAdapter);


        ArrayList<DEALERVerifyOTPResult_> detailsList = databaseHandler.getLoginDetails();
        Log.e("TAG==", "TO STRING===" + detailsList.toString());
        // The profile header is filled only when a stored login row exists.
        if (detailsList.size() > 0) {
            setProfileData(detailsList);
        }

        // These lists are created here, so the static setters cannot be called before initView.
        requestList = new ArrayList<String>();
        descList = new ArrayList<String>();

        products = databaseHandler.getProductArrayList();
        Log.d("TAG==", "Products==" + products.toString());

        // The product dialog is created only when products exist; onClick checks it for null
        // before showing it.
        if (products.size() != 0) {
            if (products.size() > 0) {
                databaseHandler.dropD_NMGSelectionse();
                // The selection table is cleared again and reloaded with every product code.
                databaseHandler.addNmgCode(products);
                productListDialog = MultiSelectionDialog.instantiate(products);
            }

        }
        // Preselects every product code in requestList.
        ProductInList();
    }

    /**
     * Appends each product's NMG code without clearing first, so every call adds all codes again.
     */
    public ArrayList<String> ProductInList() {
        for (int i = 0; i < products.size(); i++) {
            requestList.add(products.get(i).getNmgCode());
        }
        return requestList;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.relativelayout_spinner_spProduct:
                // Resets the dialog class's shared isSelected flag before the dialog is shown.
                MultiSelectionDialog.isSelected = false;
                // no dialog exists when there are no products
                if (productListDialog != null) {
                    productListDialog.show(getSupportFragmentManager(), "dialog");
                }
                break;

            case R.id.show_chart:

                // The sync service is started only with a connection; the receiver is passed so
                // its results reach onReceiveResult.
                if (AppUtils.isConnectingToInternet(this)) {
                    Gamification.RunPurchase(this);
                    Intent stockIntent = new Intent(Intent.ACTION_SYNC, null,
                            this, SyncLocalDataService.class);
                    stockIntent.putExtra("receiver",
                            mReceiver);
                    stockIntent.putExtra("requestId", 103);
                    startService(stockIntent);
                }

                // The history task runs whether or not the sync started, using whatever is in the
                // local database.
                new ShowingPurchase(MyPurchase.this).execute();
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Uses only the first login row to fill the header and keep the dealer's details. The default
     * icon is shown when the image path is null, empty or points to a missing file.
     */
    public void setProfileData(@NonNull ArrayList<DEALERVerifyOTPResult_> arrayList) {
        tvDealerName.setText(arrayList.get(0).getUserName());
        tvDealerCode.setText("Dealer Code:" + arrayList.get(0).getUserID());
        tvMobileNo.setText("MobileNo: " + arrayList.get(0).getMobileNo());

        strDealerName = arrayList.get(0).getUserName();
        strAddress1 = arrayList.get(0).getAddress1();
        strAddress2 = arrayList.get(0).getAddress2();
        strAddress3 = arrayList.get(0).getAddress3();
        strEmail = arrayList.get(0).getEmailID();
        strMobile = arrayList.get(0).getMobileNo();

        if (arrayList.get(0).getProfileImagePath() != null && !arrayList.get(0).getProfileImagePath().equalsIgnoreCase("")) {
            boolean exists = (new File(arrayList.get(0).getProfileImagePath())).exists();
            if (!exists) {
                //  if the image does not exists
                profileImg.setImageResource(R.drawable.user_icon);
            } else {
                profileImg.setImageURI(Uri.parse(arrayList.get(0).getProfileImagePath()));
            }
        } else {
            profileImg.setImageResource(R.drawable.user_icon);
        }
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // Only logs the sync outcome: code 1 as finished, code 2 as error, and any other code is
        // ignored.
        switch (resultCode) {
            case 1:
                Log.e("TAG==", "STATUS_FINISHED" + resultData.getString(Intent.EXTRA_TEXT));

                break;

            case 2:
                Log.e("TAG==", "STATUS_ERROR" + resultData.getString(Intent.EXTRA_TEXT));

                break;

            default:
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Closes this screen directly instead of using the default back handling.
        finish();
    }

    @Override
    public void onClick(int pos) {

    }


    @SuppressLint("StaticFieldLeak")
    private class ShowingPurchase extends AsyncTask<Void, Void, String> {
        Context cnt = null;

        ShowingPurchase(Context context) {
            cnt = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so it blocks input until onPostExecute dismisses it.
            progressDialog = new CustomProgressDialog(cnt, "Please Wait..");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        @Override
        protected String doInBackground(Void... voids) {
            // Calendar.MONTH is zero-based, so March gives 2 + 1 = 3. This uses the device clock,
            // while the year comes from the server date.
            int thisMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
            Log.d("TAG", "@ thisMonth : " + thisMonth);
            if (TextUtils.isEmpty(monthNoIn)) monthNoIn = String.valueOf(thisMonth);
            // The year parsed here comes from the server date; a non-numeric value would throw
            // NumberFormatException on this background thread.
            databaseHandler.updateNmgSelection(monthNoIn, Integer.parseInt(year));
            historyArrayList.clear();
            // The cleared list is replaced by a new list from the query for the chosen unit.
            historyArrayList = databaseHandler.getOrderHistoryList(strSendtoQuery);

            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            // Dismissed only if still showing, so a missing or closed dialog is skipped.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // A non-empty result builds a new adapter, which is given the unit to show volume or
            // value. An empty result hides the table and shows the no-data view.
            if (historyArrayList.size() > 0) {
                recycler_view_tableslist.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);
                TableListAdapter tableListAdapter = new TableListAdapter(MyPurchase.this, historyArrayList, strSendtoQuery);
                recycler_view_tableslist.setAdapter(tableListAdapter);
            } else {
                noData.setVisibility(View.VISIBLE);
                recycler_view_tableslist.setVisibility(View.GONE);
            }
        }
    }
}
