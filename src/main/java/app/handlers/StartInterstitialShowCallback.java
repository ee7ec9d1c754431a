/*
 * Handles the start screen's interstitial being shown, closed or failing to show. Showing clears
 * the stored ad so it is not offered twice. Closing loads a fresh ad and opens the screen named by
 * targetScreen, which the click listeners set before the ad appeared.
 */
package app.handlers;

import android.util.Log;

import stellar.Inslight.liteforinstagram.activity.DownloadPosts;
import stellar.Inslight.liteforinstagram.activity.stellar_StartActivity;
import stellar.Inslight.liteforinstagram.activity.stellar_colorchooseactivity;
import util.Utils;

import ads.AdError;
import ads.FullScreenContentCallback;

public class StartInterstitialShowCallback extends FullScreenContentCallback {
    
    public final stellar_StartActivity activity;
    
    public StartInterstitialShowCallback(stellar_StartActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.e("tag", "=====The ad was dismissed.");
        // Reloads first, so a new ad can be ready for the next click.
        stellar_StartActivity.loadInterstitial(activity);
        int screen = activity.targetScreen;
        // 0 opens DownloadPosts and 1 opens the colour screen; any other value opens nothing.
        if (screen == 0) {
            Utils.startActivity(activity, DownloadPosts.class);
        } else if (screen == 1) {
            Utils.startActivity(activity, stellar_colorchooseactivity.class);
        }
    }
    
    @Override
    public void onAdShowedFullScreenContent() {
        activity.interstitialAd = null;
        Log.e("tag", "=====The ad was shown.");
    }
    
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // An ad that failed to show is dropped, and the target screen opens as after a dismissal.
        Log.e("tag", "=====The ad failed to show.");
        activity.interstitialAd = null;
        onAdDismissedFullScreenContent();
    }
}
