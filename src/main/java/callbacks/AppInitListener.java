package callbacks;

import stellar.Inslight.liteforinstagram.stellar_splash.stellar_MyApplication;

/** Nothing to do once the ad SDK has started: the app-open ad manager is made after it. */
public class AppInitListener implements eb.c_2 {

    public AppInitListener(stellar_MyApplication application) {
    }

    @Override
    public void a(eb.b_2 status) {
    }
}
