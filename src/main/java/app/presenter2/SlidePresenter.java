/*
 * Manages a user's slides. It adds slides by resource id, deletes them by slide id, lists them by
 * user id, fetches an StsBean, uploads image and video files as multipart parts and changes a
 * slide's status through saveUser. Each request is composed with the RxUtils transformer, and its
 * ResponseObserver is registered through addSubscription. Every failure path except the list and
 * getSts requests calls view.onSlideAdded before view.showError. The view therefore receives that
 * callback after failed adds, deletes, uploads and status changes alike.
 */
package app.presenter2;

import app.contract2.SlideContract;
import base.BasePresenter2;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.AvatarBean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.SlideBean;
import com.dortarex.media.core.bean.StsBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import java.io.File;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class SlidePresenter extends BasePresenter2<SlideContract.SlideView> implements SlideContract.SlidePresenter {
    public DataManager dataManager;

    @Inject
    public SlidePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }
    /**
     * On success the new SlideBean goes to showSlideDetail, not to onSlideAdded. In this method
     * onSlideAdded is reached only from the error branch.
     */
    @Override
    public void addSlide(String resId) {
        addSubscription(dataManager.addSlide(resId)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<SlideBean>(view) {
                    @Override
                    public void onSuccess(BaseResponse<SlideBean> result) throws Exception {
                        view.showSlideDetail(result.getResult());
                    }

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        // Runs before showError, so the view's handling of onSlideAdded happens
                        // first and the message is shown afterwards.
                        view.onSlideAdded();
                        view.showError(e.getMessage());
                    }
                }));
    }

    /**
     * Wraps the file at path as an application/octet-stream body inside a form part named file
     * that carries the file's own name, then posts it through uploadAvatar. The AvatarBean reply
     * goes to showAvatar. new File(path) does not check that the file exists, so a missing file
     * only fails when OkHttp writes the body.
     */
    @Override
    public void uploadSlideImage(String path) {
        File file = new File(path);
        // 这里创建的是Okhttp中的RequestBody
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // MultipartBody.Part，这里的partName是用file
        MultipartBody.Part formData = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // 调用接口
        addSubscription(
                dataManager.uploadAvatar(formData).compose(RxUtils.observableSchedulers())
                        .subscribeWith(new ResponseObserver<AvatarBean>(view) {
                            @Override
                            public void onSuccess(BaseResponse<AvatarBean> result) throws Exception {
                                view.showAvatar(result.getResult());
                            }

                            @Override
                            public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                                view.onSlideAdded();
                                view.showError(e.getMessage());
                            }
                        }));
    }

    /**
     * Deletes by slide id. A successful response carries no payload used here and only triggers
     * onSlideDeleted.
     */
    @Override
    public void delSlide(int slideId) {
        addSubscription(
                dataManager.delSlide(slideId).compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onSuccess(BaseResponse result) throws Exception {
                        view.onSlideDeleted();
                    }

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        view.onSlideAdded();
                        view.showError(e.getMessage());
                    }
                }));
    }


    /**
     * Listing for userid. The SlideBean page is unwrapped with getList(). Unlike the requests that
     * change data, a failure here only calls showError.
     */
    @Override
    public void getSlideListByUid(int userid) {
        addSubscription(dataManager.getSlideListByUid(userid)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<SlideBean>>(view) {


                    @Override
                    public void onSuccess(BaseResponse<ListBean<SlideBean>> result) throws Exception {
                        view.showSlideList(result.getResult().getList());
                    }

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        view.showError(e.getMessage());
                    }
                }));
    }

    /**
     * Fetches an StsBean and passes it unchanged to onStsReceived. The presenter keeps no copy of
     * it.
     */
    @Override
    public void getSts() {
        addSubscription(dataManager.getSts()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<StsBean>(view) {
                    @Override
                    public void onSuccess(BaseResponse<StsBean> result) throws Exception {
                        view.onStsReceived(result.getResult());
                    }

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        view.showError(e.getMessage());
                    }
                }));
    }

    /**
     * A status change is sent through saveUser with the map the caller built. status itself is not
     * sent by this method; it is only echoed to onSlideRemoved on success. params must therefore
     * already contain everything the request needs.
     */
    @Override
    public void updateSlideStatus(Map params, int status) {
        addSubscription(dataManager.saveUser(params).compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver(view) {
            @Override
            public void onSuccess(BaseResponse result) throws Exception {
                view.onSlideRemoved(status);
            }

            @Override
            public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                view.onSlideAdded();
                view.showError(e.getMessage());
            }
        }));
    }

    /**
     * Builds the same octet-stream part named file as uploadSlideImage, but sends it with
     * uploadImg. Success is reported through onAvatarUploaded instead of showAvatar.
     */
    @Override
    public void uploadSlideVideo(String path) {
        File file = new File(path);
        // 这里创建的是Okhttp中的RequestBody
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // MultipartBody.Part，这里的partName是用file
        MultipartBody.Part formData = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // 调用接口
        addSubscription(
                dataManager.uploadImg(formData).compose(RxUtils.observableSchedulers())
                        .subscribeWith(new ResponseObserver<AvatarBean>(view) {
                            @Override
                            public void onSuccess(BaseResponse<AvatarBean> result) throws Exception {
                                view.onAvatarUploaded(result.getResult());
                            }

                            @Override
                            public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                                view.onSlideAdded();
                                view.showError(e.getMessage());
                            }
                        }));
    }
}
