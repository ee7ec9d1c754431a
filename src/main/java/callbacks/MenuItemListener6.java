/*
 * Click handler that forwards the clicked view to Home's menu method, so showing or hiding the
 * menu is decided there.
 */
package callbacks;

import android.view.View;

import stellar.Inslight.liteforinstagram.stellar_splash.stellar_Home;

/** The exit dialog's back card: shows or hides Home's menu. */
public class MenuItemListener6 implements View.OnClickListener {

    public final stellar_Home activity;

    public MenuItemListener6(stellar_Home activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.menu(v);
    }
}
