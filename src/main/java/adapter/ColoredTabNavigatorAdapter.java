/*
 * Builds a MagicIndicator CommonNavigator tab strip from a title array, with one scaling title
 * view per title and one rounded line indicator. A tab click passes that tab's index to the
 * TabClickListener, so setListener has to be called before any tab can be tapped.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.view.ScaleTransitionPagerTitleView;

import live.ifunny.chat.R;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class ColoredTabNavigatorAdapter extends CommonNavigatorAdapter {

    public Context context;
    public String[] titles;
    public TabClickListener listener;

    public ColoredTabNavigatorAdapter(Context context, String[] list){
        this.context = context;
        this.titles = list;
    }

    public void setListener(TabClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null title array counts as zero tabs.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context,0.9f);
        // Colors are resolved through the Context the navigator passes in, not through the context
        // field.
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.second_text_color));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.base_text_color));

        simplePagerTitleView.setText(titles[position]);
        simplePagerTitleView.setTextSize(16f);
        // 7 dp of padding on each side is converted to pixels by ToastUtils.dp2px, so the spacing
        // follows screen density.
        simplePagerTitleView.setPadding(ToastUtils.dp2px(7f),0,ToastUtils.dp2px(7f),0);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener captures its own final position. The listener field is read at tap
                // time, not when the view is built.
                listener.onTabClick(position);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Mode 2 is LinePagerIndicator.MODE_EXACTLY, so the line is drawn at the fixed 16 dp width
        // rather than spanning the title.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Line size and corner radius go through UIUtil.a, but the Y offset of 10 is passed as a
        // raw value.
        indicator.setMode(2);
        indicator.setLineHeight(UIUtil.dip2px(context, 4));
        indicator.setLineWidth(UIUtil.dip2px(context, 16));
        indicator.setRoundRadius(UIUtil.dip2px(context, 2));
        // The left edge follows the accelerating curve and the right edge the decelerating one, so
        // during paging the line stretches toward the next tab and then contracts.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setYOffset(10);
        // Only one color is given, so the line looks the same under every tab.
        indicator.setColors(Color.parseColor("#138D81"));
        return indicator;
    }

    public interface TabClickListener{
        /**
         * Receives the index into titles of the tab that was tapped.
         */
        void onTabClick(int position);
    }
}
