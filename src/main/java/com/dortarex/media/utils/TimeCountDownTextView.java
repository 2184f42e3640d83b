/*
 * Shows a remaining time in a text view and counts it down once per second with a CountDownTimer.
 * setCountDownTimes stores the start time and shows it, and startCountDown runs a new timer from
 * that stored value. The stored value never shrinks, so a restart begins from the full time again.
 * Stopping, resetting and detaching all cancel the timer, and the listener is called only when a
 * timer runs out.
 */
package com.dortarex.media.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A label that counts down a time (mm:ss, or h:mm:ss from an hour up) and tells its listener when
 * it reaches zero.
 */
public class TimeCountDownTextView extends AppCompatTextView {

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    private long countDownMillis;
    private CountDownTimer timer;
    private OnCountDownFinishListener finishListener;

    public TimeCountDownTextView(Context context) {
        super(context);
    }

    public TimeCountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeCountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The time to count down, in milliseconds. */
    public void setCountDownTimes(long millis) {
        this.countDownMillis = millis;
        setText(format(millis));
    }

    public void setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        this.finishListener = listener;
    }

    public void startCountDown() {
        // Cancels any earlier timer first, so two timers never write the text at the same time.
        stopCountDown();
        timer = new CountDownTimer(countDownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(format(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                timer = null;
                // Ticks arrive about once a second and format rounds up, so the last tick can
                // still show 00:01; this sets the final 00:00.
                setText(format(0));
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        };
        timer.start();
    }

    public void start() {
        startCountDown();
    }

    public void stopCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void reset() {
        // Only stops the timer; the text keeps the last time shown.
        stopCountDown();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopCountDown();
        super.onDetachedFromWindow();
    }

    private static String format(long millis) {
        // Rounds up to whole seconds, so 1500 ms shows 00:02 and the label reads 00:00 only at
        // zero; 3,600,000 ms gives 3600 s and switches to the hour form 1:00:00.
        long seconds = (millis + 999) / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
