/*
 * Click handler that forwards the clicked view to Home's share method, so Home does all of the
 * sharing itself.
 */
package callbacks;

import android.view.View;

import stellar.Inslight.liteforinstagram.stellar_splash.stellar_Home;

/** The exit dialog's share card: shares the app. */
public class MenuItemListener2 implements View.OnClickListener {

    public final stellar_Home activity;

    public MenuItemListener2(stellar_Home activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.share(v);
    }
}
