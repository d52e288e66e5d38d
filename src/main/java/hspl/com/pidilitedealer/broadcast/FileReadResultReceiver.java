/*
 * Passes each result to the Receiver set last, on the thread of the Handler given at construction.
 */
package hspl.com.pidilitedealer.broadcast;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Hands FileReadService's results (sent through the "receiver" extra) to the screen that
 * started it.
 */
public class FileReadResultReceiver extends ResultReceiver {

    private Receiver mReceiver;

    public FileReadResultReceiver(Handler handler) {
        super(handler);
    }

    public void setReceiver(Receiver receiver) {
        mReceiver = receiver;
    }

    public interface Receiver {
        void onReceiveResult(int resultCode, Bundle resultData);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Results that arrive before setReceiver is called, or while it is null, are dropped.
        if (mReceiver != null) {
            mReceiver.onReceiveResult(resultCode, resultData);
        }
    }
}
