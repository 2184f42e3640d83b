/* Stand-in for EasyWindow (com.hjq.window.draggable.SpringBackDraggable): lets the user drag the
 * window; on release it springs back to the nearer side edge of the screen. A touch that does not
 * move past the touch slop is left to the content (clicks still work). */
package com.hjq.window.draggable;

import android.animation.ValueAnimator;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import com.hjq.window.EasyWindow;

public class SpringBackDraggable {

    private EasyWindow<?> window;
    private int touchSlop;
    private float downRawX;
    private float downRawY;
    private int startX;
    private int startY;
    private boolean dragging;

    public void start(EasyWindow<?> window) {
        this.window = window;
        this.touchSlop = ViewConfiguration.get(window.getContext()).getScaledTouchSlop();
    }

    /** Takes the gesture over once it moves past the touch slop. */
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && (Math.abs(ev.getRawX() - downRawX) > touchSlop
                        || Math.abs(ev.getRawY() - downRawY) > touchSlop)) {
                    dragging = true;
                }
                return dragging;
            default:
                return false;
        }
    }

    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                moveTo(startX + (int) (ev.getRawX() - downRawX), startY + (int) (ev.getRawY() - downRawY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    springBack();
                    return true;
                }
                return false;
            default:
                return dragging;
        }
    }

    private void down(MotionEvent ev) {
        dragging = false;
        downRawX = ev.getRawX();
        downRawY = ev.getRawY();
        View decor = window.getDecorView();
        int[] location = new int[2];
        decor.getLocationOnScreen(location);
        startX = location[0];
        startY = location[1];
    }

    private void moveTo(int x, int y) {
        WindowManager.LayoutParams params = window.getWindowParams();
        // While dragging the window is placed by its top-left corner.
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = Math.max(0, x);
        params.y = Math.max(0, y);
        window.update();
    }

    /**
     * Springs back only along x, to the left or right edge; the library's SpringBackDraggable can
     * also be built to spring back vertically, and this stub has no constructor for that.
     */
    private void springBack() {
        final WindowManager.LayoutParams params = window.getWindowParams();
        int screenWidth = window.getContext().getResources().getDisplayMetrics().widthPixels;
        int width = window.getDecorView().getWidth();
        int target = params.x + width / 2 < screenWidth / 2 ? 0 : Math.max(0, screenWidth - width);
        ValueAnimator animator = ValueAnimator.ofInt(params.x, target);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            if (window.isShowing()) {
                params.x = (int) a.getAnimatedValue();
                window.update();
            }
        });
        animator.start();
    }
}
