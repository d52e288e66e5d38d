package hspl.com.pidilitedealer.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/**
 * Drives SearchableSpinner on a Robolectric activity. A click opens its search dialog, and typed
 * text filters the dialog's list. A pick from the filtered list must select the matching position
 * in the spinner's full adapter and close the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchableSpinnerTest {

    /**
     * The express cart looks the picked group up by the position its listener gets, so a pick from
     * the filtered list must select that item's position in the full list.
     */
    @Test
    public void searchKeepsMatchingItemsIgnoringCaseAndAPickSelectsItsFullListPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SearchableSpinner spinner = new SearchableSpinner(activity);
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item,
                Arrays.asList("Fevicol SH", "Dr Fixit", "Fevikwik")));

        // The click opens the search dialog. ShadowAlertDialog returns the latest AlertDialog,
        // whose decor view holds the search field and the list.
        spinner.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View content = dialog.getWindow().getDecorView();
        // Upper-case FEVI keeps Fevicol SH and Fevikwik and drops Dr Fixit, so the match ignores
        // case.
        find(content, EditText.class).setText("FEVI");
        ListView list = find(content, ListView.class);

        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Fevicol SH", list.getAdapter().getItem(0));
        assertEquals("Fevikwik", list.getAdapter().getItem(1));

        // Filtered position 1 is Fevikwik, which sits at index 2 of the full list, so the spinner
        // must report 2 and not 1.
        list.performItemClick(null, 1, 1);
        assertEquals(2, spinner.getSelectedItemPosition());
        assertEquals(false, dialog.isShowing());
    }

    /**
     * Searches the view tree depth-first and returns the first view of the type, the root
     * included, or null if there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
