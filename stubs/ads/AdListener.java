// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package ads;

/** Told when an ad fails to load. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
