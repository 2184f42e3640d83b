/*
 * Handles the registration screen's three DataManager requests: uploading an avatar file as a
 * multipart part, loading an StsBean, and saving the new user. Each composes
 * RxUtils.observableSchedulers(), subscribes a ResponseObserver bound to the inherited view and
 * registers it with addDisposable. Success goes to the matching view callback and failure goes to
 * showError. None of the three methods here depends on another, so this class accepts them in any
 * order.
 */
package login.presenter;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.AvatarBean;
import com.dortarex.media.core.bean.StsBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import login.contract.RegistrationContract.RegistrationPresenter;
import login.contract.RegistrationContract.RegistrationView;
import base.BasePresenter2;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class RegistrationPresenterImpl extends BasePresenter2<RegistrationView> implements RegistrationPresenter {
    /**
     * This is the same object passed to super, kept for the request methods.
     */
    public DataManager dataManager;

    @Inject
    public RegistrationPresenterImpl(DataManager manager) {
        super(manager);
        dataManager = manager;
    }

    @Override
    public void uploadAvatar(String avatarPath) {

        // The path is not checked here. OkHttp only opens the file when the request body is
        // written, so a missing file shows up later rather than at this line.
        File file = new File(avatarPath);
        // octet-stream labels the part as generic binary, whatever the image format is.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"),
                file);
        // The form field is named file and carries the file's own name; for example,
        // /tmp/avatar.jpg is sent with the filename avatar.jpg.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        addDisposable(dataManager.uploadAvatar(body)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<AvatarBean>(view) {
                    @Override
                    public void onFailure(Throwable e, boolean flag) throws Exception {
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<AvatarBean> response) throws Exception {
                        view.onAvatarUploaded(response.getResult());
                    }
                })
        );
    }

    @Override
    public void fetchSts(String path) {
        addDisposable(dataManager.getSts()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<StsBean>(view) {
                    @Override
                    public void onFailure(Throwable e, boolean flag) throws Exception {
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<StsBean> response) throws Exception {
                        // path is captured by the observer and handed back unchanged; it is never
                        // sent with the getSts request.
                        view.onStsLoaded(response.getResult(), path);
                    }
                })
        );
    }

    @Override
    public void saveUserFromReg(String curY, int fileId, String mobile, String operateCode, String source, String userName, String userType) {
        addDisposable(dataManager.saveUserFromReg(curY, fileId, mobile, operateCode, source, userName, userType)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onFailure(Throwable e, boolean flag) throws Exception {
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        view.onRegisterSuccess();
                    }
                })
        );
    }
}
