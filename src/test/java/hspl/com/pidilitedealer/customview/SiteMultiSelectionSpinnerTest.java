/*
 * Exercises SiteMultiSelectionSpinner inside a bare AppCompatActivity. setItems gives it three
 * labels, a title and a callback, and each OK in its dialog passes the checked labels to the
 * callback. The test collects these into results in call order.
 */
package hspl.com.pidilitedealer.customview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SiteMultiSelectionSpinnerTest {

    /**
     * The lead screens read the checked items from the callback and refuse the form while the
     * spinner still shows its title.
     */
    @Test
    public void checkedItemsComeBackInListOrderAndTheTitleReturnsWhenNoneIsChecked() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SiteMultiSelectionSpinner spinner = new SiteMultiSelectionSpinner(activity);
        ArrayList<ArrayList<String>> results = new ArrayList<>();
        // results::add records each callback's list, so results.get(n) is the nth OK.
        spinner.setItems(activity, new ArrayList<>(Arrays.asList("User", "Engineer", "Homeowner")), "Select", results::add);
        assertEquals("Select", spinner.getSelectedItem());

        // Rows are tapped in the order 2 then 0, but the callback gets User, Homeowner, which is
        // list order, not tap order.
        pick(spinner, 2, 0);
        assertEquals(Arrays.asList("User", "Homeowner"), results.get(0));
        assertEquals("User, Homeowner", spinner.getSelectedItem());

        // Tapping the same two rows again unchecks both, so the callback gets an empty list and
        // the title shows again.
        pick(spinner, 0, 2);
        assertEquals(Arrays.asList(), results.get(1));
        assertEquals("Select", spinner.getSelectedItem());
    }

    /** Opens the spinner, taps the given rows in turn, then OK. */
    private static void pick(SiteMultiSelectionSpinner spinner, int... rows) {
        spinner.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        for (int row : rows) {
            // getView builds a row view for the click, since the dialog's list may not have laid
            // out its rows.
            list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles the main looper so work posted by the OK button has run before the caller checks
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
