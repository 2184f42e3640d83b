/*
 * RecyclerView that turns on a vertical fading edge of 30dp and zeroes its bottom strength, so
 * only the top edge fades.
 */
package com.dortarex.media.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Voice-room chat list whose older messages fade out at the top edge.
 */
public class ShadowRecycleView extends RecyclerView {

    public ShadowRecycleView(Context context) {
        this(context, null);
    }

    public ShadowRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalFadingEdgeEnabled(true);
        // 30dp converted to px.
        setFadingEdgeLength((int) (30 * getResources().getDisplayMetrics().density));
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        // Zero disables the bottom fade while the top keeps the strength computed by the
        // superclass.
        return 0f;
    }
}
