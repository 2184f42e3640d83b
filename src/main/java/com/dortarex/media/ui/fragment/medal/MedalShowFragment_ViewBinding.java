/*
 * Binds MedalShowFragment's name, image, animation and time views and its main layout from the
 * inflated view, forwards main-layout taps to onBindClick, and releases them in unbind.
 */
package com.dortarex.media.ui.fragment.medal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortarex.media.R;
import com.yy.yyeva.view.EvaAnimViewV3;

public class MedalShowFragment_ViewBinding implements Unbinder {
    public MedalShowFragment target;

    /**
     * Kept so unbind can detach the click listener once the fragment's field is nulled.
     */
    public View llMainView;

    @UiThread
    public MedalShowFragment_ViewBinding(MedalShowFragment target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'mIvMedal'", ImageView.class);
        target.mEvaMedale = Utils.findRequiredViewAsType(source, R.id.eva_medale, "field 'mEvaMedale'", EvaAnimViewV3.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        // The message names the field and method; findRequiredView throws with it if ll_main is
        // absent from the layout.
        View view = Utils.findRequiredView(source, R.id.ll_main, "field 'mLlMain' and method 'onBindClick'");
        target.mLlMain = Utils.castView(view, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
        llMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MedalShowFragment target = this.target;
        // Guards against a second unbind, which would otherwise find every field already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mIvMedal = null;
        target.mEvaMedale = null;
        target.mTvTime = null;
        target.mLlMain = null;

        // Removing the listener drops its reference to the fragment.
        llMainView.setOnClickListener(null);
        llMainView = null;
    }
}
