/*
 * Receives a loaded native ad for the colour-choosing screen and shows it in the given container.
 * A new ad is dropped if the activity is ending. Otherwise the stored ad is destroyed, the new one
 * is stored and bound to a freshly inflated view, and that view replaces the container's children.
 */
package app.handlers;

import android.os.Build;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import stellar.Inslight.liteforinstagram.activity.stellar_colorchooseactivity;

import stellar.Inslight.liteforinstagram.R;

public class ColorChooseNativeAdListener implements nativeads.NativeAd.OnNativeAdLoadedListener {
    
    public final stellar_colorchooseactivity activity;
    public final LinearLayout container;
    
    public ColorChooseNativeAdListener(stellar_colorchooseactivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }
    
    @Override
    public void onNativeAdLoaded(nativeads.NativeAd nativeAd) {
        // isDestroyed needs API 17. If the screen is going away, the new ad is destroyed and
        // it is never shown.
        if (Build.VERSION.SDK_INT >= 17 && (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations())) {
            nativeAd.destroy();
            return;
        }
        // The previously stored ad is destroyed before it is replaced.
        if (stellar_colorchooseactivity.getNativeAd(activity) != null) {
            stellar_colorchooseactivity.getNativeAd(activity).destroy();
        }
        stellar_colorchooseactivity.storeNativeAd(activity, nativeAd);
        // Inflated with a null parent, so the view is not attached until the addView below.
        NativeAdView ad = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        stellar_colorchooseactivity.populateNativeAd(activity, nativeAd, ad);
        // Clearing first keeps a single ad view in the container across reloads.
        container.removeAllViews();
        container.addView(ad);
    }
}
