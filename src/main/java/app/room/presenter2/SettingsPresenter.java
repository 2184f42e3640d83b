/*
 * Backs the room settings screen. It sends the requests declared in ProfileContract.Presenter
 * through the DataManager and passes the results to a ProfileContract.View2. Every request method
 * follows the same path: build the Observable, apply RxUtils.observableSchedulers, subscribe a
 * ResponseObserver made with the current view, and register the subscription with addSubscribe
 * from BasePresenter2. An error in any request shows its exception message as a toast. Success
 * calls the show method that matches the request, so the view sees one call for each finished
 * request. Requests are independent and may be issued in any order.
 */
package app.room.presenter2;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.AvatarBean;
import com.dortarex.media.core.bean.LanguageListBean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.MyRoomIdBean;
import com.dortarex.media.core.bean.RoomBgListBean;
import com.dortarex.media.core.bean.RoomTagListBean;
import com.dortarex.media.core.bean.StsBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import java.io.File;

import app.room.contract.ProfileContract;
import base.BasePresenter2;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class SettingsPresenter extends BasePresenter2<ProfileContract.View2> implements ProfileContract.Presenter {

    /**
     * The same instance given to super; stored here so the request methods can use it directly.
     */
    public DataManager dataManager;

    @Inject
    public SettingsPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * 上传头像
     */
    @Override
    public void uploadAvatar(String filePath) {
        // Creating the File object does not touch the disk, so a bad path is not detected on this
        // line.
        File file = new File(filePath);
        // OkHttp streams the file content when the request body is written, not here, and labels
        // it as raw bytes.
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The part uses field name "file" and only the last path part as filename; for example,
        // "/x/y/avatar.png" becomes "avatar.png".
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // The resulting Disposable is handed to addSubscribe; this class keeps no reference to it.
        addSubscribe(dataManager.uploadAvatar(part)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<AvatarBean>(view) {
                    @Override
                    public void onError(Throwable e, boolean isNetError) throws Exception {
                        // The toast shows the exception message alone.
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<AvatarBean> response) throws Exception {
                        // The AvatarBean reaches the view as returned.
                        view.showAvatar(response.getResult());
                    }
                }));
    }

    /**
     * 获取 STS 信息
     */
    @Override
    public void fetchSts(String filePath) {
        // The STS request takes no arguments; filePath is not sent with it.
        addSubscribe(dataManager.getSts()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<StsBean>(view) {
                    @Override
                    public void onError(Throwable e, boolean isNetError) throws Exception {
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<StsBean> response) throws Exception {
                        // filePath is captured by the observer and returned to the view unchanged
                        // next to the STS data, so the view knows which file the credentials are
                        // for.
                        view.showSts(response.getResult(),filePath);
                    }
                }));
    }

    /**
     * 请求保存房间
     */
    @Override
    public void saveRoom(String roomName, String roomNotice, String roomCover, String roomTag, String roomLanguage, String roomBackground, String roomPassword, String roomAnnouncement, int micStatus) {
        // The nine values are forwarded to setSaveRoom in the same order, with no checks here.
        addSubscribe(dataManager.setSaveRoom(roomName, roomNotice, roomCover, roomTag, roomLanguage, roomBackground, roomPassword, roomAnnouncement, micStatus)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<MyRoomIdBean>(view) {
                    @Override
                    public void onError(Throwable e, boolean isNetError) throws Exception {
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<MyRoomIdBean> response) throws Exception {
                        // Saving answers with a MyRoomIdBean, which goes to showRoomId.
                        view.showRoomId(response.getResult());
                    }
                }));
    }

    /**
     * 获取语言列表
     */
    @Override
    public void getLanguageList() {
        // Takes no parameters; each call starts a separate request and subscription.
        addSubscribe(dataManager.getLanguageList()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<LanguageListBean>>(view) {
                    @Override
                    public void onError(Throwable e, boolean isNetError) throws Exception {
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<ListBean<LanguageListBean>> response) throws Exception {
                        // Passes on the list inside the ListBean, not the wrapper.
                        view.showLanguageList(response.getResult().getList());
                    }
                }));
    }

    /**
     * Loads the free backgrounds (id 0, type 1, the same request as the free tab of RoomBgPopup).
     */
    @Override
    public void getRoomBgList() {
        // The two arguments are fixed, so every call asks for the same list.
        addSubscribe(dataManager.getRoomBgList(0, 1)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<RoomBgListBean>>(view) {
                    @Override
                    public void onError(Throwable e, boolean isNetError) throws Exception {
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<ListBean<RoomBgListBean>> response) throws Exception {
                        // The view receives the inner list taken from the ListBean.
                        view.showRoomBgList(response.getResult().getList());
                    }
                }));
    }

    /**
     * 获取房间标签列表
     */
    @Override
    public void getRoomTagList() {
        // Each call sends the same request and registers its own subscription.
        addSubscribe(dataManager.getRoomTagList()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<RoomTagListBean>>(view) {
                    @Override
                    public void onError(Throwable e, boolean isNetError) throws Exception {
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<ListBean<RoomTagListBean>> response) throws Exception {
                        // Delivers only the inner list to showRoomTagList.
                        view.showRoomTagList(response.getResult().getList());
                    }
                }));
    }

    /**
     * Present because ProfileContract.Presenter declares it; it releases nothing of its own.
     */
    @Override
    public void onDetach() {
    }
}
