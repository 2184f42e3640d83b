package anim;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Entry and exit animations of the gift rows in the floating gift views: a row slides in from the
 * start edge and leaves upwards while fading out.
 */
public class AnimationFactory {

    private static final long IN_DURATION = 500;
    private static final long OUT_DURATION = 400;

    /** Slides a row in from the left edge (left-to-right layouts). */
    public static Animation createInAnimation(Context context) {
        return slideIn(-1f);
    }

    /** Slides a row in from the right edge (right-to-left layouts). */
    public static Animation createRtlInAnimation(Context context) {
        return slideIn(1f);
    }

    /** Moves a row up by its own height while it fades out. */
    public static AnimationSet createOutAnimation(Context context) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setInterpolator(new AccelerateInterpolator());
        set.setDuration(OUT_DURATION);
        set.setFillAfter(true);
        return set;
    }

    private static Animation slideIn(float fromXSelf) {
        TranslateAnimation in = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromXSelf, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        in.setInterpolator(new DecelerateInterpolator());
        in.setDuration(IN_DURATION);
        return in;
    }
}
