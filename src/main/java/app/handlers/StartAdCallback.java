package app.handlers;

import stellar.Inslight.liteforinstagram.activity.stellar_StartActivity;

/**
 * The activity argument is not stored, and a() does nothing.
 */
public class StartAdCallback extends ads.VideoController.a_2 {
    
    public StartAdCallback(stellar_StartActivity activity) {
    }
    
    @Override
    public void a() {
    }
}
