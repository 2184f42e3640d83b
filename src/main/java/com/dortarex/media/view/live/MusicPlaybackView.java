/*
 * Shows a small music chip with a track name that the user can drag around inside its parent or
 * tap. onTouchEvent consumes every touch and tracks raw screen coordinates. It moves the view by
 * each delta while clamping it to the parent's bounds, and it treats any movement as a drag. The
 * overridden setOnClickListener keeps the listener privately, and that listener fires on ACTION_UP
 * only when the gesture never moved.
 */
package com.dortarex.media.view.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dortarex.media.R;

import app.image.ImageLoader;

public class MusicPlaybackView extends LinearLayout {

    private TextView tvName;
    /**
     * Raw screen coordinates of the last handled touch; each move delta is measured from them.
     */
    private int lastX, lastY;
    /**
     * Parent size cached on ACTION_DOWN; while either value is zero, no move is applied.
     */
    private int parentWidth, parentHeight;
    private long downTime = 0;
    private boolean isDrag;
    private View.OnClickListener listener;

    public MusicPlaybackView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.live_music_playback_view, this);
        iniView();
    }

    public MusicPlaybackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.live_music_playback_view, this);

        iniView();
    }

    private void iniView() {
        tvName = findViewById(R.id.tv_name);
        ImageView ivDj = findViewById(R.id.iv_dj);
        ImageLoader.loadImage(getContext(), R.mipmap.iv_dj, ivDj);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int mCurrentX = (int) event.getRawX();
        int mCurrentY = (int) event.getRawY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                isDrag = false;
                // Stops the parent from intercepting the gesture, so move events keep arriving
                // here.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = mCurrentX;
                lastY = mCurrentY;
                //获取到父布局的宽高
                if (getParent() != null) {
                    ViewGroup mViewGroup = (ViewGroup) getParent();
                    parentHeight = mViewGroup.getHeight();
                    parentWidth = mViewGroup.getWidth();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // Moving needs a parent that had a measured size at ACTION_DOWN.
                boolean canMove = (parentHeight > 0 && parentWidth > 0);

                /*
                 * 一旦移动后，判断移动值是不是大于0，小于0的话，不予处理
                 */
                if (canMove) {
                    int dx = mCurrentX - lastX;
                    int dy = mCurrentY - lastY;
                    int dis = (int) Math.sqrt((dx * dx) + (dy * dy));
                    // A move of at least one pixel marks a drag, and the compound OR keeps it set
                    // until the next ACTION_DOWN resets it.
                    isDrag |= dis > 0;

                    if (isDrag) {
                        float x = getX() + dx;
                        float y = getY() + dy;
                        //检测左上和右下
                        if (x < 0) {
                            x = 0;
                        } else if (x > parentWidth - getWidth()) {
                            x = parentWidth - getWidth();
                        }
                        if (y < 0) {
                            y = 0;
                        } else if (y > parentHeight - getHeight()) {
                            y = parentHeight - getHeight();
                        }
                        setX(x);
                        setY(y);
                        lastX = mCurrentX;
                        lastY = mCurrentY;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                // A click fires only for a gesture with no movement.
                if (!isDrag) {
                    if (listener != null) {
                        listener.onClick(this);
                    }
                }
                break;

        }

        // Returning true for every event keeps the whole gesture, including ACTION_UP, coming to
        // this view.
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // Storing the listener instead of passing it to View means the framework's own click
        // handling never fires; clicks come only from onTouchEvent.
        listener = l;
    }

    public void setData(String name) {
        tvName.setText(name);
    }
}
