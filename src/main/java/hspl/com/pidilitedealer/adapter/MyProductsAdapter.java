/*
 * Shows product tiles with a description and an image, and reports taps by position through
 * OnProductItemClickLisnter. Each image is first requested from Picasso with
 * NetworkPolicy.OFFLINE, meaning cache only. If that fails, the callback issues a second request
 * that may use the network, with the img drawable as placeholder and error image.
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
import hspl.com.pidilitedealer.interfaces.OnProductItemClickLisnter;
import hspl.com.pidilitedealer.model.D_SkuMaster;

import java.util.ArrayList;

public class MyProductsAdapter extends RecyclerView.Adapter<MyProductsAdapter.MyViewHolder>  {

    Context context;
    /**
     * The caller's list is used directly; getItemCount and binding both read it.
     */
    ArrayList<D_SkuMaster> d_skuMasterArrayList;
    OnProductItemClickLisnter onItemClickLisnter;
    /**
     * A one-time copy of the products made at construction.
     */
    private ArrayList<D_SkuMaster> searchList;

    public MyProductsAdapter(Context context, ArrayList<D_SkuMaster>d_skuMasterArrayList, OnProductItemClickLisnter onItemClickLisnter) {
        this.context = context;
        this.onItemClickLisnter = onItemClickLisnter;
        this.d_skuMasterArrayList = d_skuMasterArrayList;
        searchList = new ArrayList<D_SkuMaster>();
        searchList.addAll(d_skuMasterArrayList);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_horizontal_recycler_list_item, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * The position is captured by the image callback and the click listener, hence the lint
     * suppression.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.txtDesc.setText(d_skuMasterArrayList.get(position).getNmgDesc());
        // fit() and centerCrop() scale the cached image to the ImageView's measured size, cropping
        // any overflow.
        Picasso.with(context)
                .load(Constants.ImagesURL+d_skuMasterArrayList.get(position).getNmgImgName())
                .networkPolicy(NetworkPolicy.OFFLINE)
                .placeholder(R.drawable.img)
                .fit()
                .centerCrop()
                .into(holder.imageProduct, new Callback() {
                    // A cache hit needs no further work.
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {
                        // The fallback request drops the offline policy so Picasso may download
                        // the image, and it shows img if that load fails too.
                        Picasso.with(context)
                                .load(Constants.ImagesURL+d_skuMasterArrayList.get(position).getNmgImgName())
                                .error(R.drawable.img)
                                .placeholder(R.drawable.img)
                                .into(holder.imageProduct);
                    }
                });


        // The listener is rebound on each bind so it reports this holder's current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLisnter.onProductClick(position);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return d_skuMasterArrayList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txtDesc;
        ImageView imageProduct;
        public MyViewHolder(View itemView) {
            super(itemView);
            imageProduct=itemView.findViewById(R.id.imageProduct);
            txtDesc=itemView.findViewById(R.id.txtDesc);
        }
    }
}
