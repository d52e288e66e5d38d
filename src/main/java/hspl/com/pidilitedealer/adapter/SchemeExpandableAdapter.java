/*
 * Builds an expandable list of dealer schemes. Each group row shows one scheme's title, type, days
 * remaining and validity period. Its child row shows that scheme's details, read from the local
 * database by the scheme's document number. getChildView picks one of two layouts: a bonus-points
 * product list for Excel-based schemes, or the applicable products, the slab table and either a
 * purchase progress bar or an in-bill discount summary with an expandable invoice list. Tapping a
 * product's add button writes the product and scheme into AppSettings and a preference, then opens
 * TakeOrderActivity. The isVisible flag is shared: getGroupView resets it and the invoice toggle
 * consumes it.
 */
package hspl.com.pidilitedealer.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.activities.TakeOrderActivity;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.model.DEALERGetSchemeInvoicebillsResult;
import hspl.com.pidilitedealer.model.DEALERGetSchemeResult;
import hspl.com.pidilitedealer.model.D_SchemeDetails;
import hspl.com.pidilitedealer.model.D_SchemeSlabExcel;
import hspl.com.pidilitedealer.model.D_SkuMaster;
import hspl.com.pidilitedealer.utils.AppSettings;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.CommonDialogs;
import hspl.com.pidilitedealer.utils.MyPrefrences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SchemeExpandableAdapter extends BaseExpandableListAdapter {

    private Context _context;
    /**
     * Group rows in display order; every group position passed to getGroup, getChildrenCount and
     * getChild indexes into this list.
     */
    private List<DEALERGetSchemeResult.GetSchemeList> _listDataHeader;
    /**
     * Child rows for each group, keyed by the group's header object itself. Every header in
     * _listDataHeader needs an entry here: a missing key makes get return null, and the following
     * size or get call then throws a NullPointerException.
     */
    private HashMap<DEALERGetSchemeResult.GetSchemeList, List<DEALERGetSchemeResult.GetSchemeList>> _listDataChild;
    /**
     * Set to true on every group bind and on each collapse of the invoice list. The invoice toggle
     * adds the bill-discount header view only while this is true, then clears it, so the header
     * goes in at most once per reset.
     */
    private boolean isVisible = true;
    private DatabaseHandler dbHandler;

    ArrayList<D_SchemeDetails> schemeDetails1ArrayList, schemeDetails2ArrayList;

    public SchemeExpandableAdapter(Context context, List<DEALERGetSchemeResult.GetSchemeList> listDataHeader,
                                   HashMap<DEALERGetSchemeResult.GetSchemeList, List<DEALERGetSchemeResult.GetSchemeList>> listDataChild) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listDataChild;
        schemeDetails1ArrayList = new ArrayList<>();
        schemeDetails2ArrayList = new ArrayList<>();
        // One DatabaseHandler per adapter. Every child bind and every invoice expand uses it to
        // query the scheme's products, slabs, purchase quantity, discount total and invoices.
        dbHandler = new DatabaseHandler(_context);
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Looks up the group's child list by its header object, then returns the entry at the
        // child position.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final DEALERGetSchemeResult.GetSchemeList getSchemeList = (DEALERGetSchemeResult.GetSchemeList) getChild(groupPosition, childPosition);
        // All three queries run on every bind, keyed by the scheme's document number, before the
        // code knows which branch will use them.
        final ArrayList<D_SkuMaster> nmgProductList = dbHandler.getNmgProductList(getSchemeList.getDocumentNo());
        final ArrayList<DEALERGetSchemeResult.GetSchemeSlabList> slabSchemeList = dbHandler.getSlabSchemeList(getSchemeList.getDocumentNo());
        ArrayList<D_SchemeSlabExcel> productListforBonusPoints = dbHandler.getProductListforBonusPoints(getSchemeList.getDocumentNo());
        // Clears the scheme-SKU setting each time a child row is bound, so a value left by an
        // earlier tap does not carry over.
        AppSettings.setKEY_IsSchemeSku("");

        // A recycled row keeps its inflated layout and any rows added to it before, so each
        // container filled below is emptied with removeAllViews before new rows go in.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.offers_child_item, null);
        }

        LinearLayout linLayChildView = convertView.findViewById(R.id.linLayChildView);
        LinearLayout lay_childviewforBonuspoints = convertView.findViewById(R.id.lay_childviewforBonuspoints);
        LinearLayout layApplicableProdforBonusPoints = convertView.findViewById(R.id.layApplicableProdforBonusPoints);

        TextView txt_emptyView = convertView.findViewById(R.id.txt_emptyView);
        TextView txtRangeHeading = convertView.findViewById(R.id.txtRangeHeading);
        TextView txtSchemeHeading = convertView.findViewById(R.id.txtSchemeHeading);

        txtSchemeHeading.setText("Scheme");
        // Billed schemes ("Y", any case) label their slabs in grams; all others label them in
        // kilograms.
        if (getSchemeList.getIsBilled().equalsIgnoreCase("Y")) {
            txtRangeHeading.setText("Slab (gm/Lts/Rs/Units)");
        } else {
            txtRangeHeading.setText("Slab (Kg/Lts/Rs/Units)");
        }

        // TextUtils.isEmpty also returns true for null, so a missing flag falls to the regular
        // branch. Excel-based schemes show only the bonus-points section and hide the regular
        // detail layout.
        if (!TextUtils.isEmpty(getSchemeList.getIsExcel()) && getSchemeList.getIsExcel().equalsIgnoreCase("Y")) {

            lay_childviewforBonuspoints.setVisibility(View.VISIBLE);
            linLayChildView.setVisibility(View.GONE);
            // With no bonus-point products, the whole bonus section is hidden and the empty-state
            // text is shown instead.
            if (productListforBonusPoints.size() > 0) {
                txt_emptyView.setVisibility(View.GONE);
                layApplicableProdforBonusPoints.removeAllViews();

                // Inflates one row per bonus-point product, each with its own add button.
                for (int i = 0; i < productListforBonusPoints.size(); i++) {
                    LayoutInflater inflater1 = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    @SuppressLint("InflateParams") View view = inflater1.inflate(R.layout.bonus_points_list_items, null);

                    ((TextView) view.findViewById(R.id.txt_productName)).setText(productListforBonusPoints.get(i).getProductName());
                    ((TextView) view.findViewById(R.id.txt_bonuspoints)).setText(productListforBonusPoints.get(i).getBonusPoints());

                    ImageView imgbtn_add = view.findViewById(R.id.imgbtn_add);
                    // Copies the loop index into a local, because the lambda can only capture
                    // effectively final variables.
                    final int finalI = i;
                    imgbtn_add.setOnClickListener(view1 -> {
                        AppSettings.setKEY_NMGCode(productListforBonusPoints.get(finalI).getProductCode());
                        AppSettings.setKEY_NMGName(productListforBonusPoints.get(finalI).getProductName());
                        AppSettings.setKEY_NmgImgName(productListforBonusPoints.get(finalI).getNmgImgName());
                        // Stores the chosen product and the scheme number in AppSettings, then
                        // launches the order screen with "ALL SKU" as the IsSchemeSku extra.
                        AppSettings.setKEY_SchemeCode(getSchemeList.getDocumentNo());

                        MyPrefrences.setValueInPref(_context, "FragmentName", "FromScheme");
                        Intent intent = new Intent(_context, TakeOrderActivity.class);
                        intent.putExtra("IsSchemeSku", "ALL SKU");
                        // FLAG_ACTIVITY_SINGLE_TOP reuses a TakeOrderActivity already at the top
                        // of the task instead of stacking a second copy; that instance then
                        // receives the intent through onNewIntent.
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        _context.startActivity(intent);
                    });

                    layApplicableProdforBonusPoints.addView(view);
                }
            } else {
                lay_childviewforBonuspoints.setVisibility(View.GONE);
                txt_emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // Regular scheme: shows the detail layout and hides the bonus-points section and the
            // empty-state text.
            linLayChildView.setVisibility(View.VISIBLE);
            lay_childviewforBonuspoints.setVisibility(View.GONE);
            txt_emptyView.setVisibility(View.GONE);

            LinearLayout layApplicableProd = convertView.findViewById(R.id.layApplicableProd);
            LinearLayout laySlab = convertView.findViewById(R.id.laySlab);
            LinearLayout laySchemeBar = convertView.findViewById(R.id.laySchemeBar);
            LinearLayout ln_purchasestatus = convertView.findViewById(R.id.ln_purchasestatus);
            LinearLayout ln_billdiscount = convertView.findViewById(R.id.ln_billdiscount);
            LinearLayout ln_invoicelist = convertView.findViewById(R.id.ln_invoicelist);
            LinearLayout ln_viewmore = convertView.findViewById(R.id.ln_viewmore);

            TextView txt_viewmore = convertView.findViewById(R.id.txt_viewmore);
            TextView txt_billdiscamt = convertView.findViewById(R.id.txt_billdiscamt);
            TextView purchasedquantity = convertView.findViewById(R.id.purchasedquantity);

            layApplicableProd.setVisibility(View.VISIBLE);
            laySlab.setVisibility(View.VISIBLE);
            // Clearing matters here because convertView may be a recycled row that still holds
            // another scheme's products, slabs, bars and invoices.
            layApplicableProd.removeAllViews();
            laySlab.removeAllViews();
            laySchemeBar.removeAllViews();
            ln_billdiscount.removeAllViews();
            ln_invoicelist.removeAllViews();

            if (nmgProductList.size() > 0) {
                for (int i = 0; i < nmgProductList.size(); i++) {
                    LayoutInflater inflater1 = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    @SuppressLint("InflateParams") View view = inflater1.inflate(R.layout.offers_product_item, null);

                    ((TextView) view.findViewById(R.id.txtProductName)).setText(nmgProductList.get(i).getNmgDesc());
                    // Unless the scheme covers all SKUs, the SKU label becomes a link whose tap
                    // lists this product's SKU group names for the scheme.
                    if (!getSchemeList.getIsAllSku().equalsIgnoreCase("Yes")) {
                        ((TextView) view.findViewById(R.id.txtOfferSku)).setText(Html.fromHtml("<a href=\"SKU\">SKU</a>"));
                        ((TextView) view.findViewById(R.id.txtOfferSku)).setLinkTextColor(Color.parseColor("#1f4396"));

                        // Fetched once at bind time, so the dialog shows the group names as they
                        // were when the row was bound.
                        final ArrayList<String> gName = dbHandler.getGName(nmgProductList.get(i).getNmgCode(), getSchemeList.getDocumentNo());

                        ((TextView) view.findViewById(R.id.txtOfferSku)).setOnClickListener(view12 -> {

                            if (gName.size() > 0) {
                                // Joins the group names with newlines, so the dialog lists them
                                // one per line.
                                String groupName = TextUtils.join("\n", gName);

                                // The context is cast to Activity, so this adapter must be built
                                // with an Activity context for the SKU tap to work.
                                Dialog dialog = CommonDialogs.showNMGDialogOK((Activity) _context, groupName, "SKU", R.drawable.ic_close_white_24dp);
                                dialog.setCancelable(false);

                                dialog.findViewById(R.id.btnOk).setOnClickListener(view1 -> dialog.dismiss());
                                dialog.findViewById(R.id.btnCloseDialog).setOnClickListener(view13 -> dialog.dismiss());
                            } else {
                                CommonDialogs.showDialogOK((Activity) _context, "No data Available", "Alert", R.drawable.ic_close_white_24dp);
                            }
                        });
                    } else {
                        ((TextView) view.findViewById(R.id.txtOfferSku)).setText("ALL SKU");
                    }

                    ImageView imgbtn_add = view.findViewById(R.id.imgbtn_add);
                    final int finalI = i;
                    // Passes the row view so addSchemeProduct can read that row's SKU label, "SKU"
                    // or "ALL SKU", into the intent.
                    imgbtn_add.setOnClickListener(view13 -> addSchemeProduct(nmgProductList, finalI, getSchemeList, view));

                    layApplicableProd.addView(view);
                }
            }

            if (slabSchemeList.size() > 0) {

                for (int i = 0; i < slabSchemeList.size(); i++) {

                    DEALERGetSchemeResult.GetSchemeSlabList getSchemeSlabList = slabSchemeList.get(i);

                    LayoutInflater inflater1 = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    @SuppressLint("InflateParams") View view = inflater1.inflate(R.layout.offers_slab_item, null);

                    // Unbilled schemes ("N") show only the gift; all others append the spend-by
                    // unit after it.
                    if (getSchemeList.getIsBilled().equalsIgnoreCase("N")) {
                        ((TextView) view.findViewById(R.id.txtOutcome)).setText(getSchemeSlabList.getWSPGIFT());
                    } else {
                        ((TextView) view.findViewById(R.id.txtOutcome)).setText(getSchemeSlabList.getWSPGIFT() + " " + getSchemeSlabList.getWSP_SPENDBY());
                    }

                    // An empty start or end counts as 0. "%.0f" drops the decimals, so a start of
                    // "500.0" and an end of "999.0" display as "500 - 999".
                    double dStart = Double.parseDouble((getSchemeSlabList.getWSPSTARTPTS().isEmpty() ? "0" : getSchemeSlabList.getWSPSTARTPTS()));
                    double dEnd = Double.parseDouble((getSchemeSlabList.getWSPENDPTS().isEmpty() ? "0" : getSchemeSlabList.getWSPENDPTS()));
                    ((TextView) view.findViewById(R.id.txtRange)).setText(String.format("%.0f", dStart) + " - " + String.format("%.0f", dEnd));

                    laySlab.addView(view);
                }
            }

            // Unbilled schemes show purchase progress against the slabs; billed schemes show the
            // in-bill discount summary instead.
            if (getSchemeList.getIsBilled().equalsIgnoreCase("N")) {

                txtSchemeHeading.setText("Scheme(Points/Rs/%/Units)");

                ln_purchasestatus.setVisibility(View.VISIBLE);
                ln_billdiscount.setVisibility(View.GONE);
                ln_viewmore.setVisibility(View.GONE);

                // Returned as a string; null or empty is shown as a purchase of 0, and no bar is
                // filled.
                String purchaseQuantity = dbHandler.getPurchaseQty(getSchemeList.getDocumentNo());

                if (slabSchemeList.size() > 0) {
                    // Builds one bar per slab. Only the first bar shows a start value, so the bars
                    // read as consecutive ranges. Every bar shows its slab's end value and gift.
                    for (int ik = 0; ik < slabSchemeList.size(); ik++) {
                        DEALERGetSchemeResult.GetSchemeSlabList getSchemeSlabList = slabSchemeList.get(ik);
                        LayoutInflater inflater1 = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        @SuppressLint("InflateParams") View view = inflater1.inflate(R.layout.scheme_bar_item, null);

                        if (ik == 0) {
                            double dStart = Double.parseDouble((slabSchemeList.get(0).getWSPSTARTPTS().isEmpty() ? "0" : slabSchemeList.get(0).getWSPSTARTPTS()));
                            ((TextView) view.findViewById(R.id.txtStartRange)).setText(String.format("%.0f", dStart));
                        }
                        double dEnd = Double.parseDouble((getSchemeSlabList.getWSPENDPTS().isEmpty() ? "0" : getSchemeSlabList.getWSPENDPTS()));

                        ((TextView) view.findViewById(R.id.txtrs)).setText(getSchemeSlabList.getWSPGIFT());
                        ((TextView) view.findViewById(R.id.txtEndRange)).setText(String.format("%.0f", dEnd));

                        // A bar is filled once the purchase reaches its slab's start. For example,
                        // with a purchase of 750 and slabs starting at 0, 500 and 1000, the first
                        // two bars get colorPrimary and the third gets the border.
                        if (purchaseQuantity != null && !purchaseQuantity.isEmpty()) {

                            if (Float.parseFloat(purchaseQuantity) >= Float.parseFloat((slabSchemeList.get(ik).getWSPSTARTPTS().isEmpty() ? "0" : slabSchemeList.get(ik).getWSPSTARTPTS()))) {
                                ((Button) view.findViewById(R.id.btn_scheme)).setBackground(ContextCompat.getDrawable(_context, R.color.colorPrimary));
                            } else {
                                ((Button) view.findViewById(R.id.btn_scheme)).setBackground(ContextCompat.getDrawable(_context, R.drawable.border));
                            }

                            // Set again on each bar iteration, with the same value every time.
                            purchasedquantity.setText(String.valueOf("Purchase : " + purchaseQuantity));
                        } else {
                            purchasedquantity.setText(String.valueOf("Purchase : 0"));
                        }
                        laySchemeBar.addView(view);
                    }
                }

            } else {
                ln_purchasestatus.setVisibility(View.GONE);
                ln_billdiscount.setVisibility(View.VISIBLE);
                ln_viewmore.setVisibility(View.VISIBLE);

                final int mColor = _context.getResources().getColor(R.color.blue_alert_dialog);

                // The scheme's total discount from the database, formatted to two decimals.
                String countryName = "In-Bill Discount received: " + String.format("%.2f", dbHandler.getSchemeDiscTotalAmt(getSchemeList.getDocumentNo()));
                SpannableString ss = new SpannableString(countryName);
                // Colours the first 26 characters, exactly "In-Bill Discount received:", so the
                // amount after it keeps the default colour.
                ss.setSpan(new ForegroundColorSpan(mColor), 0,  26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txt_billdiscamt.setText(ss);

                Spanned viewMoreText = Html.fromHtml("<a href=\"View More\">View More</a>");
                txt_viewmore.setText(viewMoreText);
                txt_viewmore.setLinkTextColor(Color.parseColor("#1f4396"));

                final TextView finalTxt_viewmore = txt_viewmore;
                final LinearLayout finalLn_billdiscount = ln_billdiscount;
                final LinearLayout finalLn_invoicelist = ln_invoicelist;
                // Toggles the invoice list below the bill discount between expanded and collapsed
                ln_viewmore.setOnClickListener(view15 -> {
                    // The bill-discount container is emptied on every tap, so its header view is
                    // present only after an expand re-adds it.
                    finalLn_billdiscount.removeAllViews();
                    // The link's current text holds the toggle state. "View Less" means the list
                    // is expanded, so this tap collapses it.
                    if (finalTxt_viewmore.getText().toString().equalsIgnoreCase("View Less")) {
                        finalLn_billdiscount.setVisibility(View.GONE);
                        finalLn_invoicelist.setVisibility(View.GONE);
                        finalTxt_viewmore.setText(Html.fromHtml("<a href=\"View More\">View More</a>"));
                        finalTxt_viewmore.setLinkTextColor(Color.parseColor("#1f4396"));
                        // Re-arms the flag so the next expand adds the header view again.
                        isVisible = true;
                    } else {
                        finalTxt_viewmore.setText(Html.fromHtml("<a href=\"View More\">View Less</a>"));
                        finalTxt_viewmore.setLinkTextColor(Color.parseColor("#1f4396"));

                        finalLn_invoicelist.setVisibility(View.VISIBLE);
                        finalLn_billdiscount.setVisibility(View.VISIBLE);

                        LayoutInflater inflater3 = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        @SuppressLint("InflateParams") final View view1 = inflater3.inflate(R.layout.offers_billdisc_invoice_item, null);

                        // Invoices are read again from the database on each expand, not cached.
                        ArrayList<DEALERGetSchemeInvoicebillsResult.DEALERGetSchemeInvoicebillsResult_> dealerGetSchemeInvoicebillsResultArrayList = dbHandler.getSchemInvoiceList(getSchemeList.getDocumentNo());

                        // Emptied before filling so that repeated expands don't duplicate invoice
                        // rows.
                        finalLn_invoicelist.removeAllViews();
                        if (dealerGetSchemeInvoicebillsResultArrayList.size() > 0) {
                            for (int ij = 0; ij < dealerGetSchemeInvoicebillsResultArrayList.size(); ij++) {
                                LayoutInflater inflater11 = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                @SuppressLint("InflateParams") View view5 = inflater11.inflate(R.layout.scheme_invoice_item, null);

                                ((TextView) view5.findViewById(R.id.txtinvoicedate)).setText(dealerGetSchemeInvoicebillsResultArrayList.get(ij).getVdate());
                                ((TextView) view5.findViewById(R.id.txtinvoiceno)).setText(dealerGetSchemeInvoicebillsResultArrayList.get(ij).getVno());
                                ((TextView) view5.findViewById(R.id.txtdiscountamt)).setText(dealerGetSchemeInvoicebillsResultArrayList.get(ij).getDiscAmt());
                                finalLn_invoicelist.addView(view5);
                            }

                            // The header view is added only when at least one invoice exists and
                            // the flag is still set.
                            if (isVisible) {
                                finalLn_billdiscount.addView(view1);
                                isVisible = false;
                            }
                        }
                    }
                });
            }
        }

        return convertView;
    }

    /**
     * Opens the order screen for the scheme product at finalI of nmgProductList; view is that
     * product's row, whose SKU label is passed on.
     */
    void addSchemeProduct(ArrayList<D_SkuMaster> nmgProductList, int finalI, DEALERGetSchemeResult.GetSchemeList getSchemeList, View view) {
        // Copies the product's codes, name, image, usage text, URL, USP and new/club flags into
        // AppSettings, followed by the scheme number, before the intent is sent.
        AppSettings.setKEY_SkuCode(nmgProductList.get(finalI).getProductCode());
        AppSettings.setKEY_NMGCode(nmgProductList.get(finalI).getNmgCode());
        AppSettings.setKEY_NMGName(nmgProductList.get(finalI).getNmgDesc());
        AppSettings.setKEY_NmgImgName(nmgProductList.get(finalI).getNmgImgName());
        AppSettings.setKEY_HowToUse(nmgProductList.get(finalI).getHowToUse());
        AppSettings.setKeyUrl(nmgProductList.get(finalI).getURL());
        AppSettings.setKEY_ProductUSP(nmgProductList.get(finalI).getProductUSP1());
        AppSettings.setKEY_NMGNew(nmgProductList.get(finalI).getISNewNmg());
        AppSettings.setKEY_ISChairman(nmgProductList.get(finalI).getISChClubNmg());

        AppSettings.setKEY_SchemeCode(getSchemeList.getDocumentNo());

        // Records in the "FragmentName" preference that the order screen was opened from the
        // scheme list.
        MyPrefrences.setValueInPref(_context, "FragmentName", "FromScheme");
        
        Intent intent = new Intent(_context, TakeOrderActivity.class);
        // toString on the linked Html text yields its plain text, so the extra is "SKU" or "ALL
        // SKU".
        intent.putExtra("IsSchemeSku", ((TextView) view.findViewById(R.id.txtOfferSku)).getText().toString());
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        _context.startActivity(intent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Uses the same keyed lookup as getChild, so a header without a child entry throws here
        // too.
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
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        DEALERGetSchemeResult.GetSchemeList headerTitle = _listDataHeader.get(groupPosition);
        // Every group bind re-arms the invoice header flag used in getChildView.
        isVisible = true;
        if (convertView == null) {
            LayoutInflater infInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infInflater.inflate(R.layout.offers_group_item, null);
        }

        TextView txtOfferTitle = convertView.findViewById(R.id.txtOfferTitle);
        TextView txtType = convertView.findViewById(R.id.txtType);
        TextView txtDaysRemaining = convertView.findViewById(R.id.txtDaysRemaining);
        TextView txtOfferValidityDate = convertView.findViewById(R.id.txtOfferValidityDate);

        txtOfferTitle.setText(headerTitle.getSchemeTitle());
        txtType.setText("Type: " + headerTitle.getSchemeType());
        txtDaysRemaining.setText("Days Remaining: " + headerTitle.getDaysRemaining());
        ImageView productImage = convertView.findViewById(R.id.productImage);
        ImageView img = convertView.findViewById(R.id.img);

        // The arrow points up for an expanded group and down for a collapsed one.
        if (isExpanded) {
            img.setImageResource(R.drawable.ic_arrow_up_blue);
        } else {
            img.setImageResource(R.drawable.ic_arrow_down_blue);
        }

        // Each date is parsed as day/month/year and formatted back, which pads single-digit parts
        // (a day of 5 becomes 05). The result is then split on "/" and joined again before
        // AppUtils.getFormatedDate. SimpleDateFormat is lenient by default, so an out-of-range day
        // such as 32 rolls into the next month instead of failing.
        SimpleDateFormat originalFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date startParse, endParse;
        try {
            startParse = originalFormat.parse(headerTitle.getStartDate());
            String tmpStartDate = originalFormat.format(startParse);

            String[] strStartDate = tmpStartDate.split("/");
            String startDateDay = strStartDate[0];
            String startDateMonth = strStartDate[1];
            String startDateYear = strStartDate[2];

            endParse = originalFormat.parse(headerTitle.getEndDate());
            String tmpEndDate = originalFormat.format(endParse);

            String[] strEndDate = tmpEndDate.split("/");
            String endDateDay = strEndDate[0];
            String endDateMonth = strEndDate[1];
            String endDateYear = strEndDate[2];

            txtOfferValidityDate.setText("From " + AppUtils.getFormatedDate(startDateDay + "/" + startDateMonth + "/" + startDateYear) + " to " + AppUtils.getFormatedDate(endDateDay + "/" + endDateMonth + "/" + endDateYear));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
