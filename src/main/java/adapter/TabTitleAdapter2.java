/*
 * Supplies tab titles and a line indicator to a MagicIndicator CommonNavigator. The navigator asks
 * getCount for the number of tabs, then calls getTitleView for each position and getIndicator for
 * the underline. Each title view forwards its position on click to the OnTabClickListener given
 * through setListener, which has to be set before any tab is tapped.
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

public class TabTitleAdapter2 extends CommonNavigatorAdapter {

    public Context context;
    public String[] titles;


    public OnTabClickListener listener;

    /**
     * Static accessor that returns the given adapter's listener field.
     */
    public static OnTabClickListener getListener(TabTitleAdapter2 adapter){
        return adapter.listener;
    }

    public void setListener(OnTabClickListener listener) {
        this.listener = listener;
    }
    public TabTitleAdapter2(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;
    }
    
    @Override
    public int getCount() {
        // A null titles array counts as zero tabs.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed width set below: 40dp wide, 2dp high, with a
        // 1dp corner radius, each converted to pixels by UIUtil.dip2px.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        linePagerIndicator.setLineHeight(UIUtil.dip2px(context,2d));
        linePagerIndicator.setLineWidth(UIUtil.dip2px(context,40d));
        linePagerIndicator.setRoundRadius(UIUtil.dip2px(context,1d));
        // While moving between tabs, the line's start edge accelerates and its end edge
        // decelerates with factor 2.
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        linePagerIndicator.setColors(Color.parseColor("#D8D8D8"));
        return linePagerIndicator;
    }


    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
      
        ScaleTransitionPagerTitleView clipPagerTitleView = new ScaleTransitionPagerTitleView(context,0.83f);
        clipPagerTitleView.setText(titles[position]);
        clipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        // The padding is in pixels, unlike the text size, which is in dp.
        clipPagerTitleView.setPadding(18,0,18,0);
        // The normal and selected colors are both white, so the selected tab is marked only by the
        // title view's own transition and by the indicator.
        clipPagerTitleView.setNormalColor(context.getResources().getColor(R.color.white));
        clipPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.white));

        clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured as a final parameter, so each title view reports its
                // own index.
                listener.onTabClick(position);
            }
        });
        return clipPagerTitleView;
    }




    public interface OnTabClickListener{
        void onTabClick(int pos);
    }
}
