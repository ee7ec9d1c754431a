/*
 * Sends the download screen back to the start screen by launching stellar_StartActivity through
 * Utils.startActivity. The clicked view is not used.
 */
package app.handlers;

import android.view.View;

import stellar.Inslight.liteforinstagram.activity.stellar_Download_Activity;
import stellar.Inslight.liteforinstagram.activity.stellar_StartActivity;
import util.Utils;

public class DownloadActivityHomeListener implements View.OnClickListener {
    
    /**
     * Activity used as the launch context.
     */
    public final stellar_Download_Activity activity;
    
    public DownloadActivityHomeListener(stellar_Download_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        Utils.startActivity(activity, stellar_StartActivity.class);
    }
}
