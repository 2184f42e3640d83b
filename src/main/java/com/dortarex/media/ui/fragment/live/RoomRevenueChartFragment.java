/*
 * Shows a paged ranking for one live room, with the top three entries in a header above a
 * scrolling list of the rest. The room id and ranking type come from the arguments built by
 * newInstance. requestRanking picks the presenter call from rankingType and passes the current
 * period and page. Results come back through the view callback onCharmRankingLoaded, which splits
 * page 1 between the header (held in contributions and drawn by bindTopThree) and the adapter, and
 * appends later pages to the adapter. Pull-to-refresh and the day/total toggle reset page to 1
 * before requesting, load-more moves page on only while hasMore is true, and tapping a header slot
 * or list row opens MySpaceActivity for that entry's id.
 */
package com.dortarex.media.ui.fragment.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.ContributionBean;
import com.dortarex.media.ui.me.MySpaceActivity;
import com.dortarex.media.utils.NumberFormatUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import adapter.RoomRankingAdapter;

import base.BaseMvpFragment;

import app.image.ImageLoader;

import app.room.contract2.CharmRankingContract;

import app.room.presenter3.CharmRankingPresenterImpl;

public class RoomRevenueChartFragment extends BaseMvpFragment<CharmRankingPresenterImpl> implements CharmRankingContract.CharmRankingView {
    /**
     * Argument key for the room id; newInstance and initData3 must use the same key.
     */
    public static String ARG_ROOM_ID = "live_room_ranking_id";
    public static String ARG_RANKING_TYPE = "live_room_ranking_type";
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout mNormalView;
    @BindView(R.id.tv_day)
    public TextView mTvDay;
    @BindView(R.id.tv_total)
    public TextView mTvTotal;

    public RoomRankingAdapter adapter;
    /**
     * 1-based page of the request in flight or last made; set back to 1 whenever the ranking is
     * reloaded from the top.
     */
    public int page = 1;
    /**
     * Whether the last response reported further pages; loadMore reads it before asking for the
     * next page.
     */
    public Boolean hasMore = false;

    public String roomId;
    /**
     * Selects the request in requestRanking: 0 for the contribution ranking, 1 for the charm
     * ranking; other values send no request.
     */
    public int rankingType = 0;
    /**
     * Period sent with each request: 1 at start and after tapping tv_day, 2 after tapping
     * tv_total.
     */
    public int period = 1;

    /**
     * The up to three entries shown in the header, in rank order; the header click handlers read
     * their ids from here.
     */
    public List<ContributionBean> contributions = new ArrayList<>();

    public View headerView;
    public LinearLayout firstItem;
    public LinearLayout secondItem;
    public LinearLayout thirdItem;
    public ImageView firstAvatar;
    public ImageView secondAvatar;
    public ImageView thirdAvatar;
    public TextView firstNickname;
    public TextView secondNickname;
    public TextView thirdNickname;
    public TextView firstTicketName;
    public TextView secondTicketName;
    public TextView thirdTicketName;

    public static RoomRevenueChartFragment newInstance(String roomId, int rankingType) {
        RoomRevenueChartFragment roomRevenueChartFragment = new RoomRevenueChartFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ROOM_ID, roomId);
        bundle.putInt(ARG_RANKING_TYPE, rankingType);
        roomRevenueChartFragment.setArguments(bundle);
        return roomRevenueChartFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_room_revenue_chart;
    }

    @Override
    public void initData3() {
        // Without arguments, roomId stays null and rankingType stays 0.
        if (getArguments() != null) {
            roomId = getArguments().getString(ARG_ROOM_ID);
            rankingType = getArguments().getInt(ARG_RANKING_TYPE, 0);
        }

        adapter = new RoomRankingAdapter(new ArrayList<>());
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_live_ranking_list_header, null);
        firstItem = headerView.findViewById(R.id.ll_item_first);
        secondItem = headerView.findViewById(R.id.ll_item_second);
        thirdItem = headerView.findViewById(R.id.ll_item_third);
        firstAvatar = headerView.findViewById(R.id.civ_head_first);
        secondAvatar = headerView.findViewById(R.id.civ_head_second);
        thirdAvatar = headerView.findViewById(R.id.civ_head_third);
        firstNickname = headerView.findViewById(R.id.tv_nickname_first);
        secondNickname = headerView.findViewById(R.id.tv_nickname_second);
        thirdNickname = headerView.findViewById(R.id.tv_nickname_third);
        firstTicketName = headerView.findViewById(R.id.tv_ticket_name_first);
        secondTicketName = headerView.findViewById(R.id.tv_ticket_name_second);
        thirdTicketName = headerView.findViewById(R.id.tv_ticket_name_third);

        // The header is added to the adapter, so it scrolls together with the list rows.
        adapter.addHeaderView(headerView);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(adapter);
        firstItem.setOnClickListener(v -> onFirstItemClick(v));
        secondItem.setOnClickListener(v -> onSecondItemClick(v));
        thirdItem.setOnClickListener(v -> onThirdItemClick(v));
        // Rows hold only entries after the top three, since onCharmRankingLoaded moves those into
        // the header.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ContributionBean contribution = (ContributionBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("my_space_uid", contribution.getId());
                openActivityWithBundle(MySpaceActivity.class, bundle);
            }
        });

        mNormalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from the first page, so the next result replaces the header and
                // list rather than appending.
                page = 1;
                requestRanking();
            }
        });
        mNormalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        // The first load uses page 1 and period 1 from the field defaults.
        requestRanking();
    }

    private void onFirstItemClick(View view) {
        // The size check makes a tap on an empty slot do nothing; with two entries, for example,
        // only this slot and the second respond.
        if (contributions.size() >= 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("my_space_uid", contributions.get(0).getId());
            openActivityWithBundle(MySpaceActivity.class, bundle);
        }
    }

    private void onSecondItemClick(View view) {
        if (contributions.size() >= 2) {
            Bundle bundle = new Bundle();
            bundle.putInt("my_space_uid", contributions.get(1).getId());
            openActivityWithBundle(MySpaceActivity.class, bundle);
        }
    }

    private void onThirdItemClick(View view) {
        if (contributions.size() >= 3) {
            Bundle bundle = new Bundle();
            bundle.putInt("my_space_uid", contributions.get(2).getId());
            openActivityWithBundle(MySpaceActivity.class, bundle);
        }
    }

    @OnClick({R.id.tv_day, R.id.tv_total})
    public void onBindClick(View v) {
        // Each branch highlights the tapped tab, clears the other, and reloads from page 1 for the
        // new period.
        switch (v.getId()) {
            case R.id.tv_day:
                mTvDay.setBackgroundResource(R.drawable.bg_white_r40);
                mTvDay.setTextColor(0xFF333333);
                mTvTotal.setBackgroundResource(0);
                mTvTotal.setTextColor(0xFFFFFFFF);
                period = 1;
                page = 1;
                requestRanking();
                break;
            case R.id.tv_total:
                mTvDay.setBackgroundResource(0);
                mTvDay.setTextColor(0xFFFFFFFF);
                mTvTotal.setBackgroundResource(R.drawable.bg_white_r40);
                mTvTotal.setTextColor(0xFF333333);
                period = 2;
                page = 1;
                requestRanking();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCharmRankingLoaded(List<ContributionBean> contributionRankings, Boolean hasMore) {
        // page is read as the page this response answers, so the header split below happens only
        // for a fresh load.
        if (page == 1) {
            // On the first page the top three go to the header, the rest to the list
            if (contributionRankings.size() <= 3){
                contributions.clear();
                contributions.addAll(contributionRankings);
                bindTopThree();
                // Emptying the list leaves the adapter with no rows when three or fewer entries
                // came back.
                contributionRankings.clear();
            } else {
                // Example: 10 entries put entries 0 to 2 into contributions, and clearing that
                // subList view removes them from contributionRankings, leaving 7 rows for the
                // adapter.
                contributions.clear();
                contributions.addAll(contributionRankings.subList(0, 3));
                bindTopThree();
                contributionRankings.subList(0, 3).clear();
            }
            // The adapter takes the trimmed list as its new data, dropping rows from earlier
            // loads.
            adapter.setNewInstance(contributionRankings);
        } else {
            // Later pages are appended whole; none of their entries go to the header.
            adapter.addData(contributionRankings);
        }
        this.hasMore = hasMore;
        // Both finish calls run because the response may answer either a refresh or a load-more.
        mNormalView.finishRefresh();
        mNormalView.finishLoadMore();
    }

    public final void requestRanking() {
        // Any rankingType other than 0 or 1 sends nothing, so no result arrives for it.
        if (rankingType == 0) {
            presenter.getListContributionRanking(roomId, period, page);
        } else if (rankingType == 1) {
            presenter.getListCharmRanking(roomId, period, page);
        }
    }

    /**
     * Resets one header slot so an entry from an earlier load does not remain on screen.
     */
    private void clearSlot(ImageView avatar, TextView nickname, TextView ticketName) {
        avatar.setImageDrawable(null);
        nickname.setText("");
        ticketName.setText("");
    }

    /**
     * Binds slots in rank order from contributions. Each amount string goes through
     * Double.parseDouble, which throws on null or non-numeric text. All slots are cleared first,
     * so slots without an entry are left blank.
     */
    public final void bindTopThree() {
        clearSlot(firstAvatar, firstNickname, firstTicketName);
        clearSlot(secondAvatar, secondNickname, secondTicketName);
        clearSlot(thirdAvatar, thirdNickname, thirdTicketName);
        // Each case fills slots from the first down to its size; a size of 0 matches no case,
        // leaving all three blank.
        switch (contributions.size()) {
            case 1: {
                ImageLoader.loadCircleWithPlaceholder(getActivity(), firstAvatar, contributions.get(0).getAvatar());
                firstNickname.setText(contributions.get(0).getNickname());
                firstTicketName.setText(NumberFormatUtils.format(Double.parseDouble(contributions.get(0).getTotalAmount())));
                break;
            }
            case 2: {
                ImageLoader.loadCircleWithPlaceholder(getActivity(), firstAvatar, contributions.get(0).getAvatar());
                firstNickname.setText(contributions.get(0).getNickname());
                firstTicketName.setText(NumberFormatUtils.format(Double.parseDouble(contributions.get(0).getTotalAmount())));
                ImageLoader.loadCircleWithPlaceholder(getActivity(), secondAvatar, contributions.get(1).getAvatar());
                secondNickname.setText(contributions.get(1).getNickname());
                secondTicketName.setText(NumberFormatUtils.format(Double.parseDouble(contributions.get(1).getTotalAmount())));
                break;
            }
            case 3: {
                ImageLoader.loadCircleWithPlaceholder(getActivity(), firstAvatar, contributions.get(0).getAvatar());
                firstNickname.setText(contributions.get(0).getNickname());
                firstTicketName.setText(NumberFormatUtils.format(Double.parseDouble(contributions.get(0).getTotalAmount())));
                ImageLoader.loadCircleWithPlaceholder(getActivity(), secondAvatar, contributions.get(1).getAvatar());
                secondNickname.setText(contributions.get(1).getNickname());
                secondTicketName.setText(NumberFormatUtils.format(Double.parseDouble(contributions.get(1).getTotalAmount())));
                ImageLoader.loadCircleWithPlaceholder(getActivity(), thirdAvatar, contributions.get(2).getAvatar());
                thirdNickname.setText(contributions.get(2).getNickname());
                thirdTicketName.setText(NumberFormatUtils.format(Double.parseDouble(contributions.get(2).getTotalAmount())));
                break;
            }
        }
    }

    public final void loadMore() {
        // hasMore comes from the last response; when false the page stays put and only the refresh
        // and load-more indicators are stopped.
        if (hasMore) {
            page = page + 1;
            requestRanking();
        } else {
            mNormalView.finishRefresh();
            mNormalView.finishLoadMore();
        }
    }
}
