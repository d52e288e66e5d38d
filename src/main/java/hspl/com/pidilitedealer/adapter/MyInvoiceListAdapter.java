/*
 * Lists invoices in a RecyclerView, one myinvoice_list_item row per entry in the list passed in,
 * showing the number, date and amount as received. Binding is delegated to MyViewHolder.onBind,
 * which also toggles a discount icon from the scheme amount and wires a second icon to report the
 * row position to the OnRecyclerClickListner.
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
import hspl.com.pidilitedealer.model.DEALERGetSchemeInvoicebillDtlsResult;

import java.util.ArrayList;

public class MyInvoiceListAdapter extends RecyclerView.Adapter<MyInvoiceListAdapter.MyViewHolder> {

    private OnRecyclerClickListner iclickListener;
    private Context context;
    /**
     * Held by reference, so the count and the rows follow the caller's list when the adapter is
     * notified of changes.
     */
    private ArrayList<DEALERGetSchemeInvoicebillDtlsResult.DEALERGetSchemeInvoicebillDtlsResult_> d_myInvoiceLists;

    public MyInvoiceListAdapter(Context context, ArrayList<DEALERGetSchemeInvoicebillDtlsResult.DEALERGetSchemeInvoicebillDtlsResult_> d_myInvoiceLists, OnRecyclerClickListner iclickListener) {
        this.context = context;
        this.d_myInvoiceLists = d_myInvoiceLists;
        this.iclickListener = iclickListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.myinvoice_list_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Binding lives in the holder, which as an inner class reaches the outer list and listener
        // directly.
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return d_myInvoiceLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txtinvoiceno;
        TextView txtinvoicedate;
        TextView txtinvoiceamt;
        RelativeLayout lay_first;
        ImageView img_billdiscount;
        ImageView img_billdarpan;

        public MyViewHolder(View itemView) {
            super(itemView);

            txtinvoiceno = (TextView) itemView.findViewById(R.id.txtinvoiceno);
            txtinvoicedate = (TextView) itemView.findViewById(R.id.txtinvoicedate);
            txtinvoiceamt = (TextView) itemView.findViewById(R.id.txtinvoiceamt);
            lay_first = (RelativeLayout) itemView.findViewById(R.id.lay_first);
            img_billdiscount = (ImageView) itemView.findViewById(R.id.img_billdiscount);
            img_billdarpan = (ImageView) itemView.findViewById(R.id.img_billdarpan);
        }

        /**
         * Reads the entry at the given position afresh on every bind, because holders are reused
         * for different rows.
         */
        private void onBind(final int position) {
            DEALERGetSchemeInvoicebillDtlsResult.DEALERGetSchemeInvoicebillDtlsResult_ mycartmodels = d_myInvoiceLists.get(position);

            txtinvoiceno.setText(mycartmodels.getTRNNO());
            txtinvoicedate.setText(mycartmodels.getTRNDATE());
            txtinvoiceamt.setText(mycartmodels.getITEMAMT());
            // The discount icon is switched to visible only when the scheme amount is above zero.
            // At zero or below it is hidden.
            if (Float.parseFloat(mycartmodels.getSchemeAmount()) > 0) {
                img_billdiscount.setVisibility(View.VISIBLE);
            } else {
                img_billdiscount.setVisibility(View.GONE);
            }
            // Only this icon reports the tap, not the whole row, and it passes the position
            // captured at bind time.
            img_billdarpan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iclickListener.onClick(position);
                }
            });

        }
    }
}
