/*
 * ImageView that moves itself with the finger once a touch travels past the system touch slop,
 * keeping inside its parent's bounds. onTouchEvent records the start point on down, decides
 * between tap and drag on move, and on up either lets the superclass finish a click or swallows it
 * after a drag.
 */
package com.dortarex.media.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating button that the user can drag anywhere inside its parent; a tap without dragging is a
 * normal click.
 */
public class DragImageView extends AppCompatImageView {

    /**
     * Scaled slop distance in px; movement at or below it still counts as a tap.
     */
    private final int touchSlop;
    /**
     * Raw screen coordinates are used because getX and getY change while the view itself moves.
     */
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragging;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                // Reset on every down so a previous drag can't carry over into the next gesture.
                dragging = false;
                // Passing down to the superclass starts the pressed state and click tracking;
                // returning true keeps the move and up events coming here.
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    // Cancels the pending click or long-press so a drag never ends in one.
                    cancelPendingInputEvents();
                    setPressed(false);
                }
                if (dragging) {
                    View parent = (View) getParent();
                    // The parent must be a View; x is clamped to [0, parent width − view width]:
                    // parent 1080, view 150, start 900, dx 100 gives min(1000, 930) = 930.
                    float x = Math.max(0, Math.min(startX + dx, parent.getWidth() - getWidth()));
                    float y = Math.max(0, Math.min(startY + dy, parent.getHeight() - getHeight()));
                    setX(x);
                    setY(y);
                    return true;
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    setPressed(false);
                    // Consumed without calling super, so a finished drag fires no click.
                    return true;
                }
                return super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }
}
