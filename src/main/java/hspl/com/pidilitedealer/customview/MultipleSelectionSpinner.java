package hspl.com.pidilitedealer.customview;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import hspl.com.pidilitedealer.interfaces.MultiSelectionClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner whose tap opens a list of checkable items. On OK it shows the checked items joined by
 * ", " (the title when none is checked) and hands them, in list order, to its MultiSelectionClick.
 */
public class MultipleSelectionSpinner extends Spinner implements DialogInterface.OnMultiChoiceClickListener {
    protected String[] items = new String[0];
    protected boolean[] selection = new boolean[0];
    protected String title = "Select";
    private MultiSelectionClick multiSelectionClick;

    public MultipleSelectionSpinner(Context context) {
        super(context);
    }

    public MultipleSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the items; none is checked afterwards.
     */
    public void setItems(List<String> items) {
        this.items = items.toArray(new String[0]);
        selection = new boolean[this.items.length];
        showSelection();
    }

    public void MultiSelectionClickListner(MultiSelectionClick multiSelectionClick) {
        this.multiSelectionClick = multiSelectionClick;
    }

    @Override
    public boolean performClick() {
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(items, selection, this)
                .setPositiveButton("OK", (dialog, which) -> onSelectionDone())
                .show();
        return true;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        selection[which] = isChecked;
    }

    protected void onSelectionDone() {
        ArrayList<String> selected = showSelection();
        if (multiSelectionClick != null) {
            multiSelectionClick.onMultiSelection(selected);
        }
    }

    /**
     * Shows the checked items, or the title when none is checked, as the spinner's only item and
     * returns the checked items.
     */
    private ArrayList<String> showSelection() {
        ArrayList<String> selected = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            if (selection[i]) {
                selected.add(items[i]);
            }
        }
        String text = selected.isEmpty() ? title : TextUtils.join(", ", selected);
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, new String[]{text}));
        return selected;
    }
}
