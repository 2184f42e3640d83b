/*
 * Loads the day task list and claims a day task reward through DataManager, reporting each outcome
 * to the attached DayTaskContract view. Both requests go through RxUtils.observableSchedulers()
 * and are registered with addSubscribe. In either case a failure reaches the view as showErrorMsg
 * with the exception message.
 */
package app.presenter6;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.DayTaskListbean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import contract2.DayTaskContract;
import javax.inject.Inject;
import base.BasePresenter2;

public class DayTaskPresenter extends BasePresenter2<DayTaskContract.View2> implements DayTaskContract.Presenter {

    public DataManager dataManager;

    @Inject
    public DayTaskPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getDayTaskList() {
        // On success the response's result goes straight to showDayTasks; this path leaves any
        // loading state to the view.
        addSubscribe(dataManager
                .getDayTaskList()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<DayTaskListbean>(mView) {
                    @Override
                    public void onFailure(Throwable throwable, boolean b) throws Exception {
                        DayTaskPresenter.this.mView.showErrorMsg(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<DayTaskListbean> dayTaskListbeanBaseResponse) throws Exception {
                        DayTaskPresenter.this.mView.showDayTasks(dayTaskListbeanBaseResponse.getResult());
                    }
                }));
    }

    @Override
    public void getDayTaskReward(int id) {
        // The id is passed unchanged to DataManager.getDayTaskReward. The observer is raw-typed
        // and onSuccess never reads the body, so only the outcome matters here.
        addSubscribe(dataManager
                .getDayTaskReward(id)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(mView) {
                    @Override
                    public void onFailure(Throwable throwable, boolean b) throws Exception {
                        // hideLoading runs on both outcomes and before the other callback, so a
                        // loading indicator the view raised before calling is cleared whether the
                        // claim succeeds or fails; nothing in this presenter raises one.
                        DayTaskPresenter.this.mView.hideLoading();
                        DayTaskPresenter.this.mView.showErrorMsg(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) throws Exception {
                        DayTaskPresenter.this.mView.hideLoading();
                        DayTaskPresenter.this.mView.onRewardClaimed();
                    }
                }));
    }
}
