/*
 * Paints a light grey line along the bottom edge of every attached child of a RecyclerView,
 * spanning the list's width inside its horizontal padding.
 */
package hspl.com.pidilitedealer.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a thin grey line under each row of a vertical list.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final float height;

    public SimpleDividerItemDecoration(Context context) {
        paint.setColor(Color.LTGRAY);
        // One dp in pixels, so the line is 1 px at density 1 and 3 px at density 3.
        height = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Adding translationY keeps the line on rows that are animating, and the rectangle
            // lies inside each row's last pixels.
            float bottom = child.getBottom() + child.getTranslationY();
            canvas.drawRect(left, bottom - height, right, bottom, paint);
        }
    }
}
