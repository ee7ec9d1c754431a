// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package Gb;

/** The SDK's flags: d turns on background loading of app-open ads (off). */
public class Fo {
    public static final Mn d = new Mn(Boolean.FALSE);
}
