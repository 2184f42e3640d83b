/*
 * Runs the two email-screen requests, emailLogin and sendEmail, as the same chain. Each calls
 * DataManager, composes RxUtils.observableSchedulers(), subscribes a ResponseObserver bound to the
 * inherited view and registers it with addDisposable. On success the matching view callback runs;
 * on failure showError receives the exception message.
 */
package login.presenter;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.LoginDataBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import login.contract.EmailLoginContract.EmailLoginPresenter;
import login.contract.EmailLoginContract.EmailLoginView;
import base.BasePresenter2;
import javax.inject.Inject;

public class EmailLoginPresenterImpl extends BasePresenter2<EmailLoginView> implements EmailLoginPresenter {
    /**
     * This field holds the same reference that was passed to super, so the methods can reach
     * DataManager directly.
     */
    public DataManager dataManager;

    @Inject
    public EmailLoginPresenterImpl(DataManager manager) {
        super(manager);
        dataManager = manager;
    }


    @Override
    public void emailLogin(String account, String captcha, String idcode, String source, String institution, String ncid, String broker) {
        addDisposable(dataManager.emailLogin(account, captcha, idcode, source, institution, ncid, broker)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<LoginDataBean>(view) {
                    @Override
                    public void onFailure(Throwable e, boolean flag) throws Exception {
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<LoginDataBean> response) throws Exception {
                        // Whatever getResult() returns, including null, reaches onLoginSuccess
                        // unchecked.
                        view.onLoginSuccess(response.getResult());
                    }
                })
        );
    }

    @Override
    public void sendEmail(String email) {
        addDisposable(dataManager.sendEmail(email)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onFailure(Throwable e, boolean flag) throws Exception {
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        view.onEmailSent();
                    }
                }));
    }
}
