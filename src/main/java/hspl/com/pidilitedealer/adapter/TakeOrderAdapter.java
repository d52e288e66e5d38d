/*
 * Shows one row per SKU with its name, unit price, a unit spinner, a quantity box with minus and
 * plus buttons and an order-now button, and keeps each item's piece and case quantities in step
 * with what the user enters. Every change that would raise a quantity is first priced and added to
 * the stored order value from DatabaseHandler, and a dialog rolls the change back when the sum
 * reaches that handler's limit. Accepted quantities flow through setQty, which writes them onto
 * the item and reports them to the OnOrderAddtoCartListner. The scratch fields ordQty, caseQty,
 * totqty, totaldlp, userSelect, isGreaterAmt and lastClickTime are shared by all rows, not kept
 * per row.
 */
package hspl.com.pidilitedealer.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.interfaces.OnOrderAddtoCartListner;
import hspl.com.pidilitedealer.interfaces.OnRecyclerViewClickListner;
import hspl.com.pidilitedealer.model.D_SkuMaster;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.CommonDialogs;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Binding wires every handler with the bind-time position, so after the list changes the rows must
 * be rebound; setFilter does this with notifyDataSetChanged.
 */
public class TakeOrderAdapter extends RecyclerView.Adapter<TakeOrderAdapter.MyViewHolder> {

    /**
     * The list the rows are drawn from. It is the caller's own list object, so setFilter clears
     * and refills the caller's list too.
     */
    ArrayList<D_SkuMaster> skuMasters;
    Context context;
    private OnOrderAddtoCartListner iclickListener;
    DatabaseHandler dbHandler;
    /**
     * Last computed price for display: PTR alone in piece mode, or PTR times CasePack in case
     * mode. Shared by all rows, so it only holds the value set by the most recent handler.
     */
    double totaldlp = 0;
    String strNmgCode = "";
    /**
     * True only between a touch on a spinner and the next selection event, so onItemSelected
     * ignores selections made by setSelection during binding or by dialog handlers.
     */
    boolean userSelect = false;
    /**
     * Scratch counts shared across rows; handlers overwrite them before use, except minus and
     * plus, which keep the previous value when the box is empty.
     */
    int ordQty = 0;
    int caseQty = 0;
    /**
     * Total units for the row being handled (cases times CasePack, or pieces). Several handlers
     * declare a local float of the same name that hides this field inside their block.
     */
    float totqty = 0;
    private OnRecyclerViewClickListner recyclerViewClickListner;
    /**
     * Time of the last accepted click on any order-now, minus or plus button of any row; a second
     * click within 500 ms of it is ignored.
     */
    private long lastClickTime = 0;
    /**
     * Set by any key event in a quantity box. The text watcher acts only while it is true, so text
     * set by code is not re-checked unless a key was pressed first.
     */
    boolean isGreaterAmt = false;
    /**
     * True while setFilter has a non-empty query, which makes setQty write into searchList instead
     * of the shown list.
     */
    private boolean isSearching=false;
    /**
     * Full list captured once in the constructor. setFilter rebuilds the shown list from it, so
     * items added to the caller's list afterwards never appear after filtering.
     */
    private ArrayList<D_SkuMaster> searchList;

    /**
     * The list is copied into searchList before anything else touches it, because setFilter later
     * clears skuMasters and needs the full set to refill it.
     */
    public TakeOrderAdapter(Context ctx, ArrayList<D_SkuMaster> skuMastersList, OnOrderAddtoCartListner itemCount, String strNmgCode, OnRecyclerViewClickListner recyclerViewClickListners) {
        this.context = ctx;
        this.skuMasters = skuMastersList;
        this.iclickListener = itemCount;
        searchList = new ArrayList<>();
        searchList.addAll(skuMasters);
        this.strNmgCode=strNmgCode;
        this.recyclerViewClickListner = recyclerViewClickListners;
        dbHandler = new DatabaseHandler(ctx);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row layout without attaching it, as RecyclerView attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.product_take_order_item,parent,false));
    }


    /**
     * Binding sets the row's starting state from the item, then attaches the button, text,
     * spinner, icon and key listeners. Each listener uses the position passed to this call.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The old watcher closes over an earlier position, so it is detached before the setText
        // calls below; otherwise filling the box here would run it against the previous item.
        if (holder.qtyWatcher != null) {
            holder.edtItemCount.removeTextChangedListener(holder.qtyWatcher);
        }

        holder.txtSkuName.setText(skuMasters.get(position).getGName());
        // PTR is shown as the unit price to two decimals, e.g. "10.5" shows "10.50". The branches
        // below may replace it with the case price.
        holder.txtAmt.setText(String.format("%.2f", Float.parseFloat(skuMasters.get(position).getPTR())));
        // This is the text left in the box from the holder's earlier binding; the label is
        // overwritten at the end of the branch below.
        String strQTY = holder.edtItemCount.getText().toString();
        holder.txt_totqty.setText("TotQty: " + String.format("%.2f", strQTY.isEmpty() ? 0 : Float.parseFloat(strQTY)));

        // Cleared before the setSelection calls so they are not taken as a user choosing a unit.
        userSelect = false;
        // A positive stored case quantity puts the row in case mode: selection index 1, the case
        // count in the box and the case price. Example: CaseQty "2", CasePack "12" and PTR "10.5"
        // show price 126.00 and TotQty 24.00.
        if (Float.parseFloat(skuMasters.get(position).getCaseQty()) > 0) {
            if (Integer.parseInt(skuMasters.get(position).getCaseQty()) > 0) {
                holder.spinnerOrderBy.setSelection(1);
                holder.edtItemCount.setText(skuMasters.get(position).getCaseQty());

                totaldlp = (Double.parseDouble(skuMasters.get(position).getPTR()) * Double.parseDouble(skuMasters.get(position).getCasePack()));
                holder.txtAmt.setText(String.format("%.2f", (totaldlp)));

                totqty = Integer.parseInt(skuMasters.get(position).getCaseQty()) * Float.parseFloat(skuMasters.get(position).getCasePack());
                holder.layAddQty.setVisibility(View.VISIBLE);
                holder.txtOrderNow.setVisibility(View.INVISIBLE);
            } else {
                holder.layAddQty.setVisibility(View.INVISIBLE);
                holder.txtOrderNow.setVisibility(View.VISIBLE);
            }
        }
        else {
            // Piece mode: selection index 0, PcQty in the box and the plain PTR. PcQty "0" leaves
            // the order-now button showing instead of the quantity controls.
            if (Integer.parseInt(skuMasters.get(position).getPcQty()) > 0) {
                holder.layAddQty.setVisibility(View.VISIBLE);
                holder.txtOrderNow.setVisibility(View.INVISIBLE);
            } else {
                holder.layAddQty.setVisibility(View.INVISIBLE);
                holder.txtOrderNow.setVisibility(View.VISIBLE);
            }
            holder.spinnerOrderBy.setSelection(0);
            holder.edtItemCount.setText(skuMasters.get(position).getPcQty());
            holder.txtAmt.setText(String.format("%.2f", (Double.parseDouble(skuMasters.get(position).getPTR()))));
            totqty = Integer.parseInt(skuMasters.get(position).getPcQty());

        }
        // Shows whichever totqty the branch above set; the case branch that hides the controls
        // leaves the value from the previous bind.
        holder.txt_totqty.setText("TotQty: " + String.format("%.2f", totqty));
        // Returning false lets the spinner still open normally; the touch only marks the coming
        // selection as the user's.
        holder.spinnerOrderBy.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                userSelect = true;
                return false;
            }
        });

        // Order-now puts 1 in the box and runs getCalculateQty, which checks the limit in the
        // current unit and either saves the quantity or opens the limit dialog.
        holder.txtOrderNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // The text watcher is attached by now, so this setText also reaches it; it acts
                // only if a key was pressed in the box earlier.
                holder.edtItemCount.setText("1");
                if (!(holder.edtItemCount.getText().toString().isEmpty())) {
                    getCalculateQty(position, holder, "order");
                } else {
                    AppUtils.showToast(context, "Quantity should be greater than Zero.");
                }
            }
        });

        // Minus lowers the count by one, or drops it to 0 and brings back the order-now button
        // when it was 1 or less. No limit check is made on a decrease.
        holder.txtMinusValue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // An empty box leaves ordQty holding whatever any row last stored there.
                if (!(holder.edtItemCount.getText().toString().isEmpty()))
                    ordQty = Integer.parseInt(holder.edtItemCount.getText().toString());
                if (ordQty > 1) {
                    ordQty = ordQty - 1;
                    holder.edtItemCount.setText(String.valueOf(ordQty));
                } else {
                    holder.edtItemCount.setText("0");
                    holder.layAddQty.setVisibility(View.INVISIBLE);
                    holder.txtOrderNow.setVisibility(View.VISIBLE);
                    holder.txt_totqty.setText("TotQty: 0.00");
                }

                // Once the row is back in the order-now state, both quantities are saved as 0.
                if(holder.txtOrderNow.getVisibility()==View.VISIBLE)
                {
                    setQty(position, 0, 0);
                }
                else {
                    // In case mode the new case count is saved with 0 pieces, e.g. 3 cases of
                    // CasePack 6 become 2 and show TotQty 12.00.
                    if (holder.spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("Cases")) {
                        caseQty = Integer.parseInt(holder.edtItemCount.getText().toString());
                        float totqty = caseQty * Float.parseFloat(skuMasters.get(position).getCasePack());

                        //Total Qty for cases
                        holder.txt_totqty.setText("TotQty: " + String.format("%.2f", (totqty)));

                        if (!(holder.edtItemCount.getText().toString().isEmpty()))
                        {
                            caseQty = Integer.parseInt(holder.edtItemCount.getText().toString());
                            setQty(position, caseQty, 0);
                        }
                    }
                    else if (!(holder.edtItemCount.getText().toString().isEmpty())) {
                        ordQty = Integer.parseInt(holder.edtItemCount.getText().toString());
                        float eachQty = (float) ordQty;

                        //Total Qty for each
                        holder.txt_totqty.setText("TotQty: " + String.format("%.2f", (eachQty)));
                        setQty(position, 0, ordQty);
                    }
                }
            }
        });

        // Plus raises the count by one, then prices the new line and checks it against the limit
        // before saving.
        holder.txtPlusValue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                if (!(holder.edtItemCount.getText().toString().isEmpty()))
                    ordQty = Integer.parseInt(holder.edtItemCount.getText().toString());
                ordQty = ordQty + 1;
                // isGreaterAmt is cleared only around this setText so the watcher skips the
                // change, and then put back so typed input stays marked.
                boolean wasTyped = isGreaterAmt;
                isGreaterAmt = false;
                holder.edtItemCount.setText(String.valueOf(ordQty));
                isGreaterAmt = wasTyped;
                // prevOrdQty holds the new count; the dialog's OK handler sets the box to
                // prevOrdQty - 1, which is the count before this click.
                int prevOrdQty = Integer.parseInt(holder.edtItemCount.getText().toString());


                if (holder.spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("Cases")) {
                    caseQty = Integer.parseInt(holder.edtItemCount.getText().toString());
                    float totqty = caseQty * Float.parseFloat(skuMasters.get(position).getCasePack());

                    //Total Qty for cases
                    holder.txt_totqty.setText("TotQty: " + String.format("%.2f", (totqty)));
                    // Line value is units times PTR. The order total is the stored total minus
                    // this item's stored value for strNmgCode and its material code, plus the new
                    // line value. Example: total 9800, item 200, 3 cases of 12 at PTR 10 gives
                    // 9600 + 360 = 9960; below a limit of 10000 it is saved, while a fourth case
                    // gives 10080 and opens the dialog.
                    double lineNetAmt = totqty * Float.parseFloat(skuMasters.get(position).getPTR());
                    double totalOrdValue = Double.parseDouble(String.valueOf(dbHandler.getTotalOrdValue() - dbHandler.getSelectedOrdValue(strNmgCode,skuMasters.get(position).getMaterialCode()))) + lineNetAmt;
                    if (totalOrdValue >= dbHandler.getMinOrdValue()) {

                        // The limit from getMinOrdValue is cut to a whole number before
                        // AppUtils.numberToword spells it out.
                        String strMsg="Single Transaction Limit capped at INR \n" + AppUtils.numberToword((long) dbHandler.getMinOrdValue()) + ".Please submit current order from Cart before adding more units. Contact your Acme Salesperson or WSS if you need help.";

                     final Dialog dialog = CommonDialogs.showDialogOK(((Activity) context), strMsg, "Alert", 0);
                        dialog.findViewById(R.id.btnOk).setOnClickListener(view -> {
                            dialog.dismiss();
                            holder.edtItemCount.setText(String.valueOf(prevOrdQty - 1));
                        });
                    } else {
                        setQty(position, caseQty, 0);
                    }
                } else if (holder.spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("each")) {

                    float eachQty = (float) ordQty;
                    //Total Qty for each
                    holder.txt_totqty.setText("TotQty: " + String.format("%.2f", (eachQty)));

                    if (!(holder.edtItemCount.getText().toString().isEmpty()))
                    {
                        ordQty = Integer.parseInt(holder.edtItemCount.getText().toString());
                        double lineNetAmt = ordQty * Float.parseFloat(skuMasters.get(position).getPTR());
                        double totalOrdValue = Double.parseDouble(String.valueOf(dbHandler.getTotalOrdValue() - dbHandler.getSelectedOrdValue(strNmgCode, skuMasters.get(position).getMaterialCode()))) + lineNetAmt;
                        if (totalOrdValue >= dbHandler.getMinOrdValue()) {
                            String strMsg="Single Transaction Limit capped at INR \n" + AppUtils.numberToword((long) dbHandler.getMinOrdValue()) + ". Please submit current order from Cart before adding more units. Contact your Acme Salesperson or WSS if you need help.";


                            final Dialog dialog = CommonDialogs.showDialogOK(((Activity) context), strMsg, "Alert", 0);
                            dialog.findViewById(R.id.btnOk).setOnClickListener(view -> {
                                dialog.dismiss();
                                holder.edtItemCount.setText(String.valueOf(prevOrdQty - 1));
                            });
                        } else {
                            setQty(position, 0, ordQty);
                        }
                    }
                } else {
                    // A selection that is neither "Cases" nor "each" zeroes the shared counts and
                    // saves nothing.
                    ordQty = 0;
                    caseQty = 0;
                }
            }
        });

        // The watcher checks typed counts the same way plus does, but on an over-limit count the
        // dialog's OK resets the row to 0 and saves 0 for both units instead of stepping back by
        // one.
        holder.qtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence CharSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!(holder.edtItemCount.getText().toString().trim().length() == 0) && !(holder.edtItemCount.getText().toString().trim().isEmpty())) {
                    if (isGreaterAmt) {
                        ordQty = Integer.parseInt(holder.edtItemCount.getText().toString());
                        // A typed 0 zeroes only the shared counts; setQty is not called, so the
                        // item keeps its earlier quantities.
                        if (ordQty == 0) {
                            ordQty = 0;
                            caseQty = 0;
                        } else {
                            if (holder.spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("Cases")) {
                                caseQty = Integer.parseInt(holder.edtItemCount.getText().toString());
                                float totqty = caseQty * Float.parseFloat(skuMasters.get(position).getCasePack());

                                //Total Qty for cases
                                holder.txt_totqty.setText("TotQty: " + String.format("%.2f", (totqty)));
                                double lineNetAmt = totqty * Float.parseFloat(skuMasters.get(position).getPTR());
                                double totalOrdValue = Double.parseDouble(String.valueOf(dbHandler.getTotalOrdValue() - dbHandler.getSelectedOrdValue(strNmgCode, skuMasters.get(position).getMaterialCode()))) + lineNetAmt;
                                if (totalOrdValue >= dbHandler.getMinOrdValue()) {
                                    String strMsg="Single Transaction Limit capped at INR \n" + AppUtils.numberToword((long) dbHandler.getMinOrdValue()) + ". Please submit current order from Cart before adding more units. Contact your Acme Salesperson or WSS if you need help.";


                                    final Dialog dialog = CommonDialogs.showDialogOK(((Activity) context), strMsg, "Alert", 0);
                                    dialog.findViewById(R.id.btnOk).setOnClickListener(view -> {
                                        dialog.dismiss();
                                        holder.edtItemCount.setText("0");
                                        holder.txt_totqty.setText("TotQty: 0.00");
                                        setQty(position, 0, 0);
                                    });
                                } else {
                                    setQty(position, caseQty, 0);
                                }
                            } else if (holder.spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("each")) {
                                float eachQty = (float) ordQty;

                                //Total Qty for each
                                holder.txt_totqty.setText("TotQty: " + String.format("%.2f", (eachQty)));
                                if (!(holder.edtItemCount.getText().toString().isEmpty())) {
                                    ordQty = Integer.parseInt(holder.edtItemCount.getText().toString());
                                    double lineNetAmt = ordQty * Float.parseFloat(skuMasters.get(position).getPTR());
                                    double totalOrdValue = Double.parseDouble(String.valueOf(dbHandler.getTotalOrdValue() - dbHandler.getSelectedOrdValue(strNmgCode, skuMasters.get(position).getMaterialCode()))) + lineNetAmt;
                                    if (totalOrdValue >= dbHandler.getMinOrdValue()) {
                                        String strMsg="Single Transaction Limit capped at INR \n" + AppUtils.numberToword((long) dbHandler.getMinOrdValue()) + ". Please submit current order from Cart before adding more units. Contact your Acme Salesperson or WSS if you need help.";


                                        final Dialog dialog = CommonDialogs.showDialogOK(((Activity) context), strMsg, "Alert", 0);
                                        dialog.findViewById(R.id.btnOk).setOnClickListener(view -> {
                                            dialog.dismiss();
                                            holder.edtItemCount.setText("0");
                                            holder.txt_totqty.setText("TotQty: 0.00");
                                            setQty(position, 0, 0);
                                        });
                                    } else {
                                        setQty(position, 0, ordQty);
                                    }
                                }

                            }
                        }

                    }
                } else {
                    // An emptied box writes 0 straight onto the shown item through setCaseQty and
                    // setOrdQty, without setQty, so the listener is not told and PcQty is left as
                    // it was.
                    ordQty = 0;
                    caseQty = 0;
                    float emptyQty = (float) ordQty;
                    skuMasters.get(position).setCaseQty(String.valueOf(caseQty));
                    skuMasters.get(position).setOrdQty(String.valueOf(ordQty));
                    holder.txt_totqty.setText("TotQty: " + String.format("%.2f", (emptyQty)));
                }
            }
        };
        holder.edtItemCount.addTextChangedListener(holder.qtyWatcher);

        // Handles the user switching unit: it reprices the current count in the new unit, checks
        // the limit and saves it. Selections that were not preceded by a touch are ignored.
        holder.spinnerOrderBy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                caseQty = 0;
                if (userSelect) {
                    String strMsg="";
                    if(holder.spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("Cases")) {
                        try {
                            // The case price is computed before the count is read, so it is shown
                            // at the end of this branch even when the count is empty or over the
                            // limit.
                            totaldlp = (Double.parseDouble(skuMasters.get(position).getPTR()) * Double.parseDouble(skuMasters.get(position).getCasePack()));
                            if (!(holder.edtItemCount.getText().toString().isEmpty())) {
                                caseQty = Integer.parseInt(holder.edtItemCount.getText().toString());
                                float totqty = caseQty * Float.parseFloat(skuMasters.get(position).getCasePack());
                                double lineNetAmt = totqty * Float.parseFloat(skuMasters.get(position).getPTR());
                                double totalOrdValue = Double.parseDouble(String.valueOf(dbHandler.getTotalOrdValue() - dbHandler.getSelectedOrdValue(strNmgCode, skuMasters.get(position).getMaterialCode()))) + lineNetAmt;

                                String spinnerValue= holder.spinnerOrderBy.getSelectedItem().toString();
                                if (totalOrdValue >= dbHandler.getMinOrdValue()) {
                                    strMsg="Single Transaction Limit capped at INR \n" + AppUtils.numberToword((long) dbHandler.getMinOrdValue()) + ". Please submit current order from Cart before adding more units. Contact your Acme Salesperson or WSS if you need help.";
                                    final Dialog dialog = CommonDialogs.showDialogOK(((Activity) context), strMsg, "Alert", 0);
                                    // spinnerValue is "Cases" here, so OK switches back to piece
                                    // mode at index 0 and the plain PTR. userSelect is already
                                    // false by then, so that switch is not rechecked.
                                    dialog.findViewById(R.id.btnOk).setOnClickListener(v -> {
                                        dialog.dismiss();
                                        // Switch back to the unit that was selected before
                                        if(spinnerValue.equalsIgnoreCase("cases")) {
                                            totaldlp = (Double.parseDouble(skuMasters.get(position).getPTR()));
                                            holder.spinnerOrderBy.setSelection(0);
                                        }else {
                                            totaldlp = (Double.parseDouble(skuMasters.get(position).getPTR()) * Double.parseDouble(skuMasters.get(position).getCasePack()));
                                            holder.spinnerOrderBy.setSelection(1);
                                        }
                                        holder.txtAmt.setText(String.format("%.2f", (totaldlp)));
                                    });
                                } else {
                                    totaldlp = (Double.parseDouble(skuMasters.get(position).getPTR()) * Double.parseDouble(skuMasters.get(position).getCasePack()));

                                    holder.txtAmt.setText(String.format("%.2f", (totaldlp)));

                                    //Total Qty for cases
                                    holder.txt_totqty.setText("TotQty: " + String.format("%.2f", (totqty)));
                                    setQty(position, caseQty, 0);
                                }
                            } else {
                                // With an empty box both quantities are saved as 0.
                                ordQty = 0;
                                caseQty = 0;
                                setQty(position, caseQty, ordQty);
                            }
                            holder.txtAmt.setText(String.format("%.2f", (totaldlp)));
                        } catch (NumberFormatException ex)
                        {
                            ex.printStackTrace();
                        }
                    }
                    else if(holder.spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("each")) {
                        ordQty=0;
                        String spinnerValue= holder.spinnerOrderBy.getSelectedItem().toString();
                        try {
                            // Piece mode shows PTR as the price, and the label below shows the
                            // count with no decimals, e.g. "TotQty: 5".
                            holder.txtAmt.setText(String.format("%.2f", (Float.parseFloat(skuMasters.get(position).getPTR()))));

                            if (!(holder.edtItemCount.getText().toString().isEmpty())) {
                                ordQty = Integer.parseInt(holder.edtItemCount.getText().toString());
                                double lineNetAmt = ordQty * Float.parseFloat(skuMasters.get(position).getPTR());
                                holder.txt_totqty.setText("TotQty: " + ordQty);
                                double totalOrdValue = Double.parseDouble(String.valueOf(dbHandler.getTotalOrdValue() - dbHandler.getSelectedOrdValue(strNmgCode, skuMasters.get(position).getMaterialCode()))) + lineNetAmt;
                                if (totalOrdValue >= dbHandler.getMinOrdValue()) {
                                    strMsg="Single Transaction Limit capped at INR \n" + AppUtils.numberToword((long) dbHandler.getMinOrdValue()) + ". Please submit current order from Cart before adding more units. Contact your Acme Salesperson or WSS if you need help.";
                                    final Dialog dialog = CommonDialogs.showDialogOK(((Activity) context), strMsg, "Alert", 0);
                                    // spinnerValue is "each" here, so OK switches to case mode at
                                    // index 1 and shows the case price.
                                    dialog.findViewById(R.id.btnOk).setOnClickListener(v -> {
                                        dialog.dismiss();
                                        if(spinnerValue.equalsIgnoreCase("cases")) {
                                            totaldlp = (Double.parseDouble(skuMasters.get(position).getPTR()));
                                            holder.spinnerOrderBy.setSelection(0);
                                        }else {
                                            totaldlp = (Double.parseDouble(skuMasters.get(position).getPTR()) * Double.parseDouble(skuMasters.get(position).getCasePack()));
                                            holder.spinnerOrderBy.setSelection(1);
                                        }
                                        holder.txtAmt.setText(String.format("%.2f", (totaldlp)));
                                    });

                                } else {
                                    totaldlp = (Double.parseDouble(skuMasters.get(position).getPTR()) * Double.parseDouble(skuMasters.get(position).getCasePack()));
                                    setQty(position, 0, ordQty);
                                }
                            } else {
                                ordQty = 0;
                                caseQty = 0;
                                setQty(position, caseQty, ordQty);
                            }
                        } catch (NumberFormatException ex)
                        {
                            ex.printStackTrace();
                        }
                    }
                    // Cleared after handling so the next programmatic selection is ignored.
                    userSelect = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The flags are compared ignoring case. Only "Y" shows the icon, and any other value hides
        // it.
        if (skuMasters.get(position).getISQpsSchSku().equalsIgnoreCase("Y")) {
            holder.imgOffer.setVisibility(View.VISIBLE);
        } else {
            holder.imgOffer.setVisibility(View.GONE);
        }
        if (skuMasters.get(position).getIsInBillSchSku().equalsIgnoreCase("Y")) {
            holder.imgInvoice.setVisibility(View.VISIBLE);
        } else {
            holder.imgInvoice.setVisibility(View.GONE);
        }

        // Both scheme icons report the view and the bind-time position to
        // recyclerViewClickListner.
        holder.imgOffer.setOnClickListener(view -> recyclerViewClickListner.onClick(view, position));
        holder.imgInvoice.setOnClickListener(view -> recyclerViewClickListner.onClick(view, position));
        // Returning false leaves the key to the box as usual; the flag marks later text changes as
        // typed.
        holder.edtItemCount.setOnKeyListener((view, i, keyEvent) -> {
            isGreaterAmt=true;
            return false;
        });

    }
    /**
     * Writes both counts as strings onto the item and then tells the listener. While searching, it
     * finds the shown item in searchList with indexOf and updates that entry. The listener takes
     * pieces before cases, the reverse of this method's parameter order.
     */
    final void setQty(int position,int caseQty, int ordQty)
    {
        if(isSearching)
        {
            int j = searchList.indexOf(skuMasters.get(position));
            searchList.get(j).setPcQty(String.valueOf(ordQty));
            searchList.get(j).setCaseQty(String.valueOf(caseQty));

        }
        else {
            skuMasters.get(position).setPcQty(String.valueOf(ordQty));
            skuMasters.get(position).setCaseQty(String.valueOf(caseQty));
        }
        iclickListener.onClick(position,ordQty,caseQty);

    }

    /**
     * Reads the count, sets the unit's price and totals, then either saves it or opens the limit
     * dialog. The OK handler's action depends on strSource and isGreaterAmt. Order-now passes
     * "order".
     */
    private void getCalculateQty(int position,MyViewHolder holder, String strSource) {
        if (!(holder.edtItemCount.getText().toString().trim().length() == 0) && !(holder.edtItemCount.getText().toString().trim().isEmpty())) {
            ordQty = Integer.parseInt(holder.edtItemCount.getText().toString());
            // A zero count keeps the current unit, shows its price and saves 0 for both units.
            if (ordQty == 0) {
                ordQty = 0;
                caseQty = 0;
                if (holder.spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("Cases")) {
                    holder.spinnerOrderBy.setSelection(1);
                    caseQty = Integer.parseInt(holder.edtItemCount.getText().toString());
                    totqty = caseQty * Float.parseFloat(skuMasters.get(position).getCasePack());
                    totaldlp = Double.parseDouble(skuMasters.get(position).getPTR()) * Double.parseDouble(skuMasters.get(position).getCasePack());
                    ordQty = 0;
                    totaldlp = (Double.parseDouble(skuMasters.get(position).getPTR()) * Double.parseDouble(skuMasters.get(position).getCasePack()));
                    holder.txtAmt.setText(String.format("%.2f", (totaldlp)));
                }
                else if (holder.spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("each")) {
                    holder.spinnerOrderBy.setSelection(0);
                    totqty = (float)ordQty;
                    if (!(holder.edtItemCount.getText().toString().isEmpty())) {
                        ordQty = Integer.parseInt(holder.edtItemCount.getText().toString());
                        caseQty = 0;
                        totaldlp = Double.parseDouble(skuMasters.get(position).getPTR());
                        holder.txtAmt.setText(String.format("%.2f", (totaldlp)));
                    }
                }
                setQty(position, caseQty, ordQty);
            } else {

                // Case mode stores the count as cases and sets pieces to 0, so the limit check
                // below uses count times CasePack units. Example: 1 case of CasePack 12 at PTR 10
                // gives a line value of 120.
                if (holder.spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("Cases")) {
                    totqty = 0;
                    caseQty = Integer.parseInt(holder.edtItemCount.getText().toString());
                    totqty = caseQty * Float.parseFloat(skuMasters.get(position).getCasePack());
                    totaldlp = Double.parseDouble(skuMasters.get(position).getPTR()) * Double.parseDouble(skuMasters.get(position).getCasePack());
                    ordQty = 0;
                    totaldlp = (Double.parseDouble(skuMasters.get(position).getPTR()) * Double.parseDouble(skuMasters.get(position).getCasePack()));
                    holder.txtAmt.setText(String.format("%.2f", (totaldlp)));

                }
                else if (holder.spinnerOrderBy.getSelectedItem().toString().equalsIgnoreCase("each")) {
                    totqty = 0;
                    totqty = (float)ordQty;
                    if (!(holder.edtItemCount.getText().toString().isEmpty())) {
                        ordQty = Integer.parseInt(holder.edtItemCount.getText().toString());
                        caseQty = 0;
                        totaldlp = Double.parseDouble(skuMasters.get(position).getPTR());
                        holder.txtAmt.setText(String.format("%.2f", (totaldlp)));
                        totqty = (float)ordQty;
                    }
                }
                double lineNetAmt = totqty * Float.parseFloat(skuMasters.get(position).getPTR());
                double totalOrdValue = Double.parseDouble(String.valueOf(dbHandler.getTotalOrdValue() - dbHandler.getSelectedOrdValue(strNmgCode, skuMasters.get(position).getMaterialCode()))) + lineNetAmt;
                // The count and unit are captured now because the dialog's OK runs later, after
                // the box or spinner may have changed.
                String strQty = holder.edtItemCount.getText().toString();
                String spinnerValue= holder.spinnerOrderBy.getSelectedItem().toString();
                if (totalOrdValue >= dbHandler.getMinOrdValue()) {
                    String strMsg="Single Transaction Limit capped at INR \n" + AppUtils.numberToword((long) dbHandler.getMinOrdValue()) + ". Please submit current order from Cart before adding more units. Contact your Acme Salesperson or WSS if you need help.";
                    final Dialog dialog = CommonDialogs.showDialogOK(((Activity) context), strMsg, "Alert", 0);
                    dialog.findViewById(R.id.btnOk).setOnClickListener(view -> {
                        dialog.dismiss();
                        // A "spinner" source undoes the unit switch; any other source undoes the
                        // quantity.
                        if(strSource.equalsIgnoreCase("spinner"))
                        {

                            if(spinnerValue.equalsIgnoreCase("cases")) {
                                totaldlp = (Double.parseDouble(skuMasters.get(position).getPTR()));
                                holder.spinnerOrderBy.setSelection(0);
                            }else {
                                totaldlp = (Double.parseDouble(skuMasters.get(position).getPTR()) * Double.parseDouble(skuMasters.get(position).getCasePack()));
                                holder.spinnerOrderBy.setSelection(1);
                            }
                            holder.txtAmt.setText(String.format("%.2f", (totaldlp)));
                        }
                       else
                        {
                            
                            // Typed input is reset to 0 with the order-now button shown again, and
                            // the typed mark is cleared.
                            if(isGreaterAmt)
                            {
                                if (totalOrdValue >= dbHandler.getMinOrdValue()) {
                                    holder.edtItemCount.setText("0");
                                    holder.layAddQty.setVisibility(View.INVISIBLE);
                                    holder.txtOrderNow.setVisibility(View.VISIBLE);
                                    holder.txt_totqty.setText("TotQty: 0.00");
                                    isGreaterAmt = false;
                                }

                            }
                            else
                            {
                                // Button input steps back by one from the captured count; for
                                // order-now's "1" that gives 0. The unit selection is then set
                                // again to match what was chosen.
                                int iGetQty = (Integer.parseInt(strQty) - 1);
                                holder.edtItemCount.setText(String.valueOf(iGetQty));
                                if (spinnerValue.equalsIgnoreCase("cases")) {
                                    holder.spinnerOrderBy.setSelection(1);
                                }else {
                                    holder.spinnerOrderBy.setSelection(0);
                                }
                            }
                        }
                    });
                } else {
                    // Under the limit the controls are shown and the quantities saved; the
                    // order-now button is hidden only when one of the counts is positive.
                    holder.layAddQty.setVisibility(View.VISIBLE);
                    holder.txt_totqty.setText("TotQty: " + String.format("%.2f", (totqty)));
                    setQty(position, caseQty, ordQty);
                    if (ordQty > 0 || caseQty > 0)
                        holder.txtOrderNow.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            ordQty = 0;
            // The local float hides the field only to format the zero total.
            float ordQty = (float) TakeOrderAdapter.this.ordQty;
            holder.txt_totqty.setText("TotQty: " + String.format("%.2f", (ordQty)));
        }
    }

    /**
     * Matches the query as a case-insensitive substring of each item's GName in the default
     * locale; e.g. "GLU" keeps "Wood Glue 1kg". An empty query restores the full list and ends
     * search mode.
     */
    public void setFilter(String str) {
        String text = str;
        text = text.toLowerCase(Locale.getDefault());
        // The shown list is cleared before refilling, so it always ends up a subset of searchList
        // in searchList's order.
        skuMasters.clear();
        if (text.length() == 0) {
            isSearching=false;
            skuMasters.addAll(searchList);
        } else {
            isSearching=true;
            for (D_SkuMaster wp : searchList) {
                if (wp.getGName().toLowerCase(Locale.getDefault()).contains(text)) {
                    skuMasters.add(wp);
                }
            }
        }
        // Rebinding every row refreshes the positions captured by the row handlers.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return skuMasters.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are plain positions, so they name a slot in the shown list rather than a
        // particular SKU.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        // The leftover box text read in binding therefore comes from that same slot.
        return position;
    }

    /**
     * Holds the row's views, looked up once per holder. qtyWatcher keeps the attached watcher so
     * the next bind can remove it before adding its own.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layTop;
        LinearLayout layAddQty;
        LinearLayout ln_addview;
        TextView txtSKU;
        TextView txtSkuName;
        TextView txtDLP;
        TextView txtAmt;
        TextView txtMinusValue;
        TextView txtPlusValue;
        TextView txtOrderNow;
        TextView txtDLPStaticTxt;
        TextView txt_totqty;
        EditText edtItemCount;
        Spinner spinnerOrderBy;
        ImageView imgOffer;
        ImageView imgInvoice;
        TextView txtMRPAmt;
        TextWatcher qtyWatcher;

        public MyViewHolder(View itemView) {
            super(itemView);


            layTop = itemView.findViewById(R.id.layTop);
            layAddQty = itemView.findViewById(R.id.layAddQty);
            ln_addview = itemView.findViewById(R.id.ln_addview);
            txtSKU = itemView.findViewById(R.id.txtSKU);
            txtSkuName = itemView.findViewById(R.id.txtSkuName);
            txtDLP = itemView.findViewById(R.id.txtDLP);
            txtAmt = itemView.findViewById(R.id.txtAmt);
            txtMinusValue = itemView.findViewById(R.id.txtMinusValue);
            txtPlusValue = itemView.findViewById(R.id.txtPlusValue);
            txtOrderNow = itemView.findViewById(R.id.txtOrderNow);
            txtDLPStaticTxt = itemView.findViewById(R.id.txtDLPStaticTxt);
            txt_totqty = itemView.findViewById(R.id.txt_totqty);
            edtItemCount = itemView.findViewById(R.id.edtItemCount);
            spinnerOrderBy = itemView.findViewById(R.id.spinnerOrderBy);
            imgOffer = itemView.findViewById(R.id.imgOffer);
            imgInvoice = itemView.findViewById(R.id.imgInvoice);
            txtMRPAmt = itemView.findViewById(R.id.txtMRPAmt);

        }
    }
}
