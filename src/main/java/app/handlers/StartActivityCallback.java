package app.handlers;

import stellar.Inslight.liteforinstagram.activity.stellar_StartActivity;

public class StartActivityCallback implements eb.c_2 {
    
    public final stellar_StartActivity activity;
    
    public StartActivityCallback(stellar_StartActivity activity) {
        this.activity = activity;
    }
    
    /**
     * The status is ignored, so both ads load whatever it reports.
     */
    @Override
    public void a(eb.b_2 status) {
        stellar_StartActivity.loadInterstitial(activity);
        activity.loadNativeAd(activity, stellar_StartActivity.getAdContainer(activity));
    }
}
