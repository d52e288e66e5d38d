/*
 * Shows helpline contacts, where the row index decides how each row looks. Row 0 hides its contact
 * block. Rows 1 to 3 get fixed role titles. Row 4 is hidden when the division code read from the
 * database is 40 or 70. Tapping a row's call icon passes the position to the listener, which must
 * map it back to a number.
 */
package hspl.com.pidilitedealer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.interfaces.OnRecyclerClickListner;
import hspl.com.pidilitedealer.model.D_HelplineNumbers;

import java.util.ArrayList;

public class HelpLineListAdapter extends RecyclerView.Adapter<HelpLineListAdapter.MyViewHolder> {

    Context context;
    private OnRecyclerClickListner iclickListener;
    ArrayList<D_HelplineNumbers> helplineNumbersArrayList;
    private DatabaseHandler databaseHandler;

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

    public HelpLineListAdapter(Context context, ArrayList<D_HelplineNumbers> helplineNumbersArrayList, OnRecyclerClickListner iclickListener) {
        this.context = context;
        this.helplineNumbersArrayList = helplineNumbersArrayList;
        this.iclickListener = iclickListener;
        // A database handler is kept so each bind can read the current division code.
        this.databaseHandler = new DatabaseHandler(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.help_list_item, parent, false);

        final MyViewHolder holder = new MyViewHolder(itemView);

        return holder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Row 0 hides the contact block. Every other row shows the contact name from the list at
        // its position.
        if (position == 0) {
            holder.lay_first.setVisibility(View.GONE);
        } else {
            holder.lay_first.setVisibility(View.VISIBLE);
            holder.txtContactName.setText(helplineNumbersArrayList.get(position).getContactName());
        }
        // Role titles are fixed by row: 1 is Distributor, 2 is Sales Officer and 3 is Branch
        // Manager. Other rows keep the text they already had.
        if (position == 1) {
            holder.txtPost.setText("Distributor");
        } else if (position == 2) {
            holder.txtPost.setText("Sales Officer");
        } else if (position == 3) {
            holder.txtPost.setText("Branch Manager");
        }

        // Divisions 40 and 70 hide the fifth helpline entry
        int divisioncode= databaseHandler.checkDivisionCode();
        // Reset to visible first, because a recycled holder that last showed row 4 may still be
        // hidden.
        holder.itemView.setVisibility(View.VISIBLE);
        if(divisioncode ==40 || divisioncode ==70){
            // Only row 4 is hidden, and only for those two division codes. The list size and the
            // positions passed to the listener do not change.
            if (position == 4) {
                holder.itemView.setVisibility(View.GONE);
            }

        }

        // The click reports the bound position, so the listener must read the same list to find
        // the number.
        holder.imgListCall.setOnClickListener(view -> iclickListener.onClick(position));
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return helplineNumbersArrayList.size();
    }
}
