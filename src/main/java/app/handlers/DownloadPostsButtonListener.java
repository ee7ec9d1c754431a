/*
 * Click handler that calls DownloadPosts.requestAds for the stored activity. The view argument is
 * ignored.
 */
package app.handlers;

import android.view.View;

import stellar.Inslight.liteforinstagram.activity.DownloadPosts;

public class DownloadPostsButtonListener implements View.OnClickListener {
    
    public final DownloadPosts activity;
    
    public DownloadPostsButtonListener(DownloadPosts activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        DownloadPosts.requestAds(activity);
    }
}
