/*
 * Requests anchor live info for a date in two forms and routes each to its own view method.
 * getAnchorLiveInfo and getAnchorLiveInfoDay forward the date string unchanged to separate
 * DataManager calls and apply the RxUtils scheduler transformer. Each subscribes a
 * ResponseObserver bound to mView, which is then registered through addSubscribe. Both responses
 * carry a LiveInfoDayBean, so the differences are the DataManager call used and which view method,
 * showLiveInfo or showLiveInfoDay, receives the result. Failures from either path reach the same
 * showErrorMsg, so the callback alone does not say which request failed.
 */
package app.presenter4;

import app.contract4.LiveInfoContract;
import base.BasePresenter2;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.LiveInfoDayBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import javax.inject.Inject;

public class AnchorLiveInfoPresenter extends BasePresenter2<LiveInfoContract.LiveInfoView> implements LiveInfoContract.LiveInfoPresenter {

    public DataManager dataManager;

    @Inject
    public AnchorLiveInfoPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getAnchorLiveInfo(String date) {
        addSubscribe(this.dataManager.getAnchorLiveInfo(date)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<LiveInfoDayBean>(mView) {
            @Override
            public void onError(Throwable throwable, boolean hasNet) throws Exception {
                AnchorLiveInfoPresenter.this.mView.showErrorMsg(throwable.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse<LiveInfoDayBean> response) throws Exception {
                AnchorLiveInfoPresenter.this.mView.showLiveInfo(response.getResult());
            }
        }));
    }

    @Override
    public void getAnchorLiveInfoDay(String date) {
        addSubscribe(this.dataManager.getAnchorLiveInfoDay(date)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<LiveInfoDayBean>(mView) {
            @Override
            public void onError(Throwable throwable, boolean hasNet) throws Exception {
                AnchorLiveInfoPresenter.this.mView.showErrorMsg(throwable.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse<LiveInfoDayBean> response) throws Exception {
                AnchorLiveInfoPresenter.this.mView.showLiveInfoDay(response.getResult());
            }
        }));
    }
}
