/*
 * Bottom popup that lists the users under a type-1 room punishment and lets the user lift one.
 * onCreate creates the shared HttpClient and finds the RecyclerView. setupList then installs the
 * adapter and its listeners before loadBlacklist posts the fetch, so the reply always lands in an
 * existing adapter. Tapping a row opens that user's space page if logged in. Tapping remove asks
 * for confirmation, and cancelPunish then posts the request and drops the matching row on success.
 * A load failure dismisses the popup, while a removal failure only shows a toast.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dortarex.media.R;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.bean.RoomBlackListBean;
import com.dortarex.media.ui.me.MySpaceActivity;
import com.dortarex.media.utils.HttpClient;
import com.dortarex.media.utils.NetworkClient;
import com.dortarex.media.utils.ToastUtils;

import app.activity.ActivityStack;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import app.adapter2.BlackListAdapter;

public class RoomBlacklistPopup extends BottomPopupView {
    public RecyclerView recyclerView;
    public BlackListAdapter blacklistAdapter;
    /**
     * Created once in onCreate and reused by both the list request and the cancel request.
     */
    public HttpClient httpClient;
    public String roomId;

    public RoomBlacklistPopup(@NonNull Context context, String roomId) {
        super(context);
        this.roomId = roomId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        httpClient = new HttpClient();
        bindViews();
        setupList();
    }

    /**
     * Results go to blacklistAdapter, which setupList creates before calling this method.
     */
    public final void loadBlacklist() {
        Map<String, Object> params = new HashMap<>();
        params.put("room_id", roomId);
        // type 1 is sent on both the list call and the cancel call, so both act on the same kind
        // of punishment.
        params.put("type", 1);
        httpClient.post("https://backend.example/api/lkRoom/getRoomPunishList", params, new NetworkClient.RequestCallback() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), e.getMessage());
                dismiss();
            }

            @Override
            public void onSuccess(String responseBody) {
                Gson gson = new Gson();
                RoomBlackListBean blackListBean = gson.fromJson(responseBody, RoomBlackListBean.class);
                // Only code 200 counts as success; any other code shows msg and calls dismiss(), as a
                // network error does.
                if (blackListBean.getCode() == 200) {
                    // setNewInstance replaces the adapter's whole list with the reply's list; an
                    // empty list shows the empty view set in setupList.
                    blacklistAdapter.setNewInstance(blackListBean.getData().getList());
                } else {
                    ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), blackListBean.getMsg());
                    dismiss();
                }
            }
        });
    }

    /**
     * position is the adapter index at tap time; once the request returns, the row is found again by uid.
     */
    public final void cancelPunish(int uid, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("room_id", roomId);
        params.put("type", 1);
        params.put("uid", uid);
        // Success shows a toast and removes the row. A non-200 code only shows msg, leaving both
        // the list and the popup as they are.
        httpClient.post("https://backend.example/api/lkRoom/cancelRoomPunish", params, new NetworkClient.RequestCallback() {
            @Override
            public void onError(Throwable e) {
                // On a network error the row stays and dismiss() is not called.
                ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), e.getMessage());
            }

            @Override
            public void onSuccess(String responseBody) {
                Gson gson = new Gson();
                BaseResponse baseResponse = gson.fromJson(responseBody, BaseResponse.class);
                if (baseResponse.getCode() == 200) {
                    ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.success));
                    // Linear scan by userId. The first match is removed and the loop stops, so
                    // only one row goes even if the uid repeats, and none goes if the row is
                    // already absent.
                    for (int i = 0; i < blacklistAdapter.getData().size(); i++) {
                        if (blacklistAdapter.getData().get(i).getUserId() == uid) {
                            blacklistAdapter.removeAt(i);
                            break;
                        }
                    }
                    // A full refresh follows the single removal and rebinds the rows whose
                    // positions shifted.
                    blacklistAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), baseResponse.getMsg());
                }
            }
        });
    }

    public final void setupList() {
        blacklistAdapter = new BlackListAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(blacklistAdapter);
        // Shown whenever the adapter holds no rows.
        blacklistAdapter.setEmptyView(R.layout.view_state_empty_anchor_apply);
        blacklistAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                RoomBlackListBean.DataDTO.ListDTO listDTO = (RoomBlackListBean.DataDTO.ListDTO) adapter.getData().get(position);
                // ToastUtils.isLoggedIn gates the navigation; when it is false, the tap does
                // nothing.
                if (ToastUtils.isLoggedIn()){
                    Intent intent = new Intent(getContext(), MySpaceActivity.class);
                    // The extra my_space_uid carries the row's userId to MySpaceActivity.
                    intent.putExtra("my_space_uid", listDTO.getUserId());
                    getContext().startActivity(intent);
                }
            }
        });
        // Child clicks are delivered only for ids registered here, so tv_remove must be added for
        // the listener below to receive its taps.
        blacklistAdapter.addChildClickViewIds(R.id.tv_remove);
        blacklistAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The row is read before the id check so the dialog text can show its nickname.
                RoomBlackListBean.DataDTO.ListDTO listDTO = (RoomBlackListBean.DataDTO.ListDTO) adapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.tv_remove) {
                    // isDestroyOnDismiss(true) frees the confirm dialog after it closes, since a
                    // new dialog is built on each tap.
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .asConfirm(getContext().getString(R.string.system_prompt), getContext().getString(R.string.remove_back, listDTO.getNickname()), new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Only the confirm action sends the request; closing the
                                    // dialog any other way leaves the row untouched.
                                    cancelPunish(listDTO.getUserId(), position);
                                }
                            })
                            .show();
                }
            }
        });
        loadBlacklist();
    }

    public final void bindViews() {
        recyclerView = findViewById(R.id.list_black);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_room_blacklist;
    }

    @Override
    public int getMaxHeight() {
        // Height limit is 60% of XPopupUtils.getScreenHeight, truncated: 2000 gives 1200.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .6f);
    }
}
