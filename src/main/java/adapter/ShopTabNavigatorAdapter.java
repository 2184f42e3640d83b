/*
 * Builds the shop's MagicIndicator tab strip, with one ShopSimplePagerTitleView per title and a
 * SpaceLinePagerIndicator as the line. Clicks report the tab index to the TabClickListener, which
 * setListener must supply before the first tap.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.dortarex.media.view.LinePagerIndicatorEx;
import com.dortarex.media.view.ShopSimplePagerTitleView;
import com.dortarex.media.view.SpaceLinePagerIndicator;

import live.ifunny.chat.R;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * Shop tabs use ShopSimplePagerTitleView. getIndicator yields a line indicator.
 */
public class ShopTabNavigatorAdapter extends CommonNavigatorAdapter {

    public Context context;
    public String[] titles;
    public ShopTabNavigatorAdapter.TabClickListener listener;

    public ShopTabNavigatorAdapter(Context context, String[] list){
        this.context = context;
        this.titles = list;
    }

    public void setListener(ShopTabNavigatorAdapter.TabClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null title array yields zero tabs.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        ShopSimplePagerTitleView simplePagerTitleView = new ShopSimplePagerTitleView(context);
        // Unselected tabs use subtitle_text_color and the selected tab uses base_text_color. The
        // text size of 16 is in sp, the unit TextView.setTextSize(float) assumes.
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.subtitle_text_color));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.base_text_color));

        simplePagerTitleView.setText(titles[position]);
        simplePagerTitleView.setTextSize(16f);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener captures its own final position and reads the listener field only
                // at tap time.
                listener.onTabClick(position);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // The indicator is created as a SpaceLinePagerIndicator but held through its
        // LinePagerIndicatorEx type, and the setters below are called on that type.
        LinePagerIndicatorEx indicator = new SpaceLinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 16));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        // No color or Y offset is set here, so the indicator class's own defaults apply for those.
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        return indicator;
    }

    public interface TabClickListener{
        /**
         * Receives the index into titles of the tapped tab.
         */
        void onTabClick(int position);
    }
}
