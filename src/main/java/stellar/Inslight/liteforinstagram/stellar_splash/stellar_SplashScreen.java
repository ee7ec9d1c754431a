/*
 * Full-screen splash that starts two slider animations and then runs a countdown timer built with
 * this activity, 5000 ms long with 1000 ms ticks. openHome starts the home screen and finishes the
 * splash.
 */
package stellar.Inslight.liteforinstagram.stellar_splash;

import callbacks.SplashCountDownTimer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.lucem.anb.cardslide2.SliderAnimate;

import base.BaseActivity;

import stellar.Inslight.liteforinstagram.R;

public class stellar_SplashScreen extends BaseActivity {

   public static Context appContext;
    public SliderAnimate topSlider,bottomSlider;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.stellar_activity_splash);


        topSlider = findViewById(R.id.slider_top);
        bottomSlider=findViewById(R.id.slider_bottom);
        topSlider.a();
        bottomSlider.a();
        // The application's context, so that the finished splash is not kept alive.
        appContext=getApplicationContext();

        new SplashCountDownTimer(this, 5000, 1000).start();
    }

    public void openHome() {

        startActivity(new Intent(this, stellar_Home.class));
        // Finishing removes the splash from the back stack, so back from home does not return
        // here.
        finish();
    }
}
