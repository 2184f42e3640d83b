/*
 * Presenter for the currency screen: it asks DataManager to convert a coin value or to fetch the
 * current rate, and reports each outcome to the attached view. Each request is composed with
 * RxUtils.observableSchedulers(), subscribed with a ResponseObserver bound to the view, and the
 * resulting subscription is registered through addSubscription from BasePresenter2.
 */
package app.presenter2;

import base.BasePresenter2;
import app.contract2.CurrencyConvertContract2;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.CurrencyRateBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import javax.inject.Inject;

public class CurrencyPresenter2 extends BasePresenter2<CurrencyConvertContract2.View2> implements CurrencyConvertContract2.Presenter {


    /**
     * Kept in a public field alongside the copy passed to the superclass; both request methods go
     * through this reference.
     */
    public DataManager dataManager;

    @Inject
    public CurrencyPresenter2(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;

    }

    @Override
    public void convertCurrency(String coin) {
        // Success carries no payload to the view: only onCurrencyConverted is signalled and the
        // response body is dropped. The network-error flag is not consulted on failure.
        addSubscription(dataManager.convertCurrency(coin).compose(RxUtils.<BaseResponse>observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) throws Exception {
                        view.onCurrencyConverted();
                    }

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        view.showError(e.getMessage());
                    }
                }));
    }

    @Override
    public void getCurrencyRate() {
        addSubscription(dataManager.getCurrencyRate().compose(RxUtils.<BaseResponse<CurrencyRateBean>>observableSchedulers())
                .subscribeWith(new ResponseObserver<CurrencyRateBean>(view) {
                    @Override
                    public void onSuccess(BaseResponse<CurrencyRateBean> baseResponse) throws Exception {
                        view.showCurrencyRate(baseResponse.getResult());
                    }

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        // Unlike convertCurrency, this failure path also calls hideLoading after
                        // showing the message; the success path does not call it.
                        view.showError(e.getMessage());
                        view.hideLoading();
                    }
                }));
    }
}
