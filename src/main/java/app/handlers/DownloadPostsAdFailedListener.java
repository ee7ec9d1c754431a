package app.handlers;

import android.content.Context;
import android.widget.Toast;

import stellar.Inslight.liteforinstagram.activity.DownloadPosts;

/**
 * Only the context is kept. The toast shows error fields c, a and b.
 */
public class DownloadPostsAdFailedListener extends Za.c_2 {
    
    public final Context context;
    
    public DownloadPostsAdFailedListener(DownloadPosts activity, Context context) {
        this.context = context;
    }
    
    @Override
    public void a(Za.l_2 adError) {
        String error = String.format("domain: %s, code: %d, message: %s", adError.c, Integer.valueOf(adError.a), adError.b);
        Toast.makeText(context, "Failed to load native ad with error " + error, Toast.LENGTH_SHORT).show();
    }
}
