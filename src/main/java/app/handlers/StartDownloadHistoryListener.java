/*
 * Opens the download history screen straight from the start screen. Unlike the posts and colour
 * buttons, it sets no targetScreen and never goes through an interstitial.
 */
package app.handlers;

import android.view.View;

import stellar.Inslight.liteforinstagram.activity.stellar_Download_history;
import stellar.Inslight.liteforinstagram.activity.stellar_StartActivity;
import util.Utils;

public class StartDownloadHistoryListener implements View.OnClickListener {
    
    public final stellar_StartActivity activity;
    
    public StartDownloadHistoryListener(stellar_StartActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        Utils.startActivity(this.activity, stellar_Download_history.class);
    }
}
