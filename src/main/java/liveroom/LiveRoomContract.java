/*
 * Declares the live room's presenter and view contract. LiveRoomPresenter is parameterised with
 * LiveRoomView through BasePresenter, and LiveRoomView extends BaseView. Presenter methods take
 * plain identifiers and beans and, in many cases, screen widgets such as the chat list, the
 * manager popup, the video player and the seat-layout views. View methods all return void, so
 * results only flow from a presenter into the screen.
 */
package liveroom;

import android.content.Context;

import cn.rongcloud.musiccontrolkit.bean.Music;

import com.dortarex.media.core.bean.AvatarBean;
import com.dortarex.media.core.bean.ChangeMicModeBean;
import com.dortarex.media.core.bean.CmdKiksUserBean;
import com.dortarex.media.core.bean.CreateRedPacketBean;
import com.dortarex.media.core.bean.GiftListBean;
import com.dortarex.media.core.bean.GiftTypeBean;
import com.dortarex.media.core.bean.IntoRoomBean;
import com.dortarex.media.core.bean.LiveRoomChatBean;
import com.dortarex.media.core.bean.LiveRoomDiceBean;
import com.dortarex.media.core.bean.LockAllMicBean;
import com.dortarex.media.core.bean.LockMicBean;
import com.dortarex.media.core.bean.MoveMicBean;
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
import com.dortarex.media.view.live.EightMicBitsView;
import com.dortarex.media.view.live.FifteenMicBitsView;
import com.dortarex.media.view.live.FiveMicBitsView;
import com.dortarex.media.view.live.LiveChatListLayoutView;
import com.dortarex.media.view.live.NineMicBitsView;
import com.dortarex.media.view.live.TwelveMicBitsView;
import com.dortarex.media.view.live.TwoMicBitsView;
import com.dortarex.media.view.live.WatchMovieMicBitsView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;
import xyz.doikki.videoplayer.player.VideoView;

public interface LiveRoomContract {
    /**
     * The LiveRoomView type argument fixes BasePresenter's view type for this presenter.
     */
    interface LiveRoomPresenter extends BasePresenter<LiveRoomView> {
        void queryRoomBg(int id);

        void getSignTask();

        void getOnlineAndGift(String userId);

        void getGiftList(int type);

        void getGiftType();

        /**
         * Mixes int and String identifiers in one call; id1 is the only String, so callers convert
         * per position.
         */
        void sendGiftToUser(int id, int type, String id1, int id2);

        void sendAdminNotice(String id, UserInfoDataBean userInfo, int id1);

        void sendPrivateMessage(String userId);

        void setRoomTheme(String id, int giftId);

        /**
         * Four adjacent ints, so swapping gagTime and moveTime still compiles.
         */
        void setKickingPeopleRoomPunish(int id, int id1, int gagTime, int moveTime);

        /**
         * Receives the chat list widget together with the user bean, so the presenter works on
         * that view object directly.
         */
        void showUserCard(String id, LiveChatListLayoutView chatListLayout, UserInfoDataBean userInfo, String userId);

        void sendMicInvite(int id, String id1, int inviteMicId, int micSeat);

        void getRedPacketList(String id);

        void sendHeart(String id, String type);

        void queryUserState(String id);

        void refreshRoomInfo();

        void unFollowUser(int id);

        void followUser(int id);

        void getAnchorInfo(int anchorId, int anchorSeat);

        void sendGiftNotice(String id, UserInfoDataBean userInfo, int giftId);

        void sendBlockMessage(String id, UserInfoDataBean userInfo, int type, int deviceIdx, int packId);

        /**
         * One of only two presenter methods that take an Android Context; showGiftPanel is the
         * other.
         */
        void initTrtc(Context context, String id, int id1, String type);

        void leaveRoom(int id, String type);

        void checkRoomPassword(String giftBalanceReserveAmount);

        /**
         * Paging depends only on the int page argument, with no page size in the signature.
         */
        void getVideoList(int page);

        void sendChatState(String id, int type, String content, boolean actionType);

        void updateMicStatus(int giftId, int key, int micSeat, int ownerIndex);

        /**
         * Twelve parameters: roomType and isGlobalBgmSyncing are ints and the other ten are
         * Strings, including the flag-like ones ending in Str. Adjacent Strings share a type, so a
         * swapped argument compiles silently and only the order keeps them apart.
         */
        void sendRoomSettingsUpdate(String id, int roomType, String status, String roomNoticeContent, String roomPw, String awayLeftMicAction, String bgmAutoPlayAfterIdle, String logBaseUrl, String logObjectName, String isDiceAutoAdminMuteStr, String isFreeDiceAutoUpMicStr, int isGlobalBgmSyncing);

        /**
         * Four int indexes of the same type, so the compiler cannot catch arguments passed in the
         * wrong order.
         */
        void setMoveMic(int micSrcIndex, int micTargetIndex, int micOwnerIndex, int moveMicToSeatIndex);

        void initLiveKit();

        void sendUnlockAllMicMessage(String key);

        void moveMicTo(String messageBody, MoveMicBean micInfo);

        void playBackgroundMusic(String id, Music currentMusic);

        void setRoomInfo(String id, String roomDataBodyJson);

        void sendSystemNotice(String id, String key, String message, int queryType);

        void showGiftPanel(Context context, GiftListBean giftList);

        /**
         * Takes a single CreateRedPacketBean.DataDTO, the same element type that showRedPackets
         * receives as a list.
         */
        void sendRedPacket(String id, CreateRedPacketBean.DataDTO redPacket);

        void setMicrophoneEnabled(boolean enabled);

        void sendCustomCommand(String id, String content, int type);

        /**
         * Hands the player widget itself and a String URL to the presenter.
         */
        void attachVideoPlayer(VideoView videoView, String url);

        void changeMicLayout(int id, int micSeat, int state);

        void sendUserMessage(String id, UserInfoDataBean userInfo, String content, int type, String extra);

        void sendPkInvite(String id, String key, String content, String extra, int type);

        void sendMicStatus(int id, int micSeat, String userId);

        void showManagerPanel(String id, RoomManagerBottomPopup popup);

        void inviteUpMic(String id, int micSeat, RoomUpMicBean upMic);

        /**
         * Eleven parameters; level is a String while giftCount is an int, and the full
         * UserInfoDataBean comes last.
         */
        void addChatMessage(LiveChatListLayoutView chatListLayout, int type, String id, String userId, String nickname,
                            String avatar, String content, String extra, String level, int giftCount,
                            UserInfoDataBean userInfo);

        /**
         * Fifteen parameters. giftId and giftCount are boxed Integer, so null compiles there, and
         * unboxing it in an implementation throws NullPointerException; count stays a primitive
         * int. anchorList has the same element type as the anchor lists of sendBatchGift and
         * onPkMatched.
         */
        void sendGift(String id, GiftListBean giftList, Integer giftId, Integer giftCount, String userId,
                      String nickname, String avatar, String giftName, String giftImage, String animationPath,
                      List<NewJoinRoomBean.AnchorsDTO> anchorList, int type, int count, UserInfoDataBean userInfo,
                      List<StartPkBean.MicAmountList> micAmountList);

        void addSystemMessage(LiveChatListLayoutView chatListLayout, String content, int type);

        void sendLockAllMicMessage(String id, LockAllMicBean lockAllMic);

        void sendHugDownMicMessage(String id, int micSeat, RoomUpMicBean upMic);

        void sendPkScore(String id, int micSeat, int state, int volume, int mode, int type);

        /**
         * Receives every seat-layout view at once. refreshMicViewsOnJoin, refreshMicViewsOnMove and
         * refreshMicViews take the same views in the same order.
         */
        void refreshMicViewsOnUp(NewJoinRoomBean room, RoomUpMicBean upMic, TwoMicBitsView twoMicView,
                       FiveMicBitsView fiveMicView, EightMicBitsView eightMicView, NineMicBitsView nineMicView,
                       TwelveMicBitsView twelveMicView, FifteenMicBitsView fifteenMicView,
                       WatchMovieMicBitsView watchMovieMicView);

        /**
         * Only userId is a String; the other three arguments are ints.
         */
        void grabRedPacket(int id, int type, String userId, int value);

        void addEnterRoomMessage(LiveChatListLayoutView chatListLayout, IntoRoomBean enterRoom);

        void setSoundEnabled(boolean enabled);

        void refreshMicViewsOnJoin(NewJoinRoomBean room, RoomUpMicBean upMic, TwoMicBitsView twoMicView,
                         FiveMicBitsView fiveMicView, EightMicBitsView eightMicView, NineMicBitsView nineMicView,
                         TwelveMicBitsView twelveMicView, FifteenMicBitsView fifteenMicView,
                         WatchMovieMicBitsView watchMovieMicView);

        void setRoomPunish(int id, int micSeat, int userId, int state);

        void sendMicMessage(String id, RoomUpMicBean upMic);

        void setMicRecording(int id, int mode, int type);

        void release();

        /**
         * Unlike sendGift, takes giftId and count as primitive ints and has no user bean or mic
         * amount list.
         */
        void sendBatchGift(int id, int giftId, String userId, String nickname, String avatar,
                               GiftListBean giftList, int count, List<NewJoinRoomBean.AnchorsDTO> anchorList);

        void requestMicList(int id);

        /**
         * Takes a whole LiveRoomChatBean, where addChatMessage takes the message as separate
         * fields.
         */
        void appendChatMessage(LiveChatListLayoutView chatListLayout, LiveRoomChatBean chat);

        void loadRoomMembers(String id);

        void sendLockMicMessage(String id, int value);

        void refreshMicViewsOnMove(NewJoinRoomBean room, MoveMicBean moveMic, TwoMicBitsView twoMicView,
                         FiveMicBitsView fiveMicView, EightMicBitsView eightMicView, NineMicBitsView nineMicView,
                         TwelveMicBitsView twelveMicView, FifteenMicBitsView fifteenMicView,
                         WatchMovieMicBitsView watchMovieMicView);

        void changeMicOrder(int id, int micSeat, int state);

        void refreshMicViews(NewJoinRoomBean room, RoomUpMicBean upMic, TwoMicBitsView twoMicView,
                             FiveMicBitsView fiveMicView, EightMicBitsView eightMicView, NineMicBitsView nineMicView,
                             TwelveMicBitsView twelveMicView, FifteenMicBitsView fifteenMicView,
                             WatchMovieMicBitsView watchMovieMicView);

        void kickUser(int id, int micSeat, String userId);

        void showDiceResult(LiveChatListLayoutView chatListLayout, LiveRoomDiceBean dice);

        void sendRoomNotice(String id, int type);

        void showRoomManager(String id, String value, RoomManagerBottomPopup popup);

        void showWelcomeMessage(LiveChatListLayoutView chatListLayout, String content);

        void closePk(String id);

        void closeRoom(String id);

        void closeVideoMode(String id);

        void getReportType();

        void joinRoom(int id);

        void openVideoMode(String id);

        void readyPk(String id, String pkId, int type);

        void reportRoom(String id, String reason);

        void setHidden(String id, String hidden);

        void setLockChatroomMessage(String id, String lock);

        /**
         * mute is an int rather than a boolean, so any value compiles.
         */
        void setMute(int id, String userId, int mute);

        /**
         * The lock and unlock calls take an int id, and the single-seat variants add an int
         * micSeat. The message variants sendLockMicMessage and sendUnlockAllMicMessage take String
         * identifiers instead.
         */
        void setRoomLockAllMic(int id);

        void setRoomLockMic(int id, int micSeat);

        void setRoomUnlockAllMic(int id);

        void setRoomUnlockMic(int id, int micSeat);

        void startPk(String id);

    }

    /**
     * Every callback returns void and takes beans, lists, ints or TRTC types.
     */
    interface LiveRoomView extends BaseView {
        void showSignTask(SignTaskbean bean);

        void onVideoModeOpened();

        void onConnectionLost();

        void showGiftList(GiftListBean giftList);

        void onUserMuted(int muteStatus, UserInfoDataBean userInfo);

        void showAnchorMicInfo(RoomUpMicBean room);

        void showUserInfo(UserInfoDataBean userInfo);

        void onMicOpened(int i);

        void onMicUnlocked(LockMicBean tbMicBean);

        void showVideoList(List<VideoListBean> list, boolean isEnd);

        void onGiftSent();

        void showRoomBgList(List<RoomBgListBean> data);

        void onPkScoreUpdated(StartPkBean.PkDTO pkInfo);

        void onRoomPunished(int mType, int id, int type);

        void onMicMoved(MoveMicBean msg, int seatNum);

        /**
         * Seven parameters, including the same gift list bean and anchor-list element type that
         * sendGift takes.
         */
        void onPkMatched(StartPkBean matchRoom, String liveId, String id, String s, GiftListBean giftList, int pkJoinId, List<NewJoinRoomBean.AnchorsDTO> anchorList);

        void onEnterRoomFailed();

        void onReconnecting();

        void onMicLockedResult(LockMicBean bean);

        void onDataRefreshed();

        /**
         * Declared with ArrayList rather than List, so callers must supply that concrete type of
         * TRTCCloudDef.TRTCVolumeInfo.
         */
        void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> strUidAndPercent, int count);

        /**
         * Takes the same RoomManagerBottomPopup type that the presenter's showManagerPanel and
         * showRoomManager receive.
         */
        void showAvatarPopup(AvatarBean bean, RoomManagerBottomPopup pop);

        void onPkReady();

        void onRemoteUserLeave(int type, int id);

        void onBlacklistUpdated();

        void onMicRequestHandled(RoomUpMicBean mTbBean);

        /**
         * Hands the view a TRTCCloud instance together with the room bean.
         */
        void onTrtcReady(NewJoinRoomBean mTbRoom, TRTCCloud mTrtcCloud);

        void onUserAudioMuted(int i, boolean isSpeaking);

        void showRoomManager(RoomManagerBottomPopup pop);

        void showGifts(List<GiftListBean> m);

        void onFollowSuccess();

        void onMicModeChanged(ChangeMicModeBean msg, int linkedMode);

        void onAllMicLocked(LockAllMicBean bean);

        void onMessageReceived(int chatData, String content);

        void showReportTypes(List<ReportTypeBean> data);

        void onRoomDisconnected();

        void onLiveEnded();

        void onUnfollowSuccess();

        void onLiveStarted();

        void showEnterRoom(IntoRoomBean mEnterRoomBody);

        void onOpenVideoModeSuccess();

        void onAudienceLimitReached();

        void updateMicCount(int mOwner, int t, int count);

        void showMicList(RoomMicListBean data, int type, int total);

        void onMicRemoved(RoomUpMicBean bean);

        void onConnectionRecovery();

        void onGiftAnimated(String mGiftName, String animationPath, int giftType);

        void onMicStateChanged(int type);

        void onSwitchRoleFailed(int mic, int key);

        void onUpMicResult(int uid, int mode, RoomUpMicBean msg);

        void onAnchorUpdated(NewJoinRoomBean.AnchorsDTO mRoomAnchor, int updateIndex, int micSeat, int ower);

        void showGiftTypes(List<GiftTypeBean> data);

        void showRedPackets(List<CreateRedPacketBean.DataDTO> data);

        void onChatMessage(LiveRoomChatBean chat);

        void onRoomFollowed();

        void onRoleSwitched(int linkedMode, int hlsurl);

        void showOnlineAndGift(OnlineAndGiftBean data);

        void onVideoModeClosed();

        void onMicAdded(RoomUpMicBean msg);

        void onDataEmpty();

        void onPkEnded();

        void onEnterRoomSuccess();

        void onBackgroundMusicStopped();

        void showAnchorInfo(NewJoinRoomBean.AnchorsDTO anchor);

        void onKickingPeoplePunished(CmdKiksUserBean bean);

        /**
         * Delivers an StsBean together with a separate path string.
         */
        void onStsTokenLoaded(StsBean bean, String path);

    }
}
