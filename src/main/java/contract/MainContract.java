/*
 * Contract of the main screen: the presenter loads user info, checks the app version, signs in to
 * IM, asks whether the user is in a room or chat room, loads the sign task, sends union invites
 * and friend requests and logs errors, and the view takes the results through its show and on
 * methods.
 */
package contract;

import com.dortarex.media.core.bean.CustomResult;
import com.dortarex.media.core.bean.InChantRoomBean;
import com.dortarex.media.core.bean.InRoombean;
import com.dortarex.media.core.bean.SignTaskbean;
import com.dortarex.media.core.bean.UserInfoDataBean;

import java.util.Map;

import presenter.BasePresenter;
import app.view.BaseView;

public interface MainContract {
    interface MainView extends BaseView {
        /**
         * Matches BaseView's showErrorMsg, which ResponseObserver's default error handling calls.
         */
        void showErrorMsg(String msg);

        void onUnionInviteSuccess(int optype, Map<String, Object> params);

        void showUserInfo(UserInfoDataBean userInfo);

        void onImLoginError(int code, String desc);

        void onImLoginSuccess();

        void showCheckAppVersion(CustomResult result);

        void showIsInRoom(InRoombean inRoom);

        void showSignTask(SignTaskbean signTask);

        void handleInChatRoomCode(InChantRoomBean inChatRoom);

        void showInChatRoom(InChantRoomBean inChatRoom);
    }

    interface Presenter extends BasePresenter<MainView> {
        void inviteToUnion(int type, int id, int union_id, int optype, Map<String, Object> params);

        void loadUserInfo();

        void addFriendUser(String userid);

        void loginIm(String roomId);

        void getCheckAppVersion();

        void getIsInRoom(int game_id);

        void getSignTask();

        void inChatRoom();

        void indexLogErr(String log_key, String log_value, String log_extra);
    }
}
