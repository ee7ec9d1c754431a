// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package adclient;

/** Carries the app's ad listener to the loader; the stand-in's loads never fail. */
public class AdListenerWrapper {
    public final Za.c_2 listener;

    public AdListenerWrapper(Za.c_2 listener) {
        this.listener = listener;
    }
}
