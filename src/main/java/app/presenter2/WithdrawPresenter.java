/*
 * Drives a withdrawal through DataManager. It loads the withdraw balance and agadmin info for a
 * currency, creates a withdraw order from a map, and confirms an order with a password. Each
 * method composes its request with RxUtils.observableSchedulers, subscribes a ResponseObserver and
 * hands the subscription to addSubscribe. The presenter keeps no order or balance state between
 * calls; any value a later call needs, such as orderid, comes from the caller.
 */
package app.presenter2;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.AgadminBean;
import com.dortarex.media.core.bean.BalanceBean;
import com.dortarex.media.core.bean.WithdrawOrderBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import java.util.Map;

import base.BasePresenter2;
import app.contract2.WithdrawContract;
import javax.inject.Inject;

public class WithdrawPresenter extends BasePresenter2<WithdrawContract.WithdrawView> implements WithdrawContract.WithdrawPresenter {

    /**
     * Same DataManager as given to the super constructor.
     */
    public DataManager dataManager;

    @Inject
    public WithdrawPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void confirmWithdraw(String orderid, String password, String currency, int payout) {
        addSubscribe(
                dataManager.confirmWithdraw(orderid, password, currency, payout)
                        .compose(RxUtils.observableSchedulers())
                        .subscribeWith(
                                new ResponseObserver(mView) {
                                    @Override
                                    public void onSuccess(BaseResponse result) throws Exception {
                                        // Success does not call hideLoading; only the failure
                                        // branch clears it.
                                        mView.onWithdrawCompleted();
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
    public void createWithdrawOrder(Map map) {
        addSubscribe(
                dataManager.createWithdrawOrder(map)
                        .compose(RxUtils.observableSchedulers())
                        .subscribeWith(
                                new ResponseObserver<WithdrawOrderBean>(mView) {
                                    @Override
                                    public void onSuccess(BaseResponse<WithdrawOrderBean> result) throws Exception {
                                        // The WithdrawOrderBean is passed as returned; as in
                                        // confirmWithdraw, only failure calls hideLoading.
                                        mView.showWithdrawOrder(result.getResult());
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
    public void getAgadminInfo(String currency) {
        addSubscribe(
                dataManager.getAgadminInfo(currency)
                        .compose(RxUtils.observableSchedulers())
                        .subscribeWith(
                                new ResponseObserver<AgadminBean>(mView) {
                                    @Override
                                    public void onSuccess(BaseResponse<AgadminBean> result) throws Exception {
                                        // Passes the AgadminBean as returned to showAgadminInfo.
                                        mView.showAgadminInfo(result.getResult());
                                    }

                                    @Override
                                    public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                        mView.showErrorMsg(t.getMessage());
                                        // After the message, onAgadminInfoFailed gives the view a
                                        // failure signal specific to this request; hideLoading is
                                        // not called.
                                        mView.onAgadminInfoFailed();
                                    }
                                }
                        )
        );
    }

    @Override
    public void getWithdrawBalance(String currency) {
        addSubscribe(
                dataManager.getWithdrawBalance(currency)
                        .compose(RxUtils.observableSchedulers())
                        .subscribeWith(
                                new ResponseObserver<BalanceBean>(mView) {
                                    @Override
                                    public void onSuccess(BaseResponse<BalanceBean> result) throws Exception {
                                        // Passes the BalanceBean for the given currency to
                                        // showWithdrawBalance.
                                        mView.showWithdrawBalance(result.getResult());
                                    }

                                    @Override
                                    public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                        mView.showErrorMsg(t.getMessage());
                                        // Like getAgadminInfo, failure adds a request-specific
                                        // callback, onWithdrawBalanceFailed, and does not call
                                        // hideLoading.
                                        mView.onWithdrawBalanceFailed();
                                    }
                                }
                        )
        );
    }
}
