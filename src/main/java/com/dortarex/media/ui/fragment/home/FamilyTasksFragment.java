/*
 * Shows the family task list when the user belongs to a family, and otherwise shows a placeholder
 * with a button. Each onResume asks the presenter for the family status. showFamilyStatus switches
 * between the placeholder and the list, requests tasks only for status 10, and records the status,
 * which the button passes on to FamilyActivity. showFamilyTasks replaces the adapter's data, and
 * tapping a task's tv_no_complete view posts EventBus message 1052.
 */
package com.dortarex.media.ui.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.FamilyStatusBean;
import com.dortarex.media.core.bean.FamilyTaskBean;
import com.dortarex.media.ui.me.FamilyActivity;
import com.dortarex.media.utils.UiUtils;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import adapter.FamilyTaskAdapter;

import base.BaseMvpFragment;

import app.presenter6.FamilyTaskPresenter;

import contract2.FamilyContract;

public class FamilyTasksFragment extends BaseMvpFragment<FamilyTaskPresenter> implements FamilyContract.View2 {
    @BindView(R.id.but_ok)
    public Button mButOk;
    @BindView(R.id.rl_empty_family)
    public RelativeLayout mRlEmptyFamily;
    @BindView(R.id.rv_list)
    public RecyclerView mRvList;
    /**
     * Stays -1 until the first status reply arrives. The button forwards whatever value is
     * current, so a tap before then sends -1 under "family_status".
     */
    public int familyStatus = -1;
    public FamilyTaskAdapter familyTaskAdapter;

    public static FamilyTasksFragment newInstance() {
        FamilyTasksFragment fragment = new FamilyTasksFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_family_tasks;
    }

    @Override
    public void initData3() {
        // The list starts empty and is filled only after a status of 10 triggers a task request.
        familyTaskAdapter = new FamilyTaskAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(familyTaskAdapter);
        familyTaskAdapter.addChildClickViewIds(R.id.tv_no_complete);
        familyTaskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @Nullable BaseQuickAdapter adapter, @NonNull @Nullable View view, int position) {
                switch (view.getId())
                {
                    case R.id.tv_no_complete:
                        EventBusUtils.postEvent(new EventMessage<>(1052));

                        break;
                }

            }
        });
    }

    @OnClick(R.id.but_ok)
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.but_ok:
                // FamilyActivity opens only when UiUtils.isClickAllowed returns true; otherwise
                // the tap is ignored.
                if(UiUtils.isClickAllowed())
                {
                    Bundle bundle = new Bundle();
                    bundle.putInt("family_status", familyStatus);
                    openActivityWithBundle(FamilyActivity.class, bundle);
                }

                break;
        }
    }

    @Override
    public void showFamilyStatus(FamilyStatusBean statusBean) {
        // Status 10: the user belongs to a family, so its task list can be loaded
        if (statusBean.getStatus() == 10) {
            mRlEmptyFamily.setVisibility(View.GONE);
            mRvList.setVisibility(View.VISIBLE);
            presenter.getFamilyTaskList();
        } else {
            mRlEmptyFamily.setVisibility(View.VISIBLE);
            mRvList.setVisibility(View.GONE);
        }
        // The status is recorded after the visibility switch in both branches, so the button
        // always carries the latest value received.
        familyStatus = statusBean.getStatus();
    }

    @Override
    public void showFamilyTasks(List<FamilyTaskBean> taskBeans) {
        familyTaskAdapter.setNewInstance(taskBeans);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.getMyFamilyStatus();
    }
}
