/*
 * Full-screen callback for one showing of an app-open ad; dismissal and a failure to show both end
 * through the same path.
 */
package callbacks;

import android.app.Activity;
import android.util.Log;

import stellar.Inslight.liteforinstagram.stellar_splash.stellar_MyApplication;

import ads.AdError;
import ads.FullScreenContentCallback;

/** Once the app-open ad is gone (dismissed or not shown), the caller goes on and the next loads. */
public class FullScreenCallback extends FullScreenContentCallback {

    public final stellar_MyApplication.AppOpenAdManager manager;
    public final stellar_MyApplication.OnShowAdCompleteListener listener;
    public final Activity activity;

    public FullScreenCallback(stellar_MyApplication.AppOpenAdManager manager,
            stellar_MyApplication.OnShowAdCompleteListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before the listener runs, so the manager already reads as idle when the caller
        // continues.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        listener.onShowAdComplete();
        // The next load is started last, from the same activity.
        manager.loadAd(activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show reuses the dismissal path, so the listener is still called and a new ad is
        // still requested.
        onAdDismissedFullScreenContent();
    }
}
