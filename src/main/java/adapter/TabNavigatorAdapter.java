/*
 * Feeds a MagicIndicator CommonNavigator with one title view per string in titles and a single
 * line indicator under the selected tab. The navigator asks for the count first, then for one
 * title view per index and one indicator. A tap on a title is passed on as its index to the
 * OnTabClickListener given through setListener.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.dortarex.media.view.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class TabNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * Kept for callers; the view factories below use the context the navigator passes in.
     */
    public Context context;
    /**
     * One tab per entry, in array order. An entry's index is the tab position reported on click.
     */
    public String[] titles;
    /**
     * Must be set before any tab is tapped, because onClick calls it without a null check.
     */
    public OnTabClickListener listener;

    public TabNavigatorAdapter(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    public void setListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Null titles yield zero tabs instead of failing.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // MODE_EXACTLY gives a fixed 24dp by 3dp line with 3dp rounded ends, whatever the title
        // width.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 24));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        // The accelerate and decelerate interpolators time the line's start and end edges as it
        // slides between tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        // The Y offset of 10 is a raw pixel value, unlike the dp-converted sizes above.
        indicator.setYOffset(10);
        indicator.setColors(Color.parseColor("#FFFFFF"));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // Unselected titles are #555555 and the selected title is #333333, at 18sp with 12dp
        // horizontal padding.
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context, 0.8f);
        simplePagerTitleView.setNormalColor(Color.parseColor("#555555"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
        simplePagerTitleView.setText(titles[index]);
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        simplePagerTitleView.setPadding(UIUtil.dip2px(context, 12), 0, UIUtil.dip2px(context, 12), 0);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index captured for this view is reported, e.g. tapping the third title calls
                // onTabClick(2).
                listener.onTabClick(index);
            }
        });
        return simplePagerTitleView;
    }
}
