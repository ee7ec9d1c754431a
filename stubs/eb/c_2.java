// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package eb;

/** Told when the SDK has started. */
public interface c_2 {
    void a(b_2 status);
}
