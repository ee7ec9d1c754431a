// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package adcore;

/** The SDK's flags: BACKGROUND_LOADING turns on background loading of app-open ads (off). */
public class AdFeatureFlags {
    public static final AdFlag BACKGROUND_LOADING = new AdFlag(Boolean.FALSE);
}
