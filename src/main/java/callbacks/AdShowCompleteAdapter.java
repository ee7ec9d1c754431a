/*
 * Completion listener for the app-open ad manager; onShowAdComplete is empty, so a finished
 * app-open ad leads to no further step here.
 */
package callbacks;

import stellar.Inslight.liteforinstagram.stellar_splash.stellar_MyApplication;

/** Nothing waits on an app-open ad shown when the app comes to the foreground. */
public class AdShowCompleteAdapter implements stellar_MyApplication.OnShowAdCompleteListener {

    public AdShowCompleteAdapter(stellar_MyApplication.AppOpenAdManager manager) {
    }

    @Override
    public void onShowAdComplete() {
    }
}
