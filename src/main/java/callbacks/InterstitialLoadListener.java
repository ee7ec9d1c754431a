package callbacks;

import android.util.Log;

import interstitial.InterstitialAd;

import stellar.Inslight.liteforinstagram.stellar_splash.stellar_Home;

public class InterstitialLoadListener extends jb.b_2 {

    public final stellar_Home activity;

    public InterstitialLoadListener(stellar_Home activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object ad) {
        // Stored before the callback is attached, which reads it.
        activity.m_InterstitialAd = (InterstitialAd) ad;
        stellar_Home.setInterstitialCallback(activity);
    }

    @Override
    public void a(Za.l_2 error) {
        Log.e("tag", "=====" + error.b);
        // Without an ad, start opens the start screen directly.
        activity.m_InterstitialAd = null;
    }
}
