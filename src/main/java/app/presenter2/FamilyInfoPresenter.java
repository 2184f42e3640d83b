/*
 * Presenter for the family create and edit screens and for avatar uploads. Each method starts one
 * DataManager request, applies the RxUtils.observableSchedulers transformer and registers its
 * observer through addDisposable, reporting failures to the view via showError. There are two
 * upload routes. getFamilyHome posts a local file as multipart, while uploadFamilyAvatar only
 * fetches an StsBean and hands it back to the view together with the image string. createFamily,
 * editMyFamily and getFamilyMembers all receive a FamilyHomeBean, but each passes it to a
 * different view method.
 */
package app.presenter2;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.AvatarBean;
import com.dortarex.media.core.bean.FamilyHomeBean;
import com.dortarex.media.core.bean.StsBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import app.contract2.FamilyContract;
import java.io.File;
import base.BasePresenter2;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class FamilyInfoPresenter extends BasePresenter2<FamilyContract.FamilyView> implements FamilyContract.FamilyPresenter {
    public DataManager dataManager;

    @Inject
    public FamilyInfoPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * Builds a multipart part named "file" from the path, using the file's own name and an
     * octet-stream body. OkHttp reads the file only when the request body is written, not here. On
     * success the AvatarBean goes to showAvatar.
     */
    @Override
    public void getFamilyHome(String path) {
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        addDisposable(this.dataManager.uploadAvatar(filePart).compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver<AvatarBean>(this.view) {

            // Failure calls onUploadFailed first and then showError with the exception message.
            @Override
            public void onError(Throwable ex, boolean unknownError) throws Exception {
                ((FamilyContract.FamilyView) FamilyInfoPresenter.this.view).onUploadFailed();
                ((FamilyContract.FamilyView) FamilyInfoPresenter.this.view).showError(ex.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse<AvatarBean> response) throws Exception {
                ((FamilyContract.FamilyView) FamilyInfoPresenter.this.view).showAvatar(response.getResult());
            }
        }));
    }


    /**
     * Requests STS credentials only. img is not sent anywhere here; it is passed back, unchanged,
     * next to the StsBean in onStsReceived.
     */
    @Override
    public void uploadFamilyAvatar(String img) {
        addDisposable(this.dataManager.getSts().compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver<StsBean>(this.view) {

            @Override
            public void onError(Throwable ex, boolean unknownError) throws Exception {
                ((FamilyContract.FamilyView) FamilyInfoPresenter.this.view).showError(ex.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse<StsBean> response) throws Exception {
                ((FamilyContract.FamilyView) FamilyInfoPresenter.this.view).onStsReceived(response.getResult(), img);
            }
        }));
    }

    /**
     * Sends the four strings as given, in the order name, brief, avatar, announcement. The created
     * family's FamilyHomeBean goes to showFamilyHome.
     */
    @Override
    public void createFamily(String name, String brief, String avatar, String announcement) {
        addDisposable(this.dataManager.createFamily(name, brief, avatar, announcement).compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver<FamilyHomeBean>(this.view) {

            @Override
            public void onError(Throwable ex, boolean unknownError) throws Exception {
                ((FamilyContract.FamilyView) FamilyInfoPresenter.this.view).showError(ex.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse<FamilyHomeBean> response) throws Exception {
                ((FamilyContract.FamilyView) FamilyInfoPresenter.this.view).showFamilyHome(response.getResult());
            }
        }));
    }

    /**
     * Takes the same arguments in the same order as createFamily but calls editMyFamily, and the
     * result goes to showFamilyDetail instead.
     */
    @Override
    public void editMyFamily(String name, String brief, String avatar, String announcement) {
        addDisposable(this.dataManager.editMyFamily(name, brief, avatar, announcement).compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver<FamilyHomeBean>(this.view) {

            @Override
            public void onError(Throwable ex, boolean unknownError) throws Exception {
                ((FamilyContract.FamilyView) FamilyInfoPresenter.this.view).showError(ex.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse<FamilyHomeBean> response) throws Exception {
                ((FamilyContract.FamilyView) FamilyInfoPresenter.this.view).showFamilyDetail(response.getResult());
            }
        }));
    }

    /**
     * Fetches familyHomeDetail for familyId and passes the whole FamilyHomeBean to
     * onFamilyUpdated. No separate member request is made.
     */
    @Override
    public void getFamilyMembers(int familyId) {
        addDisposable(this.dataManager.familyHomeDetail(familyId).compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver<FamilyHomeBean>(this.view) {

            @Override
            public void onError(Throwable ex, boolean unknownError) throws Exception {
                ((FamilyContract.FamilyView) FamilyInfoPresenter.this.view).showError(ex.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse<FamilyHomeBean> response) throws Exception {
                ((FamilyContract.FamilyView) FamilyInfoPresenter.this.view).onFamilyUpdated(response.getResult());
            }
        }));
    }
}
