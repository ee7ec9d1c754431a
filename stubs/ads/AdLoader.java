// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package ads;

import adclient.AdLoaderProxy;
import adclient.AdRequestDefaults;
import android.content.Context;

/** Hands each request to the loader it was built with. */
public class AdLoader {
    public final AdLoaderProxy loader;

    public AdLoader(Context context, AdLoaderProxy loader, AdRequestDefaults defaults) {
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        loader.load(request);
    }
}
