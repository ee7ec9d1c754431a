// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package interstitial;

import adclient.AdsProvider;
import ads.AdRequest;
import android.app.Activity;
import android.content.Context;

/** A full-screen ad. Every load fills; showing it reports shown, then dismissed. */
public class InterstitialAd {
    public Za.k_2 fullScreenCallback;

    public static void load(Context context, String adUnitId, AdRequest request, jb.b_2 loadCallback) {
        InterstitialAd ad = new InterstitialAd();
        AdsProvider.post(() -> loadCallback.a(ad));
    }

    public void setFullScreenCallback(Za.k_2 callback) {
        this.fullScreenCallback = callback;
    }

    /** Shows the ad over the activity. */
    public void a(Activity activity) {
        AdsProvider.showFullScreen(fullScreenCallback);
    }
}
