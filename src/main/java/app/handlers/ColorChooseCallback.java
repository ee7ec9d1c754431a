package app.handlers;

import stellar.Inslight.liteforinstagram.activity.stellar_colorchooseactivity;

/**
 * Stores the chosen colour as the activity's colorHex: "#" and eight hex digits, alpha first.
 */
public class ColorChooseCallback implements Gc.d_2.a_2 {
    
    public final stellar_colorchooseactivity activity;
    
    public ColorChooseCallback(stellar_colorchooseactivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int color) {
        activity.colorHex = String.format("#%08x", color);
    }
}
