/*
 * Pairs the profile screen's requests with the view callbacks that report their results. The
 * requests cover saving a post, uploading an avatar and fetching STS data.
 */
package dynamic.contract;

import com.dortarex.media.core.bean.AvatarBean;
import com.dortarex.media.core.bean.StsBean;

import presenter.BasePresenter;
import app.view.BaseView;

public interface ProfileContract {

    interface Presenter extends BasePresenter<ProfileView> {

        void saveDynamic(String content, String res);

        void uploadAvatar(String path);

        void getSts();
    }

    interface ProfileView extends BaseView {

        void onStsLoaded(StsBean sts);

        void onDynamicSaved();

        void onAvatarUploaded(AvatarBean avatar);

        void onAvatarUploadError();
    }
}
