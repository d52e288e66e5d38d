/*
 * Sends each click to onSingleClick or onDoubleClick, depending on whether it came within one
 * second of the previous click.
 */
package hspl.com.pidilitedealer.utils;

import android.view.View;

public abstract class DoubleClickListener implements View.OnClickListener{

    private static final long DOUBLE_CLICK_TIME_DELTA = 1000;//milliseconds

    long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long clickTime = System.currentTimeMillis();
        if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA){
            onDoubleClick(v);
        } else{
            onSingleClick(v);
        }
        // Updated on every click, so a third rapid click also counts as a double click.
        lastClickTime = clickTime;
    }

    public abstract void onSingleClick(View v);

    public abstract void onDoubleClick(View v);
}
