package app.handlers;

import android.os.Build;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import stellar.Inslight.liteforinstagram.activity.stellar_StartActivity;

import stellar.Inslight.liteforinstagram.R;

public class StartNativeAdListener implements nativeads.NativeAd.OnNativeAdLoadedListener {
    
    public final stellar_StartActivity activity;
    public final LinearLayout container;
    
    public StartNativeAdListener(stellar_StartActivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }
    
    @Override
    public void onNativeAdLoaded(nativeads.NativeAd nativeAd) {
        // isDestroyed needs API 17. A screen that is ending destroys the new ad and skips it.
        if (Build.VERSION.SDK_INT >= 17 && (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations())) {
            nativeAd.destroy();
            return;
        }
        // The old stored ad is destroyed before replacement, so the container shows only the latest.
        if (stellar_StartActivity.getNativeAd(activity) != null) {
            stellar_StartActivity.getNativeAd(activity).destroy();
        }
        stellar_StartActivity.setNativeAd(activity, nativeAd);
        NativeAdView ad = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        stellar_StartActivity.populateAdView(activity, nativeAd, ad);
        container.removeAllViews();
        container.addView(ad);
    }
}
