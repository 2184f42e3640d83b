/*
 * Ties a quick-login screen to its presenter. quickLogin takes seven string values, and on success
 * the presenter hands the returned LoginDataBean to onLoginSuccess.
 */
package login.contract;

import com.dortarex.media.core.bean.LoginDataBean;
import presenter.BasePresenter;
import app.view.BaseView;

public interface QuickLoginContract {

    interface QuickLoginView extends BaseView {

        void onLoginSuccess(LoginDataBean bean);
    }

    interface QuickLoginPresenter extends BasePresenter<QuickLoginView> {

        void quickLogin(String idCode, String institution, String source, String type, String userCode, String code, String institutionCard);
    }
}
