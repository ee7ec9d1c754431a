// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package adclient;

import adcore.AdRequestConfig;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The SDK's entry: starts it and makes its loaders. Callbacks arrive on the main looper. */
public class AdsProvider {
    public static final AdsProvider instance = new AdsProvider();
    public final Factory factory = new Factory();

    public static class Factory {

        public AdLoaderProxy createAdLoader(Context context, String adUnitId, AdRequestConfig config) {
            return new AdLoaderProxy(adUnitId);
        }

        /** An app-open ad loader. */
        public fb.I_2 a(Context context, fb.wb_2 adSize, String adUnitId, AdRequestConfig config) {
            return new fb.I_2();
        }
    }

    public static void initialize(Context context, eb.c_2 listener) {
        post(() -> listener.a(new eb.b_2()));
    }

    /** A full-screen ad "shows" by reporting shown, then dismissed. */
    public static void showFullScreen(Za.k_2 callback) {
        post(() -> {
            if (callback != null) {
                callback.b();
                callback.a();
            }
        });
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
