package app.handlers;

import stellar.Inslight.liteforinstagram.activity.DownloadPosts;

/**
 * The activity argument is not stored, and onVideoEnd() does nothing.
 */
public class DownloadPostsAdCallback extends ads.VideoController.VideoLifecycleCallbacks {
    
    public DownloadPostsAdCallback(DownloadPosts activity) {
    }
    
    @Override
    public void onVideoEnd() {
    }
}
