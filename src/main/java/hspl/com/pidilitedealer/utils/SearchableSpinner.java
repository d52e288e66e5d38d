package hspl.com.pidilitedealer.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Spinner whose tap opens a dialog listing its adapter's items under a search field. Typing keeps
 * the items whose text contains it, ignoring case; picking one selects that item's position in
 * the spinner's own adapter, so item selection listeners get the position of the full list.
 */
public class SearchableSpinner extends Spinner {

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        Context context = getContext();
        EditText edtSearch = new EditText(context);
        edtSearch.setHint("Search");
        ListView listItems = new ListView(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(edtSearch);
        layout.addView(listItems);

        // Positions in the spinner's adapter of the items shown, in the order shown.
        ArrayList<Integer> shownPositions = new ArrayList<>();
        ArrayAdapter<String> shownAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        listItems.setAdapter(shownAdapter);
        showMatches("", shownPositions, shownAdapter);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton("Close", null)
                .create();

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showMatches(s.toString(), shownPositions, shownAdapter);
            }
        });
        listItems.setOnItemClickListener((parent, view, position, id) -> {
            setSelection(shownPositions.get(position));
            dialog.dismiss();
        });
        dialog.show();
        return true;
    }

    private void showMatches(String query, ArrayList<Integer> shownPositions, ArrayAdapter<String> shownAdapter) {
        String lowerQuery = query.toLowerCase(Locale.getDefault());
        shownPositions.clear();
        shownAdapter.clear();
        if (getAdapter() != null) {
            for (int i = 0; i < getAdapter().getCount(); i++) {
                String item = String.valueOf(getAdapter().getItem(i));
                if (item.toLowerCase(Locale.getDefault()).contains(lowerQuery)) {
                    shownPositions.add(i);
                    shownAdapter.add(item);
                }
            }
        }
    }
}
