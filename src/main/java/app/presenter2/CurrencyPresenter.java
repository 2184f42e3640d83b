/*
 * Sends one currency-conversion request through DataManager and reports the outcome to the view.
 * convertCurrency runs the request through the RxUtils scheduler transformer and subscribes a
 * ResponseObserver built with mView. It then registers the subscription with addSubscription, so
 * the base class holds it with the others.
 */
package app.presenter2;

import app.contract2.CurrencyConvertContract;
import base.BasePresenter2;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import javax.inject.Inject;

public class CurrencyPresenter extends BasePresenter2<CurrencyConvertContract.CurrencyConvertView>
        implements CurrencyConvertContract.CurrencyConvertPresenter {

    public DataManager dataManager;

    @Inject
    public CurrencyPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void convertCurrency(String token) {
        // The observer is untyped and the success body is never read, so only the fact of success
        // reaches the view, through onCurrencyConverted.
        this.addSubscription(this.dataManager.convertCurrency(token)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(mView){

                    @Override
                    public void onError(Throwable throwable, boolean b) throws Exception {
                        // Only the exception message is forwarded; the boolean passed to onError
                        // is ignored.
                        mView.showError(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        mView.onCurrencyConverted();
                    }
                }));
    }
}
