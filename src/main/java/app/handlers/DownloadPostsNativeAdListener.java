package app.handlers;

import android.os.Build;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import stellar.Inslight.liteforinstagram.activity.DownloadPosts;

/**
 * Shows a loaded native ad in the given container, replacing any earlier one.
 */
public class DownloadPostsNativeAdListener implements nb.b_2.c_2 {
    
    public final DownloadPosts activity;
    public final LinearLayout container;
    
    public DownloadPostsNativeAdListener(DownloadPosts activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }
    
    @Override
    public void a(nb.b_2 nativeAd) {
        // isDestroyed needs API 17. If the screen is going away, the new ad gets a() and is
        // dropped.
        if (Build.VERSION.SDK_INT >= 17 && (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations())) {
            nativeAd.a();
            return;
        }
        // The old stored ad gets a() before the new one is stored.
        if (DownloadPosts.getNativeAd(activity) != null) {
            DownloadPosts.getNativeAd(activity).a();
        }
        DownloadPosts.storeNativeAd(activity, nativeAd);
        NativeAdView ad = (NativeAdView) activity.getLayoutInflater().inflate(2131558428, null);
        DownloadPosts.populateNativeAd(activity, nativeAd, ad);
        container.removeAllViews();
        container.addView(ad);
    }
}
