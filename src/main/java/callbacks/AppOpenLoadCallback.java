/*
 * Load callback for app-open ads that writes its result straight into the shared AppOpenAdManager
 * fields; either outcome clears the loading flag.
 */
package callbacks;

import android.util.Log;

import java.util.Date;

import stellar.Inslight.liteforinstagram.stellar_splash.stellar_MyApplication;

import ads.LoadAdError;
import ads.AdLoadCallback;
import appopen.AppOpenAd;

/** Keeps a loaded app-open ad with the time it loaded. */
public class AppOpenLoadCallback extends AdLoadCallback {

    public final stellar_MyApplication.AppOpenAdManager manager;

    public AppOpenLoadCallback(stellar_MyApplication.AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The cast throws ClassCastException if the SDK hands over anything but an AppOpenAd.
        manager.appOpenAd = (AppOpenAd) ad;
        manager.isLoadingAd = false;
        // Milliseconds since the epoch, as Date.getTime returns them.
        manager.loadTime = new Date().getTime();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error.message);
        manager.isLoadingAd = false;
    }
}
