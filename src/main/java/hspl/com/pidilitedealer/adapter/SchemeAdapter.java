/*
 * Shows D_SkuMaster items as tappable rows of product description and image, and narrows them by a
 * text search. The constructor keeps the caller's list as the live data and copies it into
 * searchList. setFilter clears the live list and refills it from that copy. Each row loads its
 * image from Picasso's cache before the network, and a tap reports the bound position to one
 * listener.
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
import hspl.com.pidilitedealer.model.D_SkuMaster;

import java.util.ArrayList;
import java.util.Locale;

public class SchemeAdapter extends RecyclerView.Adapter<SchemeAdapter.MyViewHolder> {

    Context context;
    ArrayList<D_SkuMaster> schemeMasters;
    private OnRecyclerClickListner iclickListener;
    /**
     * Full copy of the items taken at construction; only setFilter reads it, and nothing changes
     * it.
     */
    private final ArrayList<D_SkuMaster> searchList;

    public SchemeAdapter(Context context, ArrayList<D_SkuMaster> schemeMasters, OnRecyclerClickListner iclickListener) {
        this.context = context;
        // Kept by reference, so filtering clears and refills the caller's list as well.
        this.schemeMasters = schemeMasters;
        this.iclickListener = iclickListener;
        searchList = new ArrayList<D_SkuMaster>();
        searchList.addAll(schemeMasters);
    }

    @Override
    public SchemeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.offers_main_list_item, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.txtProductName.setText(schemeMasters.get(position).getProductDesc());
        // Same URL the first load builds; it is captured so the fallback in onError reloads the
        // identical image.
        final String imageUrl = Constants.ImagesURL + schemeMasters.get(position).getProductImgName();

        // Load from cache first; fall back to the network if the image is not cached
        Picasso.with(context).load(Constants.ImagesURL + schemeMasters.get(position).getProductImgName()).networkPolicy(NetworkPolicy.OFFLINE).placeholder(R.drawable.img).into(holder.imageProductImage, new Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError() {

                // Runs when the cache has no copy; this load may go to the network and shows
                // R.drawable.img if it fails.
                Picasso.with(context).load(imageUrl).error(R.drawable.img).placeholder(R.drawable.img).into(holder.imageProductImage);
            }
        });

        // The whole row is the tap target; the position passed is the one at bind time, an index
        // into the current filtered list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iclickListener.onClick(position);
            }
        });

    }

    /**
     * Matches getProductDesc case-insensitively using the default locale. For example, "BOND"
     * becomes "bond", which keeps "Fevi Bond 50g" and drops "Fevicol". An empty string puts every
     * item from searchList back, and notifyDataSetChanged redraws all rows.
     */
    public void setFilter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        schemeMasters.clear();
        if (charText.length() == 0) {
            schemeMasters.addAll(searchList);
        } else {
            for (D_SkuMaster nm : searchList) {
                if (nm.getProductDesc().toLowerCase(Locale.getDefault()).contains(charText)) {
                    schemeMasters.add(nm);
                }
            }
        }

        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {

        return schemeMasters.size();
    }

    /**
     * Holds the row's views, found once when the row is inflated, so binding does not search the
     * layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtProductName;
        ImageView imageProductImage, imageArrow;

        public MyViewHolder(View view) {
            super(view);
            imageProductImage = view.findViewById(R.id.imageProductImage);
            txtProductName = view.findViewById(R.id.txtProductName);
            imageArrow = view.findViewById(R.id.imageArrow);
        }

    }

}
