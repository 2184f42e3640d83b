/*
 * Shows the daily task list and lets the user act on each task through the presenter. initData3
 * creates an empty adapter, loads the first stored InitBean with LitePal, attaches the list and
 * asks the presenter for tasks. showDayTasks then filters the result using two switches in that
 * InitBean's settings and hands it to the adapter. Tapping a task's state view posts an EventBus
 * message for an open task or requests the reward for a claimable one, and onRewardClaimed reloads
 * the whole list. initBean is read in showDayTasks, so initData3 must have run first.
 */
package com.dortarex.media.ui.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.DayTaskListbean;
import com.dortarex.media.core.bean.InitBean;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;

import adapter.DailyTaskAdapter;

import base.BaseMvpFragment;

import org.litepal.LitePal;

import app.presenter6.DayTaskPresenter;

import contract2.DayTaskContract;

public class DailyTasksFragment extends BaseMvpFragment<DayTaskPresenter> implements DayTaskContract.View2 {

    @BindView(R.id.re_tasks)
    public RecyclerView mReTasks;

    public DailyTaskAdapter taskAdapter;
    public InitBean initBean;

    /**
     * The arguments bundle is empty because the fragment takes no parameters.
     */
    public static DailyTasksFragment newInstance() {
        DailyTasksFragment fragment = new DailyTasksFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_daily_tasks;
    }

    @Override
    public void initData3() {
        // The adapter starts with an empty list; showDayTasks replaces its data once task results
        // are delivered.
        taskAdapter = new DailyTaskAdapter(new ArrayList<>());
        // Passing true loads associated records eagerly, so getSetting() in showDayTasks can read
        // the settings object.
        initBean = LitePal.findFirst(InitBean.class, true);
        mReTasks.setLayoutManager(new LinearLayoutManager(getContext()));
        mReTasks.setAdapter(taskAdapter);
        presenter.getDayTaskList();
        // Only clicks on these three child views reach the listener below, and each of them gets
        // the same handling.
        taskAdapter.addChildClickViewIds(R.id.tv_ordinary_state, R.id.tv_state, R.id.tv_state_gifts);
        taskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data, which is the list last passed to
                // setNewInstance.
                DayTaskListbean.ListDTO listDTO = (DayTaskListbean.ListDTO) adapter.getData().get(position);
                // State 0: the task is still open, state 1: its reward can be claimed
                switch (listDTO.getState()) {
                    case 0:
                        switch (view.getId()) {
                            case R.id.tv_ordinary_state:
                            case R.id.tv_state:
                            case R.id.tv_state_gifts:
                                // Open tasks of type 10 post event 1056 and every other open task
                                // posts 1052. Tasks in any other state do nothing when tapped.
                                if (listDTO.getType() == 10) {
                                    EventBusUtils.postEvent(new EventMessage<>(1056));
                                } else {
                                    EventBusUtils.postEvent(new EventMessage<>(1052));
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    case 1:
                        switch (view.getId()) {
                            case R.id.tv_ordinary_state:
                            case R.id.tv_state:
                            case R.id.tv_state_gifts:
                                // A loading indicator is shown before the reward request, and the
                                // task's id tells the presenter which reward to claim.
                                showLoading(getString(R.string.loading));
                                presenter.getDayTaskReward(listDTO.getId());
                                break;
                            default:
                                break;
                        }
                        break;

                }
            }
        });
    }

    /**
     * Reloads the full list so the claimed task comes back in its updated state.
     */
    @Override
    public void onRewardClaimed() {
        presenter.getDayTaskList();
    }

    @Override
    public void showDayTasks(DayTaskListbean listbean) {
        // Type 20 follows the receive-gift switch, type 25 the room-watch switch
        if (initBean.getSetting().getOpen_task_receiveGift() == 0) {
            // Only the first type 20 entry is removed, and the break also keeps the index loop
            // from skipping an element after the removal. Example: types [10, 20, 25] with both
            // switches at 0 become [10, 25] here and [10] after the second loop.
            for (int i = 0; i < listbean.getList().size(); i++) {
                if (listbean.getList().get(i).getType() == 20) {
                    listbean.getList().remove(i);
                    break;
                }
            }
        } else {
            // When the switch is on, the first type 20 task copies its receive value from the
            // list's display block.
            for (DayTaskListbean.ListDTO listDTO : listbean.getList()) {
                if (listDTO.getType() == 20) {
                    listDTO.setReceive(listbean.getDisplay().getReceive());
                    break;
                }
            }

        }
        if(initBean.getSetting().getOpen_task_roomwatch()==0){
            for (int i = 0; i < listbean.getList().size(); i++) {
                if (listbean.getList().get(i).getType() == 25) {
                    listbean.getList().remove(i);
                    break;
                }
            }
        }
        // The filtered list itself, not a copy, becomes the adapter's data.
        taskAdapter.setNewInstance(listbean.getList());
    }

}
