/*
 * Shows a failed ad load on the colour-choosing screen as a short toast giving the error's domain,
 * code and message. Only the context is kept; the activity argument is dropped.
 */
package app.handlers;

import android.content.Context;
import android.widget.Toast;

import stellar.Inslight.liteforinstagram.activity.stellar_colorchooseactivity;

import ads.LoadAdError;
import ads.AdListener;

public class ColorChooseAdFailedListener extends AdListener {
    
    public final Context context;
    
    public ColorChooseAdFailedListener(stellar_colorchooseactivity activity, Context context) {
        this.context = context;
    }
    
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        String error = String.format("domain: %s, code: %d, message: %s", adError.domain, Integer.valueOf(adError.code), adError.message);
        Toast.makeText(context, "Failed to load native ad with error " + error, Toast.LENGTH_SHORT).show();
    }
}
