// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package Gb;

import android.content.Context;

/** The SDK's flag store. */
public class Un {
    public static final Mn Bh = new Mn(Boolean.FALSE);

    public static void a(Context context) {
    }

    public Object a(Mn flag) {
        return flag.a();
    }
}
