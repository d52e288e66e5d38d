/*
 * Shows a list of SKU records as RecyclerView rows, each with a description, a product image and
 * up to four badge icons that appear when the matching flag is "Y". The adapter works directly on
 * the list passed in, so the caller's list changes too when setFilter clears and refills it from a
 * snapshot copied at construction. Taps on the product image go to one listener with the row
 * position. Taps on any badge go to the other listener with the tapped view and the position.
 */
package hspl.com.pidilitedealer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.constants.Constants;
import hspl.com.pidilitedealer.interfaces.OnRecyclerClickListner;
import hspl.com.pidilitedealer.interfaces.OnRecyclerViewClickListner;
import hspl.com.pidilitedealer.model.D_SkuMaster;

import java.util.ArrayList;
import java.util.Locale;

public class AllProductListAdapter extends RecyclerView.Adapter<AllProductListAdapter.MyViewHolder> {
    ArrayList<D_SkuMaster> skuMasters;
    Context context;
    private OnRecyclerViewClickListner recyclerViewClickListner;
    private OnRecyclerClickListner iclickListener;
    /**
     * Full snapshot of the SKUs taken once in the constructor. setFilter always rebuilds from it,
     * so SKUs added to the caller's list later never show up after filtering.
     */
    private ArrayList<D_SkuMaster> searchList;
    public AllProductListAdapter(Context context, ArrayList<D_SkuMaster> skuMasters, OnRecyclerClickListner iclickListener,OnRecyclerViewClickListner recyclerViewClickListner) {
        this.context=context;
        this.skuMasters=skuMasters;
        this.iclickListener=iclickListener;
        this.recyclerViewClickListner=recyclerViewClickListner;

        searchList = new ArrayList<>();
        searchList.addAll(skuMasters);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        view = mInflater.inflate(R.layout.lay_product_list_item,parent,false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Holders are never reused, and badges are only ever switched to VISIBLE, never hidden.
        // Without this, a recycled row could keep another SKU's badges.
        holder.setIsRecyclable(false);
        holder.txtProductName.setText(skuMasters.get(position).getNmgDesc());
        // Each flag is compared case-insensitively with "Y". A null flag would throw here.
        if(skuMasters.get(position).getISQpsSchNmg().equalsIgnoreCase("Y")){
            holder.imgOffer.setVisibility(View.VISIBLE);
        }
        if(skuMasters.get(position).getISChClubNmg().equalsIgnoreCase("Y")){
            holder.imgChairman.setVisibility(View.VISIBLE);
        }
        if(skuMasters.get(position).getISINBillSchNmg().equalsIgnoreCase("Y")){
            holder.imgInvoice.setVisibility(View.VISIBLE);
        }
        if (skuMasters.get(position).getISNewNmg().equalsIgnoreCase("Y")){
            holder.imgNewSku.setVisibility(View.VISIBLE);
        }
        // The image name is appended to the shared base URL, and the result is used for both load
        // attempts below.
        final String imageURL = Constants.ImagesURL+skuMasters.get(position).getNmgImgName();
        // Try the cached image first, fall back to loading from the network
        Picasso.with(context)
                .load(imageURL)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .placeholder(R.drawable.img)
                .into(holder.imageProductImage, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {
                        // Runs when the offline-only load misses the cache. It repeats the load
                        // with the default network policy and shows the same drawable if that also
                        // fails.
                        Picasso.with(context)
                                .load(imageURL)
                                .error(R.drawable.img)
                                .placeholder(R.drawable.img)
                                .into(holder.imageProductImage);
                    }
                });

        Log.d("TAG","ImageURL:"+Constants.ImagesURL+skuMasters.get(position).getNmgImgName());
        // The lambda captures the bound position. This stays accurate only because the holder is
        // never recycled and the list changes only through notifyDataSetChanged.
        holder.imageProductImage.setOnClickListener(view -> iclickListener.onClick(position));
        holder.imgOffer.setOnClickListener(view -> recyclerViewClickListner.onClick(view,position));
        holder.imgChairman.setOnClickListener(view -> recyclerViewClickListner.onClick(view,position));
        holder.imgInvoice.setOnClickListener(view -> recyclerViewClickListner.onClick(view,position));
        holder.imgNewSku.setOnClickListener(view -> recyclerViewClickListner.onClick(view,position));
    }

    /**
     * Both the query and each description are lowercased with the default locale, then matched by
     * substring. For example, "glue" keeps "Wood Glue 500g". An empty query restores every SKU
     * from the snapshot in its original order.
     */
    public void setFilter(String text) {
        String charText = text.toLowerCase(Locale.getDefault());
        skuMasters.clear();
        if (charText.length() == 0) {
            skuMasters.addAll(searchList);
        } else {
            for (D_SkuMaster wp : searchList) {
                if (wp.getNmgDesc().toLowerCase(Locale.getDefault()).contains(charText)) {
                    skuMasters.add(wp);
                }
            }
        }
        // The whole list may have changed, so a full refresh is signalled rather than per-item
        // changes.
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return skuMasters.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Looks up the row's views once per inflated item layout. onBindViewHolder then only sets
     * their contents and listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView imageArrow,imageProductImage,imgOffer,imgChairman,imgInvoice,imgNewSku;
        TextView txtProductName;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imgOffer=itemView.findViewById(R.id.imgOffer);
            imgChairman=itemView.findViewById(R.id.imgChairman);
            imgInvoice=itemView.findViewById(R.id.imgInvoice);
            imgNewSku=itemView.findViewById(R.id.imgNewSku);
            imageProductImage=itemView.findViewById(R.id.imageProductImage);
            txtProductName=itemView.findViewById(R.id.txtProductName);
        }
    }
}
