// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package adclient;

import ads.VideoController;

/** An ad's media. */
public class MediaContentImpl {
    public final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }
}
