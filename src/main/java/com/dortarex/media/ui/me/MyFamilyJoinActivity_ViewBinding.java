/*
 * Binds the three views of MyFamilyJoinActivity by id into its public fields, and clears them
 * again on unbind. findRequiredViewAsType fails at construction if a view is missing or has the
 * wrong type.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyFamilyJoinActivity_ViewBinding implements Unbinder {
    public MyFamilyJoinActivity target;

    @UiThread
    public MyFamilyJoinActivity_ViewBinding(MyFamilyJoinActivity target) {
        // Looks the views up in the activity window's decor view, so the content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFamilyJoinActivity_ViewBinding(MyFamilyJoinActivity target, View source) {
        this.target = target;

        target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
        target.mJoinListView = Utils.findRequiredViewAsType(source, R.id.rv_join_list, "field 'mJoinListView'", RecyclerView.class);
        target.mNormalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mNormalView'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFamilyJoinActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.commonTopbar = null;
        target.mJoinListView = null;
        target.mNormalView = null;
    }
}
