package app.handlers;

import android.os.Build;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import stellar.Inslight.liteforinstagram.activity.DownloadPosts;

import stellar.Inslight.liteforinstagram.R;

/**
 * Shows a loaded native ad in the given container, replacing any earlier one.
 */
public class DownloadPostsNativeAdListener implements nativeads.NativeAd.OnNativeAdLoadedListener {
    
    public final DownloadPosts activity;
    public final LinearLayout container;
    
    public DownloadPostsNativeAdListener(DownloadPosts activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }
    
    @Override
    public void onNativeAdLoaded(nativeads.NativeAd nativeAd) {
        // isDestroyed needs API 17. If the screen is going away, the new ad is destroyed and
        // dropped.
        if (Build.VERSION.SDK_INT >= 17 && (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations())) {
            nativeAd.destroy();
            return;
        }
        // The old stored ad is destroyed before the new one is stored.
        if (DownloadPosts.getNativeAd(activity) != null) {
            DownloadPosts.getNativeAd(activity).destroy();
        }
        DownloadPosts.setNativeAd(activity, nativeAd);
        NativeAdView ad = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        DownloadPosts.showNativeAd(activity, nativeAd, ad);
        container.removeAllViews();
        container.addView(ad);
    }
}
