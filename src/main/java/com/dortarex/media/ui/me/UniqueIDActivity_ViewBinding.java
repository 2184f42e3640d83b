/*
 * Butter Knife binding for UniqueIDActivity: the constructor finds the top bar, tab strip and
 * pager by id under the source view and stores them in the activity's fields, throwing if one is
 * missing or of another type. unbind nulls those fields and throws if called a second time. No
 * listeners are attached here, so nothing else needs releasing.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

//特殊ID
public class UniqueIDActivity_ViewBinding implements Unbinder {
    public UniqueIDActivity target;

    @UiThread
    public UniqueIDActivity_ViewBinding(UniqueIDActivity target) {
        // Uses the window's decor view as the search root for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UniqueIDActivity_ViewBinding(UniqueIDActivity target, View source) {
        this.target = target;

        target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
        target.mUidMagicIndicator = Utils.findRequiredViewAsType(source, R.id.uid_magic_indicator, "field 'mUidMagicIndicator'", MagicIndicator.class);
        target.mBlindVpContent = Utils.findRequiredViewAsType(source, R.id.blind_vp_content, "field 'mBlindVpContent'", ViewPager2.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UniqueIDActivity target = this.target;
        // A second unbind finds target null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonTopbar = null;
        target.mUidMagicIndicator = null;
        target.mBlindVpContent = null;
    }
}
