/*
 * Connects MyHomeRoomListFragment's annotated fields and its click handler to views in a given
 * layout, and later disconnects them. The constructor looks up each required view by id, casts it,
 * stores it on the target, and sends clicks on rela_create to onBindClick. unbind clears those
 * fields and the listener; it works once and throws if called again.
 */
package com.dortarex.media.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortarex.media.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyHomeRoomListFragment_ViewBinding implements Unbinder {
    public MyHomeRoomListFragment target;

    /**
     * Kept so that unbind can remove the click listener after the target's own field has been
     * cleared.
     */
    public View relaCreateView;

    @UiThread
    public MyHomeRoomListFragment_ViewBinding(MyHomeRoomListFragment targets, View source) {
        this.target = targets;
        View view;
        // Throws with this description if the layout lacks the id, so a renamed id fails at
        // binding time.
        view = Utils.findRequiredView(source, R.id.rela_create, "field 'mRelaCreate' and method 'onBindClick'");
        target.mRelaCreate = Utils.castView(view, R.id.rela_create, "field 'mRelaCreate'", RelativeLayout.class);
        relaCreateView = view;
        // The debouncing listener drops a click that comes right after another one, which limits
        // repeated onBindClick calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                targets.onBindClick(v);
            }
        });


        target.mHomeMagicIndicator = Utils.findRequiredViewAsType(source, R.id.home_magic_indicator, "field 'mHomeMagicIndicator'", MagicIndicator.class);
        target.mHomeViewPager = Utils.findRequiredViewAsType(source, R.id.home_view_pager, "field 'mHomeViewPager'", ViewPager2.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvCont = Utils.findRequiredViewAsType(source, R.id.tv_cont, "field 'mTvCont'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
        target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        MyHomeRoomListFragment target = this.target;
        // target is nulled below, so a second unbind call lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRelaCreate = null;
        target.mHomeMagicIndicator = null;
        target.mHomeViewPager = null;
        target.mTvName = null;
        target.mTvCont = null;
        target.mIvAvatar = null;
        target.mTvNickname = null;
        target.mTvNotice = null;

        // Removing the listener stops the view from calling back into the fragment after
        // unbinding.
        relaCreateView.setOnClickListener(null);
        relaCreateView = null;
    }
}
