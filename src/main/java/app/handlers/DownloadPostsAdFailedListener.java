/*
 * Shows a short toast with the domain, code and message of a failed native ad load on the
 * DownloadPosts screen. Only the context is kept; the activity argument is dropped.
 */
package app.handlers;

import android.content.Context;
import android.widget.Toast;

import stellar.Inslight.liteforinstagram.activity.DownloadPosts;

import ads.LoadAdError;
import ads.AdListener;

public class DownloadPostsAdFailedListener extends AdListener {
    
    public final Context context;
    
    public DownloadPostsAdFailedListener(DownloadPosts activity, Context context) {
        this.context = context;
    }
    
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        String error = String.format("domain: %s, code: %d, message: %s", adError.domain, Integer.valueOf(adError.code), adError.message);
        Toast.makeText(context, "Failed to load native ad with error " + error, Toast.LENGTH_SHORT).show();
    }
}
