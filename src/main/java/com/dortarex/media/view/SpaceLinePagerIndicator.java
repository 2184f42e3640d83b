package com.dortarex.media.view;

import android.content.Context;

/**
 * Line indicator for the shop-style tab bars; draws the rounded line of {@link LinePagerIndicatorEx}.
 */
public class SpaceLinePagerIndicator extends LinePagerIndicatorEx {

    public SpaceLinePagerIndicator(Context context) {
        super(context);
    }
}
