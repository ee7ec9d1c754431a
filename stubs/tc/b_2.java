// Stand-in for a runtime-permission helper library (not served): asks for the permissions that
// are missing and calls the handler's a() once all are granted.
package tc;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class b_2 {

    /** Texts of the settings dialog the library may show: b its title, c its message. */
    public static class a_2 {
        public String b;
        public String c;
    }

    public static void a(Activity activity, String[] permissions, String rationale, a_2 options, tc.a_2 handler) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.a();
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 6739);
        }
    }
}
