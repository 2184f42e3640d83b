/*
 * Wraps the IM SDK in one shared helper that logs users in and out, edits the user's own profile,
 * manages friends, joins and leaves groups, sends text and custom messages, and turns incoming
 * custom messages into app-wide events. init must run first. It stores the Application and the
 * locally stored InitBean that the listeners read later, and it registers the listener fields with
 * the SDK. Incoming messages pass a room filter, are decoded from a JSON envelope whose type picks
 * a bean class and an event code, and are posted through EventBusUtils. Being kicked offline ends
 * in clearSessionAndRestart, which wipes stored data and relaunches the splash screen.
 */
package com.dortarex.media.utils;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import cn.rongcloud.musiccontrolkit.bean.Music;

import com.google.gson.Gson;
import com.dortarex.media.R;
import com.dortarex.media.app.MyApplication;
import com.dortarex.media.core.bean.ChatRoomLayoutBean;
import com.dortarex.media.core.bean.CmdBaoMicBean;
import com.dortarex.media.core.bean.CmdGifRmoteBean;
import com.dortarex.media.core.bean.CmdGiftNoticeBean;
import com.dortarex.media.core.bean.CmdKiksUserBean;
import com.dortarex.media.core.bean.CmdLockAllMicBean;
import com.dortarex.media.core.bean.CmdRoomPunishBean;
import com.dortarex.media.core.bean.CmdUpperWheatBean;
import com.dortarex.media.core.bean.CmdWitchMicBitsBean;
import com.dortarex.media.core.bean.CreateRedPacketBean;
import com.dortarex.media.core.bean.FullVenueGiftBean;
import com.dortarex.media.core.bean.IMUnifiedDataBean;
import com.dortarex.media.core.bean.InitBean;
import com.dortarex.media.core.bean.IntoRoomBean;
import com.dortarex.media.core.bean.LeaveRoomBean;
import com.dortarex.media.core.bean.LiveRoomChatBean;
import com.dortarex.media.core.bean.LiveRoomDiceBean;
import com.dortarex.media.core.bean.LiveRoomInviteBean;
import com.dortarex.media.core.bean.MoveMicBean;
import com.dortarex.media.core.bean.MsgNoticeTypesBean;
import com.dortarex.media.core.bean.NewJoinRoomBean;
import com.dortarex.media.core.bean.NoticeChatBean;
import com.dortarex.media.core.bean.NoticeListBean;
import com.dortarex.media.core.bean.PkEndBean;
import com.dortarex.media.core.bean.RoomBgListBean;
import com.dortarex.media.core.bean.RoomDataBean;
import com.dortarex.media.core.bean.RoomUpMicBean;
import com.dortarex.media.core.bean.StartPkBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.core.bean.VideoListBean;
import com.dortarex.media.ui.SplashActivity;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMFriendshipListener;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageExtension;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.trtc.TRTCCloud;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

import app.activity.ActivityStack;
import app.core.AppConfig;

/**
 * One instance is shared through getInstance. Its public listener fields are the same objects
 * handed to the SDK in init and later removed by removeSdkListener and removeAdvancedMsgListener2.
 * If a field is reassigned after init, those methods remove the new object while the old one stays
 * registered.
 */
public class ImHelper {
    /**
     * Shared by the message listener and the group listener to decode JSON payloads.
     */
    public Gson gson = new Gson();
    /**
     * First stored InitBean, loaded in init and looked up again in onRecvNewMessage while still
     * null. Its common chat room id decides which group messages are handled.
     */
    public InitBean initBean;
    /**
     * Set by init. The message filter and the kicked-offline handler both dereference it, so init
     * must run before the SDK can call either of them.
     */
    public Application application;

    /**
     * volatile makes the fully built instance visible to other threads that take the unlocked
     * first check below.
     */
    public static volatile ImHelper instance;

    public static ImHelper getInstance() {
        // The outer check skips the lock once the instance exists. The inner check, under the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (ImHelper.class) {
                if (instance == null) {
                    instance = new ImHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Sends a profile object with only the face URL set. The callback is null, so success or
     * failure never reaches the caller.
     */
    public void setSelfFaceUrl(String faceUrl) {
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        v2TIMUserFullInfo.setFaceUrl(faceUrl);
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, null);
    }

    /**
     * Same pattern as setSelfFaceUrl, with only the nickname set and no result reported.
     */
    public void setSelfNickname(String nickname) {
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        v2TIMUserFullInfo.setNickname(nickname);
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, null);
    }

    /**
     * Reads the logged-in user's current profile first and writes only the fields that differ, so
     * unchanged values cause no set call.
     */
    public void updateSelfProfile(final String faceUrl, final String nickname) {
        final String preId = V2TIMManager.getInstance().getLoginUser();

        List<String> preIdList = new ArrayList<>();
        preIdList.add(preId);

        V2TIMManager.getInstance().getUsersInfo(preIdList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                // An empty profile list skips the update, and onError below drops failures, so the
                // caller is never told whether anything changed.
                if (v2TIMUserFullInfos.size() != 0) {
                    System.out.println("IM内部用户信息" + new Gson().toJson(v2TIMUserFullInfos));
                    V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                    // faceUrl and nickname must be non-null, because equals is called on them
                    // rather than on the stored values.
                    if (!faceUrl.equals(v2TIMUserFullInfos.get(0).getFaceUrl())) {
                        v2TIMUserFullInfo.setFaceUrl(faceUrl);
                        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, null);
                    }
                    // The same object is reused, so the second set carries both fields when both
                    // differ. Example: if both differ, the first call sends the face URL and the
                    // second sends face URL plus nickname; if only the nickname differs, one call
                    // sends just the nickname.
                    if (!nickname.equals(v2TIMUserFullInfos.get(0).getNickName())) {
                        v2TIMUserFullInfo.setNickname(nickname);
                        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, null);
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * Builds a friend request for preId with the given wording and add type and forwards the SDK
     * result unchanged. callback must be non-null because both branches call it without a check.
     */
    public void addFriend2(final String preId, String label, int addType, final V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        V2TIMFriendAddApplication v2TIMFriendAddApplication = new V2TIMFriendAddApplication(preId);
        v2TIMFriendAddApplication.setAddType(addType);
        v2TIMFriendAddApplication.setAddWording(label);
        V2TIMManager.getFriendshipManager().addFriend(v2TIMFriendAddApplication, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                callback.onSuccess(v2TIMFriendOperationResult);

            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /**
     * The answer arrives only through callback, which is called once per entry in the check result
     * with that entry's raw result type. The method itself returns false straight away, before the
     * check completes.
     */
    public Boolean checkFriendType(final String preId, final V2TIMValueCallback callback) {
        List<String> preIdList = new ArrayList<>();
        preIdList.add(preId);
        //检查两人是否为双向好友
        V2TIMManager.getFriendshipManager().checkFriend(preIdList, 2, new V2TIMValueCallback<List<V2TIMFriendCheckResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendCheckResult> v2TIMFriendCheckResults) {
                for (V2TIMFriendCheckResult v2TIMFriendCheckResult : v2TIMFriendCheckResults) {
                    // The entry's user id is read but not passed to callback; only the int result
                    // type is forwarded.
                    String userID = v2TIMFriendCheckResult.getUserID();
                    int resultType = v2TIMFriendCheckResult.getResultType();
                    callback.onSuccess(resultType);
                }
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
        return false;
    }


    /**
     * @param preId       会话id
     * @param clearTime   清除的消息阶段时间戳
     * @param lastMsgSeq  与 clearTime 相似，标明会话消息已清除到的位置
     * @param v2TIMCallback
     */
    public void clearUnreadCount(String preId, long clearTime, long lastMsgSeq, final V2TIMCallback v2TIMCallback) {
        // Forwards the SDK outcome unchanged. v2TIMCallback must be non-null because both branches
        // call it directly.
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(preId, clearTime, lastMsgSeq, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                v2TIMCallback.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                v2TIMCallback.onSuccess();
            }
        });
    }

    /**
     * Removes one friend by wrapping preId in a one-element list. The per-user results come back
     * as a list through callback, which must be non-null.
     */
    public void deleteFriend(String preId, final V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<String> preIdList = new ArrayList<>();
        preIdList.add(preId);
        V2TIMManager.getFriendshipManager().deleteFromFriendList(preIdList, 1, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                callback.onSuccess(v2TIMFriendOperationResults);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /**
     * Passes the friend application list straight through to callback, which must be non-null.
     */
    public void getFriendApplications(final V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new V2TIMValueCallback<V2TIMFriendApplicationResult>() {
            @Override
            public void onSuccess(V2TIMFriendApplicationResult v2TIMFriendApplicationResult) {
                callback.onSuccess(v2TIMFriendApplicationResult);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /**
     * Requests the friend list, but both handlers are empty, so the result is discarded and
     * nothing reaches the caller.
     */
    public void loadFriendList() {
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {

            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }


    /**
     * Hands the fetched batch to callback unchanged. callback must be non-null, and only the
     * newest batch is returned because the anchor is fixed at null.
     */
    public void getGroupHistoryMessages(String roomId, final V2TIMValueCallback<List<V2TIMMessage>> callback) {

        V2TIMManager.getMessageManager().getGroupHistoryMessageList(
                roomId,
                20,  //单次拉取数据的条数
                null,  //获取消息的锚点，传入 null 代表从最新的消息开始获取
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                        callback.onSuccess(v2TIMMessages);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(code, desc);
                    }
                });
    }

    /**
     * Returns the unread total for conversations matching filter. init also subscribes to the
     * type-1 filter, so later changes to that total arrive through conversationListener.
     */
    public void getUnreadMessageCount(V2TIMConversationListFilter filter, final V2TIMValueCallback<Long> callback) {
        V2TIMManager.getConversationManager().getUnreadMessageCountByFilter(filter, new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                callback.onSuccess(aLong);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /**
     * Must run before other members are used, because it records the Application and InitBean that
     * the listeners depend on.
     */
    public void init(Application app) {
        application = app;
        // Null when nothing has been stored yet. onRecvNewMessage retries the lookup in that case
        // instead of failing at once.
        initBean = LitePal.findFirst(InitBean.class, true);
        V2TIMSDKConfig v2TIMSDKConfig = new V2TIMSDKConfig();
        v2TIMSDKConfig.setLogLevel(4);

        // The SDK, message and group listeners are added before initSDK, and the conversation and
        // friendship listeners after it. removeSdkListener and removeAdvancedMsgListener2 undo
        // only two of these five registrations.
        V2TIMManager.getInstance().addIMSDKListener(sdkListener);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
        V2TIMManager.getInstance().addGroupListener(groupListener);

        // SDKAppID
        V2TIMManager.getInstance().initSDK(app, AppConfig.IMSDK_APP_ID, v2TIMSDKConfig);
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        // Conversation type 1 here matches the check in conversationListener, so only changes for
        // this filter lead to an event.
        V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
        filter.setConversationType(1);
        V2TIMManager.getConversationManager().subscribeUnreadMessageCountByFilter(filter);
        V2TIMManager.getFriendshipManager().addFriendListener(friendshipListener);

        TUILogin.setAppContext(app);
        // Tells the UI kit layer through TUICore that SDK initialisation has started; logout2
        // sends the matching uninit event.
        TUICore.notifyEvent("eventIMSDKInitStateChanged", "eventSubKeyStartInit", null);
    }

    /**
     * Joins with a fixed request message and forwards the result. callback must be non-null here,
     * unlike in quitGroup2.
     */
    public void joinGroup2(String roomId, final V2TIMCallback callback) {
        V2TIMManager.getInstance().joinGroup(roomId, "it's me!", new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }


    /**
     * callback may be null; both branches check it before use.
     */
    public void quitGroup2(String roomId, final V2TIMCallback callback) {
        V2TIMManager.getInstance().quitGroup(roomId, new V2TIMCallback() {

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                System.out.println("群组退出成功");
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }


    //登录
    public void login2(final String user, final String sign, final V2TIMCallback callback) {
        //查询当前的登录状态
        int loginStatus = V2TIMManager.getInstance().getLoginStatus();
        //判断是否重复登录
        if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
            // user must be non-null. If the same user is already logged in, success is reported at
            // once without calling login, so the TUICore login-success event is not sent again.
            if (user.equals(V2TIMManager.getInstance().getLoginUser())) {
                if (callback != null) {
                    callback.onSuccess();
                }
            } else {
                // A different user is logged in: log out first and, on success, call login2 again.
                // The status is then no longer logged-in, so the second pass reaches the real
                // login. A logout error goes to callback and no login is tried.
                logout2(new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) {
                            callback.onError(code, desc);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        login2(user, sign, callback);
                    }
                });
            }
            // Returns in both branches; in the different-user case the retry runs later from the
            // logout callback, not here.
            return;
        }
        V2TIMManager.getInstance().login(user, sign, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {

//登录失败
                LogUtils.log("imsdk failure, code:" + code + ", desc:" + desc);
                // Failures are logged and passed on, and no TUICore event is sent on this path.
                if (callback != null) {
                    callback.onError(code, desc);
                }

            }

            @Override
            public void onSuccess() {

                // The caller is told before the TUICore login-success event is posted, so callback
                // code runs before kit listeners react.
                if (callback != null) {
                    callback.onSuccess();
                }
                TUICore.notifyEvent("eventLoginStateChanged", "eventSubKeyUserLoginSuccess", null);

            }
        });
    }

    //退出
    public void logout2(final V2TIMCallback callback) {
        // The uninit event is sent before logout starts, whether logout later succeeds or fails;
        // only success also sends the logout-success event.
        TUICore.notifyEvent("eventIMSDKInitStateChanged", "eventSubKeyStartUnInit", null);
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
//登出失败
                LogUtils.log("imsdk failure, code:" + code + ", desc:" + desc);
                // callback may be null, as clearSessionAndRestart passes null; every use is
                // checked.
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
                TUICore.notifyEvent("eventLoginStateChanged", "eventSubKeyUserLogoutSuccess", null);
            }
        });
    }

    /**
     * Removes only the SDK listener; the group, conversation and friendship listeners added in
     * init stay registered.
     */
    public void removeSdkListener() {
        V2TIMManager.getInstance().removeIMSDKListener(sdkListener);
    }

    /**
     * After this, incoming messages no longer reach advancedMsgListener, so no room events are
     * posted until it is added again, which only init does.
     */
    public void removeAdvancedMsgListener2() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
    }

    public void sendCustomMessage(String userId, String data, final V2TIMSendCallback<V2TIMMessage> callback) {
        // The string is sent as bytes in the platform default charset, and onRecvNewMessage
        // decodes with the same default, which is UTF-8 on Android.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(data.getBytes());
        // userId fills the receiver slot and the group slot is null, which makes this a one-to-one
        // message. callback must be non-null because both outcomes call it directly.
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userId, null,
                2, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        callback.onSuccess(v2TIMMessage);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(code, desc);
                    }
                });
    }

    public void sendTextMessage(String userId, String data, final V2TIMSendCallback<V2TIMMessage> callback) {
        // Same send path as sendCustomMessage but with a text element. The receiving listener in
        // this class only logs text messages and posts no event for them.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(data);
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userId, null,
                2, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        callback.onSuccess(v2TIMMessage);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(code, desc);
                    }
                });
    }

    public void sendCustomMessageToGroup(String roomId, String data, final V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(data.getBytes());
        // Group variant: the receiver is null and roomId fills the group slot. Unlike the
        // one-to-one senders, callback may be null here.
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, roomId,
                1, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        if (callback != null) {
                            callback.onSuccess(v2TIMMessage);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) {
                            callback.onError(code, desc);
                        }
                    }
                });
    }

    public void resendMessage(TUIMessageBean messageInfo, String roomId, final V2TIMSendCallback<V2TIMMessage> callback) {
        // Sends the SDK message held by messageInfo to group roomId, using the same remaining
        // arguments as the one-to-one senders. callback may be null.
        V2TIMMessage message = messageInfo.getV2TIMMessage();
        V2TIMManager.getMessageManager().sendMessage(message, null, roomId,
                2, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        if (callback != null) {
                            callback.onSuccess(v2TIMMessage);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) {
                            callback.onError(code, desc);
                        }
                    }
                });
    }

    public void markFriendApplicationRead() {
        // Marks friend applications as read; neither outcome is reported back.
        V2TIMManager.getFriendshipManager().setFriendApplicationRead(new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * Single entry point for incoming messages. Group messages are first filtered by room; text
     * messages are then only logged, while custom messages are decoded and dispatched by type.
     */
    public V2TIMAdvancedMsgListener advancedMsgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage v2TIMMessage) {
            super.onRecvNewMessage(v2TIMMessage);

            String groupID = v2TIMMessage.getGroupID();
            String userID = v2TIMMessage.getUserID();
            // Only group messages are filtered. One-to-one messages, which have an empty group id,
            // go straight to decoding.
            if (!TextUtils.isEmpty(groupID)){
                // initBean may still be null if init ran before it was stored, so the lookup is
                // repeated on each group message until one is found.
                if (initBean==null){
                    initBean = LitePal.findFirst(InitBean.class, true);
                }
                // Without a stored common chat room id, every group message is dropped.
                if (initBean == null || TextUtils.isEmpty(initBean.getComm_chat_room())){
                    return;
                }
                // Drops a message only when a room id is saved and the group matches neither that
                // room nor the common chat room. Example: with saved room A and common room C, a
                // message from B is dropped and one from A or C passes; with no saved room id,
                // every group passes.
                if (!TextUtils.isEmpty(new PreferenceHelper(application).getString("room_id"))&&!new PreferenceHelper(application).getString("room_id").equals(groupID)&&!initBean.getComm_chat_room().equals(groupID)){
                    System.out.println("不是本房间消息");
                    return;
                }
            }

            if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                LogUtils.log("onRecvNewMessage text:" + v2TIMMessage.getTextElem().getText());
            }
            if ((v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM)) {
                V2TIMCustomElem v2TIMCustomElem = v2TIMMessage.getCustomElem();
                // Decoded with the platform default charset, matching data.getBytes() in the
                // senders.
                String jsonData = new String(v2TIMCustomElem.getData());
                LogUtils.log("onRecvNewMessage customData:" + jsonData);
                // The payload is an envelope: its type picks the case below, and its data field is
                // itself a JSON string that is parsed a second time. Malformed JSON makes Gson
                // throw, and nothing here catches it.
                IMUnifiedDataBean skqImUnifiedDataBean = gson.fromJson(jsonData, IMUnifiedDataBean.class);
                int msgType = skqImUnifiedDataBean.getType();
                String objJsonStr = skqImUnifiedDataBean.getData();

                // Each case turns the inner JSON into a bean and posts it under a fixed event
                // code. Types with no case, such as 1, 8, 9, 14 or 22, fall to default and are
                // dropped silently.
                switch (msgType) {
                    // Subscribers tell payloads apart only by event code, so the bean class posted
                    // under each code must stay in step with what they cast the payload to.
                    case 2:
                        IntoRoomBean intoRoomBean;
                        intoRoomBean = gson.fromJson(objJsonStr, IntoRoomBean.class);
                        EventMessage<IntoRoomBean> eventMessage = new EventMessage<>(1002, intoRoomBean);
                        EventBusUtils.postEvent(eventMessage);
                        break;
                    case 3:
                        LeaveRoomBean leaveRoomBean;
                        leaveRoomBean = gson.fromJson(objJsonStr, LeaveRoomBean.class);
                        EventMessage<LeaveRoomBean> eventMessage02 = new EventMessage<>(1005, leaveRoomBean);
                        EventBusUtils.postEvent(eventMessage02);
                        break;
                    case 4:
                        CmdUpperWheatBean cmdUpperWheatBean;
                        cmdUpperWheatBean = gson.fromJson(objJsonStr, CmdUpperWheatBean.class);
                        EventMessage<CmdUpperWheatBean> eventMessage09 = new EventMessage<>(1003, cmdUpperWheatBean);
                        EventBusUtils.postEvent(eventMessage09);
                        break;
                    case 5:
                        //麦位上下通知
                        RoomUpMicBean roomUpMicBean;
                        roomUpMicBean = gson.fromJson(objJsonStr, RoomUpMicBean.class);
                        EventMessage<RoomUpMicBean> eventMessage03 = new EventMessage<>(1004, roomUpMicBean);
                        EventBusUtils.postEvent(eventMessage03);
                        break;
                    case 6:
                        CmdLockAllMicBean cmdLockAllMicBean;
                        cmdLockAllMicBean = gson.fromJson(objJsonStr, CmdLockAllMicBean.class);
                        EventMessage<CmdLockAllMicBean> eventMessage04 = new EventMessage<>(1006, cmdLockAllMicBean);
                        EventBusUtils.postEvent(eventMessage04);
                        break;
                    case 7:
                        // Type 7 parses the data when present and otherwise posts the same code
                        // with a null payload, so subscribers of 1007 must accept null.
                        if (!TextUtils.isEmpty(objJsonStr)) {
                            cmdLockAllMicBean = gson.fromJson(objJsonStr, CmdLockAllMicBean.class);
                            EventMessage<CmdLockAllMicBean> eventMessage05 = new EventMessage<>(1007, cmdLockAllMicBean);
                            EventBusUtils.postEvent(eventMessage05);
                        } else {
                            EventMessage eventMessage05 = new EventMessage<>(1007, null);
                            EventBusUtils.postEvent(eventMessage05);
                        }
                        break;
                    // Six message types share one bean and one event code, so subscribers of 1025
                    // cannot tell these types apart from the code alone.
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 15:
                    case 16:
                        //房间禁言/解封通知
                        CmdRoomPunishBean cmdRoomPunishBean;
                        cmdRoomPunishBean = gson.fromJson(objJsonStr, CmdRoomPunishBean.class);
                        EventMessage<CmdRoomPunishBean> eventMessage07 = new EventMessage<>(1025, cmdRoomPunishBean);
                        EventBusUtils.postEvent(eventMessage07);
                        break;
                    case 17:
                        //消息交互
                        LiveRoomChatBean liveRoomChatBean;
                        liveRoomChatBean = gson.fromJson(objJsonStr, LiveRoomChatBean.class);
                        EventMessage<LiveRoomChatBean> eventMessage08 = new EventMessage<>(1023, liveRoomChatBean);
                        EventBusUtils.postEvent(eventMessage08);
                        break;
                    // Gift notices for the room use code 1024; full-venue gifts of type 52 use a
                    // separate bean and code, 1059.
                    case 18:
                        //礼物消息
                        CmdGiftNoticeBean roomGiftNoticeBean;
                        roomGiftNoticeBean = gson.fromJson(objJsonStr, CmdGiftNoticeBean.class);
                        EventMessage<CmdGiftNoticeBean> eventMessage10 = new EventMessage<>(1024, roomGiftNoticeBean);
                        EventBusUtils.postEvent(eventMessage10);
                        break;
                    case 19:
                        CmdGifRmoteBean cmdGifRmoteBean;
                        cmdGifRmoteBean = gson.fromJson(objJsonStr, CmdGifRmoteBean.class);
                        EventMessage<CmdGifRmoteBean> eventMessageGifRemote = new EventMessage<>(1026, cmdGifRmoteBean);
                        EventBusUtils.postEvent(eventMessageGifRemote);
                        break;
                    case 20:
                        CmdKiksUserBean cmdKiksUserBean;
                        cmdKiksUserBean = gson.fromJson(objJsonStr, CmdKiksUserBean.class);
                        EventMessage<CmdKiksUserBean> eventMessage12 = new EventMessage<>(1027, cmdKiksUserBean);
                        EventBusUtils.postEvent(eventMessage12);
                        break;
                    case 21:
                        //报麦通知
                        CmdBaoMicBean cmdBaoMicBean;
                        cmdBaoMicBean = gson.fromJson(objJsonStr, CmdBaoMicBean.class);
                        EventMessage<CmdBaoMicBean> eventMessage11 = new EventMessage<>(1028, cmdBaoMicBean);
                        EventBusUtils.postEvent(eventMessage11);
                        break;
                    // Types 23, 27 and 29 all parse ChatRoomLayoutBean but post under different
                    // codes (1029, 1034 and 1038), so the code, not the bean class, separates
                    // them.
                    case 23:
                        //房间布局广播
                        ChatRoomLayoutBean chatRoomLayoutBean;
                        chatRoomLayoutBean = gson.fromJson(objJsonStr, ChatRoomLayoutBean.class);
                        EventMessage<ChatRoomLayoutBean> eventMessage13 = new EventMessage<>(1029, chatRoomLayoutBean);
                        EventBusUtils.postEvent(eventMessage13);
                        break;
                    // Reuses the IntoRoomBean of type 2 but posts 1030 instead of 1002.
                    case 24:
                        IntoRoomBean cmdAudioRoomNotice;
                        cmdAudioRoomNotice = gson.fromJson(objJsonStr, IntoRoomBean.class);
                        EventMessage<IntoRoomBean> eventMessage14 = new EventMessage<>(1030, cmdAudioRoomNotice);
                        EventBusUtils.postEvent(eventMessage14);
                        break;
                    case 25:
                        //顶替、推上换下通知
                        MoveMicBean moveMicBean;
                        moveMicBean = gson.fromJson(objJsonStr, MoveMicBean.class);
                        EventMessage<MoveMicBean> eventMessage16 = new EventMessage<>(1032, moveMicBean);
                        EventBusUtils.postEvent(eventMessage16);
                        break;
                    case 26:
                        //通知中心
                        MsgNoticeTypesBean msgNoticeTypesBean;
                        msgNoticeTypesBean = gson.fromJson(objJsonStr, MsgNoticeTypesBean.class);
                        EventMessage<MsgNoticeTypesBean> eventMessage17 = new EventMessage<>(1033, msgNoticeTypesBean);
                        EventBusUtils.postEvent(eventMessage17);
                        break;
                    case 27:
                        ChatRoomLayoutBean chatRoomLayoutBean02;
                        chatRoomLayoutBean02 = gson.fromJson(objJsonStr, ChatRoomLayoutBean.class);
                        EventMessage<ChatRoomLayoutBean> eventMessage18 = new EventMessage<>(1034, chatRoomLayoutBean02);
                        EventBusUtils.postEvent(eventMessage18);
                        break;
                    case 28:
                        //房间背景更换通知
                        RoomBgListBean roomBgListBean;
                        roomBgListBean = gson.fromJson(objJsonStr, RoomBgListBean.class);
                        EventMessage<RoomBgListBean> eventMessage20 = new EventMessage<>(1036, roomBgListBean);
                        EventBusUtils.postEvent(eventMessage20);
                        break;
                    case 29:
                        ChatRoomLayoutBean chatRoomLayoutBean03;
                        chatRoomLayoutBean03 = gson.fromJson(objJsonStr, ChatRoomLayoutBean.class);
                        EventMessage<ChatRoomLayoutBean> eventMessage21 = new EventMessage<>(1038, chatRoomLayoutBean03);
                        EventBusUtils.postEvent(eventMessage21);
                        break;
                    case 40:
                        //pk结束广播
                        PkEndBean pkEndBean;
                        pkEndBean = gson.fromJson(objJsonStr, PkEndBean.class);
                        EventMessage<PkEndBean> eventMessage25 = new EventMessage<>(1042, pkEndBean);
                        EventBusUtils.postEvent(eventMessage25);
                        break;
                    // Types 41, 47, 56, 69 and 70 ignore their data field and post an empty string
                    // under their code.
                    case 41:
                        EventMessage<String> eventMessage26 = new EventMessage<>(1043, "");
                        EventBusUtils.postEvent(eventMessage26);
                        break;
                    // Types 42, 43 and 46 share StartPkBean.PkDTO and post 1044, 1045 and 1050
                    // respectively.
                    case 42:
                        StartPkBean.PkDTO pkReadyBean;
                        pkReadyBean = gson.fromJson(objJsonStr, StartPkBean.PkDTO.class);
                        EventMessage<StartPkBean.PkDTO> eventMessage27 = new EventMessage<>(1044, pkReadyBean);
                        EventBusUtils.postEvent(eventMessage27);
                        break;
                    case 43:
                        StartPkBean.PkDTO pkStartBean;
                        pkStartBean = gson.fromJson(objJsonStr, StartPkBean.PkDTO.class);
                        EventMessage<StartPkBean.PkDTO> eventMessage28 = new EventMessage<>(1045, pkStartBean);
                        EventBusUtils.postEvent(eventMessage28);
                        break;
                    case 45:
                        CmdWitchMicBitsBean cmdWitchMicBitsBean;
                        cmdWitchMicBitsBean = gson.fromJson(objJsonStr, CmdWitchMicBitsBean.class);
                        EventMessage<CmdWitchMicBitsBean> eventMessage29 = new EventMessage<>(1047, cmdWitchMicBitsBean);
                        EventBusUtils.postEvent(eventMessage29);
                        break;
                    case 46:
                        //pk准备
                        System.out.println("pk准备：" + objJsonStr);
                        StartPkBean.PkDTO pkPrepareBean;
                        pkPrepareBean = gson.fromJson(objJsonStr, StartPkBean.PkDTO.class);
                        EventMessage<StartPkBean.PkDTO> eventMessagePkPrepare = new EventMessage<>(1050, pkPrepareBean);
                        EventBusUtils.postEvent(eventMessagePkPrepare);
                        break;
                    case 47:
                        EventMessage<String> eventMessage34 = new EventMessage<>(1051, "");
                        EventBusUtils.postEvent(eventMessage34);
                        break;
                    // Types 48, 50, 55 and 58 forward the raw inner JSON string without parsing
                    // it, so decoding is left to the subscribers.
                    case 48:
                        EventMessage<String> eventMessage35 = new EventMessage<>(1053, objJsonStr);
                        EventBusUtils.postEvent(eventMessage35);
                        break;
                    case 49:
                        RoomDataBean roomDataBean = gson.fromJson(objJsonStr, RoomDataBean.class);
                        EventMessage<RoomDataBean> eventMessage30 = new EventMessage<>(1054, roomDataBean);
                        EventBusUtils.postEvent(eventMessage30);
                        break;
                    case 50:
                        String string01 = objJsonStr;
                        EventMessage<String> eventMessage31 = new EventMessage<>(1055, string01);
                        EventBusUtils.postEvent(eventMessage31);
                        break;

                    case 51:
                        LiveRoomInviteBean liveRoomInviteBean;
                        liveRoomInviteBean = gson.fromJson(objJsonStr, LiveRoomInviteBean.class);
                        EventMessage<LiveRoomInviteBean> eventMessage32 = new EventMessage<>(1057, liveRoomInviteBean);
                        EventBusUtils.postEvent(eventMessage32);
                        break;
                    case 52:
                        //全服礼物
                        FullVenueGiftBean fullVenueGiftBean;
                        fullVenueGiftBean = gson.fromJson(objJsonStr, FullVenueGiftBean.class);
                        EventMessage<FullVenueGiftBean> eventMessage33 = new EventMessage<>(1059, fullVenueGiftBean);
                        EventBusUtils.postEvent(eventMessage33);
                        break;
                    case 53:
                        //派发红包通知
                        CreateRedPacketBean.DataDTO cmdSendEnvelope;
                        cmdSendEnvelope = gson.fromJson(objJsonStr, CreateRedPacketBean.DataDTO.class);
                        EventMessage<CreateRedPacketBean.DataDTO> eventMessageEnv = new EventMessage<>(1063, cmdSendEnvelope);
                        EventBusUtils.postEvent(eventMessageEnv);
                        break;
                    // Same bean as type 5 but a different code: 1065 instead of 1004.
                    case 54:
                        RoomUpMicBean roomPickNotice;
                        roomPickNotice = gson.fromJson(objJsonStr, RoomUpMicBean.class);
                        EventMessage<RoomUpMicBean> eventMessagePickNotice = new EventMessage<>(1065, roomPickNotice);
                        EventBusUtils.postEvent(eventMessagePickNotice);
                        break;
                    case 55:
                        String dataJson = objJsonStr;
                        EventMessage<String> eventMessageLoginOut = new EventMessage<>(1066, dataJson);
                        EventBusUtils.postEvent(eventMessageLoginOut);
                        break;
                    case 56:
                        EventMessage<String> eventMessage36 = new EventMessage<>(1067, "");
                        EventBusUtils.postEvent(eventMessage36);
                        break;
                    case 57:
                        /**
                         * 投掷骰子广播给房间内人
                         */
                        LiveRoomDiceBean roomDiceBean;
                        roomDiceBean = gson.fromJson(objJsonStr, LiveRoomDiceBean.class);
                        EventMessage<LiveRoomDiceBean> eventMessageDice = new EventMessage<>(1074, roomDiceBean);
                        EventBusUtils.postEvent(eventMessageDice);
                        break;
                    case 58:
                        String data = objJsonStr;
                        EventMessage<String> eventMessage37 = new EventMessage<>(1075, data);
                        EventBusUtils.postEvent(eventMessage37);
                        break;
                    case 59:
                        /**
                         * 音频房用户列表广播
                         */
                        NewJoinRoomBean.AnchorsDTO anchorsDTO;
                        anchorsDTO = gson.fromJson(objJsonStr, NewJoinRoomBean.AnchorsDTO.class);
                        EventMessage<NewJoinRoomBean.AnchorsDTO> messageAnchors = new EventMessage<>(1076, anchorsDTO);
                        EventBusUtils.postEvent(messageAnchors);
                        break;
                    // Background music data is decoded straight into the music library's Music
                    // class.
                    case 60:
                        Music backGroundMusic;
                        backGroundMusic = gson.fromJson(objJsonStr, Music.class);
                        EventMessage<Music> messageBackGroundMusic = new EventMessage<>(1079, backGroundMusic);
                        EventBusUtils.postEvent(messageBackGroundMusic);
                        break;
                    case 68:
                        /**
                         * 视频房开播通知
                         */
                        VideoListBean videoStartBean;
                        videoStartBean = gson.fromJson(objJsonStr, VideoListBean.class);
                        EventMessage<VideoListBean> messageVideoStartNotice = new EventMessage<>(1102, videoStartBean);
                        EventBusUtils.postEvent(messageVideoStartNotice);
                        break;
                    case 69:
                        EventMessage<String> messageVideoBeginBroadCast = new EventMessage<>(1101, "");
                        EventBusUtils.postEvent(messageVideoBeginBroadCast);
                        break;
                    case 70:
                        EventMessage<String> messageVideoEndBroadCast = new EventMessage<>(1100, "");
                        EventBusUtils.postEvent(messageVideoEndBroadCast);
                        break;
                    // Unknown types are ignored without logging, so a new message type needs its
                    // own case here before any subscriber sees it.
                    default:
                        break;
                }
            }
        }

        // The remaining overrides only call the base implementations and add no behaviour of their
        // own.
        @Override
        public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
            super.onRecvC2CReadReceipt(receiptList);
        }

        @Override
        public void onRecvMessageReadReceipts(List<V2TIMMessageReceipt> receiptList) {
            super.onRecvMessageReadReceipts(receiptList);
        }

        @Override
        public void onRecvMessageRevoked(String msgID) {
            super.onRecvMessageRevoked(msgID);
        }

        @Override
        public void onRecvMessageModified(V2TIMMessage msg) {
            super.onRecvMessageModified(msg);
        }

        @Override
        public void onRecvMessageExtensionsChanged(String msgID, List<V2TIMMessageExtension> extensions) {
            super.onRecvMessageExtensionsChanged(msgID, extensions);
        }

        @Override
        public void onRecvMessageExtensionsDeleted(String msgID, List<String> extensionKeys) {
            super.onRecvMessageExtensionsDeleted(msgID, extensionKeys);
        }
    };
    /**
     * Posts code 1058 once per added application whose type is 1, so a batch of three such
     * applications posts three events; other types post nothing.
     */
    public V2TIMFriendshipListener friendshipListener = new V2TIMFriendshipListener() {
        @Override
        public void onFriendApplicationListAdded(List<V2TIMFriendApplication> applicationList) {
            super.onFriendApplicationListAdded(applicationList);
            for (V2TIMFriendApplication v2TIMFriendApplication : applicationList) {
                if (v2TIMFriendApplication.getType() == 1) {
                    EventBusUtils.postEvent(new EventMessage<>(1058));
                }
            }
        }
    };
    /**
     * Member enter and leave callbacks are empty; only REST custom data is acted on.
     */
    public V2TIMGroupListener groupListener = new V2TIMGroupListener() {
        @Override
        public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
        }

        @Override
        public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
        }

        @Override
        public void onReceiveRESTCustomData(String groupID, byte[] customData) {
            // Reads InitBean from storage on every call into a local that hides the field, so this
            // check does not depend on init having loaded it.
            InitBean initBean = LitePal.findFirst(InitBean.class, true);


            // Only custom data for the common chat room is kept; a null or different group id is
            // ignored.
            if (initBean != null && groupID != null && groupID.equals(initBean.getComm_chat_room())) {
                String jsonData = new String(customData);
                NoticeChatBean noticeChatBean = gson.fromJson(jsonData, NoticeChatBean.class);
                // The notice is saved on its own first and then linked into the stored list.
                noticeChatBean.save();

                // Appends to the first stored NoticeListBean and raises its red count by one, for
                // example 4 becomes 5. When no list is stored, or its notice list is null, the
                // NullPointerException branch builds a new list holding only this notice.
                try {
                    NoticeListBean noticeListBean = LitePal.findFirst(NoticeListBean.class, true);
                    noticeListBean.getNotices().add(noticeChatBean);
                    noticeListBean.setRedCount(noticeListBean.getRedCount() + 1);
                    noticeListBean.save();

                } catch (NullPointerException e) {
                    NoticeListBean noticeListBean = new NoticeListBean();
                    List<NoticeChatBean> noticeChatBeans = new ArrayList<>();
                    noticeChatBeans.add(noticeChatBean);
                    noticeListBean.setNotices(noticeChatBeans);
                    // The new list's count starts from the bean's default value and is raised by
                    // one.
                    noticeListBean.setRedCount(noticeListBean.getRedCount() + 1);
                    noticeListBean.save();
                }

                // Posted on both branches, after the list has been saved.
                EventBusUtils.postEvent(new EventMessage<>(1035, noticeChatBean));
            }
        }
    };
    /**
     * Only onKickedOffline and onUserSigExpired add behaviour; the other callbacks just call their
     * base implementations.
     */
    public V2TIMSDKListener sdkListener = new V2TIMSDKListener() {
        @Override
        public void onConnecting() {
            super.onConnecting();
        }

        @Override
        public void onConnectSuccess() {
            super.onConnectSuccess();
        }

        @Override
        public void onConnectFailed(int code, String error) {
            super.onConnectFailed(code, error);
        }

        @Override
        public void onKickedOffline() {
            super.onKickedOffline();
            // Tells the UI kit first, then either exits at once or shows a notice and resets,
            // depending on whether an activity is in front.
            TUICore.notifyEvent("eventLoginStateChanged", "eventSubKeyUserKickedOffline", null);
            String anotherAct = application.getString(R.string.another_act);
            // With no current activity, the toast is shown and the app exits without calling
            // clearSessionAndRestart.
            if (ActivityStack.getInstance().currentActivity() == null) {
                ToastUtils.showToast(MyApplication.getInstance(), anotherAct);
                ActivityStack.getInstance().exitApp(MyApplication.getInstance());
            } else {
                // Otherwise code 1037 is posted right away. After 1000 ms the toast is shown and
                // clearSessionAndRestart runs; the timer waits on a new thread and observeOn moves
                // that work to the main thread.
                EventBusUtils.postEvent(new EventMessage<>(1037, ""));
                Observable.timer(1000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                ToastUtils.showToast(MyApplication.getInstance(), anotherAct);
                                clearSessionAndRestart();
                            }
                        });
            }
        }

        @Override
        public void onUserSigExpired() {
            super.onUserSigExpired();
            // Only passes the expiry on to the UI kit; no new login is attempted here.
            TUICore.notifyEvent("eventLoginStateChanged", "eventSubKeyUserSigExpired", null);
        }

        @Override
        public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
            super.onSelfInfoUpdated(info);
        }

        @Override
        public void onUserStatusChanged(List<V2TIMUserStatus> userStatusList) {
            super.onUserStatusChanged(userStatusList);
        }
    };

    public V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onUnreadMessageCountChangedByFilter(V2TIMConversationListFilter filter, long totalUnreadCount) {
            // Reacts only to the type-1 filter subscribed in init. The total is not passed on, so
            // subscribers of 1041 must fetch it themselves, for example with
            // getUnreadMessageCount.
            if (filter.getConversationType() == 1) {
                EventBusUtils.postEvent(new EventMessage<>(1041, ""));
            }
        }
    };

    /**
     * 清除会话，关闭所有页面
     */
    public void clearSessionAndRestart() {
        // Clears saved preferences and deletes the stored InitBean, user info and notice tables
        // before any screen or connection is torn down.
        new PreferenceHelper(application).clear();
        LitePal.deleteAll(InitBean.class);
        LitePal.deleteAll(UserInfoDataBean.class);
        LitePal.deleteAll(NoticeListBean.class);
        LitePal.deleteAll(NoticeChatBean.class);
        // All screens are closed first. logout2 accepts the null callback, so the relaunch below
        // does not wait for the logout result.
        ActivityStack.getInstance().finishAllActivities();

        ImHelper.getInstance().logout2(null);

        // Destroys the shared TRTCCloud instance as part of the reset.
        TRTCCloud.destroySharedInstance();

        Intent intent = new Intent(application, SplashActivity.class);
        // The launch uses the Application context rather than an activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK in that case.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);

    }


}
