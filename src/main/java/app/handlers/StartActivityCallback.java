/*
 * Runs when the ad library reports that initialization is done. It starts loading the start
 * screen's interstitial, then loads a native ad into the container returned by getAdContainer.
 */
package app.handlers;

import stellar.Inslight.liteforinstagram.activity.stellar_StartActivity;

import ads.InitializationStatus;
import ads.OnInitializationCompleteListener;

public class StartActivityCallback implements OnInitializationCompleteListener {
    
    public final stellar_StartActivity activity;
    
    public StartActivityCallback(stellar_StartActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        stellar_StartActivity.loadInterstitial(activity);
        activity.loadNativeAd(activity, stellar_StartActivity.getAdContainer(activity));
    }
}
