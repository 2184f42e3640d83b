/*
 * Turns taps and long presses on a RecyclerView into callbacks carrying the touched child's layout
 * position and view. The constructor builds a GestureDetector and attaches an item touch listener
 * at once, and that listener feeds each intercepted event to the detector. The detector's
 * callbacks locate the child under the touch point. Listeners can be set at any time, because they
 * are read only when a gesture is recognised.
 */
package com.dortarex.media.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickHelper {

    public Context context;
    public GestureDetector gestureDetector = null;
    public RecyclerView recyclerView = null;
    public RecyclerView.SimpleOnItemTouchListener touchListener = null;

    public OnItemClickListener clickListener = null;
    public OnItemLongClickListener longClickListener = null;

    public RecyclerItemClickHelper(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);
                if (longClickListener != null) {
                    // A touch over empty space finds no child, so no callback fires.
                    final View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (view != null) {
                        // A layout position can differ from the adapter position while adapter
                        // changes wait for the next layout.
                        int position = recyclerView.getChildLayoutPosition(view);
                        longClickListener.onItemLongClick(position, view);
                    }
                }
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (clickListener != null) {
                    final View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (view != null) {
                        int position = recyclerView.getChildLayoutPosition(view);
                        clickListener.onItemClick(position, view);
                        // Returning true makes onInterceptTouchEvent claim the up event, so the
                        // touched child receives a cancel instead of its own click.
                        return true;
                    }
                }
                return super.onSingleTapUp(e);
            }
        });
        touchListener = new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Down events are not claimed, because SimpleOnGestureListener.onDown returns
                // false. Scrolling and child touches therefore proceed normally until a tap with a
                // listener set is recognised.
                if (gestureDetector.onTouchEvent(e)) {
                    return true;
                } else {
                    return false;
                }
            }
        };
        recyclerView.addOnItemTouchListener(touchListener);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position, View view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.longClickListener = onItemLongClickListener;
    }

}
