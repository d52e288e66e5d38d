/*
 * Feeds a ListView of drawer entries, each row showing an ItemObject's name and icon. getView uses
 * the view holder pattern. A new row is inflated only when no convertView is given, and its views
 * are stored in a ViewHolder set as the row's tag. Recycled rows get the holder back from that
 * tag. Entries named "Joint Call" or "Survey" get gray text.
 */
package hspl.com.pidilitedealer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.model.ItemObject;

import java.util.List;

public class DrawerCustomAdapter extends BaseAdapter {

    private LayoutInflater lInflater;
    private List<ItemObject> listStorage;
    private Context mContext;

    public DrawerCustomAdapter(Context context, List<ItemObject> customizedListView) {

        // The inflater is fetched once here and reused for every new row.
        lInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listStorage = customizedListView;
        mContext = context;
    }

    @Override
    public int getCount() {
        return listStorage.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the ItemObject, so callers of getItem get an
        // Integer index into the list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder listViewHolder;
        if (convertView == null) {
            listViewHolder = new ViewHolder();
            final View rowView = lInflater.inflate(R.layout.drawer_list_item, parent, false);
            listViewHolder.textInListView = rowView.findViewById(R.id.textView);
            listViewHolder.imageInListView = rowView.findViewById(R.id.imageView);
            // The holder travels with the row as its tag, and the else branch below depends on
            // casting it back to ViewHolder.
            rowView.setTag(listViewHolder);
            convertView = rowView;

        } else {
            listViewHolder = (ViewHolder) convertView.getTag();
        }
        listViewHolder.textInListView.setText(listStorage.get(position).getName());
        // An exact, case-sensitive match on the display name decides the gray color, and the color
        // is changed only in this branch.
        if ((listStorage.get(position).getName().equals("Joint Call")) || listStorage.get(position).getName().equals("Survey")) {
            listViewHolder.textInListView.setTextColor(ContextCompat.getColor(mContext, R.color.gray));

        }

        listViewHolder.imageInListView.setImageResource(listStorage.get(position).getImageId());
        return convertView;
    }


    static class ViewHolder {
        TextView textInListView;
        ImageView imageInListView;
    }
}
