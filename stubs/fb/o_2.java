// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package fb;

/** Reads the SDK's flags through d. */
public class o_2 {
    public static final o_2 a = new o_2();
    public final Gb.Un d = new Gb.Un();
}
