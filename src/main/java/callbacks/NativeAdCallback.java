package callbacks;

import android.os.Build;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import nativeads.NativeAd;

import stellar.Inslight.liteforinstagram.stellar_splash.stellar_Home;

/** Shows a loaded native ad in Home's container, replacing any earlier one. */
public class NativeAdCallback implements NativeAd.c_2 {

    public final stellar_Home activity;
    public final LinearLayout container;

    public NativeAdCallback(stellar_Home activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void a(NativeAd nativeAd) {
        if (Build.VERSION.SDK_INT >= 17 && (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations())) {
            nativeAd.destroy();
            return;
        }
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
        NativeAdView ad = (NativeAdView) activity.getLayoutInflater().inflate(2131558428, null);
        activity.populateNativeAdView(nativeAd, ad);
        container.removeAllViews();
        container.addView(ad);
    }
}
