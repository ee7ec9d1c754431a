// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package adcore;

import adclient.AdsProvider;
import ads.FullScreenContentCallback;
import android.app.Activity;
import appopen.AppOpenAd;

/** The stand-in's test app-open ad: showing it reports shown, then dismissed, to its callback. */
public class AppOpenAdImpl extends AppOpenAd {
    public final Callbacks callbacks = new Callbacks();

    public static class Callbacks {
        public FullScreenContentCallback fullScreenContentCallback;
    }

    @Override
    public void show(Activity activity) {
        AdsProvider.showFullScreen(callbacks.fullScreenContentCallback);
    }
}
