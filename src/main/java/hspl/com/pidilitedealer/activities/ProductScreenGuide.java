/*
 * Full-screen, see-through dialog that shows the search guide layout over a dimmed background and
 * closes on the first touch anywhere. Only the single-argument constructor loads the layout and
 * sets up the window; the other two just pass through to Dialog.
 */
package hspl.com.pidilitedealer.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import hspl.com.pidilitedealer.R;

public class ProductScreenGuide extends Dialog implements View.OnTouchListener {

    private Context _context;

    public ProductScreenGuide(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ProductScreenGuide(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public ProductScreenGuide(Context context) {
        super(context);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        _context = context;
        this.setContentView(R.layout.search_screen_guidelines);
        // Color 0 is fully transparent, and the dim amount set next darkens the screen behind the
        // dialog to 65 percent.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().getAttributes().dimAmount = (float) 0.65;

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Any touch event dismisses the guide before the event is passed on to the normal dialog
        // handling.
        this.dismiss();

        return super.dispatchTouchEvent(event);
    }

}
