/*
 * Supplies plain text tabs to a MagicIndicator CommonNavigator with no indicator line. Both title
 * colors are base_text_color, so the selected tab looks like the rest. Tab taps reach the
 * TabClickListener by index.
 */
package adapter;

import android.content.Context;
import android.view.View;

import live.ifunny.chat.R;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class TextTabNavigatorAdapter extends CommonNavigatorAdapter {
    public Context context;
    public String[] titles;
    public TextTabNavigatorAdapter.TabClickListener listener;

    public TextTabNavigatorAdapter(Context context, String[] list) {
        this.context = context;
        this.titles = list;
    }

    public void setListener(TextTabNavigatorAdapter.TabClickListener listener) {
        this.listener = listener;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null gives the navigator no indicator to draw.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setNormalColor(context.getResources().getColor(R.color.base_text_color));
        titleView.setSelectedColor(context.getResources().getColor(R.color.base_text_color));
        // The padding of 28 is in raw pixels, not dp, so the visible gap changes with screen
        // density. The text size of 18 is in sp.
        titleView.setPadding(28,0,28,0);
        titleView.setText(titles[position]);
        titleView.setTextSize(18);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured per tab, and the listener must be set before the first tap.
                listener.onTabClick(position);
            }
        });
        return titleView;
    }

    @Override
    public int getCount() {
        // A null title array yields zero tabs.
        return titles == null ? 0 : titles.length;
    }

    public interface TabClickListener {
        void onTabClick(int position);
    }
}
