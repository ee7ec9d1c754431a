/*
 * Show callback for Home's interstitial that always ends by requesting a new ad and opening the
 * start screen, whether the ad was dismissed or never shown.
 */
package callbacks;

import android.content.Intent;
import android.util.Log;

import stellar.Inslight.liteforinstagram.activity.stellar_StartActivity;
import stellar.Inslight.liteforinstagram.stellar_splash.stellar_Home;

import ads.AdError;
import ads.FullScreenContentCallback;

public class InterstitialShowListener extends FullScreenContentCallback {

    public final stellar_Home activity;

    /**
     * Holds the Home it was made for; all three callbacks act on that activity.
     */
    public InterstitialShowListener(stellar_Home activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // After the ad: the next one is requested and the start screen opens, as start() opens it.
        stellar_Home.loadInterstitialAd(activity);
        // The result comes back to Home's onActivityResult under request code 1020.
        activity.startActivityForResult(new Intent(activity, stellar_StartActivity.class), 1020);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Cleared once shown, so the reload above may set it again.
        activity.m_InterstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // An ad that failed to show is dropped, and the start screen opens as after the ad.
        Log.e("tag", "=====The ad failed to show.");
        activity.m_InterstitialAd = null;
        // Reusing the dismissal path also starts the reload.
        onAdDismissedFullScreenContent();
    }
}
