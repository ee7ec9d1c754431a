/*
 * Launches the app under Robolectric the way a launcher would and prints what it ends up showing.
 * start takes the application, runs the androidx.startup provider, resolves the launcher activity
 * from the package manager's launch intent and sets it up. Six seconds of main-looper time let the
 * splash hand off, and the intent it started is built into the next activity. print then walks
 * that activity's content view depth first.
 */
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Starts the app in its host, Robolectric, as a device would: the application, then the
 * manifest's launcher activity; the splash runs out and what the Home screen shows is printed.
 * Run with: mvn -q test -Dtest=AppStart (it is not one of the tests).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Creating this provider runs the androidx.startup initializers, which a real process
        // start would run before any activity is created.
        Robolectric.setupContentProvider(InitializationProvider.class);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Launcher: " + launcher.getName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Advances the main looper's clock by six seconds so delayed posts, such as the splash's
        // hand-off, run; the intent they fire is then waiting in getNextStartedActivity.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(app).getNextStartedActivity();
        System.out.println("Splash finished: " + splash.isFinishing() + ", opened " + next.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(getMainLooper()).idle();
        System.out.println("Home screen shows:");
        print(home.findViewById(android.R.id.content), "  ");
    }

    static void print(View view, String indent) {
        // Hidden and gone views are skipped together with their whole subtree, so only what is on
        // screen is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only IDs whose top byte is 0x7f, the app's own resources, are looked up by entry name;
        // framework and generated IDs print with no name.
        String id = view.getId() >>> 24 == 0x7f ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
