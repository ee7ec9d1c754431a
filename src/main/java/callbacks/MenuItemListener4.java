/*
 * Click handler that forwards the clicked view to Home's privacy method, which does all of the
 * work of opening the page.
 */
package callbacks;

import android.view.View;

import stellar.Inslight.liteforinstagram.stellar_splash.stellar_Home;

/** The exit dialog's privacy card: opens the privacy page. */
public class MenuItemListener4 implements View.OnClickListener {

    public final stellar_Home activity;

    public MenuItemListener4(stellar_Home activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.privacy(v);
    }
}
