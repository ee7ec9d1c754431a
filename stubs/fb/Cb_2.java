// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package fb;

/** The orientation an app-open ad loads for. */
public class Cb_2 {

    public Cb_2(int orientation) {
    }
}
