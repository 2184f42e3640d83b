/* Stand-in for XPopup (com.lxj.xpopup): PopupAnimator, the base of a popup's show/dismiss
 * animation. A subclass animates targetView and takes its duration from getDuration(). */
package com.lxj.xpopup.animator;

import android.view.View;

/** Show and dismiss animation of a popup's content view. */
public abstract class PopupAnimator {
    private static final int DEFAULT_DURATION = 250;

    /** The view being animated. */
    public View targetView;
    private final int animationDuration = DEFAULT_DURATION;

    public PopupAnimator() {
    }

    /** Puts targetView in its state before showing. */
    public abstract void initAnimator();

    /** Animates targetView onto the screen. */
    public abstract void animateShow();

    /** Animates targetView off the screen. */
    public abstract void animateDismiss();

    /** Duration of the show and dismiss animations in milliseconds. */
    public int getDuration() {
        return animationDuration;
    }
}
