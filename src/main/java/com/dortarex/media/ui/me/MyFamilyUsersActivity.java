/*
 * Shows a family's members in a paged list with a member count in the toolbar. When family_join is
 * 1, tapping a row offers kicking the member or changing their admin role. initView reads the
 * extras, sets up the list and the refresh and load-more listeners, and requests page 1. The
 * presenter answers through three callbacks. showFamilyMemberList fills the list and records the
 * count. showFamilyMemberCount removes a kicked row and lowers the shown count.
 * showFamilyMemberUpdated refreshes a row after a role change. Each action carries the adapter
 * position captured at tap time back to its callback.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.FamilyHomeBean;
import com.dortarex.media.core.bean.FamilyMemberListBean;
import com.dortarex.media.core.bean.FamilyUserBean;
import com.dortarex.media.popup.FamilyMangerUserPopup;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.contract2.FamilyMemberContract;

import app.presenter2.FamilyMemberPresenter2;

import java.util.ArrayList;
import java.util.List;

import app.base.PresenterActivity;

import adapter.FamilyUserAdapter;

import org.jetbrains.annotations.NotNull;

public class MyFamilyUsersActivity extends PresenterActivity<FamilyMemberPresenter2> implements FamilyMemberContract.View2 {
    @BindView(R.id.common_topbar)
    public Topbar commonTopbar;
    @BindView(R.id.rv_list)
    public RecyclerView mListView;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout mNormalView;
    public int familyId;
    /**
     * Read from family_manager (default 0) and passed unchanged to the member popup.
     */
    public int managerFlag;
    public int joinMode=0;
    public FamilyUserAdapter adapter;
    public int page = 1;
    public boolean hasMore = false;
    /**
     * Count and limit from the last list response; null until the first one arrives.
     */
    public FamilyHomeBean.MemberCnt memberCnt;
    /**
     * Members kicked since the last list response, subtracted from memberCnt for display.
     */
    private int kickedCount = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_family_users;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    /**
     * Sends the current page, so refresh resets page before calling it.
     */
    public final void requestMemberList() {
        presenter.getFamilyMemberList(page, familyId);
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, commonTopbar, getString(R.string.family_users));
        // Holds -1 when the intent has no family_id extra.
        familyId = getIntent().getIntExtra("family_id", -1);
        managerFlag = getIntent().getIntExtra("family_manager", 0);
        joinMode=getIntent().getIntExtra("family_join",0);
        adapter = new FamilyUserAdapter(new ArrayList<>());
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mListView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_state_empty_anchor_apply);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // The bean is kept for the role callbacks, which hand it back to
                // showFamilyMemberUpdated.
                FamilyUserBean bean= (FamilyUserBean) adapter.getData().get(position);
                // the member management popup only opens when family_join is 1
                if(joinMode==1){
                    new XPopup.Builder(MyFamilyUsersActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new FamilyMangerUserPopup(MyFamilyUsersActivity.this, familyId, bean.getUid(),managerFlag,bean.getIsAdmin(), new FamilyMangerUserPopup.ManagerListener() {
                                @Override
                                public void onKickMember(int uid,int id) {
                                    // A kick asks for confirmation first; the presenter is called
                                    // only from onConfirm.
                                    new XPopup.Builder(MyFamilyUsersActivity.this)
                                            .asConfirm(getString(R.string.system_prompt), getString(R.string.kick_someone), new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    presenter.updateFamilyMember(uid,id, position);
                                                }
                                            }).show();
                                }

                                @Override
                                public void onCancelManager(int uid,int id) {
                                    // Role code 2 removes admin and 1 grants it;
                                    // showFamilyMemberUpdated stores isAdmin 1 only for code 1.
                                    presenter.updateFamilyMemberRole(uid, id, 2, position,bean);
                                }

                                @Override
                                public void onSetManager(int uid,int id) {
                                    presenter.updateFamilyMemberRole(uid,id,1, position,bean);
                                }
                            }))
                            .show();
                }
            }
        });
        mNormalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With page back at 1, the next response replaces the list instead of appending.
                page = 1;
                requestMemberList();
            }
        });
        mNormalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (hasMore) {
                    requestMemberList();
                } else {
                    // Both indicators are finished even with no request, so the load-more spinner
                    // stops.
                    mNormalView.finishRefresh();
                    mNormalView.finishLoadMore();
                }
            }
        });
        requestMemberList();
    }

    @Override
    public void showFamilyMemberCount(int position) {
        // Removes the row at the position captured when the popup was opened.
        adapter.removeAt(position);
        // Shows the last loaded count less the members kicked since, so 12/50 becomes 11/50.
        // memberCnt is set only by showFamilyMemberList, so a list must have loaded first.
        kickedCount++;
        commonTopbar.setRightText((memberCnt.getCount()-kickedCount) + "/"+memberCnt.getLimit_cnt());
        showToast(getString(R.string.kick_out_successfully));
        EventBusUtils.postEvent(new EventMessage<>(1049));
    }

    @Override
    public void showFamilyMemberUpdated(int isAdmin, int position, FamilyUserBean bean) {
        // Any value other than 1 is stored as 0, so code 2 from cancel becomes 0.
        bean.setIsAdmin(isAdmin==1?1:0);
        // Replaces the row at that position with the updated bean so it redraws.
        adapter.setData(position,bean);
        showToast(getString(isAdmin == 1 ? R.string.successfully_admin : R.string.cancelled_admin));
        EventBusUtils.postEvent(new EventMessage<>(1049));
    }

    @Override
    public void showFamilyMemberList(FamilyMemberListBean listBeans, boolean hasMore) {
        List<FamilyUserBean> list=listBeans.getList();
        if (page == 1) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
        // The count view is shown only once a list has loaded.
        commonTopbar.showRightView();
        commonTopbar.setRightText(listBeans.getCnt().getCount() + "/"+listBeans.getCnt().getLimit_cnt());
        memberCnt=listBeans.getCnt();
        // Reset because the fresh count already reflects earlier kicks.
        kickedCount = 0;
        // Page 1 replaces the list and later pages append; page then moves on, so page 2 follows
        // the first load.
        page++;
        this.hasMore = hasMore;
        mNormalView.finishRefresh();
        mNormalView.finishLoadMore();
    }
}
