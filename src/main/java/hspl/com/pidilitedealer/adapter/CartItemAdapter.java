/*
 * Shows cart lines from a list of D_OrderTemp in a RecyclerView, using the same cart_list_group
 * layout as the expandable cart's group rows. Each row shows description, quantity, value to two
 * decimals, and an image fetched by Picasso. The list is held as passed, and the adapter has no
 * click handling.
 */
package hspl.com.pidilitedealer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.constants.Constants;
import hspl.com.pidilitedealer.model.D_OrderTemp;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

public class CartItemAdapter extends RecyclerView.Adapter<CartItemAdapter.MyViewHolder> {

    Context context;
    List<D_OrderTemp> d_orderLists;

    public CartItemAdapter(Context context, List<D_OrderTemp> d_orderLists) {
        this.context = context;
        this.d_orderLists = d_orderLists;
    }

    /**
     * Looks up the four views once per inflated row so binding does not search the view tree
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtOrdProductTitle, txtOrdQty, txtOrdAmt;
        ImageView imgOrder;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtOrdProductTitle = (TextView) itemView.findViewById(R.id.txtOrdProductTitle);
            txtOrdQty = (TextView) itemView.findViewById(R.id.txtOrdQty);
            txtOrdAmt = (TextView) itemView.findViewById(R.id.txtOrdAmt);
            imgOrder = (ImageView) itemView.findViewById(R.id.imgOrder);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params
        // while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_list_group, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CartItemAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.txtOrdProductTitle.setText(d_orderLists.get(position).getNmgDesc());
        holder.txtOrdQty.setText(d_orderLists.get(position).getOrdQty());

        DecimalFormat df = new DecimalFormat("#.##");
        df.setRoundingMode(RoundingMode.CEILING);
        // The value string is parsed as a float and shown to two decimals, e.g. "45.5" → "45.50".
        // Non-numeric text throws NumberFormatException.
        holder.txtOrdAmt.setText(String.format("%.2f",Float.parseFloat(d_orderLists.get(position).getOrdValue())));

        // The image URL is Constants.ImagesURL plus the line's image name, falling back to
        // R.drawable.img.
        Picasso.with(context).load(Constants.ImagesURL + d_orderLists.get(position).getNmgImgName()).error(R.drawable.img)
                .placeholder(R.drawable.img).into(holder.imgOrder);
    }

    @Override
    public int getItemViewType(int position) {

        // Defers to the base class, so every row uses one view type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return d_orderLists.size();
    }
}
