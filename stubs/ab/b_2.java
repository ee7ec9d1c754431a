// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package ab;

import android.content.Context;

/** Loads an app-open ad off the main thread. */
public class b_2 implements Runnable {
    public final String adUnitId;
    public final jb.b_2 loadCallback;

    public b_2(Context context, String adUnitId, _a.a_2 request, int orientation, jb.b_2 loadCallback) {
        this.adUnitId = adUnitId;
        this.loadCallback = loadCallback;
    }

    @Override
    public void run() {
        new Gb.gl(loadCallback, adUnitId).a();
    }
}
