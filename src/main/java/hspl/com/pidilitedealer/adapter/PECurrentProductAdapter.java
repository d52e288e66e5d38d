/*
 * Shows current products with their pidi points as a selectable, filterable list. rowIndex marks
 * one selected row, which is drawn white on blue. Rows whose input-data difference is non-empty
 * are drawn white on light blue, and all others black and primary on gray. Taps and updateRowIndex
 * both move the selection and redraw every row. setFilter rebuilds the shown list in place from a
 * snapshot taken at construction.
 */
package hspl.com.pidilitedealer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.interfaces.OnCCClickListener;
import hspl.com.pidilitedealer.model.DealerCCGetEnrolmentMasterResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PECurrentProductAdapter extends RecyclerView.Adapter<PECurrentProductAdapter.MyViewHolder> {

    Context context;
    /**
     * This is the caller's list; setFilter clears and refills it, so the caller's list changes
     * too.
     */
    List<DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList>d_peCurrentProducts;
    /**
     * A snapshot of all products at construction time, used as the source for every filter pass.
     * Items added to the caller's list later are not in it.
     */
    List<DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList> searchList;
    OnCCClickListener onItemClickLisnter;
    /**
     * -1 means no row is selected; otherwise it holds a position in the currently shown, possibly
     * filtered, list.
     */
    private int rowIndex = -1;
    /**
     * An opaque tag handed back unchanged with each click.
     */
    String type="";

    public PECurrentProductAdapter(Context context, List<DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList>d_peCurrentProducts, OnCCClickListener onItemClickLisnter, String type) {
        this.context = context;
        this.onItemClickLisnter = onItemClickLisnter;
        this.d_peCurrentProducts = d_peCurrentProducts;
        searchList = new ArrayList<>();
        searchList.addAll(d_peCurrentProducts);
        this.type = type;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.peproduct_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final @SuppressLint("RecyclerView") int position) {
        holder.txt_productName.setText(d_peCurrentProducts.get(position).getCURRENTProduct());
        holder.txt_points.setText((d_peCurrentProducts.get(position).getTotalPidiPoints()));

        // A tap records the position, reports position and type, then redraws all rows so the old
        // highlight is cleared.
        holder.itemView.setOnClickListener(view -> {
            rowIndex = position;
            onItemClickLisnter.onClick(position, type);
            notifyDataSetChanged();
        });
        // Selection takes precedence over the difference styling. getInputDataDifference() must be
        // non-null, since isEmpty is called on it.
        if (rowIndex == position) {
            holder.txt_productName.setTextColor(context.getResources().getColor(R.color.white));
            holder.txt_points.setTextColor(context.getResources().getColor(R.color.white));
            holder.headerLay.setBackgroundResource(R.drawable.rounded_corner_blue_strock);
        } else {
            if (!d_peCurrentProducts.get(position).getInputDataDifference().isEmpty()){
                holder.txt_productName.setTextColor(context.getResources().getColor(R.color.white));
                holder.txt_points.setTextColor(context.getResources().getColor(R.color.white));
                holder.headerLay.setBackgroundResource(R.drawable.rounded_corner_lightblue_strock);
            }else {
                holder.txt_productName.setTextColor(context.getResources().getColor(R.color.black));
                holder.txt_points.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.headerLay.setBackgroundResource(R.drawable.round_gray_strok);
            }
        }
    }

    public void setFilter(String filterText) {
        // Both the query and each product name are lowercased with the default locale, making the
        // match a case-insensitive substring test. For example, "ab" matches "Abc 100".
        String filteredText = filterText.toLowerCase(Locale.getDefault());

        // delete data
        d_peCurrentProducts.clear();

        // An empty query restores the whole snapshot.
        if (filteredText.length() == 0) {
            d_peCurrentProducts.addAll(searchList);
        } else {
            for (DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList item : searchList) {
                if (item.getCURRENTProduct().toLowerCase(Locale.getDefault()).contains(filteredText)) {
                    d_peCurrentProducts.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Lets the caller set or clear the selection, for example with -1, and redraws all rows.
     */
    public void updateRowIndex(int newRowIndex) {
        rowIndex = newRowIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return d_peCurrentProducts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type. RecyclerView only reuses a
        // holder for the same type, so a holder never moves to a different position.
        return position;
    }

    /**
     * Caches the name, points and background container views once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_productName, txt_points;
        LinearLayout headerLay;

        public MyViewHolder(View itemView) {
            super(itemView);
            txt_productName = itemView.findViewById(R.id.txt_productName);
            txt_points = itemView.findViewById(R.id.txt_points);
            headerLay = itemView.findViewById(R.id.headerLay);
        }
    }
}
