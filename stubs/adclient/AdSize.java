// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package adclient;

/** An ad's size. */
public class AdSize {

    public static AdSize appOpen() {
        return new AdSize();
    }
}
