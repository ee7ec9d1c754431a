/*
 * Native ad listener for Home that drops ads arriving once the activity is going away. Otherwise
 * it destroys Home's previous ad, keeps the new one, and shows a freshly inflated view of it in
 * place of whatever the container held.
 */
package callbacks;

import android.os.Build;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import nativeads.NativeAd;

import stellar.Inslight.liteforinstagram.stellar_splash.stellar_Home;

import stellar.Inslight.liteforinstagram.R;

/** Shows a loaded native ad in Home's container, replacing any earlier one. */
public class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {

    public final stellar_Home activity;
    public final LinearLayout container;

    public NativeAdCallback(stellar_Home activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // isDestroyed exists from API 17; an ad that reaches a closing or recreating activity is
        // destroyed without being shown.
        if (Build.VERSION.SDK_INT >= 17 && (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations())) {
            nativeAd.destroy();
            return;
        }
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
        NativeAdView ad = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        activity.populateNativeAdView(nativeAd, ad);
        // Clearing first keeps exactly one ad view in the container.
        container.removeAllViews();
        container.addView(ad);
    }
}
