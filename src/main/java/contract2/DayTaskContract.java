/*
 * Contract for the day task screen: the presenter lists tasks and claims a reward by id, while the
 * view shows the tasks and is told when a claim succeeds.
 */
package contract2;

import com.dortarex.media.core.bean.DayTaskListbean;

import retrofit2.http.Field;

import presenter.BasePresenter;
import app.view.BaseView;

public interface DayTaskContract {

    interface View2 extends BaseView {
        void showDayTasks(DayTaskListbean data);
        void onRewardClaimed();
    }

    interface Presenter extends BasePresenter<View2> {
        void getDayTaskList();
        void getDayTaskReward(@Field("id") int id);
    }
}
