/*
 * Initialization listener that the application hands to the ad SDK; its callback does nothing.
 */
package callbacks;

import stellar.Inslight.liteforinstagram.stellar_splash.stellar_MyApplication;

import ads.InitializationStatus;
import ads.OnInitializationCompleteListener;

/** Nothing to do once the ad SDK has started: the app-open ad manager is made after it. */
public class AppInitListener implements OnInitializationCompleteListener {

    public AppInitListener(stellar_MyApplication application) {
    }

    /**
     * The status is never read, so a ready adapter and a failed one lead to the same no-op.
     */
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
