/*
 * Backs a checkbox list of SKU entries that supports multi-selection and text filtering. products
 * is the visible list and is the caller's own list, which setFilter empties and refills.
 * searchList is a copy of the full list made at construction, and filtering and the select-all
 * check read from it. Checked codes go into productList and their descriptions into descList, or
 * descList holds only the "Select all" marker. Each add or remove passes both lists to
 * MyPurchase's static setters and saves the codes through MyPrefrences.saveNmgList. Checkbox
 * changes also update MultiSelectionDialog's static isSelected flag and its select-all text.
 */
package hspl.com.pidilitedealer.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.activities.MyPurchase;
import hspl.com.pidilitedealer.customview.CustomTextView;
import hspl.com.pidilitedealer.customview.MultiSelectionDialog;
import hspl.com.pidilitedealer.model.D_SkuMaster;
import hspl.com.pidilitedealer.utils.MyPrefrences;

import java.util.ArrayList;
import java.util.Locale;

public class ProductAdapter extends BaseAdapter {
    /**
     * Items currently shown, after filtering; this is the same list object the caller passed in.
     */
    private ArrayList<D_SkuMaster> products;
    private Activity context;
    private LayoutInflater inflater;
    /**
     * Selected NMG codes; addProductInList never adds a code already present.
     */
    private ArrayList<String> productList;
    /**
     * Full, unfiltered set of items; it holds the same D_SkuMaster objects as products, so
     * selection flags set on a visible row are seen here too.
     */
    private ArrayList<D_SkuMaster> searchList;
    private ArrayList<String> descList;

    /**
     * textViewResourceId is not read. Items already flagged as selected are added to the selection
     * lists, which also publishes those lists to MyPurchase and preferences.
     */
    public ProductAdapter(Activity context, int textViewResourceId, ArrayList<D_SkuMaster> products) {
        this.products = products;
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        productList = new ArrayList<>();
        descList = new ArrayList<>();
        searchList = new ArrayList<>();
        // A separate copy is needed because setFilter clears products, and items must still be
        // restorable from this list afterwards.
        searchList.addAll(this.products);

        for (int i = 0; i < products.size(); i++) {

            if (products.get(i).isSelected() == true) {
                addProductInList(products.get(i).getNmgCode(), products.get(i).getNmgDesc(), "");
            }
        }
    }

    /**
     * Returns null only when the list is empty; a position outside a non-empty list throws from
     * get().
     */
    public D_SkuMaster getItem(int position) {

        if (products != null && products.size() > 0)
            return products.get(position);
        else
            return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public int getCount() {
        return products.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(final int position, View convertView, ViewGroup parent) {
        final MyViewHolder holder;

        // A recycled row already carries its holder in its tag, so views are looked up only when a
        // row is first inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.mypurchase_product_item, parent, false);
            holder = new MyViewHolder();
            holder.Title = (CustomTextView) convertView.findViewById(R.id.tvProductName);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkProduct);
            convertView.setTag(holder);
        } else
            holder = (MyViewHolder) convertView.getTag();

        holder.Title.setText(products.get(position).getNmgDesc());

        // A new listener replaces the previous one on each bind, so a reused checkbox acts for its
        // current position. Attaching it before setChecked means that, when a reused checkbox's
        // state changes, the listener runs for this row with the value already stored on the item.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    products.get(position).setSelected(isChecked);
                    addProductInList(products.get(position).getNmgCode(), products.get(position).getNmgDesc(), "");
                    // The check covers searchList, so hidden items count. When it passes, the
                    // empty-code call replaces the per-item entries with the full code list and
                    // the "Select all" marker.
                    if (areAllSelected() == true) {
                        MultiSelectionDialog.isSelected = true;
                        MultiSelectionDialog.setSelectAllText();
                        addProductInList("", "", "All");
                    }

                } else {
                    // Unchecking any row means not everything is selected, so the select-all flag
                    // is cleared before the item is removed from the lists.
                    MultiSelectionDialog.isSelected = false;
                    products.get(position).setSelected(false);
                    MultiSelectionDialog.setSelectAllText();
                    removeProductCode(products.get(position).getNmgCode(), products.get(position).getNmgDesc(), "");
                }
                notifyDataSetChanged();
            }
        });
        Log.e("TAG", "selected:" + products.get(position).isSelected());
        holder.checkBox.setTag(position);
        holder.checkBox.setChecked(products.get(position).isSelected());
        Log.d("TAG", "productListSize:::" + productList.size());
        return convertView;
    }


    /**
     * With an empty All, the matching code and description are removed. Any other value empties
     * both lists. Both lists are then published and saved, even when nothing matched.
     */
    public void removeProductCode(String code, String desc, String All) {
        if (All.equalsIgnoreCase("")) {
            if (productList != null && productList.size() > 0) {
                for (int i = 0; i < productList.size(); i++)
                    if (code.equals(productList.get(i)))
                        productList.remove(i);
                for (int i = 0; i < descList.size(); i++)
                    if (desc.equals(descList.get(i))) {
                        descList.remove(i);
                    }
                // While the marker is present, descList holds no real descriptions, so it is
                // rebuilt from the remaining codes in searchList order. For example, with [A,B,C]
                // selected under the marker, unchecking B leaves codes [A,C] and descriptions for
                // A and C.
                if (descList.contains("Select all")) {
                    descList.clear();
                    for (D_SkuMaster s : searchList) {
                        if (productList.contains(s.getNmgCode()))
                            descList.add(s.getNmgDesc());
                    }
                }
            }
        } else {
            productList.clear();
            descList.clear();

        }
        Log.e("TAG", "descListAdp:" + descList.toString());
        Log.e("TAG", "productListAdp:" + productList.toString());
        MyPurchase.setSelectedProducts(descList);
        MyPurchase.setArrayList(productList);
        MyPrefrences.saveNmgList(context, productList);
    }

    /**
     * Returns false at the first unselected item in the full list. An empty list returns true.
     */
    public boolean areAllSelected() {

        for (int i = 0; i < searchList.size(); i++) {
            if (searchList.get(i).isSelected() == false) {
                Log.e("TAG", "isSelectedElse:" + searchList.get(i).isSelected());
                return false;
            }
            Log.e("TAG", "isSelectedIF:" + searchList.get(i).isSelected());
        }
        return true;
    }

    /**
     * A non-empty code is added once, with its description, after dropping the "Select all"
     * marker. An empty code selects everything: productList gets every visible code plus every
     * selected hidden code, and descList
     * gets only the marker. The All argument is not read.
     */
    public void addProductInList(String code, String desc, String All) {
        if (!code.equalsIgnoreCase("")) {
            if (!productList.contains(code)) {
                productList.add(code);
                if (descList.contains("Select all"))
                    descList.remove("Select all");
                descList.add(desc);
            }
        } else {
            productList.clear();
            descList.clear();
            for (D_SkuMaster s : searchList) {
                if (products.contains(s) || s.isSelected())
                    productList.add(s.getNmgCode());
            }
            descList.add("Select all");
        }
        MyPurchase.setArrayList(productList);
        MyPurchase.setSelectedProducts(descList);
        Log.e("TAG---", "descList==" + descList.size());
        MyPrefrences.saveNmgList(context, productList);
    }


    /**
     * Changes the flag only on the currently visible items and does not touch productList or
     * descList. Those lists change only when rebound checkboxes switch state and fire their
     * listeners.
     */
    public void setChecked(boolean data) {
        for (int i = 0; i < products.size(); i++) {
            products.get(i).setSelected(data);
            Log.e("TAG---", "Code==" + products.get(i).getNmgCode());
        }
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live list, so the caller sees and shares later changes.
     */
    public ArrayList<String> getProductList() {
        return productList;
    }

    public ArrayList<String> getSelectedProductList() {
        return descList;
    }

    /**
     * The match is a case-insensitive substring test on the description, using the default locale.
     * For example, "glue" keeps "Wood Glue 1kg". Empty text restores every item. Because products
     * is the caller's list, the caller's list is filtered too.
     */
    public void setFilter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        products.clear();
        if (charText.length() == 0) {
            products.addAll(searchList);

        } else {
            for (D_SkuMaster ss : searchList) {
                if (ss.getNmgDesc().toLowerCase(Locale.getDefault()).contains(charText)) {
                    products.add(ss);
                }
            }
        }
        //Notify Data Changed To Load Filtered Data
        notifyDataSetChanged();
    }

    private class MyViewHolder {
        CheckBox checkBox;
        CustomTextView Title;
    }
}
