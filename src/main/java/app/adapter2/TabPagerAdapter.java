/*
 * Supplies MagicIndicator's CommonNavigator with one title view per string in titles and a single
 * rounded line indicator. Each title's click handler passes its position to the TabClickListener
 * set through setOnTabClickListener, which it reads through the static getter.
 */
package app.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import live.ifunny.chat.R;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TabPagerAdapter extends CommonNavigatorAdapter {
    public String[] titles;
    public Context context;
    public TabClickListener tabClickListener;

    public TabPagerAdapter(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;
    }

    public interface TabClickListener {
        void onTabClick(int position);
    }

    public static TabClickListener getTabClickListener(TabPagerAdapter adapter) {
        return adapter.tabClickListener;
    }

    public void setOnTabClickListener(TabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }


    @Override
    public int getCount() {
        // A null titles array gives no tabs instead of throwing.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // Line height, width and corner radius are given in dp and converted to pixels with
        // UIUtil.dip2px. The Y offset of 10 is passed unconverted.
        indicator.setLineHeight(UIUtil.dip2px(context, 3d));
        indicator.setLineWidth(UIUtil.dip2px(context, 10d));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3d));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setYOffset(10);
        indicator.setColors(Color.parseColor("#32AC69"));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(titles[position]);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // Padding is in raw pixels, unlike the text size, which is set in dp.
        titleView.setPadding(40, 0, 40, 0);
        titleView.setNormalColor(context.getResources().getColor(R.color.white));
        // The normal and selected colors are both white, so only the indicator line marks the
        // active tab.
        titleView.setSelectedColor(context.getResources().getColor(R.color.white));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check, so a tab tapped before setOnTabClickListener is called
                // throws NullPointerException.
                getTabClickListener(TabPagerAdapter.this).onTabClick(position);
            }
        });

        return titleView;
    }
}
