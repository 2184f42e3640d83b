/*
 * Pairs the callbacks of an account-login screen with the presenter operations that feed them. The
 * presenter reports a successful login through onLoginSuccess and reports failures through
 * showError, which comes from BaseView.
 */
package login.contract;

import com.dortarex.media.core.bean.LoginDataBean;
import presenter.BasePresenter;
import app.view.BaseView;

public interface AccountsLoginContract {
    interface AccountsLoginView extends BaseView {

        void onLoginSuccess(LoginDataBean bean);
    }

    interface AccountsLoginPresenter extends BasePresenter<AccountsLoginView> {
        void accountsLogin(String accountType, String identifyCode, String operateType, String operateSecret, String openid, String phone, String vipCode);
        void register(String introducePid, String phone, String mob, String email, String password, String retPassword, String identifyCode, String source);
    }
}
