package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Fly-through animations: a banner that crosses its container (room entry notices) and an avatar
 * that flies from its start point to a seat (gift sending).
 */
public class FlyAnimationBuilder {

    private static final long FLY_IN = 600;
    private static final long HOLD = 2000;
    private static final long FLY_OUT = 600;

    /**
     * The banner enters from the container's end edge, stays, and leaves past its start edge. Its
     * translation is reset when the animation ends.
     */
    public AnimatorSet build(final View target, View container) {
        int width = container.getWidth() > 0
                ? container.getWidth()
                : container.getResources().getDisplayMetrics().widthPixels;
        ObjectAnimator in = ObjectAnimator.ofFloat(target, View.TRANSLATION_X, width, 0f);
        in.setInterpolator(new DecelerateInterpolator());
        in.setDuration(FLY_IN);
        ObjectAnimator out = ObjectAnimator.ofFloat(target, View.TRANSLATION_X, 0f, -width);
        out.setInterpolator(new AccelerateInterpolator());
        out.setDuration(FLY_OUT);
        out.setStartDelay(HOLD);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(in, out);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                target.setTranslationX(0f);
            }
        });
        return set;
    }

    /**
     * The view pops up where it stands, flies by (deltaX, deltaY) pixels onto the seat view and
     * fades out there.
     */
    public AnimationSet build(Context context, View seat, int deltaX, int deltaY) {
        AnimationSet set = new AnimationSet(false);
        ScaleAnimation pop = new ScaleAnimation(0.3f, 1f, 0.3f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pop.setDuration(300);
        set.addAnimation(pop);
        TranslateAnimation fly = new TranslateAnimation(0, deltaX, 0, deltaY);
        fly.setInterpolator(new AccelerateInterpolator());
        fly.setStartOffset(600);
        fly.setDuration(1000);
        set.addAnimation(fly);
        AlphaAnimation fade = new AlphaAnimation(1f, 0f);
        fade.setStartOffset(1600);
        fade.setDuration(300);
        set.addAnimation(fade);
        set.setFillAfter(true);
        return set;
    }
}
