/*
 * Shows a bottom sheet with a four-column grid of room tools. When the room's game show type is 2,
 * it also shows two more four-column game grids. The constructor keeps the room bean and reads the
 * first stored InitBean. onCreate then runs initViews, which builds every adapter, before
 * setupToolMenu, which fills the tool list, so that order must hold. A tapped tool is reported by
 * its display name to the listener set through setOnClickBottomToolsListener. A tapped game opens
 * a LiveGameListPopup instead, and either kind of tap dismisses this sheet.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.FunctionMenuBean;
import com.dortarex.media.core.bean.InitBean;
import com.dortarex.media.core.bean.NewJoinRoomBean;

import app.adapter2.FunctionMenuAdapter;
import app.adapter2.GameHallAdapter;
import app.adapter2.GameListAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class RoomToolsBottomPopup extends BottomPopupView {

    public TextView gameTab;
    public RecyclerView gameList;
    public TextView casualTab;
    public RecyclerView casualGameList;
    public GameListAdapter gameListAdapter;
    public GameHallAdapter gameHallAdapter;
    public RecyclerView toolsList;
    public FunctionMenuAdapter toolsAdapter;
    /**
     * Backing list handed to toolsAdapter when it is built. setupToolMenu appends to it, so it
     * ends up with three entries, or four when red packets are enabled.
     */
    public List<FunctionMenuBean> menuItems = new ArrayList<>();
    public InitBean initBean;
    public NewJoinRoomBean roomBean;
    public OnToolClickListener toolClickListener;

    public RoomToolsBottomPopup(@NonNull Context context, NewJoinRoomBean jion) {
        super(context);
        roomBean = jion;
        // The true flag makes LitePal load the record's associated models as well, since
        // setupToolMenu reads its settings from this bean.
        initBean = LitePal.findFirst(InitBean.class, true);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_room_tools_bottom;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initViews();
        setupToolMenu();
    }

    public final void setupToolMenu() {
        // A red packet setting of 1 puts the red envelope entry first, ahead of task, share and
        // visual effect switch. Any other value leaves only those three, which fit in one row of
        // the four-column grid.
        if (initBean.getSetting().getRed_packet() == 1) {
            FunctionMenuBean packetMenu = new FunctionMenuBean();
            packetMenu.setName(getResources().getString(R.string.red_envelope));
            packetMenu.setImageId(R.mipmap.tools_hb);
            menuItems.add(packetMenu);
        }

        FunctionMenuBean taskMenu = new FunctionMenuBean();
        taskMenu.setName(getResources().getString(R.string.task));
        taskMenu.setImageId(R.mipmap.tools_task);
        FunctionMenuBean shareMenu = new FunctionMenuBean();
        shareMenu.setName(getResources().getString(R.string.share));
        shareMenu.setImageId(R.mipmap.tools_share);
        FunctionMenuBean visualEffectMenu = new FunctionMenuBean();
        visualEffectMenu.setName(getResources().getString(R.string.visual_effect_switch));
        visualEffectMenu.setImageId(R.mipmap.tools_tx);

        menuItems.add(taskMenu);
        menuItems.add(shareMenu);
        menuItems.add(visualEffectMenu);

        // Hands the adapter the same list it was constructed with, now holding the appended
        // entries.
        toolsAdapter.setNewInstance(menuItems);

        toolsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FunctionMenuBean menu = (FunctionMenuBean) adapter.getData().get(position);

                // The listener gets the localized label rather than an index or id, so a receiver
                // must match it against the same string resources. When the red envelope entry is
                // absent, positions shift by one but the names do not.
                toolClickListener.onToolClick(menu.getName());
                dismiss();
            }
        });
    }

    public final void initViews() {
        toolsList = findViewById(R.id.re_list);
        gameTab = findViewById(R.id.tv_game);
        casualTab = findViewById(R.id.tv_casual);
        gameList = findViewById(R.id.re_game);
        casualGameList = findViewById(R.id.re_casual_game);

        toolsAdapter = new FunctionMenuAdapter(menuItems);
        toolsList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        toolsList.setAdapter(toolsAdapter);

        // Game grids are built only for type 2. Otherwise gameListAdapter and gameHallAdapter stay
        // null and both tabs keep the visibility set in the layout.
        if (roomBean != null && roomBean.getGameShowType() == 2) {
            gameTab.setVisibility(View.VISIBLE);
            casualTab.setVisibility(View.VISIBLE);

            gameListAdapter = new GameListAdapter(new ArrayList());
            gameList.setLayoutManager(new GridLayoutManager(getContext(), 4));
            gameList.setAdapter(gameListAdapter);
            gameListAdapter.setNewInstance(roomBean.getGameList());
            gameListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    NewJoinRoomBean.gameListDTO gameListDTO = (NewJoinRoomBean.gameListDTO) adapter.getData().get(position);
                    // Entries from the game list carry only an id, so an empty URL is passed. Hall
                    // entries below pass their own URL.
                    LiveGameListPopup liveGameListPopup = new LiveGameListPopup(getContext(), initBean, roomBean, gameListDTO.getId(), "");
                    // The follow-up popup has a shadow, cannot be dragged or closed by an outside
                    // tap, and is destroyed when dismissed. This sheet closes right after showing
                    // it.
                    new XPopup.Builder(getContext()).hasShadowBg(true).enableDrag(false)
                            .dismissOnTouchOutside(false).isDestroyOnDismiss(true).asCustom(liveGameListPopup).show();
                    dismiss();
                }
            });

            gameHallAdapter = new GameHallAdapter(new ArrayList());
            casualGameList.setLayoutManager(new GridLayoutManager(getContext(), 4));
            casualGameList.setAdapter(gameHallAdapter);
            gameHallAdapter.setNewInstance(roomBean.getGameBaishun());
            gameHallAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    NewJoinRoomBean.GameHallDTO gameHallDTO = (NewJoinRoomBean.GameHallDTO) adapter.getData().get(position);
                    LiveGameListPopup liveGameListPopup = new LiveGameListPopup(getContext(), initBean, roomBean, gameHallDTO.getId(), gameHallDTO.getUrl());
                    new XPopup.Builder(getContext()).hasShadowBg(true).enableDrag(false)
                            .dismissOnTouchOutside(false).isDestroyOnDismiss(true).asCustom(liveGameListPopup).show();
                    dismiss();
                }
            });
        }

    }

    public void setOnClickBottomToolsListener(OnToolClickListener listener) {
        this.toolClickListener = listener;
    }

    /**
     * Callback for tool taps; the argument is the tapped item's display name.
     */
    public interface OnToolClickListener {
        void onToolClick(String name);
    }
}
