/* Stand-in for EasyWindow (com.hjq.window.EasyWindow): shows a content view in its own window.
 * Built from an Activity it is a window of that activity; built from any other context it is an
 * application overlay (needs the SYSTEM_ALERT_WINDOW grant; without it show() logs and shows
 * nothing). Offsets, width and height are pixels, as in WindowManager.LayoutParams. */
package com.hjq.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.hjq.window.draggable.SpringBackDraggable;

@SuppressWarnings("unchecked")
public class EasyWindow<X extends EasyWindow<?>> {

    private static final String TAG = "EasyWindow";

    private final Context context;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final FrameLayout decorView;
    private SpringBackDraggable draggable;
    private boolean showing;

    /**
     * Built from an Activity, this stub never watches that activity's lifecycle, so its window
     * stays until cancel() is called; the library's EasyWindow removes its window itself when the
     * activity is destroyed.
     */
    public EasyWindow(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.decorView = new FrameLayout(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return (draggable != null && draggable.onInterceptTouchEvent(ev))
                        || super.onInterceptTouchEvent(ev);
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return (draggable != null && draggable.onTouchEvent(ev)) || super.onTouchEvent(ev);
            }
        };
        if (context instanceof Activity) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        params.windowAnimations = android.R.style.Animation_Toast;
    }

    public X setContentView(View view) {
        decorView.removeAllViews();
        decorView.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return (X) this;
    }

    public X setGravity(int gravity) {
        params.gravity = gravity;
        return update();
    }

    public X setXOffset(int px) {
        params.x = px;
        return update();
    }

    public X setYOffset(int px) {
        params.y = px;
        return update();
    }

    public X setWidth(int px) {
        params.width = px;
        return update();
    }

    public X setHeight(int px) {
        params.height = px;
        return update();
    }

    public X setDraggable(SpringBackDraggable draggable) {
        this.draggable = draggable;
        if (draggable != null) {
            draggable.start(this);
        }
        return (X) this;
    }

    /** Adds the window; a second call while it shows only updates it. */
    public X show() {
        if (showing) {
            return update();
        }
        try {
            windowManager.addView(decorView, params);
            showing = true;
        } catch (WindowManager.BadTokenException | SecurityException e) {
            Log.e(TAG, "the window could not be added", e);
        }
        return (X) this;
    }

    /** Removes the window if it shows. */
    public X cancel() {
        if (showing) {
            showing = false;
            try {
                windowManager.removeViewImmediate(decorView);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "the window was already gone", e);
            }
        }
        return (X) this;
    }

    public boolean isShowing() {
        return showing;
    }

    public Context getContext() {
        return context;
    }

    public View getDecorView() {
        return decorView;
    }

    public WindowManager.LayoutParams getWindowParams() {
        return params;
    }

    /** Re-applies the layout params to the shown window. */
    public X update() {
        if (showing) {
            windowManager.updateViewLayout(decorView, params);
        }
        return (X) this;
    }
}
