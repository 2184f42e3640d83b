/*
 * Drives a report flow in three independent requests, each composed with
 * RxUtils.observableSchedulers(), observed by a ResponseObserver on the view and registered
 * through addSubscription. uploadReportImage only fetches an StsBean and returns it to the view
 * with the caller's file path; loadReportReasons is the method that uploads a local file as
 * multipart form data and yields an AvatarBean; userReport submits the report itself. The
 * presenter keeps no state between these calls, so the view must carry each result forward to the
 * next step.
 */
package app.presenter2;

import base.BasePresenter2;
import app.contract2.ReportContract;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.AvatarBean;
import com.dortarex.media.core.bean.StsBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import java.io.File;
import javax.inject.Inject;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfilePresenter extends BasePresenter2<ReportContract.ReportView> implements ReportContract.ReportPresenter {


    public DataManager dataManager;

    @Inject
    public ProfilePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void uploadReportImage(final String filePath) {
        addSubscription(dataManager.getSts().compose(RxUtils.<BaseResponse<StsBean>>observableSchedulers())
                .subscribeWith(new ResponseObserver<StsBean>(view) {
                    @Override
                    public void onSuccess(BaseResponse<StsBean> baseResponse) throws Exception {
                        view.onStsReceived(baseResponse.getResult(), filePath);

                    }

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        view.showError(e.getMessage());
                    }
                }));
    }


    @Override
    public void loadReportReasons(String imageUrl) {
        // imageUrl is treated as a local file path: the file is sent as application/octet-stream
        // under the form field name "file", keeping its own file name.
        File file = new File(imageUrl);
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        addSubscription(dataManager.uploadImg(body).compose(RxUtils.<BaseResponse<AvatarBean>>observableSchedulers())
                .subscribeWith(new ResponseObserver<AvatarBean>(view) {
                    @Override
                    public void onSuccess(BaseResponse<AvatarBean> baseResponse) throws Exception {
                        view.onAvatarUploaded(baseResponse.getResult());
                    }

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        view.onReportFailed();
                        view.showError(e.getMessage());
                    }
                }));
    }


    @Override
    public void userReport(String file, int status, String reason) {
        // file, status and reason are forwarded unchanged; on success the view gets onReportSent
        // and then the literal text "ok" through showError.
        addSubscription(dataManager.userReport(file, status, reason).compose(RxUtils.<BaseResponse>observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) throws Exception {
                        view.onReportSent();
                        view.showError("ok");
                    }

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        view.showError(e.getMessage());

                    }
                }));
    }

}
