/*
 * Ties an email login screen to its presenter. emailLogin answers with onLoginSuccess and
 * sendEmail answers with onEmailSent; failures of either go to the view's inherited showError.
 */
package login.contract;

import com.dortarex.media.core.bean.LoginDataBean;
import presenter.BasePresenter;
import app.view.BaseView;

public interface EmailLoginContract {
    interface EmailLoginView extends BaseView {

        void onLoginSuccess(LoginDataBean bean);

        void onEmailSent();
    }

    interface EmailLoginPresenter extends BasePresenter<EmailLoginView> {
        void emailLogin(String account, String captcha, String idcode, String source, String institution, String ncid, String broker);

        void sendEmail(String email);
    }
}
