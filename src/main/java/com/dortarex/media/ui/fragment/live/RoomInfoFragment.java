/*
 * Shows a room's owner profile, admin list, fan count, language, country flag, notice and join or
 * exit label from a RoomDetatisInfoBean.DataDTO passed through fragment arguments, and sends user
 * actions to RoomInfoPresenterImpl. newInstance packs the item, chat room id and identity into a
 * Bundle, and initData3 reads them back before filling the views. Presenter callbacks then update
 * the views for cancelled admins, reloaded admin lists, a saved notice and join or leave results.
 * Saving a notice also posts an EventBus message and sends a custom group message through
 * ImHelper, and an event with code 1071 reloads the admin list.
 */
package com.dortarex.media.ui.fragment.live;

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
import com.google.gson.Gson;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.IMUnifiedDataBean;
import com.dortarex.media.core.bean.RoomDataBean;
import com.dortarex.media.core.bean.RoomDetatisInfoBean;
import com.dortarex.media.utils.ImHelper;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.utils.ToastUtils;
import com.rilixtech.widget.countrycodepicker.CountryUtils;

import app.adapter2.RoomAdminAdapter;

import base.BaseMvpFragment;

import app.room.contract2.RoomInfoContract;

import com.rilixtech.widget.countrycodepicker.Country;

import app.image.ImageLoader;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import app.room.presenter3.RoomInfoPresenterImpl;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;

public class RoomInfoFragment extends BaseMvpFragment<RoomInfoPresenterImpl> implements RoomInfoContract.RoomInfoView {

    @BindView(R.id.list_manager)
    RecyclerView mListManager;
    @BindView(R.id.tv_manager)
    TextView mTvManager;
    @BindView(R.id.view_lien)
    View view_lien;
    @BindView(R.id.image_avatar)
    ImageView imageAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.image_sex)
    ImageView image_sex;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.image_vip)
    ImageView image_vip;
    @BindView(R.id.lin_nv)
    LinearLayout lin_nv;
    @BindView(R.id.tv_uid)
    TextView mTvUid;
    @BindView(R.id.iv_manger)
    ImageView mIvManger;
    @BindView(R.id.tv_member)
    TextView mMemberView;
    @BindView(R.id.tv_language)
    TextView mTvLanguage;
    @BindView(R.id.image_gj)
    ImageView image_gj;

    @BindView(R.id.tv_country_name)
    TextView mCountryName;

    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.lin_fans)
    LinearLayout lin_fans;

    @BindView(R.id.tv_join)
    TextView tv_join;


    /**
     * Set once from the arguments and read by later clicks, such as the join or leave choice;
     * onRoomInfoLoaded receives its own copy and does not replace this field.
     */
    private RoomDetatisInfoBean.DataDTO roomInfo;
    private RoomAdminAdapter adapter;
    /**
     * Position of the admin row last tapped; onRoomAdminCancelled removes the row at this index.
     */
    private int selectedPosition = 0;
    private String chatRoomId = "0";
    /**
     * Room id as text, passed to the presenter for reloading, joining, leaving and saving the
     * notice.
     */
    private String fansId = "0";
    /**
     * Falls back to 4 when the argument is absent; only 1 and 2 open the notice editor.
     */
    private int identity = 4;
    /**
     * Holds the text confirmed in the notice dialog until onRoomInfoSet shows and broadcasts it.
     */
    private String notice = "";
    private String roomName = "";


    /**
     * The Bundle keys here must match the keys initData3 reads, or the fragment starts with its
     * defaults.
     */
    public static RoomInfoFragment newInstance(RoomDetatisInfoBean.DataDTO item, String chatRoomId, int identity) {
        RoomInfoFragment fragment = new RoomInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable("room_info_item", item);
        args.putString("room_info_chatroomid", chatRoomId);
        args.putInt("room_info_identity", identity);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_room_info;
    }


    @Override
    public void initData3() {
        if (getArguments() != null) {
            roomInfo = (RoomDetatisInfoBean.DataDTO) getArguments().getSerializable("room_info_item");
            chatRoomId = getArguments().getString("room_info_chatroomid");
            // The default 4 applies when the Bundle has no identity entry.
            identity = getArguments().getInt("room_info_identity", 4);
        }
        initData();
    }

    private void initData() {
        // A room id of 123 becomes "123", the form the presenter calls take.
        fansId = String.valueOf(roomInfo.getId());
        roomName = roomInfo.getName();

        adapter = new RoomAdminAdapter(roomInfo.getAdminList());
        mListManager.setLayoutManager(new LinearLayoutManager(getContext()));
        mListManager.setAdapter(adapter);
        // The empty layout is shown when the admin list has no rows.
        adapter.setEmptyView(R.layout.view_state_empty_anchor_apply);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                RoomDetatisInfoBean.DataDTO.AdminListDTO item = (RoomDetatisInfoBean.DataDTO.AdminListDTO) adapter.getData().get(position);
                selectedPosition = position;
                // Tapping an admin posts code 1070 with that admin's user id; lin_item posts the
                // same code with the owner's id.
                EventBusUtils.postEvent(new EventMessage<>(1070, item.getUserId()));
            }
        });
        view_lien.setVisibility(View.GONE);
        mIvManger.setImageResource(R.mipmap.family_owner);

        ImageLoader.loadCircleWithPlaceholder(getContext(), imageAvatar, roomInfo.getMasterInfo().getAvatar());
        mTvName.setText(roomInfo.getMasterInfo().getNickname());
        mTvUid.setText("ID: " + roomInfo.getMasterInfo().getId());
        // With 3 admins and a maximum of 5, the header reads the setup_tv text followed by "
        // (3/5)".
        mTvManager.setText(getContext().getResources().getString(
                R.string.setup_tv) + " (" + roomInfo.getAdminCnt() + "/" + roomInfo.getMaxAdmin() + ")");

        tv_age.setText(String.valueOf(roomInfo.getMasterInfo().getAge()));
        // VIP level 0 hides the badge; any other level is mapped to an icon by LevelIconUtils.
        if (roomInfo.getMasterInfo().getVipLevel() == 0) {
            image_vip.setVisibility(View.GONE);
        } else {
            image_vip.setImageResource(LevelIconUtils.getVipLevelIcon(roomInfo.getMasterInfo().getVipLevel()));
            image_vip.setVisibility(View.VISIBLE);
        }

        // Sex value 1 uses the nan background and icon; every other value uses the nv ones.
        if (roomInfo.getMasterInfo().getSex() == 1) {
            lin_nv.setBackgroundResource(R.drawable.bg_nan_bj);
            image_sex.setImageResource(R.mipmap.image_nan);
        } else {
            lin_nv.setBackgroundResource(R.drawable.bg_nv_bj);
            image_sex.setImageResource(R.mipmap.image_nv);
        }

        mMemberView.setText(String.valueOf(roomInfo.getFansCount()));
        mTvLanguage.setText(roomInfo.getLanguage());
        Country userCountry = ToastUtils.getCountryByIso(getContext(), roomInfo.getCountryIso());
        // When the ISO code matches no country, the flag view keeps whatever image the layout gave
        // it.
        if (userCountry != null) {
            image_gj.setImageResource(CountryUtils.getFlagDrawableResId(userCountry));
        }
        mCountryName.setText(roomInfo.getCountryName());
        mTvNotice.setText(roomInfo.getNotice());
        // isJoin 1 labels the button with the exit text, and any other value with the join text.
        tv_join.setText(getString(roomInfo.getIsJoin() == 1 ? R.string.exit_app : R.string.join));
    }

    @Override
    public void onRoomAdminCancelled(int position) {
        showToastMessage(getContext().getString(R.string.cancelled_admin));
        adapter.removeAt(selectedPosition);
        // Shows the number of admins left in the list, so 3/5 becomes 2/5. The adapter is updated using
        // selectedPosition, and the passed position goes only to the IM message.
        mTvManager.setText(getContext().getResources().getString(
                R.string.setup_tv) + " (" + adapter.getData().size() + "/" + roomInfo.getMaxAdmin() + ")");
        adapter.notifyDataSetChanged();
        // The IM message is sent after the local list and header are updated, and it carries the
        // position the presenter passed in.
        presenter.sendRoomAdminIm(chatRoomId, position);
    }


    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        if (event.getCode() == 1071) {
            // Reloads the room with the same fansId, and onRoomInfoLoaded applies the result.
            presenter.getRoomInfo(fansId);
        }
    }

    @Override
    public void onRoomInfoLoaded(RoomDetatisInfoBean.DataDTO roomInfo) {

        // Replaces the admin rows with the server list, and the header uses the server's counts
        // rather than the adapter size.
        adapter.setNewInstance(roomInfo.getAdminList());
        mTvManager.setText(getContext().getResources().getString(
                R.string.setup_tv) + " (" + roomInfo.getAdminCnt() + "/" + roomInfo.getMaxAdmin() + ")");
    }

    @Override
    public void onRoomInfoSet() {
        mTvNotice.setText(notice);
        // The EventBus message carries the room name with the new notice.
        EventBusUtils.postEvent(new EventMessage<>(1054, new RoomDataBean(roomName, notice)));
        // The group message is built by serializing the RoomDataBean to JSON, wrapping that string
        // in an IMUnifiedDataBean of type 49, and serializing again, so receivers must decode
        // twice.
        ImHelper.getInstance().
                sendCustomMessageToGroup(chatRoomId, new Gson().toJson(new IMUnifiedDataBean(49, new Gson().toJson(new RoomDataBean(roomName, notice)))), null);
    }

    @Override
    public void onFansJoined() {
        // Closes the loading dialog opened in click and hides lin_fans once the join succeeds.
        dismissLoading();
        lin_fans.setVisibility(View.GONE);
        showToastMessage(getString(R.string.join_success));
    }

    @Override
    public void onFansLeft() {
        dismissLoading();
        // Handles a successful leave the same way as a join, with a different toast.
        lin_fans.setVisibility(View.GONE);
        showToastMessage(getString(R.string.exit_successfully));
    }


    @OnClick({R.id.tv_notice, R.id.tv_join, R.id.lin_item})
    public void click(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_notice) {
            showNoticeDialog();
        } else if (viewId == R.id.tv_join) {
            // The loading dialog stays up until onFansJoined or onFansLeft dismisses it. The
            // choice reads isJoin from the roomInfo loaded at start, and neither callback changes
            // that value.
            if (!TextUtils.isEmpty(fansId)) {
                showLoading(getString(R.string.loading));
                if (roomInfo.getIsJoin() == 1) {
                    presenter.leaveFans(fansId);
                } else {
                    presenter.joinFans(fansId);
                }
            }
        } else if (viewId == R.id.lin_item) {
            EventBusUtils.postEvent(new EventMessage<>(1070, roomInfo.getOwnerUid()));
        }
    }


    private void showNoticeDialog() {
        // For identities other than 1 or 2, tapping the notice does nothing.
        if (identity == 1 || identity == 2) {
            new XPopup.Builder(getContext())
                    .autoOpenSoftInput(true)
                    .asInputConfirm(getContext().getString(R.string.room_notice), "", "",
                            getContext().getString(R.string.input_room_notice), new OnInputConfirmListener() {
                                @Override
                                public void onConfirm(String text) {
                                    // Empty input and text equal to the current notice send no
                                    // request, so the notice field changes only when a save is
                                    // requested.
                                    if (!TextUtils.isEmpty(text)) {
                                        if (!mTvNotice.getText().toString().equals(text)) {
                                            notice = text;
                                            presenter.setRoomInfo(fansId, roomName, notice);
                                        }
                                    }
                                }
                            }, null, R.layout._xpopup_manager_impl_confirm)
                    .show();
        }
    }

}
