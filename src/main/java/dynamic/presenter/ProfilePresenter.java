/*
 * Carries out profile-screen requests, namely avatar upload, STS fetch and post saving, and
 * reports the results to the bound ProfileView. Each request gets an observable from DataManager
 * and applies RxUtils.observableSchedulers. It subscribes a ResponseObserver built with the view
 * and passes that observer to addSubscribe. Failures always call showErrorMsg, and only
 * uploadAvatar also calls a dedicated error callback. The methods have no required order among
 * themselves.
 */
package dynamic.presenter;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.AvatarBean;
import com.dortarex.media.core.bean.StsBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import java.io.File;

import dynamic.contract.ProfileContract;
import javax.inject.Inject;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import base.BasePresenter2;

public class ProfilePresenter extends BasePresenter2<ProfileContract.ProfileView> implements ProfileContract.Presenter{
    public DataManager dataManager;

    @Inject
    public ProfilePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void uploadAvatar(String path) {
        // The path is not checked here. The File is only wrapped, and its bytes are read when
        // OkHttp writes the request body.
        File flie = new File(path);
        RequestBody filebody = RequestBody.create(MediaType.parse("application/octet-stream"), flie);
        // The multipart form field is named "file" and uses the file's own name as the filename,
        // sent as a generic octet-stream.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", flie.getName(), filebody);
        addSubscribe(dataManager.uploadAvatar(part)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<AvatarBean>(view){
                    @Override
                    public void onFailure(Throwable e, boolean isReLogin) throws Exception {
                        view.showErrorMsg(e.getMessage());
                        view.onAvatarUploadError();
                    }

                    @Override
                    public void onSuccess(BaseResponse<AvatarBean> response) throws Exception {
                        // The view receives the AvatarBean result taken from the response.
                        view.onAvatarUploaded(response.getResult());
                    }
                }));
    }

    @Override
    public void getSts() {
        // On success the view gets the STS result, and on failure only the error message is shown.
        addSubscribe(dataManager.getSts()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<StsBean>(view){
                    @Override
                    public void onFailure(Throwable e, boolean isReLogin) throws Exception {
                        view.showErrorMsg(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<StsBean> response) throws Exception {
                        view.onStsLoaded(response.getResult());
                    }
                }));
    }

    @Override
    public void saveDynamic(String content,String res) {
        // The response body is ignored; success alone triggers onDynamicSaved.
        addSubscribe(dataManager.saveDynamic(content,res)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view){
                    @Override
                    public void onFailure(Throwable e, boolean isReLogin) throws Exception {
                        view.showErrorMsg(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        view.onDynamicSaved();
                    }
                }));
    }
}
