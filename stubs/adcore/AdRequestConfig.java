// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package adcore;

/** Mediation adapters a loader may use; the stand-in has none. */
public class AdRequestConfig {
}
