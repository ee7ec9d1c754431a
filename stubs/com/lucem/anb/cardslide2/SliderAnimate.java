// Stand-in for the cardslide2 library's SliderAnimate (not served): a view that slides.
package com.lucem.anb.cardslide2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class SliderAnimate extends View {

    public SliderAnimate(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the slide: the view moves in from the left, over and over. */
    public void a() {
        Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        slide.setDuration(1000);
        slide.setRepeatCount(Animation.INFINITE);
        startAnimation(slide);
    }
}
