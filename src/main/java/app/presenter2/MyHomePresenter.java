/*
 * Fetches a MyHomeBean with DataManager.getMyHome and gives it to the view through showMyHome,
 * while errors go to showError as the exception message. The request passes through the RxUtils
 * scheduler transformer, and its subscription is registered with addSubscription.
 */
package app.presenter2;

import app.contract2.MyHomeContract;
import base.BasePresenter2;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.MyHomeBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import javax.inject.Inject;

public class MyHomePresenter extends BasePresenter2<MyHomeContract.MyHomeView>
        implements MyHomeContract.MyHomePresenter{

    public DataManager dataManager;
    @Inject
    public MyHomePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getMyHome() {
        // The request takes no arguments, so repeated calls issue identical requests, each with
        // its own subscription.
        this.addSubscription(this.dataManager.getMyHome()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<MyHomeBean>(mView){

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<MyHomeBean> result) throws Exception {
                        // The whole MyHomeBean is passed on unchanged; any unpacking happens in
                        // the view.
                        mView.showMyHome(result.getResult());
                    }
                }));
    }
}
