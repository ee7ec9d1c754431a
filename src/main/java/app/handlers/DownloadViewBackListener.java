/*
 * Back control on the download viewer. It does not finish the screen; it launches the start screen
 * through Utils.startActivity and sets a transition where the new screen enters from the left and
 * the old one leaves to the right.
 */
package app.handlers;

import android.view.View;

import stellar.Inslight.liteforinstagram.R;
import stellar.Inslight.liteforinstagram.activity.stellar_DownloadViewActivity;
import stellar.Inslight.liteforinstagram.activity.stellar_StartActivity;
import util.Utils;

public class DownloadViewBackListener implements View.OnClickListener {
    
    public final stellar_DownloadViewActivity activity;
    
    public DownloadViewBackListener(stellar_DownloadViewActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        Utils.startActivity(activity, stellar_StartActivity.class);
        // Must come after the launch it animates.
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
