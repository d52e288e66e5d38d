/*
 * Shows customers by name in a RecyclerView and reports taps on each row's call icon back to the
 * caller. The caller supplies both the list and an OnRecyclerClickListner. onBindViewHolder sets
 * the name and attaches a listener to imgListCall that passes the row position on, and the caller
 * maps that position back to its own list. Rows come from customer_list_item, whose views
 * MyViewHolder finds once.
 */
package hspl.com.pidilitedealer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.interfaces.OnRecyclerClickListner;
import hspl.com.pidilitedealer.model.D_CustomerList;

import java.util.ArrayList;

public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.MyViewHolder> {

    Context context;
    ArrayList<D_CustomerList> d_customerLists;
    private OnRecyclerClickListner iclickListener;



    /**
     * The listener is stored as given, and every call-icon tap goes to it.
     */
    public CustomerAdapter(Context context, ArrayList<D_CustomerList> d_customerLists ,OnRecyclerClickListner iclickListener) {
        this.context = context;
        this.d_customerLists = d_customerLists;
        this.iclickListener = iclickListener;

    }


    @Override
    public CustomerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_list_item, parent, false);
        return new CustomerAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CustomerAdapter.MyViewHolder holder, final int position) {

        holder.txtContactName.setText(d_customerLists.get(position).getName());

        // Each bind replaces the icon's previous listener, so a recycled row reports the position
        // it was last bound to. That position is captured at bind time and is not refreshed if
        // items move without a rebind.
        holder.imgListCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iclickListener.onClick(position);
            }
        });
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list at the moment it is asked.
        return d_customerLists.size();
    }

    /**
     * Holds the row's views so that binding avoids repeated findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgListCall;
        TextView txtPost, txtContactName;
        RelativeLayout lay_first;

        public MyViewHolder(View view) {
            super(view);

            imgListCall = view.findViewById(R.id.imgListCall);
            txtPost = view.findViewById(R.id.txtPost);
            txtContactName = view.findViewById(R.id.txtContactName);
            lay_first = view.findViewById(R.id.lay_first);

        }
    }

}
