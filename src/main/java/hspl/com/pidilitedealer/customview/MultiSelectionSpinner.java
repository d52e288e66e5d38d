package hspl.com.pidilitedealer.customview;

import android.content.Context;
import android.util.AttributeSet;

import hspl.com.pidilitedealer.model.D_MultipleMonth;

import java.util.ArrayList;
import java.util.List;

/**
 * Multiple selection spinner of months. Each month's selected flag follows its check box, and the
 * listener gets the checked months in list order.
 */
public class MultiSelectionSpinner extends MultipleSelectionSpinner {

    public interface MultiSpinnerListener {
        void onItemsSelected(List<D_MultipleMonth> selectedData);
    }

    public MultiSelectionSpinner(Context context) {
        super(context);
    }

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The title (here the year) is shown while no month is checked.
     */
    public void setItems(Context context, ArrayList<D_MultipleMonth> months, String title, MultiSpinnerListener listener) {
        this.title = title;
        ArrayList<String> names = new ArrayList<>();
        for (D_MultipleMonth month : months) {
            names.add(month.getStrMonth());
        }
        MultiSelectionClickListner(selectedNames -> {
            List<D_MultipleMonth> selected = new ArrayList<>();
            for (int i = 0; i < months.size(); i++) {
                months.get(i).setSelected(selection[i]);
                if (selection[i]) {
                    selected.add(months.get(i));
                }
            }
            listener.onItemsSelected(selected);
        });
        setItems(names);
    }
}
