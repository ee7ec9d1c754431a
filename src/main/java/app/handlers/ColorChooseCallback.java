package app.handlers;

import stellar.Inslight.liteforinstagram.activity.stellar_colorchooseactivity;

/**
 * Keeps the activity reference and overrides nothing in this body.
 */
public class ColorChooseCallback implements Gc.d_2.a_2 {
    
    public final stellar_colorchooseactivity activity;
    
    public ColorChooseCallback(stellar_colorchooseactivity activity) {
        this.activity = activity;
    }
}
