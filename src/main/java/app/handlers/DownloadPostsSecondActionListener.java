/*
 * Forwards a click to DownloadPosts.openInstagram for the stored activity, whichever view was
 * clicked.
 */
package app.handlers;

import android.view.View;

import stellar.Inslight.liteforinstagram.activity.DownloadPosts;

public class DownloadPostsSecondActionListener implements View.OnClickListener {
    
    public final DownloadPosts activity;
    
    public DownloadPostsSecondActionListener(DownloadPosts activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        DownloadPosts.openInstagram(activity);
    }
}
