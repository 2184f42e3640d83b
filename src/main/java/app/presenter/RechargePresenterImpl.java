/*
 * Loads the recharge list for RechargeContract.RechargeView. getRechargeList asks DataManager for
 * the list, applies RxUtils.observableSchedulers, and subscribes a ResponseObserver built with the
 * current view. It then hands the result to addSubscribe from BasePresenter2. On success,
 * response.getResult() goes to showRechargeList; on failure, the throwable's message goes to
 * showError.
 */
package app.presenter;

import base.BasePresenter2;
import app.contract.RechargeContract;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.RechargeInfoBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import java.util.List;

import javax.inject.Inject;

public class RechargePresenterImpl extends BasePresenter2<RechargeContract.RechargeView> implements RechargeContract.RechargePresenter {

    /**
     * This is the same instance passed to the BasePresenter2 constructor, and it is the field
     * getRechargeList reads.
     */
    public DataManager dataManager;

    @Inject
    public RechargePresenterImpl(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getRechargeList() {
        addSubscribe(dataManager.getRechargeList()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<List<RechargeInfoBean>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<List<RechargeInfoBean>> response) throws Exception {
                        RechargePresenterImpl.this.view.showRechargeList(response.getResult());
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean isLogin) throws Exception {
                        // getMessage() can return null, and it is forwarded as is; the isLogin
                        // flag is not consulted here.
                        RechargePresenterImpl.this.view.showError(throwable.getMessage());
                    }
                }));
    }
}
