// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package adclient;

import ads.NativeAdOptions;

/** Native ad options as the loader takes them; the stand-in's test ads need none. */
public class NativeAdOptionsWrapper {

    public NativeAdOptionsWrapper(NativeAdOptions options) {
    }
}
