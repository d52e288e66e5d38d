/*
 * Shows one row per DealerGetChairmanClubResult_ record, with the product group description,
 * purchased quantity, unit and points. onCreateViewHolder inflates ei_chairman_list_item, and
 * MyViewHolder finds the four text views once. onBindViewHolder fills them from the caller's list
 * at the bound position. Only the quantity is reformatted; the other fields are shown as returned.
 */
package hspl.com.pidilitedealer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.customview.CustomTextView;
import hspl.com.pidilitedealer.model.DealerGetChairmanClubResult;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class EI_ChairmanListAdapter extends RecyclerView.Adapter<EI_ChairmanListAdapter.MyViewHolder> {

    Context context;
    private ArrayList<DealerGetChairmanClubResult.DealerGetChairmanClubResult_> chairmanClubResultArrayList;


    public EI_ChairmanListAdapter(Context context, ArrayList<DealerGetChairmanClubResult.DealerGetChairmanClubResult_> chairmanClubResultArrayList) {
        this.context = context;
        this.chairmanClubResultArrayList = chairmanClubResultArrayList;

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ei_chairman_list_item, parent, false);
            return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.txt_productdesc.setText(chairmanClubResultArrayList.get(position).getNmgDesc());
        // The quantity is wrapped in a BigDecimal and rounded to two places with HALF_UP, so 3.456
        // becomes "3.46" and 7 becomes "7.00". toPlainString keeps the result out of exponent
        // notation.
        holder.txt_purqty.setText(new BigDecimal(chairmanClubResultArrayList.get(position).getSALEQTYTYC()).setScale(2, RoundingMode.HALF_UP).toPlainString());
        holder.txt_unit.setText(chairmanClubResultArrayList.get(position).getUNIT());
        holder.txt_pidipoints.setText(chairmanClubResultArrayList.get(position).getPidipoints());

    }

    @Override
    public int getItemViewType(int position) {
        // Default type, so all rows use the same layout.
        return super.getItemViewType(position);

    }

    @Override
    public int getItemCount() {
        // The row count follows the list given to the constructor, which is read directly and not
        // copied.
        return chairmanClubResultArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        CustomTextView txt_productdesc, txt_purqty, txt_unit, txt_pidipoints;

        public MyViewHolder(View view) {
            super(view);

            txt_productdesc=view.findViewById(R.id.txt_productdesc);
            txt_purqty=view.findViewById(R.id.txt_purqty);
            txt_unit=view.findViewById(R.id.txt_unit);
            txt_pidipoints=view.findViewById(R.id.txt_pidipoints);


        }
    }

}
