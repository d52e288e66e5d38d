/*
 * Lists push notifications with a heading and a description. Web addresses inside the description
 * are turned into clickable links in the primary color. A "watch" view is shown only when the
 * notification has a URL path, and tapping it opens that URL through an ACTION_VIEW intent.
 */
package hspl.com.pidilitedealer.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.customview.CustomTextView;
import hspl.com.pidilitedealer.model.DEALERGetPushNotificationResult;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

     Context context;
     private ArrayList<DEALERGetPushNotificationResult> notificationResults;
    /**
     * A copy of the notifications taken once in the constructor; binding reads notificationResults
     * instead.
     */
    private ArrayList<DEALERGetPushNotificationResult> searchList;

    public NotificationAdapter(Context context, ArrayList<DEALERGetPushNotificationResult> notificationResults) {
        this.context = context;
        this.notificationResults = notificationResults;
        searchList = new ArrayList<DEALERGetPushNotificationResult>();
        searchList.addAll(this.notificationResults);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.tvNotificationSender.setText(notificationResults.get(position).getNotificationHead());
        holder.tvNotificationDetails.setText(notificationResults.get(position).getNotificationDesc());

        // Linkify scans the text already set on the view, so it must run after setText; it finds
        // web URLs only.
        Linkify.addLinks(holder.tvNotificationDetails, Linkify.WEB_URLS);
        holder.tvNotificationDetails.setLinkTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        // TextUtils.isEmpty treats null and "" alike, so both hide the view. Setting the
        // visibility in both branches resets recycled rows.
        if(!TextUtils.isEmpty(notificationResults.get(position).getURLPath())){
            holder.tvWatchNow.setVisibility(View.VISIBLE);
        } else {
            holder.tvWatchNow.setVisibility(View.GONE);
        }
        // The listener is attached even when the view is hidden, but a GONE view cannot be tapped.
        // Uri.parse turns the stored path into the intent's data.
        holder.tvWatchNow.setOnClickListener(v -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(notificationResults.get(position).getURLPath()));
            context.startActivity(browserIntent);
       });
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return notificationResults.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The heading and description use the project's CustomTextView; the watch view is a plain
         * TextView.
         */
        CustomTextView tvNotificationSender,tvNotificationDetails;
        TextView tvWatchNow;
        public MyViewHolder(View view) {
            super(view);
            tvNotificationSender=view.findViewById(R.id.tvNotificationSender);
            tvNotificationDetails=view.findViewById(R.id.tvNotificationDetails);
            tvWatchNow=view.findViewById(R.id.tvWatchNow);
        }
    }
}
