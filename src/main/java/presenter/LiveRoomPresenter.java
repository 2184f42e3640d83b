/*
 * Presenter for a live voice room that connects the room screen (mView) to three back ends: REST
 * calls through DataManager, custom group messages through the Tencent IM helper, and the TRTC
 * audio engine. Each REST method composes a DataManager observable with
 * RxUtils.observableSchedulers, subscribes a ResponseObserver bound to mView, registers it with
 * addSubscribe, and hands the result to one view callback. Each IM sender serialises a bean to
 * JSON, wraps it in an IMUnifiedDataBean with a numeric type code, and sends it to a group id.
 * initTrtc creates the TRTC instance and the shared gson. Both must exist before the unchecked
 * TRTC calls and the IM senders that use the gson field run.
 */
package presenter;

import android.content.Context;
import android.os.Bundle;

import app.room.presenter.UpMicObserver;
import base.BasePresenter2;

import androidx.annotation.NonNull;

import cn.rongcloud.musiccontrolkit.bean.Music;

import com.google.gson.Gson;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.AvatarBean;
import com.dortarex.media.core.bean.ChangeMicModeBean;
import com.dortarex.media.core.bean.ChatListLayoutBean;
import com.dortarex.media.core.bean.CmdBaoMicBean;
import com.dortarex.media.core.bean.CmdGifRmoteBean;
import com.dortarex.media.core.bean.CmdGiftNoticeBean;
import com.dortarex.media.core.bean.CmdKiksUserBean;
import com.dortarex.media.core.bean.CmdLockAllMicBean;
import com.dortarex.media.core.bean.CmdRoomPunishBean;
import com.dortarex.media.core.bean.CmdWitchMicBitsBean;
import com.dortarex.media.core.bean.CreateRedPacketBean;
import com.dortarex.media.core.bean.EvaVideoEntity;
import com.dortarex.media.core.bean.FullVenueGiftBean;
import com.dortarex.media.core.bean.GiftListBean;
import com.dortarex.media.core.bean.GiftTypeBean;
import com.dortarex.media.core.bean.IMUnifiedDataBean;
import com.dortarex.media.core.bean.InitBean;
import com.dortarex.media.core.bean.IntoRoomBean;
import com.dortarex.media.core.bean.LeaveRoomBean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.LiveRoomChatBean;
import com.dortarex.media.core.bean.LiveRoomDiceBean;
import com.dortarex.media.core.bean.LiveRoomInviteBean;
import com.dortarex.media.core.bean.LockAllMicBean;
import com.dortarex.media.core.bean.LockMicBean;
import com.dortarex.media.core.bean.MoveMicBean;
import com.dortarex.media.core.bean.MsgNoticeTypesBean;
import com.dortarex.media.core.bean.NewJoinRoomBean;
import com.dortarex.media.core.bean.OnlineAndGiftBean;
import com.dortarex.media.core.bean.ReportTypeBean;
import com.dortarex.media.core.bean.RoomBgListBean;
import com.dortarex.media.core.bean.RoomMicListBean;
import com.dortarex.media.core.bean.RoomUpMicBean;
import com.dortarex.media.core.bean.SignTaskbean;
import com.dortarex.media.core.bean.StartPkBean;
import com.dortarex.media.core.bean.StsBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.core.bean.VideoListBean;
import com.dortarex.media.popup.RoomManagerBottomPopup;
import com.dortarex.media.utils.AudioRouteManager;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.ImHelper;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.utils.file.EvaDownloader;
import com.dortarex.media.view.live.EightMicBitsView;
import com.dortarex.media.view.live.FifteenMicBitsView;
import com.dortarex.media.view.live.FiveMicBitsView;
import com.dortarex.media.view.live.LiveChatListLayoutView;
import com.dortarex.media.view.live.NineMicBitsView;
import com.dortarex.media.view.live.TwelveMicBitsView;
import com.dortarex.media.view.live.TwoMicBitsView;
import com.dortarex.media.view.live.WatchMovieMicBitsView;
import com.dortarex.media.widget.ResponseObserver;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.core.AppConfig;
import liveroom.LiveRoomContract;

import lombok.SneakyThrows;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.litepal.LitePal;

import javax.inject.Inject;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * mView and addSubscribe come from BasePresenter2. The view methods named in each callback are the
 * only output of most methods here; few return values.
 */
public class LiveRoomPresenter extends BasePresenter2<LiveRoomContract.LiveRoomView> implements LiveRoomContract.LiveRoomPresenter {

    /**
     * Also handed to the superclass. Every REST method below builds its observable from this
     * instance.
     */
    public DataManager dataManager;
    /**
     * Starts null and is assigned only in initTrtc, sendHeart and moveMicTo. Every other IM sender
     * calls gson.toJson on this field directly, so one of those three must have run first.
     */
    public Gson gson = null;

    /**
     * Created on the first showGiftPanel call with that call's Context and reused for every later
     * download.
     */
    public EvaDownloader evaDownloader;
    /**
     * Set by initTrtc and cleared by refreshRoomInfo. setMicrophoneEnabled and setSoundEnabled
     * check it for null. changeMicLayout, requestMicList and refreshRoomInfo do not check it.
     * joinRoom passes it to the view as it stands, possibly null.
     */
    public TRTCCloud trtcCloud;
    /**
     * Kept from initTrtc so the entry parameters stay reachable while the room is active.
     * refreshRoomInfo sets it back to null.
     */
    public TRTCCloudDef.TRTCParams trtcParams;
    /**
     * The volume-evaluation settings passed to enableAudioVolumeEvaluation in initTrtc. Cleared
     * together with trtcParams.
     */
    public TRTCCloudDef.TRTCAudioVolumeEvaluateParams audioVolumeParams;
    public long joinedAt;
    /**
     * Reset to false by initTrtc before each enterRoom and set true by a positive onEnterRoom
     * result. onError reads it to decide whether an error still counts as a failed entry.
     */
    private boolean roomEntered = false;

    /**
     * requestMicList sets the pair before it calls switchRole, and onSwitchRole reports them to
     * the view on success. Position 1 gives currentRole 2 and standbyRole 1. Any other position
     * gives 1 and 2.
     */
    public int currentRole = 0;
    public int standbyRole = 0;

    /**
     * Registered on the TRTC instance by initTrtc. Every callback that reaches mView wraps the
     * call in a catch for NullPointerException, so a null view only prints a stack trace and the
     * SDK callback returns normally.
     */
    public final TRTCCloudListener trtcListener = new TRTCCloudListener() {
        @Override
        public void onAudioRouteChanged(int newRoute, int oldRoute) {
            System.out.println("onAudioRouteChanged:onAudioMixingStateChanged--" + newRoute);
            // Routes 2 and 3 mark the headset as connected and every other route marks it as
            // disconnected. For example, newRoute 0 stores false and newRoute 3 stores true in the
            // AudioRouteManager singleton.
            if (newRoute != 2 && newRoute != 3) {
                AudioRouteManager.getInstance().setHeadsetConnected(false);
            } else {
                AudioRouteManager.getInstance().setHeadsetConnected(true);
            }
        }

        @Override
        public void onConnectionLost() {
            // The superclass hook runs first, then the view is told so it can react to the lost
            // connection. onConnectionRecovery below mirrors this with the matching view call.
            super.onConnectionLost();
            System.out.println("TXLog:与云端的连接已经断开");
            try {
                mView.onConnectionLost();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onConnectionRecovery() {
            super.onConnectionRecovery();
            System.out.println("TXLog:与云端的连接已经恢复");
            try {
                mView.onConnectionRecovery();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onEnterRoom(long result) {
            try {
                // Only a strictly positive result counts as success. A result of 0 or a negative
                // code goes to onEnterRoomFailed.
                if (result > 0L) {
                    // Set before the view is notified, so any onError that arrives later no longer
                    // reports a failed entry.
                    roomEntered = true;
                    mView.onEnterRoomSuccess();
                    System.out.println("TXLog:进入房间成功");
                } else {
                    System.out.println("TXLog:进入房间失败" + result);
                    mView.onEnterRoomFailed();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            super.onError(errCode, errMsg, extraInfo);
            // The listed codes only choose a log line. After the switch, the view is told the room
            // entry failed only while the room has not been entered yet.
            switch (errCode) {
                case -3308:
                    System.out.println("TXLog:请求进房超时，请检查是否断网或者是否开启vpn，您也可以切换4G进行测试确认");
                    break;
                case -1302:
                    System.out.println("TXLog:打开麦克风失败，例如在 Windows 或 Mac 设备，麦克风的配置程序（驱动程序）异常，禁用后重新启用设备，或者重启机器，或者更新配置程序");
                    break;
                case -1323:
                    System.out.println("TXLog:停止扬声器失败");
                    break;
                case -1322:
                    System.out.println("TXLog:扬声器设置参数失败");
                    break;
                case -1321:
                    System.out.println("TXLog:打开扬声器失败，例如在 Windows 或 Mac 设备，扬声器的配置程序（驱动程序）异常，禁用后重新启用设备，或者重启机器，或者更新配置程序");
                    break;
                case -1320:
                    System.out.println("TXLog:停止麦克风失败");
                    break;
                case -1319:
                    System.out.println("TXLog:麦克风正在被占用中，例如移动设备正在通话时，打开麦克风会失败");
                    break;
                case -1318:
                    System.out.println("TXLog:麦克风设置参数失败");
                    break;
                case -1317:
                    System.out.println("TXLog:麦克风设备未授权，通常在移动设备出现，可能是权限被用户拒绝了");
                    break;
                default:
                    break;
            }
            try {
                if (!roomEntered) {
                    mView.onEnterRoomFailed();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            super.onRemoteUserEnterRoom(userId);
            System.out.println("TXLog:有用户加入当前房间" + userId);
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            super.onRemoteUserLeaveRoom(userId, reason);
            System.out.println("TXLog:有用户离开当前房间" + userId);
            try {
                // The TRTC user id string is parsed as an int for the view. A non-numeric id
                // throws NumberFormatException, which this catch does not handle because it
                // catches only NullPointerException.
                mView.onRemoteUserLeave(Integer.parseInt(userId), reason);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSwitchRole(int errCode, String errMsg) {
            System.out.println("TXLog:切换角色" + errCode + "--" + errMsg);
            try {
                // errCode 0 is the only success value. The roles passed on are the ones
                // requestMicList stored just before it called switchRole.
                if (errCode == 0) {
                    mView.onRoleSwitched(currentRole, standbyRole);
                } else {
                    mView.onSwitchRoleFailed(errCode, errCode);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            super.onUserAudioAvailable(userId, available);
            System.out.println("TXLog:某远端用户" + userId + "---" + available);
            try {
                // Availability is inverted into a muted flag: available true reaches the view as
                // muted false, and the reverse.
                mView.onUserAudioMuted(Integer.parseInt(userId), !available);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            super.onUserVoiceVolume(userVolumes, totalVolume);
            try {
                // Delivered at the interval that initTrtc configures, so this forwards volume
                // levels to the view repeatedly while volume evaluation stays enabled.
                mView.onUserVoiceVolume(userVolumes, totalVolume);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    };

    @Inject
    public LiveRoomPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void queryUserState(String id) {
        ImHelper.getInstance().joinGroup2(id, new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
                try {
                    mView.onMessageReceived(i, s);
                } catch (NullPointerException e) {
                    System.out.println("加入聊天室失败==null");
                }

            }

            @Override
            public void onSuccess() {
                mView.onRoomDisconnected();

            }

        });
    }

    @Override
    public void initLiveKit() {

    }

    @Override
    public void sendUserMessage(String id, UserInfoDataBean userInfo, String s, int role,String content) {
        LiveRoomChatBean chatBean = new LiveRoomChatBean();
        chatBean.setUserInfo(userInfo);
        chatBean.setRecipientNickname(s);
        chatBean.setRole(role);
        chatBean.setContent(content);
        // The payload is JSON-encoded twice: the bean becomes a JSON string, and that string is
        // stored inside the IMUnifiedDataBean, which is serialised again. Every IM sender in this
        // class follows the same pattern.
        ImHelper.getInstance().sendCustomMessageToGroup(id, gson.toJson(new IMUnifiedDataBean(17, gson.toJson(chatBean))), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                System.out.println("观众 聊天IM发送成功");
                mView.onChatMessage(chatBean);
            }

            @Override
            public void onError(int i, String s) {
                System.out.println("观众 聊天IM发送失败" + s);
            }

            @Override
            public void onProgress(int i) {

            }
        });
    }

    @Override
    public void sendHeart(String id, String s2) {
        gson = new Gson();
        ImHelper.getInstance().sendCustomMessageToGroup(id, gson.toJson(new IMUnifiedDataBean(58, s2)), null);
    }


    @Override
    public void sendCustomCommand(String id, String message, int sex) {
        addSubscribe(dataManager.setChangeMicMode(id, sex)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ChangeMicModeBean>(mView) {
                    @Override
                    public void onFailure(Throwable e, boolean server) throws Exception {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<ChangeMicModeBean> response) throws Exception {
                        CmdWitchMicBitsBean witchMicBitsBean = new CmdWitchMicBitsBean();

                        witchMicBitsBean.setChangeMicMode(response.getResult());
                        witchMicBitsBean.setMicNum(sex);
                        ImHelper.getInstance().sendCustomMessageToGroup(message, gson.toJson(new IMUnifiedDataBean(45, gson.toJson(witchMicBitsBean))), new V2TIMSendCallback<V2TIMMessage>() {
                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                System.out.println("主播 切换麦位IM发送成功");
                            }

                            @Override
                            public void onError(int i, String s) {
                                System.out.println("主播 切换麦位IM发送失败" + s);
                            }

                            @Override
                            public void onProgress(int i) {

                            }
                        });
                        // Runs right after the IM send is started, not inside its callback. The
                        // view switches modes even if the broadcast later fails.
                        mView.onMicModeChanged(response.getResult(), sex);
                    }
                }));
    }

    @Override
    public void appendChatMessage(LiveChatListLayoutView chatListLayoutView, LiveRoomChatBean chatBean) {
        ChatListLayoutBean chatListLayoutBean = new ChatListLayoutBean();
        chatListLayoutBean.setFieldType(2);
        chatListLayoutBean.setUserInfo(chatBean.getUserInfo());
        chatListLayoutBean.setUserId(chatBean.getUserInfo().getUserId());
        chatListLayoutBean.setAvatar(chatBean.getUserInfo().getAvatar());
        chatListLayoutBean.setUserName(chatBean.getUserInfo().getNickname());
        chatListLayoutBean.setAvatarFrame(chatBean.getUserInfo().getAvatar_frame());
        chatListLayoutBean.setRole(chatBean.getRole());
        chatListLayoutBean.setRecipientNickname(chatBean.getRecipientNickname());
        chatListLayoutBean.setLevelIconUrl(chatBean.getUserInfo().getLevel_icon());
        chatListLayoutBean.setAnchor_level_icon(chatBean.getUserInfo().getAnchor_level_icon());
        chatListLayoutBean.setContent(chatBean.getContent());
        chatListLayoutBean.setChatBubble(chatBean.getUserInfo().getChat_bubble());
        chatListLayoutBean.setVip_level(chatBean.getUserInfo().getVip_level());
        chatListLayoutView.setChatListData(chatListLayoutBean);
    }

    @Override
    public void playBackgroundMusic(String id, Music music) {

        ImHelper.getInstance().sendCustomMessageToGroup(id, gson.toJson(new IMUnifiedDataBean(60, gson.toJson(music))), null);
    }

    @Override
    public void addSystemMessage(LiveChatListLayoutView chatListLayoutView, String userName, int accountMode) {

        ChatListLayoutBean chatListLayoutBean = new ChatListLayoutBean();
        chatListLayoutBean.setFieldType(5);


        chatListLayoutBean.setUserName(userName);
        chatListLayoutBean.setUserId(accountMode);
        chatListLayoutView.setChatListData(chatListLayoutBean);


    }

    @Override
    public void sendSystemNotice(String id, String content, String extra, int type) {
        RoomBgListBean roomBgEntity = new RoomBgListBean();

        roomBgEntity.setBackground(content);
        roomBgEntity.setExt(extra);
        roomBgEntity.setType(type);
        ImHelper.getInstance().sendCustomMessageToGroup(id, gson.toJson(new IMUnifiedDataBean(28, gson.toJson(roomBgEntity))), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                System.out.println("主播 房间背景IM发送成功");
            }

            @Override
            public void onError(int i, String s) {
                System.out.println("主播 房间背景IM发送失败" + s);
            }

            @Override
            public void onProgress(int i) {

            }
        });

    }

    @Override
    public void sendMicInvite(int id, String content, int sex, int mode) {
        addSubscribe(dataManager.setMute(id, content, mode)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<NewJoinRoomBean.AnchorsDTO>(mView) {
                    @Override
                    public void onFailure(Throwable e, boolean server) throws Exception {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<NewJoinRoomBean.AnchorsDTO> response) throws Exception {
                        mView.onAnchorUpdated(response.getResult(), id, sex, mode);

                    }
                }));
    }

    /**
     * 关闭TRTC
     */
    @Override
    public void refreshRoomInfo() {
        // Clears the stored parameters, leaves the room and destroys the shared TRTC instance.
        // trtcCloud must already be set because it is used without a check. The field is cleared
        // afterwards, so initTrtc must run again before any other TRTC call here.
        trtcParams = null;
        audioVolumeParams = null;
        // exitRoom is called on the instance before the shared instance is destroyed. The field is
        // then nulled so the null checks in setMicrophoneEnabled and setSoundEnabled skip later
        // calls.
        trtcCloud.exitRoom();
        TRTCCloud.destroySharedInstance();
        trtcCloud = null;

    }

    @Override
    public void updateMicStatus(int position, int userId, int type, int mute) {

            addSubscribe(dataManager.setCancelRoomPunish(userId, type, mute)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse response) throws Exception {

                            mView.updateMicCount(position, type, mute);


                        }
                    }));
    }

    @Override
    public void setRoomPunish(int position, int userId, int type, int mute) {
        addSubscribe(dataManager.setRoomPunish(userId, type, mute)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(mView) {
                    @Override
                    public void onFailure(Throwable e, boolean server) throws Exception {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        mView.onRoomPunished(position, type, mute);
                    }
                }));
    }

    @Override
    public void checkRoomPassword(String msg) {
            addSubscribe(dataManager.getSts()
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver<StsBean>(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse<StsBean> response) throws Exception {
                            mView.onStsTokenLoaded(response.getResult(), msg);
                        }
                    }));
    }

    @Override
    public void followUser(int userId) {
        addSubscribe(dataManager.followUser(userId)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(mView) {
                    @Override
                    public void onFailure(Throwable e, boolean server) throws Exception {
                        mView.hideLoading();
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        mView.onBlacklistUpdated();
                    }

                }));
    }

    @Override
    public void unFollowUser(int userId) {
            addSubscribe(dataManager.unFollowUser(userId)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.hideLoading();
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse response) throws Exception {
                            mView.onLiveEnded();
                        }

                    }));
    }

    @Override
    public void release() {
            addSubscribe(dataManager.getUserInfo(1)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver<UserInfoDataBean>(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse<UserInfoDataBean> response) throws Exception {
                            mView.showUserInfo(response.getResult());
                            LitePal.deleteAll(UserInfoDataBean.class);
                            UserInfoDataBean entity = response.getResult();
                            entity.setBadgeList(new Gson().toJson(response.getResult().getBadge_list()));
                            entity.save();
                        }
                    }));
    }

    @Override
    public void sendRoomSettingsUpdate(String msg, int userId, String sex, String type, String extra, String content,
                                       String value, String cover, String avator, String avator2,String background, int fromMicNum) {
        FullVenueGiftBean msgModel = new FullVenueGiftBean();

        msgModel.setSendUserId(userId);
        msgModel.setSendName(sex);
        msgModel.setGiftName(type);
        msgModel.setGiftNum(extra);
        msgModel.setReceiveName(content);
        msgModel.setReceiveId(value);
        msgModel.setType(fromMicNum);
        msgModel.setSendAvatar(cover);
        msgModel.setReceiveAvatar(avator);
        msgModel.setGiftIcon(avator2);
        msgModel.setGiftCoin(background);
        // The local EventBus event 1059 is posted before the IM send and does not depend on it.
        // Local subscribers see the message even when the broadcast fails.
        EventBusUtils.postEvent(new EventMessage<>(1059, msgModel));
        ImHelper.getInstance().sendCustomMessageToGroup(msg, gson.toJson(new IMUnifiedDataBean(52, gson.toJson(msgModel))), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                System.out.println("主播 全服礼物IM发送成功");

            }

            @Override
            public void onError(int i, String s) {
                System.out.println("主播 全服礼物IM发送失败" + s);
            }

            @Override
            public void onProgress(int i) {

            }
        });


    }

    @Override
    public void inviteUpMic(String id, int position, RoomUpMicBean upMicEntity) {
        CmdKiksUserBean kicksUserEntity = new CmdKiksUserBean();
        kicksUserEntity.setUid(position);
        if (upMicEntity != null) {
            kicksUserEntity.setData(upMicEntity.getMicInfo());
        }
        ImHelper.getInstance().sendCustomMessageToGroup(id, gson.toJson(new IMUnifiedDataBean(20, gson.toJson(kicksUserEntity))), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                System.out.println("主播 踢人IM发送成功");
            }

            @Override
            public void onError(int i, String s) {
                System.out.println("主播 踢人IM发送失败：" + s);
            }

            @Override
            public void onProgress(int i) {

            }
        });
    }


    @Override
    public void sendMicMessage(String id, RoomUpMicBean upMicEntity) {
        ImHelper.getInstance().sendCustomMessageToGroup(id, gson.toJson(new IMUnifiedDataBean(54, gson.toJson(upMicEntity))), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                System.out.println("主播 上麦IM发送成功");
            }

            @Override
            public void onError(int i, String s) {
                System.out.println("主播  上麦IM发送失败" + s + "-" + i);
            }

            @Override
            public void onProgress(int i) {

            }
        });
    }

    @Override
    public void showRoomManager(String id, String s, RoomManagerBottomPopup roomManagerBottomPopup) {
        addSubscribe(dataManager.setRoomCover(id, s)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(mView) {
                    @Override
                    public void onFailure(Throwable e, boolean server) throws Exception {
                        mView.hideLoading();
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        mView.showRoomManager(roomManagerBottomPopup);

                    }
                }));
    }

    @Override
    public void moveMicTo(String id, MoveMicBean moveMic) {
        gson = new Gson();
        ImHelper.getInstance().sendCustomMessageToGroup(id, gson.toJson(new IMUnifiedDataBean(25, gson.toJson(moveMic))), null);

    }

    @Override
    public void showManagerPanel(String file, RoomManagerBottomPopup context) {
            File file2 = new File(file);
            RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"),
                    file2);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("file", file2.getName(), requestFile);
            addSubscribe(dataManager.uploadImg(body)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver<AvatarBean>(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.hideLoading();
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse<AvatarBean> response) throws Exception {
                            mView.showAvatarPopup(response.getResult(), context);
                        }

                    }));
    }


    @Override
    public void sendGift(String id, GiftListBean giftModel, Integer giftNum, Integer toUserId, String toUserName, String avatar,
                             String toAvatar, String levelIconUrl, String s2, String levelIcon, List<NewJoinRoomBean.AnchorsDTO> anchorsList, int receiveId, int level, UserInfoDataBean userInfo, List<StartPkBean.MicAmountList> micAmountLists) {
        CmdGiftNoticeBean giftNoticeEntity = new CmdGiftNoticeBean();
        giftNoticeEntity.setUserInfo(userInfo);
        giftNoticeEntity.setGiftModel(giftModel);
        giftNoticeEntity.setGiftNum(giftNum);
        giftNoticeEntity.setFromUserId(toUserId);
        giftNoticeEntity.setFromUserName(toUserName);
        giftNoticeEntity.setAvatar(avatar);
        giftNoticeEntity.setFromAvatar(toAvatar);

        giftNoticeEntity.setToUserName(levelIcon);
        giftNoticeEntity.setAnchorsList(anchorsList);
        giftNoticeEntity.setLevelIconUrl(s2);

        giftNoticeEntity.setAnchorLevelIcon(levelIconUrl);
        giftNoticeEntity.setVipLevel(level);
        giftNoticeEntity.setTotalIncomes(receiveId);
        giftNoticeEntity.setMicAmountList(micAmountLists);
        ImHelper.getInstance().sendCustomMessageToGroup(id, gson.toJson(new IMUnifiedDataBean(18, gson.toJson(giftNoticeEntity))), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                System.out.println("主播 礼物IM发送成功");
            }

            @Override
            public void onError(int i, String s) {
                System.out.println("主播 礼物IM发送失败" + s);
            }

            @Override
            public void onProgress(int i) {

            }
        });
    }


    @Override
    public void sendRedPacket(String id, CreateRedPacketBean.DataDTO redPacketEntity) {
        ImHelper.getInstance().sendCustomMessageToGroup(id, gson.toJson(new IMUnifiedDataBean(53, gson.toJson(redPacketEntity))), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                System.out.println("发送红包IM发送成功");

            }

            @Override
            public void onError(int i, String s) {
                System.out.println("发送红包IM发送失败" + s);
            }

            @Override
            public void onProgress(int i) {

            }
        });
    }

    @Override
    public void closeRoom(String id) {
            addSubscribe(dataManager.closeRoom(id)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse response) throws Exception {
                            mView.onAudienceLimitReached();

                        }
                    }));
    }

    @Override
    public void grabRedPacket(int id, int position, String id2, int micSite) {
            addSubscribe(dataManager.setRoomDownMic(id, position, Integer.parseInt(id2))
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver<RoomUpMicBean>(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse<RoomUpMicBean> response) throws Exception {
                            mView.onUpMicResult(micSite, position, response.getResult());
                        }

                    }));
    }

    @Override
    public void getOnlineAndGift(String roomId) {
        addSubscribe(dataManager.getOnlineAndGift(Integer.parseInt(roomId))
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<OnlineAndGiftBean>(mView) {
                    @Override
                    public void onFailure(Throwable e, boolean server) throws Exception {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<OnlineAndGiftBean> response) throws Exception {
                        mView.showOnlineAndGift(response.getResult());
                    }
                }));
    }

    @Override
    public void initTrtc(Context context, String userSig, int roomId, String userId) {
        // Sets up the shared TRTC instance and enters the room as audience. The listener is added
        // before enterRoom so that onEnterRoom and any entry error reach it. This must run before
        // joinRoom, changeMicLayout, requestMicList and refreshRoomInfo, which
        // use trtcCloud without a null check.
        trtcCloud = TRTCCloud.sharedInstance(context);
        trtcCloud.addListener(trtcListener);
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        trtcParams = params;
        // TRTC SDKAppID
        params.sdkAppId = AppConfig.RTCSDK_APP_ID;
        params.userId = userId;
        params.roomId = roomId;
        params.userSig = userSig;
        params.role = TRTCCloudDef.TRTCRoleAudience;
        // Reset before enterRoom so that an onError from this new attempt is again reported as a
        // failed entry, even if an earlier session had set it true.
        roomEntered = false;
        trtcCloud.enterRoom(params, 3);
        TRTCCloudDef.TRTCAudioVolumeEvaluateParams volumeParams = new TRTCCloudDef.TRTCAudioVolumeEvaluateParams();
        audioVolumeParams = volumeParams;
        // With a 300 ms interval, onUserVoiceVolume in trtcListener fires about three times a
        // second. VAD detection is enabled in the same settings.
        volumeParams.interval = 300;
        volumeParams.enableVadDetection = true;
        trtcCloud.enableAudioVolumeEvaluation(true, volumeParams);
        trtcCloud.setSystemVolumeType(1);
        // gson is created as the last step. Until initTrtc finishes, the IM senders that use the
        // field depend on sendHeart or moveMicTo having set it.
        gson = new Gson();
    }

    @Override
    public void closePk(String id) {
            addSubscribe(dataManager.closePk(id)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse response) throws Exception {
                            mView.showError(response.getMsg());
                            mView.onRoomFollowed();

                        }
                    }));
    }

    @Override
    public void closeVideoMode(String id) {
            addSubscribe(dataManager.closeVideoMode(id)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse response) throws Exception {
                            mView.showError(response.getMsg());
                            mView.onVideoModeClosed();

                        }
                    }));
    }

    @Override
    public void openVideoMode(String id) {
        addSubscribe(dataManager.openVideoMode(id)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(mView) {
                    @Override
                    public void onFailure(Throwable e, boolean server) throws Exception {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        mView.showError(response.getMsg());
                        mView.onOpenVideoModeSuccess();
                    }
                }));
    }

    @Override
    public void readyPk(String id, String type, int position) {
        addSubscribe(dataManager.readyPk(id, type, position)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(mView) {
                    @Override
                    public void onFailure(Throwable e, boolean server) throws Exception {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        mView.showError(response.getMsg());
                        mView.onPkReady();
                    }
                }));
    }

    @Override
    public void loadRoomMembers(String id) {
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> v2TIMGroupInfos) {
                // leave every joined group except the current one and the global one
                String global = LitePal.findFirst(InitBean.class, true).getComm_chat_room();
                // findFirst on the line above must find an InitBean row. Otherwise
                // getComm_chat_room runs on null and the callback throws.
                if (v2TIMGroupInfos.size() > 0) {
                    for (int i = 0; i < v2TIMGroupInfos.size(); i++) {
                        // If id is null, equals never matches, so every joined group but the global one is quit.
                        if (!v2TIMGroupInfos.get(i).getGroupID().equals(id) && !v2TIMGroupInfos.get(i).getGroupID().equals(global)) {
                            // Each quit passes a null callback, so a failed quit is not observed.
                            ImHelper.getInstance().quitGroup2(v2TIMGroupInfos.get(i).getGroupID(), null);
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }


    @Override
    public void setLockChatroomMessage(String id, String type) {
            addSubscribe(dataManager.setLockChatroomMessage(id, type)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse response) throws Exception {
                            mView.showError(response.getMsg());
                            mView.onUnfollowSuccess();

                        }
                    }));
    }

    @Override
    public void reportRoom(String id, String content) {
            addSubscribe(dataManager.reportRoom(id, content)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse response) throws Exception {
                            mView.showError("ok");

                        }
                    }));
    }

    @Override
    public void addChatMessage(LiveChatListLayoutView chatListLayoutView, int userId,String levelIcon, String anchor_level_icon, String userName, String avatar, String avatarFrame, String toUserName, String content, int vipLevel, UserInfoDataBean userInfo) {
        ChatListLayoutBean chatListLayoutBean = new ChatListLayoutBean();
        chatListLayoutBean.setFieldType(3);
        chatListLayoutBean.setUserInfo(userInfo);
        chatListLayoutBean.setUserName(userName);
        chatListLayoutBean.setUserId(userId);
        chatListLayoutBean.setAvatar(avatar);
        chatListLayoutBean.setAvatarFrame(avatarFrame);
        chatListLayoutBean.setRecipientNickname(toUserName);
        chatListLayoutBean.setContent(content);
        chatListLayoutBean.setAnchor_level_icon(levelIcon);
        chatListLayoutBean.setLevelIconUrl(anchor_level_icon);
        chatListLayoutBean.setVip_level(vipLevel);
        chatListLayoutView.setChatListData(chatListLayoutBean);
    }

    @Override
    public void changeMicLayout(int roomId, int micNum, int position) {
        trtcCloud.setRemoteAudioVolume(String.valueOf(roomId), micNum);
    }

    @Override
    public void sendRoomNotice(String id, int position) {
        CmdLockAllMicBean cmdLockAllEntity = new CmdLockAllMicBean();
        List<Integer> list = new ArrayList<>();
        list.add(position);
        cmdLockAllEntity.setMicNums(list);

        ImHelper.getInstance().sendCustomMessageToGroup(id, gson.toJson(new IMUnifiedDataBean(7, gson.toJson(cmdLockAllEntity))), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                System.out.println("主播 解麦IM发送成功");

            }

            @Override
            public void onError(int i, String s) {
                System.out.println("主播 解麦IM发送失败" + s);
            }

            @Override
            public void onProgress(int i) {

            }
        });
    }

    @Override
    public void sendLockMicMessage(String id, int position) {
        // Type 6 with a one-element list. sendLockAllMicMessage sends the same type with the server's
        // full list.
        CmdLockAllMicBean cmdLockAllEntity = new CmdLockAllMicBean();
        List<Integer> list = new ArrayList<>();
        list.add(position);
        cmdLockAllEntity.setMicNums(list);

        ImHelper.getInstance().sendCustomMessageToGroup(id, gson.toJson(new IMUnifiedDataBean(6, gson.toJson(cmdLockAllEntity))), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                System.out.println("主播 锁麦IM发送成功");
            }

            @Override
            public void onError(int i, String s) {
                System.out.println("主播 锁麦IM发送失败" + s);
            }

            @Override
            public void onProgress(int i) {

            }
        });
    }

    @Override
    public void sendUnlockAllMicMessage(String id) {
        ImHelper.getInstance().sendCustomMessageToGroup(id, gson.toJson(new IMUnifiedDataBean(7, "")), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                System.out.println("主播 一键解锁IM发送成功");
            }

            @Override
            public void onError(int i, String s) {
                System.out.println("主播 一键解锁IM发送失败" + s);
            }

            @Override
            public void onProgress(int i) {

            }
        });
    }

    @Override
    public void setMicRecording(int gid, int micSite, int position) {
            addSubscribe(dataManager.getRoomMicList(gid)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver<RoomMicListBean>(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse<RoomMicListBean> response) throws Exception {
                            mView.showMicList(response.getResult(), micSite, position);

                        }
                    }));
    }

    @Override
    public void setMicrophoneEnabled(boolean flag) {
        // Guarded against a missing TRTC instance. flag true mutes the local microphone, and
        // false unmutes it.
        if (trtcCloud != null) {
            System.out.println("TXLog:本地静音" + flag);
            trtcCloud.muteLocalAudio(flag);
        }
    }

    @Override
    public void getGiftList(int type) {
            addSubscribe(dataManager.getGiftList(type)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver<ListBean<GiftListBean>>(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse<ListBean<GiftListBean>> response) throws Exception {
                            mView.showGifts(response.getResult().getList());
                        }

                    }));
    }

    @Override
    public void requestMicList(int position) {
        if (position == 1) {
            currentRole = 2;
            standbyRole = 1;
            trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
            trtcCloud.startLocalAudio(2);
        } else {
            currentRole = 1;
            standbyRole = 2;
            trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
            trtcCloud.stopLocalAudio();

        }

    }

    /**
     * Holds the single state listener created by the last attachVideoPlayer call, so the next call
     * can remove it before adding a replacement.
     */
    private BaseVideoView.OnStateChangeListener videoStateListener;

    @Override
    public void attachVideoPlayer(VideoView videoView, String msg) {

        try {
            if (videoStateListener != null) {
                videoView.removeOnStateChangeListener(videoStateListener);
            }
            videoStateListener = new BaseVideoView.OnStateChangeListener() {
                @Override
                public void onPlayStateChanged(int playState) {
                    switch (playState) {
                        case VideoView.STATE_ERROR:
                            try {
                                // The error path is guarded against a null view. The STATE_PLAYING
                                // branch below is not.
                                mView.onFollowSuccess();
                            } catch (NullPointerException e) {
                            }
                            break;
                        case VideoView.STATE_PLAYING:
                            mView.onReconnecting();
                            break;
                    }
                }

                @Override
                public void onPlayerStateChanged(int playerState) {
                }

            };
            videoView.addOnStateChangeListener(videoStateListener);


            videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
            // release runs before setUrl so the new URL starts on a reset player instead of the
            // one that is still playing.
            videoView.release();
            videoView.setUrl(msg);

            videoView.setLooping(true);
            videoView.start();

        } catch (NullPointerException e) {
            System.out.println("startPlayVideo==null");
        }


    }

    @Override
    public void refreshMicViewsOnUp(NewJoinRoomBean roomInfo, RoomUpMicBean upMic, TwoMicBitsView mic2, FiveMicBitsView mic5, EightMicBitsView mic8, NineMicBitsView mic9, TwelveMicBitsView mic12, FifteenMicBitsView mic15, WatchMovieMicBitsView watchMovieMicBitsView) {

        switch (roomInfo.getRoom().getMicNum()) {
            case 2:
                mic2.setItemData(upMic);
                break;
            case 5:
                if (upMic.getMicInfo().getMicNum() == 0) {
                    mic5.showAnchorMicData(upMic.getMicInfo());
                } else {
                    mic5.setUpdateClosedMic(upMic);
                }
                break;
            case 8:
                if (roomInfo.getRoom().getIsWatchMovie() == 1) {
                    watchMovieMicBitsView.setUpdateClosedMic(upMic);
                } else {
                    mic8.setUpdateClosedMic(upMic);
                }
                break;
            case 9:
                if (upMic.getMicInfo().getMicNum() == 0) {
                    // In the 9-seat layout, this is the only branch in this method that uses
                    // showAnchorCloseMicData. The other layouts call setUpdateClosedMic.
                    mic9.showAnchorCloseMicData(upMic.getMicInfo());
                } else {
                    mic9.setUpdateClosedMic(upMic);
                }
                break;
            case 12:
                if (upMic.getMicInfo().getMicNum() == 0) {
                    mic12.showAnchorMicData(0, upMic.getMicInfo());
                } else if (upMic.getMicInfo().getMicNum() == 1) {
                    mic12.showAnchorMicData(1, upMic.getMicInfo());
                } else {
                    mic12.setUpdateClosedMic(upMic);
                }
                break;
            case 15:
                mic15.setUpdateClosedMic(upMic);
                break;
        }
    }

    @Override
    public void setMoveMic(int toUserId, int micMode, int fromMicNum, int toMicNum) {
            addSubscribe(dataManager.setMoveMic(toUserId, micMode, fromMicNum, toMicNum)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver<MoveMicBean>(mView) {
                        @Override
                        public void onResponse(BaseResponse<MoveMicBean> t) throws Exception {
                            // super.onResponse runs first so the base ResponseObserver dispatch
                            // still happens. The 2002 check is extra handling added on top.
                            super.onResponse(t);
                            if (t.getCode() == 2002) {
                                System.out.println("TXLog：跳麦失败本地下麦");
                                mView.onGiftSent();

                            }
                        }

                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse<MoveMicBean> response) throws Exception {
                            mView.onMicMoved(response.getResult(), toUserId);


                        }

                    }));

    }

    @Override
    public void queryRoomBg(int mType) {
            addSubscribe(dataManager.getUserInfo(1)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver<UserInfoDataBean>(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse<UserInfoDataBean> response) throws Exception {
                            mView.onUserMuted(mType, response.getResult());

                            LitePal.deleteAll(UserInfoDataBean.class);
                            UserInfoDataBean entity = response.getResult();
                            entity.setBadgeList(new Gson().toJson(response.getResult().getBadge_list()));
                            entity.save();
                        }

                    }));

    }

    @Override
    public void showUserCard(String id, LiveChatListLayoutView chatListLayoutView, UserInfoDataBean userInfo, String content) {

        LiveRoomDiceBean liveRoomDiceBean = new LiveRoomDiceBean();
        liveRoomDiceBean.setContent(content);

        liveRoomDiceBean.setUserInfo(userInfo);

        ImHelper.getInstance().sendCustomMessageToGroup(id, gson.toJson(new IMUnifiedDataBean(57, gson.toJson(liveRoomDiceBean))), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                System.out.println("观众 骰子IM发送成功");
                showDiceResult(chatListLayoutView, liveRoomDiceBean);

            }

            @Override
            public void onError(int i, String s) {

                System.out.println("观众 骰子IM发送失败" + s);

            }

            @Override
            public void onProgress(int i) {

            }
        });

    }

    @Override
    public void startPk(String msg) {
            addSubscribe(dataManager.startPk(msg)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver<StartPkBean.PkDTO>(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse<StartPkBean.PkDTO> response) throws Exception {
                            mView.showError(response.getMsg());
                            mView.onPkScoreUpdated(response.getResult());

                        }
                    }));
    }

    @Override
    public void setMute(int id, String msg, int type) {
            addSubscribe(dataManager.setMute(id, msg, type)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver<NewJoinRoomBean.AnchorsDTO>(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse<NewJoinRoomBean.AnchorsDTO> response) throws Exception {
                            mView.showAnchorInfo(response.getResult());

                        }
                    }));
    }

    @Override
    public void joinRoom(int id) {
            addSubscribe(dataManager.joinRoom(id)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver<NewJoinRoomBean>(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                            mView.onDataEmpty();
                        }

                        @Override
                        public void onSuccess(BaseResponse<NewJoinRoomBean> response) throws Exception {
                            mView.onTrtcReady(response.getResult(),trtcCloud);


                        }
                    }));
    }

    @Override
    public void leaveRoom(int id, String uid) {
        addSubscribe(dataManager.setRoomLeaveRoom(id, Integer.parseInt(uid))
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(mView) {
                    @Override
                    public void onFailure(Throwable e, boolean server) throws Exception {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        mView.onDataRefreshed();

                    }

                }));

    }

    @Override
    public void addEnterRoomMessage(LiveChatListLayoutView chatListLayoutView, IntoRoomBean intoRoomEntity) {
        ChatListLayoutBean chatListLayoutBean = new ChatListLayoutBean();
        chatListLayoutBean.setFieldType(1);
        chatListLayoutBean.setUserId(intoRoomEntity.getUserId());
        chatListLayoutBean.setJctx(intoRoomEntity.getJctx());
        chatListLayoutBean.setContent("进入房间");
        chatListLayoutBean.setRole(intoRoomEntity.getRole());
        chatListLayoutBean.setUserName(intoRoomEntity.getUserName());
        chatListLayoutBean.setLevelIconUrl(intoRoomEntity.getLevelIconUrl());
        chatListLayoutView.setChatListData(chatListLayoutBean);

    }

    @Override
    public void setSoundEnabled(boolean flag) {
        System.out.println("TXLog:调节本地播放的所有远端用户信号音量"+ flag);
        // flag true mutes every remote user locally. Like setMicrophoneEnabled, it does nothing
        // without a TRTC instance.
        if (trtcCloud != null) {
            trtcCloud.muteAllRemoteAudio(flag);
        }
    }

    @Override
     public void refreshMicViewsOnJoin(NewJoinRoomBean roomInfo, RoomUpMicBean upMic, TwoMicBitsView mic2, FiveMicBitsView mic5, EightMicBitsView mic8, NineMicBitsView mic9, TwelveMicBitsView mic12, FifteenMicBitsView mic15, WatchMovieMicBitsView watchMovieMicBitsView) {
        switch (roomInfo.getRoom().getMicNum()) {
            case 2:
                mic2.setItemData(upMic);
                break;
            case 5:
                if (upMic.getMicInfo().getMicNum() == 0) {
                    mic5.showAnchorMicData(upMic.getMicInfo());
                } else {
                    mic5.setItemData(upMic);
                }
                break;
            case 8:
                if (roomInfo.getRoom().getIsWatchMovie() == 1) {
                    watchMovieMicBitsView.setItemData(upMic);
                } else {
                    mic8.setItemData(upMic);
                }
                break;
            case 9:
                if (upMic.getMicInfo().getMicNum() == 0) {
                    mic9.showAnchorMicData(upMic.getMicInfo());
                } else {
                    mic9.setItemData(upMic, roomInfo.getRoom().getPk());
                }
                break;
            case 12:
                if (upMic.getMicInfo().getMicNum() == 0) {
                    mic12.showAnchorMicData(0, upMic.getMicInfo());
                } else if (upMic.getMicInfo().getMicNum() == 1) {
                    mic12.showAnchorMicData(1, upMic.getMicInfo());
                } else {
                    mic12.setItemData(upMic);
                }
                break;
            case 15:
                mic15.setItemData(upMic);
                break;
        }
    }

    @Override
    public void refreshMicViewsOnMove(NewJoinRoomBean roomInfo, MoveMicBean moveMicEntity, TwoMicBitsView mic2, FiveMicBitsView mic5, EightMicBitsView mic8, NineMicBitsView mic9, TwelveMicBitsView mic12, FifteenMicBitsView mic15, WatchMovieMicBitsView watchMovieMicBitsView) {
        switch (roomInfo.getRoom().getMicNum()) {
            case 2:
                mic2.setJumpingWheat(moveMicEntity);
                break;
            case 5:
                mic5.setJumpingWheat(moveMicEntity);
                break;
            case 8:
                if (roomInfo.getRoom().getIsWatchMovie() == 1) {
                    watchMovieMicBitsView.setJumpingWheat(moveMicEntity);
                } else {
                    mic8.setJumpingWheat(moveMicEntity);
                }
                break;
            case 9:
                mic9.setJumpingWheat(moveMicEntity, roomInfo.getRoom().getPk());
                break;
            case 12:
                mic12.setJumpingWheat(moveMicEntity);
                break;
            case 15:
                mic15.setJumpingWheat(moveMicEntity);
                break;
        }
    }

    @Override
    public void sendGiftNotice(String msg, UserInfoDataBean userInfo, int type) {
        LeaveRoomBean leaveRoomEntity = new LeaveRoomBean();
        leaveRoomEntity.setAvatar(userInfo.getAvatar());
        leaveRoomEntity.setLevel(userInfo.getLevel());
        leaveRoomEntity.setRole(type);
        leaveRoomEntity.setUserId(userInfo.getUserId());
        leaveRoomEntity.setLevelIconUrl(userInfo.getLevel_icon());

        ImHelper.getInstance().sendCustomMessageToGroup(msg, gson.toJson(new IMUnifiedDataBean(3, gson.toJson(leaveRoomEntity))), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                System.out.println("观众 离开房间IM发送成功");
            }

            @Override
            public void onError(int i, String s) {
                System.out.println("观众 离开房间IM发送失败" + s);
            }

            @Override
            public void onProgress(int i) {

            }
        });
    }

    @Override
    public void sendAdminNotice(String msg, UserInfoDataBean userInfo, int type) {
        IntoRoomBean intoRoomEntity = new IntoRoomBean();
        intoRoomEntity.setJctx(userInfo.getJctx());
        intoRoomEntity.setUserId(userInfo.getUserId());
        intoRoomEntity.setLevel(userInfo.getLevel());
        intoRoomEntity.setRole(type);
        intoRoomEntity.setLevelIconUrl(userInfo.getLevel_icon());
        intoRoomEntity.setAvatar(userInfo.getAvatar());
        intoRoomEntity.setUserName(userInfo.getNickname());
        intoRoomEntity.setEntranceSvga(userInfo.getEntrance_svga());

        ImHelper.getInstance().sendCustomMessageToGroup(msg, gson.toJson(new IMUnifiedDataBean(2, gson.toJson(intoRoomEntity))), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                try {
                    mView.showEnterRoom(intoRoomEntity);
                    System.out.println("观众 加入房间IM发送成功");
                } catch (NullPointerException e) {
                    System.out.println("观众 加入房间IM-null");
                }
            }

            @Override
            public void onError(int i, String s) {
                System.out.println("观众 加入房间IM发送失败" + s);
            }

            @Override
            public void onProgress(int i) {

            }
        });
    }

    @Override
    public void getReportType() {
            addSubscribe(dataManager.getReportType()
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver<List<ReportTypeBean>>(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse<List<ReportTypeBean>> response) throws Exception {
                            mView.showReportTypes(response.getResult());

                        }
                    }));
    }

    @Override
    public void setRoomInfo(String id, String type) {
            addSubscribe(dataManager.setRoomInfo(id, type)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse response) throws Exception {
                            mView.showError(response.getMsg());
                            mView.onPkEnded();

                        }
                    }));
    }

    @Override
    public void setHidden(String id, String type) {
            addSubscribe(dataManager.setHidden(id, type)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse response) throws Exception {
                            mView.showError(response.getMsg());
                            mView.onBackgroundMusicStopped();

                        }
                    }));

    }

    @Override
    public void setKickingPeopleRoomPunish(int id, int userId, int type, int position) {
        addSubscribe(dataManager.setKickingPeopleRoomPunish(id, userId, type, position)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<CmdKiksUserBean>(mView) {
                    @Override
                    public void onFailure(Throwable e, boolean server) throws Exception {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<CmdKiksUserBean> response) throws Exception {
                        mView.onKickingPeoplePunished(response.getResult());
                    }
                }));
    }

    @Override
    public void sendGiftToUser(int id, int position, String msg, int type) {
            addSubscribe(dataManager.setRoomDownMic(id, position, Integer.parseInt(msg))
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new UpMicObserver(this, mView, type, position, msg)));
    }

    @Override
    public void getGiftType() {
            addSubscribe(dataManager.getGiftType()
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver<ListBean<GiftTypeBean>>(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse<ListBean<GiftTypeBean>> response) throws Exception {
                            mView.showGiftTypes(response.getResult().getList());
                        }

                    }));
    }

    @Override
    public void sendBlockMessage(String roomName, UserInfoDataBean userInfo, int micSite, int mode, int type) {
        LiveRoomInviteBean roomInviteEntity = new LiveRoomInviteBean();
        roomInviteEntity.setUserID(micSite);
        roomInviteEntity.setUserName(userInfo.getNickname());
        roomInviteEntity.setMicNum(mode);
        roomInviteEntity.setType(type);
        ImHelper.getInstance().sendCustomMessageToGroup(roomName, gson.toJson(new IMUnifiedDataBean(51, gson.toJson(roomInviteEntity))), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                System.out.println("主播 邀请和拒绝上麦IM发送成功");
            }

            @Override
            public void onError(int i, String s) {
                System.out.println("主播 邀请和拒绝上麦IM发送失败" + s);
            }

            @Override
            public void onProgress(int i) {

            }
        });
    }

    @Override
    public void getSignTask() {
            addSubscribe(dataManager.getSignTask()
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver<SignTaskbean>(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse<SignTaskbean> response) throws Exception {
                            mView.showSignTask(response.getResult());
                        }
                    }));
    }

    @Override
    public void kickUser(int position, int userId, String roomId) {
            addSubscribe(dataManager.setRoomUpMic(position, userId, Integer.parseInt(roomId))
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver<RoomUpMicBean>(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                            mView.onLiveStarted();


                        }

                        @Override
                        public void onSuccess(BaseResponse<RoomUpMicBean> response) throws Exception {
                            mView.onMicRemoved(response.getResult());
                            

                        }

                    }));
    }

    @Override
    public void changeMicOrder(int roomId, int i, int user) {
            addSubscribe(dataManager.setRoomDownMic(roomId, i, user)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver<RoomUpMicBean>(mView) {
                        // Server code 5002 is handled like success, and its result goes to
                        // onMicAdded. Any other error code shows the server message.
                        // super.onCodeError runs first so the base handling still happens.
                        // Transport failures show their message.
                        @Override
                        public void onCodeError(int code, BaseResponse<RoomUpMicBean> response) {
                            super.onCodeError(code, response);
                            if (code == 5002) {
                                mView.onMicAdded(response.getResult());

                            } else {
                                mView.showError(response.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse<RoomUpMicBean> response) throws Exception {
                            mView.onMicAdded(response.getResult());

                        }

                    }));
    }

    @Override
    public void getAnchorInfo(int roomId, int account) {
            addSubscribe(dataManager.getAnchorInfo(roomId, account)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver<RoomUpMicBean>(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse<RoomUpMicBean> response) throws Exception {
                            mView.showAnchorMicInfo(response.getResult());

                        }
                    }));
    }

    @Override
    public void showDiceResult(LiveChatListLayoutView chatListLayoutView, LiveRoomDiceBean liveRoomDiceBean) {
        ChatListLayoutBean chatListLayoutBean = new ChatListLayoutBean();

        chatListLayoutBean.setFieldType(6);
        chatListLayoutBean.setUserInfo(liveRoomDiceBean.getUserInfo());

        chatListLayoutBean.setContent(liveRoomDiceBean.getContent());
        chatListLayoutView.setChatListData(chatListLayoutBean);

    }

    @Override
    public void getVideoList(int type) {
            addSubscribe(dataManager.getVideoList(type)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver<ListBean<VideoListBean>>(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse<ListBean<VideoListBean>> response) throws Exception {
                            mView.showVideoList(response.getResult().getList(), response.isHasmore());

                        }
                    }));
    }

    @Override
    public void refreshMicViews(NewJoinRoomBean roomInfo, RoomUpMicBean upMic, TwoMicBitsView mic2, FiveMicBitsView mic5, EightMicBitsView mic8, NineMicBitsView mic9, TwelveMicBitsView mic12, FifteenMicBitsView mic15, WatchMovieMicBitsView watchMovieMicBitsView) {
        switch (roomInfo.getRoom().getMicNum()) {
            case 2:
                mic2.setItemData(upMic);
                break;
            case 5:
                if (upMic.getMicInfo().getMicNum() == 0) {
                    mic5.showAnchorMicData(upMic.getMicInfo());
                } else {
                    mic5.setLowerItemData(upMic);
                }
                break;
            case 8:
                if (roomInfo.getRoom().getIsWatchMovie() == 1) {
                    watchMovieMicBitsView.setLowerItemData(upMic);
                } else {
                    mic8.setLowerItemData(upMic);
                }
                break;
            case 9:
                if (upMic.getMicInfo().getMicNum() == 0) {
                    mic9.showAnchorMicData(upMic.getMicInfo());
                } else {
                    mic9.setLowerItemData(upMic, roomInfo.getRoom().getPk());
                }
                break;
            case 12:
                if (upMic.getMicInfo().getMicNum() == 0) {
                    mic12.showAnchorMicData(0, upMic.getMicInfo());
                } else if (upMic.getMicInfo().getMicNum() == 1) {
                    mic12.showAnchorMicData(1, upMic.getMicInfo());
                } else {
                    mic12.setLowerItemData(upMic);
                }
                break;
            case 15:
                mic15.setLowerItemData(upMic);
                break;
        }
    }

    @SneakyThrows
    @Override
    public void showGiftPanel(Context context, GiftListBean giftModel) {
        if (evaDownloader == null) {
            evaDownloader = new EvaDownloader(context);
        }
        evaDownloader.download(new URL(giftModel.getSwflink()), new EvaDownloader.DownloadCallback() {
            @Override
            public void onSuccess(@NonNull EvaVideoEntity r) {
                System.out.println("文件下载地址" + r.getMCacheDir());
                giftModel.setCacheDir(r.getMCacheDir());
                mView.showGiftList(giftModel);
            }

            @Override
            public void onError() {
                System.out.println("文件下载地址失败");
            }

        }, null);
    }

    @Override
    public void getRedPacketList(String id) {
            addSubscribe(dataManager.getRedPacketList(id)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver<ListBean<CreateRedPacketBean.DataDTO>>(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse<ListBean<CreateRedPacketBean.DataDTO>> response) throws Exception {
                            mView.showRedPackets(response.getResult().getList());

                        }
                    }));
    }

    @Override
    public void sendLockAllMicMessage(String id, LockAllMicBean response) {
        CmdLockAllMicBean cmdLockAllEntity = new CmdLockAllMicBean();

        cmdLockAllEntity.setMicNums(response.getMicNo());
        ImHelper.getInstance().sendCustomMessageToGroup(id, gson.toJson(new IMUnifiedDataBean(6, gson.toJson(cmdLockAllEntity))), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                System.out.println("主播 一键锁麦IM发送成功");
            }

            @Override
            public void onError(int i, String s) {
                System.out.println("主播 一键锁麦IM发送失败" + s);
            }

            @Override
            public void onProgress(int i) {

            }
        });
    }

    @Override
    public void setRoomTheme(String id, int type) {
        MsgNoticeTypesBean msgNoticeTypesBean = new MsgNoticeTypesBean();
        msgNoticeTypesBean.setType(type);
        ImHelper.getInstance().sendCustomMessageToGroup(id, gson.toJson(new IMUnifiedDataBean(26, gson.toJson(msgNoticeTypesBean))), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                mView.onMicOpened(type);

            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onProgress(int i) {

            }
        });
    }

    @Override
    public void sendPkInvite(String id, String content, String extra, String cover, int type) {
            addSubscribe(dataManager.setRoomBg(id, content)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse response) throws Exception {
                            mView.onGiftAnimated(extra, cover, type);

                        }
                    }));

    }

    @Override
    public void sendPkScore(String id, int type, int view, int userId, int micNum, int giftNum) {

        CmdRoomPunishBean cmdRoomPunishBean = new CmdRoomPunishBean();
        cmdRoomPunishBean.setType(micNum);
        cmdRoomPunishBean.setUid(userId);
        cmdRoomPunishBean.setMicNum(view);
        cmdRoomPunishBean.setIsWhether(giftNum);
        ImHelper.getInstance().sendCustomMessageToGroup(id, gson.toJson(new IMUnifiedDataBean(type, gson.toJson(cmdRoomPunishBean))), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                System.out.println("主播 房间惩罚IM发送成功");
            }

            @Override
            public void onError(int i, String s) {
                System.out.println("主播 房间惩罚IM发送失败" + s);
            }

            @Override
            public void onProgress(int i) {

            }
        });

    }

    @Override
    public void sendChatState(String id, int dime, String age, boolean race) {
        CmdGifRmoteBean cmdGifRmoteEntity = new CmdGifRmoteBean();
        cmdGifRmoteEntity.setGifId(age);
        cmdGifRmoteEntity.setMicNum(dime);
        cmdGifRmoteEntity.setDice(race);
        ImHelper.getInstance().sendCustomMessageToGroup(id, gson.toJson(new IMUnifiedDataBean(19, gson.toJson(cmdGifRmoteEntity))), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                System.out.println("主播 房间表情IM发送成功");
            }

            @Override
            public void onError(int i, String s) {
                System.out.println("主播  房间表情IM发送失败" + s);
            }

            @Override
            public void onProgress(int i) {

            }
        });
    }

    @Override
    public void showWelcomeMessage(LiveChatListLayoutView chatListLayoutView, String userName) {
        ChatListLayoutBean chatListLayoutBean = new ChatListLayoutBean();
        chatListLayoutBean.setFieldType(4);
        chatListLayoutBean.setUserName(userName);
        chatListLayoutView.setChatListData(chatListLayoutBean);
    }

    @Override
    public void sendMicStatus(int id, int position, String msg) {
            addSubscribe(dataManager.setRoomDownMic(id, position, Integer.parseInt(msg))
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver<RoomUpMicBean>(mView) {
                        // Same 5002 handling as changeMicOrder, delivering to onMicRequestHandled.
                        // msg must parse as an int before the request, and transport failures
                        // show their message.
                        @Override
                        public void onCodeError(int code, BaseResponse<RoomUpMicBean> response) {
                            super.onCodeError(code, response);
                            if (code == 5002) {
                                mView.onMicRequestHandled(response.getResult());
                            } else {
                                mView.showError(response.getMsg());

                            }
                        }

                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse<RoomUpMicBean> response) throws Exception {
                            
                                mView.onMicRequestHandled(response.getResult());
                            
                        }
                    }));

    }

    @Override
    public void sendBatchGift(int id, int position, String age, String msg, String race, GiftListBean giftModel, int gender, List<NewJoinRoomBean.AnchorsDTO> anchorsList) {

        addSubscribe(dataManager.sendGift(id, position, giftModel.getType(), giftModel.getId(), 0, 0, age, msg)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<StartPkBean>(mView) {
                    @Override
                    public void onFailure(Throwable e, boolean server) throws Exception {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<StartPkBean> response) throws Exception {
                        mView.onPkMatched(response.getResult(), age, msg, race, giftModel, gender, anchorsList);


                    }

                }));

    }

    @Override
    public void sendPrivateMessage(String giftModel) {
        ImHelper.getInstance().quitGroup2(giftModel, null);
    }

    @Override
    public void sendHugDownMicMessage(String id, int userId, RoomUpMicBean upMicEntity) {
        CmdBaoMicBean cmdBaoMicEntity = new CmdBaoMicBean();
        cmdBaoMicEntity.setUid(userId);
        cmdBaoMicEntity.setData(upMicEntity);
        ImHelper.getInstance().sendCustomMessageToGroup(id, gson.toJson(new IMUnifiedDataBean(21, gson.toJson(cmdBaoMicEntity))), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                System.out.println("主播 抱下麦IM发送成功");
            }

            @Override
            public void onError(int i, String s) {
                System.out.println("主播 抱下麦IM发送失败：" + s);
            }

            @Override
            public void onProgress(int i) {

            }
        });
    }

    @Override
    public void setRoomUnlockAllMic(int id) {
            addSubscribe(dataManager.setRoomUnlockAllMic(id)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse response) throws Exception {
                            mView.onVideoModeOpened();

                        }
                    }));
    }

    @Override
    public void setRoomLockAllMic(int id) {
            addSubscribe(dataManager.setRoomLockAllMic(id)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver<LockAllMicBean>(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse<LockAllMicBean> response) throws Exception {
                            mView.onAllMicLocked(response.getResult());

                        }
                    }));
    }

    @Override
    public void setRoomUnlockMic(int id, int position) {
            addSubscribe(dataManager.setRoomUnlockMic(id, position)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver<LockMicBean>(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse<LockMicBean> response) throws Exception {
                            mView.onMicUnlocked(response.getResult());

                        }

                    }));
    }

    @Override
    public void setRoomLockMic(int id, int position) {
            addSubscribe(dataManager.setRoomLockMic(id, position)
                    .compose(RxUtils.observableSchedulers())
                    .subscribeWith(new ResponseObserver<LockMicBean>(mView) {
                        @Override
                        public void onFailure(Throwable e, boolean server) throws Exception {
                            mView.showError(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseResponse<LockMicBean> response) throws Exception {
                            mView.onMicLockedResult(response.getResult());

                        }

                    }));
    }

    /**
     * Accessors for observers outside this class (app.room.presenter.UpMicObserver); both return
     * the attached view.
     */
    public static LiveRoomContract.LiveRoomView getView(LiveRoomPresenter instance) {
        return instance.mView;
    }

    /**
     * Has the same body as getView.
     */
    public static LiveRoomContract.LiveRoomView getErrorView(LiveRoomPresenter instance) {
        return instance.mView;
    }
}
