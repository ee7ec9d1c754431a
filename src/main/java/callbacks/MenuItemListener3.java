/*
 * Click handler that forwards the clicked view to Home's rate method; MenuItemListener7 does
 * exactly the same for another card.
 */
package callbacks;

import android.view.View;

import stellar.Inslight.liteforinstagram.stellar_splash.stellar_Home;

/** The exit dialog's rate card: opens the store page. */
public class MenuItemListener3 implements View.OnClickListener {

    public final stellar_Home activity;

    public MenuItemListener3(stellar_Home activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.rate(v);
    }
}
