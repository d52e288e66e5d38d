/*
 * Backs an expandable list in which each group is a points transaction header and its children are
 * the scheme entries mapped to that header in the HashMap passed in. Group rows show the
 * transaction date, the signed earned points and an up or down arrow for the expanded state. Child
 * rows pick one of two layouts from the header's earned points: a positive value gives the scheme
 * layout with purchase quantity and scheme period, and zero or less gives an entry layout that
 * splits further into credit note, earning or reversal display. A DatabaseHandler made in the
 * constructor supplies the division code, invoice numbers, credit note amounts and revert points,
 * the last for the start and end dates given at construction.
 */
package hspl.com.pidilitedealer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.model.DEALERGetSchemeResult;
import hspl.com.pidilitedealer.model.DKhazanaDataResult;
import hspl.com.pidilitedealer.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class KhazanaExpandableAdapter extends BaseExpandableListAdapter {

    private Context _context;
    /**
     * Group order comes from this list, and each element must also be a key of _listDataChild,
     * because getChild and getChildrenCount look up children by the header object.
     */
    private List<DKhazanaDataResult.SchemePointRedemtionList> _listDataHeader; // header titles
    // child data in format of header title, child title
    private HashMap<DKhazanaDataResult.SchemePointRedemtionList, List<DEALERGetSchemeResult.GetSchemeList>> _listDataChild;

    DatabaseHandler databaseHandler;
    /**
     * Used only in the getRevertPoint lookup, so revert points are computed for this date range.
     */
    private String startdate, enddate;

    public KhazanaExpandableAdapter(Context context, List<DKhazanaDataResult.SchemePointRedemtionList> listDataHeader,
                                    HashMap<DKhazanaDataResult.SchemePointRedemtionList, List<DEALERGetSchemeResult.GetSchemeList>> listChildData, String startdate, String enddate) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        this.startdate = startdate;
        this.enddate = enddate;
        databaseHandler = new DatabaseHandler(context);

    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        // Each child is cast to GetSchemeList, matching the map's value type. The layout choice
        // below parses the header's earned points, which must be numeric text or parseFloat
        // throws: "12.5" takes the first branch, and "0" or "-4" take the second.
        final DEALERGetSchemeResult.GetSchemeList getSchemeList = (DEALERGetSchemeResult.GetSchemeList) getChild(groupPosition, childPosition);
        //if Earning Point is greater than zero then show point type else show credit note type
        if (Float.parseFloat((_listDataHeader.get(groupPosition).getEarnedPoint())) > 0) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new view is inflated on every call and convertView is not reused, so a recycled
            // view built from the other child layout is never bound with the wrong widgets.
            convertView = infalInflater.inflate(R.layout.fevicolkhazana_child_list_item, null);

            TextView txtOfferTitle = (TextView) convertView.findViewById(R.id.txtOfferTitle);
            TextView txtDescText = (TextView) convertView
                    .findViewById(R.id.txtDescText);
            TextView txtPurQty = (TextView) convertView.findViewById(R.id.txtPurQty);
            TextView txtCMSchemePeriod = (TextView) convertView.findViewById(R.id.txtSchemePeriod);

            // The offer title acts as a section heading, so only the first child of a group shows
            // it.
            if (childPosition == 0) {
                txtOfferTitle.setVisibility(View.VISIBLE);
            } else {
                txtOfferTitle.setVisibility(View.GONE);
            }
            txtDescText.setText(getSchemeList.getSchemeDesc());

            txtPurQty.setText("Purchase Quantity: " + getSchemeList.getPurchaseQty());
            //set offer title by division
            if (databaseHandler.checkDivisionCode() == 10)
                txtOfferTitle.setText("Schemes Applied");
            else {
                // For any division code other than 10, the heading reads Earnings and both
                // quantity and scheme period are hidden, so the period text set below is computed
                // but not seen.
                txtOfferTitle.setText("Earnings");
                txtPurQty.setVisibility(View.GONE);
                txtCMSchemePeriod.setVisibility(View.GONE);
            }
            //set scheme period
            SimpleDateFormat inputDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            // Parsing and then reformatting with dd/MM/yyyy normalises the text to a two-digit day
            // and month. The format is lenient by default, so "5/3/2023" becomes "05/03/2023" and
            // "32/01/2023" rolls over to "01/02/2023".
            try {
                // An empty start date skips the period line entirely, and the end date is read
                // only when a start date exists.
                if (!getSchemeList.getStartDate().trim().isEmpty()) {
                    Date simpleStartDate = inputDateFormat.parse(getSchemeList.getStartDate());
                    String schemeStartDate = inputDateFormat.format(simpleStartDate);
                    // The split pieces are joined back unchanged, so AppUtils.getFormatedDate
                    // receives the normalised dd/MM/yyyy text.
                    String[] startDateSplitted = schemeStartDate.split("/");
                    String sday = startDateSplitted[0];
                    String smonth = startDateSplitted[1];
                    String syear = startDateSplitted[2];

                    Date simpleEndDate = inputDateFormat.parse(getSchemeList.getEndDate());
                    String schemeEndDate = inputDateFormat.format(simpleEndDate);
                    String[] endDateSplitted = schemeEndDate.split("/");
                    String eday = endDateSplitted[0];
                    String emonth = endDateSplitted[1];
                    String eyear = endDateSplitted[2];

                    txtCMSchemePeriod.setText("Scheme Period: From " + AppUtils.getFormatedDate(sday + "/" + smonth + "/" + syear) + " to " + AppUtils.getFormatedDate(eday + "/" + emonth + "/" + eyear));
                }
            } catch (ParseException e) {
                // A date that cannot be parsed leaves the scheme period text unset and the row
                // still renders.
                e.printStackTrace();
            }
        } else {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Non-positive earned points use this layout, and each case below shows or hides its
            // widgets.
            convertView = infalInflater.inflate(R.layout.earning_child_list_item, null);

            TextView txttype = (TextView) convertView.findViewById(R.id.txttype);
            TextView txtGsDesc = (TextView) convertView
                    .findViewById(R.id.txtGsDesc);
            TextView txt_grams = (TextView) convertView.findViewById(R.id.txt_grams);
            TextView txtPqty = (TextView) convertView.findViewById(R.id.txtPqty);
            TextView txtChallanNo = (TextView) convertView.findViewById(R.id.txtChallanNo);
            TextView txtRevertPoint = (TextView) convertView.findViewById(R.id.txtRevertPoint);
            TextView txtCnAmt = (TextView) convertView.findViewById(R.id.txtCnAmt);
            //empty scheme description means a credit note entry
            if (_listDataHeader.get(groupPosition).getSchemedesc().isEmpty()) {
                txttype.setVisibility(View.VISIBLE);
                txtChallanNo.setVisibility(View.VISIBLE);
                txtRevertPoint.setVisibility(View.VISIBLE);
                txtPqty.setVisibility(View.GONE);
                txtGsDesc.setVisibility(View.GONE);
                // In the credit note case, the child's pqty value is shown as the delivery challan
                // number.
                txtChallanNo.setText("Delivery Challan No:" + getSchemeList.getPqty());
                //set the sal_no for invoices CN is adjusted
                ArrayList<String> salNumberArrayList = databaseHandler.getSalNo(_listDataHeader.get(groupPosition).getTokenNo());
                // Invoice numbers for the header's token are joined with commas: [A1, B2] gives
                // "A1,B2", and an empty list gives an empty string.
                if (databaseHandler.checkDivisionCode() == 10) {
                    txttype.setText("Type: Credit Note");
                    txtRevertPoint.setText("Invoice Adjusted Against: " + TextUtils.join(",", salNumberArrayList));
                } else {
                    // Outside division code 10, the credit note amount row is also made visible
                    // and filled from the database for the same token.
                    txtCnAmt.setVisibility(View.VISIBLE);
                    txttype.setText("Type: Credit Note");
                    txtRevertPoint.setText("Invoice Adjusted Against: " + TextUtils.join(",", salNumberArrayList));
                    //set CN amount
                    txtCnAmt.setText("Credit Note Amount: Rs. " + databaseHandler.getCNAdjAmt(_listDataHeader.get(groupPosition).getTokenNo()));
                }

            } else if (_listDataHeader.get(groupPosition).getIsReversal().equalsIgnoreCase("N")) {
                //set earning type
                if (childPosition == 0) {
                    // Only the first child of a non-reversed earning shows the type line and grams
                    // label. Later children set the grams slot to INVISIBLE, which keeps its space
                    // so rows stay aligned.
                    txttype.setVisibility(View.VISIBLE);
                    txt_grams.setText("Grams: ");
                    txt_grams.setVisibility(View.VISIBLE);
                    txttype.setText("Type: " + getSchemeList.getSchemeDesc());
                } else {
                    txt_grams.setVisibility(View.INVISIBLE);
                }
                //Set description text
                txtGsDesc.setText((getSchemeList.getDescription()));
                //set the grams
                txt_grams.setText("Grams: ");
                // The revert point line is made visible on the last child only, so it acts as a
                // group footer, though its text is still set for every child.
                if (isLastChild) {
                    txtRevertPoint.setVisibility(View.VISIBLE);
                }
                txtPqty.setText(getSchemeList.getPqty());
                //set Revert point
                txtRevertPoint.setText("Revert Point: " + databaseHandler.getRevertPoint(_listDataHeader.get(groupPosition).getTokenNo(), startdate, enddate));
            } else {
                // Any reversal flag other than "N" hides the revert, grams and quantity lines and
                // puts the scheme description in the description slot.
                txtRevertPoint.setVisibility(View.GONE);
                txt_grams.setVisibility(View.GONE);
                txtPqty.setVisibility(View.GONE);
                txtGsDesc.setText((getSchemeList.getSchemeDesc()));
            }

        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A header missing from the child map yields null here and size() then throws, so every
        // header needs an entry, even if it is an empty list.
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
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        DKhazanaDataResult.SchemePointRedemtionList headerTitle = (DKhazanaDataResult.SchemePointRedemtionList) getGroup(groupPosition);
        // Group rows share one layout, so a recycled convertView is reused and only its texts and
        // arrow are refreshed.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.fevicolkhazana_header_list_item, null);
        }
        TextView txtPointsCount = (TextView) convertView.findViewById(R.id.txtPointsCount);
        TextView txtDate = (TextView) convertView.findViewById(R.id.txtDate);
        txtDate.setText(headerTitle.getTransactionDate());
        //Earning and credit note points
        if (Float.parseFloat(headerTitle.getEarnedPoint()) > 0) {
            // Positive points get an explicit plus sign, so "12.5" shows " + 12.5 points". Zero or
            // negative values show as given, for example " -3 points".
            txtPointsCount.setText(" + " + headerTitle.getEarnedPoint() + " points");
        } else {
            txtPointsCount.setText(" " + headerTitle.getEarnedPoint() + " points");
        }
        ImageView img = (ImageView) convertView.findViewById(R.id.img);
        if (isExpanded) {
            img.setImageResource(R.drawable.arrow_up);
        } else {
            img.setImageResource(R.drawable.arrow_down);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, which change whenever the lists change, so they are not
        // reported as stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
