/*
 * Shows a paged two-column grid of rooms for one list type, taken from the fragment arguments, and
 * lets the user enter a room. initData3 reads the type, sets up the adapter and the refresh and
 * load-more listeners, then requests page 1; loadRooms picks the presenter call for the type.
 * Results return through showRoomList, which replaces the list on page 1 and appends otherwise, or
 * through onDataEmpty. Tapping a room asks for microphone permission, stores the room in
 * selectedRoom and asks the presenter about it; showInRoom then either joins directly or asks for
 * a password. page and selectedRoom are shared between the requests and these callbacks.
 */
package com.dortarex.media.ui.fragment.home;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.RoomListAdapter;

import base.BaseMvpFragment;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.InRoombean;
import com.dortarex.media.core.bean.RoomListBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.utils.PasswordUtils;
import com.dortarex.media.utils.PreferenceHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import contract2.RoomListContract;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import app.presenter6.RoomListPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.XPopup;

public class FollowListFragment extends BaseMvpFragment<RoomListPresenter> implements RoomListContract.View2 {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout mNormalView;

    /**
     * Key shared by newInstance when writing the type and initData3 when reading it.
     */
    private static String rankingTypeKey = "ranking_type";


    //0 关注 1 好友 2 最近访问 3 PK
    private int rankingType = 0;

    //分页
    private int page = 1;
    private RoomListAdapter roomAdapter;
    private RoomListBean selectedRoom;
    private UserInfoDataBean userInfo;
    private PreferenceHelper preferences;
    /**
     * Only the audio recording permission is requested, so requestEachCombined yields a single
     * combined result.
     */
    private String[] permissions = {Manifest.permission.RECORD_AUDIO};

    public static FollowListFragment newInstance(int rankingType) {
        FollowListFragment fragment = new FollowListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(rankingTypeKey, rankingType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData3() {
        // Without arguments the type keeps its default of 0.
        if (getArguments() != null) {
            rankingType = getArguments().getInt(rankingTypeKey, 0);
        }
        preferences = new PreferenceHelper(getActivity());
        // Stored user record, read here once and used later by showInRoom for the super-admin
        // check.
        userInfo = LitePal.findFirst(UserInfoDataBean.class, true);

        roomAdapter = new RoomListAdapter(new ArrayList<>());
        mRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        roomAdapter.setAnimationEnable(true);
        roomAdapter.setAnimationFirstOnly(false);

        roomAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        mRecycler.setAdapter(roomAdapter);
        roomAdapter.setEmptyView(R.layout.view_state_empty_anchor_apply);


        mNormalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes showRoomList replace the current list instead of appending.
                page = 1;
                loadRooms();
            }
        });
        mNormalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is increased before the request; onDataEmpty lowers it again when
                // nothing comes back.
                page++;
                loadRooms();
            }
        });

        loadRooms();

        roomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Permission is requested on every tap, and the room is fetched only once it is
                // granted.
                RxPermissions rxPermissions = new RxPermissions(FollowListFragment.this.getActivity());
                rxPermissions.requestEachCombined(permissions)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // `permission.name` is granted !
                                    selectedRoom = (RoomListBean) adapter.getData().get(position);
                                    presenter.getIsInRoom(selectedRoom.getRoomId());
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // Denied permission without ask never again
                                    showToastMessage(getString(R.string.join_room_speck));
                                } else {
                                    // Denied permission with ask never again
                                    // Need to go to the settings
                                    showToastMessage(getString(R.string.join_room_edit));
                                }
                            }
                        });

            }
        });
    }

    private void loadRooms() {
        // A type outside 0 to 3 sends no request.
        if (rankingType == 0) {
            presenter.getFollowUserRoomList(page);
        } else if (rankingType == 1) {
            presenter.getFriedsUserRoomList(page);
        } else if (rankingType == 2) {
            presenter.getRecentRoomList(page);
        } else if (rankingType == 3) {
            presenter.getPkList(page);
        }
    }

    @Override
    public void showRoomList(List<RoomListBean> list, boolean isMore) {
        // For example, after a refresh page is 1 and the list is replaced; after two load-mores
        // page is 3 and the new rooms are appended.
        if (page == 1) {
            roomAdapter.setNewInstance(list);
        } else {
            roomAdapter.addData(list);
        }
        // Both are finished because the same callback serves a refresh and a load-more.
        mNormalView.finishRefresh();
        mNormalView.finishLoadMore();
    }

    @Override
    public void showInRoom(InRoombean inRoom) {
        // An empty lock value means the room has no password, so the user joins at once.
        if (TextUtils.isEmpty(inRoom.getIsLock())) {
            joinRoom(selectedRoom);
        } else {
            // Compares the stored id as text, so a stored "42" matches room id 42, and the user
            // enters their own room without a password.
            if (preferences.getString("myRoomId").equals(String.valueOf(selectedRoom.getRoomId()))) {
                joinRoom(selectedRoom);
            } else {
                //超级管理员也不需要密码
                if (userInfo.getIs_superadmin() == 1) {
                    joinRoom(selectedRoom);
                    return;
                }
                // Input dialog with a title, empty content and prefilled text, and a hint; a null
                // cancel listener means cancelling does nothing.
                new XPopup.Builder(getActivity())
                        .autoOpenSoftInput(true)
                        .asInputConfirm(getString(R.string.new_room_password), "", "", getString(R.string.input_room_password), new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                //输入的文本
                                if (PasswordUtils.encrypt(text).equals(inRoom.getIsLock())) {
                                    joinRoom(selectedRoom);
                                } else {
                                    showToastMessage(getString(R.string.incorrect_password));
                                }
                            }
                        }, null, R.layout._xpopup_center_impl_confirm)
                        .show();

            }
        }
    }


    @Override
    public void onDataEmpty() {
        super.onDataEmpty();
        // For example, a load-more that asked for page 2 and got nothing sets page back to 1, so
        // the next load-more asks for page 2 again; on page 1 nothing changes.
        if (page != 1) {
            page--;
        }
        mNormalView.finishRefresh();
        mNormalView.finishLoadMore();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow_list;
    }
}
