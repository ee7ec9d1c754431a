// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package adcore;

import nativeads.NativeAd;

/** Carries the app's native ad listener to the loader. */
public class NativeAdListenerStub {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdListenerStub(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
