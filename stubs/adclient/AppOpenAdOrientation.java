// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package adclient;

/** The orientation an app-open ad loads for. */
public class AppOpenAdOrientation {

    public AppOpenAdOrientation(int orientation) {
    }
}
