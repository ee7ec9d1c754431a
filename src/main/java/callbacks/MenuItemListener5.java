/*
 * Click handler that forwards the clicked view to Home's start method, so it takes whatever path
 * start takes, with an ad or without one.
 */
package callbacks;

import android.view.View;

import stellar.Inslight.liteforinstagram.stellar_splash.stellar_Home;

/** The exit dialog's home card: opens the start screen. */
public class MenuItemListener5 implements View.OnClickListener {

    public final stellar_Home activity;

    public MenuItemListener5(stellar_Home activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.start(v);
    }
}
