/*
 * Load callback for Home's interstitial ad: a loaded ad is stored on the activity and given its
 * show callback, while a failure leaves the field empty.
 */
package callbacks;

import android.util.Log;

import interstitial.InterstitialAd;

import stellar.Inslight.liteforinstagram.stellar_splash.stellar_Home;

import ads.LoadAdError;
import ads.AdLoadCallback;

public class InterstitialLoadListener extends AdLoadCallback {

    public final stellar_Home activity;

    public InterstitialLoadListener(stellar_Home activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Object ad) {
        // Stored before the callback is attached, which reads it.
        activity.m_InterstitialAd = (InterstitialAd) ad;
        stellar_Home.setInterstitialCallback(activity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Only the SDK message is logged; the error's domain and code are not.
        Log.e("tag", "=====" + error.message);
        // Without an ad, start opens the start screen directly.
        activity.m_InterstitialAd = null;
    }
}
