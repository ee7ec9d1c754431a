// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package adclient;

import adcore.NativeAdImpl;
import adcore.NativeAdListenerStub;
import adcore.NativeAdOptionsParcel;
import ads.AdRequest;
import android.os.RemoteException;

/** Builds a native ad loader for one ad unit; each request fills with a test ad made from it. */
public class AdLoaderProxy {
    public final String adUnitId;
    public NativeAdListenerStub nativeAdListener;
    public NativeAdOptionsParcel nativeAdOptions;
    public AdListenerWrapper adListener;

    public AdLoaderProxy(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(NativeAdListenerStub listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
        this.nativeAdOptions = options;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        this.adListener = listener;
    }

    public AdLoaderProxy build() throws RemoteException {
        return this;
    }

    public void load(AdRequest request) {
        if (nativeAdListener != null) {
            NativeAdImpl ad = new NativeAdImpl(adUnitId);
            AdsProvider.post(() -> nativeAdListener.listener.onNativeAdLoaded(ad));
        }
    }
}
