package app.handlers;

import stellar.Inslight.liteforinstagram.activity.DownloadPosts;

/**
 * The activity argument is not stored, and a() does nothing.
 */
public class DownloadPostsAdCallback extends ads.VideoController.a_2 {
    
    public DownloadPostsAdCallback(DownloadPosts activity) {
    }
    
    @Override
    public void a() {
    }
}
