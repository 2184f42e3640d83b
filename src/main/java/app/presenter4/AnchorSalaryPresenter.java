/*
 * Serves a salary screen that needs two independent loads: the anchor home summary and a list of
 * per-day salaries for a time range. Both methods build a DataManager Observable and apply the
 * RxUtils scheduler transformer. Each then subscribes a ResponseObserver bound to mView, which is
 * registered with addSubscribe. getAnthorHome makes the same request and view call as in
 * AnchorHomePresenter. getAnthorDaySalary unwraps the ListBean and passes only its list to
 * showDaySalaries. Neither call depends on the other, so they can be issued in either order.
 */
package app.presenter4;

import app.contract4.AnthorSalaryContract;
import base.BasePresenter2;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.AnthorDaySalary;
import com.dortarex.media.core.bean.AnthorHome;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import javax.inject.Inject;

public class AnchorSalaryPresenter extends BasePresenter2<AnthorSalaryContract.AnthorSalaryView> implements AnthorSalaryContract.AnthorSalaryPresenter {
    public DataManager dataManager;

    @Inject
    public AnchorSalaryPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getAnthorHome() {
        addSubscribe(this.dataManager.getAnthorHome()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<AnthorHome>(mView) {
            @Override
            public void onError(Throwable throwable, boolean hasNet) throws Exception {
                AnchorSalaryPresenter.this.mView.showErrorMsg(throwable.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse<AnthorHome> response) throws Exception {
                AnchorSalaryPresenter.this.mView.showAnthorHome(response.getResult());
            }
        }));
    }

    @Override
    public void getAnthorDaySalary(String startTime, String endTime) {
        addSubscribe(this.dataManager.getAnthorDaySalary(startTime, endTime)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<AnthorDaySalary>>(mView) {
            @Override
            public void onError(Throwable throwable, boolean hasNet) throws Exception {
                AnchorSalaryPresenter.this.mView.showErrorMsg(throwable.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse<ListBean<AnthorDaySalary>> response) throws Exception {
                // Unlike getHostDate in AgencyHomePresenter, this drops the response's hasmore
                // flag, so the view gets the list with no signal about further pages.
                AnchorSalaryPresenter.this.mView.showDaySalaries(response.getResult().getList());
            }
        }));
    }
}
