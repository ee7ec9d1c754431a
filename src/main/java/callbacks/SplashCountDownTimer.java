/*
 * Countdown for the splash screen that ignores every tick and calls the splash screen's openHome
 * once, when the time runs out.
 */
package callbacks;

import android.os.CountDownTimer;

import stellar.Inslight.liteforinstagram.stellar_splash.stellar_SplashScreen;

/** The splash screen's timer: when it runs out, Home opens. */
public class SplashCountDownTimer extends CountDownTimer {

    public final stellar_SplashScreen activity;

    public SplashCountDownTimer(stellar_SplashScreen activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // Not reached if the timer is cancelled first, since CountDownTimer.cancel also stops
        // onFinish.
        activity.openHome();
    }
}
