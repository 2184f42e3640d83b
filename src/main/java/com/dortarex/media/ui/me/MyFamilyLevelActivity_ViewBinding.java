/*
 * Binds the three views of MyFamilyLevelActivity and routes taps on tv_upgrade to its onBindClick.
 * Clicks pass through a DebouncingOnClickListener, which filters rapid repeat taps. unbind clears
 * the view fields and detaches the click listener. It may run only once per binding.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyFamilyLevelActivity_ViewBinding implements Unbinder {
    public MyFamilyLevelActivity target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    public View upgradeView;

    @UiThread
    public MyFamilyLevelActivity_ViewBinding(MyFamilyLevelActivity target) {
        // Looks the views up in the activity window's decor view, so the content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFamilyLevelActivity_ViewBinding(final MyFamilyLevelActivity target, View source) {
        this.target = target;

        View view;
        target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
        target.mDyTitleIndicator = Utils.findRequiredViewAsType(source, R.id.dy_title_indicator, "field 'mDyTitleIndicator'", MagicIndicator.class);
        target.mBlindVpContent = Utils.findRequiredViewAsType(source, R.id.blind_vp_content, "field 'mBlindVpContent'", ViewPager2.class);
        // Fails at construction if the layout has no tv_upgrade view.
        view = Utils.findRequiredView(source, R.id.tv_upgrade, "method 'onBindClick'");
        upgradeView = view;
        // Forwards the debounced click to the activity with the tapped view, whose id onBindClick
        // checks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBindClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFamilyLevelActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCommonTopbar = null;
        target.mDyTitleIndicator = null;
        target.mBlindVpContent = null;

        // Removing the listener drops its reference to the activity held by the still-living view.
        upgradeView.setOnClickListener(null);
        upgradeView = null;
    }
}
