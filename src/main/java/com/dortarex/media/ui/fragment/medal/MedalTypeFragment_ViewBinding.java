/*
 * Binds MedalTypeFragment's rv_list grid from the inflated view and clears it again in unbind.
 */
package com.dortarex.media.ui.fragment.medal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortarex.media.R;

public class MedalTypeFragment_ViewBinding implements Unbinder {
    public MedalTypeFragment target;

    @UiThread
    public MedalTypeFragment_ViewBinding(MedalTypeFragment target, View source) {
        this.target = target;

        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MedalTypeFragment target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the field keeps the fragment from holding the list view after unbind.
        target.mRvList = null;
    }
}
