package app.handlers;

import android.util.Log;

import stellar.Inslight.liteforinstagram.activity.stellar_StartActivity;

public class StartInterstitialLoadCallback extends jb.b_2 {
    
    public final stellar_StartActivity activity;
    
    public StartInterstitialLoadCallback(stellar_StartActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a(Object obj) {
        interstitial.InterstitialAd interstitialAd = (interstitial.InterstitialAd) obj;
        // The ad is stored before notifying, so click handlers can see it.
        this.activity.interstitialAd = interstitialAd;
        stellar_StartActivity.showInterstitial(this.activity);
    }
    
    @Override
    public void a(Za.l_2 error) {
        Log.e("tag", "=====" + error.b);
        // A failed load clears the field, so clicks navigate directly.
        this.activity.interstitialAd = null;
    }
}
