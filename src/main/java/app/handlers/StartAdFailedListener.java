/*
 * Shows a toast with the details of a failed native ad load on the start screen, building the text
 * by hand.
 */
package app.handlers;

import android.content.Context;
import android.widget.Toast;

import stellar.Inslight.liteforinstagram.activity.stellar_StartActivity;

import ads.LoadAdError;
import ads.AdListener;

public class StartAdFailedListener extends AdListener {

    public final Context context;

    public StartAdFailedListener(stellar_StartActivity activity, Context context) {
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Context context = this.context;
        StringBuilder builder = new StringBuilder().append("Failed to load native ad with error ");
        Object[] args = new Object[3];
        args[0] = adError.domain;
        args[1] = Integer.valueOf(adError.code);
        args[2] = adError.message;
        // Example: domain "d", code 3 and message "m" give "Failed to load native ad with error
        // domain: d, code: 3, message: m".
        Toast.makeText(context, builder.append(String.format("domain: %s, code: %d, message: %s", args)).toString(), Toast.LENGTH_SHORT).show();
    }
}
