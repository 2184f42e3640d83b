/*
 * Connects MyFamilyInfoActivity's view fields and click handler to its layout and later tears that
 * connection down. The constructor finds each required view under the root and stores it on the
 * activity. For seven clickable views it also attaches a debounced listener that forwards to
 * onBindClick and keeps each view in its own field. unbind may be called only once; it nulls the
 * activity's view fields and removes every listener.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortarex.media.R;
import com.dortarex.media.view.DragImageView;
import com.yy.yyeva.view.EvaAnimViewV3;

/**
 * 自己的家族
 */
public class MyFamilyInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between the constructor and unbind, which uses null to reject a second call.
     */
    public MyFamilyInfoActivity target;

    /**
     * Each clickable view is held here so unbind can remove its listener. Four of these views
     * (apply, back, member and level badge) have no field on the activity at all.
     */
    public View familyTaskView;
    public View familyRankView;
    public View editView;
    public View applyJoinView;
    public View leftLayoutView;
    public View memberView;
    public View levelBadgeView;

    @UiThread
    public MyFamilyInfoActivity_ViewBinding(MyFamilyInfoActivity activity) {
        // Searches from the window's decor view, so every bound id must exist in the activity's
        // content.
        this(activity, activity.getWindow().getDecorView());
    }

    @CallSuper @Override public void unbind() {
        MyFamilyInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Clearing the fields lets the activity's views be released while the activity object
        // lives on.
        target.rv_user_list = null;
        target.recycler = null;
        target.mApplyBtnView = null;
        target.mLevelLineView = null;
        target.mIvHeadView = null;
        target.mTvNameView = null;
        target.mTvIDView = null;
        target.mTvDesc = null;
        target.mIvBadgeView = null;
        target.mTVHotNumberView = null;
        target.mProLevelView = null;
        target.mTvMemberNum = null;
        target.mSvgaView = null;
        target.mEvaHeader = null;
        target.mEvaBadge = null;
        target.mImageFamilyTask = null;
        target.mImageFamilyRank = null;
        target.rl_edit = null;
        target.tv_family_level = null;

        // Removing each listener drops its anonymous handler, which holds the activity as target.
        familyTaskView.setOnClickListener(null);
        familyTaskView = null;
        familyRankView.setOnClickListener(null);
        familyRankView = null;
        editView.setOnClickListener(null);
        editView = null;
        applyJoinView.setOnClickListener(null);
        applyJoinView = null;
        leftLayoutView.setOnClickListener(null);
        leftLayoutView = null;
        memberView.setOnClickListener(null);
        memberView = null;
        levelBadgeView.setOnClickListener(null);
        levelBadgeView = null;
    }

    @UiThread
    public MyFamilyInfoActivity_ViewBinding(final MyFamilyInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view has a different type,
        // so the layout must contain every one of these ids.
        target.rv_user_list = Utils.findRequiredViewAsType(source, R.id.rv_user_list, "field 'rv_user_list'", RecyclerView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.mApplyBtnView = Utils.findRequiredViewAsType(source, R.id.ll_apply_btn, "field 'mApplyBtnView'", LinearLayout.class);
        target.mLevelLineView = Utils.findRequiredViewAsType(source, R.id.ll_level_line, "field 'mLevelLineView'", LinearLayout.class);
        target.mIvHeadView = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHeadView'", ImageView.class);
        target.mTvNameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvNameView'", TextView.class);
        target.mTvIDView = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvIDView'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mIvBadgeView = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'mIvBadgeView'", ImageView.class);
        target.mTVHotNumberView = Utils.findRequiredViewAsType(source, R.id.tv_hot_number, "field 'mTVHotNumberView'", TextView.class);
        target.mProLevelView = Utils.findRequiredViewAsType(source, R.id.pro_level, "field 'mProLevelView'", ProgressBar.class);
        target.mTvMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_member_num, "field 'mTvMemberNum'", TextView.class);
        target.mSvgaView = Utils.findRequiredViewAsType(source, R.id.svga_view, "field 'mSvgaView'", ImageView.class);
        target.mEvaHeader = Utils.findRequiredViewAsType(source, R.id.eva_header, "field 'mEvaHeader'", EvaAnimViewV3.class);
        target.mEvaBadge = Utils.findRequiredViewAsType(source, R.id.ev_badge, "field 'mEvaBadge'", EvaAnimViewV3.class);
        View view;
        // A view that is both a field and a click target is found once as a plain View, then cast
        // to the field's type. The same instance receives the listener.
        view = Utils.findRequiredView(source, R.id.image_family_task, "field 'mImageFamilyTask' and method 'onBindClick'");
        target.mImageFamilyTask = Utils.castView(view, R.id.image_family_task, "field 'mImageFamilyTask'", DragImageView.class);
        familyTaskView = view;
        // DebouncingOnClickListener lets one click through and ignores more until the main thread
        // re-enables it, so a fast double tap calls onBindClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_family_rank, "field 'mImageFamilyRank' and method 'onBindClick'");
        target.mImageFamilyRank = Utils.castView(view, R.id.image_family_rank, "field 'mImageFamilyRank'", DragImageView.class);
        familyRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_edit, "field 'rl_edit' and method 'onBindClick'");
        target.rl_edit = Utils.castView(view, R.id.rl_edit, "field 'rl_edit'", RelativeLayout.class);
        editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        // This view is display-only, so it is looked up by type with no listener.
        target.tv_family_level = Utils.findRequiredViewAsType(source, R.id.tv_family_level, "field 'tv_family_level'", TextView.class);
        // The remaining four views only get the click handler. onBindClick tells them apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.tv_apply_join, "method 'onBindClick'");
        applyJoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.left_layout, "method 'onBindClick'");
        leftLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_member, "method 'onBindClick'");
        memberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_level_badge, "method 'onBindClick'");
        levelBadgeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onBindClick(v);
            }
        });
    }
}
