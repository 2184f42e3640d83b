/*
 * Shows a room's gift ranking: the top three of the first page go into a header podium, and the
 * remaining entries go into a paged, pull-to-refresh list. The ranking id and type come from the
 * arguments, and the type chooses which presenter call requestRankingList makes. The page field is
 * shared by every path: refresh resets it to 1, load-more raises it before requesting, and the
 * failure and empty callbacks lower it again. Tapping a row or a podium slot opens MySpaceActivity
 * with that user's id.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.RankingDataBean;
import com.dortarex.media.ui.me.MySpaceActivity;
import com.dortarex.media.utils.NumberFormatUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import adapter.RankingAdapter;

import base.BaseMvpFragment;

import app.image.ImageLoader;

import app.room.contract2.GiftRankContract;
import app.room.presenter3.GiftRankPresenterImpl;

/**
 * 直播间排行
 */
public class LiveRoomRankingFragment extends BaseMvpFragment<GiftRankPresenterImpl> implements GiftRankContract.GiftRankView {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.normal_view)
    SmartRefreshLayout normal_view;

    private RankingAdapter adapter;
    private int page = 1;
    private Boolean hasMore = false;
    private static String ARG_RANKING_ID = "live_room_ranking_id";
    private static String ARG_RANKING_TYPE = "live_room_ranking_type";



    private View headerView;

    private LinearLayout firstItemLayout;
    private LinearLayout secondItemLayout;
    private LinearLayout thirdItemLayout;

    private ImageView avatarFirst;
    private ImageView avatarSecond;
    private ImageView avatarThird;

    private TextView nicknameFirst;
    private TextView nicknameSecond;
    private TextView nicknameThird;

    private TextView ticketNameFirst;
    private TextView ticketNameSecond;
    private TextView ticketNameThird;



    /**
     * 0 房间礼物收到榜， 1 房间礼物榜
     */
    private int rankingType = 0;

    private String rankingId;

    /**
     * Holds only the podium entries from page 1, up to three; the adapter holds the remaining
     * entries, and the podium click handlers read from this list.
     */
    private List<RankingDataBean.RankingListBean> rankingList = new ArrayList<>();

    /**
     * 返回新的实例
     */
    public static LiveRoomRankingFragment newInstance(String id,int rankingtype) {
        LiveRoomRankingFragment fragment = new LiveRoomRankingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_RANKING_ID, id);
        args.putInt(ARG_RANKING_TYPE,rankingtype);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_room_rankung;
    }

    @Override
    public void initData3() {

        if (getArguments() != null) {
            rankingId = getArguments().getString(ARG_RANKING_ID);
            // Falls back to 0, the gift-received ranking, when the key is absent.
            rankingType = getArguments().getInt(ARG_RANKING_TYPE,0);
        }

        adapter = new RankingAdapter(new ArrayList<>());
        // Inflated without a parent and added to the adapter as its header, so the podium scrolls
        // together with the rows.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_live_ranking_list_header, null);

        firstItemLayout = headerView.findViewById(R.id.ll_item_first);
        secondItemLayout = headerView.findViewById(R.id.ll_item_second);
        thirdItemLayout = headerView.findViewById(R.id.ll_item_third);

        avatarFirst = headerView.findViewById(R.id.civ_head_first);
        avatarSecond = headerView.findViewById(R.id.civ_head_second);
        avatarThird = headerView.findViewById(R.id.civ_head_third);

        nicknameFirst = headerView.findViewById(R.id.tv_nickname_first);
        nicknameSecond = headerView.findViewById(R.id.tv_nickname_second);
        nicknameThird = headerView.findViewById(R.id.tv_nickname_third);

        ticketNameFirst = headerView.findViewById(R.id.tv_ticket_name_first);
        ticketNameSecond = headerView.findViewById(R.id.tv_ticket_name_second);
        ticketNameThird = headerView.findViewById(R.id.tv_ticket_name_third);

        adapter.addHeaderView(headerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // The first load runs with page at 1, before the refresh and click listeners below are
        // attached.
        requestRankingList();

        normal_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onRankingLoaded rebuild the podium and replace the rows
                // instead of appending to them.
                page = 1;
                requestRankingList();
            }
        });
        normal_view.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });


        // Each podium slot opens the profile of the matching rankingList entry, and the size check
        // in each open method makes a tap on an empty slot do nothing.
        firstItemLayout.setOnClickListener(v->{
            openFirstUser(v);
        });
        secondItemLayout.setOnClickListener(v->{
            openSecondUser(v);
        });
        thirdItemLayout.setOnClickListener(v->{
            openThirdUser(v);
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rows never include the podium entries, because those are cut from page 1 before
                // the list reaches the adapter.
                List<RankingDataBean.RankingListBean> list = (List)adapter.getData();
                RankingDataBean.RankingListBean bean = list.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("my_space_uid", bean.getUser().getId());
                openActivityWithBundle(MySpaceActivity.class, bundle);
            }
        });
    }


    /**
     * 点击了第一名用户
     */
    private void openFirstUser(View v){
        if(rankingList.size()>=1){
            Bundle bundle = new Bundle();
            bundle.putInt("my_space_uid", rankingList.get(0).getUser().getId());
            openActivityWithBundle(MySpaceActivity.class, bundle);
        }
    }

    /**
     * 点击了第二名用户
     */
    private void openSecondUser(View v){
        if(rankingList.size()>=2){
            Bundle bundle = new Bundle();
            bundle.putInt("my_space_uid", rankingList.get(1).getUser().getId());
            openActivityWithBundle(MySpaceActivity.class, bundle);
        }
    }

    /**
     * 点击了第三名用户
     */
    private void openThirdUser(View v){
        if(rankingList.size()>=3){
            Bundle bundle = new Bundle();
            bundle.putInt("my_space_uid", rankingList.get(2).getUser().getId());
            openActivityWithBundle(MySpaceActivity.class, bundle);
        }
    }

    @Override
    public void onRankingLoaded(RankingDataBean rankingData, Boolean hasMore) {
        // Page 1 splits the response. Example: 10 entries give a podium of three and seven rows,
        // while 2 entries give a podium of two, a blank third slot and no rows.
        if (page == 1) {
            if(rankingData.getList().size() <= 3){
                rankingList.clear();
                // The entries are copied before the clear, so they survive in the podium and the
                // adapter receives an empty list.
                rankingList.addAll(rankingData.getList());
                bindTopThree();
                rankingData.getList().clear();
            }else{
                rankingList.clear();
                // addAll copies the first three entries before the next line clears them from the
                // response list through the subList view; in the other order the entries would be
                // lost.
                rankingList.addAll(rankingData.getList().subList(0,3));
                bindTopThree();
                rankingData.getList().subList(0,3).clear();
            }

            // Replaces the adapter data with what remains of the response after the podium entries
            // are removed.
            adapter.setNewInstance(rankingData.getList());

        } else {
            // Later pages are appended unchanged, and the podium keeps what page 1 set.
            adapter.addData(rankingData.getList());
        }
        this.hasMore = hasMore;
        // Both finish calls run because this callback answers a pull-to-refresh as well as a
        // load-more.
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }

    @Override
    public void onRankingFailed() {
        // loadNextPage raised page before requesting, so stepping back makes the next load-more
        // ask for the same page again; for example, a failed page 3 leaves page at 2. Page 1 is
        // never lowered.
        if (page != 1) {
            page--;
        }
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }

    @Override
    public void onDataEmpty() {
        // The base handling runs first, then page is rolled back the same way as on failure.
        super.onDataEmpty();
        if (page != 1) {
            page--;
        }
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }

    private void requestRankingList() {
        // A type other than 0 or 1 sends no request.
        if(rankingType == 0){
            presenter.getRoomGiftReceiveRank(page,rankingId);
        }else if(rankingType == 1){
            presenter.getRoomGiftRank(page,rankingId);
        }
    }

    /**
     * 每次只加载后一页
     */
    private void loadNextPage() {
        // With no more data, the load-more indicator closes at once, no request is sent and page
        // stays as it is.
        if (hasMore) {
            page++;
            requestRankingList();
        } else {
            normal_view.finishRefresh();
            normal_view.finishLoadMore();
        }
    }

    /**
     * 绑定数据，给页头赋值
     */
    private void bindTopThree(){
        // Fills only the slots that have entries. Sizes above 3 bind nothing, and slots past
        // the size are cleared.
        int size = rankingList.size();
        // Example: when a refresh shrinks the podium from three entries to one, the first two
        // checks blank slots three and two, and the size-1 branch below refills slot one.
        if(size < 3){
            avatarThird.setImageDrawable(null);
            nicknameThird.setText("");
            ticketNameThird.setText("");
        }
        if(size < 2){
            avatarSecond.setImageDrawable(null);
            nicknameSecond.setText("");
            ticketNameSecond.setText("");
        }
        if(size < 1){
            avatarFirst.setImageDrawable(null);
            nicknameFirst.setText("");
            ticketNameFirst.setText("");
        }
        if(1 == size){
            ImageLoader.loadCircleWithPlaceholder(getActivity(),avatarFirst,rankingList.get(0).getUser().getAvatar());
            nicknameFirst.setText(rankingList.get(0).getUser().getNickname());
            // The total is cut to its int value and then formatted with NumberFormatUtils.
            ticketNameFirst.setText(NumberFormatUtils.format(rankingList.get(0).getTotal().intValue()));
        }else if(2 == size){
            ImageLoader.loadCircleWithPlaceholder(getActivity(),avatarFirst,rankingList.get(0).getUser().getAvatar());
            nicknameFirst.setText(rankingList.get(0).getUser().getNickname());
            ticketNameFirst.setText(NumberFormatUtils.format(rankingList.get(0).getTotal().intValue()));

            ImageLoader.loadCircleWithPlaceholder(getActivity(),avatarSecond,rankingList.get(1).getUser().getAvatar());
            nicknameSecond.setText(rankingList.get(1).getUser().getNickname());
            ticketNameSecond.setText(NumberFormatUtils.format(rankingList.get(1).getTotal().intValue()));
        }else if(3 == size){
            ImageLoader.loadCircleWithPlaceholder(getActivity(),avatarFirst,rankingList.get(0).getUser().getAvatar());
            nicknameFirst.setText(rankingList.get(0).getUser().getNickname());
            ticketNameFirst.setText(NumberFormatUtils.format(rankingList.get(0).getTotal().intValue()));

            ImageLoader.loadCircleWithPlaceholder(getActivity(),avatarSecond,rankingList.get(1).getUser().getAvatar());
            nicknameSecond.setText(rankingList.get(1).getUser().getNickname());
            ticketNameSecond.setText(NumberFormatUtils.format(rankingList.get(1).getTotal().intValue()));

            ImageLoader.loadCircleWithPlaceholder(getActivity(),avatarThird,rankingList.get(2).getUser().getAvatar());
            nicknameThird.setText(rankingList.get(2).getUser().getNickname());
            ticketNameThird.setText(NumberFormatUtils.format(rankingList.get(2).getTotal().intValue()));
        }
    }
}
