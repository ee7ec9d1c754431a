/*
 * Click handler for the exit dialog that calls finishAffinity on Home, which finishes it and every
 * activity below it that shares its affinity.
 */
package callbacks;

import android.view.View;

import stellar.Inslight.liteforinstagram.stellar_splash.stellar_Home;

/** The exit dialog's yes card: ends the app. */
public class MenuItemListener0 implements View.OnClickListener {

    public final stellar_Home activity;

    public MenuItemListener0(stellar_Home activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
