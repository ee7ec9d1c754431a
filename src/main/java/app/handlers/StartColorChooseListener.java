/*
 * Opens the colour-choosing screen from the start screen, going through the interstitial when one
 * is loaded.
 */
package app.handlers;

import android.view.View;

import stellar.Inslight.liteforinstagram.activity.stellar_StartActivity;
import stellar.Inslight.liteforinstagram.activity.stellar_colorchooseactivity;
import util.Utils;

public class StartColorChooseListener implements View.OnClickListener {
    
    public final stellar_StartActivity activity;
    
    public StartColorChooseListener(stellar_StartActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // Set first because StartInterstitialShowCallback reads targetScreen when the ad closes; 1
        // selects the colour-choosing screen.
        this.activity.targetScreen = 1;
        // With no interstitial loaded, the screen opens at once.
        if (this.activity.interstitialAd == null) {
            Utils.startActivity(this.activity, stellar_colorchooseactivity.class);
            return;
        }
        interstitial.InterstitialAd interstitialAd = this.activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.a(this.activity);
        } else {
            Utils.startActivity(this.activity, stellar_colorchooseactivity.class);
        }
    }
}
