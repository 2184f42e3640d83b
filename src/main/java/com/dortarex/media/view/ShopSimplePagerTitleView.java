package com.dortarex.media.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title of the shop-style tab bars: plain text that switches between the normal and the
 * selected colour when its tab is selected.
 */
public class ShopSimplePagerTitleView extends SimplePagerTitleView {

    public ShopSimplePagerTitleView(Context context) {
        super(context);
    }
}
