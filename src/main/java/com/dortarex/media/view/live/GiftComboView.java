/*
 * Draws a filled circle, a clockwise ring and the remaining whole seconds, all derived from the
 * single field ringDegree. startCountTime runs a fresh linear animator that drives ringDegree from
 * 360 to 0 over COUNT_MILLIS and redraws on each step; a restart or detaching the view cancels the
 * running animator.
 */
package com.dortarex.media.view.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The gift combo button: a round button whose ring runs down over a few seconds after a gift is
 * sent, while the same gift can be sent again with one tap. The remaining seconds are drawn in the
 * middle; the listener hears when the countdown starts (true) and ends (false).
 */
public class GiftComboView extends View implements IQuickClickView {

    private static final long COUNT_MILLIS = 3000;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    /**
     * Ring stroke width, 4dp; drawCircle and drawRing both inset by it, so changing it moves both
     * shapes.
     */
    private final float ringWidth;

    private ValueAnimator animator;
    /**
     * Sweep in degrees, 360 when full and 0 when empty; it starts at 0, so before any countdown
     * the ring is empty and the text shows 0.
     */
    private float ringDegree;
    private OnAnimationListener listener;

    public GiftComboView(Context context) {
        this(context, null);
    }

    public GiftComboView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftComboView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        ringWidth = 4 * density;
        circlePaint.setColor(Color.parseColor("#FF5E8E"));
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
    }

    @Override
    public void setRingDegree(float ringDegree) {
        this.ringDegree = ringDegree;
        invalidate();
    }

    /** Starts (or restarts) the countdown: the ring runs from full to empty. */
    @Override
    public void startCountTime() {
        // Listeners come off first because a cancel still calls onAnimationEnd, which would null
        // the field and tell the listener false in the middle of a restart.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        animator = getAnimator();
        animator.start();
    }

    @Override
    public ValueAnimator getAnimator() {
        ValueAnimator countDown = ValueAnimator.ofFloat(360f, 0f);
        countDown.setDuration(COUNT_MILLIS);
        // A constant rate keeps the shown seconds falling evenly.
        countDown.setInterpolator(new LinearInterpolator());
        countDown.addUpdateListener(a -> setRingDegree((float) a.getAnimatedValue()));
        countDown.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimation(true);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Also runs after the cancel in onDetachedFromWindow, so the listener hears false
                // then too.
                animator = null;
                if (listener != null) {
                    listener.onAnimation(false);
                }
            }
        });
        return countDown;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCircle(canvas);
        drawRing(canvas);
        drawText(canvas);
    }

    @Override
    public void drawCircle(Canvas canvas) {
        // Example: a 100px square at density 2 has ringWidth 8 and radius 42, so the circle ends
        // at the ring's inner edge.
        float radius = Math.min(getWidth(), getHeight()) / 2f - ringWidth;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, circlePaint);
    }

    @Override
    public void drawRing(Canvas canvas) {
        float half = ringWidth / 2f;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + half;
        float top = (getHeight() - size) / 2f + half;
        // The stroke is centered on these bounds, so the half-width inset keeps its outer edge
        // inside the view: the 100px square gives bounds 4 to 96. Angle -90 is the top, and the
        // sweep runs clockwise.
        ringBounds.set(left, top, left + size - ringWidth, top + size - ringWidth);
        canvas.drawArc(ringBounds, -90f, ringDegree, false, ringPaint);
    }

    @Override
    public void drawText(Canvas canvas) {
        // Rounds up, so the number drops only once a full second has passed: 300 degrees gives 2.5
        // and shows 3, and 120 degrees shows 1.
        long seconds = (long) Math.ceil(ringDegree / 360f * COUNT_MILLIS / 1000f);
        // ascent is negative, so subtracting half of descent plus ascent centers the digits
        // vertically on the middle line.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(seconds), getWidth() / 2f, baseline, textPaint);
    }

    @Override
    public void setOnAnimationListener(OnAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
