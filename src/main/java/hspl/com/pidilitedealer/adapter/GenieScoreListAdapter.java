/*
 * Shows one row per monthly entry with its date, the runs scored that month and the running total.
 * The date passes through AppUtils.getNewDate before display, and the other two values are shown
 * as returned by the model.
 */
package hspl.com.pidilitedealer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.model.GemificationMonthlyDataList;
import hspl.com.pidilitedealer.utils.AppUtils;

import java.util.ArrayList;

public class GenieScoreListAdapter extends RecyclerView.Adapter<GenieScoreListAdapter.MyViewHolder> {

    Context context;
    /**
     * The entries are read by position at each bind, so changes to this list show up after the
     * adapter is told to rebind.
     */
    private ArrayList<GemificationMonthlyDataList> chairmanClubResultArrayList;


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txt_date, txt_runscored, txt_score;

        public MyViewHolder(View view) {
            super(view);
            txt_date = view.findViewById(R.id.txt_date);
            txt_runscored = view.findViewById(R.id.txt_runscored);
            txt_score = view.findViewById(R.id.txt_score);
        }
    }


    public GenieScoreListAdapter(Context context,  ArrayList<GemificationMonthlyDataList> chairmanClubResultArrayList) {
        this.context = context;
        this.chairmanClubResultArrayList = chairmanClubResultArrayList;
        ArrayList<GemificationMonthlyDataList> searchList = new ArrayList<>();
        searchList.addAll(this.chairmanClubResultArrayList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gamification_list_item, parent, false);

        final MyViewHolder holder = new MyViewHolder(itemView);
       return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The entry's create date is formatted by AppUtils.getNewDate before being shown.
        holder.txt_date.setText(AppUtils.getNewDate(chairmanClubResultArrayList.get(position).getCreateDate()));
        // Runs for this entry go in the middle column and the total in the last, matching the list
        // item layout.
        holder.txt_runscored.setText(chairmanClubResultArrayList.get(position).getNumberOfRuns());
        holder.txt_score.setText(chairmanClubResultArrayList.get(position).getTotalNumberOfRuns());

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list, so an empty list shows no rows.
        return chairmanClubResultArrayList.size();
    }

}
