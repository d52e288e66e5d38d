/*
 * Shows survey objectives in a RecyclerView, one row each. A tap is reported to the supplied
 * OnItemClickLisnter as the row's index into the survey list, and the caller uses that index to
 * find the survey it passed in.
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
import hspl.com.pidilitedealer.model.DSurveyDataResult;

import java.util.ArrayList;

public class SurveyAdapter extends RecyclerView.Adapter<SurveyAdapter.MyViewHolder> {
    Context context;
    OnItemClickLisnter onItemClickLisnter;
    ArrayList<DSurveyDataResult.SurveList> p_surveyMasters;

    public SurveyAdapter(Context context, ArrayList<DSurveyDataResult.SurveList> p_surveyMasters, OnItemClickLisnter onItemClickLisnter) {
        this.context = context;
        this.onItemClickLisnter = onItemClickLisnter;
        this.p_surveyMasters = p_surveyMasters;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.survey_list_item, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Marking the holder not recyclable keeps it out of the recycled view pool, so a bound row
        // is not handed to another item and the listener below keeps the position of this bind.
        holder.setIsRecyclable(false);
        holder.txt_surveyname.setText(p_surveyMasters.get(position).getSurveyObjective());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bind-time position, not the holder's current adapter position, so it
                // is an index into p_surveyMasters as the list stood at binding.
                onItemClickLisnter.onClick(position);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Delegating to super returns 0 for every row, so all rows share the single
        // survey_list_item layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return p_surveyMasters.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_surveyname, txt_mandatory;

        public MyViewHolder(View view) {
            super(view);

            txt_surveyname = view.findViewById(R.id.txt_surveyname);
            txt_mandatory = view.findViewById(R.id.txt_mandatory);
        }
    }
}
