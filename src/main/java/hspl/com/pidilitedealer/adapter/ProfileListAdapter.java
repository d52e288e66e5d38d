/*
 * Shows one row per ProfilePageModel, with the parent name as the title and the sub name as the
 * description. A tap on a row's header layout passes that row's position to the
 * OnRecyclerClickListner. The adapter keeps the list it is given, and getItemCount reads its size
 * on each call.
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
import hspl.com.pidilitedealer.model.ProfilePageModel;

import java.util.ArrayList;

public class ProfileListAdapter extends RecyclerView.Adapter<ProfileListAdapter.MyViewHolder> {
    Context context;
    private OnRecyclerClickListner iclickListener;
    ArrayList<ProfilePageModel> pageModelArrayList;

    public ProfileListAdapter(Context context, ArrayList<ProfilePageModel> pageModelArrayList, OnRecyclerClickListner iclickListener) {
        this.context = context;
        this.pageModelArrayList = pageModelArrayList;
        this.iclickListener = iclickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.profile_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.txtName.setText(pageModelArrayList.get(position).getParentName());
        holder.txtDesc.setText(pageModelArrayList.get(position).getSubName());

        // Only the header layout receives the click, not the whole item view. Taps elsewhere in
        // the row are not reported.
        holder.layHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound, not a value looked up at
                // click time.
                iclickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return pageModelArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageProductImage, imageArrow;
        TextView txtName, txtDesc;
        RelativeLayout layHeader;

        /**
         * All five views are found once, when the holder is created, so onBindViewHolder does no
         * lookups.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            layHeader =itemView.findViewById(R.id.layHeader);
            imageProductImage = itemView.findViewById(R.id.imageProductImage);
            txtDesc = itemView.findViewById(R.id.txtDesc);
            txtName = itemView.findViewById(R.id.txtName);
            imageArrow = itemView.findViewById(R.id.imageArrow);

        }
    }
}
