/*
 * Opens the DownloadPosts screen from the start screen, going through the interstitial when one is
 * loaded.
 */
package app.handlers;

import android.view.View;

import stellar.Inslight.liteforinstagram.activity.DownloadPosts;
import stellar.Inslight.liteforinstagram.activity.stellar_StartActivity;
import util.Utils;

public class StartDownloadPostsListener implements View.OnClickListener {
    
    public final stellar_StartActivity activity;
    
    public StartDownloadPostsListener(stellar_StartActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // 0 tells StartInterstitialShowCallback to open DownloadPosts once the ad is closed or
        // fails to show.
        this.activity.targetScreen = 0;
        // If no interstitial is loaded, or it was already shown and cleared, the screen opens
        // directly.
        if (this.activity.interstitialAd == null) {
            Utils.startActivity(this.activity, DownloadPosts.class);
            return;
        }
        interstitial.InterstitialAd interstitialAd = this.activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.a(this.activity);
        } else {
            Utils.startActivity(this.activity, DownloadPosts.class);
        }
    }
}
