/*
 * Shows cart lines in an expandable list. Each header item is a group row with product
 * description, image, quantity and order value, and maps to child rows that can be edited. Each
 * child row has a unit/case spinner and increase/decrease buttons. An edit recomputes the amount
 * shown in the row. Increases and spinner changes first compare the new cart total with a cap read
 * from the DatabaseHandler. The change is then reported to the increase or decrease listener as
 * (group, child, eachQty, caseQty), with the unused quantity set to zero, or an alert undoes it.
 * The fields userSelect, ordQty, caseQty, totaldlp and lastClickTime are shared by every row's
 * handlers, so each handler reads its quantity again from its own row's TextView before using it.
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
import hspl.com.pidilitedealer.interfaces.OnCartItemDecreaseListnerOrderExp;
import hspl.com.pidilitedealer.interfaces.OnCartItemIncreaseListnerExpOrd;
import hspl.com.pidilitedealer.model.D_ExpressOrder;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.CommonDialogs;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

public class CartExpandableAdapterExpOrd extends BaseExpandableListAdapter {
    Context _context;
    /**
     * Set true by a touch on any row's spinner and cleared after the selection is handled or when
     * a child row is rebound, so that only a user's choice runs the recalculation in
     * onItemSelected.
     */
    boolean userSelect = false;
    /**
     * Label of the most recent spinner selection, written in onItemSelected.
     */
    String item = "";
    OnCartItemIncreaseListnerExpOrd increaseListner;
    private List<D_ExpressOrder> _listDataHeader;
    /**
     * Keyed by the header objects themselves: getChild and getChildrenCount look up the header at
     * a group position, so every header in the list needs an entry here.
     */
    private HashMap<D_ExpressOrder, List<D_ExpressOrder>> _listDataChild;
    private OnCartItemDecreaseListnerOrderExp decreaseListner;
    private OnCartCloseClickListner clickListner;
    DatabaseHandler dbHandler;
    /**
     * Scratch value for the displayed price: PTR in "each" mode, or PTR × CasePack in cases mode.
     */
    double totaldlp=0;
    /**
     * Shared scratch quantities, overwritten by whichever row's handler runs next.
     */
    int caseQty=0,ordQty=0;
    /**
     * Unit count (cases × CasePack) from the last switch to cases, otherwise only logged in
     * getGroupView.
     */
    float totqty;
    private float totamt;
    /**
     * Elapsed-realtime of the last accepted increase tap; because it is shared, a tap on one row
     * within 500 ms of an increase on another row is also ignored.
     */
    long lastClickTime = 0;

    /**
     * The lists are stored as passed, not copied, and a DatabaseHandler is built from the context
     * for the cart-total and cap queries.
     */
    public CartExpandableAdapterExpOrd(Context context, List<D_ExpressOrder> listDataHeader,
                                HashMap<D_ExpressOrder, List<D_ExpressOrder>> listChildData,
                                OnCartItemDecreaseListnerOrderExp productListner,
                                OnCartItemIncreaseListnerExpOrd increaseListner,
                                OnCartCloseClickListner clickListner)  {

        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        this.decreaseListner = productListner;
        this.increaseListner = increaseListner;
        this.clickListner = clickListner;
        dbHandler = new DatabaseHandler(context);

    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Finds the header at groupPosition, uses it as the map key, then indexes that header's
        // child list.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final D_ExpressOrder orderTemp = (D_ExpressOrder) getChild(groupPosition, childPosition);

        // Recycled rows keep their old views, so every field below is set again and every listener
        // is replaced, which binds the handlers to this call's positions and orderTemp.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.cart_list_child,
                    null);
        }

        final TextView txtProductName = (TextView) convertView
                .findViewById(R.id.txtProductName);

        final TextView txtDLPValue = (TextView) convertView
                .findViewById(R.id.txtDLPValue);

        final TextView txtOrdAmt = (TextView) convertView
                .findViewById(R.id.txtOrdAmt);

        final TextView txtNoOfProducts = (TextView) convertView.findViewById(R.id.txtNoOfProducts);

        final TextView btnDecrease = (TextView) convertView.findViewById(R.id.txtDecrease);
        final TextView btnIncrease = (TextView) convertView.findViewById(R.id.txtIncrease);



        ImageView imgClose = (ImageView) convertView.findViewById(R.id.imageClose);

        final Spinner spinnerOrderBy = (Spinner) convertView.findViewById(R.id.spinnerOrderBy);

        txtProductName.setText(orderTemp.getGName());
        txtDLPValue.setText(orderTemp.getPTR());
        Log.d("TAG","Value:"+orderTemp.getOrdValue());

        DecimalFormat df = new DecimalFormat("#.##");
        df.setRoundingMode(RoundingMode.CEILING);
        // The stored value is a string; it is parsed as a float and shown to two decimals, e.g.
        // "123.456" → "123.46". Non-numeric text throws NumberFormatException.
        txtOrdAmt.setText(String.format("%.2f",Float.parseFloat(orderTemp.getOrdValue())));

        // Cleared before the setSelection calls below so that any selection callback they cause
        // skips the recalculation.
        userSelect = false;
        // A positive case quantity selects spinner index 1 and shows cases with a per-case price,
        // e.g. PTR 25.5 × CasePack 12 → "306.00". Otherwise index 0 shows the each-quantity and
        // the plain PTR.
        if(Float.parseFloat(orderTemp.getCaseQty())>0){
            spinnerOrderBy.setSelection(1);
            txtNoOfProducts.setText(orderTemp.getCaseQty());
            totaldlp = Double.parseDouble(orderTemp.getPTR())* Double.parseDouble(orderTemp.getCasePack());
            txtDLPValue.setText(String.format("%.2f",totaldlp));

        }else{
            spinnerOrderBy.setSelection(0);
            txtNoOfProducts.setText(orderTemp.getOrdQty());
            txtDLPValue.setText(orderTemp.getPTR());
        }

        btnDecrease.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View v) {

                // The quantity comes from the row's TextView rather than the model, so repeated
                // taps build on each other before the row is rebound. It floors at zero: 3 → 2, 0
                // stays 0.
                ordQty = Integer.parseInt(txtNoOfProducts.getText().toString());

                if (ordQty != 0) {
                    ordQty = ordQty - 1;
                } else {
                    ordQty = 0;
                }

                txtNoOfProducts.setText(String.valueOf(ordQty));
                // In cases mode the amount is cases × CasePack × PTR (2 × 12 × 25.5 = 612.00),
                // reported as (0, cases). Otherwise it is qty × PTR, reported as (qty, 0). No cap
                // check is needed because the total only falls. The listener is called even when
                // the quantity was already 0.
                if (spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("Cases")) {
                    caseQty = Integer.parseInt(txtNoOfProducts.getText().toString());
                    float ordAmt = caseQty * Float.parseFloat(orderTemp.getCasePack())
                            * Float.parseFloat(orderTemp.getPTR());
                    txtOrdAmt.setText(String.format("%.2f",ordAmt));
                    decreaseListner.onDecrease(groupPosition, childPosition,0, caseQty);
                } else {
                    ordQty = Integer.parseInt(txtNoOfProducts.getText().toString());
                    float ordAmt = ordQty * Float.parseFloat(orderTemp.getPTR());
                    txtOrdAmt.setText(String.format("%.2f",ordAmt));
                    decreaseListner.onDecrease(groupPosition, childPosition,ordQty,0);
                }
            }
        });



        btnIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated taps within half a second
                if (SystemClock.elapsedRealtime() - lastClickTime < 500){
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // The quantity is raised in the view before the cap check, so the alert's OK
                // handler has to lower it again.
                ordQty = Integer.parseInt(txtNoOfProducts.getText().toString());
                ordQty = ordQty + 1;
                txtNoOfProducts.setText(String.valueOf(ordQty));
                // Captures the raised value for the OK lambda, which restores totOrderedQty - 1,
                // the count from before this tap.
                final int totOrderedQty = Integer.parseInt(txtNoOfProducts.getText().toString());
                if (spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("Cases")) {
                    caseQty = Integer.parseInt(txtNoOfProducts.getText().toString());
                    float ordAmt = caseQty * Float.parseFloat(orderTemp.getCasePack())
                            * Float.parseFloat(orderTemp.getPTR());
                    txtOrdAmt.setText(String.format("%.2f",(ordAmt)));
                    double tot = dbHandler.getTotalOrdValue() - dbHandler.getSelecteExpressdOrdValue(orderTemp.getNmgCode(),orderTemp.getMaterialCode());
                    if((ordAmt+tot)>=dbHandler.getMinOrdValue()){
                        String message = "Single Transaction Limit capped at INR \n" + AppUtils.numberToword((long)dbHandler.getMinOrdValue())+". Please submit current order from Cart before adding more units. Contact your Contoso Salesperson or WSS if you need help.";
                        // The cast requires the context given to the constructor to be an
                        // Activity. On this path no listener is called, and pressing OK restores
                        // the previous quantity and amount.
                        Dialog dialog = CommonDialogs.showDialogOK((Activity) _context, message,"Alert", 0);
                        View view = dialog.findViewById(R.id.btnOk);
                        view.setOnClickListener(view1 -> {
                            dialog.dismiss();
                            txtNoOfProducts.setText(String.valueOf(totOrderedQty-1));
                            caseQty = Integer.parseInt(txtNoOfProducts.getText().toString());
                            txtOrdAmt.setText(String.format("%.2f",caseQty * Float.parseFloat(orderTemp.getCasePack())
                                    * Float.parseFloat(orderTemp.getPTR())));
                        });
                    }else{
                        // Reported only when under the cap, as (0, cases).
                        increaseListner.onIncrease(groupPosition, childPosition,0, caseQty);
                    }
                } else {
                    ordQty = Integer.parseInt(txtNoOfProducts.getText().toString());
                    float ordAmt = ordQty * Float.parseFloat(orderTemp.getPTR());
                    txtOrdAmt.setText(String.format("%.2f",(ordAmt)));
                    double tot = dbHandler.getTotalOrdValue() - dbHandler.getSelecteExpressdOrdValue(orderTemp.getNmgCode(),orderTemp.getMaterialCode());
                    if((ordAmt+tot)>=dbHandler.getMinOrdValue()){
                        String message = "Single Transaction Limit capped at INR \n" + AppUtils.numberToword((long)dbHandler.getMinOrdValue())+". Please submit current order from Cart before adding more units. Contact your Contoso Salesperson or WSS if you need help.";
                        Dialog dialog = CommonDialogs.showDialogOK((Activity) _context, message,"Alert", 0);
                        View view = dialog.findViewById(R.id.btnOk);
                        view.setOnClickListener(view1 -> {
                            dialog.dismiss();
                            txtNoOfProducts.setText(String.valueOf(totOrderedQty-1));
                            ordQty = Integer.parseInt(txtNoOfProducts.getText().toString());
                            txtOrdAmt.setText(String.format("%.2f",ordQty * Float.parseFloat(orderTemp.getPTR())));
                        });

                    }else{
                        // In "each" mode only a positive quantity is reported, as (qty, 0).
                        if (ordQty > 0) {
                            increaseListner.onIncrease(groupPosition, childPosition,ordQty,0);
                        }
                    }
                }
            }
        });

        // Removal is left to the listener, which gets the row's group and child positions.
        imgClose.setOnClickListener(view -> clickListner.onClick(groupPosition, childPosition));

        // only react to spinner changes made by the user, not by setSelection()
        View.OnTouchListener touchListner = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the spinner still handle the touch and open its dropdown.
                userSelect = true;
                return false;
            }
        };
        spinnerOrderBy.setOnTouchListener(touchListner);
        spinnerOrderBy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                item = parent.getItemAtPosition(position).toString();
                if (userSelect) {

                    // Switching to cases reads the current number as cases: the price becomes PTR
                    // × CasePack and the amount cases × CasePack × PTR. The same cap check as the
                    // increase path applies before the listener hears of it.
                    if (spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("Cases")) {
                        totaldlp = Double.parseDouble(orderTemp.getPTR())
                                * Double.parseDouble(orderTemp.getCasePack());
                        txtDLPValue.setText(String.format("%.2f",totaldlp));
                        // Empty quantity text skips recalculation but still updates the displayed
                        // price.
                        if(!txtNoOfProducts.getText().toString().isEmpty()){
                            caseQty = Integer.parseInt(txtNoOfProducts.getText().toString());
                            totqty = caseQty*Float.parseFloat(orderTemp.getCasePack());

                            double totamt1 = totqty * Float.parseFloat(orderTemp.getPTR());
                            double tot = dbHandler.getTotalOrdValue() - dbHandler.getSelecteExpressdOrdValue(orderTemp.getNmgCode(),orderTemp.getMaterialCode());
                            if((totamt1+tot)>=dbHandler.getMinOrdValue()){
                                // Captures the mode just chosen so the OK handler can switch back
                                // to the other one. That setSelection runs after userSelect has
                                // been cleared, so it does not repeat this logic.
                                String orderItem = spinnerOrderBy.getSelectedItem().toString();
                                String message = "Single Transaction Limit capped at INR \n" + AppUtils.numberToword((long)dbHandler.getMinOrdValue())+". Please submit current order from Cart before adding more units. Contact your Contoso Salesperson or WSS if you need help.";
                                Dialog dialog = CommonDialogs.showDialogOK((Activity) _context, message,"Alert", 0);
                                View view1 = dialog.findViewById(R.id.btnOk);
                                view1.setOnClickListener(view11 -> {
                                    dialog.dismiss();
                                    if(orderItem.equalsIgnoreCase("cases")){
                                        totaldlp = Double.parseDouble(orderTemp.getPTR());
                                        spinnerOrderBy.setSelection(0);
                                    }else{
                                        totaldlp = Double.parseDouble(orderTemp.getPTR())
                                                * Double.parseDouble(orderTemp.getCasePack());
                                        spinnerOrderBy.setSelection(1);
                                    }
                                    txtDLPValue.setText(String.format("%.2f",totaldlp));
                                });
                            }else{
                                // In this branch the amount is updated only when under the cap,
                                // and the listener gets (0, cases) even though the number itself
                                // is unchanged.
                                txtOrdAmt.setText(String.format("%.2f",totamt1));
                                if (caseQty > 0) {
                                    increaseListner.onIncrease(groupPosition, childPosition,0, caseQty);
                                }
                            }
                        }
                    } else if (spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("each")) {

                        // Switching to "each" shows the plain PTR and reprices the same number as
                        // single units, e.g. 2 → 2 × 25.5 = 51.00.
                        txtDLPValue.setText(orderTemp.getPTR());
                        if(!txtNoOfProducts.getText().toString().isEmpty()) {
                            ordQty = Integer.parseInt(txtNoOfProducts.getText().toString());
                            float ordAmt = ordQty * Float.parseFloat(orderTemp.getPTR());
                            txtOrdAmt.setText(String.format("%.2f", (ordAmt)));
                            double totamt1 = ordAmt;
                            double tot = dbHandler.getTotalOrdValue() - dbHandler.getSelecteExpressdOrdValue(orderTemp.getNmgCode(),orderTemp.getMaterialCode());
                            if((totamt1+tot)>=dbHandler.getMinOrdValue()){
                                String orderItem = spinnerOrderBy.getSelectedItem().toString();
                                String message = "Single Transaction Limit capped at INR \n" + AppUtils.numberToword((long)dbHandler.getMinOrdValue())+". Please submit current order from Cart before adding more units. Contact your Contoso Salesperson or WSS if you need help.";
                                Dialog dialog = CommonDialogs.showDialogOK((Activity) _context, message,"Alert", 0);
                                View view1 = dialog.findViewById(R.id.btnOk);
                                view1.setOnClickListener(view11 -> {
                                    dialog.dismiss();
                                    if(orderItem.equalsIgnoreCase("cases")){
                                        totaldlp = Double.parseDouble(orderTemp.getPTR());
                                        spinnerOrderBy.setSelection(0);
                                    }else{
                                        totaldlp = Double.parseDouble(orderTemp.getPTR())
                                                * Double.parseDouble(orderTemp.getCasePack());
                                        spinnerOrderBy.setSelection(1);
                                        // The amount was already repriced per unit before the
                                        // check, so reverting to cases must recompute it as qty ×
                                        // CasePack × PTR.
                                        txtOrdAmt.setText(String.format("%.2f",Integer.parseInt(txtNoOfProducts.getText().toString())
                                                * Float.parseFloat(orderTemp.getCasePack()) * Float.parseFloat(orderTemp.getPTR())));
                                    }
                                    txtDLPValue.setText(String.format("%.2f",totaldlp));
                                });
                            }else{
                                if (ordQty > 0) {
                                    increaseListner.onIncrease(groupPosition, childPosition,ordQty,0);
                                }
                            }
                        }
                    }
                    // Cleared after handling so later programmatic selections on this spinner are
                    // ignored until the next touch.
                    userSelect=false;

                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return convertView;

}

    @Override
    public int getChildrenCount(int groupPosition) {
        // Same header-keyed lookup as getChild; the count is the size of that header's child list.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .size();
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
        // Group ids are the group positions, as child ids are child positions.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        D_ExpressOrder orderTemp = (D_ExpressOrder) getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.cart_list_group, null);
        }

        TextView txtOrdProductTitle = (TextView) convertView
                .findViewById(R.id.txtOrdProductTitle);

        TextView txtOrdQty = (TextView) convertView
                .findViewById(R.id.txtOrdQty);

        TextView txtOrdAmt = (TextView) convertView
                .findViewById(R.id.txtOrdAmt);

        ImageView imgOrder = (ImageView) convertView.findViewById(R.id.imgOrder);

        // The image URL is Constants.ImagesURL followed by the header's image name, with
        // R.drawable.img shown while loading and on error.
        Picasso.with(_context).load(Constants.ImagesURL + orderTemp.getNmgImgName()).error(R.drawable.img)
                .placeholder(R.drawable.img).into(imgOrder);

        txtOrdProductTitle.setText(orderTemp.getNmgDesc());
        Log.d("TAG::","OrdAmt:"+totqty);
        Log.d("TAG::","totamt:"+totamt);
        DecimalFormat df = new DecimalFormat("#.##");
        // The "#.##" pattern drops trailing zeros, so "612.50" shows as "612.5" and "612.00" as
        // "612", unlike the fixed two decimals in child rows.
        txtOrdAmt.setText(String.valueOf(df.format(Double.parseDouble(orderTemp.getOrdValue()))));
        txtOrdQty.setText(orderTemp.getOrdQty());

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
