/*
 * Shows the user's family and CP summary on a profile space page. showUserHome takes a
 * UserHomeBean, fills in the family avatar, name and member count, shows up to three guard slots
 * from the CP list, and stores the family id. onBindClick later reads that id: the family row
 * opens the family screen only once a positive id has been stored, while the CP row opens the
 * relationship screen. The view fields are filled by MySpaceInfoFragment_ViewBinding, so
 * showUserHome must only run while the views are bound.
 */
package com.dortarex.media.ui.fragment.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.JctxDTOBean;
import com.dortarex.media.core.bean.UserHomeBean;
import com.dortarex.media.ui.me.CPRelationshipActivity;
import com.dortarex.media.ui.me.MyFamilyInfoActivity;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

import adapter.SpecialListAdapter;

import base.BaseMvpFragment;

import app.presenter7.SimplePresenter;

import contract.SimpleContract;

public class MySpaceInfoFragment extends BaseMvpFragment<SimplePresenter> implements SimpleContract.View {
    public @BindView(R.id.iv_header)
    CircleImageView mIvHeader;
    public @BindView(R.id.svga_view)
    ImageView mSvgaView;
    public @BindView(R.id.re_header)
    RelativeLayout mReHeader;
    public @BindView(R.id.tv_family_name)
    TextView mTvFamilyName;
    public @BindView(R.id.imgs_guard_avatar3)
    ImageView mImgsGuardAvatar3;
    public @BindView(R.id.tv_num_guard3)
    TextView mTvNumGuard3;
    public @BindView(R.id.re_guard3)
    RelativeLayout mReGuard3;
    public @BindView(R.id.imgs_guard_avatar2)
    ImageView mImgsGuardAvatar2;
    public @BindView(R.id.tv_num_guard2)
    TextView mTvNumGuard2;
    public @BindView(R.id.re_guard2)
    RelativeLayout mReGuard2;
    public @BindView(R.id.imgs_guard_avatar1)
    ImageView mImgsGuardAvatar1;
    public @BindView(R.id.tv_num_guard1)
    TextView mTvNumGuard1;
    public @BindView(R.id.re_guard1)
    RelativeLayout mReGuard1;
    public @BindView(R.id.lin_guard)
    LinearLayout mLinGuard;
    public @BindView(R.id.lin_family)
    LinearLayout mLinFamily;
    public @BindView(R.id.tv_family_member)
    TextView mTvFamilyMember;
    public static final String spaceInfoUid = "space_info_uid";
    public static final String spaceInfoJctx = "space_info_jctx";
    public JctxDTOBean jctxBean;
    public List<JctxDTOBean> jctxList = new ArrayList<>();
    /**
     * Stays 0 until showUserHome stores the family id. onBindClick ignores family-row clicks while
     * this is not above zero, so a user without a family, or data not yet loaded, opens nothing.
     */
    public int familyId = 0;
    public SpecialListAdapter adapter;

    /**
     * Attaches an empty Bundle, so getArguments() on the new fragment returns that bundle rather
     * than null.
     */
    public static MySpaceInfoFragment newInstance() {
        MySpaceInfoFragment fragment = new MySpaceInfoFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_space_info;
    }

    @Override
    public void initData3() {
    }

    /**
     * Callers must pass a bean whose family info and CP list are both set, because both are read
     * directly on every call.
     */
    public void showUserHome(UserHomeBean bean) {
        // When the avatar is empty, the header view keeps whatever image it already shows.
        if (!TextUtils.isEmpty(bean.getFamilyInfo().getFamilyAvatar())) {
            ImageLoader.loadCircleWithPlaceholder(getActivity(),mIvHeader,bean.getFamilyInfo().getFamilyAvatar());
        }
        familyId = bean.getFamilyInfo().getFamilyId();

        // An empty family name falls back to the localized no_family string.
        if (TextUtils.isEmpty(bean.getFamilyInfo().getFamilyName())) {
            mTvFamilyName.setText(getString(R.string.no_family));
        } else {
            mTvFamilyName.setText(bean.getFamilyInfo().getFamilyName());
        }
        // Shows the joined count over the total, so 12 joined of 50 displays as "12/50".
        mTvFamilyMember.setText(bean.getFamilyInfo().getFamilyMemberJoinCnt() + "/" + bean.getFamilyInfo().getFamilyMemberCnt());
        // Show one guard slot per CP entry, up to three
        switch (bean.getUserCp().size()){
            // An empty list touches no slot, so each slot keeps the visibility set by the layout
            // or by an earlier call.
            case 0:
                break;
            case 1:
                mReGuard1.setVisibility(View.VISIBLE);
                ImageLoader.loadCircleWithPlaceholder(getActivity(),mImgsGuardAvatar1,bean.getUserCp().get(0).getAvatar());
                // The level label is "LV" followed by the VIP level, so level 5 shows "LV5".
                mTvNumGuard1.setText("LV"+bean.getUserCp().get(0).getVipLevel());
                break;
            case 2:
                mReGuard1.setVisibility(View.VISIBLE);
                ImageLoader.loadCircleWithPlaceholder(getActivity(),mImgsGuardAvatar1,bean.getUserCp().get(0).getAvatar());
                mTvNumGuard1.setText("LV"+bean.getUserCp().get(0).getVipLevel());
                mReGuard2.setVisibility(View.VISIBLE);
                ImageLoader.loadCircleWithPlaceholder(getActivity(),mImgsGuardAvatar2,bean.getUserCp().get(1).getAvatar());
                mTvNumGuard2.setText("LV"+bean.getUserCp().get(1).getVipLevel());
                break;
                // Three or more entries fill all three slots from items 0 to 2. Any entries beyond
                // index 2 are not shown.
                default:
                    mReGuard1.setVisibility(View.VISIBLE);
                    ImageLoader.loadCircleWithPlaceholder(getActivity(),mImgsGuardAvatar1,bean.getUserCp().get(0).getAvatar());
                    mTvNumGuard1.setText("LV"+bean.getUserCp().get(0).getVipLevel());
                    mReGuard2.setVisibility(View.VISIBLE);
                    ImageLoader.loadCircleWithPlaceholder(getActivity(),mImgsGuardAvatar2,bean.getUserCp().get(1).getAvatar());
                    mTvNumGuard2.setText("LV"+bean.getUserCp().get(1).getVipLevel());
                    mReGuard3.setVisibility(View.VISIBLE);
                    ImageLoader.loadCircleWithPlaceholder(getActivity(),mImgsGuardAvatar3,bean.getUserCp().get(2).getAvatar());
                    mTvNumGuard3.setText("LV"+bean.getUserCp().get(2).getVipLevel());
                    break;
        }
    }

    /**
     * Adds nothing to the base class's event handling.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);

    }

    /**
     * Both ids are wired to this method by the binding class, so the branch is chosen by the
     * clicked view's id.
     */
    @OnClick({R.id.lin_family, R.id.re_cp})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.lin_family:
                // Needs ToastUtils.canClick() to return true and a stored positive family id. The
                // id is passed to the family screen under "family_id".
                if (ToastUtils.canClick() && familyId > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("family_id", familyId);
                    openActivityWithBundle(MyFamilyInfoActivity.class, bundle);
                }
                break;
            case R.id.re_cp:
                // The CP row only checks canClick and opens the relationship screen with no
                // extras.
                if (ToastUtils.canClick()) {
                    openActivity(CPRelationshipActivity.class);
                }
                break;
        }
    }
}
