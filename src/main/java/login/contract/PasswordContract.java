/*
 * Connects a password-recovery screen to its presenter. forgetPassword ends in onPasswordReset and
 * sendEmail ends in onEmailSent, and each forwards its int flag unchanged.
 */
package login.contract;

import presenter.BasePresenter;
import app.view.BaseView;

public interface PasswordContract {
    interface PasswordView extends BaseView {

        void onPasswordReset();

        void onEmailSent();
    }

    interface PasswordPresenter extends BasePresenter<PasswordView> {
        void forgetPassword(int flag, String mobile, String password);
        void sendEmail(int flag);
    }
}
