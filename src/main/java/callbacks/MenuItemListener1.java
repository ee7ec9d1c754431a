/*
 * Click handler that holds the exit dialog it was built with; a click dismisses that dialog and
 * leaves Home open beneath it.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

import stellar.Inslight.liteforinstagram.stellar_splash.stellar_Home;

/** The exit dialog's no card: closes the dialog. */
public class MenuItemListener1 implements View.OnClickListener {

    public final Dialog dialog;

    public MenuItemListener1(stellar_Home activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
