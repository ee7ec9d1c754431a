/*
 * Click handler that forwards the clicked view to Home's rate method, the same call
 * MenuItemListener3 makes for its card.
 */
package callbacks;

import android.view.View;

import stellar.Inslight.liteforinstagram.stellar_splash.stellar_Home;

/** The exit dialog's extra card: opens the store page. */
public class MenuItemListener7 implements View.OnClickListener {

    public final stellar_Home activity;

    public MenuItemListener7(stellar_Home activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.rate(v);
    }
}
