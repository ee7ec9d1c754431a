// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package ab;

import android.app.Activity;

/** An app-open ad; a(activity) shows it. */
public abstract class a_2 {
    public abstract void a(Activity activity);
}
