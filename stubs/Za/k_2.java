// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package Za;

/** Told of a full-screen ad: a() dismissed, b() shown, a(error) failed to show. */
public abstract class k_2 {
    public void a() {
    }

    public void b() {
    }

    public void a(a_2 error) {
    }
}
