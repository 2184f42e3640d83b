/*
 * Sends room-editing requests through the DataManager and delivers their results to a
 * RoomContract.View2. Each public method builds one request, applies RxUtils.observableSchedulers
 * and subscribes a ResponseObserver built with the current view. It then hands the subscription to
 * addSubscribe from BasePresenter2. An error shows the exception message as a toast. Success calls
 * the show method that matches the request. The view field comes from the base class and is read
 * both when the observer is built and when a callback runs.
 */
package app.room.presenter2;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.AvatarBean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.MyRoomIdBean;
import com.dortarex.media.core.bean.RoomTagListBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import java.io.File;

import app.room.contract.RoomContract;
import base.BasePresenter2;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class RoomPresenter extends BasePresenter2<RoomContract.View2> implements RoomContract.Presenter {

    /**
     * The same DataManager the constructor passes to super, kept here so each request method can
     * call it directly.
     */
    public DataManager dataManager;

    @Inject
    public RoomPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * 上传头像
     */
    @Override
    public void uploadAvatar(String filePath) {
        // Only wraps the path; the disk is not checked at this point.
        File file = new File(filePath);
        // OkHttp reads the file content when the body is written to the network, not here, and
        // sends it as raw bytes.
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The form field is named "file" and the filename is the last path part; for example,
        // "/a/b/cover.jpg" is sent as "cover.jpg".
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // The Disposable from subscribeWith is given to addSubscribe rather than kept in this
        // class.
        addSubscribe(dataManager.uploadAvatar(part)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<AvatarBean>(view) {
                    @Override
                    public void onError(Throwable e, boolean isNetError) throws Exception {
                        // The toast shows only the exception message.
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<AvatarBean> response) throws Exception {
                        // The AvatarBean is passed on unchanged.
                        view.showAvatar(response.getResult());
                    }
                }));
    }

    /**
     * 请求保存房间
     */
    @Override
    public void saveRoom(String roomName, String roomNotice, String roomCover, String roomTag, String roomLanguage, String roomBackground, String roomPassword, String roomAnnouncement, int micStatus) {
        // All nine values go to setSaveRoom unchanged and in the same order; none are checked
        // here.
        addSubscribe(dataManager.setSaveRoom(roomName, roomNotice, roomCover, roomTag, roomLanguage, roomBackground, roomPassword, roomAnnouncement, micStatus)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<MyRoomIdBean>(view) {
                    @Override
                    public void onError(Throwable e, boolean isNetError) throws Exception {
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<MyRoomIdBean> response) throws Exception {
                        // The server's MyRoomIdBean answer is forwarded to showRoomId.
                        view.showRoomId(response.getResult());
                    }
                }));
    }

    /**
     * 获取房间标签列表
     */
    @Override
    public void getRoomTagList() {
        // Takes no arguments, so repeated calls send identical requests, each with its own
        // subscription.
        addSubscribe(dataManager.getRoomTagList()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<RoomTagListBean>>(view) {
                    @Override
                    public void onError(Throwable e, boolean isNetError) throws Exception {
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<ListBean<RoomTagListBean>> response) throws Exception {
                        // The view receives the inner list, unwrapped from its ListBean.
                        view.showRoomTagList(response.getResult().getList());
                    }
                }));
    }

}
