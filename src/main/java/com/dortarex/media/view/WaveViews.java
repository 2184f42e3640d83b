/*
 * View that draws concentric fading rings from a single repeating animator. start creates the
 * animator, whose updates store progress and redraw; onDraw turns progress into each ring's radius
 * and alpha; stop, also called on detach, cancels it, and with no animator onDraw draws nothing.
 */
package com.dortarex.media.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Ripple rings around a speaking seat's avatar: start() makes rings grow and fade out from the
 * avatar's edge, stop() clears them.
 */
public class WaveViews extends View {

    /**
     * Number of rings, spaced evenly through one cycle.
     */
    private static final int RINGS = 2;
    /**
     * Time in ms for one ring to grow from the inner to the outer radius.
     */
    private static final long DURATION = 1500;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public WaveViews(Context context) {
        this(context, null);
    }

    public WaveViews(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveViews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
    }

    public void start() {
        // Repeated start calls while running keep the current animation.
        if (animator != null && animator.isRunning()) {
            return;
        }
        // Progress runs from 0 to 1 linearly and restarts forever until stop.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // After stop the animator is null, so the view is blank.
        if (animator == null) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        // Rings grow from 70% to 100% of half the smaller side.
        float minRadius = maxRadius * 0.7f;
        for (int i = 0; i < RINGS; i++) {
            // Ring i is offset by i/RINGS of a cycle: at progress 0.8 ring 1 sits at (0.8 + 0.5) %
            // 1 = 0.3, with alpha 120 × 0.7 = 84.
            float p = (progress + (float) i / RINGS) % 1f;
            paint.setAlpha((int) (120 * (1f - p)));
            canvas.drawCircle(cx, cy, minRadius + (maxRadius - minRadius) * p, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the infinite animator so it doesn't keep invalidating the view after it leaves the
        // window.
        stop();
        super.onDetachedFromWindow();
    }
}
