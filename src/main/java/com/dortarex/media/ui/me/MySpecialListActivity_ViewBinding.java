/*
 * Binds MySpecialListActivity's top bar and main RecyclerView to views found by id, and nulls them
 * on unbind. The one-argument constructor uses the activity window's decor view as the search
 * root. A missing or mistyped view stops construction with an error naming the field.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class MySpecialListActivity_ViewBinding implements Unbinder {
    public MySpecialListActivity target;

    @Keep
    public MySpecialListActivity_ViewBinding(MySpecialListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Keep
    public MySpecialListActivity_ViewBinding(MySpecialListActivity target, View source) {
        this.target = target;

        target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MySpecialListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so any later unbind call hits the check above.
        this.target = null;

        target.commonTopbar = null;
        target.mRecyclerView = null;
    }
}
