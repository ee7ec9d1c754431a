// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package adclient;

import adcore.AppOpenAdLoadListener;
import android.os.RemoteException;

/** An app-open ad loader: loadAd(request) fills it and tells its listener. */
public class AppOpenAdLoaderProxy {
    public AppOpenAdLoadListener listener;

    public void setOrientation(AppOpenAdOrientation orientation) throws RemoteException {
    }

    public void setLoadListener(AppOpenAdLoadListener listener) throws RemoteException {
        this.listener = listener;
    }

    public void loadAd(AdRequestParcel request) throws RemoteException {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}
