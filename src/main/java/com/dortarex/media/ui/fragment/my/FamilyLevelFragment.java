/*
 * Shows one family level: a non-looping gallery banner of its sub-levels' icons and, for the
 * chosen sub-level, its member and administrator counts plus a badge and an avatar frame.
 * newInstance puts the level in the arguments, and initData3 reads it back, builds the banner,
 * picks the starting sub-level and draws it. Each page change calls showLevel with the page
 * position, so the banner and the detail views stay in step. The badge and the frame each have an
 * image view and an animation view, and showLevel makes one view of each pair visible.
 */
package com.dortarex.media.ui.fragment.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.FamilyLevelInfoBean;
import com.dortarex.media.utils.GiftEffects;
import com.dortarex.media.view.MyBanner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;
import com.yy.yyeva.view.EvaAnimViewV3;

import app.image.ImageLoader;

import app.presenter7.FamilyLevelPresenter;

import base.BaseMvpFragment;

import contract.PresenterContract;

public class FamilyLevelFragment extends BaseMvpFragment<FamilyLevelPresenter> implements PresenterContract.FamilyLevelView {
    @BindView(R.id.iv_level_badge)
    public ImageView mIvLevelBadge;
    @BindView(R.id.tv_member_num)
    public TextView mTvMemberNum;
    @BindView(R.id.tv_manger_num)
    public TextView mTvMangerNum;
    @BindView(R.id.iv_frame)
    public ImageView mIvFrame;
    @BindView(R.id.ev_level_badge)
    public EvaAnimViewV3 mEvLevelBadge;
    @BindView(R.id.ev_level_frame)
    public EvaAnimViewV3 mEvLevelFrame;
    @BindView(R.id.banner)
    public MyBanner banner;

    /**
     * Level read from the "family_level_info" argument; its sub list backs both the banner pages
     * and the indexes showLevel reads.
     */
    public FamilyLevelInfoBean.FamilyLevelDTO level;

    /**
     * Stores the level under the same key that initData3 reads, so the two must stay in sync.
     */
    public static FamilyLevelFragment newInstance(FamilyLevelInfoBean.FamilyLevelDTO level) {
        FamilyLevelFragment fragment = new FamilyLevelFragment();
        Bundle args = new Bundle();
        args.putSerializable("family_level_info", level);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_family_level;
    }


    @Override
    public void initData3() {
        if (getArguments() != null) {
            level = (FamilyLevelInfoBean.FamilyLevelDTO) getArguments().getSerializable("family_level_info");
        }
        // Each banner page loads its sub-level's icon with Glide into the holder's image view.
        banner.setAdapter(new BannerImageAdapter<FamilyLevelInfoBean.FamilySubDto>(level.getSub()) {
            @Override
            public void onBindView(BannerImageHolder holder, FamilyLevelInfoBean.FamilySubDto data, int position, int size) {
                Glide.with(holder.imageView).load(data.getIcon()).into(holder.imageView);
            }
        }).isAutoLoop(false)
                .setIntercept(false)
                .setBannerGalleryEffect(100, 50, 0.7f)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        selectLevelFromPage(FamilyLevelFragment.this, position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
        // Starts on the last sub-level with isCurrent == 1, or on index 0 when none has it; e.g.
        // flags [0,1,0] give index 1.
        int index = 0;
        for (int i = 0; i < level.getSub().size(); i++) {
            if (level.getSub().get(i).getIsCurrent() == 1)
                index = i;
        }
        // The banner is moved to index + 1 while showLevel gets index itself, and onPageSelected
        // passes its position straight to showLevel, so a banner item and a sub-list index differ
        // by one here.
        banner.setCurrentItem(index + 1);
        showLevel(index);
    }

    /**
     * Static forwarder used by the page listener; it only calls showLevel on the given fragment.
     */
    public static void selectLevelFromPage(FamilyLevelFragment fragment, int page) {
        fragment.showLevel(page);
    }

    /**
     * page must be a valid index into level.getSub(). An empty badge or frame string leaves that
     * pair of views as the previous page left them.
     */
    public final void showLevel(int page) {
        FamilyLevelInfoBean.FamilySubDto subDto = level.getSub().get(page);
        mTvMemberNum.setText(subDto.getMemberNum() + " " +getContext().getString(R.string.member));
        mTvMangerNum.setText(subDto.getMangerNum() + " " + getContext().getString(R.string.administrators));
        // mp4 resources play as animations, anything else is shown as a static image
        if (!TextUtils.isEmpty(subDto.getBadge())) {
            // Compares the last three characters exactly, so "x.mp4" plays as an animation while
            // "x.MP4" or "x.png" take the image branch.
            if (subDto.getBadge().substring(subDto.getBadge().length() - 3).equals("mp4")) {
                mEvLevelBadge.setVisibility(View.VISIBLE);
                mIvLevelBadge.setVisibility(View.GONE);
                GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), mEvLevelBadge, subDto.getBadge());
            } else {
                // Ends an animation started for an earlier page before its view is hidden.
                if (mEvLevelBadge.isRunning()) {
                    mEvLevelBadge.stopPlay();
                }
                mIvLevelBadge.setVisibility(View.VISIBLE);
                mEvLevelBadge.setVisibility(View.GONE);
                ImageLoader.loadImage(getContext(), subDto.getBadge(), mIvLevelBadge);
            }
        }
        // The same mp4-or-image choice as the badge, applied to the avatar frame pair.
        if (!TextUtils.isEmpty(subDto.getAvatarFrame())) {
            if (subDto.getAvatarFrame().substring(subDto.getAvatarFrame().length() - 3).equals("mp4")) {
                mEvLevelFrame.setVisibility(View.VISIBLE);
                mIvFrame.setVisibility(View.GONE);
                GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), mEvLevelFrame, subDto.getAvatarFrame());
            } else {
                if (mEvLevelFrame.isRunning()) {
                    mEvLevelFrame.stopPlay();
                }
                mIvFrame.setVisibility(View.VISIBLE);
                mEvLevelFrame.setVisibility(View.GONE);
                ImageLoader.loadImage(getContext(), subDto.getAvatarFrame(), mIvFrame);
            }
        }
    }
}
