/*
 * Shows the home screen guidelines as a full-screen dialog with no title bar, a transparent
 * background over a 0.65 dimmed window, that closes on the first touch anywhere. Only the
 * one-argument constructor sets the layout, window and label; the other two constructors only call
 * the Dialog constructors.
 */
package hspl.com.pidilitedealer.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.database.DatabaseHandler;

public class HomeScreenGuide extends Dialog implements View.OnTouchListener {

    private Context _context;
    DatabaseHandler dbHandler;

    public HomeScreenGuide(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        _context = context;
        setContentView(R.layout.home_screen_guidlines);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getAttributes().dimAmount = 0.65f;
        dbHandler = new DatabaseHandler(context);
        TextView txtViewNotifications1 = (TextView) findViewById(R.id.txtViewNotifications1);
        // When the division code stored in the database is anything other than 10, the first
        // notifications label is replaced with the in-bill discounts text.
        if (dbHandler.checkDivisionCode() != 10) {
            txtViewNotifications1.setText("In Bill discounts");
        }
        // Width and height are set to MATCH_PARENT after setContentView so the guideline overlay
        // covers the whole screen.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    public HomeScreenGuide(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected HomeScreenGuide(Context context, boolean cancelable,
                              DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.e("DEALER:===","Dialog Dissmissed");
        // Any touch event, usually the first ACTION_DOWN, closes the dialog; the event is still
        // passed to super afterwards.
        dismiss();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false so a view using this listener does not consume the touch.
        return false;
    }
}
