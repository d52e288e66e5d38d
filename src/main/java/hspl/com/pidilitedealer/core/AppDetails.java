package hspl.com.pidilitedealer.core;

import android.content.Context;

/**
 * Holds the application context for code that has none of its own (AppSettingsCore reads the
 * preferences through it). PidiliteGenie sets it before any component runs.
 */
public class AppDetails {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }
}
