/* Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): SVGAImageView, an ImageView that
 * plays the SVGADrawable set on it. Playback runs a ValueAnimator over the movie's frames at its
 * frame rate, for the set number of loops (0 = until stopped), and reports onStep, onRepeat and
 * onFinished to the SVGACallback. */
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    /** What the view shows once a play ends. */
    public enum FillMode {
        Backward,
        Forward,
        Clear
    }

    private int loops;
    private boolean clearsAfterStop = true;
    private FillMode fillMode = FillMode.Forward;
    private SVGACallback callback;
    private ValueAnimator animator;
    private boolean animating;
    private int endFrame;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** Number of plays; 0 or less repeats until stopped. */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public boolean isAnimating() {
        return animating;
    }

    private SVGADrawable svgaDrawable() {
        Drawable d = getDrawable();
        return d instanceof SVGADrawable ? (SVGADrawable) d : null;
    }

    /** Plays the set SVGADrawable from its first frame; does nothing without one. */
    public void startAnimation() {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null || drawable.getVideoItem() == null) {
            return;
        }
        stopAnimation(false);
        drawable.setCleared(false);
        SVGAVideoEntity entity = drawable.getVideoItem();
        final int frames = Math.max(1, entity.getFrames());
        int fps = entity.getFPS() > 0 ? entity.getFPS() : 20;
        endFrame = frames - 1;

        ValueAnimator a = ValueAnimator.ofInt(0, endFrame);
        a.setInterpolator(new LinearInterpolator());
        a.setDuration(frames * 1000L / fps);
        a.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int frame = (Integer) animation.getAnimatedValue();
                SVGADrawable d = svgaDrawable();
                if (d != null) {
                    d.setCurrentFrame(frame);
                }
                if (callback != null) {
                    callback.onStep(frame, (frame + 1) / (double) frames);
                }
            }
        });
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animating = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                onPlayEnded();
            }
        });
        animator = a;
        animating = true;
        a.start();
    }

    private void onPlayEnded() {
        animating = false;
        stopAnimation();
        SVGADrawable drawable = svgaDrawable();
        if (drawable != null) {
            if (fillMode == FillMode.Backward) {
                drawable.setCurrentFrame(0);
            } else if (fillMode == FillMode.Forward) {
                drawable.setCurrentFrame(endFrame);
            } else {
                drawable.setCleared(true);
            }
        }
        if (callback != null) {
            callback.onFinished();
        }
    }

    /** Stops playing; the frame is cleared if clearsAfterStop is set. */
    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    /** Stops playing (a running play ends, as a finished one does) and clears the frame if asked. */
    public void stopAnimation(boolean clear) {
        ValueAnimator a = animator;
        animator = null;
        if (a != null) {
            a.cancel();
            a.removeAllListeners();
            a.removeAllUpdateListeners();
        }
        SVGADrawable drawable = svgaDrawable();
        if (drawable != null) {
            drawable.setCleared(clear);
        }
    }

    /** Clears the shown frame and drops the drawable. */
    public void clear() {
        SVGADrawable drawable = svgaDrawable();
        if (drawable != null) {
            drawable.setCleared(true);
        }
        setImageDrawable(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animating) {
            stopAnimation(true);
        }
    }
}
