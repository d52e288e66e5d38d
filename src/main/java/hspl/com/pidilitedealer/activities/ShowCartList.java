/*
 * A cart screen. onCreate inflates the layout and calls initViews, which wires the views, reads
 * the sales group, attaches the result receiver, blanks the address settings and draws the cart.
 * Each quantity change or removal goes through updateLine: it writes to the database and then
 * calls showCart, which rebuilds the lists and the adapter from the database, so the in-memory
 * lists are never edited in place. Confirm runs saveOrder's checks, then a submit dialog, then
 * bookOrder. The sync service answers through mReceiver into onReceiveResult, which on success
 * clears the cart and returns to HomePage.
 */
package hspl.com.pidilitedealer.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.adapter.CartExpandableAdapter;
import hspl.com.pidilitedealer.broadcast.SyncResultReceiver;
import hspl.com.pidilitedealer.customview.CustomProgressDialog;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.interfaces.OnCartCloseClickListner;
import hspl.com.pidilitedealer.interfaces.OnCartItemDecreaseListner;
import hspl.com.pidilitedealer.interfaces.OnCartItemIncreaseListner;
import hspl.com.pidilitedealer.model.DEALERVerifyOTPResult_;
import hspl.com.pidilitedealer.model.D_OrderBooking;
import hspl.com.pidilitedealer.model.D_OrderTemp;
import hspl.com.pidilitedealer.service.SyncLocalDataService;
import hspl.com.pidilitedealer.utils.AppSettings;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.CommonDialogs;
import hspl.com.pidilitedealer.utils.DoubleClickListener;
import hspl.com.pidilitedealer.utils.Gamification;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Cart screen for normal orders: the D_OrderTemp lines with a positive quantity, grouped by nmg and
 * product. CartExpandableAdapter calls back into onIncrease, onDecrease and onClick(int, int);
 * after each change the lines and total are re-read from the database. Submitting books every
 * line under one order number in D_OrderBooking and starts the sync service, as the express cart
 * does for its own tables.
 */
public class ShowCartList extends BaseDrawerActivity implements SyncResultReceiver.Receiver, OnCartCloseClickListner, OnCartItemDecreaseListner, OnCartItemIncreaseListner {

    private ExpandableListView cartExpandableList;
    private CartExpandableAdapter expandableAdapter;
    /**
     * showCart replaces listDataHeader and clears and refills listDataChild, whose keys are the
     * same header instances held in listDataHeader.
     */
    List<D_OrderTemp> listDataHeader = new ArrayList<>();
    HashMap<D_OrderTemp, List<D_OrderTemp>> listDataChild = new HashMap<>();
    private Button btnConfirmOrder;
    private DatabaseHandler dbHandler;
    private TextView txtTotAmount;
    private TextView empty_view;
    private TextView txtClearCart;
    /**
     * Stays null when there is no login row, and bookOrder then stores null as each line's sales
     * group.
     */
    private String strSalesGroupCode;
    private SyncResultReceiver mReceiver;
    private CustomProgressDialog progressDialog;
    /**
     * Shared by the clear-cart, remove-line and saveOrder alerts; each click listener reads this
     * field when it fires, so it refers to the alert shown last.
     */
    Dialog dialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is attached to the base activity's frameLayout rather than set with
        // setContentView, so the drawer screen stays around it.
        getLayoutInflater().inflate(R.layout.show_cart_list, frameLayout);
        initViews();
    }

    private void initViews() {
        dbHandler = new DatabaseHandler(this);

        cartExpandableList = findViewById(R.id.cartExpandableList);
        txtTotAmount = findViewById(R.id.txtTotAmount);
        empty_view = findViewById(R.id.empty_view);
        txtClearCart = findViewById(R.id.txtClearCart);
        btnConfirmOrder = findViewById(R.id.btnConfirmOrder);

        // The cart icon of this screen does not open the cart again.
        isCartOpen = true;
        singleText.setText("Cart");

        // Only the first login row's sales group code is used.
        ArrayList<DEALERVerifyOTPResult_> dealerMasterList = dbHandler.getLoginDetails();
        if (dealerMasterList != null && dealerMasterList.size() > 0) {
            strSalesGroupCode = dealerMasterList.get(0).getSalesGroupCode();
        }
        // The Handler is created on the main thread, so the service's results arrive on the UI
        // thread, where the dialogs in onReceiveResult can be shown.
        mReceiver = new SyncResultReceiver(new Handler());
        mReceiver.setReceiver(this);

        setAddressblank();
        // -1 opens no group on first display.
        showCart(-1);

        cartExpandableList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Only one group stays expanded.
            int previousGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                // For example, with group 0 open, expanding group 2 collapses 0. On the first
                // expansion previousGroup is -1, which matches no group.
                if (groupPosition != previousGroup)
                    cartExpandableList.collapseGroup(previousGroup);
                previousGroup = groupPosition;
            }
        });

        txtClearCart.setOnClickListener(view -> {
            dialog = CommonDialogs.showAlertDialog(ShowCartList.this, "Clear Cart", "Are you sure," +
                    "you want to remove all items from your order ? ", "Yes", "No");
            dialog.findViewById(R.id.btnOk).setOnClickListener(v -> {
                dialog.dismiss();
                clearCart();
            });
        });

        // A double click does nothing, so one order is not submitted twice.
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
     * The order carries the delivery date and site address from AppSettings: today, and no
     * address.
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
     * Re-reads the cart lines and total and shows them, opening group expandGroup while it still
     * exists. With no lines left, only the rupee sign is shown and the order can't be confirmed.
     */
    private void showCart(int expandGroup) {
        // A new adapter is set on every refresh, which drops the list's expansion state; the
        // expandGroup argument restores the edited group.
        listDataHeader = dbHandler.getHeaderListCart();
        listDataChild.clear();
        for (int i = 0; i < listDataHeader.size(); i++) {
            listDataChild.put(listDataHeader.get(i), dbHandler.getChildListCart(listDataHeader.get(i).getNmgCode(), listDataHeader.get(i).getProductCode()));
        }
        // The activity is passed three times: as the close, decrease and increase listener.
        expandableAdapter = new CartExpandableAdapter(ShowCartList.this, listDataHeader, listDataChild, this, this, this);
        cartExpandableList.setAdapter(expandableAdapter);

        if (listDataHeader.size() > 0) {
            // "#.##" rounds to at most two decimals: 1234.567 shows as 1234.57.
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            txtTotAmount.setText(getString(R.string.rupee) + " " + decimalFormat.format(Double.parseDouble(dbHandler.getFTotalAmtCart())));
            btnConfirmOrder.setVisibility(View.VISIBLE);
            txtClearCart.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.GONE);
            // Removing the only line of the last of three groups leaves two groups, so index 2
            // fails this check and nothing is expanded.
            if (expandGroup >= 0 && expandGroup < listDataHeader.size()) {
                cartExpandableList.expandGroup(expandGroup);
            }
        } else {
            txtTotAmount.setText(getString(R.string.rupee));
            btnConfirmOrder.setVisibility(View.INVISIBLE);
            txtClearCart.setVisibility(View.INVISIBLE);
            empty_view.setVisibility(View.VISIBLE);
        }
        // The badge exists once the options menu is created.
        if (txt_Count != null) {
            setCartCount();
        }
    }

    /**
     * position is the group index and position1 the child index. ordQty (pieces) and caseQty are
     * the line's new values; only one of them is set. A line whose total comes to zero is dropped
     * from the cart.
     */
    private void updateLine(int position, int position1, int ordQty, int caseQty) {
        try {
            // This lookup finds the lines because it uses the same header instance that showCart
            // used as the key.
            D_OrderTemp line = listDataChild.get(listDataHeader.get(position)).get(position1);
            String nmgCode = listDataHeader.get(position).getNmgCode();
            String productCode = listDataHeader.get(position).getProductCode();
            // PTR and CasePack are strings. If either does not parse, the catch below leaves the
            // line unchanged and the screen is not refreshed.
            float ptr = Float.parseFloat(line.getPTR());

            // For example, 2 cases of 12 plus 3 loose gives 27 pieces, and at a PTR of 10.5 the
            // line amount is 283.5.
            float totQty = (caseQty * Float.parseFloat(line.getCasePack())) + ordQty;
            Log.d("TAG", "totqty:" + totQty);
            if (totQty > 0.0f) {
                dbHandler.updateCaseQty(nmgCode, productCode, line.getMaterialCode(), caseQty, ordQty, totQty, ptr * totQty);
            } else {
                // The zero branch clears both the cart flag and the stored quantities and amount.
                // getHeaderListCart returns only lines with a positive quantity, so the line drops
                // off the list.
                dbHandler.updateCart(0, 0.0f, nmgCode, productCode, line.getMaterialCode());
                dbHandler.updateCaseQty(nmgCode, productCode, line.getMaterialCode(), 0, 0.0f, 0.0f, 0.0f);
            }
            // Passing the group index reopens the group that was just edited, if it still exists.
            showCart(position);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDecrease(int position, int position1, int ordQty, int caseQty) {
        // The adapter supplies the line's new values, not a step, so decrease and increase share
        // one path.
        updateLine(position, position1, ordQty, caseQty);
    }

    @Override
    public void onIncrease(int position, int position1, int ordQty, int caseQty) {
        updateLine(position, position1, ordQty, caseQty);
    }

    @Override
    public void onClick(final int position, final int position1) {
        dialog = CommonDialogs.showAlertDialog(ShowCartList.this, "Alert", "Are you sure," +
                "you want to remove this item from your order? ", "Yes", "No");
        dialog.findViewById(R.id.btnOk).setOnClickListener(v -> {
            dialog.dismiss();
            // Both quantities are 0, so totQty is 0 and updateLine takes the zero branch, removing
            // the line.
            updateLine(position, position1, 0, 0);
        });
    }

    private void saveOrder() {
        String deviceDate = AppUtils.getDate();
        // Both dates are strings, and they are compared case-insensitively as text.
        String serverDate = dbHandler.getServerDate();
        // CheckAutoDateTime returning 0 means auto date/time is off; it is checked first.
        if (AppUtils.CheckAutoDateTime(this) == 0) {
            dialog = CommonDialogs.showDialogOK(ShowCartList.this, "Please enable Auto Date and time.", "Warning", R.drawable.warning);
            dialog.findViewById(R.id.btnOk).setOnClickListener(view -> {
                dialog.dismiss();
                startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
            });
        } else if (!deviceDate.equalsIgnoreCase(serverDate)) {
            dialog = CommonDialogs.showDialogOK(ShowCartList.this,
                    "Local database date is not matching with server date.Please restart your app.", "Warning", R.drawable.warning);
            dialog.findViewById(R.id.btnOk).setOnClickListener(view -> {
                dialog.dismiss();
                // The stored server date is overwritten with a fixed value, and the app closes.
                dbHandler.updateServerDateFromLoginDetails("01/01/2017");
                finish();
                // finishAffinity exists from API 16. On older devices only this screen is
                // finished.
                if (Build.VERSION.SDK_INT >= 16) {
                    finishAffinity();
                }
            });
        } else if (!AppUtils.isConnectingToInternet(ShowCartList.this)) {
            CommonDialogs.showDialogOK(this, this.getResources().getString(R.string.offline_connection), "ALERT", R.drawable.warning).show();
        } else if (dbHandler.getTotalOrdValue() >= dbHandler.getMinOrdValue()) {
            // getMinOrdValue is a cap: a total equal to or above it is refused.
            CommonDialogs.showDialogOK(ShowCartList.this, "Single Transaction Limit capped at INR \n"
                    + AppUtils.numberToword(((long) dbHandler.getMinOrdValue())) + ". Please modify your Cart accordingly & submit. Contact your Salesperson or WSS if you need help", "Alert", 0);
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            // Formatted the same way as the on-screen total, so both show the same figure.
            String temp = decimalFormat.format(Double.parseDouble(dbHandler.getFTotalAmtCart()));
            String message = "<b> <font color=\"#1f4396\">Total Order Value : INR " + temp + "  </font> </b> <font color=\"#1f4396\"> <br> (+Taxes as applicable) </font>" +
                    "  <br> Do you want to Submit ? ";
            final Dialog dialog1 = CommonDialogs.showOrderAlertDialog(ShowCartList.this, "Alert", message, "Submit", "Cancel");
            TextView txtDialog = dialog1.findViewById(R.id.txtDialog);
            // The text is set again through fromHtml so the b, font and br tags render rather than
            // showing as text.
            txtDialog.setText(ShowExpressOrdCartActivity.fromHtml(message));
            dialog1.findViewById(R.id.btnOk).setOnClickListener(view -> {
                dialog1.dismiss();
                // Lines are booked only after Submit is pressed in this dialog.
                bookOrder();
            });
        }
    }

    /**
     * Books every cart line under one new order number, runs the order tasks of the contest and
     * starts the sync service, which reports back to onReceiveResult.
     */
    private void bookOrder() {
        // dropOrderBooking runs before any line of the new order is added.
        dbHandler.dropOrderBooking();
        if (listDataHeader != null && listDataHeader.size() > 0) {
            // One order number, built from the dealer code, is shared by every booked line.
            String orderNo = AppUtils.generateOrderNo(dbHandler.getDealerCode());
            for (int i = 0; i < listDataHeader.size(); i++) {
                // The child lines are re-read from the database, so the quantities and values
                // booked are those stored by the last updateLine.
                List<D_OrderTemp> childList = dbHandler.getChildListCart(listDataHeader.get(i).getNmgCode(), listDataHeader.get(i).getProductCode());
                for (int j = 0; j < childList.size(); j++) {
                    D_OrderBooking d_orderBooking = new D_OrderBooking();
                    d_orderBooking.setNmgCode(listDataHeader.get(i).getNmgCode());
                    d_orderBooking.setNmgDesc(listDataHeader.get(i).getNmgDesc());
                    d_orderBooking.setProductCode(listDataHeader.get(i).getProductCode());
                    d_orderBooking.setProductDesc(childList.get(j).getProductDesc());
                    d_orderBooking.setMaterialCode(childList.get(j).getMaterialCode());
                    d_orderBooking.setMaterialDesc(childList.get(j).getMaterialDesc());
                    d_orderBooking.setDecNweWeight(childList.get(j).getDecNweWeight());
                    d_orderBooking.setBaseUOMDesc(childList.get(j).getBaseUOMDesc());
                    d_orderBooking.setCasePack(childList.get(j).getCasePack());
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
                    dbHandler.add_dataD_OrderBooking(d_orderBooking);
                }
            }

            // The contest tasks run after every line has been added and before the sync service
            // starts.
            Gamification.RunOrdProdtQty(this);
            Gamification.RunOrdProdFocus(this);
            Gamification.RunOrd_Amt(this);
            Gamification.RunOrd_Line(this);

            // The sync service uploads D_OrderBooking, not the express table, while this is "N".
            AppSettings.setKEY_isExpressOrder("N");
            progressDialog = new CustomProgressDialog(this, "Hold on, we are submitting your order.. ");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // The dialog is not cancelable, so the user can't leave it while the upload runs; only
            // onReceiveResult dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();

            Intent intent = new Intent(Intent.ACTION_SYNC, null, ShowCartList.this, SyncLocalDataService.class);
            // mReceiver travels in the intent as a Parcelable, and the service sends its result
            // through it to onReceiveResult.
            intent.putExtra("receiver", mReceiver);
            intent.putExtra("requestId", 103);
            startService(intent);
        }
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // Code 1 is logged as finished and code 2 as an error. Any other code is ignored and
        // leaves the progress dialog showing.
        switch (resultCode) {
            case 1:
                String resultResponse = resultData.getString(Intent.EXTRA_TEXT);
                Log.e("TAG==", "STATUS_FINISHED" + resultResponse);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (resultResponse != null) {
                    // Only this exact text, in any case, counts as success. Any other response is
                    // shown in an alert and the cart is kept.
                    if (resultResponse.equalsIgnoreCase("Order Uploaded Successfully")) {
                        // OK is the only button: it empties the cart and opens HomePage.
                        final Dialog dialog = CommonDialogs.showDialogOrderSubmit(ShowCartList.this,
                                "Order Submitted \n Successfully!", this.getResources().getString(R.string.txt_checkMsg), "Alert", 0);
                        dialog.findViewById(R.id.btnCloseDialog).setVisibility(View.GONE);
                        dialog.findViewById(R.id.btnOk).setOnClickListener(view -> {
                            dialog.dismiss();
                            // The cart is cleared before leaving. CLEAR_TOP with CLEAR_TASK starts
                            // HomePage in a fresh task, which removes this screen from the back
                            // stack.
                            clearCart();
                            Intent intentLogin = new Intent(ShowCartList.this, HomePage.class);
                            intentLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intentLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intentLogin);
                        });
                    } else {
                        CommonDialogs.showDialogOK(ShowCartList.this, resultResponse, "Alert", 0);
                    }
                }
                break;
            case 2:
                Log.e("TAG==", "STATUS_ERROR" + resultData.getString(Intent.EXTRA_TEXT));
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Nothing is cleared on error, so the same cart can be submitted again.
                AppUtils.showToast(ShowCartList.this, "Please try AfterSometime.");
                break;
        }
    }

    public void clearCart() {
        // This also refreshes the screen into its empty state through showCart(-1).
        dbHandler.clearCart();
        showCart(-1);
        AppUtils.showToast(ShowCartList.this, "Cart is empty");
    }
}
