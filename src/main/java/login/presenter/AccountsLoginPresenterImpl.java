/*
 * Sends the account login request through DataManager and reports the outcome to the view.
 * accountsLogin subscribes a ResponseObserver, which routes a LoginDataBean to onLoginSuccess or
 * the error message to showError. That subscription is registered through addDisposable, and the
 * view field comes from BasePresenter2.
 */
package login.presenter;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.LoginDataBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import login.contract.AccountsLoginContract.AccountsLoginPresenter;
import login.contract.AccountsLoginContract.AccountsLoginView;
import base.BasePresenter2;
import javax.inject.Inject;

public class AccountsLoginPresenterImpl extends BasePresenter2<AccountsLoginView>  implements AccountsLoginPresenter{
    /**
     * This is the same object that is given to the superclass constructor; it is kept here so the
     * request method can call DataManager directly.
     */
    public DataManager dataManager;
    @Inject
    public AccountsLoginPresenterImpl(DataManager manager) {
        super(manager);
        dataManager=manager;
    }

    @Override
    public void register(String introducePid, String phone, String mob, String email, String password, String retPassword, String identifyCode, String source) {

    }
    
    @Override
    public void accountsLogin(String accountType, String identifyCode, String operateType, String operateSecret, String openid, String phone, String vipCode) {
        // subscribeWith returns the same ResponseObserver it subscribes, and that object is what
        // addDisposable receives.
        addDisposable(dataManager.accountsLogin(accountType, identifyCode, operateType, operateSecret, openid, phone, vipCode)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<LoginDataBean>(view) {
                    @Override
                    public void onFailure(Throwable e, boolean flag) throws Exception {
                        // getMessage() can be null for exceptions created without a message, and
                        // that null is passed on as is.
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<LoginDataBean> response) throws Exception {
                        view.onLoginSuccess(response.getResult());
                    }
                })
        );
    }

}
