/*
 * Wires MyShopActivity's three ButterKnife-bound fields to views in its layout and clears them
 * again. The one-argument constructor searches the activity's whole window, and the two-argument
 * one searches any root it is given. Each lookup fails with the quoted field name if the id is
 * missing or the view has the wrong type, and unbind is valid only once.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyShopActivity_ViewBinding implements Unbinder {
    public MyShopActivity target;

    @Keep
    public MyShopActivity_ViewBinding(MyShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Keep
    public MyShopActivity_ViewBinding(MyShopActivity target, View source) {
        this.target = target;

        target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.shop_magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mContentPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mContentPager'", ViewPager2.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyShopActivity target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.commonTopbar = null;
        target.mMagicIndicator = null;
        target.mContentPager = null;
    }
}
