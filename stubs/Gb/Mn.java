// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package Gb;

/** One of the SDK's flags. */
public class Mn {
    public final Object value;

    public Mn(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
