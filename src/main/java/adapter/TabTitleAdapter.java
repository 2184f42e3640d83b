/*
 * Supplies tab titles and a line indicator to a MagicIndicator CommonNavigator. The navigator asks
 * for getCount, one title view per index and one indicator. A tap on a title is passed by index to
 * the listener set through setTabClickListener.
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

import live.ifunny.chat.R;

public class TabTitleAdapter extends CommonNavigatorAdapter {
    /**
     * Tab labels in display order. The array's length is the tab count, and getTitleView indexes
     * it directly.
     */
    public String[] titles;
    public Context context;

    /**
     * Called from every title's click handler. It must be set before a tab is tapped, because
     * onClick calls it without a check.
     */
    public OnTabClickListener tabClickListener;
    public void setTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    public TabTitleAdapter(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null titles array gives zero tabs, so the navigator asks for no title views.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // MODE_EXACTLY draws the line at the fixed 24 dp width set below rather than at the
        // title's width. The 3 dp height and radius give it rounded ends.
        final LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 24));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        // Accelerating start and decelerating end make the line's two ends move at different
        // speeds while the pager scrolls.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setYOffset(10);
        // The colour has alpha 0, so the indicator line is fully transparent and tabs show
        // selection only through title scale and colour.
        indicator.setColors(Color.parseColor("#00000000"));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        // The 0.8f passed to the title view is its scale factor. Titles are 20 dp text with 14 px
        // padding on each side.
        ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context,0.8f);
        scaleTransitionPagerTitleView.setText(this.titles[index]);
        scaleTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        scaleTransitionPagerTitleView.setPadding(14,0,14,0);
        // Unselected tabs use the subtitle colour and the selected tab uses the base text colour.
        scaleTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.subtitle_text_color));
        scaleTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.base_text_color));

        scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // index is captured when the view is built, so each title reports its own
                // position.
                tabClickListener.onTabClick(index);
            }
        });
        return scaleTransitionPagerTitleView;
    }
    /**
     * 点击事件接口
     */
    public interface OnTabClickListener {
        void onTabClick(int index);
    }
}
