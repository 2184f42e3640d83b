/*
 * Shows one home-screen ranking tab: the viewer's own row, a three-place podium, and a scrolling
 * list for everyone below third. newInstance stores the tras and type arguments, and initData3
 * reads them, builds the adapter and asks RankPresenter for data. The presenter answers through
 * showRankings, which fills the podium and the list from RankingDataBean and records the podium
 * entries in rankingList. Taps on the podium or the list read rankingList or the adapter data. For
 * type "room" a tap calls presenter.loadRankingPage, whose answer arrives in showRoomRanking;
 * otherwise it opens MySpaceActivity with the user's id.
 */
package com.dortarex.media.ui.fragment.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.InRoombean;
import com.dortarex.media.core.bean.RankingDataBean;
import com.dortarex.media.core.bean.RoomListBean;
import com.dortarex.media.ui.me.MySpaceActivity;
import com.dortarex.media.utils.GiftEffects;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.utils.PreferenceHelper;
import com.dortarex.media.utils.NumberFormatUtils;
import com.dortarex.media.utils.PasswordUtils;
import com.dortarex.media.utils.UiUtils;
import com.yy.yyeva.view.EvaAnimViewV3;

import de.hdodenhof.circleimageview.CircleImageView;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

import adapter.RankingAdapter2;

import base.BaseMvpFragment;

import app.presenter6.RankPresenter;

import contract2.RankingContract;

import presenter.BasePresenter;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.XPopup;

/** 首页排行榜 */

public class HomeRankingThirdFragment extends BaseMvpFragment<RankPresenter>
        implements RankingContract.View2 {

    /**
     * Views for the viewer's own row: level icon, avatar, name, total, rank text and VIP icon, all
     * filled from bean.getSelf() in showRankings.
     */
    @BindView(R.id.iv_level)
    public ImageView mIVLevel;
    @BindView(R.id.civ_self_avatar)
    public CircleImageView mCivSelfAvatar;
    @BindView(R.id.tv_self_name)
    public TextView mTvNameSelf;
    @BindView(R.id.tv_self_total)
    public TextView mTvTotalSelf;
    @BindView(R.id.tv_rank)
    public TextView mTvrank;
    @BindView(R.id.iv_vip)
    public ImageView mIvVip;

    /**
     * Podium views; suffix 1, 2 or 3 is the place, so mCivTop2 and mTVNameTop2 belong to second
     * place.
     */
    @BindView(R.id.civ_top1)
    public CircleImageView mCivTop1;
    @BindView(R.id.civ_top2)
    public CircleImageView mCivTop2;
    @BindView(R.id.civ_top3)
    public CircleImageView mCivTop3;
    @BindView(R.id.tv_name_top1)
    public TextView mTVNameTop1;
    @BindView(R.id.tv_name_top2)
    public TextView mTVNameTop2;
    @BindView(R.id.tv_name_top3)
    public TextView mTVNameTop3;
    @BindView(R.id.tv_total_top1)
    public TextView mTVTotalTop1;
    @BindView(R.id.tv_total_top2)
    public TextView mTVTotalTop2;
    @BindView(R.id.tv_total_top3)
    public TextView mTVTotalTop3;
    /**
     * Static badge images for the viewer's own row. Each one shares its slot with the matching
     * mEvBadge view, and showRankings keeps at most one of each pair visible.
     */
    @BindView(R.id.badge1)
    public ImageView mBadge1;
    @BindView(R.id.badge2)
    public ImageView mBadge2;
    @BindView(R.id.badge3)
    public ImageView mBadge3;
    @BindView(R.id.image_vip1)
    public ImageView mImageVip1;
    @BindView(R.id.image_vip2)
    public ImageView mImageVip2;
    @BindView(R.id.image_vip3)
    public ImageView mImageVip3;
    /**
     * Podium badge images named image_badgeXY, where X is the badge number (getBadge1..3) and Y is
     * the place, left off for first place. For example, mImageBadge12 shows second place's
     * getBadge1 and mImageBadge33 shows third place's getBadge3.
     */
    @BindView(R.id.image_badge1)
    public ImageView mImageBadge1;
    @BindView(R.id.image_badge2)
    public ImageView mImageBadge2;
    @BindView(R.id.image_badge3)
    public ImageView mImageBadge3;
    @BindView(R.id.image_badge12)
    public ImageView mImageBadge12;
    @BindView(R.id.image_badge22)
    public ImageView mImageBadge22;
    @BindView(R.id.image_badge32)
    public ImageView mImageBadge32;
    @BindView(R.id.image_badge13)
    public ImageView mImageBadge13;
    @BindView(R.id.image_badge23)
    public ImageView mImageBadge23;
    @BindView(R.id.image_badge33)
    public ImageView mImageBadge33;
    @BindView(R.id.image_level1)
    public ImageView mImageLevel1;
    @BindView(R.id.image_level2)
    public ImageView mImageLevel2;
    @BindView(R.id.image_level3)
    public ImageView mImageLevel3;
    @BindView(R.id.iv_demo)
    public ImageView iv_demo;

    /**
     * Animated badge players for the viewer's own row, used when a badge address ends in "mp4".
     */
    @BindView(R.id.ev_badge1)
    public EvaAnimViewV3 mEvBadge1;
    @BindView(R.id.ev_badge2)
    public EvaAnimViewV3 mEvBadge2;
    @BindView(R.id.ev_badge3)
    public EvaAnimViewV3 mEvBadge3;

    /**
     * Podium decoration views that initData3 loads with the fixed top1, top2 and top3 images; they
     * are not changed later.
     */
    @BindView(R.id.svga_view)
    public ImageView mSvgaView;
    @BindView(R.id.svga_view2)
    public ImageView mSvgaView2;
    @BindView(R.id.svga_view3)
    public ImageView mSvgaView3;
    @BindView(R.id.rv_list)
    public RecyclerView mRvList;
    @BindView(R.id.ll_top1)
    public LinearLayout mLlTop1;
    @BindView(R.id.ll_top2)
    public LinearLayout mLlTop2;
    @BindView(R.id.ll_top3)
    public LinearLayout mLlTop3;
    /**
     * Created in initData3; showRoomRanking reads "myRoomId" from it to skip the password prompt
     * for the viewer's own room.
     */
    public PreferenceHelper cache;
    /**
     * Bundle keys shared by newInstance, which writes the arguments, and initData3, which reads
     * them back.
     */
    public static String trasKey = "ranking_tras";
    public static String typeKey = "ranking_type";
    /**
     * Passed unchanged to presenter.getRankList together with type.
     */
    public String tras;
    /**
     * Ranking kind; the shown code branches on "in", "out" and "room", and the tap handlers treat
     * only "room" as a room ranking.
     */
    public String type;
    public String unitSuffix;
    public RankingAdapter2 rankingAdapter;
    /**
     * Podium entries in rank order (index 0 is first place), holding at most three. showRankings
     * rebuilds it on every refresh, and onBindClick indexes into it.
     */
    public List<RankingDataBean.RankingListBean> rankingList = new ArrayList<>();
    public Drawable crownDrawable;
    public Disposable disposable;

    public boolean firstLoad = true;
    /**
     * Builds the fragment with tras and type saved in its arguments, so the values survive the
     * framework re-creating the fragment.
     */
    public static HomeRankingThirdFragment newInstance(String tras, String type) {
        HomeRankingThirdFragment fragment = new HomeRankingThirdFragment();
        Bundle bundle =new Bundle();
        bundle.putString(trasKey,tras);
        bundle.putString(typeKey,type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_ranking_third;
    }

    @Override
    public void initData3() {
        // Without arguments, tras and type stay null; a null type then fails in getUnitSuffix,
        // because switching on a null String throws NullPointerException.
        if (getArguments() != null) {
            tras = getArguments().getString(trasKey);
            type = getArguments().getString(typeKey);
        }
        // Order matters here: type must be read before getUnitSuffix and the adapter use it. The
        // adapter must be attached before getRankList so the answer in showRankings has a list to
        // fill.
        cache = new PreferenceHelper(getActivity());
        unitSuffix = getUnitSuffix(type);
        rankingAdapter = new RankingAdapter2(new ArrayList<>(), type);

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(rankingAdapter);
        // Shown by the adapter while its data list is empty, for example when fewer than four
        // entries arrive.
        rankingAdapter.setEmptyView(R.layout.view_state_empty_anchor_apply);

        ImageLoader.load2(getActivity(), R.mipmap.top1, mSvgaView);
        ImageLoader.load2(getActivity(), R.mipmap.top2, mSvgaView2);
        ImageLoader.load2(getActivity(),R.mipmap.top3,mSvgaView3);

        // Starts the load; the result comes back through showRankings, which expects the views and
        // adapter set up above.
        presenter.getRankList(tras, type);

        // Tapping a list row (fourth place onward) goes to a room or a user space, the same way as
        // the podium taps in onBindClick.
        rankingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Goes on only when UiUtils.isFastClick() returns true; otherwise the tap is
                // dropped.
                if (!UiUtils.isFastClick()) {
                    return;
                }

                // The adapter data is the rest of bean.getList() after the podium entries were
                // removed, so position 0 here is fourth place.
                RankingDataBean.RankingListBean item = (RankingDataBean.RankingListBean) adapter.getData().get(position);
                // Reaches type and presenter through the static helpers below, since this code
                // runs inside the anonymous listener.
                if (getType(HomeRankingThirdFragment.this).equals("room")) {
                    ((RankPresenter) getPresenter(HomeRankingThirdFragment.this)).loadRankingPage(item.getRoomId(), item.getUser().getAvatar());
                } else {//个人空间
                    Bundle bundle = new Bundle();
                    bundle.putInt("my_space_uid", item.getUser().getId());
                    openActivityWithBundle(MySpaceActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Static accessors that let the anonymous item listener read this fragment's type and
     * presenter.
     */
    public static String getType(HomeRankingThirdFragment homeRankingFragment) {
        return homeRankingFragment.type;
    }

    public static BasePresenter getPresenter(HomeRankingThirdFragment homeRankingFragment) {
        return homeRankingFragment.presenter;
    }

    /**
     * Fills the screen from one ranking response. It also removes the podium entries from
     * bean.getList(), so the list passed to the adapter starts at fourth place.
     */
    @Override
    public void showRankings(RankingDataBean bean) {
        //填充数据
        List<RankingDataBean.RankingListBean> list = bean.getList();
        // The viewer's own entry; the code below assumes it and its user are non-null.
        RankingDataBean.RankingListBean self = bean.getSelf();

        ImageLoader.load2(getContext(), self.getUser().getAvatar(), mCivSelfAvatar);
        mTvNameSelf.setText(self.getUser().getNickname());//用户名
        mTvTotalSelf.setText(NumberFormatUtils.format(self.getTotal()));

        mIVLevel.setImageResource(LevelIconUtils.getLevelIcon(self.getUser().getLevel()));//等级图标

        // Picks the unit icon beside the total: diamond for "in" and "room", the jin image for
        // "out". Any other type leaves the icon as it was.
        if (type.equals("in")) {
            iv_demo.setImageResource(R.mipmap.icon_diamond);
        } else if (type.equals("out")) {
            iv_demo.setImageResource(R.mipmap.jin);
        } else if (type.equals("room")){
            iv_demo.setImageResource(R.mipmap.icon_diamond);
        }

        // VIP level 0 means no VIP, so the icon is hidden; any other level maps through
        // LevelIconUtils.getVipIcon.
        if (self.getUser().getVipLevel() == 0) {
            mIvVip.setVisibility(View.GONE);
        } else {
            mIvVip.setImageResource(LevelIconUtils.getVipIcon(self.getUser().getVipLevel()));
            mIvVip.setVisibility(View.VISIBLE);
        }

        //加载徽章
        if (!TextUtils.isEmpty(self.getUser().getBadge1())) {
            // Takes the last three characters to pick the display path. For example,
            // ".../frame.mp4" gives "mp4" and plays as animation, while ".../frame.png" or "MP4"
            // goes to the image path. A non-empty value shorter than three characters would make
            // substring throw.
            String sub = self.getUser().getBadge1().substring(self.getUser().getBadge1().length() - 3);
            if (sub.equals("mp4")) {
                // mp4
                mBadge1.setVisibility(View.GONE);
                // The animation view takes the slot and the static badge is hidden, so only one of
                // the pair shows.
                mEvBadge1.setVisibility(View.VISIBLE);
                GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), mEvBadge1, self.getUser().getBadge1());

            } else {
                // 如果上次是用户是mp4，这次是png，先清除
                mEvBadge1.setVisibility(View.GONE);
                // The views survive between refreshes, so an animation started for an earlier mp4
                // badge keeps running unless it is stopped here.
                if (mEvBadge1.isRunning()) {
                    mEvBadge1.stopPlay();
                }

                ImageLoader.load2(getActivity(), self.getUser().getBadge1(), mBadge1);
                mBadge1.setVisibility(View.VISIBLE);
            }
        } else {
            // No badge: both views are hidden and any animation from an earlier response is
            // stopped.
            mBadge1.setVisibility(View.GONE);
            mEvBadge1.setVisibility(View.GONE);
            if (mEvBadge1.isRunning()) {
                mEvBadge1.stopPlay();
            }
        }
        // Same mp4-or-image handling as badge 1, for the second badge slot.
        if (!TextUtils.isEmpty(self.getUser().getBadge2())) {
            String sub = self.getUser().getBadge2().substring(self.getUser().getBadge2().length() - 3);
            if (sub.equals("mp4")) {
                // mp4
                mBadge2.setVisibility(View.GONE);
                mEvBadge2.setVisibility(View.VISIBLE);

                GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), mEvBadge2, self.getUser().getBadge2());

            } else {
                // 如果上次是用户是mp4，这次是png，先清除
                mEvBadge2.setVisibility(View.GONE);
                if (mEvBadge2.isRunning()) {
                    mEvBadge2.stopPlay();
                }

                ImageLoader.load2(getActivity(), self.getUser().getBadge2(), mBadge2);
                mBadge2.setVisibility(View.VISIBLE);
            }

        } else {
            mBadge2.setVisibility(View.GONE);
            mEvBadge2.setVisibility(View.GONE);
            if (mEvBadge2.isRunning()) {
                mEvBadge2.stopPlay();
            }
        }

        // Same handling again for the third badge slot.
        if (!TextUtils.isEmpty(self.getUser().getBadge3())) {
            String sub = self.getUser().getBadge3().substring(self.getUser().getBadge3().length() - 3);
            if (sub.equals("mp4")) {
                // mp4
                mBadge3.setVisibility(View.GONE);
                mEvBadge3.setVisibility(View.VISIBLE);

                GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), mEvBadge3, self.getUser().getBadge3());

            } else {
                // 如果上次是用户是mp4，这次是png，先清除
                mEvBadge3.setVisibility(View.GONE);
                if (mEvBadge3.isRunning()) {
                    mEvBadge3.stopPlay();
                }

                ImageLoader.load2(getActivity(), self.getUser().getBadge3(), mBadge3);
                mBadge3.setVisibility(View.VISIBLE);
            }

        } else {
            mBadge3.setVisibility(View.GONE);
            mEvBadge3.setVisibility(View.GONE);
            if (mEvBadge3.isRunning()) {
                mEvBadge3.stopPlay();
            }
        }

        // Rank 0 means the viewer is not on the board, so the not_listed text is shown instead of
        // a number.
        if (self.getRank() == 0) {
            mTvrank.setText(getString(R.string.not_listed));
        } else {
            // Pads ranks 1 to 9 with a leading zero: rank 7 shows "07", while 12 stays "12".
            mTvrank.setText(self.getRank() >= 10 ? self.getRank() + "" : "0" + self.getRank());
        }

        //前三名
        rankingList.clear();
        // The branch is chosen by entry count. One entry fills first place only, two fill first
        // and second, and three or more fill all three places. With zero entries no branch runs
        // and rankingList stays empty after the clear.
        if (list.size() == 1) {
            // Recorded before the removal below, so onBindClick can still reach this entry after
            // it leaves the list.
            rankingList.add(list.get(0));

            ImageLoader.load2(getContext(), list.get(0).getUser().getAvatar(), mCivTop1);
            mTVNameTop1.setText(list.get(0).getUser().getNickname());

            mTVTotalTop1.setText(NumberFormatUtils.format(list.get(0).getTotal()));
            // Sets crownDrawable as the left drawable of the total; setCompoundDrawables uses the
            // drawable's own bounds.
            mTVTotalTop1.setCompoundDrawables(crownDrawable, null, null, null);
            if (list.get(0).getUser().getVipLevel() == 0) {
                mImageVip1.setVisibility(View.GONE);
            } else {
                mImageVip1.setVisibility(View.VISIBLE);
                mImageVip1.setImageResource(LevelIconUtils.getVipIcon(list.get(0).getUser().getVipLevel()));
            }

            mImageLevel1.setImageResource(LevelIconUtils.getLevelIcon(list.get(0).getUser().getLevel()));//等级图标
            mImageLevel1.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(list.get(0).getUser().getBadge1())) {
                ImageLoader.load2(getActivity(), list.get(0).getUser().getBadge1(), mImageBadge1);
                mImageBadge1.setVisibility(View.VISIBLE);
            } else {
                mImageBadge1.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(list.get(0).getUser().getBadge2())) {
                ImageLoader.load2(getActivity(), list.get(0).getUser().getBadge2(), mImageBadge2);
                mImageBadge2.setVisibility(View.VISIBLE);
            } else {
                mImageBadge2.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(list.get(0).getUser().getBadge3())) {
                ImageLoader.load2(getActivity(), list.get(0).getUser().getBadge3(), mImageBadge3);
                mImageBadge3.setVisibility(View.VISIBLE);
            } else {
                mImageBadge3.setVisibility(View.GONE);
            }

            // Takes first place out of the response list. In this branch the adapter is not given
            // new data, so it keeps what it showed before.
            bean.getList().remove(0);//删除index为0 的数据
        } else if (list.size() == 2) {

            // All podium entries are copied into rankingList before any removal, while list
            // indices still match the ranks.
            rankingList.add(list.get(0));
            rankingList.add(list.get(1));

            ImageLoader.load2(getContext(), list.get(0).getUser().getAvatar(), mCivTop1);
            mTVNameTop1.setText(list.get(0).getUser().getNickname());
            mTVTotalTop1.setText(NumberFormatUtils.format(list.get(0).getTotal()));
            if (list.get(0).getUser().getVipLevel() == 0) {
                mImageVip1.setVisibility(View.GONE);
            } else {
                mImageVip1.setVisibility(View.VISIBLE);
                mImageVip1.setImageResource(LevelIconUtils.getVipIcon(list.get(0).getUser().getVipLevel()));
            }

            mImageLevel1.setImageResource(LevelIconUtils.getLevelIcon(list.get(0).getUser().getLevel()));//等级图标
            mImageLevel1.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(list.get(0).getUser().getBadge1())) {
                ImageLoader.load2(getActivity(), list.get(0).getUser().getBadge1(), mImageBadge1);
                mImageBadge1.setVisibility(View.VISIBLE);
            } else {
                mImageBadge1.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(list.get(0).getUser().getBadge2())) {
                ImageLoader.load2(getActivity(), list.get(0).getUser().getBadge2(), mImageBadge2);
                mImageBadge2.setVisibility(View.VISIBLE);
            } else {
                mImageBadge2.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(list.get(0).getUser().getBadge3())) {
                ImageLoader.load2(getActivity(), list.get(0).getUser().getBadge3(), mImageBadge3);
                mImageBadge3.setVisibility(View.VISIBLE);
            } else {
                mImageBadge3.setVisibility(View.GONE);
            }

            // After this removal the code reads list.get(0) again as second place. That only works
            // if list and bean.getList() are the same list, so each removal shifts the next entry
            // to index 0.
            bean.getList().remove(0);

            ImageLoader.load2(getContext(), list.get(0).getUser().getAvatar(), mCivTop2);
            mTVNameTop2.setText(list.get(0).getUser().getNickname());
            mTVTotalTop2.setText(NumberFormatUtils.format(list.get(0).getTotal()));
            if (list.get(0).getUser().getVipLevel() == 0) {
                mImageVip2.setVisibility(View.GONE);
            } else {
                mImageVip2.setVisibility(View.VISIBLE);
                mImageVip2.setImageResource(LevelIconUtils.getVipIcon(list.get(0).getUser().getVipLevel()));
            }

            mImageLevel2.setImageResource(LevelIconUtils.getLevelIcon(list.get(0).getUser().getLevel()));//等级图标
            mImageLevel2.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(list.get(0).getUser().getBadge1())) {
                // Second place's badges go to the ...2 views (mImageBadge12, 22, 32), as the field
                // names describe.
                ImageLoader.load2(getActivity(), list.get(0).getUser().getBadge1(), mImageBadge12);
                mImageBadge12.setVisibility(View.VISIBLE);
            } else {
                mImageBadge12.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(list.get(0).getUser().getBadge2())) {
                ImageLoader.load2(getActivity(), list.get(0).getUser().getBadge2(), mImageBadge22);
                mImageBadge22.setVisibility(View.VISIBLE);
            } else {
                mImageBadge22.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(list.get(0).getUser().getBadge3())) {
                ImageLoader.load2(getActivity(), list.get(0).getUser().getBadge3(), mImageBadge32);
                mImageBadge32.setVisibility(View.VISIBLE);
            } else {
                mImageBadge32.setVisibility(View.GONE);
            }

            bean.getList().remove(0);

            // The crown is applied to the filled totals only after both places are set.
            mTVTotalTop1.setCompoundDrawables(crownDrawable, null, null, null);
            mTVTotalTop2.setCompoundDrawables(crownDrawable, null, null, null);

        } else if (list.size() >= 3) {

            // With three or more entries, three are copied to rankingList and the rest go to the
            // adapter.
            rankingList.add(list.get(0));
            rankingList.add(list.get(1));
            rankingList.add(list.get(2));

            ImageLoader.load2(getContext(), list.get(0).getUser().getAvatar(), mCivTop1);
            mTVNameTop1.setText(list.get(0).getUser().getNickname());
            mTVTotalTop1.setText(NumberFormatUtils.format(list.get(0).getTotal()));
            if (list.get(0).getUser().getVipLevel() == 0) {
                mImageVip1.setVisibility(View.GONE);
            } else {
                mImageVip1.setVisibility(View.VISIBLE);
                mImageVip1.setImageResource(LevelIconUtils.getVipIcon(list.get(0).getUser().getVipLevel()));
            }

            mImageLevel1.setImageResource(LevelIconUtils.getLevelIcon(list.get(0).getUser().getLevel()));//等级图标
            mImageLevel1.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(list.get(0).getUser().getBadge1())) {
                ImageLoader.load2(getActivity(), list.get(0).getUser().getBadge1(), mImageBadge1);
                mImageBadge1.setVisibility(View.VISIBLE);
            } else {
                mImageBadge1.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(list.get(0).getUser().getBadge2())) {
                ImageLoader.load2(getActivity(), list.get(0).getUser().getBadge2(), mImageBadge2);
                mImageBadge2.setVisibility(View.VISIBLE);
            } else {
                mImageBadge2.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(list.get(0).getUser().getBadge3())) {
                ImageLoader.load2(getActivity(), list.get(0).getUser().getBadge3(), mImageBadge3);
                mImageBadge3.setVisibility(View.VISIBLE);
            } else {
                mImageBadge3.setVisibility(View.GONE);
            }

            // Removing first place moves second place to index 0 for the block below.
            bean.getList().remove(0);
            ImageLoader.load2(getContext(), list.get(0).getUser().getAvatar(), mCivTop2);
            mTVNameTop2.setText(list.get(0).getUser().getNickname());
            mTVTotalTop2.setText(NumberFormatUtils.format(list.get(0).getTotal()));
            if (list.get(0).getUser().getVipLevel() == 0) {
                mImageVip2.setVisibility(View.GONE);
            } else {
                mImageVip2.setVisibility(View.VISIBLE);
                mImageVip2.setImageResource(LevelIconUtils.getVipIcon(list.get(0).getUser().getVipLevel()));
            }

            mImageLevel2.setImageResource(LevelIconUtils.getLevelIcon(list.get(0).getUser().getLevel()));//等级图标
            mImageLevel2.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(list.get(0).getUser().getBadge1())) {
                ImageLoader.load2(getActivity(), list.get(0).getUser().getBadge1(), mImageBadge12);
                mImageBadge12.setVisibility(View.VISIBLE);
            } else {
                mImageBadge12.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(list.get(0).getUser().getBadge2())) {
                ImageLoader.load2(getActivity(), list.get(0).getUser().getBadge2(), mImageBadge22);
                mImageBadge22.setVisibility(View.VISIBLE);
            } else {
                mImageBadge22.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(list.get(0).getUser().getBadge3())) {
                ImageLoader.load2(getActivity(), list.get(0).getUser().getBadge3(), mImageBadge32);
                mImageBadge32.setVisibility(View.VISIBLE);
            } else {
                mImageBadge32.setVisibility(View.GONE);
            }

            // Removing second place moves third place to index 0.
            bean.getList().remove(0);
            ImageLoader.load2(getContext(), list.get(0).getUser().getAvatar(), mCivTop3);
            mTVNameTop3.setText(list.get(0).getUser().getNickname());
            mTVTotalTop3.setText(NumberFormatUtils.format(list.get(0).getTotal()));
            if (list.get(0).getUser().getVipLevel() == 0) {
                mImageVip3.setVisibility(View.GONE);
            } else {
                mImageVip3.setVisibility(View.VISIBLE);
                mImageVip3.setImageResource(LevelIconUtils.getVipIcon(list.get(0).getUser().getVipLevel()));
            }

            mImageLevel3.setImageResource(LevelIconUtils.getLevelIcon(list.get(0).getUser().getLevel()));//等级图标
            mImageLevel3.setVisibility(View.VISIBLE);


            if (!TextUtils.isEmpty(list.get(0).getUser().getBadge1())) {
                ImageLoader.load2(getActivity(), list.get(0).getUser().getBadge1(), mImageBadge13);
                mImageBadge13.setVisibility(View.VISIBLE);
            } else {
                mImageBadge13.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(list.get(0).getUser().getBadge2())) {
                ImageLoader.load2(getActivity(), list.get(0).getUser().getBadge2(), mImageBadge23);
                mImageBadge23.setVisibility(View.VISIBLE);
            } else {
                mImageBadge23.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(list.get(0).getUser().getBadge3())) {
                ImageLoader.load2(getActivity(), list.get(0).getUser().getBadge3(), mImageBadge33);
                mImageBadge33.setVisibility(View.VISIBLE);
            } else {
                mImageBadge33.setVisibility(View.GONE);
            }

            // After this third removal, bean.getList() holds fourth place onward. For example, a
            // response with 10 entries leaves 7 rows for the adapter.
            bean.getList().remove(0);

            mTVTotalTop1.setCompoundDrawables(crownDrawable, null, null, null);
            mTVTotalTop2.setCompoundDrawables(crownDrawable, null, null, null);
            mTVTotalTop3.setCompoundDrawables(crownDrawable, null, null, null);
            // The adapter gets new rows only when something is left after the podium; with exactly
            // three entries it keeps its earlier rows.
            if (bean.getList().size() > 0) {
                rankingAdapter.setNewInstance(bean.getList());
            }

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the subscription when the view goes away and clears the field, so a later check
        // sees no active subscription.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Builds a unit label with a leading space: "in" gives the charm_value string and "out" gives
     * the wealth_value string. Any other type, including "room", gives "".
     */
    public final String getUnitSuffix(String type) {
        String unitSuffix = "";
        switch (type) {
            case "in":
                unitSuffix = " " + getString(R.string.charm_value);
                break;
            case "out":
                unitSuffix = " " + getString(R.string.wealth_value);
                break;
        }
        return unitSuffix;
    }

    /**
     * Handles podium taps. Each place is reached only if rankingList holds that many entries,
     * which stops a tap on an empty place from going out of range.
     */
    @OnClick({R.id.ll_top1, R.id.ll_top2, R.id.ll_top3})
    public void onBindClick(View v){
        switch (v.getId()){
            case R.id.ll_top1:
                if (!UiUtils.isFastClick()) {
                    return;
                }
                // First place needs at least one entry; before any data arrives, or after an empty
                // response, the tap does nothing.
                if (rankingList.size() == 0) {
                    return;
                }
                // Room rankings load the room through the presenter, which answers in
                // showRoomRanking; other types open the user's space by id.
                if (type.equals("room")) {
                    presenter.loadRankingPage(rankingList.get(0).getRoomId(), rankingList.get(0).getUser().getAvatar());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("my_space_uid", rankingList.get(0).getUser().getId());
                    openActivityWithBundle(MySpaceActivity.class, bundle);
                }
                break;
            case R.id.ll_top2:
                if (!UiUtils.isFastClick()) {
                    return;
                }

                // Second place exists only when showRankings received two or more entries.
                if (rankingList.size() >= 2) {
                    if (type.equals("room")) {
                        presenter.loadRankingPage(rankingList.get(1).getRoomId(), rankingList.get(1).getUser().getAvatar());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("my_space_uid", rankingList.get(1).getUser().getId());
                        openActivityWithBundle(MySpaceActivity.class, bundle);
                    }
                }

                break;
            case R.id.ll_top3:
                if (!UiUtils.isFastClick()) {
                    return;
                }
                // rankingList never holds more than three entries, so a size of exactly 3 means
                // third place was filled.
                if (rankingList.size() == 3) {
                    if (type.equals("room")) {
                        presenter.loadRankingPage(rankingList.get(2).getRoomId(), rankingList.get(2).getUser().getAvatar());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("my_space_uid", rankingList.get(2).getUser().getId());
                        openActivityWithBundle(MySpaceActivity.class, bundle);
                    }
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Joins the room chosen from the ranking. If the room has a lock value, a password is asked
     * for, unless the room id matches the cached "myRoomId".
     */
    @Override
    public void showRoomRanking(InRoombean bean, int uid, String avatar) {
        // Builds the room entry from the tap's arguments. The uid parameter is used as both room
        // id and chat room id, and the avatar as the cover.
        RoomListBean roomListBean = new RoomListBean();
        roomListBean.setRoomId(uid);
        roomListBean.setChatroomId(""+uid);
        roomListBean.setCover(avatar);
        // An empty or null getIsLock() means no password, so the room is joined at once.
        if (TextUtils.isEmpty(bean.getIsLock())) {
            joinRoom(roomListBean);
        } else {
            // The viewer's own room, as stored under "myRoomId", skips the prompt. The return
            // stops the dialog from opening as well.
            if (cache.getString("myRoomId").equals(String.valueOf(roomListBean.getRoomId()))) {
                joinRoom(roomListBean);
                return ;
            }
            // Asks for the password in an input dialog; nothing happens until the user confirms.
            new XPopup.Builder(getActivity()).autoOpenSoftInput(true).asInputConfirm(getString(R.string.new_room_password), "", "",
                    getString(R.string.input_room_password), new OnInputConfirmListener() {
                        @Override
                        public void onConfirm(String text) {
                            // The typed text goes through PasswordUtils.encrypt and is compared
                            // with the lock value. A match joins the room; anything else shows the
                            // incorrect_password toast and leaves the dialog result unused.
                            if (PasswordUtils.encrypt(text).equals(bean.getIsLock())){
                                joinRoom(roomListBean);
                            } else {
                                showToastMessage(getString(R.string.incorrect_password));
                            }
                        }
                    },null, R.layout._xpopup_center_impl_confirm).show();
        }
    }








}
