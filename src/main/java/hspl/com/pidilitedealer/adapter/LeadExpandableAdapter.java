/*
 * Backs an expandable list of site leads. Each group row shows a lead's end user name, creation
 * date, status and a dial button. Its children, found in the map under that same header object,
 * show site name, address, type, source and two contact numbers with dial buttons. Dial buttons
 * open the phone dialer with a tel: URI. setFilter narrows the visible groups by end user name,
 * working on the header list passed to the constructor and restoring from a copy taken at
 * construction.
 */
package hspl.com.pidilitedealer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.customview.CustomTextView;
import hspl.com.pidilitedealer.model.DEALERGetSiteDetailsResult;
import hspl.com.pidilitedealer.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class LeadExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Snapshot of the headers taken at construction. setFilter rebuilds the visible list from it,
     * so headers added to the caller's list afterwards drop out on the next filter.
     */
    List<DEALERGetSiteDetailsResult> searchList;
    private final Context _context;
    /**
     * This is the caller's own list: setFilter clears and refills it, so the caller sees the
     * filtered contents too.
     */
    private final List<DEALERGetSiteDetailsResult> _listDataHeader; // header titles
    // child data in format of header title, child title
    private final HashMap<DEALERGetSiteDetailsResult, List<DEALERGetSiteDetailsResult>> _listDataChild;

    public LeadExpandableAdapter(Context context, List<DEALERGetSiteDetailsResult> listDataHeader,
                                 HashMap<DEALERGetSiteDetailsResult, List<DEALERGetSiteDetailsResult>> listChildData) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        this.searchList = new ArrayList<DEALERGetSiteDetailsResult>();
        this.searchList.addAll(_listDataHeader);

    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Lookup is by header object, so it still works after filtering, because setFilter only
        // re-adds the same objects that serve as map keys.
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
        LayoutInflater infalInflater = (LayoutInflater) this._context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each child call inflates a fresh view and leaves convertView unused, so every child row
        // gets its own click listeners bound to its own data.
        convertView = infalInflater.inflate(R.layout.lead_child_list_item, null);
        final DEALERGetSiteDetailsResult getSiteDetailsResult = (DEALERGetSiteDetailsResult) getChild(groupPosition, childPosition);

        final CustomTextView txtSiteName = (CustomTextView) convertView.findViewById(R.id.txtSiteName);
        CustomTextView txtAddress = (CustomTextView) convertView.findViewById(R.id.txtAddress);
        CustomTextView txtSiteType = (CustomTextView) convertView
                .findViewById(R.id.txtSiteType);
        CustomTextView txtSiteContactMobile = (CustomTextView) convertView
                .findViewById(R.id.txtSiteContactMobile);
        CustomTextView txtSource = (CustomTextView) convertView.findViewById(R.id.txtSource);
        CustomTextView txtPidiliteContact = (CustomTextView) convertView.findViewById(R.id.txtPidiliteContact);
        CustomTextView txtSitePidiliteContactNo = (CustomTextView) convertView.findViewById(R.id.txtSitePidiliteContactNo);
        ImageView imgSitePidiliteContactNo = (ImageView) convertView.findViewById(R.id.imgSitePidiliteContactNo);
        ImageView imgSiteContactMobile = (ImageView) convertView.findViewById(R.id.imgSiteContactMobile);

        //Bind site details data to child items
        txtSiteName.setText(getSiteDetailsResult.getSiteName());
        txtAddress.setText(getSiteDetailsResult.getSiteAddress());

        // Site type text has single quotes removed and each comma turned into a line break, so
        // "'A','B'" shows A and B on two lines. An empty or null type leaves the layout's default
        // text.
        if (!TextUtils.isEmpty(getSiteDetailsResult.getSiteType()))
            txtSiteType.setText(getSiteDetailsResult.getSiteType().replace("'", "").replaceAll(",", "\n"));

        txtSiteContactMobile.setText(getSiteDetailsResult.getUserMobile());
        txtSource.setText(getSiteDetailsResult.getLeadsource());

        txtPidiliteContact.setText(getSiteDetailsResult.getCMDIName());
        txtSitePidiliteContactNo.setText(getSiteDetailsResult.getCMDIMobileNumber());

        // The number is checked when the button is tapped, and an empty one shows a toast instead
        // of opening the dialer. ACTION_DIAL only fills in the dialer, so the user still confirms
        // the call.
        imgSitePidiliteContactNo.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(getSiteDetailsResult.getCMDIMobileNumber())) {
                Intent callPidilite = new Intent(Intent.ACTION_DIAL);
                callPidilite.setData(Uri.parse("tel:" + getSiteDetailsResult.getCMDIMobileNumber()));
                _context.startActivity(callPidilite);
            } else {
                AppUtils.showToast(_context, "Site Pidilite Mobile is Empty");
            }
        });

        // Same pattern as above, using the site contact's own mobile number.
        imgSiteContactMobile.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(getSiteDetailsResult.getUserMobile())) {
                Intent callsiteContact = new Intent(Intent.ACTION_DIAL);
                callsiteContact.setData(Uri.parse("tel:" + getSiteDetailsResult.getUserMobile()));
                _context.startActivity(callsiteContact);
            } else {
                AppUtils.showToast(_context, "Site Contact Mobile is Empty");
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every visible header needs an entry in the map, or get returns null and size() throws.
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
        // Header rows reuse convertView, but the click listener is set again on each bind, so it
        // dials the header currently at this position.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.lead_header_list_item, null);
        }
        final DEALERGetSiteDetailsResult headerTitle = _listDataHeader.get(groupPosition);
        TextView txtSiteContactName = (TextView) convertView.findViewById(R.id.txtSiteContactName);
        TextView txtSiteLeadDate = (TextView) convertView
                .findViewById(R.id.txtSiteLeadDate);
        TextView txtSiteStatus = (TextView) convertView
                .findViewById(R.id.txtSiteStatus);
        ImageView imgListCall = (ImageView) convertView
                .findViewById(R.id.imgListCall);

        //Bind site details data to header items
        txtSiteContactName.setText(headerTitle.getEndUserName());
        txtSiteLeadDate.setText("Initiated on " + headerTitle.getSiteCreatedDate());
        txtSiteStatus.setText(headerTitle.getSiteStatus());
        imgListCall.setOnClickListener(view -> {
            Intent callsiteContact = new Intent(Intent.ACTION_DIAL);
            callsiteContact.setData(Uri.parse("tel:" + headerTitle.getUserMobile()));
            _context.startActivity(callsiteContact);
        });
        //set up and down arrow images for header items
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
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setFilter(String groupname) {
        // Matching is case-insensitive, using the default locale on both sides, and is a substring
        // test, so "build" matches "Green Builders". An empty query restores every header from the
        // snapshot.
        String groupnametmp = groupname.toLowerCase(Locale.getDefault());
        // A null query throws on toLowerCase above, and a header with a null end user name throws
        // during matching.
        this._listDataHeader.clear();
        if (groupnametmp.length() == 0) {
            this._listDataHeader.addAll(searchList);
        } else {
            for (DEALERGetSiteDetailsResult siteListWrapper : searchList) {
                if (siteListWrapper.getEndUserName().toLowerCase(Locale.getDefault()).contains(groupnametmp)) {
                    this._listDataHeader.add(siteListWrapper);

                }
            }
        }
        // Redraws all groups from the refilled list.
        notifyDataSetChanged();
    }
}
