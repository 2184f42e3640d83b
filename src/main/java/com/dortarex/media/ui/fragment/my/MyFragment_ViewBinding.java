/*
 * Connects a MyFragment instance to the views in its inflated layout and wires their clicks. The
 * constructor looks up each required view by id and either stores it on the fragment's fields or
 * keeps it here. Views that react to taps get a debouncing click listener, and every listener
 * forwards to the fragment's single onBindClick, which must tell the views apart by id. The
 * clickable views are also held in this object's own fields so that unbind can detach their
 * listeners. unbind is then called once to release all of these references.
 */
package com.dortarex.media.ui.fragment.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yy.yyeva.view.EvaAnimViewV3;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this object gets the handle used to undo
 * the bindings.
 */
public class MyFragment_ViewBinding implements Unbinder {

    /**
     * Fragment whose fields are filled in; it becomes null after unbind, and that null is what
     * stops a second unbind.
     */
    public MyFragment target;

    /**
     * Each of these fields keeps a clicked view only so unbind can remove its listener later; the
     * fragment's own fields do not cover views that have no field there.
     */
    public View userIdView;
    public View guildView;
    public View myCenterView;
    public View gameView;
    public View familyView;
    public View propsView;
    public View editInfoView;
    public View mySpaceView;
    public View walletView;
    public View shopView;
    public View setView;
    public View medalView;
    public View vipView;
    public View friendsView;
    public View followView;
    public View fansView;
    public View valueView;
    public View incomeView;
    public View uniqueIdView;
    public View levelView;
    public View visitorView;
    public View userInfoView;

    /**
     * Must run on the main thread, and the layout must already be inflated: a missing id or a view
     * of the wrong class throws at once, naming the field or method from the description string.
     */
    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        // A single reused local, reassigned for each clicked view, so one lookup serves both the
        // field assignment and the listener.
        View view;
        target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
        target.mSvgaView = Utils.findRequiredViewAsType(source, R.id.svga_view, "field 'mSvgaView'", ImageView.class);
        target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
        target.mImageSex = Utils.findRequiredViewAsType(source, R.id.image_sex, "field 'mImageSex'", ImageView.class);
        target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
        target.mLinSex = Utils.findRequiredViewAsType(source, R.id.lin_sex, "field 'mLinSex'", LinearLayout.class);
        target.mEvaHeader = Utils.findRequiredViewAsType(source, R.id.eva_header, "field 'mEvaHeader'", EvaAnimViewV3.class);
        target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
        target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
        target.iv_level_author = Utils.findRequiredViewAsType(source, R.id.iv_level_author, "field 'iv_level_author'", ImageView.class);
        target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
        // For a view that is both a field and a click source, it is fetched once as a plain View
        // and then cast, so both uses share the same instance.
        view = Utils.findRequiredView(source, R.id.tv_user_id, "field 'tv_user_id' and method 'onBindClick'");
        target.tv_user_id = Utils.castView(view, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
        userIdView = view;
        // DebouncingOnClickListener drops taps that come in quick succession before passing one on
        // through doClick, so a fast double tap does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All click sources share this handler, so adding a new clickable view means
                // adding a matching id branch inside onBindClick.
                target.onBindClick(p0);
            }
        });
        target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
        target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", TextView.class);
        target.tv_dynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tv_dynamic'", TextView.class);
        target.tv_signature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tv_signature'", TextView.class);
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
        target.tvWllet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWllet'", TextView.class);
        target.mTvVisitor = Utils.findRequiredViewAsType(source, R.id.tv_visitor, "field 'mTvVisitor'", TextView.class);
        target.mTvFriends = Utils.findRequiredViewAsType(source, R.id.tv_friends, "field 'mTvFriends'", TextView.class);
        target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
        target.normal_view = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normal_view'", SmartRefreshLayout.class);
        target.mIvLikeImg = Utils.findRequiredViewAsType(source, R.id.iv_like_img, "field 'mIvLikeImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lin_guild, "field 'mLinGuild' and method 'onBindClick'");
        target.mLinGuild = Utils.castView(view, R.id.lin_guild, "field 'mLinGuild'", LinearLayout.class);
        guildView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        target.mImageId = Utils.findRequiredViewAsType(source, R.id.image_id, "field 'mImageId'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.my_center, "field 'mMyCenter' and method 'onBindClick'");
        target.mMyCenter = Utils.castView(view, R.id.my_center, "field 'mMyCenter'", LinearLayout.class);
        myCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_game, "field 'mLinGame' and method 'onBindClick'");
        target.mLinGame = Utils.castView(view, R.id.lin_game, "field 'mLinGame'", LinearLayout.class);
        gameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        target.mIvAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'mIvAuth'", ImageView.class);

        // This view and those after it get a click listener but no fragment field, so this
        // binding's field is their only stored reference.
        view = Utils.findRequiredView(source, R.id.lin_family, "method 'onBindClick'");
        familyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_props, "method 'onBindClick'");
        propsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_edit_info, "method 'onBindClick'");
        editInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_space, "method 'onBindClick'");
        mySpaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wallet, "method 'onBindClick'");
        walletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shop, "method 'onBindClick'");
        shopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_set, "method 'onBindClick'");
        setView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_medal, "method 'onBindClick'");
        medalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_vip, "method 'onBindClick'");
        vipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_friends, "method 'onBindClick'");
        friendsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_follow, "method 'onBindClick'");
        followView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onBindClick'");
        fansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_value, "method 'onBindClick'");
        valueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_income, "method 'onBindClick'");
        incomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_unique_id, "method 'onBindClick'");
        uniqueIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_level, "method 'onBindClick'");
        levelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_visitor, "method 'onBindClick'");
        visitorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_userinfo, "method 'onBindClick'");
        userInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
    }

    /**
     * Subclasses that override this must call super so these references are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local first, because the field is nulled before the clearing
        // begins.
        MyFragment target = this.target;
        // A second call finds the target already null and throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

        // Nulling the fragment's view fields lets the destroyed view tree be collected while the
        // fragment object lives on.
        target.mTvCopy = null;
        target.mSvgaView = null;
        target.mIvVip = null;
        target.mImageSex = null;
        target.mTvAge = null;
        target.mLinSex = null;
        target.mEvaHeader = null;
        target.iv_header = null;
        target.iv_level = null;
        target.iv_level_author = null;
        target.tv_username = null;
        target.tv_user_id = null;
        target.tv_follow = null;
        target.tv_fans = null;
        target.tv_dynamic = null;
        target.tv_signature = null;
        target.tvIncome = null;
        target.tvWllet = null;
        target.mTvVisitor = null;
        target.mTvFriends = null;
        target.mTvValue = null;
        target.normal_view = null;
        target.mIvLikeImg = null;
        target.mLinGuild = null;
        target.mImageId = null;
        target.mMyCenter = null;
        target.mLinGame = null;
        target.mIvAuth = null;

        // Removing each listener breaks the link from the view to the anonymous listener, which
        // holds the fragment; the field is nulled afterwards.
        userIdView.setOnClickListener(null);
        userIdView = null;
        guildView.setOnClickListener(null);
        guildView = null;
        myCenterView.setOnClickListener(null);
        myCenterView = null;
        gameView.setOnClickListener(null);
        gameView = null;
        familyView.setOnClickListener(null);
        familyView = null;
        propsView.setOnClickListener(null);
        propsView = null;
        editInfoView.setOnClickListener(null);
        editInfoView = null;
        mySpaceView.setOnClickListener(null);
        mySpaceView = null;
        walletView.setOnClickListener(null);
        walletView = null;
        shopView.setOnClickListener(null);
        shopView = null;
        setView.setOnClickListener(null);
        setView = null;
        medalView.setOnClickListener(null);
        medalView = null;
        vipView.setOnClickListener(null);
        vipView = null;
        friendsView.setOnClickListener(null);
        friendsView = null;
        followView.setOnClickListener(null);
        followView = null;
        fansView.setOnClickListener(null);
        fansView = null;
        valueView.setOnClickListener(null);
        valueView = null;
        incomeView.setOnClickListener(null);
        incomeView = null;
        uniqueIdView.setOnClickListener(null);
        uniqueIdView = null;
        levelView.setOnClickListener(null);
        levelView = null;
        visitorView.setOnClickListener(null);
        visitorView = null;
        userInfoView.setOnClickListener(null);
        userInfoView = null;
    }
}
