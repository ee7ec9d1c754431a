package app.handlers;

import stellar.Inslight.liteforinstagram.activity.stellar_colorchooseactivity;

/**
 * The activity argument is not stored, and onVideoEnd() does nothing.
 */
public class ColorChooseAdCallback extends ads.VideoController.VideoLifecycleCallbacks {
    
    public ColorChooseAdCallback(stellar_colorchooseactivity activity) {
    }
    
    @Override
    public void onVideoEnd() {
    }
}
