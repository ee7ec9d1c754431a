package callbacks;

import stellar.Inslight.liteforinstagram.stellar_splash.stellar_Home;

/** Once the ad SDK has started, Home loads its interstitial and its native ad. */
public class SdkInitListener implements eb.c_2 {

    public final stellar_Home activity;

    public SdkInitListener(stellar_Home activity) {
        this.activity = activity;
    }

    @Override
    public void a(eb.b_2 status) {
        stellar_Home.loadInterstitialAd(activity);
        activity.loadNativeAd(activity, activity.adContainer);
    }
}
