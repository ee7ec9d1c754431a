// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package adcore;

import adclient.NativeAdOptionsWrapper;

/** Native ad options as the loader takes them; the stand-in's test ads need none. */
public class NativeAdOptionsParcel {

    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean shouldRequestMultipleImages, int adChoicesPlacement, NativeAdOptionsWrapper videoOptions,
            boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
