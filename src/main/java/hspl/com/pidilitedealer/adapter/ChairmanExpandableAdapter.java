/*
 * Backs an ExpandableListView of point redemption entries. Each group is a
 * SchemePointRedemtionList header, and its children are the GetSchemeList items mapped to that
 * header object. Group rows show the transaction date, the signed points and an expand arrow.
 * Child rows get credit note text only when the header's scheme description is empty; their
 * invoice numbers and amount are read from DatabaseHandler by the header's token number. One
 * DatabaseHandler, created in the constructor, serves every child view.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChairmanExpandableAdapter extends BaseExpandableListAdapter {

	private Context _context;
	DatabaseHandler databaseHandler;
	/**
	 * The order of this list fixes the group positions. Each entry must also be a key in
	 * _listDataChild, because getChild and getChildrenCount look it up there.
	 */
	private List<DKhazanaDataResult.SchemePointRedemtionList> _listDataHeader; // header
																				// titles
	// child data in format of header title, child title
	private HashMap<DKhazanaDataResult.SchemePointRedemtionList, List<DEALERGetSchemeResult.GetSchemeList>> _listDataChild;

	private String startdate, enddate;

	public ChairmanExpandableAdapter(Context context, List<DKhazanaDataResult.SchemePointRedemtionList> listDataHeader,
									 HashMap<DKhazanaDataResult.SchemePointRedemtionList, List<DEALERGetSchemeResult.GetSchemeList>> listChildData, String startdate, String enddate) {
		this._context = context;
		this._listDataHeader = listDataHeader;
		this._listDataChild = listChildData;
		this.startdate = startdate;
		this.enddate = enddate;

		// Built once here and reused by every getChildView call for its lookups.
		databaseHandler = new DatabaseHandler(context);

	}

	@Override
	public Object getChild(int groupPosition, int childPosititon) {
		// Two-step lookup: the group position picks the header object, the map gives that header's
		// child list, and the child position indexes into it. A header missing from the map makes
		// HashMap.get return null, which throws a NullPointerException here.
		return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@SuppressLint("SetTextI18n")
	@Override
	public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

		final DEALERGetSchemeResult.GetSchemeList childText = (DEALERGetSchemeResult.GetSchemeList) getChild(groupPosition, childPosition);

		LayoutInflater infalInflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh row is inflated on every call and convertView is not reused, so no state carries
		// over from a previous child.
		convertView = infalInflater.inflate(R.layout.earning_child_list_item, null);

		TextView txttype = (TextView) convertView.findViewById(R.id.txttype);
		TextView txtGsDesc = (TextView) convertView.findViewById(R.id.txtGsDesc);
		TextView txtGrams = (TextView) convertView.findViewById(R.id.txt_grams);
		TextView txtPqty = (TextView) convertView.findViewById(R.id.txtPqty);
		TextView txtChallanNo = (TextView) convertView.findViewById(R.id.txtChallanNo);
		TextView txtRevertPoint = (TextView) convertView.findViewById(R.id.txtRevertPoint);
		TextView txtCnAmt = (TextView) convertView.findViewById(R.id.txtCnAmt);


		// Child details are filled only for headers whose scheme description is empty. For any
		// other header the row is returned with the layout's default contents. isEmpty needs a
		// non-null description.
		if (_listDataHeader.get(groupPosition).getSchemedesc().isEmpty()) {
			txttype.setVisibility(View.VISIBLE);
			txtChallanNo.setVisibility(View.VISIBLE);
			txtRevertPoint.setVisibility(View.VISIBLE);

			txtPqty.setVisibility(View.GONE);
			txtGsDesc.setVisibility(View.GONE);

			// The challan number shown here comes from the child's getPqty value.
			txtChallanNo.setText("Delivery Challan No:" + childText.getPqty());

			// Gets the invoice numbers linked to the header's token number. They are joined with
			// commas below, so a list holding "A1" and "B2" shows "A1,B2", and an empty list shows
			// nothing after the label.
			ArrayList<String> salno = databaseHandler.getSalNo(_listDataHeader.get(groupPosition).getTokenNo());

			int divisioncode = databaseHandler.checkDivisionCode();


			// Only a division code of 10 skips the amount line. Any other value also makes
			// txtCnAmt visible and fills it from getCNAdjAmt for the same token number.
			if (divisioncode==10)
			{


				txttype.setText("Type: Credit Note");
				String s = TextUtils.join(",", salno);
				txtRevertPoint.setText("Invoice Adjusted Against: " + s);
			} else {
				txtCnAmt.setVisibility(View.VISIBLE);
				txttype.setText("Type: Credit Note");
				String s = TextUtils.join(",", salno);
				txtRevertPoint.setText("Invoice Adjusted Against: " + s);
				txtCnAmt.setText("Credit Note Amount: Rs. " + databaseHandler.getCNAdjAmt(_listDataHeader.get(groupPosition).getTokenNo()));

			}

		}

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
		DKhazanaDataResult.SchemePointRedemtionList headerTitle = (DKhazanaDataResult.SchemePointRedemtionList) this._listDataHeader.get(groupPosition);
		// Unlike child rows, group rows reuse convertView and inflate only when none is given.
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.fevicolkhazana_header_list_item, null);
		}

		TextView txtPoints = (TextView) convertView.findViewById(R.id.txtPointsCount);
		TextView txtDate = (TextView) convertView.findViewById(R.id.txtDate);

		txtDate.setText(headerTitle.getTransactionDate());
		// The earned points string is parsed as a float only to pick the prefix. "25" shows " + 25
		// points", while "0" and "-5" show " 0 points" and " -5 points". Text that is not a number
		// throws NumberFormatException.
		if (Float.parseFloat(headerTitle.getEarnedPoint()) > 0) {
			txtPoints.setText(" + " + headerTitle.getEarnedPoint() + " points");
		} else {
			txtPoints.setText(" " + headerTitle.getEarnedPoint() + " points");
		}
		ImageView img = convertView.findViewById(R.id.img);
		// The arrow follows the isExpanded flag and is set on every call, so reused views never
		// keep an outdated arrow.
		if (isExpanded) {
			img.setImageResource(R.drawable.arrow_up);
		} else {
			img.setImageResource(R.drawable.arrow_down);
		}
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, so they do not stay tied to an item when the data changes.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
