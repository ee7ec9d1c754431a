// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package adcore;

import android.content.Context;

/** The SDK's flag store. */
public class AdFlags {
    public static final AdFlag APP_OPEN_BACKGROUND_LOAD = new AdFlag(Boolean.FALSE);

    public static void initialize(Context context) {
    }

    public Object read(AdFlag flag) {
        return flag.get();
    }
}
