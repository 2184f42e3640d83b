/*
 * Links a registration screen to its presenter. uploadAvatar, fetchSts and saveUserFromReg each
 * answer through one callback below.
 */
package login.contract;

import com.dortarex.media.core.bean.AvatarBean;
import com.dortarex.media.core.bean.StsBean;
import presenter.BasePresenter;
import app.view.BaseView;

public interface RegistrationContract {
    interface RegistrationView extends BaseView {


        void onRegisterSuccess();


        /**
         * Receives the path that was given to fetchSts, unchanged, next to the loaded bean.
         */
        void onStsLoaded(StsBean bean, String path);


        void onAvatarUploaded(AvatarBean bean);
    }

    interface RegistrationPresenter extends BasePresenter<RegistrationView> {
        void uploadAvatar(String path);
        void fetchSts(String path);
        void saveUserFromReg(String curY, int fileId, String mobile, String operateCode, String source, String userName, String userType);
    }
}
