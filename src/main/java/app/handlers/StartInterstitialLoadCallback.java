/*
 * Receives the result of loading the start screen's interstitial and keeps it in the activity's
 * interstitialAd field, which the start buttons check.
 */
package app.handlers;

import android.util.Log;

import stellar.Inslight.liteforinstagram.activity.stellar_StartActivity;

import ads.LoadAdError;
import ads.AdLoadCallback;

public class StartInterstitialLoadCallback extends AdLoadCallback {
    
    public final stellar_StartActivity activity;
    
    public StartInterstitialLoadCallback(stellar_StartActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAdLoaded(Object obj) {
        // The loader hands the ad over as an Object, so it is cast before being stored.
        interstitial.InterstitialAd interstitialAd = (interstitial.InterstitialAd) obj;
        this.activity.interstitialAd = interstitialAd;
        stellar_StartActivity.showInterstitial(this.activity);
    }
    
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("tag", "=====" + error.message);
        // Cleared so that clicks open their screens directly.
        this.activity.interstitialAd = null;
    }
}
