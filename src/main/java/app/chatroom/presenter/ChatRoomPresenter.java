/*
 * Drives a chat room screen. It loads profiles, gifts, online users and message history, and it
 * joins and leaves both the server room and the IM group. It also posts chat, emoji, gift and
 * entry events to the group. Results reach the view through mView callbacks, and IM events reach
 * the view only after the send succeeds. The gson field stays null until enterChatRoom runs, so
 * enterChatRoom must come before sendChatMessage, sendEmojiMessage, sendGiftMessage,
 * sendEnterRoomMessage or sendImMessage. Pinned chat messages make a server call first and go out
 * over IM only when that call succeeds.
 */
package app.chatroom.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.ChatRoomLayoutBean;
import com.dortarex.media.core.bean.ChatRoomTopBean;
import com.dortarex.media.core.bean.GiftListBean;
import com.dortarex.media.core.bean.GiftTypeBean;
import com.dortarex.media.core.bean.IMUnifiedDataBean;
import com.dortarex.media.core.bean.IntoRoomBean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.NewJoinRoomBean;
import com.dortarex.media.core.bean.OnlineUserListBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.utils.ImHelper;
import com.dortarex.media.utils.DownloadManager;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.ResponseObserver;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

import app.chatroom.view.ChatRoomContract;
import app.core.AppConfig;
import base.BasePresenter2;
import javax.inject.Inject;

/**
 * Presenter for the chat room. Server calls go through DataManager, with results delivered by
 * ResponseObserver. Group messages go through ImHelper as custom messages. Each payload is an
 * IMUnifiedDataBean holding a numeric tag and the inner bean, which is itself already a JSON
 * string.
 */
public class ChatRoomPresenter extends BasePresenter2<ChatRoomContract.View2> implements ChatRoomContract.Presenter {
    /**
     * Kept alongside the copy passed to the superclass, and every server call in this class goes
     * through this field.
     */
    public DataManager dataManager;
    /**
     * Null until enterChatRoom creates it. Every IM send serializes with it, so calling a send
     * method before entering throws a NullPointerException.
     */
    public Gson gson = null;

    /**
     * Built by Dagger through ChatRoomPresenterFactory, and the same DataManager goes to both the
     * base class and the field.
     */
    @Inject
    public ChatRoomPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * Resolves a local file for a gift's animation: the name from getFileName of the swflink, plus
     * ".mp4", under AppConfig.PATH_CACHE. For example, if getFileName yields "rose", the file is
     * PATH_CACHE + "rose.mp4". If it exists, the bean gets that path and the view is called at
     * once. Otherwise the file is downloaded, and the view is called from the completion callback
     * with the path the download reports.
     */
    @Override
    public void downloadGiftAnimation(GiftListBean bean) {
        String fileName = ToastUtils.getFileName(bean.getSwflink());
        String path = AppConfig.PATH_CACHE;
        String localUrl = path + fileName + ".mp4";

        // The existence check and the download target use the same folder and name, so a finished
        // download is found here on the next call.
        if (ToastUtils.isFileExist(localUrl)) {
            //存在 回调本地地址
            System.out.println("vap文件存在返回本地地址");
            bean.setLocalPath(localUrl);
            mView.onGiftAnimationReady(bean);
        } else {
            //不存在，请求下载
            DownloadManager manager = DownloadManager.getInstance();
            // The callback is set on the shared instance before the download is requested.
            // onCompleted writes the path into the caller's own bean, so the view gets that same
            // bean back.
            manager.setDownloadCallback(new DownloadManager.DownloadCallback() {
                @Override
                public void onCompleted(String fileAbsolutePath) {
                    Log.e("retrofitdownload", "progressCompleted fileAbsolutePath=" + fileAbsolutePath);
                    System.out.println("vap文件不存在下载返回地址");
                    bean.setLocalPath(fileAbsolutePath);
                    mView.onGiftAnimationReady(bean);
                }

                @Override
                public void onProgress(int progress) {
                    // Progress is only logged and never reaches the view.
                    Log.e("retrofitdownload", "progress = " + progress);
                }
            });
            manager.download(bean.getSwflink(), path, fileName + ".mp4");
        }
    }

    /**
     * Fetches another user's profile, sending the int id as its decimal string, so 42 becomes
     * "42".
     */
    @Override
    public void loadUserInfo(int userId) {
        addSubscribe(dataManager.getOtherUserInfo(String.valueOf(userId))
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<UserInfoDataBean>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<UserInfoDataBean> userInfoDataBean) throws Exception {
                        mView.showUserInfo(userInfoDataBean.getResult());
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean isNetError) throws Exception {
                        mView.showErrorMsg(throwable.getMessage());
                    }
                }));
    }

    /**
     * Builds a text entry (fieldType 0) from the sender's profile, taName and the top flag,
     * stamped with the current time. When top is true, the message goes to the server via
     * setChatRoomTop with room_id first. Only on success is it posted to the group and
     * onChatRoomTopSent called, and on failure nothing is posted. When top is false, it is posted
     * straight to the group.
     */
    @Override
    public void sendChatMessage(String groupID, String room_id, String message, UserInfoDataBean data, String taName, Boolean top) {
        ChatRoomLayoutBean layoutBean = new ChatRoomLayoutBean();
        layoutBean.setFieldType(0);
        layoutBean.setContent(message);
        layoutBean.setUser_id(data.getUserId());
        layoutBean.setNickname(data.getNickname());
        layoutBean.setAnchor_level(data.getAnchor_level());
        layoutBean.setLevel(data.getLevel());
        layoutBean.setAvatar(data.getAvatar());
        layoutBean.setTaName(taName);
        layoutBean.setTop(top);
        layoutBean.setDate(new Date());
        // top is unboxed here, so it must not be null.
        if (top) {
            addSubscribe(dataManager.setChatRoomTop(room_id, message).compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver<ChatRoomTopBean>(mView) {
                @Override
                public void onSuccess(BaseResponse<ChatRoomTopBean> response) throws Exception {
                    // Both the IM post and the view's pin notice run only after the server
                    // accepted the pin.
                    sendImMessage(groupID, layoutBean);
                    mView.onChatRoomTopSent(response.getResult());
                }

                @Override
                public void onFailure(Throwable throwable, boolean isNetError) throws Exception {
                    mView.showErrorMsg(throwable.getMessage());
                }
            }));
        } else {
            sendImMessage(groupID, layoutBean);
        }

    }

    /**
     * Fetches a profile through getUserInfo(1), shows it, then replaces the local LitePal cache.
     * All stored UserInfoDataBean rows are deleted before the fresh bean is saved, so one row
     * remains.
     */
    @Override
    public void loadCurrentUser() {
        addSubscribe(dataManager.getUserInfo(1)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<UserInfoDataBean>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<UserInfoDataBean> response) throws Exception {
                        mView.showCurrentUser(response.getResult());
                        LitePal.deleteAll(UserInfoDataBean.class);
                        UserInfoDataBean bean = response.getResult();
                        // The badge list is copied into badgeList as a JSON string before saving,
                        // so the saved row carries it as text, and reading it back needs Gson.
                        bean.setBadgeList(new Gson().toJson(response.getResult().getBadge_list()));
                        bean.save();
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean isNetError) throws Exception {
                        mView.showErrorMsg(throwable.getMessage());
                    }
                }));
    }

    /**
     * Hands the group's earlier messages to the view as raw V2TIMMessage objects, so the view must
     * unpack the custom payloads itself. On error the view is not called.
     */
    @Override
    public void loadMessageHistory(String groupID) {
        ImHelper.getInstance().getGroupHistoryMessages(groupID, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                mView.showMessageHistory(v2TIMMessages);
            }

            @Override
            public void onError(int code, String desc) {

            }
        });

    }

    /**
     * Creates the Gson instance the send methods depend on, then joins the IM group. Because gson
     * is set before the join result is known, it exists even when the join fails. The view learns
     * the outcome from onEnterSuccess or onEnterFailed with the code and description.
     */
    @Override
    public void enterChatRoom(String groupID) {
        gson = new Gson();
        ImHelper.getInstance().joinGroup2(groupID, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                mView.onEnterSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                mView.onEnterFailed(code, desc);
            }
        });
    }

    /**
     * Leaves the IM group only, since the server room is left through leaveRoom. Only success
     * reaches the view.
     */
    @Override
    public void exitChatRoom(String groupID) {
        ImHelper.getInstance().quitGroup2(groupID, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                mView.onExitSuccess();
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }


    /**
     * Loads one page of gifts and forwards just the list from the ListBean. Unlike
     * getOnlineUserList, no has-more flag is passed on.
     */
    @Override
    public void getGiftList(int page) {
        addSubscribe(dataManager.getGiftList(page)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<GiftListBean>>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<ListBean<GiftListBean>> response) throws Exception {
                        mView.showGiftList(response.getResult().getList());
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean isNetError) throws Exception {
                        mView.showErrorMsg(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void getGiftType() {
        addSubscribe(dataManager.getGiftType().compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<GiftTypeBean>>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<ListBean<GiftTypeBean>> response) throws Exception {
                        mView.showGiftTypes(response.getResult().getList());
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean isNetError) throws Exception {
                        mView.showErrorMsg(throwable.getMessage());
                    }
                }));
    }

    /**
     * Loads one page of users in room_id and forwards the list with the server's hasmore flag. On
     * failure the view gets the error text and then onOnlineUsersFailed.
     */
    @Override
    public void getOnlineUserList(int page, String room_id) {
        addSubscribe(dataManager.getOnlineUserList(page
                , room_id).compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver<ListBean<OnlineUserListBean>>(mView) {
            @Override
            public void onSuccess(BaseResponse<ListBean<OnlineUserListBean>> response) throws Exception {
                mView.showOnlineUsers(response.getResult().getList(), response.isHasmore());
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetError) throws Exception {
                mView.showErrorMsg(throwable.getMessage());
                mView.onOnlineUsersFailed();
            }
        }));
    }

    /**
     * Shows the ChatRoomTopBean from getTopPrice, the same bean type the pin request in
     * sendChatMessage returns.
     */
    @Override
    public void getTopPrice() {
        addSubscribe(dataManager.getTopPrice().compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver<ChatRoomTopBean>(mView) {
            @Override
            public void onSuccess(BaseResponse<ChatRoomTopBean> response) throws Exception {
                mView.showTopPrice(response.getResult());
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetError) throws Exception {
                mView.showErrorMsg(throwable.getMessage());
            }
        }));
    }

    /**
     * Posts a gift event (fieldType 2, tag 29) with the sender's profile, gift, count, recipient
     * name and user list. No server call is made here, unlike sendGift. The view gets the posted
     * layoutBean on success, and failures are only printed.
     */
    @Override
    public void sendGiftMessage(String groupID, GiftListBean giftListBean, Integer giftCount, String toUserName, UserInfoDataBean data, List<OnlineUserListBean> list) {

        ChatRoomLayoutBean layoutBean = new ChatRoomLayoutBean();
        layoutBean.setFieldType(2);
        layoutBean.setUser_id(data.getUserId());
        layoutBean.setNickname(data.getNickname());
        layoutBean.setAnchor_level(data.getAnchor_level());
        layoutBean.setLevel(data.getLevel());
        layoutBean.setAvatar(data.getAvatar());
        layoutBean.setGiftModel(giftListBean);
        layoutBean.setGiftNum(giftCount);
        layoutBean.setToUserName(toUserName);
        layoutBean.setUserList(list);
        ImHelper.getInstance()
                .sendCustomMessageToGroup(groupID
                        , gson.toJson(new IMUnifiedDataBean(29, gson.toJson(layoutBean)))
                        , new V2TIMSendCallback<V2TIMMessage>() {
                            @Override
                            public void onProgress(int i) {

                            }

                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                System.out.println("聊天室 礼物IM发送成功");
                                mView.onGiftMessageSent(layoutBean);
                            }

                            @Override
                            public void onError(int code, String desc) {
                                System.out.println("聊天室 礼物IM发送失败" + desc);
                            }
                        });
    }

    /**
     * Registers entry with the server room, while the IM group join is the separate enterChatRoom.
     * A failure gives both an error message and onJoinFailed.
     */
    @Override
    public void joinRoom(int room_id) {
        addSubscribe(dataManager.joinRoom(room_id)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<NewJoinRoomBean>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<NewJoinRoomBean> bean) throws Exception {
                        mView.onJoinSuccess(bean.getResult());
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean isNetError) throws Exception {
                        mView.showErrorMsg(throwable.getMessage());
                        mView.onJoinFailed();
                    }
                }));
    }

    /**
     * Sends the gift's type and id, the recipient id, and the sender's name and avatar to the
     * server. giftCount, toUserName and list are not sent. They are handed back unchanged to
     * onGiftSent on success.
     */
    @Override
    public void sendGift(int room_id, int to_user_id, String nick_name, String avatar, String toUserName, GiftListBean giftListBean, int giftCount, List<OnlineUserListBean> list) {
        addSubscribe(dataManager.sendGift(
                room_id,
                to_user_id,
                giftListBean.getType(),
                giftListBean.getId(),
                0,
                0,
                nick_name,
                avatar,
                2
        ).compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(mView) {

                    @Override
                    public void onSuccess(BaseResponse bean) throws Exception {
                        mView.onGiftSent(nick_name, avatar, toUserName, giftListBean, giftCount, list);
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean isNetError) throws Exception {
                        mView.showErrorMsg(throwable.getMessage());
                    }
                }));
    }

    /**
     * Tells the server that user_id left room_id, and the IM group is left separately through
     * exitChatRoom.
     */
    @Override
    public void leaveRoom(int room_id, int user_id) {
        addSubscribe(dataManager.setRoomLeaveRoom(room_id, user_id).compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver(mView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) throws Exception {
                mView.onLeaveSuccess();
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetError) throws Exception {
                mView.showErrorMsg(throwable.getMessage());
            }
        }));
    }

    /**
     * Announces an entry to the group with only the nickname and avatar, in an IntoRoomBean under
     * tag 24. The view hears of it only after the send succeeds.
     */
    @Override
    public void sendEnterRoomMessage(String group_id, UserInfoDataBean dataBean) {
        IntoRoomBean intoRoomBean = new IntoRoomBean();
        intoRoomBean.setUserName(dataBean.getNickname());
        intoRoomBean.setAvatar(dataBean.getAvatar());
        ImHelper.getInstance()
                .sendCustomMessageToGroup(group_id
                        , gson.toJson(new IMUnifiedDataBean(24, gson.toJson(intoRoomBean)))
                        , new V2TIMSendCallback<V2TIMMessage>() {
                            @Override
                            public void onProgress(int i) {

                            }

                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                mView.onEnterRoomSent(intoRoomBean);
                                System.out.println("聊天室 加入房间IM发送成功");
                            }

                            @Override
                            public void onError(int code, String desc) {
                                System.out.println("聊天室 加入房间IM发送失败" + desc);
                            }
                        });
    }

    /**
     * Built like a chat message, but with fieldType 1, the text in the emoji field, and tag 27. No
     * time stamp, taName or top flag is set, and send errors are dropped.
     */
    @Override
    public void sendEmojiMessage(String groupID, String message, UserInfoDataBean data) {
        ChatRoomLayoutBean layoutBean = new ChatRoomLayoutBean();
        layoutBean.setFieldType(1);
        layoutBean.setEmoji(message);
        layoutBean.setUser_id(data.getUserId());
        layoutBean.setNickname(data.getNickname());
        layoutBean.setAnchor_level(data.getAnchor_level());
        layoutBean.setLevel(data.getLevel());
        layoutBean.setAvatar(data.getAvatar());
        ImHelper.getInstance().sendCustomMessageToGroup(
                groupID,
                gson.toJson(new IMUnifiedDataBean(27, gson.toJson(layoutBean))),
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int i) {

                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        mView.onEmojiMessageSent(layoutBean);
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }


    /**
     * Shared by both branches of sendChatMessage and wraps the bean under tag 23. Unlike the gift
     * and emoji sends, a failure reaches the view through showErrorMsg with the IM description.
     */
    public final void sendImMessage(String groupID, ChatRoomLayoutBean layoutBean) {
        ImHelper.getInstance().sendCustomMessageToGroup(
                groupID,
                gson.toJson(new IMUnifiedDataBean(23, gson.toJson(layoutBean))),
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int i) {

                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        mView.onChatMessageSent(layoutBean);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        mView.showErrorMsg(desc);
                    }
                });
    }
}
