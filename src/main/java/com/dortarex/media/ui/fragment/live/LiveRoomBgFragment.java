/*
 * Shows the room background choices in a four-column grid, lets the user mark one, and passes that
 * choice to the registered BgSaveListener when save is tapped. initData3 builds the adapter and
 * grid first, then reads the background id and type from the arguments and asks the presenter for
 * the list. The presenter answers through onRoomBgListLoaded, which puts the list into the
 * adapter. Tapping a cell fills the selected fields that click reads, so a save is refused until a
 * cell has been tapped.
 */
package com.dortarex.media.ui.fragment.live;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.RoomBgListBean;
import com.dortarex.media.widget.PagingScrollHelper;

import base.BaseMvpFragment;
import app.room.contract2.RoomBgListContract;
import app.adapter2.CheckIndicatorAdapter;
import app.adapter2.RoomBgAdapter;
import app.room.presenter3.RoomBgListPresenterImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间背景选择
 */
public class LiveRoomBgFragment extends BaseMvpFragment<RoomBgListPresenterImpl> implements RoomBgListContract.RoomBgListView{


    @BindView(R.id.rv_roombg_list)
    RecyclerView recyclerView;

    private CheckIndicatorAdapter listAdapter;
    private List<RoomBgListBean> bgList = new ArrayList<>();
    private RoomBgAdapter adapter;
    /**
     * Zero means nothing has been chosen, and click refuses to save while it stays zero, so an
     * item whose own id is 0 also counts as no choice.
     */
    private int selectedId = 0;
    private String selectedBackground = "";
    private String selectedExt = "jpg";

    /**
     * These starting values apply only when the fragment has no arguments; when arguments exist, a
     * missing key reads as 0.
     */
    private int bgId = 0;
    private int bgType = 1;

    public static final int SPAN_COUNT = 4;
    public static final int DEFAULT_COLUMN_COUNT = 2;
    private int unusedCount;


    private PagingScrollHelper pagingScrollHelper;

    public static LiveRoomBgFragment newInstance(int id,int bgType){
        LiveRoomBgFragment fragment = new LiveRoomBgFragment();
        Bundle args = new Bundle();
        args.putInt("live_room_bg_id",id);
        args.putInt("live_room_bg_type",bgType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_room_bg;
    }

    @Override
    public void initData3() {
        // Runs before the request below so that the adapter exists by the time onRoomBgListLoaded
        // calls setNewInstance.
        initData();
        if (getArguments() != null) {
            bgId = getArguments().getInt("live_room_bg_id");
            bgType = getArguments().getInt("live_room_bg_type");
        }

        presenter.getRoomBgList(bgId,bgType);

    }


    @Override
    public void onRoomBgListLoaded(List<RoomBgListBean> list) {
        // bgList and the adapter hold the same list object, so the click loop's bound of
        // bgList.size() matches the adapter data it indexes.
        bgList = list;
        adapter.setNewInstance(list);
    }

    private BgSaveListener listener;
    public void setListener(BgSaveListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.tv_save)
    /**
     * 保存修改
     */
    public void click(View v) {
        if (v.getId() == R.id.tv_save) {
            if (selectedId == 0){
                showToastMessage(getString(R.string.choose_props));
                return;
            }
            // The type sent is the bgType from the arguments, not a value taken from the chosen
            // item.
            listener.onSave(selectedId,selectedBackground,selectedExt,bgType);
        }
    }


    public interface BgSaveListener {
        void onSave(int bgId, String bgUrl,String ext,int type);
    }


    private void initData() {
        adapter = new RoomBgAdapter(new ArrayList<>());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapt, @NonNull View view, int position) {
                List<?> list = adapt.getData();
                // Example: with five items and position 2 tapped, item 2 is marked and its id,
                // background and ext are stored, and items 0, 1, 3 and 4 are unmarked, so at most
                // one item stays selected.
                for(int i = 0; i < bgList.size(); i++){
                    if(i==position){
                        ((RoomBgListBean)list.get(i)).setSelect(true);
                        selectedId = ((RoomBgListBean)list.get(i)).getId();
                        selectedBackground = ((RoomBgListBean)list.get(i)).getBackground();
                        selectedExt = ((RoomBgListBean)list.get(i)).getExt();
                    }else {
                        ((RoomBgListBean)list.get(i)).setSelect(false);
                    }
                }
                // Every cell is redrawn because any cell's selected state may have changed.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
