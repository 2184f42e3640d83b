/*
 * Ties a Google sign-in screen to its presenter. googleLogin forwards the account, token and phone
 * values to the data layer, and the result comes back through onLoginSuccess.
 */
package login.contract;

import com.dortarex.media.core.bean.LoginDataBean;
import presenter.BasePresenter;
import app.view.BaseView;

public interface GoogleLoginContract {
    interface GoogleLoginView extends BaseView {

        void onLoginSuccess(LoginDataBean bean);
    }

    interface GoogleLoginPresenter extends BasePresenter<GoogleLoginView> {
        void googleLogin(String accountType, String operateType, String operateSecret, String openid, String refresh_token, String phone, String identifyCode, String vipCode, String source);
    }
}
