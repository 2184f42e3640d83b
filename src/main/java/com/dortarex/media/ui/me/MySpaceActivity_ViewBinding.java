/*
 * Connects MySpaceActivity's many view fields to ids in its layout and routes nine clickable views
 * to the activity's single click method. The constructors look up every view by id under a root
 * and assign it to the matching field. For each click target they also attach a ButterKnife
 * DebouncingOnClickListener that forwards to target.click. References to the click views are kept
 * in this object so unbind can detach their listeners after nulling every bound field.
 * Construction must finish before the activity touches these fields, and unbind may run only once.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

import com.opensource.svgaplayer.SVGAImageView;
import com.dortarex.media.R;
import com.dortarex.media.view.CircleImageView;
import com.dortarex.media.view.ObservableScrollView;
import com.dortarex.media.widget.view.Topbar;
import com.youth.banner.Banner;
import com.yy.yyeva.view.EvaAnimViewV3;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MySpaceActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the bindings as already released.
     */
    public MySpaceActivity target;

    /**
     * These click views are kept only so unbind can remove their listeners; views with no matching
     * activity field, such as re_add, are reachable nowhere else.
     */
    public View joinView;
    public View addView;
    public View followView;
    public View copyView;
    public View chatView;
    public View likeView;
    public View supportersView;
    public View askView;
    public View familyView;

    @Keep
    public MySpaceActivity_ViewBinding(MySpaceActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's content view can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The two-argument form searches whatever root the caller passes, such as a view that contains
     * this layout.
     */
    @Keep
    public MySpaceActivity_ViewBinding(final MySpaceActivity target, View source) {
        this.target = target;

        // A single scratch variable is reused for every click view; its value is copied to the
        // matching field before the next lookup overwrites it.
        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id
        // is absent under source, and the class argument sets the type the view is cast to.
        target.mImageAvatar2 = Utils.findRequiredViewAsType(source, R.id.image_avatar2, "field 'mImageAvatar2'", ImageView.class);
        target.mSvgaView2 = Utils.findRequiredViewAsType(source, R.id.svga_view2, "field 'mSvgaView2'", ImageView.class);
        target.mRe2 = Utils.findRequiredViewAsType(source, R.id.re_2, "field 'mRe2'", RelativeLayout.class);
        target.mImageHeart = Utils.findRequiredViewAsType(source, R.id.image_heart, "field 'mImageHeart'", ImageView.class);
        target.mImageHy = Utils.findRequiredViewAsType(source, R.id.image_hy, "field 'mImageHy'", ImageView.class);
        target.mTvHy = Utils.findRequiredViewAsType(source, R.id.tv_hy, "field 'mTvHy'", TextView.class);
        target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
        target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
        target.mImageSex = Utils.findRequiredViewAsType(source, R.id.image_sex, "field 'mImageSex'", ImageView.class);
        target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
        target.mLinSex = Utils.findRequiredViewAsType(source, R.id.lin_sex, "field 'mLinSex'", LinearLayout.class);
        target.mTvGj = Utils.findRequiredViewAsType(source, R.id.tv_gj, "field 'mTvGj'", TextView.class);
        // viewLine, and mViewBj further down, are plain View fields, so no type argument is
        // needed.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.mIdFs = Utils.findRequiredViewAsType(source, R.id.id_fs, "field 'mIdFs'", TextView.class);
        target.mTvLoginTime = Utils.findRequiredViewAsType(source, R.id.tv_login_time, "field 'mTvLoginTime'", TextView.class);
        target.mMp4View = Utils.findRequiredViewAsType(source, R.id.mp4_view, "field 'mMp4View'", EvaAnimViewV3.class);
        target.mMp4View2 = Utils.findRequiredViewAsType(source, R.id.mp4_view2, "field 'mMp4View2'", EvaAnimViewV3.class);
        target.mImageJoin = Utils.findRequiredViewAsType(source, R.id.image_join, "field 'mImageJoin'", ImageView.class);
        target.mLinUserData = Utils.findRequiredViewAsType(source, R.id.lin_user_data, "field 'mLinUserData'", LinearLayout.class);
        target.mIvIso = Utils.findRequiredViewAsType(source, R.id.iv_iso, "field 'mIvIso'", ImageView.class);
        target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
        // Field names and ids need not match: scrollView comes from osc_main, mMagicIndicator from
        // home_magic_indicator and mContentPager from space_view_pager.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.osc_main, "field 'scrollView'", ObservableScrollView.class);
        target.mIVTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'mIVTop'", ImageView.class);
        target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.home_magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mContentPager = Utils.findRequiredViewAsType(source, R.id.space_view_pager, "field 'mContentPager'", ViewPager2.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
        target.mTVNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTVNickName'", TextView.class);
        target.mTvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'mTvUserId'", TextView.class);
        target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
        target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", ImageView.class);
        target.mIvLevelAuthor = Utils.findRequiredViewAsType(source, R.id.iv_level_author, "field 'mIvLevelAuthor'", ImageView.class);
        target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
        target.mIvFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'mIvFollow'", ImageView.class);
        target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
        // lin_join is both a field and a click target, so the lookup text names the field and the
        // method together for the error message.
        view = Utils.findRequiredView(source, R.id.lin_join, "field 'mLinJoin' and method 'click'");
        // castView only checks and casts the view already found; a wrong type raises an
        // IllegalStateException naming mLinJoin.
        target.mLinJoin = Utils.castView(view, R.id.lin_join, "field 'mLinJoin'", LinearLayout.class);
        joinView = view;
        // DebouncingOnClickListener lets one click through and ignores others until the main
        // thread has re-enabled it, so a double tap across any of these views reaches click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine listeners call the same method with the tapped view, so the activity
                // has only the view to tell them apart; a new click target needs its id handled
                // there.
                target.click(v);
            }
        });
        target.mTagList = Utils.findRequiredViewAsType(source, R.id.rv_tag_list, "field 'mTagList'", RecyclerView.class);
        target.mIvLikeImg = Utils.findRequiredViewAsType(source, R.id.iv_like_img, "field 'mIvLikeImg'", ImageView.class);
        target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svga_view, "field 'svgaImageView'", ImageView.class);
        target.mViewBj = Utils.findRequiredView(source, R.id.view_bj, "field 'mViewBj'");
        target.mImageId = Utils.findRequiredViewAsType(source, R.id.image_id, "field 'mImageId'", ImageView.class);
        // mTagList, mReMedal and mRvSupportersList are bound only as RecyclerViews; no adapter is
        // attached here.
        target.mReMedal = Utils.findRequiredViewAsType(source, R.id.re_medal, "field 'mReMedal'", RecyclerView.class);
        target.mIvAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'mIvAuth'", ImageView.class);
        target.mTvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'mTvFollowNum'", TextView.class);
        target.mTvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'mTvFansNum'", TextView.class);
        target.mTvReceivedNum = Utils.findRequiredViewAsType(source, R.id.tv_received_num, "field 'mTvReceivedNum'", TextView.class);
        target.mTvSentNum = Utils.findRequiredViewAsType(source, R.id.tv_sent_num, "field 'mTvSentNum'", TextView.class);
        target.mRvSupportersList = Utils.findRequiredViewAsType(source, R.id.rv_supporters_list, "field 'mRvSupportersList'", RecyclerView.class);
        target.mSvgaCpLover = Utils.findRequiredViewAsType(source, R.id.svga_cp_lover, "field 'mSvgaCpLover'", SVGAImageView.class);
        // mIvHeaderFa must be a CircleImageView in the layout, not merely an ImageView, or the
        // cast check fails.
        target.mIvHeaderFa = Utils.findRequiredViewAsType(source, R.id.iv_header_fa, "field 'mIvHeaderFa'", CircleImageView.class);
        target.mReHeaderFa = Utils.findRequiredViewAsType(source, R.id.re_header_fa, "field 'mReHeaderFa'", RelativeLayout.class);
        target.mTvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family_name, "field 'mTvFamilyName'", TextView.class);
        target.mTvFamilyMember = Utils.findRequiredViewAsType(source, R.id.tv_family_member, "field 'mTvFamilyMember'", TextView.class);
        // re_add has no field on the activity; only its click is bound, and addView keeps the sole
        // reference for unbind.
        view = Utils.findRequiredView(source, R.id.re_add, "method 'click'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // ll_follow, iv_copy, ll_chat, rl_like, tv_supporters, iv_ask and lin_family follow the
        // same pattern: required lookup, stored reference and forwarding listener.
        view = Utils.findRequiredView(source, R.id.ll_follow, "method 'click'");
        followView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_copy, "method 'click'");
        copyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_chat, "method 'click'");
        chatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_like, "method 'click'");
        likeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_supporters, "method 'click'");
        supportersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ask, "method 'click'");
        askView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // This is the last click target; if any of these ids is missing from the layout,
        // construction stops before the later listeners are attached.
        view = Utils.findRequiredView(source, R.id.lin_family, "method 'click'");
        familyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    /**
     * Clears every bound field of the activity, then detaches and drops each stored click view.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first, because this.target is nulled before the field clearing that
        // still needs the activity.
        MySpaceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling here makes a second unbind throw instead of touching the views twice.
        this.target = null;

        // Dropping the activity's view references lets those views be released once nothing else
        // holds them.
        target.mImageAvatar2 = null;
        target.mSvgaView2 = null;
        target.mRe2 = null;
        target.mImageHeart = null;
        target.mImageHy = null;
        target.mTvHy = null;
        target.mTvLike = null;
        target.mIvVip = null;
        target.mImageSex = null;
        target.mTvAge = null;
        target.mLinSex = null;
        target.mTvGj = null;
        target.viewLine = null;
        target.mIdFs = null;
        target.mTvLoginTime = null;
        target.mMp4View = null;
        target.mMp4View2 = null;
        target.mImageJoin = null;
        target.mLinUserData = null;
        target.mIvIso = null;
        target.rl_top = null;
        target.scrollView = null;
        target.mIVTop = null;
        target.commonTopbar = null;
        target.mMagicIndicator = null;
        target.mContentPager = null;
        target.banner = null;
        target.mIvHeader = null;
        target.mTVNickName = null;
        target.mTvUserId = null;
        target.mTvSign = null;
        target.mIvLevel = null;
        target.mIvLevelAuthor = null;
        target.mTvFollow = null;
        target.mIvFollow = null;
        target.mLlBottom = null;
        target.mLinJoin = null;
        target.mTagList = null;
        target.mIvLikeImg = null;
        target.svgaImageView = null;
        target.mViewBj = null;
        target.mImageId = null;
        target.mReMedal = null;
        target.mIvAuth = null;
        target.mTvFollowNum = null;
        target.mTvFansNum = null;
        target.mTvReceivedNum = null;
        target.mTvSentNum = null;
        target.mRvSupportersList = null;
        target.mSvgaCpLover = null;
        target.mIvHeaderFa = null;
        target.mReHeaderFa = null;
        target.mTvFamilyName = null;
        target.mTvFamilyMember = null;

        // Removing each listener cuts the view's link to the anonymous listener, which holds the
        // activity through the captured target. The field is nulled afterwards so this object
        // holds no view either.
        joinView.setOnClickListener(null);
        joinView = null;
        addView.setOnClickListener(null);
        addView = null;
        followView.setOnClickListener(null);
        followView = null;
        copyView.setOnClickListener(null);
        copyView = null;
        chatView.setOnClickListener(null);
        chatView = null;
        likeView.setOnClickListener(null);
        likeView = null;
        supportersView.setOnClickListener(null);
        supportersView = null;
        askView.setOnClickListener(null);
        askView = null;
        familyView.setOnClickListener(null);
        familyView = null;
    }
}
