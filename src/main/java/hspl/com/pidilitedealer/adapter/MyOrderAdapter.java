/*
 * Shows purchase orders as RecyclerView rows with order date, number, status, submission channel
 * and a colored status dot. A tap reports the row position to the supplied OnRecyclerClickListner.
 * Rows are read straight from the caller's list, so the caller maps the reported position back to
 * an order itself.
 */
package hspl.com.pidilitedealer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.interfaces.OnRecyclerClickListner;
import hspl.com.pidilitedealer.model.DPurchaseDataResult;

import java.util.ArrayList;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.MyViewHolder> {

    Context context;
    /**
     * Holds the caller's list reference itself, not a copy, so changes the caller makes to it
     * appear after a notify call.
     */
    ArrayList<DPurchaseDataResult.DEALERGetPOResult> skuMasters;
    /**
     * A separate copy of the orders taken once at construction; later changes to skuMasters do not
     * reach it.
     */
    private ArrayList<DPurchaseDataResult.DEALERGetPOResult> searchList;
    private OnRecyclerClickListner iclickListener;

    public MyOrderAdapter(Context context, ArrayList<DPurchaseDataResult.DEALERGetPOResult> skuMasters, OnRecyclerClickListner iclickListener) {
        this.context = context;
        this.skuMasters = skuMasters;
        this.iclickListener=iclickListener;
        searchList = new ArrayList<DPurchaseDataResult.DEALERGetPOResult>();
        searchList.addAll(this.skuMasters);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.orders_group_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder,@SuppressLint("RecyclerView") final int position) {

        holder.txtOrdDate.setText("Order Date: " + skuMasters.get(position).getORDERDATE());
        holder.txtOrdNo.setText("Order No: " + skuMasters.get(position).getORDERNO());
        holder.txtOrdStatus.setText("Status: "+skuMasters.get(position).getOrderStatus());
        // The channel text is written when getOrderFrom() is non-empty, and cleared otherwise.
        if(!TextUtils.isEmpty(skuMasters.get(position).getOrderFrom()))
            holder.txtsubmittedVia.setText(skuMasters.get(position).getOrderFrom());//SUBMITTED VIA
        else
            holder.txtsubmittedVia.setText("");
        // Status matching ignores case: PARTIAL gets yellow, BILLED green, CANCELLED red.
        // getOrderStatus() must be non-null here because equalsIgnoreCase is called on it.
        if(skuMasters.get(position).getOrderStatus().equalsIgnoreCase("PARTIAL")){
            holder.txt_statusColor.setBackground(context.getResources().getDrawable(R.drawable.circular_yellow));
        }
        else if(skuMasters.get(position).getOrderStatus().equalsIgnoreCase("BILLED")){
            holder.txt_statusColor.setBackground(context.getResources().getDrawable(R.drawable.circular_green));
        }
        else if(skuMasters.get(position).getOrderStatus().equalsIgnoreCase("CANCELLED")){
            holder.txt_statusColor.setBackground(context.getResources().getDrawable(R.drawable.circular_red));
        }
        else
        {
            // Clearing the background matters because holders are recycled; without it a row could
            // keep the previous order's color.
            holder.txt_statusColor.setBackground(null);
        }


        // The listener is set again on every bind so that it reports the position this holder
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iclickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the base class, so every row uses the single orders_group_item layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return skuMasters.size();
    }


    /**
     * Looks up the row's views once per inflated layout so binding does not repeat findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout layHeader;
        CardView card_view;
        TextView txtOrdDate,txtOrdNo,txtOrdStatus,txtsubmittedVia,txt_statusColor;

        public MyViewHolder(View itemView) {
            super(itemView);
            layHeader = itemView.findViewById(R.id.layHeader);
            card_view = itemView.findViewById(R.id.card_view);
            txtOrdDate = itemView.findViewById(R.id.txtOrdDate);
            txtOrdNo = itemView.findViewById(R.id.txtOrdNo);
            txtOrdStatus = itemView.findViewById(R.id.txtOrdStatus);
            txtsubmittedVia = itemView.findViewById(R.id.txtsubmittedVia);
            txt_statusColor = itemView.findViewById(R.id.txt_statusColor);
        }
    }
}
