/*
 * Shows a user's profile page, either the signed-in user's own or another user's, chosen by
 * comparing the intent's "my_space_uid" extra with the locally stored current user. initView sets
 * up the adapters, banner and tabs, then asks the presenter for the slide list and the profile,
 * and the presenter answers through the UserHomeView callbacks that fill the views. The friend
 * state comes from ImHelper, and follow, ban and friend actions go through the presenter. The
 * scroll listener and incoming events change the top bar and the own-profile fields while the page
 * is open. Preference keys such as "main_taskId" and "voice_taskId" are shared with other screens,
 * so this page resets them when it closes or joins a room.
 */
package com.dortarex.media.ui.me;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.opensource.svgaplayer.SVGAImageView;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.InRoombean;
import com.dortarex.media.core.bean.RoomListBean;
import com.dortarex.media.core.bean.SlideBean;
import com.dortarex.media.core.bean.UserHomeBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.popup.AvatarFramePopup;
import com.dortarex.media.popup.MySupportersPopup;
import com.dortarex.media.ui.fragment.my.MineGiftsFragment;
import com.dortarex.media.ui.fragment.my.MineMedalFragment;
import com.dortarex.media.ui.fragment.my.MineVehicleFragment;
import com.dortarex.media.utils.ImHelper;
import com.dortarex.media.utils.DateUtils2;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.GiftEffects;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.utils.NumberFormatUtils;
import com.dortarex.media.utils.PasswordUtils;
import com.dortarex.media.utils.PreferenceHelper;
import com.dortarex.media.utils.ResourceUtils;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.view.CircleImageView;
import com.dortarex.media.view.ObservableScrollView;
import com.dortarex.media.view.SpaceItemDecoration;
import com.dortarex.media.view.ViewPager2Helper;
import com.dortarex.media.widget.view.Topbar;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;
import com.yy.yyeva.view.EvaAnimViewV3;

import app.activity.ActivityStack;
import app.base.PresenterActivity;
import app.contract2.UserHomeContract;
import app.image.ImageLoader;
import app.presenter2.UserRelationPresenter;

import adapter.ColoredTabNavigatorAdapter;
import adapter.MyBadgeAdapter;
import adapter.SupportersAdapter;
import adapter.UserTagAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.rilixtech.widget.countrycodepicker.Country;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.litepal.LitePal;
import com.rilixtech.widget.countrycodepicker.CountryUtils;

public class MySpaceActivity extends PresenterActivity<UserRelationPresenter> implements UserHomeContract.UserHomeView, ObservableScrollView.ScrollViewListener {

    @BindView(R.id.banner)
    public Banner banner;

    @BindView(R.id.common_topbar)
    public Topbar commonTopbar;

    @BindView(R.id.home_magic_indicator)
    public MagicIndicator mMagicIndicator;
    @BindView(R.id.iv_follow)
    public ImageView mIvFollow;
    @BindView(R.id.tv_fans_num)
    public TextView mTvFansNum;
    @BindView(R.id.tv_follow_num)
    public TextView mTvFollowNum;
    @BindView(R.id.tv_nickname)
    public TextView mTVNickName;
    @BindView(R.id.tv_login_time)
    public TextView mTvLoginTime;
    @BindView(R.id.tv_follow)
    public TextView mTvFollow;
    @BindView(R.id.space_view_pager)
    public ViewPager2 mContentPager;
    @BindView(R.id.tv_user_id)
    public TextView mTvUserId;
    @BindView(R.id.rv_tag_list)
    public RecyclerView mTagList;
    @BindView(R.id.iv_iso)
    public ImageView mIvIso;
    @BindView(R.id.tv_gj)
    public TextView mTvGj;
    @BindView(R.id.image_id)
    public ImageView mImageId;
    @BindView(R.id.tv_sign)
    public TextView mTvSign;
    @BindView(R.id.image_heart)
    public ImageView mImageHeart;
    @BindView(R.id.view_line)
    public View viewLine;
    @BindView(R.id.re_medal)
    public RecyclerView mReMedal;
    @BindView(R.id.tv_like)
    public TextView mTvLike;
    @BindView(R.id.id_fs)
    public TextView mIdFs;
    @BindView(R.id.ll_bottom)
    public LinearLayout mLlBottom;
    @BindView(R.id.tv_age)
    public TextView mTvAge;
    @BindView(R.id.lin_sex)
    public LinearLayout mLinSex;
    @BindView(R.id.iv_vip)
    public ImageView mIvVip;
    @BindView(R.id.lin_user_data)
    public LinearLayout mLinUserData;
    @BindView(R.id.image_sex)
    public ImageView mImageSex;
    @BindView(R.id.image_avatar2)
    public ImageView mImageAvatar2;
    @BindView(R.id.view_bj)
    public View mViewBj;
    @BindView(R.id.image_hy)
    public ImageView mImageHy;
    @BindView(R.id.tv_hy)
    public TextView mTvHy;
    @BindView(R.id.iv_header)
    public ImageView mIvHeader;
    @BindView(R.id.iv_level_author)
    public ImageView mIvLevelAuthor;
    @BindView(R.id.iv_level)
    public ImageView mIvLevel;
    @BindView(R.id.mp4_view)
    public EvaAnimViewV3 mMp4View;
    @BindView(R.id.svga_view)
    public ImageView svgaImageView;
    @BindView(R.id.rl_top)
    public RelativeLayout rl_top;
    @BindView(R.id.svga_view2)
    public ImageView mSvgaView2;
    @BindView(R.id.mp4_view2)
    public EvaAnimViewV3 mMp4View2;
    @BindView(R.id.iv_auth)
    public ImageView mIvAuth;
    @BindView(R.id.re_2)
    public RelativeLayout mRe2;
    @BindView(R.id.svga_cp_lover)
    public SVGAImageView mSvgaCpLover;
    @BindView(R.id.iv_like_img)
    public ImageView mIvLikeImg;
    @BindView(R.id.image_join)
    public ImageView mImageJoin;
    @BindView(R.id.iv_top)
    public ImageView mIVTop;
    @BindView(R.id.lin_join)
    public LinearLayout mLinJoin;
    @BindView(R.id.osc_main)
    public ObservableScrollView scrollView;
    @BindView(R.id.re_header_fa)
    public RelativeLayout mReHeaderFa;
    @BindView(R.id.iv_header_fa)
    public CircleImageView mIvHeaderFa;
    @BindView(R.id.tv_family_name)
    public TextView mTvFamilyName;
    @BindView(R.id.tv_family_member)
    public TextView mTvFamilyMember;
    @BindView(R.id.rv_supporters_list)
    public RecyclerView mRvSupportersList;
    @BindView(R.id.tv_sent_num)
    public TextView mTvSentNum;
    @BindView(R.id.tv_received_num)
    public TextView mTvReceivedNum;

    /**
     * Tab pages, built once in initTabs in the same order as the tab titles and handed out
     * directly by SpacePagerAdapter.
     */
    public List<Fragment> fragments;
    public ColoredTabNavigatorAdapter tabAdapter;
    public MineMedalFragment medalFragment;
    public MineVehicleFragment vehicleFragment, vehicleFragment2;
    public MineGiftsFragment giftsFragment;
    /**
     * Starts true but is always set again in initView; it decides the top bar's right icon and
     * whether onReceiveEvent applies profile edits.
     */
    public Boolean isOwnSpace = true;
    public Boolean hasBanner = false;
    /**
     * scrollY holds the latest vertical offset from the scroll view; targetUid stays -1 when the
     * intent has no "my_space_uid" extra.
     */
    public int scrollY = 0, targetUid = -1;
    /**
     * Mirrors the profile's isAttention flag and picks followUser or unFollowUser on the follow
     * button.
     */
    public Boolean isFollowed = false;
    /**
     * Set from the IM friend check; it chooses between chat and add-friend on the friend button
     * and the length of the top bar action list.
     */
    public Boolean isFriend = false;
    public BannerImageAdapter bannerAdapter;
    public PreferenceHelper sharedPrefs;
    public UserTagAdapter tagAdapter;
    public MyBadgeAdapter medalAdapter;
    public SupportersAdapter supportersAdapter;
    /**
     * bannerHeight is measured once after layout; familyId stays 0 until a profile arrives, and a
     * value of 0 or less keeps the family row from opening anything.
     */
    public int bannerHeight, likesTotal, familyId = 0;
    /**
     * The signed-in user as stored in LitePal, read in initView and compared with the shown
     * profile to tell own space from another user's.
     */
    public UserInfoDataBean currentUser;
    /**
     * Last profile received; click handlers and showInRoomStatus read it, so they check it for
     * null or run only after it has loaded.
     */
    public UserHomeBean userHome;

    @Override
    public void finish() {
        // Removes the page from ActivityStack after the base finish, then plays only an exit slide
        // with no enter animation.
        super.finish();
        ActivityStack.getInstance().removeActivity(this);
        overridePendingTransition(0, R.anim.slide_right_out);
    }

    @Override
    public void onFollowChanged() {
        // Switches the follow button to the followed text and icon and hides the loading that the
        // follow click showed.
        mTvFollow.setText(getString(R.string.followed));
        mIvFollow.setImageResource(R.mipmap.image_ygz);
        isFollowed = true;
        dismissLoading();
    }

    /**
     * Sends a friend request in two steps: it first reads the friend type, then adds the friend
     * with an approval type derived from it. The loading dialog stays up on the approveType 1 path
     * until a presenter callback dismisses it.
     */
    public final void applyFriendRequest() {
        showLoading(getString(R.string.loading));
        ImHelper.getInstance().checkFriendType(String.valueOf(targetUid), new V2TIMValueCallback() {
            @Override
            public void onSuccess(Object o) {
                // A type of 2 maps to approveType 1 and any other value maps to 2; for example, 0
                // gives 2.
                int approveType = ((Integer) o) == 2 ? 1 : 2;
                ImHelper.getInstance().addFriend2(String.valueOf(targetUid), getString(R.string.approval_text), approveType, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
                    @Override
                    public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                        // With approveType 1 the server is told through addFriendUser. With
                        // approveType 2 the request only waits for approval, so the page shows the
                        // approval toast and stops loading.
                        if (approveType == 1) {
                            presenter.addFriendUser(String.valueOf(targetUid));
                        } else {
                            dismissLoading();
                            showToast(getString(R.string.approval_friends));
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        dismissLoading();
                        showToast(s);
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                dismissLoading();
                showToast(s);
            }
        });
    }

    /**
     * Deletes the IM friend and, on success, tells the server through unFriendUser. The caller
     * shows the loading first, so on the success path the loading stays until a presenter callback
     * hides it.
     */
    public final void removeFriend() {
        ImHelper.getInstance().deleteFriend(String.valueOf(targetUid), new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> v2FriendOperationResultList) {
                presenter.unFriendUser(String.valueOf(targetUid));
            }

            @Override
            public void onError(int i, String s) {
                dismissLoading();
                showToast(s);
            }
        });
    }

    /**
     * The banner starts with an empty adapter; showSlideList fills it later, and each slide image
     * is loaded with Glide into the holder's ImageView.
     */
    public final void initBanner() {
        bannerAdapter = new BannerImageAdapter<SlideBean>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, SlideBean data, int position, int size) {
                //图片加载自己实现
                Glide.with(holder.imageView)
                        .load(data.getImage())
                        .into(holder.imageView);
            }
        };
        // The banner is tied to this activity's lifecycle and then styled: a 6dp square indicator
        // that widens to 16dp when selected, white when selected and translucent white otherwise.
        // The click listener does nothing.
        banner.setAdapter(bannerAdapter);
        //添加生命周期观察者
        banner.addBannerLifecycleObserver(this)
                .setIntercept(false)
                .setIndicator(new RectangleIndicator(this))
                .setIndicatorWidth(ToastUtils.dp2px(6.0F), ToastUtils.dp2px(16.0F))
                .setIndicatorHeight(ToastUtils.dp2px(6.0F))
                .setIndicatorSelectedColor(Color.WHITE)
                .setIndicatorGravity(2)
                .setIndicatorMargins(new IndicatorConfig.Margins(BannerUtils.dp2px(5), BannerUtils.dp2px(5), BannerUtils.dp2px(14), BannerUtils.dp2px(25)))
                .setIndicatorNormalColor(Color.parseColor("#66FFFFFF"))//设置指示器未选中颜色
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {

                    }
                })
                .start();
    }

    /**
     * Waits for the first layout so mIVTop has a real height, then registers the scroll listener;
     * before that point onScrollChanged never runs.
     */
    public final void initScrollListener() {
        mIVTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener at once makes this a one-shot measurement; otherwise every
                // later layout pass would measure and register again.
                mIVTop.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                bannerHeight = mIVTop.getHeight();
                scrollView.setScrollViewListener(MySpaceActivity.this);
            }
        });
    }

    /**
     * Builds four pages in a fixed order that must match the four titles: medal, vehicle type 1
     * (mount), vehicle type 2 (head frame) and gifts. The vehicle and gift pages get targetUid, so
     * initView must read it before this runs.
     */
    public final void initTabs() {
        fragments = new ArrayList<>();
        medalFragment = MineMedalFragment.newInstance();
        vehicleFragment = MineVehicleFragment.newInstance(1, targetUid);
        vehicleFragment2 = MineVehicleFragment.newInstance(2, targetUid);
        giftsFragment = MineGiftsFragment.newInstance(targetUid);
        fragments.add(medalFragment);
        fragments.add(vehicleFragment);
        fragments.add(vehicleFragment2);
        fragments.add(giftsFragment);
        mMagicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        CommonNavigator navigator = new CommonNavigator(this);
        tabAdapter = new ColoredTabNavigatorAdapter(this, new String[]{getString(R.string.my_medal), getString(R.string.mount), getString(R.string.head_frame), getString(R.string.gift)});
        navigator.setAdjustMode(true);
        navigator.setAdapter(tabAdapter);
        mMagicIndicator.setNavigator(navigator);
        // Keeps one page on each side alive. ViewPager2Helper.bind links the indicator to the
        // pager, and tab clicks jump the pager to the tapped index.
        mContentPager.setOffscreenPageLimit(1);
        mContentPager.setAdapter(new SpacePagerAdapter(this));
        ViewPager2Helper.bind(mMagicIndicator, mContentPager);
        tabAdapter.setListener(new ColoredTabNavigatorAdapter.TabClickListener() {
            @Override
            public void onTabClick(int index) {
                mContentPager.setCurrentItem(index);
            }
        });
    }

    /**
     * Has two states split at 40dp, converted with ToastUtils.dp2px. At or above that offset the
     * bar is transparent with light status icons and white back/edit images; past it the bar is
     * solid white with dark icons. The edit icon shows only on the user's own space.
     */
    public final void updateTopbarStyle() {
        if (scrollY <= ToastUtils.dp2px(40.0F)) {
            commonTopbar.setBg(Color.argb(0, 255, 255, 255));
            commonTopbar.setTransparentStyle();
            ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(false).init();
            commonTopbar.setLeftImage(R.mipmap.live_return);
            if (isOwnSpace) {
                commonTopbar.setRigtImage(R.mipmap.my_edit_white);
            } else {
                commonTopbar.hideRightImage();
            }
        } else {
            ImmersionBar.with(this)
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.white)
                    .init();
            commonTopbar.setSolidStyle();
            commonTopbar.setBg(Color.argb(255, 255, 255, 255));
            commonTopbar.setLeftImage(R.mipmap.icon_back);
            if (isOwnSpace) {
                commonTopbar.setRigtImage(R.mipmap.my_edit);
            } else {
                commonTopbar.hideRightImage();
            }
        }
    }

    /**
     * Marks the target as a friend when the IM type is 3 or 1 and as a non-friend for any other
     * value, then redraws the friend button. An error leaves isFriend as it was.
     */
    public final void loadFriendStatus() {
        ImHelper.getInstance().checkFriendType(String.valueOf(targetUid), new V2TIMValueCallback() {
            @Override
            public void onSuccess(Object o) {
                int friendState = (Integer) o;
                if (friendState == 3 || friendState == 1) {
                    isFriend = true;
                } else {
                    isFriend = false;
                }
                updateFriendButton();
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    @Override
    public void showSlideList(List<SlideBean> beanList) {
        if (beanList.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            mIVTop.setVisibility(View.GONE);
            hasBanner = true;
            updateTopbarStyle();
        } else {
            banner.setVisibility(View.GONE);
            mIVTop.setVisibility(View.VISIBLE);
            hasBanner = false;
        }
        bannerAdapter.setDatas(beanList);
        bannerAdapter.notifyDataSetChanged();
    }

    /**
     * Issues the two requests whose answers arrive in showSlideList and showUserHome; the adapters
     * and bannerAdapter they use must exist before this is called.
     */
    public final void loadSlideAndHome() {
        presenter.getSlideListByUid(targetUid);
        presenter.getUserHome(String.valueOf(targetUid));
    }

    @Override
    public void onBanUserSuccess() {
        // Resets the follow button to the unfollowed text and icon and hides the loading.
        mTvFollow.setText(getString(R.string.follow));
        mIvFollow.setImageResource(R.mipmap.iamge_add);
        isFollowed = false;
        dismissLoading();
    }

    /**
     * Shows a chat icon and text for friends and an add-friend icon and text otherwise. A
     * NullPointerException during the update is swallowed so the async IM callback cannot crash
     * the page.
     */
    public final void updateFriendButton() {
        try {
            mImageHy.setImageResource(isFriend ? R.mipmap.image_hpme_chcr : R.mipmap.image_hy);
            mTvHy.setText(isFriend ? getString(R.string.chat) : getString(R.string.add_friends));
        } catch (NullPointerException ignore) {
        }
    }

    @Override
    public void showUserHome(UserHomeBean data) {
        // The bean is stored first so the click handlers and showInRoomStatus can use it; the
        // follow state is true only when isAttention equals 1.
        userHome = data;
        isFollowed = data.getIsAttention() == 1;
        mTvFollow.setText(getString(isFollowed ? R.string.followed : R.string.follow));
        mIvFollow.setImageResource(data.getIsAttention() == 1 ? R.mipmap.image_ygz : R.mipmap.iamge_add);
        medalAdapter.setList(data.getBadgeList());
        supportersAdapter.setList(data.getSupporters());
        ImageLoader.loadCircleWithPlaceholder(MySpaceActivity.this, mIvHeader, data.getAvatar());
        ImageLoader.load2(MySpaceActivity.this, data.getAvatar(), mIVTop);
        // Level icons are resource names resolved to mipmap ids through ResourceUtils.
        mIvLevel.setImageResource(ResourceUtils.getMipmapId(data.getLevelIcon()));
        mIvLevelAuthor.setImageResource(ResourceUtils.getMipmapId(data.getAnchorLevelIcon()));
        mTVNickName.setText(data.getNickname());
        mTvFollowNum.setText(NumberFormatUtils.format(data.getFollowTotal().intValue()));
        mTvFansNum.setText(NumberFormatUtils.format(data.getFansTotal().intValue()));
        mTvReceivedNum.setText(NumberFormatUtils.format(data.getTickettotal().longValue()));
        mTvSentNum.setText(NumberFormatUtils.format(data.getConsumption().longValue()));

        // Prefers goodnum when it is not empty and otherwise falls back to the numeric user id;
        // for example, an empty goodnum with user id 1234 shows "ID:1234".
        String userId = TextUtils.isEmpty(data.getGoodnum()) ? String.valueOf(data.getUserId()) : data.getGoodnum();

        // An authType of 1 shows the official badge, and any other positive value shows the
        // trade-union badge; 0 or below hides it.
        if (data.getAuthType() > 0) {
            mIvAuth.setVisibility(View.VISIBLE);
            mIvAuth.setImageResource(data.getAuthType() == 1 ? R.mipmap.official_auth : R.mipmap.tradeunion_auth2);
        } else {
            mIvAuth.setVisibility(View.GONE);
        }

        // The ID text is the same in both branches. Only when a color-ID icon exists is the icon
        // shown and the text tinted with getColorId, which Color.parseColor must be able to read.
        if (TextUtils.isEmpty(data.getColorIdIcon())) {
            mTvUserId.setText("ID:" + userId);
            mImageId.setVisibility(View.GONE);
        } else {
            mTvUserId.setText("ID:" + userId);
            mImageId.setVisibility(View.VISIBLE);
            mTvUserId.setTextColor(Color.parseColor(data.getColorId()));
            ImageLoader.load2(MySpaceActivity.this, data.getColorIdIcon(), mImageId);
        }
        // An empty signature falls back to the reminder string.
        mTvSign.setText(data.getSignature().length() > 0 ? data.getSignature() : getString(R.string.signature_reminder));

        // Totals under 1000 are shown as plain digits and larger ones go through
        // NumberFormatUtils; for example, 999 shows "999". The raw total is also kept in
        // likesTotal.
        mTvLike.setText(data.getLikesTotal() < 1000 ? String.valueOf(data.getLikesTotal()) : NumberFormatUtils.format(data.getLikesTotal().intValue()));
        mIvLikeImg.setImageResource(LevelIconUtils.getLikeIcon(data.getLikesCount()));
        likesTotal = data.getLikesTotal();

        // The country row is shown only when the ISO code resolves to a Country; otherwise the
        // name, flag and divider keep their layout visibility.
        if (!TextUtils.isEmpty(data.getCountryIso())) {
            Country country = ToastUtils.getCountryInfo(MySpaceActivity.this, data.getCountryIso());
            if (null != country) {
                mTvGj.setText(country.getName());
                mTvGj.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                ImageLoader.load2(MySpaceActivity.this, CountryUtils.getFlagDrawableResId(country), mIvIso);
                mIvIso.setVisibility(View.VISIBLE);
            }
        }
        // Fans are formatted with the same 1000 threshold as likes and prefixed with the fans
        // label.
        String likeData = data.getFansTotal() < 1000 ? String.valueOf(data.getFansTotal()) : NumberFormatUtils.format(data.getFansTotal().intValue());
        mIdFs.setText(getString(R.string.fans_num) + likeData);

        // The frame type is read from the URL's last three characters; for example, "frame.mp4"
        // gives "mp4" and plays in the MP4 view. Any other ending is loaded as an image into the
        // other view, and only one of the two views is left visible.
        if (!TextUtils.isEmpty(data.getAvatarFrame())) {
            // 头像框：mp4 或 svga
            String nice = data.getAvatarFrame().substring(data.getAvatarFrame().length() - 3);
            if (nice.equals("mp4")) {
                mMp4View.setVisibility(View.VISIBLE);
                svgaImageView.setVisibility(View.GONE);
                GiftEffects.downloadAndPlayAvatarFrameV3(MySpaceActivity.this, mMp4View, data.getAvatarFrame());
            } else {
                svgaImageView.setVisibility(View.VISIBLE);
                mMp4View.setVisibility(View.GONE);
                ImageLoader.load2(MySpaceActivity.this, data.getAvatarFrame(), svgaImageView);
            }
        } else {
            svgaImageView.setVisibility(View.GONE);
            mMp4View.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getJctx())) {
            // A non-empty jctx value is broadcast on the event bus with code 1019 for other
            // subscribers.
            EventBusUtils.postEvent(new EventMessage<>(1019, data.getJctx()));
        }

        // Only the first couple entry is used: its avatar, its frame (chosen by the same
        // three-character ending rule as the main frame) and the couple animation built from its
        // level, both avatars and its days.
        if (null != data.getUserCp() && data.getUserCp().size() > 0) {
            mRe2.setVisibility(View.VISIBLE);
            mImageHeart.setVisibility(View.VISIBLE);
            ImageLoader.loadCircleWithPlaceholder(MySpaceActivity.this, mImageAvatar2, data.getUserCp().get(0).getAvatar());
            if (!TextUtils.isEmpty(data.getUserCp().get(0).getAvatarFrame())) {
                String nice = data.getUserCp().get(0).getAvatarFrame().substring(data.getUserCp().get(0).getAvatarFrame().length() - 3);
                if (nice.equals("mp4")) {
                    mSvgaView2.setVisibility(View.GONE);
                    mMp4View2.setVisibility(View.VISIBLE);
                    GiftEffects.downloadAndPlayAvatarFrameV3(MySpaceActivity.this, mMp4View2, data.getUserCp().get(0).getAvatarFrame());
                } else {
                    mSvgaView2.setVisibility(View.VISIBLE);
                    mMp4View2.setVisibility(View.GONE);
                    ImageLoader.load2(MySpaceActivity.this, data.getUserCp().get(0).getAvatarFrame(), mSvgaView2);
                }
            } else {
                mSvgaView2.setVisibility(View.GONE);
                mMp4View2.setVisibility(View.GONE);
            }
            GiftEffects.playCoupleGift(MySpaceActivity.this, mSvgaCpLover, data.getUserCp().get(0).getCpLevel(), data.getAvatar(), data.getUserCp().get(0).getAvatar(), data.getUserCp().get(0).getCpDays());
        } else {
            // Without a couple entry the animation is still called, with level 0 and empty
            // strings.
            GiftEffects.playCoupleGift(MySpaceActivity.this, mSvgaCpLover, 0, "", "", "");
        }

        // A non-zero online room id reveals the join row, with one icon when the user is the
        // room's author and another otherwise. A zero id leaves the row as it is.
        if (data.getOnlineRoomid() != 0) {
            mLinJoin.setVisibility(View.VISIBLE);
            if (data.getOnlineIsauthor() == 1) {
                ImageLoader.load2(this, R.mipmap.image_jojin, mImageJoin);
            } else {
                ImageLoader.load2(this, R.mipmap.image_frequency, mImageJoin);
            }
        }

        // The login time is in seconds; appending "000" turns it into milliseconds for Date, so
        // 1234567890 becomes 1234567890000.
        mTvLoginTime.setText(DateUtils2.formatDateTime(this, new Date(Long.parseLong(data.getLastLoginTime() + "000"))));

        // A VIP level of 0 hides the badge; any other level shows the icon from LevelIconUtils.
        if (data.getVipLevel() == 0) {
            mIvVip.setVisibility(View.GONE);
        } else {
            mIvVip.setImageResource(LevelIconUtils.getVipIcon(data.getVipLevel()));
            mIvVip.setVisibility(View.VISIBLE);
        }

        mTvAge.setText(String.valueOf(data.getAge()));
        // A sex of 1 uses the male background and icon; every other value uses the female ones.
        if (data.getSex() == 1) {
            mLinSex.setBackgroundResource(R.drawable.bg_nan_bj);
            mImageSex.setImageResource(R.mipmap.image_nan);
        } else {
            mLinSex.setBackgroundResource(R.drawable.bg_nv_bj);
            mImageSex.setImageResource(R.mipmap.image_nv);
        }

        // medalFragment was created in initTabs, so that must run before the profile arrives.
        medalFragment.showMedals(data.getBadge());
        tagAdapter.setList(data.getTags());

        // Only when viewing someone else is the like icon replaced by the liked or not-liked
        // image, and a VIP level above 3 hides their user data row.
        if (!data.getId().equals(currentUser.getUserId())) {
            if (data.getIsLiked() == 0) {
                mIvLikeImg.setImageResource(R.mipmap.not_clicked);
            } else {
                mIvLikeImg.setImageResource(R.mipmap.like_1);
            }
            if (data.getVipLevel() > 3) {
                mLinUserData.setVisibility(View.GONE);
            }
        }

        // The family avatar loads only when present. familyId is always copied, and the member
        // text reads joined over total, for example "3/50".
        if (!TextUtils.isEmpty(data.getFamilyInfo().getFamilyAvatar())) {
            ImageLoader.loadCircleWithPlaceholder(MySpaceActivity.this, mIvHeaderFa, data.getFamilyInfo().getFamilyAvatar());
        }
        familyId = data.getFamilyInfo().getFamilyId();
        if (TextUtils.isEmpty(data.getFamilyInfo().getFamilyName())) {
            mTvFamilyName.setText(getString(R.string.no_family));
        } else {
            mTvFamilyName.setText(data.getFamilyInfo().getFamilyName());
        }
        mTvFamilyMember.setText(data.getFamilyInfo().getFamilyMemberJoinCnt() + "/" + data.getFamilyInfo().getFamilyMemberCnt());
    }

    @Override
    public void showInRoomStatus(InRoombean inRoomBean) {
        RoomListBean bean = new RoomListBean();
        bean.setRoomId(userHome.getOnlineRoomid());
        bean.setCover(userHome.getAvatar());
        bean.setChatroomId(userHome.getOnlineChatRoomid());
        if (TextUtils.isEmpty(inRoomBean.getIsLock())) {
            joinVoiceRoom(bean);
        } else {
            // A locked room is still joined without a password when its id equals the "myRoomId"
            // preference or when the current user is a super admin.
            if (sharedPrefs.getString("myRoomId").equals(String.valueOf(bean.getRoomId()))) {
                joinVoiceRoom(bean);
                return;
            }
            if (currentUser.getIs_superadmin() == 1) {
                joinVoiceRoom(bean);
                return;
            }
            // Otherwise the page asks for the password, encrypts the typed text with PasswordUtils
            // and joins only when the result equals the room's lock value; any mismatch just shows
            // a toast.
            new XPopup.Builder(MySpaceActivity.this)
                    .autoOpenSoftInput(Boolean.TRUE)
                    .asInputConfirm(getString(R.string.new_room_password), "", "", getString(R.string.input_room_password), new OnInputConfirmListener() {
                        @Override
                        public void onConfirm(String text) {
                            if (PasswordUtils.encrypt(text).equals(inRoomBean.getIsLock())) {
                                joinVoiceRoom(bean);
                            } else {
                                showToast(getString(R.string.incorrect_password));
                            }
                        }
                    }, null, R.layout._xpopup_center_impl_confirm)
                    .show();
        }
    }

    @OnClick({R.id.tv_supporters, R.id.rl_like, R.id.re_add, R.id.ll_follow, R.id.ll_chat, R.id.lin_join, R.id.lin_family, R.id.iv_copy, R.id.iv_ask})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_supporters:
                new XPopup.Builder(MySpaceActivity.this)
                        .isDestroyOnDismiss(true)
                        .asCustom(new MySupportersPopup(this, targetUid))
                        .show();
                break;
            case R.id.rl_like:
                //点赞
                if (null == userHome) return;
                // A like is sent only for another user's profile that is not yet liked; the view
                // is updated later by the presenter callback onFriendRemoved.
                if (!userHome.getId().equals(currentUser.getUserId()) && userHome.getIsLiked() == 0) {
                    presenter.setHandleUserlikes(String.valueOf(userHome.getId()));
                }
                break;
            case R.id.re_add:
                // Needs a login and a loaded profile. A friend opens a chat, and a non-friend gets
                // the request flow in applyFriendRequest.
                if (ToastUtils.isLogin() && null != userHome) {
                    if (isFriend) {
                        ContactStartChatUtils.startChatActivity(String.valueOf(targetUid), 1, userHome.getNickname(), "");
                    } else {
                        applyFriendRequest();
                    }
                }
                break;
            case R.id.ll_follow:
                // The loading shown here is dismissed by whichever view callback the presenter
                // calls next; onFollowChanged and onBanUserSuccess both do so.
                showLoading(getString(R.string.loading));

                if (isFollowed) {
                    presenter.unFollowUser(targetUid);
                } else {
                    presenter.followUser(targetUid);
                }
                break;
            case R.id.ll_chat:
                if (null != userHome) {
                    ContactStartChatUtils.startChatActivity(String.valueOf(targetUid), 1, userHome.getNickname(), "");
                }
                break;
            case R.id.lin_join:
                if (ToastUtils.isLogin()) {
                    if (null == userHome) return;
                    // A "voice_taskId" of 0 means no voice task is recorded, so the voice
                    // preferences are cleared before the room check starts; the answer comes back
                    // in showInRoomStatus. Any other value resets "main_taskId" and closes this
                    // page instead.
                    if (sharedPrefs.getInt("voice_taskId") == 0) {
                        sharedPrefs.putInt("voice_taskId", 0);
                        sharedPrefs.putString("room_ids", "");
                        sharedPrefs.putString("chatroom_id", "");
                        sharedPrefs.putBoolean("voice_is_mic", false);
                        presenter.getIsInRoom(userHome.getOnlineRoomid());
                    } else {
                        sharedPrefs.putInt("main_taskId", 0);
                        finish();
                    }
                }
                break;
            case R.id.lin_family:
                if (ToastUtils.isLogin()) {
                    // Opens the family page only when the profile gave a positive family id,
                    // passing it as "family_id".
                    if (familyId > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("family_id", familyId);
                        openActivityWithExtras(MyFamilyInfoActivity.class, bundle);
                    }
                }
                break;
            case R.id.iv_copy:
                // Copies the numeric targetUid as plain text with no label and confirms with a
                // toast.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, String.valueOf(targetUid));
                clipboard.setPrimaryClip(clip);
                showToast(getString(R.string.copy_success));
                break;
            case R.id.iv_ask:
                openActivity(CpRulesActivity.class);
                break;
        }
    }

    @Override
    public void onFriendRemoved() {
        userHome.setIsLiked(1);
        mIvLikeImg.setImageResource(R.mipmap.like_1);
        int likes = userHome.getLikesTotal() + 1;
        userHome.setLikesTotal(likes);
        mTvLike.setText(likes < 1000 ? String.valueOf(likes) : NumberFormatUtils.format(likes));
    }

    @Override
    public void onFollowSuccess() {
        dismissLoading();
        showToast(getString(R.string.del_success));
        isFriend = false;
        updateFriendButton();
    }

    @Override
    public void onUnfollowSuccess() {
        dismissLoading();
        isFriend = true;
        updateFriendButton();
        showToast(getString(R.string.add_success));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the "main_taskId" that initView recorded, then stops and clears the couple
        // animation if it exists.
        sharedPrefs.putInt("main_taskId", 0);
        if (mSvgaCpLover != null) {
            if (mSvgaCpLover.isAnimating()) {
                mSvgaCpLover.stopAnimation();
            }
            mSvgaCpLover.clear();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Handles the back key itself so "main_taskId" is reset before the page finishes; every
        // other key goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            //监控/拦截/屏蔽返回键
            sharedPrefs.putInt("main_taskId", 0);
            finish();
            return true;
        }else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Profile-edit events apply only to the user's own space. Codes 1012, 1013 and 1017 set
        // the nickname, signature and avatar from the event data, and 1018 reloads the slides.
        if (!isOwnSpace) return;
        switch (event.getCode()) {
            case 1012:
                mTVNickName.setText((String) event.getData());
                break;
            case 1013:
                mTvSign.setText((String) event.getData());
                break;
            case 1017:
                ImageLoader.loadCircleWithPlaceholder(this, mIvHeader, (String) event.getData());
                break;
            case 1018:
                presenter.getSlideListByUid(targetUid);
                break;
        }
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
        // Called only after initScrollListener registers this listener; it stores the offset and
        // restyles the top bar.
        scrollY = y;
        updateTopbarStyle();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_space;
    }

    @Override
    public void initView() {
        // The order matters: targetUid and currentUser must be set before the own-space check,
        // before initTabs passes targetUid to the pages, and before the requests in
        // loadSlideAndHome.
        targetUid = getIntent().getIntExtra("my_space_uid", -1);
        sharedPrefs = new PreferenceHelper(MySpaceActivity.this);
        // Records this task's id in "main_taskId"; finish paths and onDestroy reset it to 0.
        sharedPrefs.putInt("main_taskId", getTaskId());
        currentUser = LitePal.findFirst(UserInfoDataBean.class, true);
        // On the user's own space the bottom action bar, join row and background view are hidden.
        // For anyone else they are shown and the IM friend state is fetched.
        if (currentUser.getUserId() == targetUid) {
            isOwnSpace = true;
            mLlBottom.setVisibility(View.GONE);
            mLinJoin.setVisibility(View.GONE);
            mViewBj.setVisibility(View.GONE);
        } else {
            isOwnSpace = false;
            mLlBottom.setVisibility(View.VISIBLE);
            mViewBj.setVisibility(View.VISIBLE);
            loadFriendStatus();
        }
        ToastUtils.initToolbar(this, commonTopbar, "");
        commonTopbar.applyDefaultStyle();
        updateTopbarStyle();

        commonTopbar.setOnTopbarRightClickListener(new Topbar.OnTopbarRightClickListener() {
            @Override
            public void onRightClick() {
                // The right icon opens profile editing on one's own space. For others it lists
                // actions: four for friends and three otherwise. Index 2 removes the friend for a
                // friend and bans a non-friend, and index 3, present only for friends, bans.
                if (currentUser.getUserId() == targetUid) {
                    openActivity(MyProfileActivity.class);
                } else {
                    String[] list = isFriend ? new String[]{getString(R.string.tip_off), getString(R.string.pull_black), getString(R.string.selete_friends), getString(R.string.ban)} : new String[]{getString(R.string.tip_off), getString(R.string.pull_black), getString(R.string.ban)};
                    new XPopup.Builder(MySpaceActivity.this).asCenterList(getString(R.string.select_action), list, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            switch (position) {
                                case 0:
                                    break;
                                case 1:
                                    break;
                                case 2:
                                    if (isFriend) {
                                        showLoading(getString(R.string.loading));
                                        removeFriend();
                                    }else {
                                        presenter.setBanUser(targetUid);
                                    }
                                    break;
                                case 3:
                                    presenter.setBanUser(targetUid);
                                    break;
                            }
                        }
                    }).show();
                }
            }
        });
        //Tags
        tagAdapter = new UserTagAdapter(new ArrayList<>());
        // Tags and medals scroll horizontally; tags get a SpaceItemDecoration of 20.
        mTagList.addItemDecoration(new SpaceItemDecoration(20));
        mTagList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTagList.setAdapter(tagAdapter);
        //勋章
        medalAdapter = new MyBadgeAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mReMedal.setLayoutManager(layoutManager);
        mReMedal.setAdapter(medalAdapter);
        //初始化Banner
        initBanner();
        // The banner must be set up before loadSlideAndHome, since showSlideList writes into
        // bannerAdapter. initTabs must also run before it, since showUserHome uses medalFragment.
        initScrollListener();
        initTabs();
        loadSlideAndHome();

        // Tapping a medal casts that item to a String and shows it in an AvatarFramePopup.
        medalAdapter.setOnItemClickListener((OnItemClickListener) (BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            new XPopup.Builder(MySpaceActivity.this)
                    .asCustom(new AvatarFramePopup(MySpaceActivity.this, (String) adapter.getData().get(position)))
                    .show();
        });
        supportersAdapter = new SupportersAdapter(new ArrayList<>());
        mRvSupportersList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvSupportersList.setAdapter(supportersAdapter);
        // Supporters list scrolls horizontally and shows a dedicated empty layout when the profile
        // has no supporters.
        supportersAdapter.setEmptyView(R.layout.view_state_empty_supporters);
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    //适配器
    public class SpacePagerAdapter extends FragmentStateAdapter {

        /**
         * Serves the prebuilt instances from fragments by position, so the page count always
         * equals that list's size, four after initTabs.
         */
        public SpacePagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
