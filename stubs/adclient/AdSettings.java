// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package adclient;

import adcore.AdFlags;

/** Reads the SDK's flags. */
public class AdSettings {
    public static final AdSettings instance = new AdSettings();
    public final AdFlags flags = new AdFlags();
}
