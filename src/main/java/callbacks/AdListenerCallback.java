package callbacks;

import android.content.Context;
import android.widget.Toast;

import stellar.Inslight.liteforinstagram.stellar_splash.stellar_Home;

/** Toasts why Home's native ad failed to load. */
public class AdListenerCallback extends Za.c_2 {

    public final Context context;

    public AdListenerCallback(stellar_Home activity, Context context) {
        this.context = context;
    }

    @Override
    public void a(Za.l_2 adError) {
        String error = String.format("domain: %s, code: %d, message: %s", adError.c, Integer.valueOf(adError.a), adError.b);
        Toast.makeText(context, "Failed to load native ad with error " + error, Toast.LENGTH_SHORT).show();
    }
}
