/*
 * Shows a horizontal list of SKU items, each row giving the product description and an image that
 * Picasso loads from Constants.ImagesURL joined with the item's image name. Rows are inflated from
 * home_horizontal_recycler_list_item and bound by position from the list passed to the
 * constructor. A tap on a row reports that position to the OnItemClickLisnter, and the caller
 * decides what happens next.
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
import hspl.com.pidilitedealer.interfaces.OnItemClickLisnter;
import hspl.com.pidilitedealer.model.D_SkuMaster;

import java.util.ArrayList;

public class HomeSchemeAdapter extends RecyclerView.Adapter<HomeSchemeAdapter.MyViewHolder> {

    Context context;
    /**
     * Held by reference, so the row count and the bound data follow the caller's list whenever the
     * adapter is notified of changes.
     */
    ArrayList<D_SkuMaster> schemeMasterArrayList;
    OnItemClickLisnter onItemClickLisnter;
    private ArrayList<D_SkuMaster> searchList;

    public HomeSchemeAdapter(Context context, ArrayList<D_SkuMaster> schemeMasterArrayList,OnItemClickLisnter onItemClickLisnter) {
        this.context = context;
        this.onItemClickLisnter = onItemClickLisnter;
        this.schemeMasterArrayList = schemeMasterArrayList;
        this.searchList = new ArrayList<D_SkuMaster>();
        this.searchList.addAll(schemeMasterArrayList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.home_horizontal_recycler_list_item,parent,false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.txtDesc.setText(schemeMasterArrayList.get(position).getProductDesc());

        // The first attempt reads only from Picasso's cache (OFFLINE policy), with the placeholder
        // shown while it loads and the image cropped to fill the view, so rows already seen need
        // no network fetch.
        Picasso.with(context).load(Constants.ImagesURL + schemeMasterArrayList.get(position).getProductImgName())
                .networkPolicy(NetworkPolicy.OFFLINE)
                .placeholder(R.drawable.img)
                .fit().centerCrop()
                .into(holder.imageProduct, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {
                        // On a cache miss or failure, the same URL is loaded again under the
                        // normal network policy, with the same drawable as the error image, so a
                        // failed download still shows that drawable.
                        Picasso.with(context)
                                .load(Constants.ImagesURL + schemeMasterArrayList.get(position).getProductImgName())
                                .error(R.drawable.img)
                                .placeholder(R.drawable.img)
                                .into(holder.imageProduct);
                    }
                });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when the row was bound, so callers index the same
                // list with it.
                onItemClickLisnter.onClick(position);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return schemeMasterArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageProduct;
        TextView txtDesc;

        public MyViewHolder(View itemView) {
            super(itemView);

            imageProduct = (ImageView) itemView.findViewById(R.id.imageProduct);
            txtDesc=(TextView)itemView.findViewById(R.id.txtDesc);
        }
    }
}
