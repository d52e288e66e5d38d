/*
 * Lists D_TaskMaster entries in a RecyclerView, showing the task description, the NmgDesc text and
 * the run score on each row. flagFrom is set once per adapter. Only when it is "todaysscore" does
 * a row also get a status icon chosen from its score and, for ORDQTY tasks, a longer label.
 */
package hspl.com.pidilitedealer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.model.D_TaskMaster;

import java.util.ArrayList;

public class TodayScoreListAdapter extends RecyclerView.Adapter<TodayScoreListAdapter.MyViewHolder> {
    Context context;
    private ArrayList<D_TaskMaster> d_taskMasters;
    private String flagFrom = "";

    public TodayScoreListAdapter(Context context, ArrayList<D_TaskMaster> d_taskMasters, String flagFrom) {
        this.context = context;
        this.d_taskMasters = d_taskMasters;
        this.flagFrom = flagFrom;
        new ArrayList<D_TaskMaster>().addAll(this.d_taskMasters);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.todayscore_list_item, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.txt_date.setText(d_taskMasters.get(position).getTaskDesc());
        holder.txt_runscored.setText(d_taskMasters.get(position).getNmgDesc());
        holder.txt_score.setText(d_taskMasters.get(position).getRunScore());

        // Because flagFrom never changes after construction, either every row sets img_status or
        // none does, so a reused holder cannot keep an icon from the other mode.
        if (flagFrom.equalsIgnoreCase("todaysscore")) {
            // getRunScore must be an integer string here or parseInt throws. "0" or "00" picks the
            // orange icon, and any other value, such as "5" or "-1", picks the blue one.
            if (Integer.parseInt(d_taskMasters.get(position).getRunScore()) == 0) {
                holder.img_status.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_orange_checked));
            } else {
                holder.img_status.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_blue_cheked));
            }

            // TaskID is compared ignoring case, and the text set here replaces what txt_runscored
            // was given above.
            if (d_taskMasters.get(position).getTaskID().equalsIgnoreCase("ORDQTY")) {
                holder.txt_runscored.setText(d_taskMasters.get(position).getNmgDesc() + " Qty: " + d_taskMasters.get(position).getNmgDesc());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return d_taskMasters.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_date, txt_runscored, txt_score;
        ImageView img_status;

        public MyViewHolder(View view) {
            super(view);
            txt_date = view.findViewById(R.id.txt_date);
            txt_runscored = view.findViewById(R.id.txt_runscored);
            txt_score = view.findViewById(R.id.txt_score);
            img_status = view.findViewById(R.id.img_status);
        }
    }
}
