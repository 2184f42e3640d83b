/*
 * Finds a DynamicListFragment's list, refresh layout and banner by id in an inflated view and
 * stores them in the fragment's fields. The constructor does the lookups, and unbind nulls the
 * same three fields. unbind can run only once, because it clears target first and throws when
 * target is already null.
 */
package com.dortarex.media.ui.fragment.dynamic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;
import com.dortarex.media.view.MyBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DynamicListFragment_ViewBinding implements Unbinder {
    public DynamicListFragment target;

    @UiThread
    public DynamicListFragment_ViewBinding(DynamicListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if source has no view with this id or the view is not of
        // the given class; the quoted text names the field in that error.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.normal_view = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normal_view'", SmartRefreshLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MyBanner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recycler = null;
        target.normal_view = null;
        target.banner = null;
    }
}
