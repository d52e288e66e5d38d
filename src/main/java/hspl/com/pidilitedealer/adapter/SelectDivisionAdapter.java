/*
 * Shows sales-group divisions as a RecyclerView list of names and images, and reports each
 * accepted tap by position to the OnRecyclerClickListner passed to the constructor. Images are
 * first requested from Picasso's cache only, then retried normally on failure. Taps closer
 * together than CLICK_TIME_INTERVAL are dropped.
 */
package hspl.com.pidilitedealer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.constants.Constants;
import hspl.com.pidilitedealer.interfaces.OnRecyclerClickListner;
import hspl.com.pidilitedealer.model.DEALERGetDivisionSalesGroupResult_;

import java.util.ArrayList;

public class SelectDivisionAdapter extends RecyclerView.Adapter<SelectDivisionAdapter.MyViewHolder> {
    Context context;
    ArrayList<DEALERGetDivisionSalesGroupResult_> salesGroupResultArrayList;
    /**
     * Minimum gap, in milliseconds, between two accepted taps.
     */
    private static final long CLICK_TIME_INTERVAL = 200;
    private OnRecyclerClickListner iclickListener;
    /**
     * Starts at construction time, so taps within 200 ms of creating the adapter are ignored as
     * well. One value is shared by all rows, so the debounce covers the whole list.
     */
    public long mLastClickTime = System.currentTimeMillis();

    public SelectDivisionAdapter(Context contxt, ArrayList<DEALERGetDivisionSalesGroupResult_> salesGroupResultArrayList, OnRecyclerClickListner iclickListener) {
       context  = contxt;
       this.salesGroupResultArrayList = salesGroupResultArrayList;
       this.iclickListener = iclickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.select_division_list_item, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder,final  @SuppressLint("RecyclerView") int position) {

        holder.txtDivisionName.setText(salesGroupResultArrayList.get(position).getSalesgroupDesc());
        // The first attempt uses NetworkPolicy.OFFLINE, so it reads only from Picasso's caches and
        // shows the placeholder while loading.
        Picasso.with(context)
                .load(Constants.ImagesURL + salesGroupResultArrayList.get(position).getImageName())
                .networkPolicy(NetworkPolicy.OFFLINE)
                .placeholder(R.drawable.img)
                .into(holder.imgDivision, new Callback() {
                    @Override
                    public void onSuccess() { }
                    @Override
                    public void onError() {
                        // On a cache miss or failure, loads the same URL again without the offline
                        // policy and shows the placeholder drawable if that also fails.
                        Picasso.with(context).load(Constants.ImagesURL +
                                salesGroupResultArrayList.get(position).getImageName())
                                .error(R.drawable.img)
                                .placeholder(R.drawable.img)
                                .into(holder.imgDivision);
                    }
                });


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a tap accepted at time t sets the reference; a tap at t+150 is ignored
                // because 150 < 200; a tap at t+250 is accepted and becomes the new reference.
                long currentTime = System.currentTimeMillis();
                if ((currentTime - mLastClickTime) < CLICK_TIME_INTERVAL) { return; }
                mLastClickTime = currentTime;
                // Reports the position captured when this row was bound.
                iclickListener.onClick(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return salesGroupResultArrayList.size();
    }

    /**
     * Holds each row's image and name views, found once per inflated row and reused on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtDivisionName;
        ImageView imgDivision;
        public MyViewHolder(View convertView) {
            super(convertView);
            imgDivision = (ImageView) convertView.findViewById(R.id.imgDivision);
            txtDivisionName = (TextView) convertView.findViewById(R.id.txtDiv);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

}
