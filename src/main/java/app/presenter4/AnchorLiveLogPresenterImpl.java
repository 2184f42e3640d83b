/*
 * Serves the live-log contract by reusing DataManager.getAnchorDayLivelog, the same call the
 * day-log presenter makes, and delivers its AnchorDayLivelogBean to showLiveLog. The request
 * passes through the RxUtils transformer, and its observer is registered with addDisposable. A
 * failure passes the error message to showError.
 */
package app.presenter4;

import app.contract4.AnchorLiveLogContract;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.AnchorDayLivelogBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import base.BasePresenter2;
import javax.inject.Inject;

public class AnchorLiveLogPresenterImpl extends BasePresenter2<AnchorLiveLogContract.AnchorLiveLogView> implements AnchorLiveLogContract.AnchorLiveLogPresenter {

    public DataManager dataManager;

    @Inject
    public AnchorLiveLogPresenterImpl(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void loadLiveLog(String startDate, String endDate) {
        // This DataManager call is shared with AnchorDayLogPresenterImpl, so a change to
        // getAnchorDayLivelog affects both presenters.
        addDisposable(dataManager.getAnchorDayLivelog(startDate, endDate)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<AnchorDayLivelogBean>(view) {
                    @Override
                    public void onFailure(Throwable error, boolean netError) throws Exception {
                        view.showError(error.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<AnchorDayLivelogBean> response) throws Exception {
                        view.showLiveLog(response.getResult());
                    }
                }));
    }
}
