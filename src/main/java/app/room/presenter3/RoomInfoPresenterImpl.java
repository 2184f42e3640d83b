/*
 * Serves a room details view: it loads room details, joins and leaves the fan group, saves the
 * room name and notice, cancels a room admin and announces an admin change to the room's IM group.
 * The first five requests each compose a DataManager observable with the shared scheduler
 * transformer, subscribe a ResponseObserver bound to the view and register it with addDisposable;
 * success calls the matching view callback, and failure passes the exception message to showError.
 * sendRoomAdminIm instead posts a custom group message through ImHelper.getInstance(). Neither
 * admin method calls the other, so the caller decides whether and when to send the announcement
 * after a cancel.
 */
package app.room.presenter3;

import app.room.contract2.RoomInfoContract;
import com.google.gson.Gson;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.IMUnifiedDataBean;
import com.dortarex.media.core.bean.MsgNoticeTypesBean;
import com.dortarex.media.core.bean.RoomDetatisInfoBean;
import com.dortarex.media.utils.ImHelper;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import base.BasePresenter2;
import javax.inject.Inject;

public class RoomInfoPresenterImpl extends BasePresenter2<RoomInfoContract.RoomInfoView> implements RoomInfoContract.RoomInfoPresenter {
    /**
     * The same instance passed to the superclass; each request method calls it directly.
     */
    public DataManager dataManager;
    @Inject
    public RoomInfoPresenterImpl(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getRoomInfo(String roomId) {
        addDisposable(dataManager.getRoomInfo(roomId)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<RoomDetatisInfoBean.DataDTO>(view) {
                    @Override
                    public void onSuccess(BaseResponse<RoomDetatisInfoBean.DataDTO> response) throws Exception {

                        // The DataDTO result is passed on as is, with no more flag, because room
                        // details are a single object.
                        view.onRoomInfoLoaded(response.getResult());
                    }

                    @Override
                    public void onError(Throwable e, boolean b) throws Exception {

                        view.showError(e.getMessage());
                    }
                }));
    }

    @Override
    public void joinFans(String roomId) {
        addDisposable(dataManager.joinFans(roomId)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        view.onFansJoined();
                    }

                    @Override
                    public void onError(Throwable e, boolean b) throws Exception {
                        view.showError(e.getMessage());
                    }
                }));
    }

    @Override
    public void leaveFans(String roomId) {
        addDisposable(dataManager.leaveFans(roomId)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        // As with joinFans, the response body is ignored, and only success or
                        // failure matters.
                        view.onFansLeft();
                    }

                    @Override
                    public void onError(Throwable e, boolean b) throws Exception {
                        view.showError(e.getMessage());
                    }
                }));

    }

    @Override
    public void setRoomInfo(String roomId, String roomName, String roomNotice) {
        // Name and notice are sent together unchanged; the view hears only onRoomInfoSet or
        // showError, not the stored values.
        addDisposable(dataManager.setRoomInfo(roomId,roomName,roomNotice)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        view.onRoomInfoSet();
                    }

                    @Override
                    public void onError(Throwable e, boolean b) throws Exception {

                        view.showError(e.getMessage());
                    }
                }));
    }

    /**
     * 取消房管接口
     */
    @Override
    public void cancelRoomAdmin(String roomId, int uid) {
        addDisposable(dataManager.cancelRoomAdmin(roomId,uid)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        // uid is the captured method argument, so each callback reports the user
                        // from its own request even if several cancels overlap.
                        view.onRoomAdminCancelled(uid);
                    }

                    @Override
                    public void onError(Throwable e, boolean b) throws Exception {

                        view.showError(e.getMessage());
                    }
                }));
    }

    /**
     * 发送IM房间管理员信息
     */
    @Override
    public void sendRoomAdminIm(String roomId, int uid) {
        // The inner notice holds type 4 and the affected user id. It is turned into JSON first,
        // and that string is given to IMUnifiedDataBean with code 26, which is serialized again,
        // so the group receives JSON nested as a string inside JSON.
        MsgNoticeTypesBean msgNoticeTypesBean = new MsgNoticeTypesBean();
        msgNoticeTypesBean.setType(4);
        msgNoticeTypesBean.setUserId(uid);
        // Sent straight through ImHelper and not registered with addDisposable; the view
        // hears of the result only when the send fails.
        ImHelper.getInstance().sendCustomMessageToGroup(roomId, new Gson().toJson(new IMUnifiedDataBean(26, new Gson().toJson(msgNoticeTypesBean))), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {

                // Success is only printed to standard output; the view is not told.
                System.out.println("主播 房间取消管理员IM发送成功");
            }

            // A send error is logged and shown on the view.
            @Override
            public void onError(int i, String s) {

                System.out.println("主播 房间取消管理员IM发送失败 " + i + " " + s);
                // This callback is a V2TIMSendCallback rather than a ResponseObserver, so the view
                // is checked for null before use.
                if (view != null) {
                    view.showError(s);
                }
            }

            // Progress updates are ignored.
            @Override
            public void onProgress(int i) {

            }
        });
    }
}
