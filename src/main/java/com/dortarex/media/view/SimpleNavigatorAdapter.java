/*
 * Adapter for a CommonNavigator: getCount comes from the title array, getTitleView builds a fresh
 * colour-blending title per index, and getIndicator builds one fixed-width line from the colour
 * array. Colours are parsed once in the constructor, and the click listener is read at click time,
 * so it may be set before or after the titles are built.
 */
package com.dortarex.media.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Tab adapter built from a title array: text titles of the given size (sp) that blend from the
 * normal to the selected colour, over a short gradient line in the given colours. A tap on a
 * title is reported to the {@link OnIndicatorTabClickListener}.
 */
public class SimpleNavigatorAdapter extends CommonNavigatorAdapter {
    private final String[] titles;
    private final int textSize;
    private final int normalColor;
    private final int selectedColor;
    private final int[] indicatorColors;
    private OnIndicatorTabClickListener indicatorTabClickListener;

    /**
     * Color.parseColor throws IllegalArgumentException for an unparseable string, so bad colours
     * fail here rather than when drawing.
     */
    public SimpleNavigatorAdapter(String[] titles, int textSize, String normalColor, String selectedColor, int[] indicatorColors) {
        this.titles = titles;
        this.textSize = textSize;
        this.normalColor = Color.parseColor(normalColor);
        this.selectedColor = Color.parseColor(selectedColor);
        this.indicatorColors = indicatorColors;
    }

    public void setIndicatorTabClickListener(OnIndicatorTabClickListener listener) {
        this.indicatorTabClickListener = listener;
    }

    @Override
    public int getCount() {
        // A null title array gives no tabs rather than an exception.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(selectedColor);
        // index must be below getCount(); the navigator supplies it.
        titleView.setText(titles[index]);
        // Size is taken as sp, so it follows the user's font scale.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets titles exist with no listener set.
                if (indicatorTabClickListener != null) {
                    indicatorTabClickListener.onTabClick(index);
                }
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        HXLinePagerIndicator indicator = new HXLinePagerIndicator(context, indicatorColors);
        // MODE_EXACTLY gives the line the fixed width set below instead of following the tab: 16dp
        // wide, 3dp tall with 3dp rounded corners.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 16));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        return indicator;
    }

    public interface OnIndicatorTabClickListener {
        void onTabClick(int index);
    }
}
