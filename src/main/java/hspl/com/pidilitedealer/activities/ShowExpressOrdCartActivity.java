/*
 * Shows the express-order cart kept in the local database as an expandable list, lets the user
 * change, remove or add items, and submits the cart as an order through a background sync service.
 * Cart rows are read through DatabaseHandler into listDataHeader, one entry per NMG code and
 * product code, and listDataChild, the material rows under each header. After every edit the
 * activity writes to the database first, then reloads both lists, recomputes the total and sets a
 * fresh CartExpandableAdapterExpOrd. That adapter reports taps back through the activity's close,
 * decrease and increase callbacks. Submitting copies the cart into order-booking rows and starts
 * SyncLocalDataService with mReceiver, and onReceiveResult closes the progress dialog and reacts
 * to the reply.
 */
package hspl.com.pidilitedealer.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.adapter.CartExpandableAdapterExpOrd;
import hspl.com.pidilitedealer.broadcast.SyncResultReceiver;
import hspl.com.pidilitedealer.customview.CustomProgressDialog;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.interfaces.OnCartCloseClickListner;
import hspl.com.pidilitedealer.interfaces.OnCartItemDecreaseListnerOrderExp;
import hspl.com.pidilitedealer.interfaces.OnCartItemIncreaseListnerExpOrd;
import hspl.com.pidilitedealer.model.DEALERVerifyOTPResult_;
import hspl.com.pidilitedealer.model.D_ExpressOrder;
import hspl.com.pidilitedealer.model.D_OrderBooking;
import hspl.com.pidilitedealer.model.D_SkuMaster;
import hspl.com.pidilitedealer.service.SyncLocalDataService;
import hspl.com.pidilitedealer.utils.AppSettings;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.CommonDialogs;
import hspl.com.pidilitedealer.utils.DoubleClickListener;
import hspl.com.pidilitedealer.utils.Gamification;
import hspl.com.pidilitedealer.utils.MyPrefrences;
import hspl.com.pidilitedealer.utils.SearchableSpinner;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements View.OnClickListener for the screen buttons and SyncResultReceiver.Receiver for the
 * submit result. The three adapter interfaces arrive as onClick(int, int), onDecrease and
 * onIncrease, each given a group position and a child position.
 */
public class ShowExpressOrdCartActivity extends BaseDrawerActivity implements View.OnClickListener, SyncResultReceiver.Receiver, OnCartCloseClickListner, OnCartItemDecreaseListnerOrderExp, OnCartItemIncreaseListnerExpOrd {

    private ExpandableListView cartExpandableList;
    private CartExpandableAdapterExpOrd expandableAdapter;
    /**
     * Header rows from getHeaderListCartExpOrd. Each header object is also the key under which its
     * material rows sit in listDataChild, so the map must be filled with the same header instances
     * that are handed to the adapter.
     */
    List<D_ExpressOrder> listDataHeader;
    HashMap<D_ExpressOrder, List<D_ExpressOrder>> listDataChild;
    private Button btnConfirmOrder;
    private DatabaseHandler dbHandler;
    private TextView txtTotAmount;
    private boolean isOkayClicked;
    private TextView empty_view;
    private Button btnNewOrder;
    private LinearLayout layNodata;
    private ImageView img_calender;
    private TextView txtDeliveryDate;
    private String strSalesGroupCode;
    /**
     * Passed to the sync service in the submit intent; the service's results come back to
     * onReceiveResult through it.
     */
    private SyncResultReceiver mReceiver;
    /**
     * Shared by the submit flow and InsertOrderTempAsynTask, so whichever ran last owns it.
     * onReceiveResult and onPostExecute both check isShowing before dismissing it.
     */
    private CustomProgressDialog progressDialog;
    private TextView txtClearCart;
    /**
     * Shared quantities. ordQty counts pieces, caseQty counts whole cases, and CasePack is the
     * pieces per case of the product picked in the add-product dialog. The dialog's listeners and
     * its add button both read and overwrite these fields.
     */
    int ordQty = 0, caseQty = 0, CasePack = 0;
    double totalCase = 0.0f;
    /**
     * ptr is the unit price of the cart row being edited or of the product picked in the dialog.
     * CaseSize is a cart row's case pack parsed as a float. ordAmt is ptr times total pieces, as
     * written to the database.
     */
    private float ptr, ordAmt, CaseSize;

    /**
     * Keys of the cart row being changed; they are filled from the tapped header and child before
     * each database update.
     */
    private String nmgCode = "", productCode = "", materialCode = "";
    String strMaterialCode = "";
    /**
     * Material rows for the NMG picked in the dialog. Positions in the product spinner index
     * straight into this list, and strMaterialCode holds the code of the picked row.
     */
    ArrayList<D_SkuMaster> materialList = new ArrayList<D_SkuMaster>();
    String strNmgCode = "";
    String deviceDate = "";
    String serverDate = "";

    /**
     * Rows behind the NMG spinner; the spinner's labels are built in the same order, so a selected
     * position maps back to this list.
     */
    ArrayList<D_SkuMaster> nmgList = new ArrayList<D_SkuMaster>();
    /**
     * Holds the current clear-cart or warning dialog so that its button listeners can dismiss it;
     * each newer dialog replaces the reference.
     */
    Dialog dialog = null;
    /**
     * Price shown for one unit of the chosen order-by mode; in Cases mode it is ptr times the case
     * pack.
     */
    double totaldlp = 0.0;

    /**
     * The cart layout is inflated into frameLayout from BaseDrawerActivity, so the drawer screen
     * wraps the cart. initViews must run after the inflate because it looks the views up by id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.cartlist_expressord, frameLayout);
        initViews();

    }

    /**
     * Binds the views, loads the cart and installs the listeners. The database handler is created
     * first because every later step reads through it.
     */
    private void initViews() {
        dbHandler = new DatabaseHandler(this);

        cartExpandableList = findViewById(R.id.cartExpandableList);
        txtTotAmount = findViewById(R.id.txtTotAmount);
        empty_view = findViewById(R.id.empty_view);
        btnNewOrder = findViewById(R.id.btnNewOrder);
        layNodata = findViewById(R.id.layNodata);
        txtDeliveryDate = findViewById(R.id.txtDeliveryDate);
        img_calender = findViewById(R.id.img_calender);
        img_calender.setOnClickListener(this);
        txtClearCart = findViewById(R.id.txtClearCart);
        txtClearCart.setOnClickListener(this);
        btnConfirmOrder = findViewById(R.id.btnConfirmOrder);

        TextView txtaddProducts = findViewById(R.id.txtaddProducts);

        // A view keeps only its latest click listener, so this one is replaced by the
        // DoubleClickListener set at the end of this method. onClick(View) has no case for this
        // button anyway.
        btnConfirmOrder.setOnClickListener(this);
        btnNewOrder.setOnClickListener(this);
        txtaddProducts.setOnClickListener(this);

        // The delivery date label starts at today's date as formatted by AppUtils.getDate.
        txtDeliveryDate.setText(AppUtils.getDate());
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();

        // Only the first login row is read. If there is none, strSalesGroupCode stays null, and
        // that null is what saveOrder later puts on every booking row.
        ArrayList<DEALERVerifyOTPResult_> dealerMasterList = dbHandler.getLoginDetails();
        if (dealerMasterList != null && dealerMasterList.size() > 0) {
            strSalesGroupCode = dealerMasterList.get(0).getSalesGroupCode();
        }
        // new Handler() binds to the looper of the calling thread. Here that is the main thread,
        // so service results reach onReceiveResult on the thread that may touch views.
        mReceiver = new SyncResultReceiver(new Handler());
        mReceiver.setReceiver(this);
        singleText.setText("Kwik Order Cart");

        // Replaces the empty list created above; the database call may return null, which the next
        // check guards against.
        listDataHeader = dbHandler.getHeaderListCartExpOrd();

        if (listDataHeader != null && listDataHeader.size() > 0) {

            btnConfirmOrder.setVisibility(View.VISIBLE);
            layNodata.setVisibility(View.GONE);

            // Keeps at most two decimals and drops trailing zeros. For example, 1234.567 shows as
            // 1234.57 and 100.0 shows as 100. The same formatting is repeated after every cart
            // change.
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            String temp = dbHandler.getExpressOrdFTotalAmtCart();

            double tempOrdVal = Double.parseDouble(temp);
            temp = String.valueOf(decimalFormat.format(tempOrdVal));

            txtTotAmount.setText(getString(R.string.rupee) + " " + temp);

            // One query per header, by NMG code and product code, returns the material rows of
            // that group.
            for (int i = 0; i < listDataHeader.size(); i++) {
                List<D_ExpressOrder> childList = new ArrayList<>();
                childList = dbHandler.getChildListCartExpOrd(listDataHeader.get(i).getNmgCode(), listDataHeader.get(i).getProductCode());
                listDataChild.put(listDataHeader.get(i), childList);
            }
            expandableAdapter = new CartExpandableAdapterExpOrd(ShowExpressOrdCartActivity.this, listDataHeader, listDataChild,
                    this, this, this);
            cartExpandableList.setAdapter(expandableAdapter);

        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout while the no-data
            // panel shows.
            btnConfirmOrder.setVisibility(View.INVISIBLE);
            layNodata.setVisibility(View.VISIBLE);

        }

        // Runs on every creation of this screen, so the stored delivery details are reset each
        // time the cart opens.
        setAddressblank();

        // Keeps a single group open: expanding a group collapses the one expanded before it.
        // previousGroup starts at -1, meaning no group has been recorded yet.
        cartExpandableList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            int previousGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                // Expanding the group that is already recorded collapses nothing.
                if (groupPosition != previousGroup)
                    cartExpandableList.collapseGroup(previousGroup);
                previousGroup = groupPosition;
            }
        });


        // saveOrder runs from onSingleClick. onDoubleClick is left empty, so whatever this
        // listener classifies as a double tap submits nothing.
        btnConfirmOrder.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                saveOrder();
            }

            @Override
            public void onDoubleClick(View v) {

            }
        });
    }

    /**
     * Stores today's date, converted by AppUtils.getConvertedDate, as the delivery date, and
     * empties the stored site contact, mobile and address fields.
     */
    private void setAddressblank() {
        AppSettings.setKEY_DeliveryDate(AppUtils.getConvertedDate(AppUtils.getDate()));

        AppSettings.setKEY_SiteContact("");
        AppSettings.setKEY_ContactMobile("");
        AppSettings.setKEY_AddressLine1("");
        AppSettings.setKEY_AddressLine2("");
        AppSettings.setKEY_City("");
        AppSettings.setKEY_State("");
        AppSettings.setKEY_PinCode("");
    }


    /**
     * Adapter callback for a decrease on child position1 of group position. The ordQty and caseQty
     * parameters, the new piece and case counts, hide the fields of the same names. Total pieces
     * are caseQty times the case pack plus ordQty: 1 case of 12 plus 3 pieces gives 15, and at ptr
     * 4.5 the amount is 67.5. A positive total updates the row; otherwise the row is written as
     * zero. Either way the lists, total and adapter are rebuilt from the database.
     */
    @Override
    public void onDecrease(int position, int position1, int ordQty, int caseQty) {
        Log.e("DEALER:===", "ordQty" + ordQty);
        try {
            // Keys, price and case pack are all read from the current lists before anything is
            // written. A price or case pack that fails to parse therefore throws before the
            // database is touched.
            nmgCode = listDataHeader.get(position).getNmgCode();
            productCode = listDataHeader.get(position).getProductCode();
            materialCode = listDataChild.get(listDataHeader.get(position)).get(position1).getMaterialCode();
            ptr = Float.parseFloat(listDataChild.get(listDataHeader.get(position)).get(position1).getPTR());
            CaseSize = Float.parseFloat(listDataChild.get(listDataHeader.get(position)).get(position1).getCasePack());

            // Integer cases times the float case pack gives a float, so fractional case packs
            // carry through to the total.
            float totQty = (caseQty * CaseSize) + ordQty;

            Log.d("TAG", "totqty:" + totQty);
            if (totQty > 0.0f) {
                ordAmt = ptr * totQty;
                dbHandler.updateExpressOrdCaseQty(nmgCode, productCode, materialCode, caseQty, ordQty, totQty, ordAmt);
                // The header list is reloaded after the write, because rows whose quantity changed
                // may change what getHeaderListCartExpOrd returns.
                listDataHeader = dbHandler.getHeaderListCartExpOrd();

                if (listDataHeader != null && listDataHeader.size() > 0) {
                    for (int i = 0; i < listDataHeader.size(); i++) {
                        List<D_ExpressOrder> childList = new ArrayList<>();
                        childList = dbHandler.getChildListCartExpOrd(listDataHeader.get(i).getNmgCode(), listDataHeader.get(i).getProductCode());
                        listDataChild.put(listDataHeader.get(i), childList);
                    }
                    DecimalFormat decimalFormat = new DecimalFormat("#.##");
                    String temp = dbHandler.getExpressOrdFTotalAmtCart();
                    double tempOrdVal = Double.parseDouble(temp);
                    temp = String.valueOf(decimalFormat.format(tempOrdVal));

                    txtTotAmount.setText(getString(R.string.rupee) + " " + temp);

                    // A new adapter is built because listDataHeader now points at a new list from
                    // the database.
                    expandableAdapter = new CartExpandableAdapterExpOrd(ShowExpressOrdCartActivity.this, listDataHeader, listDataChild,
                            this, this, this);
                    cartExpandableList.setAdapter(expandableAdapter);
                    // Reopens the edited group after the adapter swap; the false argument turns
                    // off the expand animation.
                    cartExpandableList.expandGroup(position, false);
                    expandableAdapter.notifyDataSetChanged();
                    // The row counts changed in the database, so the cart count shown by the base
                    // activity is refreshed.
                    setExpressCartCount();
                } else {
                    expandableAdapter = new CartExpandableAdapterExpOrd(ShowExpressOrdCartActivity.this, listDataHeader, listDataChild,
                            this, this, this);
                    cartExpandableList.setAdapter(expandableAdapter);
                }
            } else {

                // The total reached zero or below. The row is written with zero quantity and zero
                // amount through both update methods, which leaves it out of the reloaded cart.
                nmgCode = listDataHeader.get(position).getNmgCode();
                productCode = listDataHeader.get(position).getProductCode();
                materialCode = listDataChild.get(listDataHeader.get(position)).get(position1).getMaterialCode();
                ptr = Float.parseFloat(listDataChild.get(listDataHeader.get(position)).get(position1).getPTR());
                ordAmt = 0.0f;
                dbHandler.updateExpressOrdCart(0, ordAmt, nmgCode, productCode, materialCode);
                dbHandler.updateExpressOrdCaseQty(nmgCode, productCode, materialCode, caseQty, ordQty, 0.0f, ordAmt);

                listDataHeader = dbHandler.getHeaderListCartExpOrd();
                if (listDataHeader != null && listDataHeader.size() > 0) {
                    for (int i = 0; i < listDataHeader.size(); i++) {
                        List<D_ExpressOrder> childList = new ArrayList<>();
                        childList = dbHandler.getChildListCartExpOrd(listDataHeader.get(i).getNmgCode(), listDataHeader.get(i).getProductCode());
                        listDataChild.put(listDataHeader.get(i), childList);
                    }
                    DecimalFormat decimalFormat = new DecimalFormat("#.##");
                    String temp = dbHandler.getExpressOrdFTotalAmtCart();
                    double tempOrdVal = Double.parseDouble(temp);
                    temp = String.valueOf(decimalFormat.format(tempOrdVal));
                    txtTotAmount.setText(getString(R.string.rupee) + " " + temp);

                    expandableAdapter = new CartExpandableAdapterExpOrd(ShowExpressOrdCartActivity.this, listDataHeader, listDataChild,
                            this, this, this);

                    cartExpandableList.setAdapter(expandableAdapter);
                    Log.d("TAG", "Pos:" + position);
                    Log.d("TAG", "ChildPos:" + position1);
                    // If the removed row was the last of the last group, that group disappears.
                    // For example, 3 groups with position 2 become 2 groups, 2 is not less than 2,
                    // and nothing is expanded.
                    if (listDataHeader.size() > position) {
                        cartExpandableList.expandGroup(position);
                    }
                    setExpressCartCount();
                } else {
                    expandableAdapter = new CartExpandableAdapterExpOrd(ShowExpressOrdCartActivity.this, listDataHeader, listDataChild,
                            this, this, this);
                    cartExpandableList.setAdapter(expandableAdapter);
                    // When nothing is left, clearCart empties the express cart, the lists and the
                    // total, and hides the clear-cart link.
                    clearCart();

                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as onDecrease, applied to an increase. With a positive total the group is
     * expanded without a range check. A total of zero or below only updates the database, the
     * total text and the count, and keeps the current adapter.
     */
    @Override
    public void onIncrease(int position, int position1, int ordQty, int caseQty) {
        Log.e("DEALER:===", "ordQty" + ordQty);
        try {
            nmgCode = listDataHeader.get(position).getNmgCode();
            productCode = listDataHeader.get(position).getProductCode();
            materialCode = listDataChild.get(listDataHeader.get(position)).get(position1).getMaterialCode();
            ptr = Float.parseFloat(listDataChild.get(listDataHeader.get(position)).get(position1).getPTR());
            CaseSize = Float.parseFloat(listDataChild.get(listDataHeader.get(position)).get(position1).getCasePack());


            float totQty = (caseQty * CaseSize) + ordQty;
            Log.d("TAG", "totqty:" + totQty);
            if (totQty > 0.0f) {
                ordAmt = ptr * totQty;
                dbHandler.updateExpressOrdCaseQty(nmgCode, productCode, materialCode, caseQty, ordQty, totQty, ordAmt);
                listDataHeader = dbHandler.getHeaderListCartExpOrd();

                if (listDataHeader != null && listDataHeader.size() > 0) {
                    for (int i = 0; i < listDataHeader.size(); i++) {
                        List<D_ExpressOrder> childList = new ArrayList<>();
                        childList = dbHandler.getChildListCartExpOrd(listDataHeader.get(i).getNmgCode(), listDataHeader.get(i).getProductCode());
                        listDataChild.put(listDataHeader.get(i), childList);
                        // This notifies the adapter set before this change, once per header, while
                        // the map is being refilled. The new adapter set below then takes over.
                        expandableAdapter.notifyDataSetChanged();
                    }
                    DecimalFormat decimalFormat = new DecimalFormat("#.##");
                    String temp = dbHandler.getExpressOrdFTotalAmtCart();
                    double tempOrdVal = Double.parseDouble(temp);
                    temp = String.valueOf(decimalFormat.format(tempOrdVal));

                    txtTotAmount.setText(getString(R.string.rupee) + " " + temp);
                    expandableAdapter = new CartExpandableAdapterExpOrd(ShowExpressOrdCartActivity.this, listDataHeader, listDataChild,
                            this, this, this);
                    cartExpandableList.setAdapter(expandableAdapter);
                    // Reopens the edited group after the adapter swap.
                    cartExpandableList.expandGroup(position);

                    setExpressCartCount();
                }
            } else {

                // Zero or negative total: the row's stored quantity and amount are set to zero,
                // and its case and piece counts are passed as received.
                nmgCode = listDataHeader.get(position).getNmgCode();
                productCode = listDataHeader.get(position).getProductCode();
                materialCode = listDataChild.get(listDataHeader.get(position)).get(position1).getMaterialCode();
                ptr = Float.parseFloat(listDataChild.get(listDataHeader.get(position)).get(position1).getPTR());
                ordAmt = 0.0f;
                dbHandler.updateExpressOrdCart(0, ordAmt, nmgCode, productCode, materialCode);
                dbHandler.updateExpressOrdCaseQty(nmgCode, productCode, materialCode, caseQty, ordQty, 0.0f, ordAmt);
                listDataHeader = dbHandler.getHeaderListCartExpOrd();
                if (listDataHeader != null && listDataHeader.size() > 0) {
                    for (int i = 0; i < listDataHeader.size(); i++) {
                        List<D_ExpressOrder> childList = new ArrayList<>();
                        childList = dbHandler.getChildListCartExpOrd(listDataHeader.get(i).getNmgCode(), listDataHeader.get(i).getProductCode());
                        listDataChild.put(listDataHeader.get(i), childList);
                    }
                    DecimalFormat decimalFormat = new DecimalFormat("#.##");
                    String temp = dbHandler.getExpressOrdFTotalAmtCart();
                    double tempOrdVal = Double.parseDouble(temp);
                    temp = String.valueOf(decimalFormat.format(tempOrdVal));
                    txtTotAmount.setText(getString(R.string.rupee) + " " + temp);
                    setExpressCartCount();

                } else {
                    setExpressCartCount();

                }
            }


        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Close callback from the adapter. It asks for confirmation, then zeroes the tapped material
     * row and rebuilds the cart. The local dialog hides the field of the same name, and the
     * anonymous listeners capture this local, so each prompt dismisses its own dialog.
     */
    @Override
    public void onClick(final int position, final int position1) {

        Dialog dialog = CommonDialogs.showAlertDialog(ShowExpressOrdCartActivity.this, "Alert", "Are you sure," +
                "you want to remove this item from your order? ", "Yes", "No");
        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the work starts, so a parse failure below still leaves
                // it closed.
                dialog.dismiss();
                try {

                    nmgCode = listDataHeader.get(position).getNmgCode();
                    productCode = listDataHeader.get(position).getProductCode();
                    materialCode = listDataChild.get(listDataHeader.get(position)).get(position1).getMaterialCode();
                    ptr = Float.parseFloat(listDataChild.get(listDataHeader.get(position)).get(position1).getPTR());
                    ordAmt = 0.0f;
                    dbHandler.updateExpressOrdCart(0, ordAmt, nmgCode, productCode, materialCode);
                    dbHandler.updateExpressOrdCaseQty(nmgCode, productCode, materialCode, 0.0f, ordQty, 0.0f, ordAmt);
                    listDataHeader = dbHandler.getHeaderListCartExpOrd();

                    if (listDataHeader != null && listDataHeader.size() > 0) {
                        for (int i = 0; i < listDataHeader.size(); i++) {
                            List<D_ExpressOrder> childList = new ArrayList<>();
                            childList = dbHandler.getChildListCartExpOrd(listDataHeader.get(i).getNmgCode(), listDataHeader.get(i).getProductCode());
                            listDataChild.put(listDataHeader.get(i), childList);
                            expandableAdapter.notifyDataSetChanged();
                        }
                        DecimalFormat decimalFormat = new DecimalFormat("#.##");
                        String temp = dbHandler.getExpressOrdFTotalAmtCart();
                        double tempOrdVal = Double.parseDouble(temp);
                        temp = String.valueOf(decimalFormat.format(tempOrdVal));

                        txtTotAmount.setText(getString(R.string.rupee) + " " + temp);
                        // Inside this anonymous listener, this is the listener itself, so the
                        // activity is passed as ShowExpressOrdCartActivity.this.
                        expandableAdapter = new CartExpandableAdapterExpOrd(ShowExpressOrdCartActivity.this, listDataHeader, listDataChild,
                                ShowExpressOrdCartActivity.this, ShowExpressOrdCartActivity.this, ShowExpressOrdCartActivity.this);
                        cartExpandableList.setAdapter(expandableAdapter);
                        // When the removed row was the only one in the last group, position equals
                        // the new size. For example, removing from group 2 of 3 leaves size 2, so
                        // no group is expanded.
                        if (position != listDataHeader.size()) {
                            cartExpandableList.expandGroup(position);
                        }
                        setExpressCartCount();
                    } else {
                        // The cart is now empty: the confirm button is hidden, the lists and
                        // adapter are emptied, and the total shows only the rupee sign.
                        btnConfirmOrder.setVisibility(View.INVISIBLE);
                        listDataHeader.clear();
                        listDataChild.clear();
                        expandableAdapter = new CartExpandableAdapterExpOrd(ShowExpressOrdCartActivity.this, listDataHeader, listDataChild, ShowExpressOrdCartActivity.this, ShowExpressOrdCartActivity.this, ShowExpressOrdCartActivity.this);
                        cartExpandableList.setAdapter(expandableAdapter);
                        txtTotAmount.setText(getString(R.string.rupee));
                        setExpressCartCount();
                        // dbHandler.clearCart is called here rather than this activity's
                        // clearCart, so no "Cart is empty" toast appears on this path.
                        dbHandler.clearCart();

                        txtClearCart.setVisibility(View.INVISIBLE);

                    }

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Handles the new-order, add-products and clear-cart taps; the confirm button is served by its
     * own listener set in initViews.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNewOrder:
                // InsertOrderTempAsynTask resets stored positions and prepares data off the main
                // thread, then opens the product list.
                new InsertOrderTempAsynTask(ShowExpressOrdCartActivity.this).execute();
                break;
            case R.id.txtaddProducts:
                showProductAlertDialog(ShowExpressOrdCartActivity.this);
                break;
            case R.id.txtClearCart:
                // The prompt is stored in the dialog field so its buttons can dismiss it; the cart
                // is cleared only after Yes.
                dialog = CommonDialogs.showAlertDialog(ShowExpressOrdCartActivity.this, "Clear Cart", "Are you sure," +
                        "you want to remove all items from your order ? ", "Yes", "No");
                dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        clearCart();
                    }
                });
                dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }


    /**
     * Runs three checks in order before offering submission: automatic date and time must be on,
     * the device date must equal the server date kept in the database, and the device must be
     * online. The cart total is then compared with the value from getMinOrdValue. Only a total
     * below it leads to the confirmation dialog, whose Submit copies the cart into order-booking
     * rows and starts the sync service.
     */
    private void saveOrder() {
        deviceDate = AppUtils.getDate();
        serverDate = dbHandler.getServerDate();
        // A result of 0 is treated as automatic date and time being off; OK then opens the system
        // date settings.
        long autoDate = AppUtils.CheckAutoDateTime(this);
        if (autoDate == 0) {
            dialog = CommonDialogs.showDialogOK(ShowExpressOrdCartActivity.this, "Please enable Auto Date and time.", "Warning", R.drawable.warning);
            dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                }
            });

        } else if (!deviceDate.equalsIgnoreCase(serverDate)) {


            dialog = CommonDialogs.showDialogOK(ShowExpressOrdCartActivity.this,
                    "Local database date is not matching with server date.Please restart your app.", "Warning", R.drawable.warning);
            dialog.findViewById(R.id.btnOk).setOnClickListener(view -> {
                dialog.dismiss();
                // OK overwrites the stored server date with a fixed value and closes this activity
                // and the ones below it in the task.
                dbHandler.updateServerDateFromLoginDetails("01/01/2017");
                finish();
                // finishAffinity exists from API level 16, so older devices only finish this
                // activity.
                if (Build.VERSION.SDK_INT >= 16) {
                    finishAffinity();
                }
            });
        } else {
            // A one-element final array whose slot is filled in the branch below and read when the
            // dialog is built.
            final String[] message = new String[1];
            if (AppUtils.isConnectingToInternet(ShowExpressOrdCartActivity.this)) {
                // A total at or above getMinOrdValue blocks submission. The message shows that
                // value cast to long and passed through numberToword, and the method returns
                // before any confirmation dialog is made.
                if (dbHandler.getExpressTotalOrdValue() >= dbHandler.getMinOrdValue()) {
                    CommonDialogs.showDialogOK(ShowExpressOrdCartActivity.this, "Single Transaction Limit capped at INR \n"
                            + AppUtils.numberToword(((long) dbHandler.getMinOrdValue())) + ". Please modify your Kwik Order Cart accordingly & submit. Contact your Pidilite Salesperson or WSS if you need help", "Alert", 0);
                    return;
                } else {
                    DecimalFormat decimalFormat = new DecimalFormat("#.##");
                    String temp = dbHandler.getExpressOrdFTotalAmtCart();
                    double tempOrdVal = Double.parseDouble(temp);
                    temp = String.valueOf(decimalFormat.format(tempOrdVal));

                    message[0] = "<b> <font color=\"#1f4396\">Total Order Value : INR " + temp + "  </font> </b> <font color=\"#1f4396\"> <br> (+Taxes as applicable) </font>\n" +
                            "  <br> Do you want to Submit ? \n";
                }
                final Dialog dialog1 = CommonDialogs.showAlertDialog(ShowExpressOrdCartActivity.this, "Alert", message[0], "Submit", "Cancel");
                Button btn_submit = dialog1.findViewById(R.id.btnOk);
                Button btn_cancel = dialog1.findViewById(R.id.btnCancel);
                TextView txtDialog = dialog1.findViewById(R.id.txtDialog);
                // The dialog text is set again from the parsed Spanned so that the bold, coloured
                // total and the line breaks render instead of showing as raw tags.
                txtDialog.setText(fromHtml(String.valueOf(message[0])));
                // Lambdas have no this of their own, so inside these listeners this is the
                // activity. That is why this can be passed to Gamification, the progress dialog
                // and the Intent below.
                btn_submit.setOnClickListener(view -> {
                    dialog1.dismiss();
                    // Runs before any row of this order is added.
                    dbHandler.dropExpressOrderBooking();
                    if (listDataHeader != null && listDataHeader.size() > 0) {
                        // A single order number, generated from the dealer code, is shared by
                        // every row of this submission.
                        String orderNo = AppUtils.generateOrderNo(dbHandler.getDealerCode());
                        // Child rows are read again from the database rather than taken from
                        // listDataChild, so the rows copied are those stored at the moment Submit
                        // is tapped.
                        for (int i = 0; i < listDataHeader.size(); i++) {
                            List<D_ExpressOrder> childList = new ArrayList<>();
                            childList = dbHandler.getChildListCartExpOrd(listDataHeader.get(i).getNmgCode(), listDataHeader.get(i).getProductCode());
                            for (int j = 0; j < childList.size(); j++) {
                                D_OrderBooking d_orderBooking = new D_OrderBooking();
                                d_orderBooking.setNmgCode(listDataHeader.get(i).getNmgCode());
                                d_orderBooking.setNmgDesc(childList.get(j).getNmgDesc());
                                d_orderBooking.setProductCode(listDataHeader.get(i).getProductCode());
                                d_orderBooking.setProductDesc(childList.get(j).getProductDesc());
                                d_orderBooking.setMaterialCode(childList.get(j).getMaterialCode());
                                d_orderBooking.setMaterialDesc(childList.get(j).getMaterialDesc());
                                d_orderBooking.setDecNweWeight(childList.get(j).getDecNweWeight());
                                d_orderBooking.setBaseUOMDesc(childList.get(j).getBaseUOMDesc());
                                d_orderBooking.setCasePack(childList.get(j).getCasePack());
                                // Every row starts with sync flag N, local order number 0, status
                                // Order, and today's order date.
                                d_orderBooking.setIsSync("N");
                                d_orderBooking.setLocalOrderNo("0");
                                d_orderBooking.setOrderNo(orderNo);
                                d_orderBooking.setOrderStatus("Order");
                                d_orderBooking.setPTR(childList.get(j).getPTR());
                                d_orderBooking.setOrdQty(childList.get(j).getOrdQty());
                                d_orderBooking.setOrdValue(childList.get(j).getOrdValue());
                                d_orderBooking.setOrderDate(AppUtils.getDate());
                                d_orderBooking.setDivisionCode(dbHandler.getDivisionCode());
                                d_orderBooking.setSalesGroupCode(strSalesGroupCode);
                                d_orderBooking.setCaseQty(childList.get(j).getCaseQty());
                                d_orderBooking.setPcsQty(childList.get(j).getPcsQty());
                                d_orderBooking.setMotherCode(childList.get(j).getMotherCode());
                                dbHandler.add_Express_D_OrderBooking(d_orderBooking);

                            }
                        }

                        // The four Gamification calls run after all booking rows are written and
                        // before the service starts.
                        Gamification.RunExpressOrdProdtQty(this);
                        Gamification.RunExpressOrdProdFocus(this);
                        Gamification.RunExpressOrd_Amt(this);
                        Gamification.RunExpressOrd_Line(this);



                        // The express-order flag is set to Y before the sync service is started.
                        AppSettings.setKEY_isExpressOrder("Y");
                        progressDialog = new CustomProgressDialog(this, "Hold on, we are submitting your order.. ");
                        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                        // The progress dialog cannot be cancelled by the user; onReceiveResult
                        // dismisses it.
                        progressDialog.setCancelable(false);
                        progressDialog.show();

                        // Explicit ACTION_SYNC intent to SyncLocalDataService, carrying mReceiver
                        // and requestId 103. onReceiveResult handles the result codes 1 and 2.
                        Intent intent = new Intent(Intent.ACTION_SYNC, null, ShowExpressOrdCartActivity.this, SyncLocalDataService.class);
                        intent.putExtra("receiver", mReceiver);
                        intent.putExtra("requestId", 103);
                        startService(intent);
                    }

                });
                btn_cancel.setOnClickListener(view -> dialog1.dismiss());
            } else {
                // Offline: an OK dialog with the offline message is shown and nothing is written.
                CommonDialogs.showDialogOK(this, this.getResources().getString(R.string.offline_connection), "ALERT", R.drawable.warning).show();
            }

        }
    }

    /**
     * Parses HTML into a Spanned. From Android N the two-argument form with FROM_HTML_MODE_LEGACY
     * is used; older versions use the one-argument form, which is deprecated from N.
     */
    public static Spanned fromHtml(String html) {
        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }


    /**
     * Result code 1 carries the service's reply text under Intent.EXTRA_TEXT, and code 2 carries
     * an error text. Both close the progress dialog first; any other code is ignored.
     */
    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        switch (resultCode) {
            case 1:
                String resultResponse = resultData.getString(Intent.EXTRA_TEXT);
                Log.e("TAG==", "STATUS_FINISHED" + resultResponse);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (resultResponse != null) {
                    // Only this exact reply, compared ignoring case, counts as success. Any other
                    // non-null text is shown as it is in an OK dialog, and a null reply shows
                    // nothing once the progress dialog closes.
                    if (resultResponse.equalsIgnoreCase("Order Uploaded Successfully")) {
                        final Dialog dialog = CommonDialogs.showDialogOrderSubmit(ShowExpressOrdCartActivity.this,
                                "Order Submitted \n Successfully!", this.getResources().getString(R.string.txt_checkMsg), "Alert", 0);
                        // The close button is hidden, leaving OK, which clears the cart and opens
                        // HomePage with the CLEAR_TOP and CLEAR_TASK flags.
                        dialog.findViewById(R.id.btnCloseDialog).setVisibility(View.GONE);
                        dialog.findViewById(R.id.btnOk).setOnClickListener(view -> {
                            dialog.dismiss();
                            clearCart();
                            Intent intentLogin = new Intent(ShowExpressOrdCartActivity.this, HomePage.class);
                            intentLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intentLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intentLogin);
                        });
                    } else {
                        final Dialog dialog = CommonDialogs.showDialogOK(ShowExpressOrdCartActivity.this, resultResponse, "Alert", 0);
                        dialog.findViewById(R.id.btnOk).setOnClickListener(view -> dialog.dismiss());
                    }
                }
                break;
            case 2:
                String error = resultData.getString(Intent.EXTRA_TEXT);
                Log.e("TAG==", "STATUS_ERROR" + error);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // On error only a toast is shown, and the cart stays in the database so the user
                // can submit again.
                AppUtils.showToast(ShowExpressOrdCartActivity.this, "Please try AfterSometime.");
                break;
        }
    }


    /**
     * Empties the express cart in the database, the two lists and the adapter, and shows only the
     * rupee sign as the total. It is called from the clear-cart prompt, from onDecrease when the
     * last row goes, and from the success dialog's OK.
     */
    public void clearCart() {
        dbHandler.ExpressOrd_clearCart();
        setExpressCartCount();
        // The lists are cleared in place before a new, empty adapter is set on them.
        listDataHeader.clear();
        listDataChild.clear();

        expandableAdapter = new CartExpandableAdapterExpOrd(ShowExpressOrdCartActivity.this, listDataHeader, listDataChild,
                this, this, this);
        cartExpandableList.setAdapter(expandableAdapter);
        txtTotAmount.setText(getString(R.string.rupee));
        AppUtils.showToast(ShowExpressOrdCartActivity.this, "Cart is empty");

        txtClearCart.setVisibility(View.INVISIBLE);
    }

    /**
     * Clears the base activity's isCartOpen flag, refreshes the count only when txt_Count exists,
     * and finishes without calling super.
     */
    @Override
    public void onBackPressed() {
        isCartOpen = false;
        if (txt_Count != null) {
            setExpressCartCount();
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Builds the add-product dialog. It has an NMG spinner, a product spinner filled for the
     * chosen NMG, an order-by spinner for Cases or Each, a quantity field with minus and plus
     * buttons, and labels for unit price and total pieces. The listeners share caseQty, ordQty,
     * CasePack and ptr through the activity's fields. The add button writes the quantity for
     * strNmgCode and strMaterialCode and rebuilds the cart.
     */
    public void showProductAlertDialog(Context cnt) {
        AlertDialog.Builder builder = new AlertDialog.Builder(cnt);
        LayoutInflater inflater = (LayoutInflater) cnt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View promptsView = inflater.inflate(R.layout.add_product_dialog, null);
        builder.setView(promptsView);
        builder.setCancelable(true);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // The dialog window is made transparent so only the inflated layout's own background
        // shows.
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        final ArrayList<String> strArrayList = new ArrayList<>(), materialArrayList = new ArrayList<>();
        TextView txtDLP = promptsView.findViewById(R.id.txtDLP);
        final TextView txtDecreaseQty = promptsView.findViewById(R.id.txtDecreaseQty);
        final TextView txtIncreaseQty = promptsView.findViewById(R.id.txtIncreaseQty);
        final EditText edtNoOfProducts = promptsView.findViewById(R.id.edtNoOfProducts);
        final Spinner spinnerOrderBy = promptsView.findViewById(R.id.spinnerOrderBy);
        final TextView txt_totqty = promptsView.findViewById(R.id.txtTotQty);

        Button btnAddToCart = promptsView.findViewById(R.id.btnAddToCart);

        // The NMG list is loaded on each opening of the dialog, and its descriptions become the
        // spinner labels in the same order.
        nmgList = dbHandler.getNmgList();

        strArrayList.clear();
        if (nmgList.size() > 0) {
            for (int i = 0; i < nmgList.size(); i++) {
                strArrayList.add(nmgList.get(i).getNmgDesc());
            }
        }

        SearchableSpinner nmg_spinner = promptsView.findViewById(R.id.nmg_spinner);
        final SearchableSpinner product_spinner = promptsView.findViewById(R.id.product_spinner);

        ArrayAdapter<String> adptGroupName = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, strArrayList);
        nmg_spinner.setAdapter(adptGroupName);

        nmg_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Each NMG pick reloads materialList and replaces the product spinner's adapter
                // with that NMG's product labels.
                if (nmgList.size() > 0) {
                    strNmgCode = nmgList.get(pos).getNmgCode();

                    materialList = dbHandler.getMaterialList(strNmgCode);
                    if (materialList.size() > 0) {
                        materialArrayList.clear();

                        for (int i = 0; i < materialList.size(); i++) {
                            materialArrayList.add(materialList.get(i).getGName());
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(ShowExpressOrdCartActivity.this, android.R.layout.simple_spinner_dropdown_item, materialArrayList);
                        product_spinner.setAdapter(adapter);

                    } else {
                        materialArrayList.clear();

                        for (int i = 0; i < materialList.size(); i++) {
                            materialArrayList.add(materialList.get(i).getGName());
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(ShowExpressOrdCartActivity.this, android.R.layout.simple_spinner_dropdown_item, materialArrayList);
                        product_spinner.setAdapter(adapter);

                        adapter.notifyDataSetChanged();


                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        product_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.e("TAG==", "Selected ITEM==" + (String) adapterView.getItemAtPosition(i));
                if (materialList.size() > 0) {
                    Log.e("TAG==", "Selected ITEM==" + materialList.get(i).getMaterialCode());
                    strMaterialCode = materialList.get(i).getMaterialCode();
                    Log.e("TAG==", "Selected MaterialCode==" + strMaterialCode);
                    // Picking a product stores its case pack and unit price in the shared fields
                    // that the plus, minus and add actions use later.
                    CasePack = Integer.parseInt(materialList.get(i).getCasePack());
                    ptr = Float.parseFloat(materialList.get(i).getPTR());

                    // Cases mode shows the price of one case. For example, ptr 10.50 with case
                    // pack 12 shows 126.00, and 3 in the field gives TotQty 36.00.
                    if (spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("Cases")) {

                        totaldlp = Double.parseDouble(materialList.get(i).getPTR()) * Double.parseDouble(materialList.get(i).getCasePack());
                        txtDLP.setText(String.format("%.2f", totaldlp));

                        Log.d("TAG", "PTR:" + materialList.get(i).getPTR());
                        Log.d("TAG", "CasPack:" + materialList.get(i).getCasePack());

                        // An empty quantity field counts as zero when a product is selected.
                        caseQty = edtNoOfProducts.getText().toString().isEmpty() ? 0 : Integer.parseInt(edtNoOfProducts.getText().toString());

                        float totalQty = caseQty * Float.parseFloat(materialList.get(i).getCasePack());
                        txt_totqty.setText("TotQty: " + String.format("%.2f", totalQty));

                    } else if (spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("Each")) {

                        // Each mode shows the unit price as stored, and the field's number as the
                        // piece total.
                        txtDLP.setText(String.valueOf(materialList.get(i).getPTR()));

                        ordQty = edtNoOfProducts.getText().toString().isEmpty() ? 0 : Integer.parseInt(edtNoOfProducts.getText().toString());

                        float totalQty = ordQty;
                        txt_totqty.setText("TotQty: " + String.format("%.2f", totalQty));
                    }

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The field, not the ordQty field, is the source when it has text. It is parsed, lowered
        // by one but not below zero, and written back. For example, "2" in Cases mode with
        // CasePack 12 becomes "1" and TotQty 12.00.
        txtDecreaseQty.setOnClickListener(v -> {

            if (!edtNoOfProducts.getText().toString().isEmpty()) {
                ordQty = Integer.parseInt(edtNoOfProducts.getText().toString());
            }

            if (ordQty != 0) {
                ordQty = ordQty - 1;
            } else {
                ordQty = 0;
            }
            // setText runs the TextWatcher below before returning, so ordQty is already re-parsed
            // from the new text by the time the next lines run. At zero the watcher skips caseQty.
            edtNoOfProducts.setText(String.valueOf(ordQty));

            if (spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("Cases")) {

                if (!edtNoOfProducts.getText().toString().isEmpty()) {
                    caseQty = Integer.parseInt(edtNoOfProducts.getText().toString());

                }
                txt_totqty.setText("TotQty: " + String.format("%.2f", (float) (caseQty * CasePack)));

            } else if (spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("each")) {

                // In Each mode the piece count is shown, then re-read from the field so ordQty
                // matches it.
                txt_totqty.setText("TotQty: " + String.format("%.2f", (float) ordQty));
                if (!edtNoOfProducts.getText().toString().isEmpty()) {
                    ordQty = Integer.parseInt(edtNoOfProducts.getText().toString());
                }
            }

        });

        // Raises the field by one. With an empty field the previous ordQty is raised instead. For
        // example, "2" in Cases mode with CasePack 12: ordQty becomes 3, and setText("3") runs the
        // watcher, which sets caseQty to 3 and shows 36.00. The next lines then show the same
        // 36.00 and read 3 again.
        txtIncreaseQty.setOnClickListener(v -> {
            if (!edtNoOfProducts.getText().toString().isEmpty()) {
                ordQty = Integer.parseInt(edtNoOfProducts.getText().toString());
            }

            ordQty = ordQty + 1;

            edtNoOfProducts.setText(String.valueOf(ordQty));

            if (spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("Cases")) {

                txt_totqty.setText("TotQty: " + String.format("%.2f", (float) (caseQty * CasePack)));

                // The case price is recomputed here but not written to the price label.
                totaldlp = ptr * CasePack;


                if (!edtNoOfProducts.getText().toString().isEmpty()) {
                    caseQty = Integer.parseInt(edtNoOfProducts.getText().toString());
                }

            } else if (spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("each")) {
                txt_totqty.setText("TotQty: " + String.format("%.2f", (float) ordQty));

                if (!edtNoOfProducts.getText().toString().isEmpty()) {
                    ordQty = Integer.parseInt(edtNoOfProducts.getText().toString());
                }
            }

        });

        // Keeps the shared counts in step with the typed text. Empty text or zero sets ordQty to 0
        // and leaves caseQty as it was. A non-zero value goes to ordQty, and in Cases mode to
        // caseQty as well, with the total label updated: 4 cases of 12 shows 48.00.
        edtNoOfProducts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (edtNoOfProducts.getText().toString().length() != 0) {
                    ordQty = Integer.parseInt(edtNoOfProducts.getText().toString());

                    if (ordQty != 0) {
                        if (spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("Cases")) {
                            if (!edtNoOfProducts.getText().toString().isEmpty()) {
                                caseQty = Integer.parseInt(edtNoOfProducts.getText().toString());
                                float totalQty = caseQty * CasePack;
                                txt_totqty.setText("TotQty: " + String.format("%.2f", totalQty));
                            }
                        } else if (spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("each")) {
                            if (!edtNoOfProducts.getText().toString().isEmpty()) {
                                ordQty = Integer.parseInt(edtNoOfProducts.getText().toString());

                                float totalQty = ordQty;
                                txt_totqty.setText("TotQty: " + String.format("%.2f", totalQty));
                            }
                        }
                    } else {
                        ordQty = 0;
                    }
                } else {
                    ordQty = 0;
                }

            }
        });

        // Switching between Cases and Each recomputes the price label and total from the ptr and
        // CasePack of the last picked product. Before any pick, these fields still hold earlier
        // values or their zero defaults.
        spinnerOrderBy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("Cases")) {

                    totaldlp = ptr * CasePack;
                    txtDLP.setText(String.format("%.2f", totaldlp));

                    caseQty = edtNoOfProducts.getText().toString().isEmpty() ? 0 : Integer.parseInt(edtNoOfProducts.getText().toString());

                    float totalQty = caseQty * CasePack;
                    txt_totqty.setText("TotQty: " + String.format("%.2f", totalQty));
                } else if (spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("Each")) {

                    ordQty = edtNoOfProducts.getText().toString().isEmpty() ? 0 : Integer.parseInt(edtNoOfProducts.getText().toString());
                    txtDLP.setText(String.valueOf(ptr));
                    txt_totqty.setText("TotQty: " + String.valueOf(ordQty));


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        final AlertDialog finalAlertDialog = alertDialog;
        final ImageView imgCloseDialog = promptsView.findViewById(R.id.imgCloseDialog);
        // The close icon only dismisses; nothing is written.
        imgCloseDialog.setOnClickListener(view -> finalAlertDialog.dismiss());

        // The dialog closes before validation, so a rejected add also closes it. If the field is
        // empty, caseQty and ordQty are both zero and the add is rejected.
        btnAddToCart.setOnClickListener(view -> {
            finalAlertDialog.dismiss();
            // materialArrayList holds the product labels for the last picked NMG. If it is empty,
            // nothing is written and a centred toast is shown.
            if (materialArrayList.size() > 0) {
                // Both counts are zeroed first so a value left from the other mode cannot carry
                // over. The field then fills only the count that matches the order-by choice, and
                // any choice other than Cases counts as pieces.
                caseQty = 0;
                ordQty = 0;
                if (spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("Cases")) {
                    if (!edtNoOfProducts.getText().toString().isEmpty()) {
                        caseQty = Integer.parseInt(edtNoOfProducts.getText().toString());
                        ordQty = 0;
                    }

                } else {
                    if (!edtNoOfProducts.getText().toString().isEmpty()) {
                        ordQty = Integer.parseInt(edtNoOfProducts.getText().toString());
                        caseQty = 0;
                    }
                }

                // For example, 3 cases with CasePack 12 plus 0 pieces gives 36; at ptr 10.5 the
                // amount is 378.
                float totQty = (caseQty * CasePack) + ordQty;

                Log.d("TAG", "totqty:" + totQty);

                if (totQty > 0.0f) {
                    ordAmt = ptr * totQty;

                    // The row is written by NMG code and material code, so adding an item already
                    // in the cart overwrites its quantities rather than adding to them.
                    dbHandler.updateQty(strNmgCode, strMaterialCode, caseQty, ordQty, totQty, ordAmt);
                    setExpressCartCount();

                    AppUtils.showToast(ShowExpressOrdCartActivity.this, "Product added to cart");
                    // The cart is reloaded and the adapter replaced so the new row appears under
                    // its header.
                    listDataHeader = dbHandler.getHeaderListCartExpOrd();

                    if (listDataHeader != null && listDataHeader.size() > 0) {
                        for (int i = 0; i < listDataHeader.size(); i++) {
                            List<D_ExpressOrder> childList = new ArrayList<>();
                            childList = dbHandler.getChildListCartExpOrd(listDataHeader.get(i).getNmgCode(), listDataHeader.get(i).getProductCode());
                            listDataChild.put(listDataHeader.get(i), childList);
                        }
                    }
                    DecimalFormat decimalFormat = new DecimalFormat("#.##");
                    String temp = dbHandler.getExpressOrdFTotalAmtCart();
                    double tempOrdVal = Double.parseDouble(temp);
                    temp = String.valueOf(decimalFormat.format(tempOrdVal));

                    txtTotAmount.setText(getString(R.string.rupee) + " " + temp);
                    expandableAdapter = new CartExpandableAdapterExpOrd(ShowExpressOrdCartActivity.this, listDataHeader, listDataChild,
                            this, this, this);
                    cartExpandableList.setAdapter(expandableAdapter);

                    // The clear-cart link is shown again, since clearCart and the empty-cart
                    // removal path hide it.
                    txtClearCart.setVisibility(View.VISIBLE);

                } else {
                    AppUtils.showToast(ShowExpressOrdCartActivity.this, "Quantity should be greater than Zero.");
                }
            } else {
                AppUtils.showCenterToast(ShowExpressOrdCartActivity.this, "Data not available for this NMG.");
            }

        });


    }

    /**
     * Calls super, then refreshes the cart count; returning true keeps the menu shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        setExpressCartCount();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * The AsyncTask framework runs onPreExecute and onPostExecute on the main thread and
     * doInBackground on a worker thread. The task stores its progress dialog in the activity's
     * progressDialog field.
     */
    private class InsertOrderTempAsynTask extends AsyncTask<Void, Void, String> {
        Context cnt = null;

        InsertOrderTempAsynTask(Context cnt) {
            this.cnt = cnt;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new CustomProgressDialog(cnt, "Please Wait..");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Sets the stored product tab, SKU and NMG positions to 0 and empties the FromFragment
            // and FragmentName preferences before the product list opens.
            MyPrefrences.setIntValueInPref(ShowExpressOrdCartActivity.this, "ProductTabPos", 0);
            AppSettings.setKEY_SKUSelectedPos(0);
            AppSettings.setKEY_NMGSelectedPos(0);
            MyPrefrences.setValueInPref(ShowExpressOrdCartActivity.this, "FromFragment", "");
            MyPrefrences.setValueInPref(ShowExpressOrdCartActivity.this, "FragmentName", "");

            // addDataOrderTemp runs only when getOrdValueCount returns 0.
            if (dbHandler.getOrdValueCount() == 0) {
                dbHandler.addDataOrderTemp();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // With SINGLE_TOP, an existing ProductListTabActivityNew at the top of the task
            // receives the intent in onNewIntent instead of a new instance being created.
            Intent intent = new Intent(ShowExpressOrdCartActivity.this, ProductListTabActivityNew.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    /**
     * Shows the site address form in a titleless, transparent, cancelable dialog. Both the close
     * icon and Submit dismiss it.
     */
    public void showSiteAddressDialog(Activity mAct) {
        final Dialog dialog = new Dialog(mAct);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.site_address_dialog);
        // The size is set after setContentView so the window fills the screen in both directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        EditText edtSiteContact = dialog.findViewById(R.id.edtsitecontact);
        EditText edtMobNo = dialog.findViewById(R.id.edtMobNo);
        EditText edtAddressLine1 = dialog.findViewById(R.id.edtAddressline1);
        EditText edtAddressLine2 = dialog.findViewById(R.id.edtAddressline2);
        EditText edtCity = dialog.findViewById(R.id.edtcity);
        EditText edtState = dialog.findViewById(R.id.edtstate);
        EditText edtPinCode = dialog.findViewById(R.id.edtpincode);
        ImageView img_close = dialog.findViewById(R.id.img_close);
        Button btnSubmit = dialog.findViewById(R.id.btnSubmit);

        img_close.setOnClickListener(view -> dialog.dismiss());
        btnSubmit.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }
}
