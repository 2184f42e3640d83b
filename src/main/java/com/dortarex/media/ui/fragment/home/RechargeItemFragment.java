/*
 * Shows one recharge reward tier: a title, the mount reward with a tap-to-play animation, the
 * three top-ranked rechargers' avatars, and the other rewards in one of two layouts. initData3
 * first loads the cached InitBean and the RechargeInfoBean from the arguments, then initData fills
 * every view from them. Taps toggle the mount animation, swap the rule text with the gift panel,
 * open a ranked user's profile, or open the pay screen. onPause stops the mount animation and the
 * four EVA reward animations, and onResume restarts only the mp4 reward animations that initData
 * set up.
 */
package com.dortarex.media.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.opensource.svgaplayer.SVGAImageView;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.InitBean;
import com.dortarex.media.core.bean.RechargeInfoBean;
import com.dortarex.media.ui.me.MyPayActivity;
import com.dortarex.media.ui.me.MySpaceActivity;
import com.dortarex.media.utils.GiftEffects;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.utils.UiUtils;
import com.yy.yyeva.view.EvaAnimView;
import com.yy.yyeva.view.EvaAnimViewV3;

import app.image.ImageLoader;

import base.BaseMvpFragment;

import org.litepal.LitePal;

import app.presenter6.ReservedPresenter;

import contract2.ReservedContract;

/**
 * Both isPlayingCartoon and isRuleShown are toggled only from the click handler and the lifecycle
 * methods, so each flag always matches what the mount area and the rule panel are showing.
 */
public class RechargeItemFragment extends BaseMvpFragment<ReservedPresenter> implements ReservedContract.View2 {

    /**
     * The three top frames are the click targets for the ranked users, and iv_top_1 to iv_top_3
     * inside them receive the circular avatars.
     */
    @BindView(R.id.fl_top_1)
    public FrameLayout mFlTop1;
    @BindView(R.id.fl_top_2)
    public FrameLayout mFlTop2;
    @BindView(R.id.fl_top_3)
    public FrameLayout mFlTop3;
    /**
     * The static mount icon and the play button are hidden while the mount animation runs and
     * shown again by resetCartoon.
     */
    @BindView(R.id.iv_car_icon)
    public ImageView mIvCarIcon;
    @BindView(R.id.ll_play_video)
    public LinearLayout mLlPlayVideo;
    @BindView(R.id.tv_car_name)
    public TextView mTvCarName;
    @BindView(R.id.tv_car_day)
    public TextView mTvCarDay;
    @BindView(R.id.tv_card_name)
    public TextView mTvCardName;
    @BindView(R.id.tv_card_day)
    public TextView mTvCardDay;
    @BindView(R.id.iv_card)
    public ImageView mIvCard;
    @BindView(R.id.ll_card)
    public LinearLayout mLlCard;
    @BindView(R.id.tv_frame_name)
    public TextView mTvFrameName;
    @BindView(R.id.tv_frame_day)
    public TextView mTvFrameDay;
    @BindView(R.id.iv_frame)
    public ImageView mIvFrame;
    @BindView(R.id.ll_frame)
    public LinearLayout mLlFrame;
    @BindView(R.id.tv_box_name)
    public TextView mTvBoxName;
    @BindView(R.id.tv_box_day)
    public TextView mTvBoxDay;
    @BindView(R.id.iv_box)
    public ImageView mIvBox;
    @BindView(R.id.ll_box)
    public LinearLayout mLlBox;
    @BindView(R.id.tv_vip_name)
    public TextView mTvVipName;
    @BindView(R.id.tv_vip_day)
    public TextView mTvVipDay;
    @BindView(R.id.iv_vip)
    public ImageView mIvVip;
    @BindView(R.id.ll_vip)
    public LinearLayout mLlVip;
    /**
     * ll_five holds the wider reward layout (frame, badge, card, vip, box), and ll_tow the
     * narrower one (frame and vip). initData makes only one of them visible.
     */
    @BindView(R.id.ll_five)
    public LinearLayout mLlFive;
    /**
     * The SVGA view and eva_video share the mount preview area, and playCartoon shows one of them
     * depending on the cartoon URL's extension.
     */
    @BindView(R.id.svga_view)
    public SVGAImageView mSvgaView;
    @BindView(R.id.rl_play)
    public RelativeLayout mRlPlay;
    @BindView(R.id.tv_rule)
    public TextView mTvRule;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rl_main)
    public RelativeLayout mRlMain;
    @BindView(R.id.iv_top_1)
    public ImageView mIvTop1;
    @BindView(R.id.iv_top_2)
    public ImageView mIvTop2;
    @BindView(R.id.iv_top_3)
    public ImageView mIvTop3;
    @BindView(R.id.eva_video)
    public EvaAnimViewV3 mEvaVideo;
    @BindView(R.id.rl_top)
    public RelativeLayout mRlTop;
    @BindView(R.id.eav_frame)
    public EvaAnimView mEavFrame;
    @BindView(R.id.tv_medal_name)
    public TextView mTvMedalName;
    @BindView(R.id.tv_medal_day)
    public TextView mTvMedalDay;
    @BindView(R.id.iv_medal)
    public ImageView mIvMedal;
    @BindView(R.id.eva_medal)
    public EvaAnimViewV3 mEvaMedal;
    @BindView(R.id.rl_medal)
    public LinearLayout mRlMedal;
    @BindView(R.id.eva_card)
    public EvaAnimView mEvaCard;
    @BindView(R.id.iv_frame_2)
    public ImageView mIvFrame2;
    @BindView(R.id.eva_frame_2)
    public EvaAnimView mEvaFrame2;
    @BindView(R.id.tv_frame_name_2)
    public TextView mTvFrameName2;
    @BindView(R.id.tv_frame_day_2)
    public TextView mTvFrameDay2;
    @BindView(R.id.tv_vip_name_2)
    public TextView mTvVipName2;
    @BindView(R.id.tv_vip_day_2)
    public TextView mTvVipDay2;
    @BindView(R.id.iv_vip_2)
    public ImageView mIvVip2;
    @BindView(R.id.ll_tow)
    public LinearLayout mLlTow;
    /**
     * The gift panel swaps visibility with tv_rule when the title is tapped.
     */
    @BindView(R.id.ll_gift_main)
    public LinearLayout mLlGiftMain;

    /**
     * This flag is true between playCartoon and resetCartoon. The rl_play tap uses it to decide
     * which of the two to call, and onPause uses it to decide whether to reset.
     */
    public boolean isPlayingCartoon = false; //是否播放动画
    /**
     * This flag is reset to false in every onResume, so the gift panel is always shown first when
     * the page comes back.
     */
    public boolean isRuleShown = false; //是否显示规则
    /**
     * Read in initData for the rule description from its settings.
     */
    public InitBean initBean;
    public int index = 0;

    /**
     * Set from the arguments in initData3. onResume returns early while it is null.
     */
    public RechargeInfoBean rechargeInfo;

    /**
     * Stores the bean under "recharge_item_data", the same key initData3 reads back.
     * Bundle.putSerializable requires the bean to be Serializable.
     */
    public static RechargeItemFragment newInstance(RechargeInfoBean bean) {
        RechargeItemFragment rechargeItemFragment = new RechargeItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("recharge_item_data", bean);
        rechargeItemFragment.setArguments(bundle);
        return rechargeItemFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recharge_item;
    }

    @Override
    public void initData3() {
        // The true argument asks LitePal for an eager load, so associated records such as the
        // settings come with the first InitBean row.
        initBean = LitePal.findFirst(InitBean.class, true);
        Bundle arguments = getArguments();
        // Without arguments rechargeInfo stays null, which is the case the null check in onResume
        // handles.
        if (arguments != null) {
            rechargeInfo = (RechargeInfoBean) arguments.getSerializable("recharge_item_data");
        }
        // Must come after both fields are assigned, because initData reads initBean and
        // rechargeInfo directly.
        initData();

    }

    /**
     * 重置动画
     */
    public final void resetCartoon() {
        // Undoes playCartoon: the flag is cleared and the static icon and play button come back.
        isPlayingCartoon = false;
        mIvCarIcon.setVisibility(View.VISIBLE);
        mLlPlayVideo.setVisibility(View.VISIBLE);
        String cartoon = rechargeInfo.getAward().getMount().getCartoon();
        if (!TextUtils.isEmpty(cartoon)) {
            // The last three characters choose the player, so "x/car.mp4" gives "mp4" and goes to
            // the EVA view, and any other ending is treated as SVGA. For mp4 the EVA view is
            // hidden and stopped if running, and for SVGA only the SVGA view is hidden.
            if (cartoon.substring(cartoon.length() - 3).equals("mp4")) {
                mEvaVideo.setVisibility(View.GONE);
                if (mEvaVideo.isRunning()) {
                    mEvaVideo.stopPlay();
                }
            } else {
                mSvgaView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 播放礼物动画
     */
    public final void playCartoon() {
        // The flag is set before loading starts, so a second tap on rl_play calls resetCartoon
        // even if the download is still in progress.
        isPlayingCartoon = true;
        mIvCarIcon.setVisibility(View.GONE);
        mLlPlayVideo.setVisibility(View.GONE);
        String cartoon = rechargeInfo.getAward().getMount().getCartoon();
        if (!TextUtils.isEmpty(cartoon)) {
            // Both branches first stop any running EVA playback, then show exactly one of the two
            // views. Mp4 files go through the V3 download-and-play helper into EvaAnimViewV3, and
            // everything else goes through the SVGA URL player.
            if (cartoon.substring(cartoon.length() - 3).equals("mp4")) {
                if (mEvaVideo.isRunning()) {
                    mEvaVideo.stopPlay();
                }
                mEvaVideo.setVisibility(View.VISIBLE);
                mSvgaView.setVisibility(View.GONE);
                GiftEffects.downloadAndPlayAvatarFrameV3(getActivity(), mEvaVideo, cartoon);
            } else {
                if (mEvaVideo.isRunning()) {
                    mEvaVideo.stopPlay();
                }
                mSvgaView.setVisibility(View.VISIBLE);
                mEvaVideo.setVisibility(View.GONE);
                GiftEffects.playSvgaFromUrl(getActivity(), mSvgaView, cartoon);
            }
        }
    }


    /**
     * 打开个人中心
     */
    public final void openMySpace(int uid) {
        // MySpaceActivity receives the user id under the "my_space_uid" key.
        Bundle bundle = new Bundle();
        bundle.putInt("my_space_uid", uid);
        openActivityWithBundle(MySpaceActivity.class, bundle);
    }

    public final void initData() {
        // The rule text comes from the cached settings, and tv_title supplies both the tier name
        // and the toggle that reveals this text.
        mTvRule.setText(initBean.getSetting().getFirstcach_desc());
        mTvTitle.setText(rechargeInfo.getName());
        mTvCarName.setText(rechargeInfo.getAward().getMount().getName());
        // The day label is the count, a space, and the localized day string, so a count of 7 shows
        // as "7 " followed by that string.
        mTvCarDay.setText(rechargeInfo.getAward().getMount().getDay() + " " + getString(R.string.day));
        ImageLoader.load2(getActivity(), rechargeInfo.getAward().getMount().getIcon(), mIvCarIcon);
        // A ranked slot is filled only when its user id is non-null, so an empty rank keeps the
        // layout's default image and its click is ignored later.
        if (rechargeInfo.getRechargeUserInfo().getTop1().getId() != null) {
            ImageLoader.loadCircleWithPlaceholder(getActivity(), mIvTop1, rechargeInfo.getRechargeUserInfo().getTop1().getAvatar());
        }
        if (rechargeInfo.getRechargeUserInfo().getTop2().getId() != null) {
            ImageLoader.loadCircleWithPlaceholder(getActivity(), mIvTop2, rechargeInfo.getRechargeUserInfo().getTop2().getAvatar());
        }
        if (rechargeInfo.getRechargeUserInfo().getTop3().getId() != null) {
            ImageLoader.loadCircleWithPlaceholder(getActivity(), mIvTop3, rechargeInfo.getRechargeUserInfo().getTop3().getAvatar());
        }
        // The five-slot layout is used when any of the badge, card frame or blind box has an id.
        // For example, an award with only an avatar frame and a vip level has none of those three
        // and goes to the two-slot else branch.
        if (rechargeInfo.getAward().getBadge().getId() != null
                || rechargeInfo.getAward().getCardFrame().getId() != null
                || rechargeInfo.getAward().getBlindBox().getId() != null) {
            mLlFive.setVisibility(View.VISIBLE);
            //头像框
            if (rechargeInfo.getAward().getAvatarFrame().getId() != null) {
                mLlFrame.setVisibility(View.VISIBLE);
                mTvFrameName.setText(rechargeInfo.getAward().getAvatarFrame().getName());
                mTvFrameDay.setText(rechargeInfo.getAward().getAvatarFrame().getDay() + " " + getString(R.string.day));
                // An mp4 frame plays in the EvaAnimView through the plain
                // downloadAndPlayAvatarFrame helper. Any other non-empty value is loaded as an
                // image, after stopping a running animation. An empty cartoon leaves both views as
                // the layout defines them.
                String cartoon = rechargeInfo.getAward().getAvatarFrame().getCartoon();
                if (!TextUtils.isEmpty(cartoon)) {
                    if (cartoon.substring(cartoon.length() - 3).equals("mp4")) {
                        mIvFrame.setVisibility(View.GONE);
                        mEavFrame.setVisibility(View.VISIBLE);
                        GiftEffects.downloadAndPlayAvatarFrame(getActivity(), mEavFrame, cartoon);
                    } else {
                        mIvFrame.setVisibility(View.VISIBLE);
                        if (mEavFrame.isRunning()) {
                            mEavFrame.stopPlay();
                        }
                        mEavFrame.setVisibility(View.GONE);
                        ImageLoader.load2(getContext(), cartoon, mIvFrame);
                    }
                }

            }
            //徽章
            if (rechargeInfo.getAward().getBadge().getId() != null) {
                mRlMedal.setVisibility(View.VISIBLE);
                mTvMedalName.setText(rechargeInfo.getAward().getBadge().getName());
                mTvMedalDay.setText(rechargeInfo.getAward().getBadge().getDay() + " " + getString(R.string.day));
                String cartoon = rechargeInfo.getAward().getBadge().getCartoon();
                if (!TextUtils.isEmpty(cartoon)) {
                    if (cartoon.substring(cartoon.length() - 3).equals("mp4")) {
                        mIvMedal.setVisibility(View.GONE);
                        mEvaMedal.setVisibility(View.VISIBLE);
                        // The badge view is an EvaAnimViewV3, so it uses the V3 helper, as the
                        // mount video does.
                        GiftEffects.downloadAndPlayAvatarFrameV3(getActivity(), mEvaMedal, cartoon);
                    } else {
                        mIvMedal.setVisibility(View.VISIBLE);
                        if (mEvaMedal.isRunning()) {
                            mEvaMedal.stopPlay();
                        }
                        mEvaMedal.setVisibility(View.GONE);
                        ImageLoader.load2(getContext(), cartoon, mIvMedal);
                    }
                }
            }
            //名片
            if (rechargeInfo.getAward().getCardFrame().getId() != null) {
                mLlCard.setVisibility(View.VISIBLE);
                mTvCardName.setText(rechargeInfo.getAward().getCardFrame().getName());
                mTvCardDay.setText(rechargeInfo.getAward().getCardFrame().getDay() + " " + getString(R.string.day));
                String cartoon = rechargeInfo.getAward().getCardFrame().getCartoon();
                if (!TextUtils.isEmpty(cartoon)) {
                    if (cartoon.substring(cartoon.length() - 3).equals("mp4")) {
                        mIvCard.setVisibility(View.GONE);
                        mEvaCard.setVisibility(View.VISIBLE);
                        GiftEffects.downloadAndPlayAvatarFrame(getActivity(), mEvaCard, cartoon);
                    } else {
                        mIvCard.setVisibility(View.VISIBLE);
                        if (mEvaCard.isRunning()) {
                            mEvaCard.stopPlay();
                        }
                        mEvaCard.setVisibility(View.GONE);
                        ImageLoader.load2(getContext(), cartoon, mIvCard);
                    }
                }
            }
            //vip
            if (rechargeInfo.getAward().getVip().getId() != null) {
                mLlVip.setVisibility(View.VISIBLE);
                mTvVipName.setText(rechargeInfo.getAward().getVip().getName());
                mTvVipDay.setText(rechargeInfo.getAward().getVip().getDay() + " " + getString(R.string.day));
                // LevelIconUtils maps the vip level to a drawable resource id.
                mIvVip.setImageResource(LevelIconUtils.getLevelIcon(rechargeInfo.getAward().getVip().getLevel()));
            }
            //宝箱
            if (rechargeInfo.getAward().getBlindBox().getId() != null) {
                // The blind box gets its own slot only when a card frame already occupies the card
                // slot. Otherwise it takes over the card slot. For example, with a coin value of
                // 500 and no card frame, tv_card_name shows "500" and iv_card shows the box icon.
                if (rechargeInfo.getAward().getCardFrame().getId() != null) {
                    mLlBox.setVisibility(View.VISIBLE);
                    mTvBoxName.setText(rechargeInfo.getAward().getBlindBox().getCoin() + "");
                    mTvBoxDay.setText(rechargeInfo.getAward().getBlindBox().getDay() + " " + getString(R.string.day));
                    ImageLoader.load2(getActivity(), rechargeInfo.getAward().getBlindBox().getIcon(), mIvBox);
                } else {
                    mLlCard.setVisibility(View.VISIBLE);
                    mIvCard.setVisibility(View.VISIBLE);
                    mTvCardName.setText(rechargeInfo.getAward().getBlindBox().getCoin() + "");
                    mTvCardDay.setText(rechargeInfo.getAward().getBlindBox().getDay() + " " + getString(R.string.day));
                    ImageLoader.load2(getContext(), rechargeInfo.getAward().getBlindBox().getIcon(), mIvCard);
                }
            }
        } else {
            //更换布局
            mLlTow.setVisibility(View.VISIBLE);
            if (rechargeInfo.getAward().getAvatarFrame().getId() != null) {
                mTvFrameName2.setText(rechargeInfo.getAward().getAvatarFrame().getName());
                mTvFrameDay2.setText(rechargeInfo.getAward().getAvatarFrame().getDay() + " " + getString(R.string.day));
                String cartoon = rechargeInfo.getAward().getAvatarFrame().getCartoon();
                if (!TextUtils.isEmpty(cartoon)) {
                    if (cartoon.substring(cartoon.length() - 3).equals("mp4")) {
                        mIvFrame2.setVisibility(View.GONE);
                        mEvaFrame2.setVisibility(View.VISIBLE);
                        GiftEffects.downloadAndPlayAvatarFrame(getActivity(), mEvaFrame2, cartoon);
                    } else {
                        mIvFrame2.setVisibility(View.VISIBLE);
                        if (mEvaFrame2.isRunning()) {
                            mEvaFrame2.stopPlay();
                        }
                        mEvaFrame2.setVisibility(View.GONE);
                        ImageLoader.load2(getContext(), cartoon, mIvFrame2);
                    }
                }

            }
            if (rechargeInfo.getAward().getVip().getId() != null) {
                mTvVipName2.setText(rechargeInfo.getAward().getVip().getName());
                mTvVipDay2.setText(rechargeInfo.getAward().getVip().getDay() + " " + getString(R.string.day));
                // Same level-to-icon mapping as the five-slot vip row.
                mIvVip2.setImageResource(LevelIconUtils.getLevelIcon(rechargeInfo.getAward().getVip().getLevel()));
            }
        }
    }


    /**
     * Each view id here maps to one case below, and ids outside this list never reach this
     * handler.
     */
    @OnClick({R.id.iv_back, R.id.rl_play, R.id.fl_top_1, R.id.fl_top_2, R.id.fl_top_3, R.id.tv_title, R.id.tv_recharge})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.rl_play:
                // A tap on the play area alternates between starting and resetting the mount
                // animation, based on the flag.
                if (!isPlayingCartoon) {
                    playCartoon();
                } else {
                    resetCartoon();
                }
                break;
            case R.id.fl_top_1:
                // The early return exits the handler for an empty rank, matching the null checks
                // initData used when loading avatars.
                if (rechargeInfo.getRechargeUserInfo().getTop1().getId() == null) return;
                openMySpace(rechargeInfo.getRechargeUserInfo().getTop1().getId());
                break;
            case R.id.fl_top_2:
                if (rechargeInfo.getRechargeUserInfo().getTop2().getId() == null) return;
                openMySpace(rechargeInfo.getRechargeUserInfo().getTop2().getId());
                break;
            case R.id.fl_top_3:
                if (rechargeInfo.getRechargeUserInfo().getTop3().getId() == null) return;
                openMySpace(rechargeInfo.getRechargeUserInfo().getTop3().getId());
                break;
            case R.id.tv_title:
                // The title tap swaps the rule text with the gift panel and flips the flag, so two
                // taps restore the original view.
                if (isRuleShown) {
                    isRuleShown = false;
                    mTvRule.setVisibility(View.GONE);
                    mLlGiftMain.setVisibility(View.VISIBLE);
                } else {
                    isRuleShown = true;
                    mTvRule.setVisibility(View.VISIBLE);
                    mLlGiftMain.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_recharge:
                // The pay screen opens only for a logged-in user. Otherwise the tap does nothing
                // here.
                if (UiUtils.isLogin()) {
                    openActivity(MyPayActivity.class);
                }
                break;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The mount animation is reset only when it is playing, which also restores the icon and
        // play button for the next visit.
        if (isPlayingCartoon)
            resetCartoon();
        // The four reward EVA views are stopped while the page is not visible. onResume restarts
        // the mp4 ones.
        if (mEavFrame.isRunning()) {
            mEavFrame.stopPlay();
        }
        if (mEvaFrame2.isRunning()) {
            mEvaFrame2.stopPlay();
        }
        if (mEvaMedal.isRunning()) {
            mEvaMedal.stopPlay();
        }
        if (mEvaCard.isRunning()) {
            mEvaCard.stopPlay();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume returns to the gift panel with the rule hidden, whatever state the page was
        // left in.
        isRuleShown = false;
        mTvRule.setVisibility(View.GONE);
        mLlGiftMain.setVisibility(View.VISIBLE);

        // This null check covers a fragment created without arguments, in which case nothing is
        // restarted.
        if (rechargeInfo == null)
            return;

        // This is the same layout test as in initData, so the restarts target the EVA views that
        // initData made visible. Image rewards need no restart because onPause never touched them.
        if (rechargeInfo.getAward().getBadge().getId() != null
                || rechargeInfo.getAward().getCardFrame().getId() != null
                || rechargeInfo.getAward().getBlindBox().getId() != null) {

            //头像框
            if (rechargeInfo.getAward().getAvatarFrame().getId() != null) {
                String cartoon = rechargeInfo.getAward().getAvatarFrame().getCartoon();
                if (!TextUtils.isEmpty(cartoon)) {
                    if (cartoon.substring(cartoon.length() - 3).equals("mp4")) {
                        GiftEffects.downloadAndPlayAvatarFrame(getActivity(), mEavFrame, cartoon);
                    }
                }
            }

            //徽章
            if (rechargeInfo.getAward().getBadge().getId() != null) {
                String cartoon = rechargeInfo.getAward().getBadge().getCartoon();
                if (!TextUtils.isEmpty(cartoon)) {
                    if (cartoon.substring(cartoon.length() - 3).equals("mp4")) {
                        // The badge again goes through the V3 helper because its view is an
                        // EvaAnimViewV3.
                        GiftEffects.downloadAndPlayAvatarFrameV3(getActivity(), mEvaMedal, cartoon);
                    }
                }
            }

            //名片
            if (rechargeInfo.getAward().getCardFrame().getId() != null) {
                String cartoon = rechargeInfo.getAward().getCardFrame().getCartoon();
                if (!TextUtils.isEmpty(cartoon)) {
                    if (cartoon.substring(cartoon.length() - 3).equals("mp4")) {
                        GiftEffects.downloadAndPlayAvatarFrame(getActivity(), mEvaCard, cartoon);
                    }
                }
            }
        } else {
            // In the two-slot layout only the avatar frame can animate, so only mEvaFrame2 is
            // restarted. The mount animation is not restarted, and the user must tap the play area
            // again.
            if (rechargeInfo.getAward().getAvatarFrame().getId() != null) {
                String cartoon = rechargeInfo.getAward().getAvatarFrame().getCartoon();
                if (!TextUtils.isEmpty(cartoon)) {
                    if (cartoon.substring(cartoon.length() - 3).equals("mp4")) {
                        GiftEffects.downloadAndPlayAvatarFrame(getActivity(), mEvaFrame2, cartoon);
                    }
                }
            }
        }


    }

}
