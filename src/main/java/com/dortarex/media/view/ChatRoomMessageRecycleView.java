/*
 * RecyclerView subclass adding no behaviour; its three constructors pass straight to RecyclerView
 * so it can be created from code or inflated from XML with or without a default style.
 */
package com.dortarex.media.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Message list of the text chat room.
 */
public class ChatRoomMessageRecycleView extends RecyclerView {

    public ChatRoomMessageRecycleView(Context context) {
        super(context);
    }

    public ChatRoomMessageRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatRoomMessageRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
