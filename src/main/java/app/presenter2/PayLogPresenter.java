/*
 * Loads one page of payment log entries through DataManager and passes the list, a more-pages flag
 * and a coin total to the view. The request runs through RxUtils.observableSchedulers() and a
 * ResponseObserver tied to the view, and its subscription is registered with addSubscription.
 */
package app.presenter2;

import base.BasePresenter2;
import app.contract2.PayLogContract;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.PayLogBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import javax.inject.Inject;

public class PayLogPresenter extends BasePresenter2<PayLogContract.PayLogView> implements PayLogContract.PayLogPresenter {


    public DataManager dataManager;

    @Inject
    public PayLogPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getPayLog(int page, int pageSize, String type) {

        // page, pageSize and type go to DataManager unchanged, with no range checks here. On
        // success the list comes from the result's ListBean, while isHasmore and getCount_coin are
        // read from the response wrapper itself rather than from the result.
        addSubscription(dataManager.getPayLog(page, pageSize, type).compose(RxUtils.<BaseResponse<ListBean<PayLogBean>>>observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<PayLogBean>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<ListBean<PayLogBean>> baseResponse) throws Exception {

                        view.showPayLog(baseResponse.getResult().getList(), baseResponse.isHasmore(), baseResponse.getCount_coin());


                    }

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        view.showError(e.getMessage());

                    }
                }));
    }
}
