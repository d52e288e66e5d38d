/*
 * Shows push notifications as rows with a heading and a description. Tapping anywhere on a row
 * passes that row's position to the notification listener. The listener must index the same list
 * to get the notification, since no object is passed to it.
 */
package hspl.com.pidilitedealer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.customview.CustomTextView;
import hspl.com.pidilitedealer.interfaces.OnNotifcationClickLisnter;
import hspl.com.pidilitedealer.model.DEALERGetPushNotificationResult;

import java.util.ArrayList;

public class HomeNotificationAdapter extends RecyclerView.Adapter<HomeNotificationAdapter.MyViewHolder> {

    Context context;
    private OnNotifcationClickLisnter iclickListener;
    /**
     * The list passed by the caller is used as is. Rows are read from it at bind time, and its
     * size sets the row count.
     */
    private ArrayList<DEALERGetPushNotificationResult> notificationResults;
    private ArrayList<DEALERGetPushNotificationResult> searchList;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        CustomTextView tvNotificationSender, tvNotificationDetails;

        public MyViewHolder(View view) {
            super(view);
            tvNotificationSender = (CustomTextView) view.findViewById(R.id.tvNotificationSender);
            tvNotificationDetails = (CustomTextView) view.findViewById(R.id.tvNotificationDetails);
        }
    }

    public HomeNotificationAdapter(Context context, ArrayList<DEALERGetPushNotificationResult> notificationResults, OnNotifcationClickLisnter iclickListener) {
        this.context = context;
        this.notificationResults = notificationResults;
        this.iclickListener = iclickListener;
        this.searchList = new ArrayList<>();
        this.searchList.addAll(this.notificationResults);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_notification_list_item, parent, false);

        final MyViewHolder holder = new MyViewHolder(itemView);

        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The heading and the description both come from the notification at this position.
        holder.tvNotificationSender.setText(notificationResults.get(position).getNotificationHead());
        holder.tvNotificationDetails.setText(notificationResults.get(position).getNotificationDesc());

        // The whole row is the click target. The listener gets the position captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iclickListener.onNotifcationClick(position);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return notificationResults.size();
    }

}
