/*
 * Shows the bonus entries of DealerChairmanClubBasePoints in a RecyclerView, one row per list
 * element. onCreateViewHolder inflates cc_bonus_layout_item, and MyViewHolder looks up its three
 * text views once. onBindViewHolder then fills the date, description and points for the row's
 * position. The adapter reads the list it was given directly, so getItemCount and binding both see
 * the caller's list.
 */
package hspl.com.pidilitedealer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.customview.CustomTextView;
import hspl.com.pidilitedealer.model.DealerChairmanClubBasePoints;
import hspl.com.pidilitedealer.utils.AppUtils;

import java.util.ArrayList;

public class ChairmanBonusAdapter extends RecyclerView.Adapter<ChairmanBonusAdapter.MyViewHolder> {

    Context context;
    private ArrayList<DealerChairmanClubBasePoints> chairmanClubResultArrayList;


    /**
     * Keeps a reference to the caller's list rather than a copy of it; later changes appear only
     * after the caller notifies the adapter.
     */
    public ChairmanBonusAdapter(Context context, ArrayList<DealerChairmanClubBasePoints> chairmanClubResultArrayList) {
        this.context = context;
        this.chairmanClubResultArrayList = chairmanClubResultArrayList;

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // attachToRoot is false because RecyclerView adds the row itself, while passing parent
            // still lets the layout params in the item XML apply.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cc_bonus_layout_item, parent, false);
            return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        holder.txt_date.setText(chairmanClubResultArrayList.get(position).getBonusdate());
        holder.txt_bonusName.setText(chairmanClubResultArrayList.get(position).getBonusDesc());
        // Points go through AppUtils.commaSeparatedValue before display, while the date and
        // description are shown as returned.
        holder.txt_bonus.setText(AppUtils.commaSeparatedValue(chairmanClubResultArrayList.get(position).getBonusPoints()));

    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default, so every row shares one view type and one layout.
        return super.getItemViewType(position);

    }

    @Override
    public int getItemCount() {
        return chairmanClubResultArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        CustomTextView txt_date, txt_bonusName, txt_bonus;

        public MyViewHolder(View view) {
            super(view);

            txt_date=view.findViewById(R.id.txt_date);
            txt_bonusName=view.findViewById(R.id.txt_bonusName);
            txt_bonus=view.findViewById(R.id.txt_bonus);

        }
    }

}
