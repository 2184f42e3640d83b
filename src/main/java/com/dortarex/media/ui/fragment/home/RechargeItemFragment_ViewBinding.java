/*
 * Connects the views of a RechargeItemFragment layout to the fragment's fields and sends clicks on
 * seven of them to the fragment's onBindClick, then undoes both. The constructor searches under
 * the given root view for each id, casts the result to the declared widget type and writes it into
 * the fragment. Five clickable views also get a fragment field, while back and recharge only get a
 * listener. References to all seven clickable views are kept on this object so unbind can detach
 * their listeners later. unbind is meant to run once after construction; a second call throws.
 */
package com.dortarex.media.ui.fragment.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

import com.opensource.svgaplayer.SVGAImageView;
import com.dortarex.media.R;
import com.yy.yyeva.view.EvaAnimView;
import com.yy.yyeva.view.EvaAnimViewV3;

/**
 * Holds the bound fragment and the clickable views between construction and unbind; it owns no
 * other state.
 */
public class RechargeItemFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses a null value here to detect that the
     * bindings were already cleared.
     */
    public RechargeItemFragment fragment;

    /**
     * These seven fields are the only place this class keeps the clickable views. The fragment
     * fields for five of them are nulled first in unbind, and back and recharge never have a
     * fragment field.
     */
    public View titleView;
    public View playView;
    public View topFrame1View;
    public View topFrame2View;
    public View topFrame3View;
    public View backView;
    public View rechargeView;

    @Keep
    public RechargeItemFragment_ViewBinding(final RechargeItemFragment fragment, View source) {
        this.fragment = fragment;
        // findRequiredViewAsType throws IllegalStateException if the id is missing under source or
        // the view is not of the given class. The quoted description only feeds that error
        // message.
        fragment.mEvaVideo = Utils.findRequiredViewAsType(source, R.id.eva_video, "field 'mEvaVideo'", EvaAnimViewV3.class);
        fragment.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
        // A single temporary reused for every clickable view, so each must be copied into its own
        // field before the next lookup overwrites it.
        View view;
        // Found and cast in two steps because the untyped View is needed afterwards, both for the
        // stored reference and for attaching the listener.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onBindClick'");
        fragment.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        titleView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous click's
        // re-enable has been posted back to the main thread, so a fast double tap reaches
        // onBindClick once. Every clickable view forwards to the same onBindClick, which must tell
        // them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // clicked is the tapped view itself, here the same object stored in mTvTitle, so
                // its id is R.id.tv_title.
                fragment.onBindClick(clicked);
            }
        });

        fragment.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);

        fragment.mIvCarIcon = Utils.findRequiredViewAsType(source, R.id.iv_car_icon, "field 'mIvCarIcon'", ImageView.class);

        fragment.mSvgaView = Utils.findRequiredViewAsType(source, R.id.svga_view, "field 'mSvgaView'", SVGAImageView.class);

        fragment.mTvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'mTvCarName'", TextView.class);

        fragment.mLlPlayVideo = Utils.findRequiredViewAsType(source, R.id.ll_play_video, "field 'mLlPlayVideo'", LinearLayout.class);

        // Same find, cast, store and listen sequence as the title, for rl_play.
        view = Utils.findRequiredView(source, R.id.rl_play, "field 'mRlPlay' and method 'onBindClick'");
        fragment.mRlPlay = Utils.castView(view, R.id.rl_play, "field 'mRlPlay'", RelativeLayout.class);
        playView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onBindClick(clicked);
            }
        });

        fragment.mIvTop1 = Utils.findRequiredViewAsType(source, R.id.iv_top_1, "field 'mIvTop1'", ImageView.class);

        fragment.mIvTop2 = Utils.findRequiredViewAsType(source, R.id.iv_top_2, "field 'mIvTop2'", ImageView.class);

        fragment.mIvTop3 = Utils.findRequiredViewAsType(source, R.id.iv_top_3, "field 'mIvTop3'", ImageView.class);

        fragment.mIvFrame = Utils.findRequiredViewAsType(source, R.id.iv_frame, "field 'mIvFrame'", ImageView.class);

        fragment.mEavFrame = Utils.findRequiredViewAsType(source, R.id.eav_frame, "field 'mEavFrame'", EvaAnimView.class);

        fragment.mTvFrameName = Utils.findRequiredViewAsType(source, R.id.tv_frame_name, "field 'mTvFrameName'", TextView.class);

        fragment.mLlFrame = Utils.findRequiredViewAsType(source, R.id.ll_frame, "field 'mLlFrame'", LinearLayout.class);

        fragment.mIvMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'mIvMedal'", ImageView.class);

        fragment.mEvaMedal = Utils.findRequiredViewAsType(source, R.id.eva_medal, "field 'mEvaMedal'", EvaAnimViewV3.class);

        // Cast to LinearLayout, so the rl_medal element in the layout must be a LinearLayout or
        // castView throws at bind time.
        fragment.mRlMedal = Utils.findRequiredViewAsType(source, R.id.rl_medal, "field 'mRlMedal'", LinearLayout.class);

        fragment.mTvMedalName = Utils.findRequiredViewAsType(source, R.id.tv_medal_name, "field 'mTvMedalName'", TextView.class);

        fragment.mTvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'mTvCardName'", TextView.class);

        fragment.mLlCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'mLlCard'", LinearLayout.class);

        fragment.mIvCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'mIvCard'", ImageView.class);

        fragment.mEvaCard = Utils.findRequiredViewAsType(source, R.id.eva_card, "field 'mEvaCard'", EvaAnimView.class);

        fragment.mTvCarDay = Utils.findRequiredViewAsType(source, R.id.tv_car_day, "field 'mTvCarDay'", TextView.class);

        fragment.mTvFrameDay = Utils.findRequiredViewAsType(source, R.id.tv_frame_day, "field 'mTvFrameDay'", TextView.class);

        fragment.mTvMedalDay = Utils.findRequiredViewAsType(source, R.id.tv_medal_day, "field 'mTvMedalDay'", TextView.class);

        fragment.mTvCardDay = Utils.findRequiredViewAsType(source, R.id.tv_card_day, "field 'mTvCardDay'", TextView.class);

        fragment.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);

        fragment.mTvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'mTvVipName'", TextView.class);

        fragment.mTvVipDay = Utils.findRequiredViewAsType(source, R.id.tv_vip_day, "field 'mTvVipDay'", TextView.class);

        fragment.mLlVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'mLlVip'", LinearLayout.class);

        fragment.mIvBox = Utils.findRequiredViewAsType(source, R.id.iv_box, "field 'mIvBox'", ImageView.class);

        fragment.mTvBoxName = Utils.findRequiredViewAsType(source, R.id.tv_box_name, "field 'mTvBoxName'", TextView.class);

        fragment.mTvBoxDay = Utils.findRequiredViewAsType(source, R.id.tv_box_day, "field 'mTvBoxDay'", TextView.class);

        fragment.mLlBox = Utils.findRequiredViewAsType(source, R.id.ll_box, "field 'mLlBox'", LinearLayout.class);

        fragment.mLlFive = Utils.findRequiredViewAsType(source, R.id.ll_five, "field 'mLlFive'", LinearLayout.class);

        fragment.mIvFrame2 = Utils.findRequiredViewAsType(source, R.id.iv_frame_2, "field 'mIvFrame2'", ImageView.class);

        fragment.mEvaFrame2 = Utils.findRequiredViewAsType(source, R.id.eva_frame_2, "field 'mEvaFrame2'", EvaAnimView.class);

        fragment.mTvFrameName2 = Utils.findRequiredViewAsType(source, R.id.tv_frame_name_2, "field 'mTvFrameName2'", TextView.class);

        fragment.mTvFrameDay2 = Utils.findRequiredViewAsType(source, R.id.tv_frame_day_2, "field 'mTvFrameDay2'", TextView.class);

        fragment.mIvVip2 = Utils.findRequiredViewAsType(source, R.id.iv_vip_2, "field 'mIvVip2'", ImageView.class);

        fragment.mTvVipName2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_name_2, "field 'mTvVipName2'", TextView.class);

        fragment.mTvVipDay2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_day_2, "field 'mTvVipDay2'", TextView.class);

        fragment.mLlTow = Utils.findRequiredViewAsType(source, R.id.ll_tow, "field 'mLlTow'", LinearLayout.class);


        // The three fl_top frames are bound in the same way, each with its own field, stored view
        // and listener. A click on any of them reaches onBindClick with that frame as the
        // argument.
        view = Utils.findRequiredView(source, R.id.fl_top_1, "field 'mFlTop1' and method 'onBindClick'");
        fragment.mFlTop1 = Utils.castView(view, R.id.fl_top_1, "field 'mFlTop1'", FrameLayout.class);
        topFrame1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onBindClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_top_2, "field 'mFlTop2' and method 'onBindClick'");
        fragment.mFlTop2 = Utils.castView(view, R.id.fl_top_2, "field 'mFlTop2'", FrameLayout.class);
        topFrame2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onBindClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_top_3, "field 'mFlTop3' and method 'onBindClick'");
        fragment.mFlTop3 = Utils.castView(view, R.id.fl_top_3, "field 'mFlTop3'", FrameLayout.class);
        topFrame3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onBindClick(clicked);
            }
        });

        fragment.mLlGiftMain = Utils.findRequiredViewAsType(source, R.id.ll_gift_main, "field 'mLlGiftMain'", LinearLayout.class);

        fragment.mTvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'mTvRule'", TextView.class);

        // The description names only the method, because iv_back has no fragment field. The
        // reference kept in backView is the one this binding uses to remove its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBindClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onBindClick(clicked);
            }
        });

        // tv_recharge is likewise bound only for clicks, with rechargeView as its sole stored
        // reference.
        view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onBindClick'");
        rechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onBindClick(clicked);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeItemFragment target = fragment;
        // Makes a repeated unbind fail loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields so this binding no longer holds the fragment, and any
        // later call hits the check above.
        fragment = null;

        // Nulling every view field stops the fragment from holding the old view tree after
        // unbinding. Fragment code that reads these fields afterwards gets null.
        target.mEvaVideo = null;
        target.mRlMain = null;
        target.mTvTitle = null;
        target.mRlTop = null;
        target.mIvCarIcon = null;
        target.mSvgaView = null;
        target.mTvCarName = null;
        target.mLlPlayVideo = null;
        target.mRlPlay = null;
        target.mIvTop1 = null;
        target.mIvTop2 = null;
        target.mIvTop3 = null;
        target.mIvFrame = null;
        target.mEavFrame = null;
        target.mTvFrameName = null;
        target.mLlFrame = null;
        target.mIvMedal = null;
        target.mEvaMedal = null;
        target.mRlMedal = null;
        target.mTvMedalName = null;
        target.mTvCardName = null;
        target.mLlCard = null;
        target.mIvCard = null;
        target.mEvaCard = null;
        target.mTvCarDay = null;
        target.mTvFrameDay = null;
        target.mTvMedalDay = null;
        target.mTvCardDay = null;
        target.mIvVip = null;
        target.mTvVipName = null;
        target.mTvVipDay = null;
        target.mLlVip = null;
        target.mIvBox = null;
        target.mTvBoxName = null;
        target.mTvBoxDay = null;
        target.mLlBox = null;
        target.mLlFive = null;
        target.mIvFrame2 = null;
        target.mEvaFrame2 = null;
        target.mTvFrameName2 = null;
        target.mTvFrameDay2 = null;
        target.mIvVip2 = null;
        target.mTvVipName2 = null;
        target.mTvVipDay2 = null;
        target.mLlTow = null;
        target.mFlTop1 = null;
        target.mFlTop2 = null;
        target.mFlTop3 = null;
        target.mLlGiftMain = null;
        target.mTvRule = null;
        // Each listener captured the fragment, so detaching them keeps a view that outlives the
        // hierarchy from also holding the fragment. These stored references are needed here
        // because the matching fragment fields were already nulled above.
        titleView.setOnClickListener(null);
        titleView = null;
        playView.setOnClickListener(null);
        playView = null;
        topFrame1View.setOnClickListener(null);
        topFrame1View = null;
        topFrame2View.setOnClickListener(null);
        topFrame2View = null;
        topFrame3View.setOnClickListener(null);
        topFrame3View = null;
        // back and recharge are detached last, through the only references this class holds for
        // them.
        backView.setOnClickListener(null);
        backView = null;
        rechargeView.setOnClickListener(null);
        rechargeView = null;
    }
}
