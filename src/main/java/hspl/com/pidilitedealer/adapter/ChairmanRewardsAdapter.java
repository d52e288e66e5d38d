/*
 * Lists TierMaster tiers in a RecyclerView, one row per tier showing its name, target points and
 * rewards. Rows use cc_rewards_layout_item, and MyViewHolder looks up the three text views once.
 * onBindViewHolder writes the tier at the bound position into those views. The list passed to the
 * constructor is read directly for both the item count and binding.
 */
package hspl.com.pidilitedealer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.customview.CustomTextView;
import hspl.com.pidilitedealer.model.TierMaster;
import hspl.com.pidilitedealer.utils.AppUtils;

import java.util.ArrayList;

public class ChairmanRewardsAdapter extends RecyclerView.Adapter<ChairmanRewardsAdapter.MyViewHolder> {

    Context context;
    private ArrayList<TierMaster> chairmanClubResultArrayList;


    public ChairmanRewardsAdapter(Context context, ArrayList<TierMaster> chairmanClubResultArrayList) {
        this.context = context;
        this.chairmanClubResultArrayList = chairmanClubResultArrayList;

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cc_rewards_layout_item, parent, false);
            return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        holder.txt_tierName.setText(chairmanClubResultArrayList.get(position).getTierName());
        // Target points are formatted with AppUtils.commaSeparatedValue, while the tier name and
        // rewards are shown as returned.
        holder.txt_targetPoints.setText(AppUtils.commaSeparatedValue(chairmanClubResultArrayList.get(position).getTierTargetPoints()));
        holder.txt_rewards.setText(chairmanClubResultArrayList.get(position).getRewards());

    }

    @Override
    public int getItemViewType(int position) {
        // Default view type, so all rows share the single layout.
        return super.getItemViewType(position);

    }

    @Override
    public int getItemCount() {
        return chairmanClubResultArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        CustomTextView txt_tierName, txt_targetPoints, txt_rewards;

        public MyViewHolder(View view) {
            super(view);

            // In this layout the tier name, target points and rewards go to the views with ids
            // txt_date, txt_bonusName and txt_bonus.
            txt_tierName=view.findViewById(R.id.txt_date);
            txt_targetPoints=view.findViewById(R.id.txt_bonusName);
            txt_rewards=view.findViewById(R.id.txt_bonus);

        }
    }

}
