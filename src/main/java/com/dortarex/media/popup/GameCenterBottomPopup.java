/*
 * Bottom sheet with two four-column grids of games taken from the room-join data: third-party
 * games from getGameList and hall games from getGameBaishun. Tapping an entry in either grid opens
 * a LiveGameListPopup for that game and then closes this sheet. The init settings are read once
 * from the local LitePal database in the constructor and passed to every game popup it opens.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.InitBean;
import com.dortarex.media.core.bean.NewJoinRoomBean;

import app.adapter2.GameHallAdapter;
import app.adapter2.GameListAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

import org.litepal.LitePal;

public class GameCenterBottomPopup extends BottomPopupView {
    private InitBean initBean;
    private NewJoinRoomBean joinRoomBean;
    public GameCenterBottomPopup(@NonNull Context context,NewJoinRoomBean joinRoomBean) {
        super(context);
        this.joinRoomBean=joinRoomBean;
        // Eager findFirst also loads associated models; when the table holds no row, initBean is
        // null and is passed on unchanged.
        initBean = LitePal.findFirst(InitBean.class, true);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_game_center_bottom;
    }

    private RecyclerView casualGameRecyclerView;//休闲游戏整合大厅
    private RecyclerView threeGameRecyclerView;//三方游戏
    private GameListAdapter gameListAdapter;//三方游戏适配器
    private GameHallAdapter hallAdapter;

    @Override
    public void onCreate() {
        super.onCreate();
        // bindViews has to come first, because initAdapters uses the two RecyclerViews it looks
        // up.
        bindViews();
        initAdapters();
    }

    private void initAdapters() {
        ArrayList<NewJoinRoomBean.gameListDTO> mList = new ArrayList<>();
        // The adapter starts with an empty list, and setNewInstance then replaces it with the
        // room's game list.
        gameListAdapter = new GameListAdapter(mList);
        threeGameRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        threeGameRecyclerView.setAdapter(gameListAdapter);
        gameListAdapter.setNewInstance(joinRoomBean.getGameList());
        gameListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The cast holds because this adapter only receives gameListDTO items.
                NewJoinRoomBean.gameListDTO dataDTO = (NewJoinRoomBean.gameListDTO) baseQuickAdapter.getData().get(position);
                // Third-party entries pass an empty URL; only the hall entries below pass a URL of
                // their own.
                LiveGameListPopup gamePopup = new LiveGameListPopup(getContext(),initBean,joinRoomBean,dataDTO.getId(),"");
                // The game popup cannot be dragged or closed by an outside touch and is destroyed
                // on dismiss, so each tap builds a new one.
                new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .enableDrag(false)
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(gamePopup)
                        .show();
                dismiss();

            }
        });

        ArrayList<NewJoinRoomBean.GameHallDTO> hallList = new ArrayList<>();
        hallAdapter = new GameHallAdapter(hallList);
        casualGameRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        casualGameRecyclerView.setAdapter(hallAdapter);
        hallAdapter.setNewInstance(joinRoomBean.getGameBaishun());
        hallAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                NewJoinRoomBean.GameHallDTO userBean = (NewJoinRoomBean.GameHallDTO) baseQuickAdapter.getData().get(position);
                // Hall entries pass both their id and their URL to the game popup.
                LiveGameListPopup gamePopup = new LiveGameListPopup(getContext(),initBean,joinRoomBean,userBean.getId(),userBean.getUrl());
                new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .enableDrag(false)
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(gamePopup)
                        .show();
                dismiss();

            }
        });
    }

    private void bindViews() {
        casualGameRecyclerView = findViewById(R.id.re_casual_game);
        threeGameRecyclerView = findViewById(R.id.re_three_game);



    }
}
