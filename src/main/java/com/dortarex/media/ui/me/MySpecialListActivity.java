/*
 * Lists the user's special relations in a three-column grid, each cell showing an icon and a name.
 * initView sets up the adapter and starts one request to the DataManager. The response is
 * converted into the adapter's row type and replaces the whole list. The single subscription is
 * kept so onDestroy can dispose it.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dortarex.media.R;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.bean.JctxDTOBean;
import com.dortarex.media.core.bean.SpecialRelationListBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.ResponseObserver;
import com.dortarex.media.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

import adapter.SpecialListAdapter;
import app.base.PresenterActivity;
import app.presenter6.PlaceholderPresenter2;
import contract2.BlankContract;
import io.reactivex.disposables.Disposable;

/**
 * The special relations (api/room/getSpecialRelationList), each with its icon and name. No
 * presenter calls that endpoint, so the screen asks the DataManager itself.
 */
public class MySpecialListActivity extends PresenterActivity<PlaceholderPresenter2> implements BlankContract.View2 {

    @BindView(R.id.common_topbar)
    public Topbar commonTopbar;
    @BindView(R.id.rv_main)
    public RecyclerView mRecyclerView;

    public SpecialListAdapter adapter;
    /**
     * The only request this screen makes; kept so it can be disposed when the screen closes.
     */
    public Disposable request;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_special_list;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, commonTopbar, getString(R.string.me_special_relations));
        adapter = new SpecialListAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(adapter);
        // Set before the request starts, so the grid shows this view whenever the result is empty
        // or null.
        adapter.setEmptyView(R.layout.view_state_empty_badge);
        // Fires once per screen creation; there is no refresh or paging.
        request = dataManager.getSpecialRelationList()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<List<SpecialRelationListBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<SpecialRelationListBean>> response) throws Exception {
                        showRelations(response.getResult());
                    }
                });
    }

    /** The adapter shows JctxDTOBean rows (icon and name), so each relation is copied into one. */
    public final void showRelations(List<SpecialRelationListBean> relations) {
        List<JctxDTOBean> rows = new ArrayList<>();
        // A null result becomes an empty list, so setList still runs and the empty view appears
        // instead of stale rows.
        if (relations != null) {
            for (SpecialRelationListBean relation : relations) {
                JctxDTOBean row = new JctxDTOBean();
                row.setName(relation.getName());
                row.setIcon(relation.getIcon());
                rows.add(row);
            }
        }
        // Replaces everything rather than appending, since the whole list arrives in one response.
        adapter.setList(rows);
    }

    @Override
    public void onDestroy() {
        if (request != null) {
            // Disposing stops onSuccess from reaching the adapter after the activity is gone.
            request.dispose();
        }
        super.onDestroy();
    }
}
