// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package com.google.android.gms.ads.nativead;

import adclient.MediaContentImpl;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Where a native ad's media goes. */
public class MediaView extends FrameLayout {
    public MediaContentImpl mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContentImpl mediaContent) {
        // Only stores the content; the SDK's view also shows the media.
        this.mediaContent = mediaContent;
    }
}
