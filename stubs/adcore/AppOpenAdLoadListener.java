// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package adcore;

import adclient.AdsProvider;
import ads.AdLoadCallback;

/** Hands a filled app-open ad to the app's load callback. */
public class AppOpenAdLoadListener {
    public final AdLoadCallback loadCallback;
    public final String adUnitId;

    public AppOpenAdLoadListener(AdLoadCallback loadCallback, String adUnitId) {
        this.loadCallback = loadCallback;
        this.adUnitId = adUnitId;
    }

    public void onAdLoaded() {
        AppOpenAdImpl ad = new AppOpenAdImpl();
        AdsProvider.post(() -> loadCallback.onAdLoaded(ad));
    }
}
