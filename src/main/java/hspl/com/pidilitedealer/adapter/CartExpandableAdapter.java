/*
 * Backs a two-level cart list: each group row is a header order record showing its image,
 * description, stored quantity and stored value, and each child row is an item under that header
 * with price, count, amount, a unit spinner and a close icon. Child rows let the user step the
 * count down or up, remove the item, or switch the spinner between each and case units. Every
 * change recomputes the row's amount from its PTR and case pack and reports the new count to the
 * decrease, increase or close listener given at construction. Increases and unit switches first
 * add the new amount to the database cart total minus the item's stored value; if that reaches the
 * database's minimum order value they show an alert instead of notifying the listener. The
 * quantity and price scratch fields are shared by all rows.
 */
package hspl.com.pidilitedealer.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.constants.Constants;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.interfaces.OnCartCloseClickListner;
import hspl.com.pidilitedealer.interfaces.OnCartItemDecreaseListner;
import hspl.com.pidilitedealer.interfaces.OnCartItemIncreaseListner;
import hspl.com.pidilitedealer.model.D_OrderTemp;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.CommonDialogs;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;

public class CartExpandableAdapter extends BaseExpandableListAdapter {

    Context _context;
    private List<D_OrderTemp> _listDataHeader;
    private HashMap<D_OrderTemp, List<D_OrderTemp>> _listDataChild;

    private OnCartItemDecreaseListner decreaseListner;
    OnCartItemIncreaseListner increaseListner;
    private OnCartCloseClickListner clickListner;

    /**
     * True only between a touch on a spinner and the end of the selection handler it triggers;
     * getChildView clears it so the setSelection calls made while binding a row skip the selection
     * logic.
     */
    boolean userSelect = false;
    String item = "";
    double totalCase = 0, totaldlp = 0;
    int ordQty = 0, caseQty = 0;

    float totamt, totqty;
    DatabaseHandler dbHandler;

    /**
     * Time of the last accepted increase tap from elapsedRealtime; there is one value for the
     * whole adapter, so the 500 ms gap spans all rows, not just one.
     */
    long lastClickTime = 0;


    /**
     * Holds both collections by reference and opens one DatabaseHandler for every later total and
     * limit lookup; every header in the list must be a key in the map.
     */
    public CartExpandableAdapter(Context context, List<D_OrderTemp> listDataHeader, HashMap<D_OrderTemp, List<D_OrderTemp>> listChildData, OnCartItemDecreaseListner decreaseListner, OnCartItemIncreaseListner increaseListner, OnCartCloseClickListner clickListner) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        this.decreaseListner = decreaseListner;
        this.increaseListner = increaseListner;
        this.clickListner = clickListner;
        dbHandler = new DatabaseHandler(context);
    }


    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Looks up the header's child list in the map, then indexes it; a header absent from the
        // map makes the lookup return null and the call throw.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions within the group.
        return childPosition;
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final D_OrderTemp order_temp = (D_OrderTemp) getChild(groupPosition, childPosition);
        View view=convertView;

        // Recycled rows keep their old views, so every field below is reset on each bind rather
        // than only on inflate.
        if (view == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = infalInflater.inflate(R.layout.cart_list_child, null);
        }

        final TextView txtProductName = view.findViewById(R.id.txtProductName);
        final TextView txtDLPValue = view.findViewById(R.id.txtDLPValue);
        final TextView txtOrdAmt = view.findViewById(R.id.txtOrdAmt);
        final TextView txtNoOfProducts = view.findViewById(R.id.txtNoOfProducts);
        final TextView txtDecrease = view.findViewById(R.id.txtDecrease);
        final TextView txtIncrease = view.findViewById(R.id.txtIncrease);
        final ImageView imageClose = view.findViewById(R.id.imageClose);
        final Spinner spinnerOrderBy = view.findViewById(R.id.spinnerOrderBy);

        txtProductName.setText(order_temp.getGName());
        txtDLPValue.setText(order_temp.getPTR());
        Log.d("TAG", "Value:" + order_temp.getOrdValue());

        // Rounds the stored order value half-up to two decimals for display, so 1234.5 shows as
        // 1234.50.
        txtOrdAmt.setText(new BigDecimal(order_temp.getOrdValue()).setScale(2, RoundingMode.HALF_UP).toPlainString());


        // Cleared before the setSelection calls below so the item-selected handler sees them as
        // programmatic and ignores them.
        userSelect = false;
        // A positive CaseQty puts the row in case mode and shows the price of a full case, e.g.
        // PTR 5.50 with CasePack 12 shows 66.00.
        if (Float.parseFloat(order_temp.getCaseQty()) > 0f) {
            spinnerOrderBy.setSelection(1);
            txtNoOfProducts.setText(order_temp.getCaseQty());
            totaldlp = Double.parseDouble(order_temp.getPTR()) * Double.parseDouble(order_temp.getCasePack());
            txtDLPValue.setText(String.format("%.2f", totaldlp));
        } else {
            spinnerOrderBy.setSelection(0);
            txtNoOfProducts.setText(order_temp.getOrdQty());
            txtDLPValue.setText(order_temp.getPTR());
        }


        txtDecrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The count is read back from the row's text rather than the model, so repeated
                // taps build on what is displayed.
                ordQty = Integer.parseInt(txtNoOfProducts.getText().toString());


                // The count never goes below zero; at zero the listener is still called, with
                // zero.
                if (ordQty != 0)
                    ordQty = (ordQty - 1);
                else
                    ordQty = 0;

                txtNoOfProducts.setText(String.valueOf(ordQty));

                if (spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("Cases")) {
                    caseQty = Integer.parseInt(txtNoOfProducts.getText().toString());

                    // Amount for case mode is cases times pack times PTR, e.g. 3 cases, pack 12,
                    // PTR 5.50 gives 198.00.
                    float totamt = caseQty * Float.parseFloat(order_temp.getCasePack()) * Float.parseFloat(order_temp.getPTR());

                    txtOrdAmt.setText(String.format("%.2f", totamt));
                    // The listener takes the each count first and the case count second, so case
                    // mode passes 0 for the each count.
                    decreaseListner.onDecrease(groupPosition, childPosition, 0, caseQty);
                } else {
                    ordQty = Integer.parseInt(txtNoOfProducts.getText().toString());


                    float totamt = ordQty * Float.parseFloat(order_temp.getPTR());
                    txtOrdAmt.setText(String.format("%.2f", totamt));
                    // Decreases are reported without any order-limit check, since they only lower
                    // the total.
                    decreaseListner.onDecrease(groupPosition, childPosition, ordQty, 0);


                }


            }
        });


        txtIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // ignore taps within 500 ms of the previous one
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();


                ordQty = Integer.parseInt(txtNoOfProducts.getText().toString());

                ordQty = (ordQty + 1);
                txtNoOfProducts.setText(String.valueOf(ordQty));
                // ordshow keeps the new count so the alert's OK handler can step it back by one
                // later.
                final int ordshow = Integer.parseInt(txtNoOfProducts.getText().toString());


                if (spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("Cases")) {
                    caseQty = Integer.parseInt(txtNoOfProducts.getText().toString());


                    float totamt = caseQty * Float.parseFloat(order_temp.getCasePack()) * Float.parseFloat(order_temp.getPTR());
                    txtOrdAmt.setText(String.format("%.2f", totamt));

                    // cart total with this item's new amount in place of its stored one
                    double ordValue = totamt + (dbHandler.getTotalOrdValue() - dbHandler.getSelectedOrdValue(order_temp.getNmgCode(), order_temp.getMaterialCode()));
                    // Example: cart total 900 with this item stored at 150 and a new amount of 198
                    // gives 948; with a minimum of 1000 the listener is told, with 940 the alert
                    // shows. Reaching the minimum exactly also shows the alert.
                    if (ordValue >= dbHandler.getMinOrdValue()) {

                        // The minimum is cast to long before being spelled out in words, so any
                        // fractional part is dropped from the message.
                        String msg = "Single Transaction Limit capped at INR \n" + AppUtils.numberToword((long) dbHandler.getMinOrdValue()) + ". Please submit current order from Cart before adding more units. Contact your Northwind Salesperson or WSS if you need help.";

                        // The cast needs the adapter to have been built with an Activity context.
                        final Dialog dialog = CommonDialogs.showDialogOK((Activity) _context, msg, "Alert", 0);
                        // on OK, roll the quantity back by one
                        dialog.findViewById(R.id.btnOk).setOnClickListener(v1 -> {
                            dialog.dismiss();

                            // The rollback only touches the row's text; the listener is not
                            // called, so the stored value stays as it was before the tap.
                            String ordshow1 = String.valueOf(ordshow - 1);
                            txtNoOfProducts.setText(ordshow1);
                            caseQty = Integer.parseInt(txtNoOfProducts.getText().toString());


                            float totamt1 = caseQty * Float.parseFloat(order_temp.getCasePack()) * Float.parseFloat(order_temp.getPTR());
                            txtOrdAmt.setText(String.format("%.2f", totamt1));
                        });

                    } else {
                        // In case mode the listener is called after every increase under the
                        // limit, with the new case count.
                        increaseListner.onIncrease(groupPosition, childPosition, 0, caseQty);
                    }
                } else {
                    ordQty = Integer.parseInt(txtNoOfProducts.getText().toString());

                    float totamt = ordQty * Float.parseFloat(order_temp.getPTR());
                    txtOrdAmt.setText(String.format("%.2f", totamt));

                    double ordValue = Float.parseFloat(String.valueOf(totamt)) + (dbHandler.getTotalOrdValue() - dbHandler.getSelectedOrdValue(order_temp.getNmgCode(), order_temp.getMaterialCode()));
                    if (ordValue >= dbHandler.getMinOrdValue()) {

                        String msg = "Single Transaction Limit capped at INR \n" + AppUtils.numberToword((long) dbHandler.getMinOrdValue()) + ". Please submit current order from Cart before adding more units. Contact your Northwind Salesperson or WSS if you need help.";

                        final Dialog dialog = CommonDialogs.showDialogOK((Activity) _context, msg, "Alert", 0);
                        dialog.findViewById(R.id.btnOk).setOnClickListener(v1 -> {
                            dialog.dismiss();


                            String ordshow1 = String.valueOf(ordshow - 1);
                            txtNoOfProducts.setText(ordshow1);
                            ordQty = Integer.parseInt(txtNoOfProducts.getText().toString());


                            float totamt1 = ordQty * Float.parseFloat(order_temp.getPTR());
                            txtOrdAmt.setText(String.format("%.2f", totamt1));
                        });

                    } else {
                        // In each mode the listener hears only positive counts.
                        if (ordQty > 0) {
                            increaseListner.onIncrease(groupPosition, childPosition, ordQty, 0);
                        }
                    }
                }
            }
        });


        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Removal itself is left to the listener; this adapter does not change its lists.
                clickListner.onClick(groupPosition, childPosition);
            }
        });


        // only react to selections the user made by touch
        spinnerOrderBy.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                userSelect = true;
                // Returning false lets the spinner handle the touch normally and open its
                // dropdown.
                return false;
            }
        });


        spinnerOrderBy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                item = parent.getItemAtPosition(pos).toString();

                // Only touch-driven selections recompute amounts; the dialog's setSelection calls
                // run after the flag is cleared below and so fall through here.
                if (userSelect) {
                    if (spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("Cases")) {
                        caseQty = 0;
                        totaldlp = Double.parseDouble(order_temp.getPTR()) * Double.parseDouble(order_temp.getCasePack());
                        txtDLPValue.setText(String.format("%.2f", totaldlp));

                        totalCase = Double.parseDouble(String.valueOf(txtNoOfProducts.getText()))
                                * Double.parseDouble(order_temp.getCasePack());


                        // An empty count skips the limit check and reports zero for both units.
                        if (!txtNoOfProducts.getText().toString().isEmpty()) {
                            caseQty = Integer.parseInt(txtNoOfProducts.getText().toString());

                            // Here totamt is the number of units, case count times pack, and PTR
                            // is applied in the next line: 3 cases of 12 at 5.50 gives 36 units
                            // and 198.00.
                            float totamt = caseQty * Float.parseFloat(order_temp.getCasePack());
                            double ordValue = (Float.parseFloat(order_temp.getPTR()) * totamt) + (dbHandler.getTotalOrdValue() - dbHandler.getSelectedOrdValue(order_temp.getNmgCode(), order_temp.getMaterialCode()));
                            // The selection is captured now so the OK handler reverts based on the
                            // unit that caused the alert.
                            final String item=spinnerOrderBy.getSelectedItem().toString();
                            if (ordValue >= dbHandler.getMinOrdValue()) {

                                String msg = "Single Transaction Limit capped at INR \n" + AppUtils.numberToword((long) dbHandler.getMinOrdValue()) + ". Please submit current order from Cart before adding more units. Contact your Northwind Salesperson or WSS if you need help.";

                                final Dialog dialog = CommonDialogs.showDialogOK((Activity) _context, msg, "Alert", 0);
                                // on OK, switch the spinner back to the other unit
                                dialog.findViewById(R.id.btnOk).setOnClickListener(v -> {
                                    dialog.dismiss();
                                    // In this branch the captured item is always the case unit, so
                                    // OK returns the spinner to position 0 and the per-unit PTR.
                                    if (item.equalsIgnoreCase("cases")) {
                                        totaldlp = Double.parseDouble(order_temp.getPTR());
                                        spinnerOrderBy.setSelection(0);
                                    } else{
                                        totaldlp = Double.parseDouble(order_temp.getPTR()) * Double.parseDouble(order_temp.getCasePack());
                                        spinnerOrderBy.setSelection(1);
                                    }
                                    txtDLPValue.setText(String.format("%.2f", totaldlp));
                                });

                            } else {
                                // This writes the adapter field, not a local. getGroupView only
                                // logs that field.
                                CartExpandableAdapter.this.totamt = caseQty * Float.parseFloat(order_temp.getCasePack()) * Float.parseFloat(order_temp.getPTR());
                                txtOrdAmt.setText(String.format("%.2f", CartExpandableAdapter.this.totamt));
                                // The listener is told of a positive case count only.
                                if (caseQty > 0) {
                                    increaseListner.onIncrease(groupPosition, childPosition, 0, caseQty);
                                }
                            }
                        } else {
                            ordQty = 0;
                            caseQty = 0;
                            increaseListner.onIncrease(groupPosition, childPosition, 0, 0);
                        }
                    } else if ((spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("each"))) {
                        // Switching to each keeps the displayed number and treats it as single
                        // units, so 3 cases become 3 each at PTR 5.50, an amount of 16.50.
                        ordQty = 0;
                        txtDLPValue.setText(order_temp.getPTR());

                        if (!txtNoOfProducts.getText().toString().isEmpty()) {
                            ordQty = Integer.parseInt(txtNoOfProducts.getText().toString());

                            float totamt = ordQty * Float.parseFloat(order_temp.getPTR());
                            final String item=spinnerOrderBy.getSelectedItem().toString();
                            double ordValue =totamt+ (dbHandler.getTotalOrdValue() - dbHandler.getSelectedOrdValue(order_temp.getNmgCode(), order_temp.getMaterialCode()));
                            if (ordValue >= dbHandler.getMinOrdValue()) {

                                String msg = "Single Transaction Limit capped at INR \n" + AppUtils.numberToword((long) dbHandler.getMinOrdValue()) + ". Please submit current order from Cart before adding more units. Contact your Northwind Salesperson or WSS if you need help.";

                                final Dialog dialog = CommonDialogs.showDialogOK((Activity) _context, msg, "Alert", 0);
                                dialog.findViewById(R.id.btnOk).setOnClickListener(v -> {
                                    dialog.dismiss();
                                    // In this branch the captured item is the each unit, so OK
                                    // takes the other arm, moves the spinner to position 1 and
                                    // shows the case price.
                                    if (item.equalsIgnoreCase("cases")) {
                                        totaldlp = Double.parseDouble(order_temp.getPTR());
                                        spinnerOrderBy.setSelection(0);
                                    } else{
                                        totaldlp = Double.parseDouble(order_temp.getPTR()) * Double.parseDouble(order_temp.getCasePack());
                                        spinnerOrderBy.setSelection(1);
                                    }
                                    txtDLPValue.setText(String.format("%.2f", totaldlp));
                                });

                            } else {
                                txtOrdAmt.setText(String.format("%.2f",totamt));
                                // As in case mode, only a positive count reaches the listener.
                                if (ordQty > 0) {
                                    increaseListner.onIncrease(groupPosition, childPosition, ordQty, 0);
                                }
                            }

                        } else {
                            ordQty = 0;
                            caseQty = 0;
                            increaseListner.onIncrease(groupPosition, childPosition, 0, 0);
                        }
                    }
                    // Cleared after either unit branch, before any alert's OK can run, so the
                    // resulting setSelection does not redo this logic.
                    userSelect = false;
                }

            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Uses the same map lookup as getChild, so a header missing from the map throws here too.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }


    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are positions, so they stay stable only while the header list keeps its order.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The header record itself carries the totals shown for the group, independent of its
        // children.
        D_OrderTemp headerTitle = this._listDataHeader.get(groupPosition);
        View view = convertView;
        if (view == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = infalInflater.inflate(R.layout.cart_list_group, null);
        }

        TextView txtOrdProductTitle = view.findViewById(R.id.txtOrdProductTitle);
        TextView txtOrdQty = view.findViewById(R.id.txtOrdQty);
        TextView txtOrdAmt = view.findViewById(R.id.txtOrdAmt);
        ImageView imgOrder = view.findViewById(R.id.imgOrder);

        // Picasso loads the header image from the base URL plus the record's image name, showing
        // the same drawable while loading and on failure.
        Picasso.with(_context)
                .load(Constants.ImagesURL + headerTitle.getNmgImgName())
                .error(R.drawable.img)
                .placeholder(R.drawable.img)
                .into(imgOrder);

        txtOrdProductTitle.setText(headerTitle.getNmgDesc());

        Log.d("TAG::", "OrdAmt:" + totqty);
        Log.d("TAG::", "totamt:" + totamt);


        // The header shows its own stored amount and quantity.
        txtOrdAmt.setText(new BigDecimal(headerTitle.getOrdValue()).setScale(2, RoundingMode.HALF_UP).toPlainString());
        // Quantity is shown from the header record as stored, not summed from the child rows.
        txtOrdQty.setText(headerTitle.getOrdQty());

        return view;
    }

    @Override
    public boolean hasStableIds() {
        // Reported as stable although ids come from positions, so the list view will treat any
        // reordering as the same rows.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows accept selection so clicks on them reach the list's child-click handling.
        return true;
    }
}
