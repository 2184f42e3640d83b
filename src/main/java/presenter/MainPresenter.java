/*
 * Presenter for the main screen. Each request method starts one DataManager call, routes it
 * through RxUtils.observableSchedulers(), and registers the ResponseObserver with addSubscribe.
 * Results and failures go back through the inherited MainContract.MainView; most failures reach
 * showErrorMsg with the exception message. loadUserInfo also replaces the profile stored through
 * LitePal and updates the IM profile. loginIm does not use DataManager: it joins a group through
 * ImHelper callbacks. Every callback dereferences view, so a view must be set before any method is
 * called.
 */
package presenter;

import com.google.gson.Gson;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.CustomResult;
import com.dortarex.media.core.bean.InChantRoomBean;
import com.dortarex.media.core.bean.InRoombean;
import com.dortarex.media.core.bean.SignTaskbean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.utils.ImHelper;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import com.tencent.imsdk.v2.V2TIMCallback;

import java.util.Map;

import org.litepal.LitePal;

import base.BasePresenter2;
import contract.MainContract;
import javax.inject.Inject;

public class MainPresenter extends BasePresenter2<MainContract.MainView> implements MainContract.Presenter {
    /**
     * Passed to the BasePresenter2 constructor and also kept here; every network request in this
     * class goes through it.
     */
    public DataManager dataManager;

    /**
     * Dagger builds this through MainPresenter_Factory, which supplies the DataManager.
     */
    @Inject
    public MainPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * Sends type, id, union_id and optype. params is never sent; on success it is returned to
     * onUnionInviteSuccess together with optype, so the view can continue with the data it started
     * from. It is final because the anonymous observer captures it.
     */
    @Override
    public void inviteToUnion(int type, int id, int union_id, int optype, final Map<String, Object> params) {

        // A raw ResponseObserver is enough here because the response body is never read.
        addSubscribe(dataManager.doUnionInvite(type, id, union_id, optype)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onError(Throwable e, boolean isNetError) throws Exception {
                        view.showErrorMsg(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) throws Exception {
                        view.onUnionInviteSuccess(optype, params);
                    }
                }));
    }


    /**
     * 获取个人信息
     */
    @Override
    public void loadUserInfo() {
        // The user-info request always passes the fixed argument 1. On success the profile is
        // stored, shown, and pushed to IM, in that order.
        addSubscribe(dataManager.getUserInfo(1)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<UserInfoDataBean>(view) {
                    @Override
                    public void onError(Throwable e, boolean isNetError) throws Exception {
                        view.showErrorMsg(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserInfoDataBean> response) throws Exception {
                        // Every stored UserInfoDataBean row is cleared before the save, so the
                        // local table keeps just the latest profile rather than one row per load.
                        LitePal.deleteAll(UserInfoDataBean.class);
                        UserInfoDataBean userInfoDataBean = response.getResult();
                        userInfoDataBean.save();

                        // The badge list is serialized to a JSON string with Gson and set on the
                        // bean before it is shown, so the view gets the badges as text.
                        userInfoDataBean.setBadgeList(new Gson().toJson(response.getResult().getBadge_list()));
                        view.showUserInfo(userInfoDataBean);

                        // The IM profile receives the same avatar and nickname only after the view
                        // has been updated.
                        ImHelper.getInstance().updateSelfProfile(userInfoDataBean.getAvatar(), userInfoDataBean.getNickname());
                    }
                }));
    }

    /**
     * 添加好友
     */
    @Override
    public void addFriendUser(String userid) {
        // A successful friend request needs no view update; only failures reach the view.
        addSubscribe(dataManager.addFriendUser(userid)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onError(Throwable e, boolean isNetError) throws Exception {
                        view.showErrorMsg(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {

                    }
                }));
    }

    /**
     * Joins the IM group named by roomId through ImHelper instead of DataManager, so nothing is
     * registered with addSubscribe. The outcome arrives through the V2TIMCallback and is passed
     * straight to the view.
     */
    @Override
    public void loginIm(String roomId) {

        // If joinGroup2 throws a NullPointerException, a console line is printed and the view
        // gets onImLoginError.
        try {
            ImHelper.getInstance().joinGroup2(roomId, new V2TIMCallback() {
                @Override
                public void onError(int code, String desc) {
                    view.onImLoginError(code, desc);
                }

                @Override
                public void onSuccess() {
                    view.onImLoginSuccess();
                }
            });
        } catch (NullPointerException mpe) {
            System.out.println("MainPresenter==null");
            // The view gets code -1 and the exception's string form as the description.
            view.onImLoginError(-1, String.valueOf(mpe));
        }
    }


    /**
     * 获取版本升级
     */
    @Override
    public void getCheckAppVersion() {
        // The CustomResult is handed to showCheckAppVersion without being read here.
        addSubscribe(dataManager.getCheckAppVersion()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<CustomResult>(view) {
                    @Override
                    public void onError(Throwable e, boolean isNetError) throws Exception {
                        view.showErrorMsg(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<CustomResult> response) throws Exception {
                        view.showCheckAppVersion(response.getResult());
                    }
                }));
    }

    /**
     * 判断当前用户是否有房间
     */
    @Override
    public void getIsInRoom(int game_id) {
        // Same check as RoomPresenter.getIsInRoom: the InRoombean for game_id goes to
        // showIsInRoom.
        addSubscribe(dataManager.getIsInRoom(game_id)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<InRoombean>(view) {
                    @Override
                    public void onError(Throwable e, boolean isNetError) throws Exception {
                        view.showErrorMsg(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<InRoombean> response) throws Exception {
                        view.showIsInRoom(response.getResult());
                    }
                }));
    }

    /**
     * 获取用户签到任务
     */
    @Override
    public void getSignTask() {
        // The SignTaskbean result goes unchanged to showSignTask.
        addSubscribe(dataManager.getSignTask()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<SignTaskbean>(view) {
                    @Override
                    public void onError(Throwable e, boolean isNetError) throws Exception {
                        view.showErrorMsg(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<SignTaskbean> response) throws Exception {
                        view.showSignTask(response.getResult());
                    }
                }));
    }

    /**
     * Besides the usual success path, onResponse is overridden so the raw response code is
     * inspected.
     */
    @Override
    public void inChatRoom() {
        addSubscribe(dataManager.inChatRoom()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<InChantRoomBean>(view) {
                    @Override
                    public void onResponse(BaseResponse<InChantRoomBean> response) throws Exception {
                        // The base handling runs before the code checks below.
                        super.onResponse(response);
                        // code 5001 still carries a result for the view; other failing codes show the message
                        if (response.getCode() == 5001) {
                            view.handleInChatRoomCode(response.getResult());
                        } else if (response.getCode() != 200) {
                            view.showErrorMsg(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e, boolean isNetError) throws Exception {
                    }

                    @Override
                    public void onSuccess(BaseResponse<InChantRoomBean> response) throws Exception {
                        view.showInChatRoom(response.getResult());
                    }
                }));
    }

    /**
     * Uploads one log entry made of key, value and extra. Success is ignored; a failed upload is
     * shown through showErrorMsg.
     */
    @Override
    public void indexLogErr(String log_key, String log_value, String log_extra) {
        addSubscribe(dataManager.indexLogErr(log_key, log_value, log_extra)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onError(Throwable e, boolean isNetError) throws Exception {
                        view.showErrorMsg(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) throws Exception {

                    }
                }));
    }
}
