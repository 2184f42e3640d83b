/*
 * Bottom popup that shows a grid of GIFs under a one-title tab strip. It reports the tapped GIF
 * and the selected tab index to OnGifSelectListener, then dismisses itself. onCreate binds the
 * views, builds the indicator and fills the pager with tab 0's list. Each tab click rebuilds the
 * list and hands it to a new GifPanel over the same ViewPager and dot row. The list is built
 * locally from a fixed number of beans with generated ids.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.GifRmoteBean;

import gift.panel.GifPanel;

import app.adapter2.TabPagerAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RemoteBottomPopup extends BottomPopupView {

    public LinearLayout dotLayout;
    public MagicIndicator indicator;
    public ViewPager viewPager;
    public OnGifSelectListener listener;
    public List<GifRmoteBean> gifList = null;
    /**
     * Updated by tab clicks and passed as the second argument of onGifSelect. It starts at 0 to
     * match the list that bindViews loads.
     */
    public int selectedTab = 0;

    public RemoteBottomPopup(@NonNull Context context, OnGifSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindViews();
    }

    public final void bindViews() {
        indicator = findViewById(R.id.blind_gift_indicator);
        viewPager = findViewById(R.id.viewpager);
        dotLayout = findViewById(R.id.ll_dot);
        setupIndicator();
        setListData(0);
    }

    public final void setupPager(List<GifRmoteBean> gifBeans) {
        // A new GifPanel is built on every call, wired to the same viewPager and dotLayout; the
        // previous panel is not kept in a field.
        GifPanel gifPanel = new GifPanel(getContext(), viewPager, dotLayout);
        gifPanel.setGifs(gifBeans);
        gifPanel.setListener(new GifPanel.GifPanelListener() {
            @Override
            public void onGifSelected(GifRmoteBean gift) {
                // selectedTab is passed as the interface's second parameter, named privacy.
                listener.onGifSelect(gift, selectedTab);
                dismiss();
            }
        });
    }

    public final void setupIndicator() {
        //设置数据
        String[] titles = new String[]{getContext().getString(R.string.expression)};
        CommonNavigator navigator = new CommonNavigator(getContext());
        TabPagerAdapter navigatorAdapter = new TabPagerAdapter(getContext(), titles);
        navigator.setAdapter(navigatorAdapter);
        indicator.setNavigator(navigator);
        //设置点击事件
        navigatorAdapter.setOnTabClickListener(new TabPagerAdapter.TabClickListener() {
            @Override
            public void onTabClick(int index) {
                // The tab index is saved, the indicator is moved without a real page scroll, and
                // the list is rebuilt for that tab.
                selectedTab = index;
                indicator.onPageSelected(index);
                indicator.onPageScrolled(index, 0, 0);
                setListData(index);
            }
        });
    }

    // Tab 1 holds the VIP gifs; any other tab the regular ones, the first of which is the dice.
    public void setListData(int index) {
        List<GifRmoteBean> gifs = new ArrayList<>();
        if (index == 1) {
            for (int i = 0; i < 2; i++) {
                GifRmoteBean gifRmoteBean = new GifRmoteBean();
                gifRmoteBean.setIsVip(1);
                gifRmoteBean.setGifId("vip_gif_" + i);
                gifRmoteBean.setDice(false);
                gifs.add(gifRmoteBean);
            }
        } else {
            // Example: index 0 yields 38 beans, gif_0 through gif_37, with only gif_0 marked as
            // dice; index 1 yields vip_gif_0 and vip_gif_1.
            for (int i = 0; i < 38; i++) {
                GifRmoteBean gifRmoteBean = new GifRmoteBean();
                gifRmoteBean.setIsVip(0);
                gifRmoteBean.setGifId("gif_" + i);
                gifRmoteBean.setDice(i == 0);
                gifs.add(gifRmoteBean);
            }
        }
        setupPager(gifs);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.custom_gif_remote;
    }

    public interface OnGifSelectListener {
        void onGifSelect(GifRmoteBean emoji, int privacy);
    }
}
