package hspl.com.pidilitedealer.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import hspl.com.pidilitedealer.R;

/**
 * Base of the app's screens: shows actionbar_layout as the action bar's custom view and hands its
 * views to subclasses, which set singleText as the screen title and show r1 with its back/next
 * controls where they need them. It is set up before the subclass calls setContentView.
 */
public class BaseActivity extends AppCompatActivity {
    public TextView singleText;
    public RelativeLayout r1;
    public TextView skuBackTxt, skuNxtTxt;
    public ImageButton forword_imagebutton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        // The custom view is attached once custom display is enabled, so r1 is then found through
        // the activity like the views of its layout.
        actionBar.setCustomView(LayoutInflater.from(this).inflate(R.layout.actionbar_layout, null));
        actionBar.setDisplayShowCustomEnabled(true);

        singleText = actionBar.getCustomView().findViewById(R.id.singleText);
        r1 = findViewById(R.id.reletiveLayoutOneHeading);
        skuBackTxt = actionBar.getCustomView().findViewById(R.id.skuListBckText);
        skuNxtTxt = actionBar.getCustomView().findViewById(R.id.skuListForwordText);
        forword_imagebutton = actionBar.getCustomView().findViewById(R.id.forword_imagebutton);
    }
}
