// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package fb;

import android.os.RemoteException;

/** An app-open ad loader: b(request) fills it and tells its listener. */
public class I_2 {
    public Gb.gl listener;

    public void a(Cb_2 orientation) throws RemoteException {
    }

    public void a(Gb.gl listener) throws RemoteException {
        this.listener = listener;
    }

    public void b(Ga_2 request) throws RemoteException {
        if (listener != null) {
            listener.a();
        }
    }
}
