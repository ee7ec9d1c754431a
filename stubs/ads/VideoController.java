// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package ads;

/** Video controls of an ad's media; the stand-in's test ads carry no video. */
public class VideoController {
    public a_2 callbacks;

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    /** Video lifecycle callbacks; a() is told when the video ends. */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
