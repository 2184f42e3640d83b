/*
 * Builds the user's own profile page. initData3 requests home data from the presenter, reads the
 * stored user and init records through LitePal, and hides the game entry when the init record has
 * no open URL. Home replies, whether from start, pull-to-refresh or event 1014, reach showMyHome.
 * It fills the header views, writes the coin value back into the stored user record, and keeps the
 * id, ticket, likes and withdraw values for later taps. onBindClick routes taps to other screens.
 * The family entry first asks the presenter for family status, and showFamilyStatus then picks the
 * screen.
 */
package com.dortarex.media.ui.fragment.my;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.FamilyStatusBean;
import com.dortarex.media.core.bean.InitBean;
import com.dortarex.media.core.bean.MyHomeBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.anchor.MyAgencyActivity;
import com.dortarex.media.ui.anchor.MyAnchorActivity;
import com.dortarex.media.ui.me.FamilyActivity;
import com.dortarex.media.ui.me.MyDiamondActivity;
import com.dortarex.media.ui.me.MyFamilyInfoActivity;
import com.dortarex.media.ui.me.MyFriendsActivity;
import com.dortarex.media.ui.me.MyLevelActivity;
import com.dortarex.media.ui.me.MyLikeFriendsActivity;
import com.dortarex.media.ui.me.MyPayActivity;
import com.dortarex.media.ui.me.MyPropsActivity;
import com.dortarex.media.ui.me.MySetActivity;
import com.dortarex.media.ui.me.MyShopActivity;
import com.dortarex.media.ui.me.MySpaceActivity;
import com.dortarex.media.ui.me.MyVipActivity;
import com.dortarex.media.ui.me.QuickGameActivity;
import com.dortarex.media.ui.me.UniqueIDActivity;
import com.dortarex.media.ui.medal.MyMedalActivity;
import com.dortarex.media.utils.NumberFormatUtils;
import com.dortarex.media.utils.GiftEffects;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.LevelIconUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yy.yyeva.view.EvaAnimViewV3;

import app.image.ImageLoader;

import base.BaseMvpFragment;

import presenter.BasePresenter;

import org.litepal.LitePal;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import contract.FamilyHomeContract;

import app.presenter7.FamilyHomePresenter;

/**
 * 我的
 */
public class MyFragment extends BaseMvpFragment<FamilyHomePresenter> implements FamilyHomeContract.View2 {

    @BindView(R.id.tv_user_id)
    public TextView tv_user_id;
    @BindView(R.id.tv_username)
    public TextView tv_username;
    @BindView(R.id.tv_signature)
    public TextView tv_signature;
    @BindView(R.id.tv_wallet)
    public TextView tvWllet;
    @BindView(R.id.tv_visitor)
    public TextView mTvVisitor;
    @BindView(R.id.tv_friends)
    public TextView mTvFriends;
    @BindView(R.id.tv_value)
    public TextView mTvValue;
    @BindView(R.id.iv_like_img)
    public ImageView mIvLikeImg;
    @BindView(R.id.tv_income)
    public TextView tvIncome;
    @BindView(R.id.iv_level_author)
    public ImageView iv_level_author;
    @BindView(R.id.tv_dynamic)
    public TextView tv_dynamic;
    @BindView(R.id.tv_follow)
    public TextView tv_follow;
    @BindView(R.id.tv_fans)
    public TextView tv_fans;
    @BindView(R.id.iv_level)
    public ImageView iv_level;
    @BindView(R.id.tv_age)
    public TextView mTvAge;
    @BindView(R.id.my_center)
    public LinearLayout mMyCenter;
    @BindView(R.id.iv_header)
    public ImageView iv_header;
    @BindView(R.id.iv_auth)
    public ImageView mIvAuth;
    @BindView(R.id.tv_copy)
    public TextView mTvCopy;

    @BindView(R.id.iv_vip)
    public ImageView mIvVip;
    @BindView(R.id.lin_guild)
    public LinearLayout mLinGuild;
    // 刷新
    @BindView(R.id.normal_view)
    public SmartRefreshLayout normal_view;
    @BindView(R.id.eva_header)
    public EvaAnimViewV3 mEvaHeader;
    @BindView(R.id.svga_view)
    public ImageView mSvgaView;
    // 性别
    @BindView(R.id.lin_sex)
    public LinearLayout mLinSex;
    @BindView(R.id.image_sex)
    public ImageView mImageSex;

    @BindView(R.id.image_id)
    public ImageView mImageId;

    @BindView(R.id.lin_game)
    public LinearLayout mLinGame;

    /**
     * Last home reply; it stays null until the first showMyHome, and the copy handler checks for
     * that.
     */
    public MyHomeBean mHomeBean;
    /**
     * mUserId stays -1 until the first reply sets it, so opening the space screen earlier passes
     * -1.
     */
    public int mUserId = -1, mFamilyId = 0;
    public UserInfoDataBean mUserInfo;
    /**
     * Values kept from the last reply so that the income and value taps can pass them on.
     */
    public int mTicket = 0, mLikesTotal;
    /**
     * mIsWithdraw, not mIsAnchor, is what the income tap sends under the key my_is_anchor.
     */
    public int mIsAnchor = 0, mIsWithdraw = 0;
    public InitBean mInitBean;

    /**
     * Returns the presenter typed as BasePresenter; the refresh listener casts it back to
     * FamilyHomePresenter to call getMyHome.
     */
    public static BasePresenter presenterOf(MyFragment fragment) {
        return fragment.presenter;
    }

    /**
     * Creates the fragment with an empty argument Bundle; no values travel through it.
     */
    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initData3() {
        // The home reply is delivered to showMyHome, which also writes into mUserInfo.
        presenter.getMyHome();
        // 数据库用户信息
        mUserInfo = LitePal.findFirst(UserInfoDataBean.class);
        // 数据库 SQLite
        mInitBean = LitePal.findFirst(InitBean.class, true);

        // The true argument asks LitePal to load associated records eagerly, which getThird_game
        // relies on; an empty open URL hides the game row.
        if (TextUtils.isEmpty(mInitBean.getThird_game().getOpenUrl())) {
            mLinGame.setVisibility(View.GONE);
        }

        // Only pull-to-refresh is enabled, and each refresh re-requests the home data.
        normal_view.setEnableLoadMore(false);
        normal_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((FamilyHomePresenter) presenterOf(MyFragment.this)).getMyHome();
            }
        });
    }

    @Override
    public void showMyHome(MyHomeBean bean) {
        // The refresh indicator is finished first, so it stops on every reply, including the first
        // one.
        normal_view.finishRefresh();

        mHomeBean = bean;
        mUserId = bean.getId();
        mFamilyId = bean.getFamilyId();

        // 更新数据库金额
        mUserInfo.setCoin(bean.getCoin());
        // Saving writes the new coin value to the database, so later LitePal reads see it.
        mUserInfo.save();

        // 头像
        ImageLoader.loadCircleWithPlaceholder(getContext(), iv_header, bean.getAvatar());

        // 头像框特效
        if (!TextUtils.isEmpty(bean.getAvatarFrame())) {
            // The effect type comes from the last three characters of the frame URL; for example,
            // a.mp4 gives mp4 and plays in the EVA view, while a.svga gives vga and loads into the
            // image view.
            String ext = bean.getAvatarFrame().substring(bean.getAvatarFrame().length() - 3);
            if (ext.equals("mp4")) {
                mEvaHeader.setVisibility(View.VISIBLE);
                mSvgaView.setVisibility(View.GONE);
                GiftEffects.downloadAndPlayAvatarFrameV3(getActivity(), mEvaHeader, bean.getAvatarFrame());
            } else {
                // A running EVA animation is stopped before it is hidden, so a previous mp4 frame
                // does not keep playing.
                if (mEvaHeader.isRunning()) mEvaHeader.stopPlay();
                mSvgaView.setVisibility(View.VISIBLE);
                mEvaHeader.setVisibility(View.GONE);
                ImageLoader.load2(getActivity(), bean.getAvatarFrame(), mSvgaView);
            }
        } else {
            // Without a frame URL, both effect views are hidden.
            mSvgaView.setVisibility(View.GONE);
            mEvaHeader.setVisibility(View.GONE);
        }

        // 认证图标
        if (bean.getAuthType() > 0) {
            mIvAuth.setVisibility(View.VISIBLE);
            // Auth type 1 shows the official icon, and any other positive value shows the
            // trade-union icon.
            mIvAuth.setImageResource(bean.getAuthType() == 1 ? R.mipmap.official_auth : R.mipmap.tradeunion_auth2);
        } else {
            mIvAuth.setVisibility(View.GONE);
        }

        // id号 有靓号时显示靓号
        String uid = "";
        // The good number is preferred over the user id; for example, an empty good number with
        // user id 123 shows ID:123.
        if (TextUtils.isEmpty(bean.getGoodnum())) {
            uid = String.valueOf(bean.getUserId());
        } else {
            uid = bean.getGoodnum();
        }

        //当返回 标识  没有
        if (TextUtils.isEmpty(bean.getColorIdIcon())) {
            tv_user_id.setText("ID:" + uid);
        } else {
            //ID 号
            tv_user_id.setText("ID:" + uid);
            // Only when an icon URL is present is the id tinted from getColorId and the icon
            // shown; Color.parseColor throws on a string it cannot parse.
            mImageId.setVisibility(View.VISIBLE);
            //这是 ID颜色
            tv_user_id.setTextColor(Color.parseColor(bean.getColorId()));
            //这是 ID标识
            ImageLoader.load2(getActivity(), bean.getColorIdIcon(), mImageId);
        }

        // 昵称
        tv_username.setText(bean.getNickname());
        // 关注 粉丝 动态
        tv_follow.setText("" + bean.getFollowTotal());
        // Each count is concatenated to a string, because setText with a bare int would be read as
        // a resource id.
        tv_fans.setText("" + bean.getFansTotal());
        tv_dynamic.setText("" + bean.getDynamicTotal());
        // 签名
        tv_signature.setText(bean.getSignature());
        // 等级
        iv_level.setImageResource(LevelIconUtils.getUserLevelIcon(bean.getLevel()));
        // LevelIconUtils maps the user and anchor levels to drawable ids.
        iv_level_author.setImageResource(LevelIconUtils.getAnchorLevelIcon(bean.getAnchorLevel()));
        // 年龄
        mTvAge.setText(String.valueOf(bean.getAge()));
        // 收入
        tvIncome.setText(NumberFormatUtils.format(bean.getTicket()));
        // The ticket count is kept for the income tap.
        mTicket = bean.getTicket();
        // 钱包
        tvWllet.setText(NumberFormatUtils.format(bean.getCoin()));
        // 访客
        mTvVisitor.setText(String.valueOf(bean.getGuestTotal()));
        // 朋友
        mTvFriends.setText(String.valueOf(bean.getFriendsTotal()));
        // 价值
        mTvValue.setText(String.valueOf(NumberFormatUtils.format(bean.getLikesTotal())));
        // The likes total is kept for the value tap and also picks the likes level icon.
        mLikesTotal = bean.getLikesTotal();
        mIvLikeImg.setImageResource(LevelIconUtils.getLikesLevelIcon(bean.getLikesTotal()));

        // 性别
        if (bean.getSex() == 1) {
            // Sex 1 gets the male background and icon; any other value gets the female ones.
            mLinSex.setBackgroundResource(R.drawable.bg_nan_bj);
            mImageSex.setImageResource(R.mipmap.image_nan);
        } else {
            mLinSex.setBackgroundResource(R.drawable.bg_nv_bj);
            mImageSex.setImageResource(R.mipmap.image_nv);
        }

        // VIP
        if (bean.getVipLevel() == 0) {
            // VIP level 0 hides the badge, and any other level shows its icon.
            mIvVip.setVisibility(View.GONE);
        } else {
            mIvVip.setImageResource(LevelIconUtils.getVipLevelIcon(bean.getVipLevel()));
            mIvVip.setVisibility(View.VISIBLE);
        }
        // 公会
        mLinGuild.setVisibility(bean.getIsAgency() == 1 ? View.VISIBLE : View.GONE);

        // 主播
        mIsAnchor = bean.getIsAnchor();
        // Only isAnchor 1 shows the anchor center entry.
        mMyCenter.setVisibility(bean.getIsAnchor() == 1 ? View.VISIBLE : View.GONE);
        // This flag is what the income tap passes on to the diamond screen.
        mIsWithdraw = bean.getIsWithdraw();
    }

    @Override
    public void showFamilyStatus(FamilyStatusBean bean) {
        // Status 10 opens the family info screen with the family id; any other status opens the
        // family screen with that status.
        if (bean.getStatus() == 10) {
            Bundle bundle = new Bundle();
            bundle.putInt("family_id", bean.getFamilyid());
            openActivityWithBundle(MyFamilyInfoActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("family_status", bean.getStatus());
            openActivityWithBundle(FamilyActivity.class, bundle);
        }
    }

    /**
     * Ids listed here without a case below do nothing when tapped.
     */
    @OnClick({R.id.lin_unique_id, R.id.my_center, R.id.tv_copy, R.id.lin_value, R.id.lin_income, R.id.ll_userinfo, 2131362836, R.id.ll_follow, R.id.ll_fans, R.id.ll_visitor, R.id.ll_friends, R.id.ll_shop, R.id.lin_props, R.id.lin_medal, R.id.lin_guild, R.id.lin_level, R.id.ll_wallet, R.id.lin_set, R.id.tv_user_id, R.id.lin_vip, R.id.lin_family, R.id.lin_game})
    public void onBindClick(View view) {
        // Every case except the copy one checks ToastUtils.isValidClick before acting.
        switch (view.getId()) {
            case R.id.my_center:
                if (ToastUtils.isValidClick()) {
                    openActivity(MyAnchorActivity.class);
                }
                break;
            case R.id.ll_userinfo:
                if (ToastUtils.isValidClick()) {
                    Bundle bundle = new Bundle();
                    // Sends -1 if tapped before the first home reply.
                    bundle.putInt("my_space_uid", mUserId);
                    openActivityWithBundle(MySpaceActivity.class, bundle);
                }
                break;
            case R.id.ll_follow:
                if (ToastUtils.isValidClick()) {
                    Bundle bundle = new Bundle();
                    // Follow, fans, visitor and friends share tag 2 and differ in type, which is
                    // 2, 3, 4 and 1; the friends entry also adds entrance 1.
                    bundle.putInt("my_friends_tag", 2);
                    bundle.putInt("my_friends_type", 2);
                    bundle.putString("my_friends_title", getString(R.string.follow));
                    openActivityWithBundle(MyFriendsActivity.class, bundle);
                }
                break;
            case R.id.ll_fans:
                if (ToastUtils.isValidClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("my_friends_tag", 2);
                    bundle.putInt("my_friends_type", 3);
                    bundle.putString("my_friends_title", getString(R.string.fans));
                    openActivityWithBundle(MyFriendsActivity.class, bundle);
                }
                break;
            case R.id.ll_visitor:
                if (ToastUtils.isValidClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("my_friends_tag", 2);
                    bundle.putInt("my_friends_type", 4);
                    bundle.putString("my_friends_title", getString(R.string.visitor));
                    openActivityWithBundle(MyFriendsActivity.class, bundle);
                }
                break;
            case R.id.lin_family:
                if (ToastUtils.isValidClick()) {
                    // Only a request; the status reply reaches showFamilyStatus, which opens the
                    // screen.
                    presenter.getMyFamilyStatus();
                }
                break;

            case R.id.ll_friends:
                if (ToastUtils.isValidClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("my_friends_tag", 2);
                    bundle.putInt("my_friends_type", 1);
                    bundle.putInt("entrance", 1);
                    bundle.putString("my_friends_title", getString(R.string.friends));
                    openActivityWithBundle(MyFriendsActivity.class, bundle);
                }
                break;
            case R.id.ll_shop:
                if (ToastUtils.isValidClick()) {
                    openActivity(MyShopActivity.class);
                }
                break;
            case R.id.lin_props:
                if (ToastUtils.isValidClick()) {
                    openActivity(MyPropsActivity.class);
                }
                break;
            case R.id.lin_medal:
                if (ToastUtils.isValidClick()) {
                    openActivity(MyMedalActivity.class);
                }
                break;
            case R.id.lin_guild:
                if (ToastUtils.isValidClick()) {
                    openActivity(MyAgencyActivity.class);
                }
                break;
            case R.id.lin_level:
                // 等级
                if (ToastUtils.isValidClick()) {
                    openActivity(MyLevelActivity.class);
                }
                break;
            case R.id.ll_wallet:
                // 钱包
                if (ToastUtils.isValidClick()) {
                    openActivity(MyPayActivity.class);
                }
                break;
            case R.id.lin_set:
                // 设置
                if (ToastUtils.isValidClick()) {
                    openActivity(MySetActivity.class);
                }
                break;
            case R.id.tv_copy:
            // Copy is not gated by isValidClick, so each tap copies and shows a toast.
            case R.id.tv_user_id:
                // 复制
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
                // Copies the shown ID, which is the good number or getUserId; before the first
                // home reply it copies mUserId.
                String shownId = mHomeBean == null ? String.valueOf(mUserId)
                        : (TextUtils.isEmpty(mHomeBean.getGoodnum()) ? String.valueOf(mHomeBean.getUserId()) : mHomeBean.getGoodnum());
                // The clip carries no label, only the id text.
                cmb.setPrimaryClip(ClipData.newPlainText(null, shownId));
                showToastMessage(getString(R.string.copy_success));
                break;
            case R.id.lin_vip:
                if (ToastUtils.isValidClick()) {
                    openActivity(MyVipActivity.class);
                }
                break;
            case R.id.lin_income:
                if (ToastUtils.isValidClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("my_diamond_count", mTicket);
                    // The withdraw flag, not the anchor flag, goes under my_is_anchor.
                    bundle.putInt("my_is_anchor", mIsWithdraw);
                    openActivityWithBundle(MyDiamondActivity.class, bundle);
                }
                break;
            case R.id.lin_value:
                if (ToastUtils.isValidClick()) {
                    Bundle bundle = new Bundle();
                    // Passes the likes total from the last reply, or 0 before any reply.
                    bundle.putInt("my_like_friends_num", mLikesTotal);
                    openActivityWithBundle(MyLikeFriendsActivity.class, bundle);
                }
                break;
            case R.id.lin_unique_id:
                if (ToastUtils.isValidClick()) {
                    openActivity(UniqueIDActivity.class);
                }
                break;
            case R.id.lin_game:
                if (ToastUtils.isValidClick()) {
                    openActivity(QuickGameActivity.class);
                }
                break;
        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Event code 1014 rereads the stored user before requesting home again, so showMyHome
        // saves coins into the fresh record.
        if (event.getCode() == 1014) {
            mUserInfo = LitePal.findFirst(UserInfoDataBean.class);
            presenter.getMyHome();
        }
    }

    @Override
    public void onResume() {
        // No work beyond the superclass.
        super.onResume();
    }

    @Override
    public void loadLazyData() {
        super.loadLazyData();
        // Sets a dark status bar font and a white navigation bar each time the lazy load runs.
        ImmersionBar.with(this)//
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)//
                .init();
    }
}
