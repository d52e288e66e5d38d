/*
 * Feeds an ExpandableListView with users. Each group row shows a first and last name, a phone
 * number and a category with a dial button, and expands to child rows showing an alternate number,
 * a contact name and number, and the lead source, each number with its own dial button. A dial
 * button opens the phone dialer with its number filled in, or shows a toast when that number is
 * empty. setFilter narrows the visible groups by name using a copy of the header list taken at
 * construction. Children are found by using the header object as the map key, so filtering leaves
 * the child map untouched.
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
import hspl.com.pidilitedealer.model.UserListResult;
import hspl.com.pidilitedealer.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class UserExpandableAdapter extends BaseExpandableListAdapter {

    private Context _context;
    private List<UserListResult> _listDataHeader; // header items
    // child items keyed by their header item
    private HashMap<UserListResult, List<UserListResult>> _listDataChild;


    /**
     * Snapshot of the headers as passed to the constructor. setFilter always rebuilds
     * _listDataHeader from it, so users added to the header list later are dropped by the next
     * filter call.
     */
    List<UserListResult> searchList;

    public UserExpandableAdapter(Context context, List<UserListResult> listDataHeader, HashMap<UserListResult, List<UserListResult>> listChildData) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;

        searchList = new ArrayList<UserListResult>();
        searchList.addAll(_listDataHeader);
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Every header must have a child-list entry in the map; a missing key gives null and this
        // throws NullPointerException.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // A new child view is inflated on every call and the passed convertView is not reused, so
        // each child row starts from the layout defaults.
        LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = infalInflater.inflate(R.layout.user_child_list_item, null);

        final UserListResult childText = (UserListResult) getChild(groupPosition, childPosition);

        CustomTextView txtAlternateNo = (CustomTextView) convertView.findViewById(R.id.txtAlternateNo);
        CustomTextView txtPidiliteContact = (CustomTextView) convertView.findViewById(R.id.txtPidiliteContact);
        CustomTextView txtPidiliteContactNo = (CustomTextView) convertView.findViewById(R.id.txtPidiliteContactNo);
        CustomTextView txtSource = (CustomTextView) convertView.findViewById(R.id.txtSource);

        txtAlternateNo.setText(childText.getAlternatePhoneC());
        txtPidiliteContact.setText(childText.getCmdiName());
        txtPidiliteContactNo.setText(childText.getCmdiMobileNo());
        txtSource.setText(childText.getLeadSource());

        ImageView imgListCall1 = (ImageView) convertView.findViewById(R.id.imgPidiliteContactNo);
        ImageView imgListCall = (ImageView) convertView.findViewById(R.id.imgListCall);

        imgListCall.setOnClickListener(v -> {
            // TextUtils.isEmpty treats both null and "" as empty, so a missing number shows a
            // toast instead of opening the dialer. ACTION_DIAL only fills in the dialer; the user
            // still places the call.
            if (!TextUtils.isEmpty(childText.getAlternatePhoneC())) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + childText.getAlternatePhoneC()));
                _context.startActivity(callIntent);
            } else {
                AppUtils.showToast(_context, "Alternate number is empty");
            }
        });

        imgListCall1.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(childText.getCmdiMobileNo())) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + childText.getCmdiMobileNo()));
                _context.startActivity(callIntent);
            } else {
                AppUtils.showToast(_context, "Pidilite Contact number is empty");
            }
        });

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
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

        // Unlike child rows, group rows reuse convertView. Every text, listener and arrow below is
        // therefore set again on each bind, so a reused row does not keep the previous user's
        // values.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.user_header_list_item, null);
        }

        final UserListResult childText = (UserListResult) getGroup(groupPosition);

        TextView txtFirstName = (TextView) convertView.findViewById(R.id.txtFirstName);
        TextView txtLastName = (TextView) convertView.findViewById(R.id.txtLastName);
        TextView txtType = (TextView) convertView.findViewById(R.id.txtType);
        TextView txtContactNumber = (TextView) convertView.findViewById(R.id.txtContactNumber);
        ImageView imgListCall = (ImageView) convertView.findViewById(R.id.imgListCall);

        txtFirstName.setText(childText.getFirstname());
        txtLastName.setText(childText.getLastname());
        txtContactNumber.setText(childText.getPhone());
        txtType.setText(childText.getEndusercategoryC());

        // The listener is replaced on each bind so it captures this row's user; without that, a
        // reused view would dial the earlier one.
        imgListCall.setOnClickListener(v -> {

            if (!TextUtils.isEmpty(childText.getPhone())) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + childText.getPhone()));
                _context.startActivity(callIntent);
            } else {
                AppUtils.showToast(_context, "Contact number is empty");
            }
        });

        ImageView imgArrow = (ImageView) convertView.findViewById(R.id.img);

        if (isExpanded) {
            imgArrow.setImageResource(R.drawable.arrow_up);
        } else {
            imgArrow.setImageResource(R.drawable.arrow_down);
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

    /**
     * charText must not be null. The query is lower-cased in the default locale and matched as a
     * substring of the lower-cased first or last name, so "AN" matches first name "Anand" or last
     * name "Khan". Names must be non-null or the comparison throws. An empty query restores every
     * user from searchList. Matches keep searchList order. _listDataHeader is the caller's list,
     * not a copy, so clearing and refilling it also changes that list.
     */
    public void setFilter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        _listDataHeader.clear();
        if (charText.length() == 0) {
            _listDataHeader.addAll(searchList);
        } else {
            for (UserListResult result : searchList) {
                if (result.getFirstname().toLowerCase(Locale.getDefault()).contains(charText)
                        || result.getLastname().toLowerCase(Locale.getDefault()).contains(charText)) {
                    _listDataHeader.add(result);
                }
            }
        }
        // notifyDataSetChanged makes the list query getGroupCount again and redraw. Children still
        // come from the unchanged map because the filtered headers are the same objects used as
        // keys.
        notifyDataSetChanged();
    }
}
