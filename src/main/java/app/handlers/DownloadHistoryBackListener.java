/*
 * Back button for the download history list. It calls the screen's static goBack, then sets a
 * slide transition where the new screen enters from the left and the old one leaves to the right.
 */
package app.handlers;

import android.view.View;

import stellar.Inslight.liteforinstagram.R;
import stellar.Inslight.liteforinstagram.activity.stellar_Download_history;

public class DownloadHistoryBackListener implements View.OnClickListener {
    
    public final stellar_Download_history activity;
    
    public DownloadHistoryBackListener(stellar_Download_history activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        stellar_Download_history.goBack(activity);
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
