/*
 * Shows one family ranking: the top three families on a podium of fixed views and the rest in a
 * RecyclerView list. newInstance stores the ranking type. initData3 reads it, loads the first
 * stored UserInfoDataBean from LitePal and asks the presenter for that ranking in the user's
 * country, except for type 3. The presenter's result comes back through showRanking, which splits
 * the list between the podium and the adapter. Taps on a podium slot or a list row all end in
 * openFamilyDetail, which opens MyFamilyInfoActivity with the family id.
 */
package com.dortarex.media.ui.fragment.my;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.FamilyRankingBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.me.MyFamilyInfoActivity;
import com.dortarex.media.utils.ToastUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

import adapter.FamilyRankAdapter;

import base.BaseMvpFragment;

import org.litepal.LitePal;

import app.presenter7.FamilyRankingPresenter;

import contract.FamilyRankingContract;

public class FamilyListFragment extends BaseMvpFragment<FamilyRankingPresenter> implements FamilyRankingContract.FamilyListView {
    public FamilyRankAdapter adapter;

    @BindView(R.id.image_tow)
    public ImageView mImageTow;
    @BindView(R.id.frame_tow)
    public FrameLayout mFrameTow;
    @BindView(R.id.tv_tow_name)
    public TextView mTvTowName;
    @BindView(R.id.tv_tow_hot)
    public TextView mTvTowHot;
    @BindView(R.id.image_one)
    public ImageView mImageOne;
    @BindView(R.id.frame_one)
    public FrameLayout mFrameOne;
    @BindView(R.id.tv_one_name)
    public TextView mTvOneName;
    @BindView(R.id.tv_one_hot)
    public TextView mTvOneHot;
    @BindView(R.id.image_three)
    public ImageView mImageThree;
    @BindView(R.id.frame_three)
    public FrameLayout mFrameThree;
    @BindView(R.id.tv_three_name)
    public TextView mTvThreeName;
    @BindView(R.id.tv_three_hot)
    public TextView mTvThreeHot;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.rl_one)
    public RelativeLayout rl_one;
    @BindView(R.id.rl_tow)
    public RelativeLayout rl_tow;
    @BindView(R.id.rl_three)
    public RelativeLayout rl_three;

    public List<String> labels = new ArrayList<>();
    public UserInfoDataBean userInfo;
    public int page = 1;
    /**
     * Ranking type from the arguments, 0 when none is given; for type 3 this fragment sends no
     * request.
     */
    public int rankingType = 0;

    public static FamilyListFragment newInstance(int rankingType) {
        FamilyListFragment fragment = new FamilyListFragment();
        Bundle args = new Bundle();
        args.putInt("family_ranking_type", rankingType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_family_list;
    }

    @Override
    public void initData3() {
        if (getArguments() != null) {
            rankingType = getArguments().getInt("family_ranking_type", 0);
        }
        // The true argument asks LitePal to load associated rows eagerly; the request below reads
        // the country code from the result.
        userInfo = LitePal.findFirst(UserInfoDataBean.class, true);
        if (rankingType != 3) {
            // The request goes out before adapter is created; showRanking writes to adapter, so
            // the result must be delivered after initData3 returns.
            presenter.familyRankingList(rankingType, userInfo.getCountry_code());
        }
        adapter = new FamilyRankAdapter(new ArrayList<>());
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setAdapter(adapter);
        // With no rows the adapter shows this empty-family layout.
        adapter.setEmptyView(R.layout.view_state_empty_family_null);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Rows are the FamilyRankingBean items set by showRanking, so the unchecked cast
                // holds for this adapter.
                FamilyRankingBean familyRanking = ((List<FamilyRankingBean>) adapter.getData()).get(position);
                openFamilyDetail(familyRanking.getFamilyid());
            }
        });
    }

    public static void openFamilyFromPage(FamilyListFragment fragment, int familyid) {
        fragment.openFamilyDetail(familyid);
    }

    /**
     * Does nothing when ToastUtils.isClickAllowed() returns false; otherwise passes the id under
     * "family_id".
     */
    public final void openFamilyDetail(int familyid) {
        if (ToastUtils.isClickAllowed()) {
            Bundle data = new Bundle();
            data.putInt("family_id", familyid);
            openActivityWithBundle(MyFamilyInfoActivity.class, data);
        }
    }

    public final void refresh() {

    }

    @Override
    public void showRanking(List<FamilyRankingBean> body) {
        FamilyRankingBean bean1 = null;
        FamilyRankingBean bean2 = null;
        FamilyRankingBean bean3 = null;
        // the first three entries go to the podium, the rest to the list
        if (body.size() >= 3) {
            bean1 = body.get(0);
            bean2 = body.get(1);
            bean3 = body.get(2);
            // Removal runs from the highest index down so earlier indexes don't shift; e.g.
            // [A,B,C,D,E] puts A, B, C on the podium and leaves [D,E] in body.
            body.remove(2);
            body.remove(1);
            body.remove(0);
        } else if (body.size() == 2) {
            bean1 = body.get(0);
            bean2 = body.get(1);
            body.remove(1);
            body.remove(0);
        } else if (body.size() == 1) {
            bean1 = body.get(0);
            body.remove(0);
        }
        // body is the caller's own list, now without its podium entries; with one to three entries
        // it arrives empty and the empty view shows.
        adapter.setNewInstance(body);
        // Copies captured by the anonymous click listeners below.
        FamilyRankingBean item1, item2, item3;
        // A slot whose bean is null is not reset, so with fewer than three entries the unused
        // slots keep whatever an earlier call set, including its click listener.
        if (bean1 != null) {
            ImageLoader.loadCircleWithPlaceholder(getContext(), mImageOne, bean1.getFamily().getAvatar());
            mTvOneName.setText(bean1.getFamily().getName());
            mTvOneHot.setText(bean1.getProfit());
            item1 = bean1;
            rl_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes through the static forwarder to the same openFamilyDetail that list
                    // rows use.
                    openFamilyFromPage(FamilyListFragment.this, item1.getFamilyid());
                }
            });
        }
        if (bean2 != null) {
            ImageLoader.loadCircleWithPlaceholder(getContext(), mImageTow, bean2.getFamily().getAvatar());
            mTvTowName.setText(bean2.getFamily().getName());
            mTvTowHot.setText(bean2.getProfit());
            item2 = bean2;
            rl_tow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openFamilyFromPage(FamilyListFragment.this, item2.getFamilyid());
                }
            });
        }
        if (bean3 != null) {
            ImageLoader.loadCircleWithPlaceholder(getContext(), mImageThree, bean3.getFamily().getAvatar());
            mTvThreeName.setText(bean3.getFamily().getName());
            mTvThreeHot.setText(bean3.getProfit());
            item3 = bean3;

            rl_three.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openFamilyFromPage(FamilyListFragment.this, item3.getFamilyid());
                }
            });
        }
    }
}
