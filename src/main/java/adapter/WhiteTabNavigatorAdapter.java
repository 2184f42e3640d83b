/*
 * Builds a MagicIndicator tab strip where the titles and the line are all white, with one scaling
 * title per entry in titles and one rounded 24 dp line. Tab taps report their index to the
 * TabClickListener given through setListener.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.dortarex.media.view.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * Both title colors are white, so color never marks the selected tab; the line indicator does.
 */
public class WhiteTabNavigatorAdapter extends CommonNavigatorAdapter {

    public Context context;
    public String[] titles;
    public TabClickListener listener;

    public WhiteTabNavigatorAdapter(Context context, String[] list){
        this.context = context;
        this.titles = list;
    }

    public void setListener(TabClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null title array gives zero tabs. Otherwise there is one tab per element, in array
        // order.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        // Text size is set explicitly in sp. Padding goes through UIUtil.a. The listener is read
        // only when a tab is clicked and must be set by then.
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context,0.8f);
        simplePagerTitleView.setNormalColor(Color.WHITE);
        simplePagerTitleView.setSelectedColor(Color.WHITE);

        simplePagerTitleView.setText(titles[position]);
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        // 12 dp on each side is turned into pixels by UIUtil.dip2px with the given context. For
        // example, at density 3.0 this is 36 px.
        simplePagerTitleView.setPadding(UIUtil.dip2px(context,12),0,UIUtil.dip2px(context,12),0);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab's listener captures its own final position.
                listener.onTabClick(position);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Mode 2 is LinePagerIndicator.MODE_EXACTLY, so the line keeps the 24 dp width set below
        // instead of following the title's width.
        indicator.setMode(2);
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 24));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        // The left edge eases in and the right edge eases out, with a deceleration factor of 2.0,
        // so the line stretches toward the target tab while paging and then contracts.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        // The Y offset of 10 is in raw pixels, while the height, width and radius above are in dp.
        indicator.setYOffset(10);
        // With a single color given, the line is white under every tab.
        indicator.setColors(Color.parseColor("#FFFFFF"));
        return indicator;
    }

    public interface TabClickListener{
        /**
         * Receives the tapped tab's index into titles.
         */
        void onTabClick(int position);
    }
}
