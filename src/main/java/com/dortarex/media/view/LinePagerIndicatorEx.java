/*
 * Indicator that recomputes a line rect on each page scroll from the stored tab position data and
 * draws only that rect as a rounded rectangle, using the superclass's paint and radius.
 * onPositionDataProvide must have delivered the tab bounds first; until then scrolling leaves the
 * rect empty and nothing visible is drawn.
 */
package com.dortarex.media.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * Line indicator that keeps its line rect readable, so subclasses can draw the line their own way
 * (for example with a gradient) through {@link #getLineRect()}, {@link #getPaint()} and
 * {@link #getRoundRadius()}.
 */
public class LinePagerIndicatorEx extends LinePagerIndicator {
    private final RectF lineRect = new RectF();
    private List<PositionData> positionDataList;

    public LinePagerIndicatorEx(Context context) {
        super(context);
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        super.onPositionDataProvide(dataList);
        // Kept so onPageScrolled can read tab bounds here; the same list is also passed to the
        // superclass.
        positionDataList = dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        // dataAt clamps the index, so on the last page the next item is the current one and the
        // line stays put.
        PositionData current = dataAt(position);
        PositionData next = dataAt(position + 1);
        float leftX;
        float nextLeftX;
        float rightX;
        float nextRightX;
        // MATCH_EDGE spans each tab's full bounds, WRAP_CONTENT its content bounds, both inset by
        // the x offset; any other mode centres a line of fixed lineWidth in the tab.
        if (getMode() == MODE_MATCH_EDGE) {
            leftX = current.mLeft + getXOffset();
            nextLeftX = next.mLeft + getXOffset();
            rightX = current.mRight - getXOffset();
            nextRightX = next.mRight - getXOffset();
        } else if (getMode() == MODE_WRAP_CONTENT) {
            leftX = current.mContentLeft + getXOffset();
            nextLeftX = next.mContentLeft + getXOffset();
            rightX = current.mContentRight - getXOffset();
            nextRightX = next.mContentRight - getXOffset();
        } else {
            // E.g. a tab at mLeft 100 with width 80 and lineWidth 16 gives left 132 and right 148.
            leftX = current.mLeft + (current.width() - getLineWidth()) / 2;
            nextLeftX = next.mLeft + (next.width() - getLineWidth()) / 2;
            rightX = current.mLeft + (current.width() + getLineWidth()) / 2;
            nextRightX = next.mLeft + (next.width() + getLineWidth()) / 2;
        }
        // Left and right edges move separately through the start and end interpolators, so the
        // line can stretch and shrink mid-swipe; offset 0.5 with linear interpolators puts each
        // edge halfway to the next tab.
        lineRect.left = leftX + (nextLeftX - leftX) * getStartInterpolator().getInterpolation(positionOffset);
        lineRect.right = rightX + (nextRightX - rightX) * getEndInterpolator().getInterpolation(positionOffset);
        // The line is lineHeight tall at the bottom of the view, raised by the y offset.
        lineRect.top = getHeight() - getLineHeight() - getYOffset();
        lineRect.bottom = getHeight() - getYOffset();
        invalidate();
    }

    private PositionData dataAt(int index) {
        int i = Math.max(0, Math.min(index, positionDataList.size() - 1));
        return positionDataList.get(i);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so only this rect is drawn.
        canvas.drawRoundRect(lineRect, getRoundRadius(), getRoundRadius(), getPaint());
    }

    public RectF getLineRect() {
        return lineRect;
    }
}
