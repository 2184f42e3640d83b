/*
 * Ties an SMS login screen to its presenter. login answers with onLoginSuccess and sendSms with
 * onSmsSent, while failures arrive through showError from the BaseView side.
 */
package login.contract;

import com.dortarex.media.core.bean.LoginDataBean;
import presenter.BasePresenter;
import app.view.BaseView;

public interface SmsLoginContract {
    interface SmsLoginView extends BaseView {

        void onLoginSuccess(LoginDataBean bean);

        void onSmsSent();
    }

    interface SmsLoginPresenter extends BasePresenter<SmsLoginView> {
        void register(String account, String curY, String introducePid, String mob, String operateCode, String password, String retPassword, String source);
        void login(String broker, String idCode, String institution, String operateCode, String pwd, String source, String uniqKey, String userType);
        /**
         * curY is forwarded, together with the mobile number, to the data layer as is.
         */
        void sendSms(String curY, String mobile);
    }
}
