/*
 * ButterKnife binder that assigns the balance TextView of MySilverCoinFragment from the inflated
 * layout and clears it again in unbind.
 */
package com.dortarex.media.ui.fragment.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;

public class MySilverCoinFragment_ViewBinding implements Unbinder {
    private MySilverCoinFragment target;

    @UiThread
    public MySilverCoinFragment_ViewBinding(MySilverCoinFragment target, View source) {
        this.target = target;

        // Throws if tv_account is missing from the layout or is not a TextView.
        target.mTvAccount =  Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        MySilverCoinFragment target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAccount = null;
    }
}
