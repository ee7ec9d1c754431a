// Stand-in for a runtime-permission helper library (not served): asks for the permissions that
// are missing and calls the handler's onGranted() once all are granted.
package permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Permissions {

    /** Texts of the settings dialog the library may show. */
    public static class Options {
        public String settingsDialogTitle;
        public String settingsDialogMessage;
    }

    public static void check(Activity activity, String[] permissions, String rationale, Options options, PermissionHandler handler) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
        } else {
            // Rationale and options go unused and no later grant calls onGranted, unlike the
            // library, which does both.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 6739);
        }
    }
}
