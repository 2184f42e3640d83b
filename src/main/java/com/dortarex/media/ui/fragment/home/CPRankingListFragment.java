/*
 * Shows a two-person (CP) ranking: the first three pairs go into fixed podium views and any later
 * pairs go into a RecyclerView list. initData3 reads the rank type from the fragment arguments,
 * wires the list and its tap handling, loads the static frame images, then requests the ranking
 * with getCPRankList(rankType, "cp"). When a ranking bean arrives, showCpRanking fills the podium,
 * records its entries in topList for the podium click handler, and appends the remaining entries
 * to the adapter. Every tap on a podium or list member goes through a login check before opening
 * MySpaceActivity with that member's uid. onDestroyView disposes and clears any of the three held
 * subscriptions that are set.
 */
package com.dortarex.media.ui.fragment.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.CpRankingDataBean;
import com.dortarex.media.ui.me.MySpaceActivity;
import com.dortarex.media.utils.NumberFormatUtils;
import com.dortarex.media.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

import adapter.CpRankingAdapter;

import base.BaseMvpFragment;

import app.presenter6.CpRankingPresenter;

import contract2.CpRankingContract;

/**
 * Implements CpRankingContract.View2, which is how showCpRanking is reached; the generic argument
 * fixes the type of the inherited presenter field.
 */
public class CPRankingListFragment extends BaseMvpFragment<CpRankingPresenter> implements CpRankingContract.View2 {
    /**
     * Bundle key that newInstance writes and initData3 reads; it is static but not final, so
     * changing it affects every instance.
     */
    public static String rankingKey = "ranking_tras";
    /**
     * Stays null when the fragment has no arguments, and is then passed as null to getCPRankList.
     */
    public String rankType;
    @BindView(R.id.rv_list)
    public RecyclerView mRvList;
    @BindView(R.id.ll_top1)
    public LinearLayout mLlTop1;
    @BindView(R.id.re_two)
    public RelativeLayout mReTwo;
    @BindView(R.id.re_1)
    public RelativeLayout mRe1;
    @BindView(R.id.re_2)
    public RelativeLayout mRe2;
    @BindView(R.id.re_3)
    public RelativeLayout mRe3;
    @BindView(R.id.re_12)
    public RelativeLayout mRe12;
    @BindView(R.id.re_22)
    public RelativeLayout mRe22;
    @BindView(R.id.re_top2)
    public RelativeLayout mLlTop2;
    @BindView(R.id.ll_top3)
    public LinearLayout mLlTop3;
    /**
     * cp_1 to cp_3 show the first member (getUser) of podium places one to three, while cp_11 to
     * cp_33 show the partner (getToUser) of the same places.
     */
    @BindView(R.id.cp_1)
    public CircleImageView mCp1;
    @BindView(R.id.cp_2)
    public CircleImageView mCp2;
    @BindView(R.id.cp_3)
    public CircleImageView mCp3;
    @BindView(R.id.cp_11)
    public CircleImageView mCp11;
    @BindView(R.id.cp_22)
    public CircleImageView mCp22;
    @BindView(R.id.cp_33)
    public CircleImageView mCp33;
    /**
     * Frames are filled once in initData3 with top1, top2 or top3, so the pair in each place
     * shares one frame image.
     */
    @BindView(R.id.image_frame1)
    public ImageView mImageFrame1;
    @BindView(R.id.image_frame2)
    public ImageView mImageFrame2;
    @BindView(R.id.image_frame3)
    public ImageView mImageFrame3;
    @BindView(R.id.image_frame11)
    public ImageView mImageFrame11;
    @BindView(R.id.image_frame22)
    public ImageView mImageFrame22;
    @BindView(R.id.image_frame33)
    public ImageView mImageFrame33;
    /**
     * These views receive the gif_love animation on every showCpRanking call, even when fewer than
     * three places are filled.
     */
    @BindView(R.id.image_gif1)
    public ImageView mImageGif1;
    @BindView(R.id.tv_name_top1)
    public TextView mTvNameTop1;
    @BindView(R.id.tv_name_top11)
    public TextView mTvNameTop11;
    @BindView(R.id.tv_total_top1)
    public TextView mTvTotalTop1;
    @BindView(R.id.image_gif2)
    public ImageView mImageGif2;
    @BindView(R.id.tv_name_top2)
    public TextView mTvNameTop2;
    @BindView(R.id.tv_name_top22)
    public TextView mTvNameTop22;
    @BindView(R.id.tv_total_top2)
    public TextView mTvTotalTop2;
    @BindView(R.id.image_gif3)
    public ImageView mImageGif3;
    @BindView(R.id.tv_name_top3)
    public TextView mTvNameTop3;
    @BindView(R.id.tv_name_top33)
    public TextView mTvNameTop33;
    @BindView(R.id.tv_total_top3)
    public TextView mTvTotalTop3;
    public CpRankingAdapter adapter;
    /**
     * Released only in onDestroyView, which disposes each non-null one and clears it.
     */
    public Disposable firstDisposable, secondDisposable, thirdDisposable;
    /**
     * Podium entries in rank order, holding zero to three items; index i belongs to place i+1. It
     * is cleared on each showCpRanking and read by onBindClick.
     */
    public List<CpRankingDataBean.ListDTO> topList = new ArrayList<>();

    /**
     * Storing the tab in the arguments rather than in a field means initData3 can read it back
     * through getArguments().
     */
    public static CPRankingListFragment newInstance(String tab) {
        CPRankingListFragment fragment = new CPRankingListFragment();
        Bundle args = new Bundle();
        args.putString(rankingKey, tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData3() {
        if (getArguments() != null) {
            rankType = getArguments().getString(rankingKey);
        }
        // The adapter starts empty, so the empty-state layout shows until entries from rank four
        // onward are added.
        adapter = new CpRankingAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_state_empty_anchor_apply);
        // Only these registered ids trigger onItemChildClick; other views in a row are not routed
        // to the listener.
        adapter.addChildClickViewIds(R.id.civ_to_avatar, R.id.civ_avatar, R.id.tv_nickname, R.id.tv_to_nickname);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter holds only ranks four onward, so position 0 here is the fourth pair,
                // not the first.
                CpRankingDataBean.ListDTO info = (CpRankingDataBean.ListDTO) adapter.getData().get(position);
                switch (view.getId()) {
                    // Avatar and nickname views for the first member open the profile for getUid.
                    case R.id.civ_to_avatar:
                    case R.id.tv_nickname:
                        // If ToastUtils.isLogin() returns false, nothing is opened here.
                        if (ToastUtils.isLogin()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("my_space_uid", info.getUid());
                            openActivityWithBundle(MySpaceActivity.class, bundle);
                        }
                        break;
                    // These views belong to the partner, so they open the profile for getToUserId
                    // instead.
                    case R.id.civ_avatar:
                    case R.id.tv_to_nickname:
                        if (ToastUtils.isLogin()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("my_space_uid", info.getToUserId());
                            openActivityWithBundle(MySpaceActivity.class, bundle);
                        }
                        break;
                }
            }
        });
        // Frames depend only on the place, not on the data, so they are set before any result
        // arrives.
        ImageLoader.load2(getActivity(), R.mipmap.top1, mImageFrame1);
        ImageLoader.load2(getActivity(), R.mipmap.top1, mImageFrame11);
        ImageLoader.load2(getActivity(), R.mipmap.top2, mImageFrame2);
        ImageLoader.load2(getActivity(), R.mipmap.top2, mImageFrame22);
        ImageLoader.load2(getActivity(), R.mipmap.top3, mImageFrame3);
        ImageLoader.load2(getActivity(), R.mipmap.top3, mImageFrame33);

        // Requested last, so the adapter and podium views are ready before a result can be shown.
        presenter.getCPRankList(rankType, "cp");
    }

    /**
     * Uses the same "my_space_uid" key and login gate as the list handler, so podium and list taps
     * behave alike.
     */
    public final void openMySpace(int uid) {
        if (ToastUtils.isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putInt("my_space_uid", uid);
            openActivityWithBundle(MySpaceActivity.class, bundle);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pc_ranking_list;
    }

    public boolean isFirstLoad = true;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // The first three pairs go to the podium views, the rest into the list.
    @Override
    public void showCpRanking(CpRankingDataBean bean) {
        // Bounds must be set because setCompoundDrawables, unlike
        // setCompoundDrawablesWithIntrinsicBounds, draws nothing without them. A single Drawable
        // instance is shared by all three total labels.
        Drawable drawable = getResources().getDrawable(R.mipmap.image_ax);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ImageLoader.load2(getContext(), R.raw.gif_love, mImageGif1);
        ImageLoader.load2(getContext(), R.raw.gif_love, mImageGif2);
        ImageLoader.load2(getContext(), R.raw.gif_love, mImageGif3);
        // Clearing first keeps the podium click targets in line with the latest result rather than
        // an earlier one.
        topList.clear();
        // An empty list matches no branch, so the podium views keep whatever they showed before
        // and topList stays empty.
        if (bean.getList().size() == 1) {
            topList.add(bean.getList().get(0));
            ImageLoader.load2(getContext(), bean.getList().get(0).getUser().getAvatar(), mCp1);
            ImageLoader.load2(getContext(), bean.getList().get(0).getToUser().getAvatar(), mCp11);
            mTvNameTop1.setText(bean.getList().get(0).getUser().getNickname());
            mTvNameTop11.setText(bean.getList().get(0).getToUser().getNickname());
            mTvTotalTop1.setText(NumberFormatUtils.format(bean.getList().get(0).getTotal()));
            mTvTotalTop1.setCompoundDrawables(drawable, null, null, null);
            // Each filled place removes its entry from the bean's own list, so get(0) always
            // points at the next rank. With five entries, three removals leave ranks four and
            // five.
            bean.getList().remove(0);
        } else if (bean.getList().size() == 2) {
            topList.add(bean.getList().get(0));
            topList.add(bean.getList().get(1));
            ImageLoader.load2(getContext(), bean.getList().get(0).getUser().getAvatar(), mCp1);
            ImageLoader.load2(getContext(), bean.getList().get(0).getToUser().getAvatar(), mCp11);
            mTvNameTop1.setText(bean.getList().get(0).getUser().getNickname());
            mTvNameTop11.setText(bean.getList().get(0).getToUser().getNickname());
            mTvTotalTop1.setText(NumberFormatUtils.format(bean.getList().get(0).getTotal()));
            mTvTotalTop1.setCompoundDrawables(drawable, null, null, null);
            bean.getList().remove(0);
            ImageLoader.load2(getContext(), bean.getList().get(0).getUser().getAvatar(), mCp2);
            ImageLoader.load2(getContext(), bean.getList().get(0).getToUser().getAvatar(), mCp22);
            mTvNameTop2.setText(bean.getList().get(0).getUser().getNickname());
            mTvNameTop22.setText(bean.getList().get(0).getToUser().getNickname());
            mTvTotalTop2.setText(NumberFormatUtils.format(bean.getList().get(0).getTotal()));
            mTvTotalTop2.setCompoundDrawables(drawable, null, null, null);
            bean.getList().remove(0);
        } else if (bean.getList().size() >= 3) {
            topList.add(bean.getList().get(0));
            topList.add(bean.getList().get(1));
            topList.add(bean.getList().get(2));
            ImageLoader.load2(getContext(), bean.getList().get(0).getUser().getAvatar(), mCp1);
            ImageLoader.load2(getContext(), bean.getList().get(0).getToUser().getAvatar(), mCp11);
            mTvNameTop1.setText(bean.getList().get(0).getUser().getNickname());
            mTvNameTop11.setText(bean.getList().get(0).getToUser().getNickname());
            mTvTotalTop1.setText(NumberFormatUtils.format(bean.getList().get(0).getTotal()));
            mTvTotalTop1.setCompoundDrawables(drawable, null, null, null);
            bean.getList().remove(0);
            ImageLoader.load2(getContext(), bean.getList().get(0).getUser().getAvatar(), mCp2);
            ImageLoader.load2(getContext(), bean.getList().get(0).getToUser().getAvatar(), mCp22);
            mTvNameTop2.setText(bean.getList().get(0).getUser().getNickname());
            mTvNameTop22.setText(bean.getList().get(0).getToUser().getNickname());
            mTvTotalTop2.setText(NumberFormatUtils.format(bean.getList().get(0).getTotal()));
            mTvTotalTop2.setCompoundDrawables(drawable, null, null, null);
            bean.getList().remove(0);
            ImageLoader.load2(getContext(), bean.getList().get(0).getUser().getAvatar(), mCp3);
            ImageLoader.load2(getContext(), bean.getList().get(0).getToUser().getAvatar(), mCp33);
            mTvNameTop3.setText(bean.getList().get(0).getUser().getNickname());
            mTvNameTop33.setText(bean.getList().get(0).getToUser().getNickname());
            mTvTotalTop3.setText(NumberFormatUtils.format(bean.getList().get(0).getTotal()));
            mTvTotalTop3.setCompoundDrawables(drawable, null, null, null);
            bean.getList().remove(0);
            // With exactly three entries, nothing is left after the removals, and this check skips
            // the adapter call.
            if (bean.getList().size() > 0) {
                // addData appends to any rows the adapter already holds.
                adapter.addData(bean.getList());
            }
        }
    }

    /**
     * Each size check stops taps on places the latest result did not fill. For example, with two
     * entries, tapping cp_3 or tv_name_top3 does nothing.
     */
    @OnClick({R.id.cp_1, R.id.cp_2, R.id.cp_3, R.id.cp_11, R.id.cp_22, R.id.cp_33,
            R.id.tv_name_top1, R.id.tv_name_top2, R.id.tv_name_top3,
            R.id.tv_name_top11, R.id.tv_name_top22, R.id.tv_name_top33})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.cp_1:
            case R.id.tv_name_top1: {
                if (topList.size() >= 1)
                    openMySpace(topList.get(0).getUid());
                break;
            }
            case R.id.cp_2:
            case R.id.tv_name_top2: {
                if (topList.size() >= 2)
                    openMySpace(topList.get(1).getUid());
                break;
            }
            case R.id.cp_3:
            case R.id.tv_name_top3: {
                if (topList.size() >= 3)
                    openMySpace(topList.get(2).getUid());
                break;
            }
            // The doubled ids (11, 22, 33) are the partner views, so they open getToUserId of the
            // same topList entry.
            case R.id.cp_11:
            case R.id.tv_name_top11: {
                if (topList.size() >= 1)
                    openMySpace(topList.get(0).getToUserId());
                break;
            }
            case R.id.cp_22:
            case R.id.tv_name_top22: {
                if (topList.size() >= 2)
                    openMySpace(topList.get(1).getToUserId());
                break;
            }
            case R.id.cp_33:
            case R.id.tv_name_top33: {
                if (topList.size() >= 3)
                    openMySpace(topList.get(2).getToUserId());
                break;
            }

        }
    }

    /**
     * Setting each field to null after dispose makes a repeated onDestroyView skip it instead of
     * disposing it again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (firstDisposable != null) {
            firstDisposable.dispose();
            firstDisposable = null;
        }
        if (secondDisposable != null) {
            secondDisposable.dispose();
            secondDisposable = null;
        }
        if (thirdDisposable != null) {
            thirdDisposable.dispose();
            thirdDisposable = null;
        }
    }
}
