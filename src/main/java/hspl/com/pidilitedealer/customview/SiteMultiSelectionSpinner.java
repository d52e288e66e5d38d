package hspl.com.pidilitedealer.customview;

import android.content.Context;
import android.util.AttributeSet;

import hspl.com.pidilitedealer.interfaces.MultiSelectionClick;

import java.util.ArrayList;

/**
 * Multiple selection spinner of the lead screens, set up with its title and callback in one call.
 * Its selected item is the title until something is checked.
 */
public class SiteMultiSelectionSpinner extends MultipleSelectionSpinner {

    public SiteMultiSelectionSpinner(Context context) {
        super(context);
    }

    public SiteMultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(Context context, ArrayList<String> items, String title, MultiSelectionClick multiSelectionClick) {
        this.title = title;
        MultiSelectionClickListner(multiSelectionClick);
        setItems(items);
    }
}
