/*
 * Shows a list of D_SkuMaster items as rows with a name, an image and up to four flag badges, and
 * narrows that list by a text search. The constructor keeps the caller's list as the live data and
 * copies it into searchList, so setFilter can rebuild the live list from that copy on every call.
 * onBindViewHolder fills a row from the live list and loads its image from Picasso's cache before
 * the network. Image taps go to one listener; badge taps go to the other along with the tapped
 * view.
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

public class RecomanProductListAdapter extends RecyclerView.Adapter<RecomanProductListAdapter.MyViewHolder> {

    Context context;
    ArrayList<D_SkuMaster> skuMasters;
    private OnRecyclerClickListner iclickListener;
    private OnRecyclerViewClickListner recyclerViewClickListner;
    /**
     * Full copy of the items taken at construction; setFilter reads from it and never changes it.
     */
    private final ArrayList<D_SkuMaster> searchList;

    public RecomanProductListAdapter(Context context, ArrayList<D_SkuMaster> skuMasters, OnRecyclerClickListner iclickListener, OnRecyclerViewClickListner recyclerViewClickListner) {
        this.context = context;
        // The list is kept by reference, so the clear and add calls in setFilter change the
        // caller's list as well.
        this.skuMasters = skuMasters;
        this.iclickListener = iclickListener;
        this.recyclerViewClickListner=recyclerViewClickListner;
        searchList = new ArrayList<D_SkuMaster>();
        searchList.addAll(this.skuMasters);
    }

    @Override
    public RecomanProductListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_product_list_item, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Rows are never reused for other items, so a badge made visible for one item cannot
        // appear on another item's row; the badge checks below only ever switch badges on.
        holder.setIsRecyclable(false);

        holder.txtProductName.setText(skuMasters.get(position).getNmgDesc());
        // Built once and captured by the fallback callback, so the cache attempt and the network
        // retry use the same URL.
        final String imageURL = Constants.ImagesURL + skuMasters.get(position).getNmgImgName();


        // Load from cache first; fall back to the network if the image is not cached
        Picasso.with(context).load(imageURL).networkPolicy(NetworkPolicy.OFFLINE).placeholder(R.drawable.img).into(holder.imageProductImage, new Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError() {

                // Reached when the image is not in the cache; this second load may use the network
                // and shows R.drawable.img if that fails too.
                Picasso.with(context).load(imageURL).error(R.drawable.img).placeholder(R.drawable.img).into(holder.imageProductImage);
            }
        });

        Log.d("TAG","ImageURL:"+Constants.ImagesURL +skuMasters.get(position).getNmgImgName());


        holder.imageProductImage.setOnClickListener((View view) -> {
            // The listener receives the position captured at bind time, which indexes the current,
            // possibly filtered, list.
            iclickListener.onClick(position);
        });


        // Each flag shows its badge when it equals "Y" in any case, so "y" counts too; any other
        // value leaves the badge as the layout defines it.
        if (skuMasters.get(position).getISQpsSchNmg().equalsIgnoreCase("Y")){
            holder.imgOffer.setVisibility(View.VISIBLE);
        }
        if(skuMasters.get(position).getISChClubNmg().equalsIgnoreCase("Y")){
            holder.imgChairman.setVisibility(View.VISIBLE);
        }
        if(skuMasters.get(position).getISINBillSchNmg().equalsIgnoreCase("Y")){
            holder.imgInvoice.setVisibility(View.VISIBLE);
        }

        if(skuMasters.get(position).getISNewNmg().equalsIgnoreCase("Y")){
            holder.imgNewSku.setVisibility(View.VISIBLE);
        }


        // All four badges report to the same listener with the clicked view, so the receiver tells
        // them apart by view and finds the item by position.
        holder.imgOffer.setOnClickListener(view -> {
            recyclerViewClickListner.onClick(view,position);
        }
        );

        holder.imgChairman.setOnClickListener( view -> {
            recyclerViewClickListner.onClick(view,position);
        }
        );

        holder.imgInvoice.setOnClickListener(view -> {
            recyclerViewClickListner.onClick(view,position);
        }
        );

        holder.imgNewSku.setOnClickListener(view -> {
            recyclerViewClickListner.onClick(view,position);
        }

        );
    }


    /**
     * Rebuilds the live list from searchList by lowercasing the text with the default locale and
     * keeping items whose lowercased description contains it. For example, "FEVI" becomes "fevi"
     * and keeps an item described "Fevicol SH", in its original order. An empty string restores
     * every item. notifyDataSetChanged then redraws all rows.
     */
    public void setFilter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        skuMasters.clear();
        if (charText.length() == 0) {
            skuMasters.addAll(searchList);
        } else {
            for (D_SkuMaster nm : searchList) {
                if (nm.getNmgDesc().toLowerCase(Locale.getDefault()).contains(charText)) {
                    skuMasters.add(nm);
                }
            }
        }

        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {

        return skuMasters.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Keeps the default view type, so every row uses the same layout.
        return super.getItemViewType(position);

    }


    /**
     * Looks up the row's views once, when the row is inflated, so binding does not search the
     * layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtProductName;
        ImageView imageProductImage, imgOffer, imgChairman, imgInvoice, imgNewSku, imageArrow;

        public MyViewHolder(View view) {
            super(view);

            imgOffer =view.findViewById(R.id.imgOffer);
            imgChairman =view.findViewById(R.id.imgChairman);
            imgInvoice =view.findViewById(R.id.imgInvoice);
            imgNewSku =view.findViewById(R.id.imgNewSku);

            imageProductImage = view.findViewById(R.id.imageProductImage);
            txtProductName = view.findViewById(R.id.txtProductName);
        }
    }


}
