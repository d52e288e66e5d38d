package hspl.com.pidilitedealer.customview;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import hspl.com.pidilitedealer.R;

/**
 * Progress dialog with the app's own content: a spinner and the message it was made with. Callers
 * clear the window background, so the content brings its own.
 */
public class CustomProgressDialog extends ProgressDialog {
    private final String message;

    public CustomProgressDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_progress_dialog);
        ((TextView) findViewById(R.id.txtProgressMessage)).setText(message);
    }
}
