/*
 * Lists an agency's members, or for list type 4 the applications to quit, in a paged RecyclerView
 * inside a SmartRefreshLayout, and lets the user open a member's space or act on a row. Arguments
 * from newInstance set the list type, a count passed to the adapter, and the agency id. initData3
 * reads them, builds the adapter, attaches refresh and load-more handlers, and asks the presenter
 * for page 1. Row actions remember the tapped position and item, confirm in an XPopup dialog and
 * call the presenter; its callbacks then use that remembered row to update or remove it.
 */
package com.dortarex.media.ui.fragment.anchor;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseMvpFragment;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.HostListBean;
import com.dortarex.media.ui.me.MySpaceActivity;
import com.dortarex.media.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import adapter.HostListAdapter;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import hostcontract.HostListContract;

import hostpresenter.HostListPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class HostListFragment extends BaseMvpFragment<HostListPresenter> implements HostListContract.HostListView {


    @BindView(R.id.rv_host_list)
    public RecyclerView mRvHostList;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout mNormalView;

    public HostListAdapter adapter;
    public int listType = 1; // 4申请退会列表
    /**
     * Next page to request: onDataLoaded increments it after each response, and a pull-to-refresh
     * resets it to 1.
     */
    public int page = 1;
    public int listNum = 0;
    public int agencyId = 0;
    /**
     * Set from the last onDataLoaded; when it is false, load-more stops the indicators without
     * sending a request.
     */
    public boolean hasMore = false;

    /**
     * Row chosen by the latest child click, kept so that presenter callbacks arriving later know
     * which item to update or remove; it stays -1 and null until a row is tapped.
     */
    public int selectedPosition = -1;
    public HostListBean selectedBean;

    /**
     * The bundle keys here must match those read in initData3, which falls back to type 1, count 0
     * and agency 0 when a key is absent.
     */
    public static HostListFragment newInstance(int listType, int listNum, int agencyId) {
        HostListFragment fragment = new HostListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("host_list_type", listType);
        bundle.putInt("host_list_num", listNum);
        bundle.putInt("host_agency_id", agencyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_host_list;
    }

    @Override
    public void initData3() {
        // Arguments are read before initData because the adapter is constructed with listNum and
        // listType.
        if (getArguments() != null) {
            listType = getArguments().getInt("host_list_type", 1);
            listNum = getArguments().getInt("host_list_num", 0);
            agencyId = getArguments().getInt("host_agency_id", 0);
        }
        initData();
        mNormalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onDataLoaded replace the list instead of appending to it.
                page = 1;
                requestData();
            }
        });
        mNormalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                if (hasMore) {
                    requestData();
                } else {
                    // With no more data, both indicators are finished here; otherwise the
                    // load-more footer would stay in its loading state.
                    mNormalView.finishRefresh();
                    mNormalView.finishLoadMore();
                }

            }
        });
        // First request, for page 1, made after both listeners are attached.
        requestData();
    }

    public final void requestData() {
        // Type 4 queries by agency id; every other type sends listType itself, and agencyId is not
        // used.
        if(listType == 4){ // 申请退会
            presenter.getApplyQuitList(agencyId, page);
        }
        else
            presenter.getAgencyUsers(listType, page);
    }

    public final void initData() {
        // The adapter starts empty, and rows arrive only through onDataLoaded.
        adapter = new HostListAdapter(new ArrayList<HostListBean>(), listNum ,listType);
        mRvHostList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setAnimationEnable(true);
        adapter.setAnimationFirstOnly(false);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        mRvHostList.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_state_empty_anchor_apply);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Navigation happens only when ToastUtils.canClick() returns true; the tapped
                // item's user id is passed to MySpaceActivity under the key my_space_uid.
                if (ToastUtils.canClick()) {
                    HostListBean bean = (HostListBean) adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putInt("my_space_uid", bean.getUser().getId());
                    openActivityWithBundle(MySpaceActivity.class, bundle);
                }
            }
        });
        // Only these child view ids reach the child click listener below, so a new row button must
        // be added here as well as to the switch.
        adapter.addChildClickViewIds(R.id.iv_set_admin, R.id.tv_agree, R.id.tv_refuse, R.id.tv_kick, R.id.iv_cancel);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Position and item are stored before any dialog opens, so the confirm handlers
                // and the later presenter callbacks act on this row.
                selectedPosition = position;
                selectedBean = (HostListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_set_admin: // 设置权限
                        new XPopup.Builder(getActivity())
                                .isDestroyOnDismiss(true)
                                .asCenterList(getString(R.string.set_host),
                                        new String[]{getString(R.string.captain), getString(R.string.admin)},
                                        new OnSelectListener() {
                                            @Override
                                            public void onSelect(int index, String text) {
                                                showLoading(getString(R.string.loading));
                                                // Choice 0 sends type 4 and choice 1 sends type 5,
                                                // which onTypeChanged later labels Captain and
                                                // Admin.
                                                switch (index) {
                                                    case 0:
                                                        presenter.setUserType(selectedBean.getUser().getId(),
                                                                4,
                                                                position);
                                                        break;
                                                    case 1:
                                                        presenter.setUserType(selectedBean.getUser().getId(),
                                                                5,
                                                                position);
                                                        break;
                                                    default:
                                                }
                                            }
                                        })
                                .show();
                        break;
                    case R.id.tv_agree: // 同意申请退会
                        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asConfirm(getContext().getString(R.string.system_prompt),
                                getContext().getString(R.string.withdrawal_agency, selectedBean.getUser().getNickname()), new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The second argument 1 accepts the quit request; the
                                        // refuse branch below sends 2 to the same call.
                                        presenter.handleQuit(selectedBean.getUser().getId(), 1);
                                    }
                                }).show();
                        break;
                    case R.id.tv_refuse:
                        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asConfirm(getContext().getString(R.string.system_prompt),
                                getContext().getString(R.string.resuft_agency, selectedBean.getUser().getNickname()), new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        presenter.handleQuit(selectedBean.getUser().getId(), 2);
                                    }
                                }).show();
                        break;
                    case R.id.tv_kick:
                        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asConfirm(getContext().getString(R.string.system_prompt),
                                getContext().getString(R.string.kick_agency, selectedBean.getUser().getNickname()), new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        presenter.kickAnchor(selectedBean.getUser().getId());
                                    }
                                }).show();
                        break;
                    case R.id.iv_cancel: // 解除主播
                        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asConfirm(getContext().getString(R.string.system_prompt),
                                getContext().getString(R.string.cancel_host, selectedBean.getUser().getNickname()), new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Type 3 is labelled Host by onTypeChanged once the
                                        // presenter reports back.
                                        presenter.setUserType(selectedBean.getUser().getId(),
                                                3,
                                                position);
                                    }
                                }).show();
                        break;
                    default:
                }
            }
        });
    }

    @Override
    public void onDataLoaded(List<HostListBean> list, boolean hasMore) {
        // Page 1 replaces the list and later pages append, then page moves on. For example, the
        // first response fills the list and sets page to 2; a load-more then asks for page 2,
        // appends it, and sets page to 3.
        if (page == 1) {
            adapter.setNewInstance(list);
        } else {
            adapter.addData(list);
        }
        page++;
        this.hasMore = hasMore;
        mNormalView.finishRefresh();
        mNormalView.finishLoadMore();
    }

    @Override
    public void onTypeChanged(int type, int position) {
        dismissLoading();
        showToastMessage(getString(R.string.set_success));
        // The new type is written onto selectedBean, the item from the last child click, and the
        // position argument chooses which row is replaced with it; a type other than 3, 4 or 5
        // leaves an empty label.
        selectedBean.setType(type);
        String typeText = "";
        switch (type) {
            case 5:
                typeText = "Admin";
                break;
            case 4:
                typeText = "Captain";
                break;
            case 3:
                typeText = "Host";
                break;
            default:
        }
        selectedBean.setTypeText(typeText);
        adapter.setData(position, selectedBean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onQuitHandled() {
        showToastMessage(getString(R.string.success));
        // Removes the row recorded by the last child click, so selectedPosition must still point
        // at the handled item.
        adapter.removeAt(selectedPosition);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAgencyHandled() {
        showToastMessage(getString(R.string.success));

        // Uses the same removal as onQuitHandled, based on the stored selectedPosition.
        adapter.removeAt(selectedPosition);
        adapter.notifyDataSetChanged();
    }
}
