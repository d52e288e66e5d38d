/*
 * Shows one row per entry of the caller's list, with each row's text taken from
 * getCURRENTProduct(), and reports a row tap to the listener as that row's position. The adapter
 * keeps the list reference it is given rather than a copy, and getItemCount reads its size on each
 * call.
 */
package hspl.com.pidilitedealer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.interfaces.OnItemClickLisnter;
import hspl.com.pidilitedealer.model.DealerCCGetEnrolmentMasterResult;

import java.util.List;

public class PENewProductAdapter extends RecyclerView.Adapter<PENewProductAdapter.MyViewHolder> {
    Context context;
    OnItemClickLisnter onItemClickLisnter;
    List<DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList> d_peCurrentProducts;

    public PENewProductAdapter(Context context, List<DealerCCGetEnrolmentMasterResult.GetCCPidiPointCalDataList> d_peCurrentProducts, OnItemClickLisnter onItemClickLisnter) {
        this.context = context;
        this.onItemClickLisnter = onItemClickLisnter;
        this.d_peCurrentProducts = d_peCurrentProducts;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.peproduct_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Marking the holder non-recyclable keeps it out of the shared pool, so a bound row view
        // is not reused for another position.
        holder.setIsRecyclable(false);
        holder.txt_productName.setText(d_peCurrentProducts.get(position).getCURRENTProduct());
        // The lambda captures the position as it was at bind time, and that value is what the
        // listener receives.
        holder.itemView.setOnClickListener(v -> onItemClickLisnter.onClick(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the default, so every row uses the single peproduct_list_item layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return d_peCurrentProducts.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_productName;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The TextView is looked up once per holder, so binding only sets text.
            txt_productName = itemView.findViewById(R.id.txt_productName);
        }
    }
}
