/*
 * Static helper that starts an activity of the given class from another activity.
 */
package util;

import android.app.Activity;
import android.content.Intent;

public class Utils {

    public static void startActivity(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
    }
}
