// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package adcore;

import adclient.MediaContentImpl;
import android.graphics.drawable.Drawable;
import nativeads.NativeAd;

/** The stand-in's test native ad: the ad unit id as headline, no other asset. */
public class NativeAdImpl extends NativeAd {
    public final String headline;
    public Icon icon;
    public final MediaContentImpl mediaContent = new MediaContentImpl();
    public boolean destroyed;

    public NativeAdImpl(String headline) {
        this.headline = headline;
    }

    public static class Icon {
        public Drawable drawable;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getCallToAction() {
        return null;
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public MediaContentImpl getMediaContent() {
        return mediaContent;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}
