// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package appopen;

import adcore.AppOpenAdLoadListener;
import ads.AdLoadCallback;
import ads.AdManagerAdRequest;
import android.content.Context;

/** Loads an app-open ad off the main thread. */
public class AppOpenAdLoadTask implements Runnable {
    public final String adUnitId;
    public final AdLoadCallback loadCallback;

    public AppOpenAdLoadTask(Context context, String adUnitId, AdManagerAdRequest request, int orientation, AdLoadCallback loadCallback) {
        this.adUnitId = adUnitId;
        this.loadCallback = loadCallback;
    }

    @Override
    public void run() {
        new AppOpenAdLoadListener(loadCallback, adUnitId).onAdLoaded();
    }
}
