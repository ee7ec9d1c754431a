/*
 * Forwards a click to DownloadPosts.onDownloadClick for the stored activity. The clicked view
 * itself is not used.
 */
package app.handlers;

import android.view.View;

import stellar.Inslight.liteforinstagram.activity.DownloadPosts;

public class DownloadPostsActionListener implements View.OnClickListener {
    
    public final DownloadPosts activity;
    
    public DownloadPostsActionListener(DownloadPosts activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        DownloadPosts.onDownloadClick(activity);
    }
}
