package anim;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.OvershootInterpolator;

/**
 * The combo pulse of a gift count: the view grows and springs back to its size.
 */
public class ComboAnimator {

    private static final long DURATION = 400;

    public void start(View view) {
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.8f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.8f, 1f));
        pulse.setInterpolator(new OvershootInterpolator());
        pulse.setDuration(DURATION);
        pulse.start();
    }
}
