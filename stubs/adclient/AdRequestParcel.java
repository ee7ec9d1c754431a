// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package adclient;

/** An ad request as a loader takes it. */
public class AdRequestParcel {
}
