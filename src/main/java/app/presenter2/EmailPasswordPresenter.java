/*
 * Presenter for the account-security view that issues two DataManager requests, one sending an
 * email and one setting a password. Each method runs its request through the RxUtils scheduler
 * transformer, subscribes an untyped ResponseObserver and hands the subscription to
 * addSubscription. Failures reach showError as the exception message, and each success calls a
 * view callback specific to that request.
 */
package app.presenter2;

import app.contract2.AccountSecurityContract;
import base.BasePresenter2;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import javax.inject.Inject;

public class EmailPasswordPresenter extends BasePresenter2<AccountSecurityContract.AccountSecurityView>
        implements AccountSecurityContract.AccountSecurityPresenter {

    public DataManager dataManager;
    @Inject
    public EmailPasswordPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void sendEmail(int type) {
        // The type value goes unchanged to DataManager.sendEmail; its allowed values are not
        // checked here.
        this.addSubscription(this.dataManager.sendEmail(type)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(mView){

                    @Override
                    public void onError(Throwable throwable, boolean b) throws Exception {
                        mView.showError(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        mView.onEmailSent();
                    }
                }));
    }

    @Override
    public void setPassword(String oldPasword1, String oldPasword2) {
        // Both strings go to DataManager.setPassword in the order received; the presenter neither
        // compares nor validates them.
        this.addSubscription(this.dataManager.setPassword(oldPasword1, oldPasword2)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(mView){

                    @Override
                    public void onError(Throwable throwable, boolean b) throws Exception {
                        mView.showError(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        mView.onPasswordSet();
                        // After onPasswordSet, the server message from the response is also shown,
                        // through the same showError method that failures use.
                        mView.showError(response.getMsg());
                    }
                }));
    }
}
