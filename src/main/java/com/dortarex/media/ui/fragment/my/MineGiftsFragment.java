/*
 * Lists the gifts a user has sent or received in a four-column grid, with two tab labels that
 * switch between the two lists. The uid comes from the arguments. initData3 builds the grid and
 * requests the "send" list, which matches the default tab. Each tab click records selectedTab,
 * restyles both labels and requests "send" or "receive". showGiftWall then replaces the grid
 * contents and puts the count on the selected tab's label.
 */
package com.dortarex.media.ui.fragment.my;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.GiftWallBean;

import app.contract2.GiftWallContract;

import app.presenter2.GiftWallPresenter;

import java.util.ArrayList;
import java.util.List;

import adapter.GiftWallAdapter;

import base.BaseMvpFragment;

public class MineGiftsFragment extends BaseMvpFragment<GiftWallPresenter> implements GiftWallContract.GiftWallView {
    @BindView(R.id.rv_list)
    public RecyclerView mRvList;
    @BindView(R.id.tv_send)
    public TextView mTvSend;
    @BindView(R.id.tv_received)
    public TextView mTvReceived;
    public GiftWallAdapter adapter;
    public int uid;
    /**
     * 1 means the send tab and 2 the received tab; showGiftWall reads it to choose which label
     * gets the count.
     */
    public int selectedTab = 1;
    /**
     * The adapter holds this same list, and showGiftWall refills it in place.
     */
    public List<GiftWallBean> gifts = new ArrayList<>();

    public static MineGiftsFragment newInstance(int uid) {
        MineGiftsFragment fragment = new MineGiftsFragment();
        Bundle args = new Bundle();
        args.putInt("mine_gifts_uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_mine_gifts;
    }

    @Override
    public void initData3() {
        if (getArguments() != null) {
            // A missing uid falls back to 0, and 0 is still sent to the presenter.
            uid = getArguments().getInt("mine_gifts_uid", 0);
        }
        adapter = new GiftWallAdapter(gifts);
        mRvList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRvList.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_state_empty_gift);
        presenter.getGiftWall(uid, "send");
    }

    @Override
    public void showGiftWall(List<GiftWallBean> data) {
        gifts.clear();
        gifts.addAll(data);
        adapter.setNewInstance(gifts);
        adapter.notifyDataSetChanged();
        // e.g. 7 gifts while selectedTab is 1 set the send label to the send string followed by
        // "(7)"; the other label keeps its last count.
        if(selectedTab==1){
            mTvSend.setText(getString(R.string.send)+"("+data.size()+")");
        }else if(selectedTab==2){
            mTvReceived.setText(getString(R.string.received)+"("+data.size()+")");
        }
    }

    /**
     * The tab that was clicked gets white text and the select background, and the other gets
     * #999999 text and the plain background.
     */
    @OnClick({R.id.tv_send, R.id.tv_received})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                selectedTab = 1;
                mTvSend.setTextColor(-1);
                mTvSend.setBackgroundResource(R.drawable.bg_mine_gifts_select);
                mTvReceived.setTextColor(Color.parseColor("#999999"));
                mTvReceived.setBackgroundResource(R.drawable.bg_mine_gifts);
                presenter.getGiftWall(uid, "send");
                break;
            case R.id.tv_received:
                selectedTab = 2;
                mTvReceived.setTextColor(-1);
                mTvReceived.setBackgroundResource(R.drawable.bg_mine_gifts_select);
                mTvSend.setTextColor(Color.parseColor("#999999"));
                mTvSend.setBackgroundResource(R.drawable.bg_mine_gifts);
                presenter.getGiftWall(uid, "receive");
                break;
        }
    }
}
