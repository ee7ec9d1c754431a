// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package adclient;

import ads.AdRequest;

/** The loader used when none could be built: it delivers no ads. */
public class FallbackAdLoader extends AdLoaderProxy {
    public final EmptyAdCallback callback;

    public FallbackAdLoader(EmptyAdCallback callback) {
        super(null);
        this.callback = callback;
    }

    @Override
    public void load(AdRequest request) {
    }
}
