/*
 * Shows one enrolment product's purchase figures and lets the user set a purchase amount with a
 * seek bar or a text field, then turns that amount into points when Calculate is tapped. On
 * create, the activity reads the product, its tier list and the full regular and new product lists
 * from the intent's "BUNDLE" extra. Calculate writes the results into the product and into its
 * matching entry in one of the two lists, then re-sums the points of every product for the bottom
 * bar. Tapping that bar opens a points dialog, and back returns the edited product to the caller.
 */
package hspl.com.pidilitedealer.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.base.BaseActivity;
import hspl.com.pidilitedealer.fragment.PidiPointsFragment;
import hspl.com.pidilitedealer.model.DealerCCGetEnrolmentMasterResult;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.MyPrefrences;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProgramEnrollmentDetailsActivity extends BaseActivity implements View.OnClickListener {

    private EditText edt_amt;
    private TextView txt_pidipoints, txt_totalpidipoint;
    private Button btn_calculate;
    /**
     * The product being edited; Calculate writes its new input, difference and points here, and
     * onBackPressed returns it.
     */
    private DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList pidiPointCalDataLists;
    private List<DealerCCGetEnrolmentMasterResult.GetCCGetTierMasterList> ccGetTierMasterListList = new ArrayList<>();
    private List<DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList> regularProductlist = new ArrayList<>();
    private List<DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList> newProductslist = new ArrayList<>();
    private RelativeLayout ln_bottom;
    /**
     * "New", compared ignoring case, selects newProductslist; any other value selects
     * regularProductlist.
     */
    private String type = "";

    /**
     * listPosition indexes the list chosen by type; maxValue is the seek bar's upper bound, set
     * from the UOM.
     */
    private int listPosition, maxValue = 0;
    /**
     * Plain sum of the points of every product in both lists, without the bonus; this is the value
     * handed to the points dialog.
     */
    private double totalPidiPoints = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pe_product_details);

        initViews();

    }

    private void initViews() {

        r1.setVisibility(View.VISIBLE);

        edt_amt = findViewById(R.id.edt_amt);
        TextView txt_pidipoint = findViewById(R.id.txt_pidipoint);
        TextView txt_lastyearpurchase = findViewById(R.id.txt_lastyearpurchase);

        TextView txt_selectUOM = findViewById(R.id.txt_selectUOM);
        TextView txt_uomLabel = findViewById(R.id.txt_uomLabel);

        txt_pidipoints = findViewById(R.id.txt_pidipoints);
        txt_totalpidipoint = findViewById(R.id.txt_totalpidipoint);
        TextView txt_currentpurchase = findViewById(R.id.txt_currentpurchase);

        ln_bottom = findViewById(R.id.ln_bottom);
        ln_bottom.setOnClickListener(this);

        SeekBar simple_seekbar = findViewById(R.id.simple_seekbar);

        btn_calculate = findViewById(R.id.btn_calculate);
        btn_calculate.setOnClickListener(this);

        Bundle bundle = getIntent().getBundleExtra("BUNDLE");

        pidiPointCalDataLists = (DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList) bundle.getSerializable("ProductDetails");
        type = bundle.getString("Type");
        listPosition = bundle.getInt("listPosition",0);
        ccGetTierMasterListList = (List<DealerCCGetEnrolmentMasterResult.GetCCGetTierMasterList>) bundle.getSerializable("TierDetails");

        regularProductlist = (List<DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList>) bundle.getSerializable("regularProductlist");
        newProductslist = (List<DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList>) bundle.getSerializable("newProductslist");

        // The bundle's listPosition (default 0) is replaced by the index of the first entry whose
        // CURRENTProduct equals the edited product's; if none matches, the bundle value stays.
        if(type.equalsIgnoreCase("New")) {
            for (int i = 0;i<newProductslist.size();i++) {
                DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList list = newProductslist.get(i);
                if (pidiPointCalDataLists.getCURRENTProduct().equals(list.getCURRENTProduct())) {
                    listPosition = i;
                    break;
                }
            }
        }
        else {
            for (int i = 0;i<regularProductlist.size();i++) {
                DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList list = regularProductlist.get(i);
                if(pidiPointCalDataLists.getCURRENTProduct().equals(list.getCURRENTProduct())) {
                    listPosition = i;
                    break;
                }
            }
        }

        singleText.setText(pidiPointCalDataLists.getCURRENTProduct());
        txt_lastyearpurchase.setText(pidiPointCalDataLists.getLastYearPurchase());
        txt_currentpurchase.setText(pidiPointCalDataLists.getThisYearPurchase());

        // Any UOM containing "KG", in any case, gets Kg/Ltr wording; every other UOM is labelled
        // as an amount.
        if (pidiPointCalDataLists.getUOM().toUpperCase().contains("KG")) {
            txt_pidipoint.setText(pidiPointCalDataLists.getPidipoints() + " PidiPoints Per " + pidiPointCalDataLists.getPer() + " Kg/Ltr");
            txt_selectUOM.setText("Select Kg/Ltr");
            txt_uomLabel.setText("Or Enter Kg/Ltr");
        } else {
            txt_pidipoint.setText(pidiPointCalDataLists.getPidipoints() + " PidiPoints Per " + pidiPointCalDataLists.getPer() + " " + pidiPointCalDataLists.getUOM());
            txt_selectUOM.setText("Select Amount");
            txt_uomLabel.setText("Or Enter Amount");
        }

        // The same KG test sets the seek bar range: 500000 for weight or volume, 10000000 for
        // amounts.
        if (pidiPointCalDataLists.getUOM().toUpperCase().contains("KG")){
            maxValue = 500000;
        }
        else{
            maxValue = 10000000;
        }

        simple_seekbar.setMax(maxValue);

        // The bar starts at this year's purchase, which must be an integer string; SeekBar clamps
        // progress into 0..max.
        simple_seekbar.setProgress(Integer.parseInt(pidiPointCalDataLists.getThisYearPurchase()));

        simple_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {


            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user rewrite the text field, so the setProgress calls made by
                // the text watcher below do not bounce back into it.
                if (fromUser) {
                    edt_amt.setText(AppUtils.commaSeparatedValue(String.valueOf(progress)));
                    edt_amt.setSelection(edt_amt.getText().length());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        edt_amt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    try {
                        // The watcher removes itself before reformatting, so that its own setText
                        // does not call afterTextChanged again, and it re-adds itself on both the
                        // success and the failure path.
                        edt_amt.removeTextChangedListener(this);
                        edt_amt.setText(AppUtils.commaSeparatedValue(editable.toString()));
                        edt_amt.setSelection(edt_amt.getText().length());
                        edt_amt.addTextChangedListener(this);
                    } catch (NumberFormatException nfe) {
                        nfe.printStackTrace();
                        edt_amt.addTextChangedListener(this);
                    }
                    try {
                        // Commas are stripped before parsing; text that is not an int, such as a
                        // value above Integer.MAX_VALUE, moves the bar to maxValue instead.
                        int value = Integer.parseInt(editable.toString().replaceAll(",", ""));
                        simple_seekbar.setProgress(value);
                    } catch (NumberFormatException nfe) {
                        simple_seekbar.setProgress(maxValue);
                    }
                } else {
                    // An emptied field sends the bar back to 0.
                    simple_seekbar.setProgress(0);
                }
            }
        });

        // Seeds the field with the saved input; this fires the watcher, so the bar also moves to
        // that saved value, replacing the purchase figure set above.
        edt_amt.setText(AppUtils.commaSeparatedValue(String.valueOf(Long.parseLong(pidiPointCalDataLists.getInputData()))));

        // Shows the product's stored points until Calculate recomputes them.
        txt_pidipoints.setText(String.valueOf(Long.parseLong(pidiPointCalDataLists.getTotalPidiPoints())));

        setBottomBarValue();
    }

    @Override
    public void onBackPressed() {
        // Result code 101 and the "result" extra carry the edited product back to the launching
        // screen.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("result", pidiPointCalDataLists);
        setResult(101, returnIntent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MyPrefrences.setValueInPref(this, "CURRENTACTIVITY", "");
    }

    @Override
    public void onClick(View view) {
        if (view == btn_calculate) {

            long amount = 0;
            // An empty field counts as 0; any other text must parse as a long once the commas are
            // gone.
            String refinedAmount = edt_amt.getText().toString().replaceAll(",", "");

            if (refinedAmount.isEmpty()) {
                amount = 0;
            } else {
                amount = Long.parseLong(refinedAmount);
            }

            long pidiPoints = Long.parseLong(pidiPointCalDataLists.getPidipoints());

            long totalPidipointTemp = 0;

            // KG products earn pidipoints per unit, for example 5 × 120 = 600. Other products earn
            // per whole hundred: 1250 / 100 truncates to 12, and 12 × 3 = 36. The Per value is
            // only shown in the label and is not used here.
            if (pidiPointCalDataLists.getUOM().toUpperCase().contains("KG")) {
                totalPidipointTemp = pidiPoints * amount;
            } else {
                totalPidipointTemp = pidiPoints * (long) ((double) amount / 100);
            }

            txt_pidipoints.setText(String.valueOf(totalPidipointTemp));

            double current_purchase = Double.parseDouble(pidiPointCalDataLists.getThisYearPurchase());
            // The signed change from this year's purchase. For example, amount 1200 against
            // purchase 1000 gives "+200", amount 800 gives "-200", and an equal amount gives an
            // empty string.
            double addition = ((double) amount - current_purchase);

            String diffStr = "";
            if (addition == 0) {
                diffStr = "";
            } else if (addition > 0) {
                diffStr =  "+" + (long) addition;
            } else {
                diffStr = "" + (long) addition;
            }

            // The new figures go on both the edited product and the list entry at listPosition, so
            // the returned product and the bottom-bar sum both show them.
            pidiPointCalDataLists.setInputDataDifference(diffStr);
            pidiPointCalDataLists.setInputData(String.valueOf(amount));
            pidiPointCalDataLists.setTotalPidiPoints(String.valueOf(totalPidipointTemp));

            if(type.equalsIgnoreCase("New")){

                newProductslist.get(listPosition).setInputData(String.valueOf(amount));
                newProductslist.get(listPosition).setInputDataDifference(diffStr);
                newProductslist.get(listPosition).setTotalPidiPoints(String.valueOf(totalPidipointTemp));

            }
            else{
                regularProductlist.get(listPosition).setInputData(String.valueOf(amount));
                regularProductlist.get(listPosition).setInputDataDifference(diffStr);
                regularProductlist.get(listPosition).setTotalPidiPoints(String.valueOf(totalPidipointTemp));
            }

            // The total is re-summed after the list entry changes, so the bar reflects this
            // calculation.
            setBottomBarValue();
        }
        if (view == ln_bottom) {

            // The dialog gets the plain, un-bonused sum as a string, together with the tier list.
            FragmentManager fm = getSupportFragmentManager();
            PidiPointsFragment editNameDialogFragment = new PidiPointsFragment();
            Bundle data = new Bundle();
            data.putString("pidiPoints", String.valueOf(totalPidiPoints));
            data.putSerializable("tierMasterList", (Serializable) ccGetTierMasterListList);
            editNameDialogFragment.setArguments(data);
            editNameDialogFragment.show(fm, editNameDialogFragment.getTag());
            editNameDialogFragment.setRetainInstance(true);

        }
    }

    /**
     * Recomputes totalPidiPoints from scratch over both lists, so the total follows every
     * Calculate; each entry's TotalPidiPoints must parse as a double.
     */
    private void setBottomBarValue(){

        totalPidiPoints = 0;

        for(int i=0;i<regularProductlist.size();i++){
            DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList list = regularProductlist.get(i);
            totalPidiPoints = totalPidiPoints + Double.parseDouble(list.getTotalPidiPoints());
        }

        for(int i=0;i<newProductslist.size();i++){
            DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList list = newProductslist.get(i);
            totalPidiPoints = totalPidiPoints + Double.parseDouble(list.getTotalPidiPoints());
        }

        // the displayed total includes a 20% bonus; totalPidiPoints keeps the plain sum
        double add20per = totalPidiPoints * (20.0/100.0);

        // The cast truncates. For example, a sum of 1234 plus a bonus of 246.8 gives 1480.8, which
        // is shown as 1480.
        txt_totalpidipoint.setText(String.valueOf((long) (totalPidiPoints + add20per)));

    }
}
