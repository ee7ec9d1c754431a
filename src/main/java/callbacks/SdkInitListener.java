/*
 * Initialization listener for Home: once the ad SDK is ready, it requests Home's interstitial
 * first and then its native ad.
 */
package callbacks;

import stellar.Inslight.liteforinstagram.stellar_splash.stellar_Home;

import ads.InitializationStatus;
import ads.OnInitializationCompleteListener;

/** Once the ad SDK has started, Home loads its interstitial and its native ad. */
public class SdkInitListener implements OnInitializationCompleteListener {

    public final stellar_Home activity;

    public SdkInitListener(stellar_Home activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        stellar_Home.loadInterstitialAd(activity);
        // The container is read when the callback runs, not when the listener is made.
        activity.loadNativeAd(activity, activity.adContainer);
    }
}
