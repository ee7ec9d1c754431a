// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package Gb;

import adclient.AdsProvider;
import android.app.Activity;

/** The stand-in's test app-open ad: showing it reports shown, then dismissed, to b.a. */
public class hl extends ab.a_2 {
    public final Callbacks b = new Callbacks();

    public static class Callbacks {
        public Za.k_2 a;
    }

    @Override
    public void a(Activity activity) {
        AdsProvider.showFullScreen(b.a);
    }
}
