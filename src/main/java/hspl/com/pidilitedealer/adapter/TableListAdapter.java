/*
 * Lists order history in a RecyclerView with one row per D_OrderHistory: a description plus this
 * year and previous year figures. selectedUnit, fixed at construction, decides whether those
 * figures are kilogram strings shown as given or value strings reformatted to two decimals.
 */
package hspl.com.pidilitedealer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.model.D_OrderHistory;

import java.util.ArrayList;

public class TableListAdapter extends RecyclerView.Adapter<TableListAdapter.MyViewHolder> {
    Context context;
    private ArrayList<D_OrderHistory> d_orderHistories;
    private String selectedUnit = "";

    public TableListAdapter(Context context, ArrayList<D_OrderHistory> d_orderHistories, String selectedUnit) {
        this.context = context;
        this.d_orderHistories = d_orderHistories;
        new ArrayList<D_OrderHistory>().addAll(this.d_orderHistories);
        this.selectedUnit = selectedUnit;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tables_list_item, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.txt_nmgdesc.setText(d_orderHistories.get(position).getNmgDesc());

        // The check ignores case, so "volume" also selects the kilogram figures. selectedUnit must
        // be non-null or this call throws.
        if (selectedUnit.equalsIgnoreCase("VOLUME")) {
            holder.txt_salethisyear.setText(d_orderHistories.get(position).getCurrInvKg());
            holder.txt_saleprevyear.setText(d_orderHistories.get(position).getPrevInvKg());
        } else {
            // Both strings must parse as doubles; text that does not, such as an empty string,
            // throws NumberFormatException and fails the bind. For example "1234.5" is shown as
            // "1234.50". String.format uses the default locale, so the decimal mark may be a
            // comma. getInvValue fills the this-year view and getCurrentValue the previous-year
            // view.
            double d1 = Double.parseDouble(d_orderHistories.get(position).getInvValue());
            double d2 = Double.parseDouble(d_orderHistories.get(position).getCurrentValue());
            holder.txt_salethisyear.setText(String.format("%.2f", d1));
            holder.txt_saleprevyear.setText(String.format("%.2f", d2));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return d_orderHistories.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_nmgdesc, txt_saleprevyear, txt_salethisyear;

        public MyViewHolder(View view) {
            super(view);
            txt_nmgdesc = view.findViewById(R.id.txt_nmgdesc);
            txt_saleprevyear = view.findViewById(R.id.txt_saleprevyear);
            txt_salethisyear = view.findViewById(R.id.txt_salethisyear);
        }
    }
}
