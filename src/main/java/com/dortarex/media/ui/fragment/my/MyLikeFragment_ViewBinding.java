/*
 * Binds MyLikeFragment's five tier images, progress bar, count label and log label from the
 * inflated layout. Taps on the log label go through a debouncing listener to the fragment's
 * onBindClick. The label view is also kept here so unbind can remove that listener after clearing
 * the fragment's fields.
 */
package com.dortarex.media.ui.fragment.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;

public class MyLikeFragment_ViewBinding implements Unbinder {

    public MyLikeFragment target;

    /**
     * Kept only so unbind can detach the listener from the log label.
     */
    public View logView;

    /**
     * Must run on the main thread after inflation; a missing or mistyped id throws with the quoted
     * field name.
     */
    @UiThread
    public MyLikeFragment_ViewBinding(final MyLikeFragment target, View source) {
        this.target = target;

        View view;
        target.mIvLike1 = Utils.findRequiredViewAsType(source, R.id.iv_like1, "field 'mIvLike1'", ImageView.class);
        target.mIvLike2 = Utils.findRequiredViewAsType(source, R.id.iv_like2, "field 'mIvLike2'", ImageView.class);
        target.mIvLike3 = Utils.findRequiredViewAsType(source, R.id.iv_like3, "field 'mIvLike3'", ImageView.class);
        target.mIvLike4 = Utils.findRequiredViewAsType(source, R.id.iv_like4, "field 'mIvLike4'", ImageView.class);
        target.mIvLike5 = Utils.findRequiredViewAsType(source, R.id.iv_like5, "field 'mIvLike5'", ImageView.class);
        target.mProgressLike = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'mProgressLike'", ProgressBar.class);
        target.mTvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'mTvLikeNum'", TextView.class);
        // Looked up once as a View, then cast, so the field and the listener refer to the same
        // label.
        view = Utils.findRequiredView(source, R.id.tv_log, "field 'mTvLog' and method 'onBindClick'");
        target.mTvLog = Utils.castView(view, R.id.tv_log, "field 'mTvLog'", TextView.class);
        logView = view;
        // The debouncing listener drops taps that come in quick succession before forwarding one
        // to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyLikeFragment target = this.target;
        // The null check makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

        target.mIvLike1 = null;
        target.mIvLike2 = null;
        target.mIvLike3 = null;
        target.mIvLike4 = null;
        target.mIvLike5 = null;
        target.mProgressLike = null;
        target.mTvLikeNum = null;
        target.mTvLog = null;

        // The listener holds the fragment, so removing it stops the label from keeping the
        // fragment reachable.
        logView.setOnClickListener(null);
        logView = null;
    }
}
