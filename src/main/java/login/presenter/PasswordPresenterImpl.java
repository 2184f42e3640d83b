/*
 * Carries out the two password-recovery requests, forgetPassword and sendEmail, and tells the view
 * which one succeeded. Each builds a DataManager stream, composes RxUtils.observableSchedulers(),
 * subscribes a raw ResponseObserver tied to the inherited view and hands it to addDisposable.
 * Neither request reads the response body; failure calls showError.
 */
package login.presenter;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import login.contract.PasswordContract.PasswordPresenter;
import login.contract.PasswordContract.PasswordView;
import base.BasePresenter2;
import javax.inject.Inject;

public class PasswordPresenterImpl extends BasePresenter2<PasswordView> implements PasswordPresenter {

    /**
     * This is the same object given to super, kept for direct DataManager calls.
     */
    public DataManager dataManager;

    @Inject
    public PasswordPresenterImpl(DataManager manager) {
        super(manager);
        dataManager = manager;
    }


    @Override
    public void forgetPassword(int flag, String mobile, String password) {
        // flag, mobile and password go to DataManager unchanged; nothing here checks for empty or
        // mismatched values.
        addDisposable(dataManager.forgetPassword(flag, mobile, password)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onFailure(Throwable e, boolean f) throws Exception {
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        view.onPasswordReset();
                    }
                }));
    }

    @Override
    public void sendEmail(int flag) {
        // Only the int flag is sent; this presenter passes no address.
        addDisposable(dataManager.sendEmail(flag)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onFailure(Throwable e, boolean f) throws Exception {
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        view.onEmailSent();
                    }
                }));
    }
}
