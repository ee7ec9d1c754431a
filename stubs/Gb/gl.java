// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package Gb;

import adclient.AdsProvider;

/** Hands a filled app-open ad to the app's load callback. */
public class gl {
    public final jb.b_2 loadCallback;
    public final String adUnitId;

    public gl(jb.b_2 loadCallback, String adUnitId) {
        this.loadCallback = loadCallback;
        this.adUnitId = adUnitId;
    }

    public void a() {
        hl ad = new hl();
        AdsProvider.post(() -> loadCallback.a(ad));
    }
}
