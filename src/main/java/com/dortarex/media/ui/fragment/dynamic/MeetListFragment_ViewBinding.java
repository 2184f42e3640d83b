/*
 * Finds MeetListFragment's grid and refresh layout by id in the inflated view and writes them into
 * its two fields. unbind clears both fields, and a second unbind throws because target is already
 * null.
 */
package com.dortarex.media.ui.fragment.dynamic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MeetListFragment_ViewBinding implements Unbinder {
    public MeetListFragment target;

    @UiThread
    public MeetListFragment_ViewBinding(MeetListFragment target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mNormalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mNormalView'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeetListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The stored target is dropped before the fields are cleared, so any later unbind call
        // fails at the null check above.
        this.target = null;

        target.mRecycler = null;
        target.mNormalView = null;
    }
}
