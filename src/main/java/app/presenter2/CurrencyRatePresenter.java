/*
 * Loads the currency rate from DataManager and hands it to the view. getCurrencyRate composes the
 * request with RxUtils.observableSchedulers, subscribes a ResponseObserver and passes the
 * subscription to addSubscribe from BasePresenter2. The observer's callbacks then call into mView.
 */
package app.presenter2;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.CurrencyRateBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import base.BasePresenter2;
import app.contract2.CurrencyRateContract;
import javax.inject.Inject;

public class CurrencyRatePresenter extends BasePresenter2<CurrencyRateContract.CurrencyRateView>
        implements CurrencyRateContract.CurrencyRatePresenter {

    /**
     * Same DataManager given to the super constructor, kept so the request method can call it
     * directly.
     */
    public DataManager dataManager;

    @Inject
    public CurrencyRatePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getCurrencyRate() {
        addSubscribe(
                dataManager.getCurrencyRate()
                        .compose(RxUtils.observableSchedulers())
                        .subscribeWith(
                                new ResponseObserver<CurrencyRateBean>(mView) {
                                    @Override
                                    public void onSuccess(BaseResponse<CurrencyRateBean> result) throws Exception {
                                        // The bean goes to showCurrencyRate as returned, with no
                                        // null check.
                                        mView.showCurrencyRate(result.getResult());
                                    }

                                    @Override
                                    public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                        // Only the message reaches the view; the isNetWorkError
                                        // flag is not used.
                                        mView.showErrorMsg(t.getMessage());
                                    }
                                })
        );
    }
}
