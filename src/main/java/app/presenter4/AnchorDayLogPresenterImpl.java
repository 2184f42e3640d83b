/*
 * Serves both day-log requests with the same pattern: a DataManager call for the given string date
 * range, then the RxUtils transformer, then a ResponseObserver registered through addDisposable.
 * The two requests differ only in which DataManager method they call and which view callback
 * receives the AnchorDayLivelogBean. A failure on either path sends its message to showError.
 */
package app.presenter4;

import app.contract4.AnchorDayLogContract;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.AnchorDayLivelogBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import base.BasePresenter2;
import javax.inject.Inject;

public class AnchorDayLogPresenterImpl extends BasePresenter2<AnchorDayLogContract.AnchorDayLogView> implements AnchorDayLogContract.AnchorDayLogPresenter {

    /**
     * The request methods read this field; it holds the same instance that is passed to super.
     */
    public DataManager dataManager;

    @Inject
    public AnchorDayLogPresenterImpl(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getAnchorDayLivelog(String startDate, String endDate) {
        // Both dates pass through unchanged, with no check on their format or order.
        addDisposable(dataManager.getAnchorDayLivelog(startDate, endDate)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<AnchorDayLivelogBean>(view) {
                    @Override
                    public void onFailure(Throwable error, boolean netError) throws Exception {
                        view.showError(error.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<AnchorDayLivelogBean> response) throws Exception {
                        view.showDayLog(response.getResult());
                    }
                }));
    }

    @Override
    public void getDaySalaryLog(String startDate, String endDate) {
        // This is a separate subscription from getAnchorDayLivelog, so both requests can be in
        // flight at once and each one answers only its own callback.
        addDisposable(dataManager.getDaySalaryLog(startDate, endDate)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<AnchorDayLivelogBean>(view) {
                    @Override
                    public void onFailure(Throwable error, boolean netError) throws Exception {
                        view.showError(error.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<AnchorDayLivelogBean> response) throws Exception {
                        view.showDaySalaryLog(response.getResult());
                    }
                }));
    }
}
