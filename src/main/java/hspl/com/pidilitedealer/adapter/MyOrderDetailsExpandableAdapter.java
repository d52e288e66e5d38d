/*
 * Drives a two-level expandable order-detail list. Each group is a D_SkuMaster header showing
 * product-group description, image, amount, quantity and invoiced quantity. Its children are the
 * D_SkuMaster items stored under that header in the map. Both view methods reuse convertView and
 * inflate only when it is null. Because of that, every field is rewritten on each call. The last
 * child of a group also shows the total amount block.
 */
package hspl.com.pidilitedealer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.constants.Constants;
import hspl.com.pidilitedealer.model.D_SkuMaster;
import hspl.com.pidilitedealer.utils.AppSettings;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;

public class MyOrderDetailsExpandableAdapter extends BaseExpandableListAdapter {
    private Context _context;
    private List<D_SkuMaster> _listDataHeader;
    /**
     * Group-to-children map keyed by the header objects themselves, so lookups depend on
     * D_SkuMaster's equals and hashCode. Every header in _listDataHeader needs an entry here, or
     * getChild and getChildrenCount fail on the null result.
     */
    private HashMap<D_SkuMaster, List<D_SkuMaster>> _listDataChild;

    public MyOrderDetailsExpandableAdapter(Context context, List<D_SkuMaster> listDataHeader, HashMap<D_SkuMaster, List<D_SkuMaster>> listDataChild) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listDataChild;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return _listDataChild.get(_listDataHeader.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions; with hasStableIds false, the list does not rely on them to
        // track items across data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,boolean isLastChild, View convertView, ViewGroup parent) {


        final D_SkuMaster d_skuMaster = (D_SkuMaster) getChild(groupPosition, childPosition);

        // A recycled row is reused as is; only a null convertView costs an inflation.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.orders_child_item, null);
        }

        TextView txtMaterialCode=convertView.findViewById(R.id.txtMaterialCode);
        TextView txtMaterialName=convertView.findViewById(R.id.txtMaterialName);
        TextView txtOrdAmt=convertView.findViewById(R.id.txtOrdAmt);
        TextView txtQty=convertView.findViewById(R.id.txtQty);
        TextView txtTotAmount=convertView.findViewById(R.id.txtTotAmount);
        TextView txtTotal=convertView.findViewById(R.id.txt_total);
        TextView txtInvQty=convertView.findViewById(R.id.txtInvQty);
        ImageView imageProductImage=convertView.findViewById(R.id.imageProductImage);
        LinearLayout layAmount=convertView.findViewById(R.id.layAmount);

        txtMaterialCode.setText("Code : "+d_skuMaster.getMaterialCode());
        txtMaterialName.setText(d_skuMaster.getMaterialDesc());

        // BigDecimal rounding to two places, half up, with toPlainString avoiding exponent
        // notation; for example 99.5 is shown as 99.50.
        txtOrdAmt.setText("Amount : "+new BigDecimal( d_skuMaster.getAmt()).setScale(2,RoundingMode.HALF_UP).toPlainString());
        // Quantity is shown at its own scale, with no rounding applied.
        txtQty.setText("Quantity : "+new BigDecimal(d_skuMaster.getOrderQty()).toPlainString());
        // A null or empty invoiced quantity is shown as 0 rather than blank.
        if(!TextUtils.isEmpty(d_skuMaster.getStrInvQty()))
        txtInvQty.setText("Invoiced Quantity : "+d_skuMaster.getStrInvQty());
        else
            txtInvQty.setText("Invoiced Quantity : "+"0");
        // The caption depends on the stored order text. "Billed", in any case, gives "Total
        // Amount"; any other value gives "Total Value of Order".
        if(AppSettings.getKEY_OrderText().equalsIgnoreCase("Billed"))
            txtTotal.setText("Total  Amount ");
        else
            txtTotal.setText("Total Value of Order");

        // Picasso shows the img drawable while loading and keeps it if the load fails; the image
        // URL is Constants.ImagesURL followed by the material image name.
        Picasso.with(this._context)
                .load(Constants.ImagesURL+d_skuMaster.getMaterialImgName())
                .error(R.drawable.img)
                .placeholder(R.drawable.img)
                .into(imageProductImage);

        // The total block appears only under a group's last child, so each group shows one total,
        // read from that last child's getTotAmt(). The GONE branch resets views that were recycled
        // from a last-child row.
        if(isLastChild){
            layAmount.setVisibility(View.VISIBLE);
            txtTotAmount.setText(this._context.getString(R.string.rupee)+" "+new BigDecimal(d_skuMaster.getTotAmt()).setScale(2,RoundingMode.HALF_UP).toPlainString());
        }else{
            layAmount.setVisibility(View.GONE);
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        final D_SkuMaster headerTitle = (D_SkuMaster) getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.myorder_group_item, null);
        }
        TextView txtMaterialCode=convertView.findViewById(R.id.txtMaterialCode);
        TextView txtMaterialName=convertView.findViewById(R.id.txtMaterialName);
        TextView txtOrdAmt=convertView.findViewById(R.id.txtOrdAmt);
        TextView txtQty=convertView.findViewById(R.id.txtQty);
        TextView txtTotAmount=convertView.findViewById(R.id.txtTotAmount);
        TextView txtInvQty=convertView.findViewById(R.id.txtInvQty);
        ImageView imageProductImage=convertView.findViewById(R.id.imageProductImage);
        LinearLayout layAmount=convertView.findViewById(R.id.layAmount);

        // Group rows show the product-group description and image rather than a material code, so
        // the txtMaterialCode view is not written here.
        txtMaterialName.setText(headerTitle.getNmgDesc());

        txtOrdAmt.setText("Amount : "+new BigDecimal(headerTitle.getAmt()).setScale(2,RoundingMode.HALF_UP).toPlainString());
        txtQty.setText("Quantity : "+new BigDecimal(headerTitle.getOrderQty()).toPlainString());
        // Invoiced quantity for the group comes from getTotInvQty() and is shown unrounded.
        txtInvQty.setText("Invoiced Quantity : "+new BigDecimal(headerTitle.getTotInvQty()).toPlainString());

        Picasso.with(this._context)
                .load(Constants.ImagesURL+headerTitle.getNmgImgName())
                .error(R.drawable.img)
                .placeholder(R.drawable.img)
                .into(imageProductImage);


        // The arrow points up while the group is expanded and down while it is collapsed; it is
        // reset on every call because views are reused.
        ImageView imgArrow = (ImageView) convertView.findViewById(R.id.img);
        if (isExpanded)
            imgArrow.setImageResource(R.drawable.ic_arrow_up_blue);
        else
            imgArrow.setImageResource(R.drawable.ic_arrow_down_blue);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets taps on child rows reach any child-click listener set on the list.
        return true;
    }
}
