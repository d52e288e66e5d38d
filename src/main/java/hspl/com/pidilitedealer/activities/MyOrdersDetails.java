/*
 * Shows one purchase order's header and its products in an expandable list, and lets the dealer
 * copy that order into the cart. The caller passes the whole order list and a position. The order
 * at that position supplies the header text and the order number used for each database lookup.
 * Each group row from getNmgProduct maps to its material rows, and only one group stays expanded
 * at a time. Reorder writes the reorder quantities for the order, then a one-button dialog leads
 * to the cart screen.
 */
package hspl.com.pidilitedealer.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.adapter.MyOrderDetailsExpandableAdapter;
import hspl.com.pidilitedealer.base.BaseActivity;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.model.DPurchaseDataResult;
import hspl.com.pidilitedealer.model.D_SkuMaster;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.CommonDialogs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyOrdersDetails extends BaseActivity {

    private ExpandableListView expandableListView;
    private Button btn_reOreder;
    /**
     * Index into the order list from the intent; it defaults to 0 when the extra is missing.
     */
    int Position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myorderdetails);

        initView();

    }

    private void initView() {

        singleText.setText("Order Details");

        DatabaseHandler db = new DatabaseHandler(this);

        Intent ii = getIntent();
        Position = ii.getIntExtra("Position", 0);
        // The list must have an entry at Position, since every header line and lookup below reads
        // from it.
        ArrayList<DPurchaseDataResult.DEALERGetPOResult> listProduct = (ArrayList<DPurchaseDataResult.DEALERGetPOResult>) ii.getSerializableExtra("ProductList");

        TextView txtOrdDate = (TextView) findViewById(R.id.txtOrdDate);
        TextView txtOrdNo = (TextView) findViewById(R.id.txtOrdNo);
        TextView txtOrdStatus = (TextView) findViewById(R.id.txtOrdStatus);
        TextView txtsubmittedVia = (TextView) findViewById(R.id.txtsubmittedVia);
        TextView empty_view = (TextView) findViewById(R.id.empty_view);
        btn_reOreder = (Button) findViewById(R.id.btn_reOreder);

        txtOrdDate.setText("Order Date : " + listProduct.get(Position).getORDERDATE());
        txtOrdNo.setText("Order No : " + listProduct.get(Position).getORDERNO());
        txtOrdStatus.setText("Status : " + listProduct.get(Position).getOrderStatus());
        // The order source is shown as it is, without the label prefix the three lines above use.
        txtsubmittedVia.setText(listProduct.get(Position).getOrderFrom());

        // Keys are the group rows themselves, each mapped to the material rows for that order
        // number and group code.
        HashMap<D_SkuMaster, List<D_SkuMaster>> hashmap = new HashMap<>();
        expandableListView = (ExpandableListView) findViewById(R.id.currentMonthExpandableList);
        ArrayList<D_SkuMaster> listNmg = db.getNmgProduct(listProduct.get(Position).getORDERNO());
            if (listNmg.size() > 0) {
                empty_view.setVisibility(View.GONE);
                expandableListView.setVisibility(View.VISIBLE);
                for (int j = 0; j < listNmg.size(); j++) {
                    ArrayList<D_SkuMaster> childs = new ArrayList<D_SkuMaster>();
                    // Example: an order with two group rows makes two getMaterialProductList
                    // calls, one per group code, and each fills one map entry.
                    childs = db.getMaterialProductList(listProduct.get(Position).getORDERNO(), listNmg.get(j).getNmgCode());
                    hashmap.put(listNmg.get(j), childs);
                }

                MyOrderDetailsExpandableAdapter myOrderDetailsAdapter = new MyOrderDetailsExpandableAdapter(this, listNmg, hashmap);
                expandableListView.setAdapter(myOrderDetailsAdapter);
                expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

                    // Starts at -1 so no real group matches it on the first expand. After that it
                    // holds the last expanded group, which is collapsed when a different one
                    // opens.
                    int previousGroup = -1;

                    @Override
                    public void onGroupExpand(int groupPosition) {

                        if (groupPosition != previousGroup) {
                            // Collapse the expanded group, if not same as current group expanded
                            expandableListView.collapseGroup(previousGroup);
                        }
                        previousGroup = groupPosition;
                    }
                });

            } else {
                empty_view.setVisibility(View.VISIBLE);
                expandableListView.setVisibility(View.GONE);
            }


        btn_reOreder.setOnClickListener(view -> {
            // listNmg was fetched once in initView, so reorder goes ahead only if the order had
            // group rows when the screen loaded.
            if (listNmg.size() > 0) {
                Log.e("TAG", "ordNO::" + listProduct.get(Position).getORDERNO());
                // Writes the reorder quantities for this order number to the database before the
                // dialog tells the user.
                db.updateReOrdQty(listProduct.get(Position).getORDERNO());
                final Dialog dialog = CommonDialogs.showDialogOK(this,
                        "Products added to Cart. Please go to Cart & Submit your final order.",
                        "Alert", R.drawable.ic_close_white_24dp);
                View btnCloseDialog = dialog.findViewById(R.id.btnCloseDialog);
                View btnOk = dialog.findViewById(R.id.btnOk);
                // With the close button hidden, OK is the only button left in the dialog, and it
                // leads on to the cart.
                btnCloseDialog.setVisibility(View.GONE);
                btnOk.setOnClickListener(v -> {

                    dialog.dismiss();

                    Intent in = new Intent(this, ShowCartList.class);
                    // SINGLE_TOP reuses ShowCartList if it is already at the top of the task, and
                    // finish then drops this details screen.
                    in.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(in);
                    finish();
                });
            } else {
                AppUtils.showToast(this, "No Product Available.");
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
