// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package adclient;

import adcore.AdRequestConfig;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.FullScreenContentCallback;
import ads.InitializationStatus;
import ads.OnInitializationCompleteListener;

/** The SDK's entry: starts it and makes its loaders. Callbacks arrive on the main looper. */
public class AdsProvider {
    public static final AdsProvider instance = new AdsProvider();
    public final Factory factory = new Factory();

    public static class Factory {

        public AdLoaderProxy createAdLoader(Context context, String adUnitId, AdRequestConfig config) {
            return new AdLoaderProxy(adUnitId);
        }

        /** An app-open ad loader. */
        public AppOpenAdLoaderProxy createAppOpenAdLoader(Context context, AdSize adSize, String adUnitId, AdRequestConfig config) {
            return new AppOpenAdLoaderProxy();
        }
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /** A full-screen ad "shows" by reporting shown, then dismissed. */
    public static void showFullScreen(FullScreenContentCallback callback) {
        post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
