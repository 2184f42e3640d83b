/*
 * Bottom sheet that lists room users who can be invited to a mic, sized to three quarters of the
 * screen height. Each load first fetches the room's mic list into userList, then fetches one page
 * of online users, drops anyone already in userList and the current user, and either replaces or
 * extends the adapter data depending on page. Pull-to-refresh resets page to 1, load-more
 * increments it while hasMore is true, and a failed request rolls it back. Tapping a row asks for
 * confirmation, then passes that user's id to InviteListener and closes the sheet.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.AudienceListBean;
import com.dortarex.media.core.bean.InvitationUserBean;
import com.dortarex.media.core.bean.RoomMicBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.utils.HttpClient;
import com.dortarex.media.utils.NetworkClient;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import org.litepal.LitePal;

import app.activity.ActivityStack;

import app.adapter2.InvitationListAdapter;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 观众列表
 */
public class InvitationListPopup extends BottomPopupView {
    /**
     * Pages are numbered from 1, and page 1 replaces the list instead of appending to it.
     */
    private int page = 1;
    private SmartRefreshLayout refreshLayout;
    private InvitationListAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * This comes from the last successful user page and starts false, so a load-more before any
     * response just ends the indicator.
     */
    private Boolean hasMore = false;
    private String roomId;
    private HttpClient httpClient = null;
    private UserInfoDataBean currentUser;
    /**
     * This holds the users currently on a mic, is refilled on every load chain, and filters them
     * out of the invite list.
     */
    private List<RoomMicBean.DataDTO.ListDTO> userList = new ArrayList<>();
    private InviteListener inviteListener;

    public InvitationListPopup(@NonNull Context context, String roomId, InviteListener inviteListener) {
        super(context);
        this.roomId = roomId;
        this.inviteListener = inviteListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        httpClient = new HttpClient();
        // onUsersLoaded compares ids against this row, so a stored user must exist.
        currentUser = LitePal.findFirst(UserInfoDataBean.class);
        // initViews must come first, because setupRefresh uses refreshLayout and starts the first
        // request.
        initViews();
        setupRefresh();
    }

    /**
     * 邀请回调
     */
    public interface InviteListener {
        /**
         * 发送邀请
         */
        void onInvite(int user_id);
    }

    @Override
    public int getPopupHeight() {
        // Three quarters of XPopupUtils.getScreenHeight; for example, 2000 gives 1500.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.75f);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.invitation_list_bottom_popup;
    }

    /**
     * Index 1 loads the mic list and then chains to index 0, which loads the current page of
     * online users; the other methods here only call it with 1.
     */
    private void fetchData(int index) {
        Map<String, Object> param = new HashMap<>();
        switch (index) {
            case 0:
                // 观众
                param.put("page", page);
                param.put("room_id", roomId);

                httpClient.request("https://api.example/api/lkRoom/listOnlineUsersByRoomId", param, new NetworkClient.RequestCallback() {
                    @Override
                    public void onSuccess(String result) {
                        InvitationUserBean alb = new Gson().fromJson(result, InvitationUserBean.class);
                        // A code of 200 means success, and any other code shows the server message
                        // and ends the loading indicators.
                        if (alb.getCode() == 200) {
                            onUsersLoaded(alb);
                        } else {
                            com.dortarex.media.utils.ToastUtils.showActivityToast(ActivityStack.getInstance().currentActivity(),alb.getMsg());
                            // This undoes the increment made by loadMoreData so that a retry asks
                            // for the same page; for example, a failed page 3 sets page back to 2,
                            // and the next load-more asks for page 3 again.
                            if (page != 1) {
                                page--;
                            }
                            // Both indicators are finished because either a refresh or a load-more
                            // may have started this request.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (page != 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        com.dortarex.media.utils.ToastUtils.showActivityToast(ActivityStack.getInstance().currentActivity(),getContext().getString(R.string.request_error));
                    }
                });
                break;
            case 1:
                // 麦位
                param.put("room_id", roomId);

                httpClient.request("https://api.example/api/lkRoom/getRoomMicList", param, new NetworkClient.RequestCallback() {
                    @Override
                    public void onSuccess(String result) {
                        RoomMicBean alb = new Gson().fromJson(result, RoomMicBean.class);
                        if (alb.getCode() == 200) {
                            // The mic list is replaced before the user page is requested, so the
                            // filter in onUsersLoaded uses current occupants.
                            userList.clear();
                            userList.addAll(alb.getData().getList());
                            fetchData(0);
                        } else {
                            com.dortarex.media.utils.ToastUtils.showActivityToast(ActivityStack.getInstance().currentActivity(),alb.getMsg());
                            if (page != 1) {
                                page--;
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (page != 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        com.dortarex.media.utils.ToastUtils.showActivityToast(ActivityStack.getInstance().currentActivity(),getContext().getString(R.string.request_error));
                    }
                });
                break;
        }
    }

    private void setupRefresh() {
        // This is the first load when the popup is created.
        fetchData(1);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over from page 1, and onUsersLoaded then replaces the whole
                // list.
                page = 1;
                fetchData(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> onCloseClick(v));

    }

    private void initViews() {
        refreshLayout = findViewById(R.id.normal_view);
        recyclerView = findViewById(R.id.recycler);
        adapter = new InvitationListAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The empty view appears when the adapter has no rows, including after every user was
        // filtered out.
        adapter.setEmptyView(R.layout.view_state_empty_anchor_apply);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rows are read as AudienceListBean, the element type of the user page.
                AudienceListBean alb = (AudienceListBean) adapter.getData().get(position);
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(Boolean.FALSE)
                        .asConfirm(getContext().getString(R.string.point_out), getContext().getString(R.string.invite_mic) + "?",
                                getContext().getString(R.string.cancel), getContext().getString(R.string.define),
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The invite fires only on confirm; cancel has no listener
                                        // and leaves the sheet open.
                                        inviteListener.onInvite(alb.getUserId());
                                        InvitationListPopup.this.dismiss();
                                    }
                                }, null, false).show();
            }
        });
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public void loadMoreData() {
        // For example, on page 2 with hasMore true this requests page 3, and with hasMore false it
        // only stops the spinners.
        if (hasMore) {
            page++;
            fetchData(1);
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    private void onUsersLoaded(InvitationUserBean users) {
        // Filtering is skipped when nobody is on a mic.
        if (userList.size() != 0) {
            for (int i = 0; i < users.getData().getList().size(); i++) {
                for (int j = 0; j < userList.size(); j++) {
                    if (userList.get(j).getUserId().equals(((AudienceListBean) users.getData().getList().get(i)).getUserId())) {
                        // Removal happens in place on the response list, and i-- makes the element
                        // that shifted into slot i get checked next; if entries 0 and 1 are both
                        // on a mic, both are removed.
                        users.getData().getList().remove(i);
                        // 删除后下一个元素移到当前位置，需要重新检查
                        i--;
                        break;
                    }
                }
            }
        }
        //移除自己
        for (int i = 0; i < users.getData().getList().size(); i++) {
            if (currentUser.getUserId().equals(((AudienceListBean) users.getData().getList().get(i)).getUserId())) {
                users.getData().getList().remove(i);
                break;
            }
        }
        // Page 1 replaces the adapter data, and later pages are appended after the existing rows.
        if (page == 1) {
            adapter.setNewInstance(users.getData().getList());
        } else {
            adapter.addData(users.getData().getList());
        }
        // hasMore is taken from this response and decides whether the next load-more makes a
        // request.
        hasMore = users.getHasmore();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

}
