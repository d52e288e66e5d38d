/*
 * Feeds an ExpandableListView with service requests. Each group row shows a request's number and
 * status, with an arrow showing whether it is open, and each child row shows a date, category and
 * subcategory. Groups are read from the header list by position, and a group's children are found
 * by using that header object as the key into the map, so the two collections must stay in step.
 * The adapter keeps the caller's list and map rather than copies, so changes made to them show
 * once the list is notified.
 */
package hspl.com.pidilitedealer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.model.GetServiceCategoryResult;
import hspl.com.pidilitedealer.utils.AppUtils;

import java.util.HashMap;
import java.util.List;

public class ServiceExpandableAdapter extends BaseExpandableListAdapter {

    private Context _context;
    private List<GetServiceCategoryResult.ServiceRequestList> _listDataHeader; // header items
    // child items keyed by their header item
    private HashMap<GetServiceCategoryResult.ServiceRequestList, List<GetServiceCategoryResult.ServiceRequestList>> _listDataChild;

    public ServiceExpandableAdapter(Context context, List<GetServiceCategoryResult.ServiceRequestList> listDataHeader, HashMap<GetServiceCategoryResult.ServiceRequestList, List<GetServiceCategoryResult.ServiceRequestList>> listChildData) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // The header at groupPosition is looked up in the map by its equals and hashCode. A header
        // with no entry gives null from get, and this call then throws NullPointerException, so
        // every header needs a child list, even an empty one.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false: the list cannot
        // assume an id still means the same item after the data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final GetServiceCategoryResult.ServiceRequestList childText = (GetServiceCategoryResult.ServiceRequestList) getChild(groupPosition, childPosition);

        // A recycled row is reused as it is, and every text below is set again, so nothing from
        // the earlier item stays visible.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.servicerequest_child_list_item, null);
        }

        TextView txtDate = (TextView) convertView.findViewById(R.id.txt_Date);
        TextView txtCategory = (TextView) convertView.findViewById(R.id.txt_Category);
        TextView txtSubCategory = (TextView) convertView.findViewById(R.id.txt_SubCategory);

        // The raw creation date goes through AppUtils.getConvertedServerDate before it is shown.
        txtDate.setText(AppUtils.getConvertedServerDate(childText.getCreateDate()));
        txtCategory.setText(childText.getCategory());
        txtSubCategory.setText(childText.getSubCategory());

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Uses the same lookup as getChild, so a missing key throws here too. An empty child list
        // gives a group that expands to nothing.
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GetServiceCategoryResult.ServiceRequestList headerTitle = (GetServiceCategoryResult.ServiceRequestList) getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.servicerequest_header_list_item, null);
        }

        TextView txtRequestId = (TextView) convertView.findViewById(R.id.txtRequestID);
        TextView txtRequestStatus = (TextView) convertView
                .findViewById(R.id.txtRequestStatus);

        txtRequestId.setText(headerTitle.getServiceRequestNo());
        txtRequestStatus.setText(headerTitle.getsRStatus());

        ImageView imgArrow = (ImageView) convertView.findViewById(R.id.img);

        // The arrow is set in both branches on every bind because a recycled header may still show
        // the other direction.
        if (isExpanded) {
            imgArrow.setImageResource(R.drawable.ic_arrow_up_blue);
        } else {
            imgArrow.setImageResource(R.drawable.ic_arrow_down_blue);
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
}
