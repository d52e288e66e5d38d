/*
 * Builds a horizontal RecyclerView and two arrow buttons in code and stacks them in this
 * FrameLayout. The list goes in first, so the buttons, added later, draw over its left and right
 * ends. Each arrow asks the shared LinearLayoutManager which items are visible, then
 * smooth-scrolls to the neighbour just outside that range.
 */
package hspl.com.pidilitedealer.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list with a previous and a next arrow over its ends; each arrow scrolls the list by
 * one item.
 */
public class RecyclerViewWithNavigationArrows extends FrameLayout {
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;

    public RecyclerViewWithNavigationArrows(Context context) {
        this(context, null);
    }

    public RecyclerViewWithNavigationArrows(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(layoutManager);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        ImageButton previous = new ImageButton(context);
        previous.setImageResource(android.R.drawable.ic_media_previous);
        // With item 0 first on screen, first-visible minus one is -1, so Math.max keeps the target
        // at 0; NO_POSITION (-1) from an empty layout is clamped to 0 the same way.
        previous.setOnClickListener(v -> recyclerView.smoothScrollToPosition(Math.max(layoutManager.findFirstVisibleItemPosition() - 1, 0)));
        addView(previous, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));

        ImageButton next = new ImageButton(context);
        next.setImageResource(android.R.drawable.ic_media_next);
        // The target is last visible plus one, e.g. items 3 to 6 on screen give 7, bringing the
        // next hidden item in from the right.
        next.setOnClickListener(v -> recyclerView.smoothScrollToPosition(layoutManager.findLastVisibleItemPosition() + 1));
        addView(next, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }
}
