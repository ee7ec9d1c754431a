// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package adclient;

/** The callback of a loader that delivers no ads: nothing reaches it. */
public class EmptyAdCallback {
}
