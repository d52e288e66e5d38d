package hspl.com.pidilitedealer.adapter;

import android.view.View;

import hspl.com.pidilitedealer.model.DEALERGetSchemeResult;

import java.util.ArrayList;

/**
 * Holds the values captured when the click handler was set and passes them, with the clicked view,
 * to the adapter's static handler. The position is the one fixed when this listener was created.
 */
public final class SchemeItemClickListener implements View.OnClickListener {
    private final SchemeExpandableAdapter adapter;

    private final ArrayList list;

    private final int position;

    private final DEALERGetSchemeResult.GetSchemeList scheme;

    private final View convertView;

    public SchemeItemClickListener(SchemeExpandableAdapter adapter, ArrayList list, int position, DEALERGetSchemeResult.GetSchemeList scheme, View convertView) {
        this.adapter = adapter;
        this.list = list;
        this.position = position;
        this.scheme = scheme;
        this.convertView = convertView;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.addSchemeProduct(this.list, this.position, this.scheme, this.convertView);
    }
}
