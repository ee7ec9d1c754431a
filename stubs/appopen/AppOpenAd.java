// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package appopen;

import android.app.Activity;

/** An app-open ad. */
public abstract class AppOpenAd {
    public abstract void show(Activity activity);
}
