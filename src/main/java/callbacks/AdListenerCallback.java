/*
 * Ad listener for Home that, when a native ad fails to load, builds a one-line message from the
 * error and shows it as a toast.
 */
package callbacks;

import android.content.Context;
import android.widget.Toast;

import stellar.Inslight.liteforinstagram.stellar_splash.stellar_Home;

import ads.LoadAdError;
import ads.AdListener;

/** Toasts why Home's native ad failed to load. */
public class AdListenerCallback extends AdListener {

    public final Context context;

    public AdListenerCallback(stellar_Home activity, Context context) {
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // For example, domain d, code 3 and message m give "domain: d, code: 3, message: m"; the
        // code is boxed so it can fill %d.
        String error = String.format("domain: %s, code: %d, message: %s", adError.domain, Integer.valueOf(adError.code), adError.message);
        Toast.makeText(context, "Failed to load native ad with error " + error, Toast.LENGTH_SHORT).show();
    }
}
