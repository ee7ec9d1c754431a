// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package fb;

/** An ad's size; b() is the app-open size. */
public class wb_2 {

    public static wb_2 b() {
        return new wb_2();
    }
}
