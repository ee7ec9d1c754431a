// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package ads;

/** Native ad options; the stand-in's test ads need none. */
public class NativeAdOptions {

    public NativeAdOptions(NativeAdOptionsBuilder builder) {
    }

    public static class NativeAdOptionsBuilder {
    }
}
