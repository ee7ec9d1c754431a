// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package ads;

import adclient.AdRequestParcel;

/** An app-open ad request; parcel is what a loader takes. */
public class AdManagerAdRequest {
    public final AdRequestParcel parcel = new AdRequestParcel();

    public AdManagerAdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
