/*
 * Sends trade password changes and email requests through DataManager and reports the outcome to
 * the view. Each method composes its request with RxUtils.observableSchedulers, subscribes a raw
 * ResponseObserver whose response body is never read, and passes the subscription to addSubscribe.
 * The two methods share only dataManager and mView, and the code imposes no order between them.
 */
package app.presenter2;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.widget.ResponseObserver;
import com.dortarex.media.utils.RxUtils;

import java.util.Map;

import base.BasePresenter2;
import app.contract2.TradePasswordContract;
import javax.inject.Inject;

public class TradePasswordPresenter extends BasePresenter2<TradePasswordContract.View2> implements TradePasswordContract.Presenter {

    /**
     * Same DataManager as passed to the super constructor.
     */
    public DataManager dataManager;

    @Inject
    public TradePasswordPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void changeTradePwd(Map<String, Object> map) {

        addSubscribe(
                dataManager.changeTradePwd(map)
                        .compose(RxUtils.observableSchedulers())
                        .subscribeWith(
                                new ResponseObserver(mView) {
                                    @Override
                                    public void onSuccess(BaseResponse result) throws Exception {
                                        // Both callbacks call hideLoading before reporting, so the
                                        // view's loading state ends whichever way the request
                                        // finishes.
                                        mView.hideLoading();
                                        mView.onTradePwdChanged();
                                    }

                                    @Override
                                    public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                        mView.hideLoading();
                                        mView.showErrorMsg(t.getMessage());
                                    }
                                }
                        )
        );
    }

    @Override
    public void sendEmail(int type) {
        addSubscribe(
                dataManager.sendEmail(type)
                        .compose(RxUtils.observableSchedulers())
                        .subscribeWith(
                                new ResponseObserver(mView) {
                                    @Override
                                    public void onSuccess(BaseResponse result) throws Exception {
                                        mView.onEmailSent();
                                    }

                                    @Override
                                    public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                        mView.showErrorMsg(t.getMessage());
                                    }
                                }
                        )
        );
    }

}
