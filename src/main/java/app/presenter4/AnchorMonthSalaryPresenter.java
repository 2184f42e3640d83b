/*
 * Loads a month salary result for one date and shows it on the attached view. getOwnMonthSalary
 * forwards the date string unchanged to DataManager, applies the RxUtils scheduler transformer and
 * registers a ResponseObserver bound to mView through addSubscribe. The AnchorDayLivelogBean
 * result goes to showMonthSalary, and any failure message goes to showErrorMsg.
 */
package app.presenter4;

import app.contract4.MonthSalaryContract;
import base.BasePresenter2;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.AnchorDayLivelogBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import javax.inject.Inject;

public class AnchorMonthSalaryPresenter extends BasePresenter2<MonthSalaryContract.MonthSalaryView> implements MonthSalaryContract.MonthSalaryPresenter {

    public DataManager dataManager;

    @Inject
    public AnchorMonthSalaryPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getOwnMonthSalary(String date) {
        addSubscribe(this.dataManager.getOwnMonthSalary(date)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<AnchorDayLivelogBean>(mView) {
            @Override
            public void onError(Throwable throwable, boolean hasNet) throws Exception {
                // hasNet is ignored, so every failure reaches the view only as the throwable's
                // message, which may be null.
                AnchorMonthSalaryPresenter.this.mView.showErrorMsg(throwable.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse<AnchorDayLivelogBean> response) throws Exception {
                AnchorMonthSalaryPresenter.this.mView.showMonthSalary(response.getResult());
            }
        }));

    }
}
