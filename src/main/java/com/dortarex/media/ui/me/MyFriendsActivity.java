/*
 * Shows one of several paged user lists. Depending on how it was opened, it lets the user open a
 * profile, block or unblock someone, or give a VIP level to a friend. showList sets the mode,
 * builds a fresh adapter for it and loads page 1. loadPage picks the data-manager request by mode
 * and, on success, records the page and hands the rows to showUsers, which replaces or appends
 * them. Replies for a list the user has since left are dropped by comparing the mode captured at
 * request time. Row taps and the row button both resolve their user through shownUser, and every
 * request is held in disposables until onDestroy.
 */
package com.dortarex.media.ui.me;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortarex.media.R;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.bean.ChatFriendsBean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.VipTabBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.ResponseObserver;
import com.dortarex.media.widget.view.Topbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import adapter.ChatFriendsAdapter;
import app.base.PresenterActivity;
import app.contract.VipContract;
import app.presenter2.VipPresenter;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The user's friends, follows, fans or visitors (extras my_friends_type 1-4 and
 * my_friends_title), paged. From the Me tab (my_friends_tag 2) a row opens the user's space; the
 * friends list opened with entrance 1 also has a blacklist tab, and rows there can be blocked or
 * unblocked. From a VIP page (my_friends_tag 1, my_vip_level_id) a tapped friend receives that
 * VIP level.
 */
public class MyFriendsActivity extends PresenterActivity<VipPresenter> implements VipContract.VipView {

    /** The list of ChatFriendsAdapter's mode 6: the blacklist. */
    public static final int MODE_BLACKLIST = 6;

    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.tv_friends)
    public TextView mTvFriends;
    @BindView(R.id.tv_pull_black)
    public TextView mTvPullBlack;
    @BindView(R.id.lin_friends)
    public LinearLayout mLinFriends;
    @BindView(R.id.fl_friends)
    public FrameLayout mFlFriends;

    /**
     * Found inside the fl_friends container rather than bound, in initView before any list is
     * shown.
     */
    public SmartRefreshLayout mRefresh;
    public RecyclerView mRecycler;
    public ChatFriendsAdapter adapter;

    /** 1 = pick a friend to receive a VIP level; 2 = browse the lists. */
    public int tag;
    /** The list opened: 1 friends, 2 follows, 3 fans, 4 visitors. */
    public int type;
    /** The list shown now: type, or MODE_BLACKLIST on the blacklist tab. */
    public int mode;
    /** 1 when opened from the Me tab's friends entry: the blacklist tab and block buttons show. */
    public int entrance;
    /**
     * The VIP level given away when tag is 1; 0 when the extra is missing.
     */
    public int vipLevelId;
    /**
     * The last page that loaded successfully; only loadPage's success branch writes it, so a
     * failed request leaves it unchanged and the next pull asks for the same next page.
     */
    public int page = 1;
    public boolean hasMore = false;
    /**
     * Holds the list and block requests so onDestroy can drop their callbacks.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_friends;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        // Defaults: browse mode (2), the friends list (1), no entrance, level 0.
        tag = getIntent().getIntExtra("my_friends_tag", 2);
        type = getIntent().getIntExtra("my_friends_type", 1);
        entrance = getIntent().getIntExtra("entrance", 0);
        vipLevelId = getIntent().getIntExtra("my_vip_level_id", 0);
        String title = getIntent().getStringExtra("my_friends_title");
        // Without a title extra the top bar falls back to the friends string.
        ToastUtils.initToolbar(this, mCommonTopbar, title != null ? title : getString(R.string.friends));

        mRefresh = mFlFriends.findViewById(R.id.normal_view);
        mRecycler = mFlFriends.findViewById(R.id.recycler);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPage(1);
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasMore) {
                    loadPage(page + 1);
                } else {
                    mRefresh.finishLoadMoreWithNoMoreData();
                }
            }
        });

        // The friends/blacklist tabs show only when browsing the friends list from the Me tab's
        // entry; otherwise mode stays at type for the whole screen.
        boolean showTabs = tag == 2 && type == 1 && entrance == 1;
        mLinFriends.setVisibility(showTabs ? View.VISIBLE : View.GONE);
        showList(type);
    }

    @OnClick({R.id.tv_friends, R.id.tv_pull_black})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tv_friends:
                // Tapping the tab that is already active does nothing, so the adapter is neither
                // rebuilt nor reloaded.
                if (mode != type) {
                    showList(type);
                }
                break;
            case R.id.tv_pull_black:
                if (mode != MODE_BLACKLIST) {
                    showList(MODE_BLACKLIST);
                }
                break;
            default:
                break;
        }
    }

    /** Shows the list of the given mode with a fresh adapter and loads its first page. */
    public final void showList(int newMode) {
        mode = newMode;
        // The active tab gets the accent color and the other one gets grey.
        mTvFriends.setTextColor(mode == MODE_BLACKLIST ? Color.parseColor("#999999") : Color.parseColor("#8D6DFE"));
        mTvPullBlack.setTextColor(mode == MODE_BLACKLIST ? Color.parseColor("#8D6DFE") : Color.parseColor("#999999"));
        // actionMode is 1 only when browsing from the Me tab's entry (tag 2, entrance 1), on
        // either tab, and 0 otherwise.
        int actionMode = (tag == 2 && entrance == 1) ? 1 : 0;
        // A new adapter per list means rows of the previous list never mix with the new one, even
        // before its first page arrives.
        adapter = new ChatFriendsAdapter(new ArrayList<>(), mode, actionMode);
        adapter.setEmptyView(R.layout.view_state_empty_anchor_apply);
        // The row's tv_friends child view is the block/unblock button; its clicks go to
        // onBlockClick instead of onItemClick.
        adapter.addChildClickViewIds(R.id.tv_friends);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View view, int position) {
                onUserClick(shownUser(adapter.getData().get(position)));
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter a, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_friends) {
                    onBlockClick(position);
                }
            }
        });
        mRecycler.setAdapter(adapter);
        loadPage(1);
    }

    /** The user a row shows: the guest for visitors, else the user (as the adapter does). */
    public final ChatFriendsBean.ChatUserDTO shownUser(ChatFriendsBean item) {
        // Visitor rows (mode 4) carry the visitor under guest, and every other list carries it
        // under user; on the blacklist tab mode is 6, so user is read.
        return mode == 4 ? item.getGuest() : item.getUser();
    }

    public final void onUserClick(ChatFriendsBean.ChatUserDTO user) {
        // Rows without a user or a user id are ignored.
        if (user == null || user.getUserId() == null) {
            return;
        }
        // In VIP-giving mode a tap asks for confirmation and then sends the level;
        // showBuyVipSuccess closes the screen.
        if (tag == 1) {
            new XPopup.Builder(this).asConfirm(getString(R.string.system_prompt),
                    getString(R.string.me_give_vip_to, user.getNickname()), new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            showLoading(getString(R.string.loading));
                            presenter.sendToVip(vipLevelId, user.getUserId());
                        }
                    }).show();
        } else if (ToastUtils.isClickAllowed()) {
            // Opening a space is gated by isClickAllowed; the VIP confirmation is not.
            Bundle bundle = new Bundle();
            bundle.putInt("my_space_uid", user.getUserId());
            openActivityWithExtras(MySpaceActivity.class, bundle);
        }
    }

    /** The row's button blocks a friend (friends list) or unblocks a user (blacklist). */
    public final void onBlockClick(int position) {
        ChatFriendsBean.ChatUserDTO user = shownUser(adapter.getData().get(position));
        if (user == null || user.getUserId() == null) {
            return;
        }
        // The tab decides the action: the blacklist tab unblocks, and any other list blocks.
        boolean unblock = mode == MODE_BLACKLIST;
        String question = unblock ? getString(R.string.me_sure_unblock) : getString(R.string.sure_pull_black);
        new XPopup.Builder(this).asConfirm(getString(R.string.system_prompt), question, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                String uid = String.valueOf(user.getUserId());
                // The request is built only on confirm, so cancelling the dialog sends nothing.
                Observable<BaseResponse> request = unblock ? dataManager.unBlackFriendUser(uid) : dataManager.blackFriendUser(uid);
                showLoading(getString(R.string.loading));
                disposables.add(request.compose(RxUtils.observableSchedulers())
                        .subscribeWith(new ResponseObserver(MyFriendsActivity.this) {
                            @Override
                            public void onSuccess(BaseResponse response) throws Exception {
                                dismissLoading();
                                showToast(getString(unblock ? R.string.me_unblock_success : R.string.pull_black_successfully));
                                // The row is looked up again when the answer arrives, because the
                                // list may have changed while the request ran; the tapped position
                                // is not reused.
                                int index = adapter.getData().indexOf(findRow(user));
                                if (index >= 0) {
                                    adapter.removeAt(index);
                                }
                            }
                        }));
            }
        }).show();
    }

    public final ChatFriendsBean findRow(ChatFriendsBean.ChatUserDTO user) {
        for (ChatFriendsBean item : adapter.getData()) {
            // Compares by identity: only the same bean object matches, so if the list reloaded
            // between confirm and success no row matches and nothing is removed.
            if (shownUser(item) == user) {
                return item;
            }
        }
        return null;
    }

    /**
     * The page parameter shadows the field; the field is written only when the reply arrives.
     */
    public final void loadPage(int page) {
        Observable<BaseResponse<ListBean<ChatFriendsBean>>> request;
        switch (mode) {
            case 2:
                request = dataManager.getFollowList(page);
                break;
            case 3:
                request = dataManager.getFansList(page);
                break;
            case 4:
                request = dataManager.getVisitorList(page);
                break;
            case MODE_BLACKLIST:
                request = dataManager.getFriendBlackList(page);
                break;
            // Mode 1 (friends) and any other unlisted mode load the friends list.
            default:
                request = dataManager.getFriendList(page);
                break;
        }
        // Captured now so the reply can be checked against the list shown when it arrives.
        final int requestedMode = mode;
        disposables.add(request.compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<ChatFriendsBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ListBean<ChatFriendsBean>> response) throws Exception {
                        // An answer for a list that is no longer shown is dropped.
                        if (requestedMode == mode) {
                            MyFriendsActivity.this.page = page;
                            // A missing result becomes a null list, which showUsers treats as no
                            // rows.
                            showUsers(response.getResult() == null ? null : response.getResult().getList(), response.isHasmore());
                        }
                    }
                }));
    }

    public final void showUsers(List<ChatFriendsBean> list, boolean hasMore) {
        // On page 1 a null or empty list clears the rows; on later pages it appends nothing.
        List<ChatFriendsBean> rows = list == null ? new ArrayList<>() : list;
        if (page == 1) {
            adapter.setList(rows);
        } else {
            adapter.addData(rows);
        }
        this.hasMore = hasMore;
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
    }

    @Override
    public void onRequestError() {
        super.onRequestError();
        // page is left as it was, so the next load-more asks for the same page again.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
    }

    @Override
    public void showVipInfo(VipTabBean info) {
    }

    @Override
    public void showBuyVipSuccess() {
        // Reached after sendToVip succeeds; the screen closes once the level has been given.
        dismissLoading();
        showToast(getString(R.string.me_vip_sent));
        finish();
    }

    @Override
    public void onRequestFinished() {
        dismissLoading();
    }

    @Override
    public void onDestroy() {
        // Cleared before super, so no pending list or block reply runs against the views
        // afterwards.
        disposables.clear();
        super.onDestroy();
    }
}
