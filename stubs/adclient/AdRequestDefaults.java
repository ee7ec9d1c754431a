// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package adclient;

import android.content.Context;

/** Turns a request into what a loader takes. */
public class AdRequestDefaults {
    public static final AdRequestDefaults instance = new AdRequestDefaults();

    public AdRequestParcel convert(Context context, AdRequestParcel request) {
        return request;
    }
}
