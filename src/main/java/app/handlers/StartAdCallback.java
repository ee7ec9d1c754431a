package app.handlers;

import stellar.Inslight.liteforinstagram.activity.stellar_StartActivity;

/**
 * The activity argument is not stored, and onVideoEnd() does nothing.
 */
public class StartAdCallback extends ads.VideoController.VideoLifecycleCallbacks {
    
    public StartAdCallback(stellar_StartActivity activity) {
    }
    
    @Override
    public void onVideoEnd() {
    }
}
