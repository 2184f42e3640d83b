/*
 * Shows the details of one voice room. initView sets up the toolbar and two empty lists, then asks
 * the presenter for the room named by the room_id extra. The presenter answers through
 * onRoomDetailLoaded, which fills the header views and hands the manager list and the gift wall to
 * their adapters. The adapters are created in initView, so they must exist before that callback
 * arrives, since the callback only replaces their lists.
 */
package com.dortarex.media.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.RoomDetailBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import java.util.ArrayList;

import adapter.GiftWallAdapter2;
import adapter.RoomManagerAdapter;
import app.base.PresenterActivity;
import app.image.ImageLoader;
import app.room.presenter.RoomDetailPresenter;
import liveroom.RoomDetailContract;

/**
 * Details of one voice room (extra room_id): cover, name, id, label and owner, its managers and
 * its gift wall, loaded by RoomDetailPresenter (api/lkRoom/getRoomDetail).
 */
public class VoiceRoomDetailActivity extends PresenterActivity<RoomDetailPresenter> implements RoomDetailContract.RoomDetailView {

    @BindView(R.id.common_topbar)
    public Topbar commonTopbar;
    @BindView(R.id.rv_manage_list)
    public RecyclerView rv_manage_list;
    @BindView(R.id.rv_gift_list)
    public RecyclerView mGiftListView;
    @BindView(R.id.iv_avatar)
    public ImageView mAvatar;
    @BindView(R.id.tv_room_name)
    public TextView mRoomName;
    @BindView(R.id.tv_room_id)
    public TextView mRoomId;
    @BindView(R.id.tv_tag)
    public TextView mTag;
    @BindView(R.id.tv_master)
    public TextView mMaster;

    public RoomManagerAdapter managerAdapter;
    public GiftWallAdapter2 giftWallAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_voice_room_detail;
    }

    @Override
    public View getTitleBarView() {
        return commonTopbar;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, commonTopbar, getString(R.string.room_detail));
        // Both adapters start with empty lists, and rows appear only once onRoomDetailLoaded
        // passes in the loaded data.
        managerAdapter = new RoomManagerAdapter(new ArrayList<>());
        rv_manage_list.setLayoutManager(new LinearLayoutManager(this));
        rv_manage_list.setAdapter(managerAdapter);
        giftWallAdapter = new GiftWallAdapter2(new ArrayList<>());
        // Gifts are laid out four to a row, so eight gifts fill two rows.
        mGiftListView.setLayoutManager(new GridLayoutManager(this, 4));
        mGiftListView.setAdapter(giftWallAdapter);
        // When the intent has no extras, roomId stays null and String.valueOf turns it into the
        // text "null", which is then sent as the id. Any other extra value is sent as its
        // toString.
        Object roomId = getIntent().getExtras() == null ? null : getIntent().getExtras().get("room_id");
        presenter.getRoomDetail(String.valueOf(roomId));
    }

    @Override
    public void onRoomDetailLoaded(RoomDetailBean bean) {
        ImageLoader.loadRoundedCorners(this, mAvatar, bean.getCover(), 4);
        mRoomName.setText(bean.getRoomName());
        // The id is shown after an "ID:" prefix, so room id 1024 reads "ID:1024".
        mRoomId.setText("ID:" + bean.getRoomId());
        mTag.setText(bean.getTag());
        mMaster.setText(bean.getMasterName());
        managerAdapter.setList(bean.getManagerList());
        giftWallAdapter.setList(bean.getGiftWall());
    }
}
