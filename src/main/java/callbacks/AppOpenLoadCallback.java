package callbacks;

import android.util.Log;

import java.util.Date;

import stellar.Inslight.liteforinstagram.stellar_splash.stellar_MyApplication;

/** Keeps a loaded app-open ad with the time it loaded. */
public class AppOpenLoadCallback extends jb.b_2 {

    public final stellar_MyApplication.AppOpenAdManager manager;

    public AppOpenLoadCallback(stellar_MyApplication.AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(Object ad) {
        manager.appOpenAd = (ab.a_2) ad;
        manager.isLoadingAd = false;
        manager.loadTime = new Date().getTime();
    }

    @Override
    public void a(Za.l_2 error) {
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error.b);
        manager.isLoadingAd = false;
    }
}
