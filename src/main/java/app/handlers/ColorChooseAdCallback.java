package app.handlers;

import stellar.Inslight.liteforinstagram.activity.stellar_colorchooseactivity;

/**
 * The activity argument is not stored, and a() does nothing.
 */
public class ColorChooseAdCallback extends ads.VideoController.a_2 {
    
    public ColorChooseAdCallback(stellar_colorchooseactivity activity) {
    }
    
    @Override
    public void a() {
    }
}
