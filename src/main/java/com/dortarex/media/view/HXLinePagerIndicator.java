/*
 * Draws the indicator line as a rounded rectangle, filled with a gradient through the supplied
 * colors from the line rectangle's top-left corner to its bottom-right corner.
 */
package com.dortarex.media.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;

/**
 * Line pager indicator drawn with a linear color gradient.
 */
public class HXLinePagerIndicator extends LinePagerIndicatorEx {

    private int[] colors;
    public HXLinePagerIndicator(Context context,int[] colors) {
        super(context);
        this.colors = colors;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A new gradient is built on each draw so it follows the current line rectangle; null
        // positions spread the colors evenly, and MIRROR reflects them beyond the ends.
        LinearGradient mLineGradient = new LinearGradient(getLineRect().left, getLineRect().top,
                getLineRect().right,getLineRect().bottom,
                colors, null, Shader.TileMode.MIRROR);
        getPaint().setShader(mLineGradient);
        canvas.drawRoundRect(getLineRect(), getRoundRadius(), getRoundRadius(), getPaint());
    }
}
