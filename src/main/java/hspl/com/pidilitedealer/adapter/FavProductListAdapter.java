/*
 * Lists products by name, with an image and up to four badge icons, and can filter them by a
 * search text. The constructor copies the given list into searchList, which stays as the full set.
 * setFilter clears the caller's skuMasters list and refills it from that copy, then rebinds. A tap
 * on a product image reports only the position. A tap on a badge reports the tapped view and the
 * position, so the receiver can tell which badge it was.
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

public class FavProductListAdapter extends RecyclerView.Adapter<FavProductListAdapter.MyViewHolder> {

    Context context;
    private OnRecyclerClickListner iclickListener;
    private OnRecyclerViewClickListner recyclerViewClickListner;
    /**
     * Full copy of the products made at construction; setFilter always searches this, never the
     * shrinking skuMasters.
     */
    private ArrayList<D_SkuMaster> searchList;

    /**
     * The caller's list, used directly and not copied, so setFilter changes the list the caller
     * passed in.
     */
    ArrayList<D_SkuMaster> skuMasters;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageProductImage, imgOffer, imgChairman, imgInvoice, imgNewSku, imageArrow;
        TextView txtProductName;

        public MyViewHolder(View view) {
            super(view);
            imgOffer = view.findViewById(R.id.imgOffer);
            imgChairman = view.findViewById(R.id.imgChairman);
            imgInvoice = view.findViewById(R.id.imgInvoice);
            imgNewSku = view.findViewById(R.id.imgNewSku);
            imageProductImage = view.findViewById(R.id.imageProductImage);
            txtProductName = view.findViewById(R.id.txtProductName);
        }
    }

    public FavProductListAdapter(Context context, ArrayList<D_SkuMaster> skuMasters, OnRecyclerClickListner iclickListener, OnRecyclerViewClickListner recyclerViewClickListner) {
        this.context = context;
        this.skuMasters = skuMasters;
        this.iclickListener = iclickListener;
        this.recyclerViewClickListner = recyclerViewClickListner;
        // The snapshot must be taken before any filtering, since setFilter empties skuMasters.
        this.searchList = new ArrayList<>();
        this.searchList.addAll(this.skuMasters);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lay_product_list_item, parent, false);

        final MyViewHolder holder = new MyViewHolder(itemView);

        return holder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The holder is marked non-recyclable, so its views are not reused for another position.
        holder.setIsRecyclable(false);
        holder.txtProductName.setText(skuMasters.get(position).getNmgDesc());

        // The image address is the shared base URL joined with the product's image file name.
        final String imageURL = Constants.ImagesURL + skuMasters.get(position).getNmgImgName();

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
                        // The retry sets no network policy, so it may fetch from the network. If
                        // this also fails, the same drawable used as placeholder is shown as the
                        // error image.
                        Picasso.with(context)
                                .load(imageURL)
                                .error(R.drawable.img)
                                .placeholder(R.drawable.img)
                                .into(holder.imageProductImage);
                    }
                });

        Log.d("TAG", "ImageURL:" + (Constants.ImagesURL+ skuMasters.get(position).getNmgImgName()));

        // The product image reports only the position to the first listener.
        holder.imageProductImage.setOnClickListener(view -> iclickListener.onClick(position));

        // Each flag counts only when it equals "Y", ignoring case. A null flag would throw here,
        // so every product needs all four flags set. Badges are only switched on here, never
        // hidden.
        if (skuMasters.get(position).getISQpsSchNmg().equalsIgnoreCase("Y")) {
            holder.imgOffer.setVisibility(View.VISIBLE);
        }

        if (skuMasters.get(position).getISChClubNmg().equalsIgnoreCase("Y")) {
            holder.imgChairman.setVisibility(View.VISIBLE);
        }

        if (skuMasters.get(position).getISINBillSchNmg().equalsIgnoreCase("Y")) {
            holder.imgInvoice.setVisibility(View.VISIBLE);
        }

        if (skuMasters.get(position).getISNewNmg().equalsIgnoreCase("Y")) {
            holder.imgNewSku.setVisibility(View.VISIBLE);
        }

        // All four badges share the second listener; the passed view tells them apart.
        holder.imgOffer.setOnClickListener(view -> recyclerViewClickListner.onClick(view, position));

        holder.imgChairman.setOnClickListener(view -> recyclerViewClickListner.onClick(view, position));

        holder.imgInvoice.setOnClickListener(view -> recyclerViewClickListner.onClick(view, position));

        holder.imgNewSku.setOnClickListener(view -> recyclerViewClickListner.onClick(view, position));

    }

    /**
     * Matching is a case-insensitive substring test on the product description using the default
     * locale. For example "glue" keeps "Wood Glue 1kg", and an empty text restores every product.
     */
    public void setFilter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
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
        // Rebinds the whole list after each filter, since item positions may all have shifted.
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
}
