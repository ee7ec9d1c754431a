// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package interstitial;

import adclient.AdsProvider;
import ads.AdRequest;
import ads.FullScreenContentCallback;
import ads.AdLoadCallback;
import android.app.Activity;
import android.content.Context;

/** A full-screen ad. Every load fills; showing it reports shown, then dismissed. */
public class InterstitialAd {
    public FullScreenContentCallback fullScreenCallback;

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        // adUnitId and request are ignored; the SDK uses them to fetch an ad.
        InterstitialAd ad = new InterstitialAd();
        AdsProvider.post(() -> loadCallback.onAdLoaded(ad));
    }

    public void setFullScreenCallback(FullScreenContentCallback callback) {
        this.fullScreenCallback = callback;
    }

    /** Shows the ad over the activity. */
    public void a(Activity activity) {
        AdsProvider.showFullScreen(fullScreenCallback);
    }
}
