// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package Za;

/** Told when an ad fails to load. */
public abstract class c_2 {
    public void a(l_2 error) {
    }
}
