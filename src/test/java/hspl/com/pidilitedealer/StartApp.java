package hspl.com.pidilitedealer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hspl.com.pidilitedealer.activities.LoginActivity;

/**
 * Starts the app with Robolectric as its host, the way the launcher does on a phone: the backend replacement (or the
 * server that -Ddealer.server names), then the manifest's launcher activity, LoginActivity; prints what the screen
 * shows. Run by the README's start command; not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        System.out.println("Server: " + System.getProperty("dealer.server"));
        System.out.println("Screen: " + login.getClass().getSimpleName());
        for (String text : AppHost.visibleTexts(login)) {
            System.out.println("  " + text);
        }
    }
}
