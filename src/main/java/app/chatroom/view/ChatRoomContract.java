/*
 * Declares both sides of the chat room screen: View2 holds the callbacks ChatRoomPresenter drives
 * with results, and Presenter holds the requests the screen makes. Most requests pair with one or
 * two callbacks, for example joinRoom with onJoinSuccess or onJoinFailed.
 */
package app.chatroom.view;

import com.dortarex.media.core.bean.ChatRoomLayoutBean;
import com.dortarex.media.core.bean.ChatRoomTopBean;
import com.dortarex.media.core.bean.GiftListBean;
import com.dortarex.media.core.bean.GiftTypeBean;
import com.dortarex.media.core.bean.IntoRoomBean;
import com.dortarex.media.core.bean.NewJoinRoomBean;
import com.dortarex.media.core.bean.OnlineUserListBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

public interface ChatRoomContract {

    interface View2 extends BaseView {
        //当前用户信息
        void showCurrentUser(UserInfoDataBean dataBean);

        //加载指定用户数据
        void showUserInfo(UserInfoDataBean dataBean);

        /**
         * Receives raw IM messages whose payloads are still the doubly encoded JSON the send
         * methods produce.
         */
        void showMessageHistory(List<V2TIMMessage> messageList);


        //入场聊天信息发送成功
        void onEnterSuccess();

        //入场聊天信息发送失败
        void onEnterFailed(int code, String desc);

        //退出聊天成功
        void onExitSuccess();

        //点击发送信息回调
        void onChatMessageSent(ChatRoomLayoutBean bean);

        //显示礼物列表
        void showGiftList(List<GiftListBean> list);

        //显示礼物分类
        void showGiftTypes(List<GiftTypeBean> list);

        /**
         * Called once the gift event reached the group, with the bean that was posted.
         */
        void onGiftMessageSent(ChatRoomLayoutBean layoutBean);

        /**
         * Echoes the sendGift arguments after the server accepted the gift, including giftCount
         * and list, which the server never received.
         */
        void onGiftSent(String nick_name, String avatar, String toUserName, GiftListBean giftListBean, int giftCount, List<OnlineUserListBean> list);


        /**
         * hasmore is the server's flag for further pages of the same room.
         */
        void showOnlineUsers(List<OnlineUserListBean> list, Boolean hasmore);

        /**
         * Follows the error message when a page of online users fails.
         */
        void onOnlineUsersFailed();

        //进入房间成功
        void onJoinSuccess(NewJoinRoomBean newJoinRoomBean);

        //进入房间失败
        void onJoinFailed();

        //退出成功
        void onLeaveSuccess();

        void onEnterRoomSent(IntoRoomBean bean);

        /**
         * Result of a successful server pin, delivered after the IM post was started.
         */
        void onChatRoomTopSent(ChatRoomTopBean bean);

        void showTopPrice(ChatRoomTopBean bean);

        void onEmojiMessageSent(ChatRoomLayoutBean layoutBean);

        /**
         * Gift bean whose local path is set, either from the cache or from a fresh download.
         */
        void onGiftAnimationReady(GiftListBean giftListBean);
    }

    interface Presenter extends BasePresenter<View2> {
        void getGiftList(int page);

        void getGiftType();

        void getOnlineUserList(int page, String room_id);

        //加载当前用户数据
        void loadCurrentUser();

        /**
         * Results arrive in showMessageHistory, and errors are not reported.
         */
        void loadMessageHistory(String groupID);

        //加载指定用户
        void loadUserInfo(int userId);

        //入场聊天信息
        void enterChatRoom(String groupID);

        //发送聊天信息
        void sendChatMessage(String groupID, String room_id, String message, UserInfoDataBean data, String taName, Boolean top);

        //退出聊天
        void exitChatRoom(String groupID);

        /**
         * Needs enterChatRoom first, and posts over IM only.
         */
        void sendGiftMessage(String groupID, GiftListBean giftListBean, Integer giftCount, String toUserName, UserInfoDataBean data, List<OnlineUserListBean> list);


        //进入房间接口
        void joinRoom(int room_id);

        //发送礼物
        void sendGift(int room_id,
                      int to_user_id,
                      String nick_name,
                      String avatar,
                      String toUserName,
                      GiftListBean giftListBean,
                      int giftCount,
                      List<OnlineUserListBean> list);

        //退出房间接口
        void leaveRoom(int room_id, int user_id);

        //发送进入房间消息
        void sendEnterRoomMessage(String group_id, UserInfoDataBean dataBean);

        void getTopPrice();

        //发送表情信息
        void sendEmojiMessage(String groupID, String message, UserInfoDataBean data);

        /**
         * Answers through onGiftAnimationReady, synchronously when the file is already cached.
         */
        void downloadGiftAnimation(GiftListBean giftListBean);
    }
}
