/*
 * Supplies tab titles and a pill-shaped indicator to a MagicIndicator CommonNavigator, and
 * forwards tab clicks to a TabClickListener. The titles array sets both the tab count and each
 * tab's text. The listener is looked up at click time through getListener, so it may be set after
 * the tabs are built but must be set before a tab is tapped.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class TabNavigatorAdapter2 extends CommonNavigatorAdapter {

    public String[] titles;
    public Context context;

    public TabNavigatorAdapter2(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null titles array gives zero tabs instead of failing.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {

        LinePagerIndicator indicator = new LinePagerIndicator(context);
        float navigatorHeight = UIUtil.dip2px(context, 40);
        float borderWidth = UIUtil.dip2px(context, 4);
        // The 40dp navigator height minus a 4dp border at top and bottom gives a 32dp line. Using
        // half of that as the radius rounds the line into a pill, and the 4dp Y offset keeps it
        // inside the border.
        float lineHeight = navigatorHeight - 2 * borderWidth;
        indicator.setLineHeight(lineHeight);
        indicator.setRoundRadius(lineHeight / 2);
        indicator.setColors(Color.parseColor("#32AC69"));
        indicator.setYOffset(borderWidth);
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        ClipPagerTitleView titleView = new ClipPagerTitleView(context);
        titleView.setText(titles[position]);
        titleView.setTextColor(Color.parseColor("#333333"));
        // Title text is drawn in #333333, with white as the clip colour for the part covered by
        // the indicator.
        titleView.setClipColor(Color.WHITE);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab's position is captured when the view is built and passed to the listener
                // unchanged.
                getListener(TabNavigatorAdapter2.this).onTabClick(position);
            }
        });

        return titleView;
    }
    public interface TabClickListener {
        void onTabClick(int position);
    }
  public   TabClickListener listener;

    public static TabClickListener getListener(TabNavigatorAdapter2 adapter2) {
        return adapter2.listener;
    }

    public void setListener(TabClickListener listener) {
        this.listener = listener;
    }
}
