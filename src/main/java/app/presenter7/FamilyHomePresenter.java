/*
 * Loads the family home screen data and the user's family status from DataManager, then hands each
 * result or error message to the FamilyHomeContract view. Each request builds an Observable,
 * applies RxUtils.observableSchedulers(), subscribes a ResponseObserver bound to the view, and
 * registers the result through addSubscription from BasePresenter2. The two requests are
 * independent and can be called in any order. Neither keeps state beyond the view and the
 * DataManager.
 */
package app.presenter7;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.FamilyStatusBean;
import com.dortarex.media.core.bean.MyHomeBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import base.BasePresenter2;
import contract.FamilyHomeContract;
import javax.inject.Inject;

public class FamilyHomePresenter extends BasePresenter2<FamilyHomeContract.View2> implements FamilyHomeContract.Presenter {
    public DataManager dataManager;

    @Inject
    public FamilyHomePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * 家族首页数据
     */
    @Override
    public void getMyHome() {
        // The view must be attached before this call and still set when a callback runs, because
        // both the observer constructor and the callbacks read it.
        addSubscription(this.dataManager.getMyHome()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<MyHomeBean>(view) {
                    @Override
                    public void onError(Throwable throwable, boolean isNetWorkError) throws Exception {
                        // Only the message reaches the view; isNetWorkError is not consulted, so
                        // network and server failures are shown the same way.
                        FamilyHomePresenter.this.view.showError(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<MyHomeBean> o) throws Exception {
                        // Unwraps the BaseResponse and passes just its result to the view.
                        FamilyHomePresenter.this.view.showMyHome(o.getResult());
                    }
                }));
    }

    /** 获取我的家族状态
     */
    @Override
    public void getMyFamilyStatus() {
        addSubscription(this.dataManager.getMyFamilyStatus()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<FamilyStatusBean>(view) {
                    @Override
                    public void onError(Throwable throwable, boolean isNetWorkError) throws Exception {
                        FamilyHomePresenter.this.view.showError(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<FamilyStatusBean> o) throws Exception {
                        FamilyHomePresenter.this.view.showFamilyStatus(o.getResult());
                    }
                }));
    }

}
