package hspl.com.pidilitedealer.core;

import android.app.Application;

/**
 * The app's Application: hands its context to AppDetails before any activity or service starts.
 */
public class PidiliteGenie extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppDetails.setContext(getApplicationContext());
    }
}
