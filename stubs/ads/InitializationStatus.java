// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package ads;

/** The SDK's state once started. */
public class InitializationStatus {
}
