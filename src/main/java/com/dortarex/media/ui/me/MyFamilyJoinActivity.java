/*
 * Shows a paged list of requests to join a family and lets the user approve or reject each one
 * through a popup. initView reads the family id, sets up the list and the refresh and load-more
 * listeners, then asks the presenter for page 1. The presenter answers through showFamilyUsers,
 * which fills the list and advances page. A decision passes a token from trackDecision to the
 * presenter. showFamilyUserCount then uses its second argument as the key into pendingDecisions to
 * find and remove the matching row.
 */
package com.dortarex.media.ui.me;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.FamilyUserBean;
import com.dortarex.media.popup.FamilyApplyJoinPopup;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.contract2.FamilyUserContract;

import app.presenter2.FamilyMemberPresenter;

import java.util.ArrayList;
import java.util.List;

import app.base.PresenterActivity;

import adapter.FamilyJoinAdapter;

import org.jetbrains.annotations.NotNull;

public class MyFamilyJoinActivity extends PresenterActivity<FamilyMemberPresenter> implements FamilyUserContract.View2 {
    @BindView(R.id.common_topbar)
    public Topbar commonTopbar;
    @BindView(R.id.rv_join_list)
    public RecyclerView mJoinListView;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout mNormalView;
    /**
     * Holds -1 when the intent has no family_id extra.
     */
    public int familyId;
    public FamilyJoinAdapter adapter;
    /**
     * The next page to request. It starts at 1, rises after each list response and is reset to 1
     * by pull-to-refresh.
     */
    public int page = 1;
    /**
     * Last value reported by the presenter; load-more only sends a request while it is true.
     */
    public boolean hasMore = false;
    /**
     * Maps a decision token to the bean whose approve or reject result is still awaited; each
     * entry is removed when showFamilyUserCount reads it.
     */
    private final SparseArray<FamilyUserBean> pendingDecisions = new SparseArray<>();
    /**
     * Starts at 0 and is post-incremented, so tokens run 0, 1, 2 and are not reused within one
     * activity instance.
     */
    private int nextDecisionToken;

    /**
     * Stores the bean under a fresh token and returns that token; the first call returns 0 and the
     * second returns 1.
     */
    private int trackDecision(FamilyUserBean bean) {
        int token = nextDecisionToken++;
        pendingDecisions.put(token, bean);
        return token;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_family_join;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    /**
     * Sends whatever page currently holds, so refresh must reset page before calling it.
     */
    public final void requestJoinList() {
        presenter.loadFamilyUserPage(page, familyId);
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, commonTopbar, getString(R.string.application_information));
        familyId = getIntent().getIntExtra("family_id", -1);
        adapter = new FamilyJoinAdapter(new ArrayList<>());
        mJoinListView.setLayoutManager(new LinearLayoutManager(this));
        mJoinListView.setAdapter(adapter);
        // Shown while the adapter's data is empty, for example when the first page comes back with
        // no rows.
        adapter.setEmptyView(R.layout.view_state_empty_anchor_apply);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // The bean is tracked under a token by the reject and approve callbacks, so the
                // same row is removed when the result comes back.
                FamilyUserBean bean = (FamilyUserBean) adapter.getData().get(position);
                // The popup is destroyed on dismiss, so each tap builds a new one bound to that
                // row's bean.
                new XPopup.Builder(MyFamilyJoinActivity.this)
                        .isDestroyOnDismiss(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        })
                        .asCustom(new FamilyApplyJoinPopup(MyFamilyJoinActivity.this, bean, new FamilyApplyJoinPopup.ApplyListener() {
                            @Override
                            public void onReject(int uid, int id) {
                                // Decision code 0 means reject and 1 means approve;
                                // showFamilyUserCount treats only 1 as agreed.
                                presenter.loadFamilyUsers(uid, id, 0, trackDecision(bean));
                            }

                            @Override
                            public void onApprove(int uid, int id) {
                                presenter.loadFamilyUsers(uid, id, 1, trackDecision(bean));
                            }
                        }))
                        .show();
            }
        });
        mNormalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With page back at 1, showFamilyUsers replaces the list instead of appending to
                // it.
                page = 1;
                requestJoinList();
            }
        });
        mNormalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When nothing is left, both indicators are still finished so the load-more
                // spinner stops.
                if (hasMore) {
                    requestJoinList();
                } else {
                    mNormalView.finishRefresh();
                    mNormalView.finishLoadMore();
                }
            }
        });
        requestJoinList();
    }

    @Override
    public void showFamilyUserCount(int userId, int position) {
        showToast(getString(userId == 1 ? R.string.agreed : R.string.refused));
        // The row is found by the stored bean rather than by position, because rows may move
        // between opening the popup and getting the result. An unknown token gives null and index
        // -1, so nothing is removed.
        FamilyUserBean bean = pendingDecisions.get(position);
        pendingDecisions.remove(position);
        int index = bean == null ? -1 : adapter.getData().indexOf(bean);
        if (index >= 0) {
            adapter.removeAt(index);
        }
        if (userId == 1) {
            // The event is posted only after an approval.
            EventBusUtils.postEvent(new EventMessage<>(1049));
        }
    }

    @Override
    public void showFamilyUsers(List<FamilyUserBean> list, boolean hasMore) {
        // Page 1 replaces the list and later pages append. Page is then incremented, so after the
        // first response it is 2.
        if (page == 1) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
        page++;
        this.hasMore = hasMore;
        mNormalView.finishRefresh();
        mNormalView.finishLoadMore();
    }
}
