// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package adcore;

/** One of the SDK's flags. */
public class AdFlag {
    public final Object value;

    public AdFlag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
