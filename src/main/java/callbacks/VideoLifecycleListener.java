/*
 * Video lifecycle callbacks for Home's native ad; only onVideoEnd is overridden, and every other
 * event keeps the base class behaviour.
 */
package callbacks;

import ads.VideoController;

import stellar.Inslight.liteforinstagram.stellar_splash.stellar_Home;

/** Home's native ad video callbacks: nothing to do when a video ends. */
public class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {

    public VideoLifecycleListener(stellar_Home activity) {
    }

    @Override
    public void onVideoEnd() {
    }
}
