package hspl.com.pidilitedealer.activities;

import android.app.Activity;
import android.widget.ExpandableListView;
import android.widget.ListView;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import hspl.com.pidilitedealer.AppHost;
import hspl.com.pidilitedealer.R;

/** Steps the request, lead, user and survey job tests share. */
public class JobSteps {

    /** Taps the drawer item at position (the enrolled dealer's menu) and builds the screen it opens. */
    public static <T extends Activity> T fromDrawer(HomePage home, int position, Class<T> type) {
        ListView drawer = home.findViewById(R.id.left_drawer);
        drawer.performItemClick(null, position, position);
        return AppHost.next(home, type);
    }

    /**
     * Waits for the list's first load, then opens each group in turn (the screens keep one open) and returns all the
     * texts the screen showed meanwhile.
     */
    public static List<String> expandedTexts(Activity screen, ExpandableListView list) throws Exception {
        AppHost.await(() -> list.getExpandableListAdapter() != null);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            list.expandGroup(i);
            ShadowLooper.idleMainLooper();
            texts.addAll(AppHost.visibleTexts(screen));
        }
        return texts;
    }
}
