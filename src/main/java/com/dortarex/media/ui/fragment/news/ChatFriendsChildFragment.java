/*
 * Shows one list of users, chosen by the type argument, in a list that can refresh and load more
 * pages. requestedPage is the page being asked for and page is the last one shown. Refresh and
 * load-more set requestedPage, and loadList picks the DataManager call by type. showList then
 * copies requestedPage into page and replaces or appends rows. On error requestedPage falls back
 * to page, and both callbacks stop the refresh and load-more spinners.
 */
package com.dortarex.media.ui.fragment.news;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortarex.media.R;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.bean.ChatFriendsBean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;

import java.util.ArrayList;
import java.util.List;

import adapter.ChatFriendsAdapter;
import app.contract3.ChatContracts;
import app.presenter3.ChatPresenterImpl;
import base.BaseMvpFragment;
import io.reactivex.Observable;

/**
 * One tab of ChatFriendsActivity: the user's friends, followed users or fans, page by page.
 * Tapping a user opens the one-to-one chat. The lists come straight from the DataManager (the
 * injected ChatPresenterImpl is the empty pair of the chat screens).
 */
public class ChatFriendsChildFragment extends BaseMvpFragment<ChatPresenterImpl> implements ChatContracts.ChatView {

    /**
     * Bundle key that newInstance writes and initData3 reads.
     */
    public static final String TYPE_KEY = "chat_friends_type";
    /** Which list the tab shows; also ChatFriendsAdapter's list mode. */
    public static final int TYPE_FRIENDS = 1;
    public static final int TYPE_FOLLOW = 2;
    public static final int TYPE_FANS = 3;
    /** IM chat type of a one-to-one chat. */
    public static final int CHAT_TYPE_C2C = 1;

    /**
     * The views are looked up in initData3 and stay null until then, which is why finishLoading
     * checks normal_view.
     */
    public SmartRefreshLayout normal_view;
    public RecyclerView rv_list;
    public ChatFriendsAdapter friendsAdapter;
    public int type = TYPE_FRIENDS;
    public int page = 1;
    /**
     * Differs from page only while a request is running.
     */
    public int requestedPage = 1;
    /**
     * The server's has-more flag for the last page shown; it stays false until the first answer
     * arrives.
     */
    public boolean hasMore = false;

    public static ChatFriendsChildFragment newInstance(int type) {
        ChatFriendsChildFragment fragment = new ChatFriendsChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_friends_child;
    }

    @Override
    public void initData3() {
        if (getArguments() != null) {
            // A missing argument keeps the friends default; without arguments the type is not
            // changed.
            type = getArguments().getInt(TYPE_KEY, TYPE_FRIENDS);
        }
        View root = getView();
        normal_view = root.findViewById(R.id.normal_view);
        rv_list = root.findViewById(R.id.rv_list);
        // actionMode 0: no block buttons in the chat lists.
        friendsAdapter = new ChatFriendsAdapter(new ArrayList<>(), type, 0);
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_list.setAdapter(friendsAdapter);
        friendsAdapter.setEmptyView(R.layout.view_state_empty_anchor_apply);
        friendsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // openChat ignores rows whose user or user id is missing.
                openChat(friendsAdapter.getData().get(position).getUser());
            }
        });
        normal_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh asks for page 1 again, so showList replaces the rows instead of
                // appending them.
                requestedPage = 1;
                loadList();
            }
        });
        normal_view.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasMore) {
                    // E.g. with page 2 shown, the request asks for page 3; page itself changes
                    // only when that answer arrives.
                    requestedPage = page + 1;
                    loadList();
                } else {
                    // With no more pages, the load-more spinner stops at once and no request is
                    // made.
                    normal_view.finishLoadMore();
                }
            }
        });
        loadList();
    }

    public final void openChat(ChatFriendsBean.ChatUserDTO user) {
        if (user == null || user.getUserId() == null) {
            return;
        }
        // The numeric user id is passed as text, and the nickname is used as the chat title.
        ContactStartChatUtils.startChatActivity(String.valueOf(user.getUserId()), CHAT_TYPE_C2C, user.getNickname(), "");
    }

    public final void loadList() {
        Observable<BaseResponse<ListBean<ChatFriendsBean>>> request;
        // Any type other than follow or fans falls back to the friend list.
        if (type == TYPE_FOLLOW) {
            request = dataManager.getFollowList(requestedPage);
        } else if (type == TYPE_FANS) {
            request = dataManager.getFansList(requestedPage);
        } else {
            request = dataManager.getFriendList(requestedPage);
        }
        presenter.addSubscribe(request
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<ChatFriendsBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ListBean<ChatFriendsBean>> response) throws Exception {
                        // A missing result or list counts as an empty page, which still clears the
                        // rows when it is page 1.
                        List<ChatFriendsBean> rows = response.getResult() == null || response.getResult().getList() == null
                                ? new ArrayList<>() : response.getResult().getList();
                        showList(rows, response.isHasmore());
                    }

                    @Override
                    public void onError(Throwable e, boolean isNetError) throws Exception {
                        // The failed page is dropped so page stays the last page actually shown;
                        // the next load-more asks for the same page again.
                        requestedPage = page;
                        finishLoading();
                        super.onError(e, isNetError);
                    }
                }));
    }

    public final void showList(List<ChatFriendsBean> rows, boolean isMore) {
        // Set only on success, so a failed request never moves the page forward.
        page = requestedPage;
        if (page == 1) {
            friendsAdapter.setList(rows);
        } else {
            friendsAdapter.addData(rows);
        }
        hasMore = isMore;
        finishLoading();
    }

    public final void finishLoading() {
        if (normal_view != null) {
            normal_view.finishRefresh();
            normal_view.finishLoadMore();
        }
    }
}
