/*
 * Shows a centered card for one room user and runs the room actions the viewer can take on that
 * user. The constructor only stores arguments. onCreate() then loads the current user from
 * LitePal, creates the HttpClient, finds the views, sets visibility by popupType and calls
 * dispatchAction(0), which fetches the user card and passes it to bindUserCard(). Click handlers
 * either forward to the OnMicClickListener or call dispatchAction() with codes 1 to 5 for server
 * requests; a successful request also sends a custom group IM message. followState, speakState,
 * micState and userCard are shared by binding, the public setters and the click handlers.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lxj.xpopup.core.CenterPopupView;
import com.dortarex.media.R;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.bean.CmdRoomPunishBean;
import com.dortarex.media.core.bean.IMUnifiedDataBean;
import com.dortarex.media.core.bean.MsgNoticeTypesBean;
import com.dortarex.media.core.bean.NewRoomUserCardBean;
import com.dortarex.media.core.bean.RoomUserCardBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.utils.HttpClient;
import com.dortarex.media.utils.ImHelper;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.utils.NetworkClient;
import com.dortarex.media.utils.ToastUtils;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import app.activity.ActivityStack;
import app.image.ImageLoader;

import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import org.litepal.LitePal;

/**
 * 上麦弹窗
 */
public class RoomMicCenterPopup extends CenterPopupView {

    // 弹窗类型
    public int popupType;
    // 目标用户ID
    public int targetUid;
    // 房间ID
    public String roomId;
    // 群组ID
    public String conversationId;
    // 是否关注
    public int followState = 0;
    // 是否禁言  0无禁言  1禁言
    public int speakState = 0;
    // 是否禁麦  0无禁麦  1禁麦
    public int micState = 0;
    // 用户昵称
    public String nickname;
    // 当前用户信息
    public UserInfoDataBean currentUser;
    // 网络客户端
    public HttpClient requester;
    // 上麦卡片数据
    public NewRoomUserCardBean userCard;
    /**
     * These rows are both click targets wired in bindClickListeners() and visibility targets that
     * initViews() and bindUserCard() switch on and off.
     */
    public LinearLayout micLockLayout;
    public LinearLayout muteVoiceLayout;
    public LinearLayout muteMicLayout;
    public LinearLayout collectionLayout;
    public RelativeLayout relationshipLayout;
    public LinearLayout managerLayout;

    /**
     * 上麦弹窗
     * @param type 弹窗类型
     * @param conversationId 群ID
     * @param roomId 房间ID
     * @param uid 目标用户ID
     */
    public RoomMicCenterPopup(@NonNull Context context, int type, String conversationId, String roomId, int uid) {
        // Only the arguments are stored here. Views, currentUser and requester are set later in
        // onCreate().
        super(context);
        // popupType is read only in initViews(): 1 and 2 show the manager row, 4 hides both the
        // manager and more rows, and any other value leaves the layout's own visibility.
        this.popupType = type;
        this.targetUid = uid;
        this.roomId = roomId;
        this.conversationId = conversationId;
    }

    @Override
    public int getImplLayoutId() {
        // XPopup inflates this layout as the popup body, and every findViewById() in initViews()
        // looks up ids inside it.
        return R.layout.popup_room_center_mic;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 获取当前用户信息
        currentUser = LitePal.findFirst(UserInfoDataBean.class);
        // requester must exist before initViews() runs, because initViews() ends with
        // dispatchAction(0), which calls requester.request. currentUser must also be loaded first,
        // because the popupType 1 branch reads it.
        requester = new HttpClient();
        // initViews() must come before bindClickListeners(), because the listeners are set on
        // layout fields that stay null until initViews() assigns them.
        initViews();
        bindClickListeners();

    }

    // 头像相关控件
    public ImageView avatarFrameView;  // 头像框容器
    public ImageView avatarView;       // 用户头像
    /**
     * bindUserCard() shows this view only when the card has no avatar frame, and swaps it with
     * avatarFrameView otherwise.
     */
    public ImageView headerView;       // 用户头像2
    public TextView nicknameText;      // 用户昵称
    public ImageView genderIcon;       // 性别图标
    public ImageView levelIcon;        // 等级图标
    public ImageView anchorLevelIcon;  // 主播等级图标

    // 收藏相关控件
    public TextView collectionText;     // 关注文字
    /**
     * Switches between the selected and plain follow icon by followState, in both bindUserCard()
     * and setFollow().
     */
    public ImageView collectionIcon;

    // 语音控制相关控件
    public ImageView muteVoiceIcon;    // 禁言图标
    public TextView muteVoiceText;     // 禁言文字

    // 麦克风控制相关控件
    public ImageView micIcon;          // 禁麦图标
    public TextView micText;           // 禁麦文字

    // 聊天和互动相关控件
    public TextView taText;            // ta文字

    // 布局相关控件
    public LinearLayout chatLayout;    // 聊天布局
    /**
     * Its click passes the nickname field, which stays null until bindUserCard() has run.
     */
    public LinearLayout taLayout;      // ta的布局

    public LinearLayout giftLayout;    // 礼物布局
    public LinearLayout kickLayout;    // 踢出布局
    /**
     * popupType decides whether this row shows at all, and its click opens the admin and blacklist
     * menu only after the card has loaded.
     */
    public RelativeLayout moreLayout;  // 更多操作布局

    /**
     * 初始化控件
     */
    public final void initViews() {
        // 头像相关
        avatarFrameView = findViewById(R.id.svga_view);
        avatarView = findViewById(R.id.iv_avatar);
        headerView = findViewById(R.id.iv_header);
        nicknameText = findViewById(R.id.tv_nickname);
        genderIcon = findViewById(R.id.image_gender);
        levelIcon = findViewById(R.id.iv_level);
        anchorLevelIcon = findViewById(R.id.iv_level_author);

        // 收藏相关
        collectionLayout = findViewById(R.id.lin_collection);
        collectionText = findViewById(R.id.tv_collection);
        collectionIcon = findViewById(R.id.image_collection);

        // 语音控制相关
        muteVoiceIcon = findViewById(R.id.iv_mute_voice);
        muteVoiceText = findViewById(R.id.tv_mute_voice);

        // 麦克风控制相关
        micIcon = findViewById(R.id.iv_mic);
        micText = findViewById(R.id.tv_mic);

        // 聊天和互动相关
        taText = findViewById(R.id.tv_ta);
        chatLayout = findViewById(R.id.lin_chat);
        taLayout = findViewById(R.id.lin_ta);

        giftLayout = findViewById(R.id.lin_gift);
        kickLayout = findViewById(R.id.lin_kick);
        micLockLayout = findViewById(R.id.line_bao_mic);
        muteVoiceLayout = findViewById(R.id.lin_mute_voice);
        muteMicLayout = findViewById(R.id.lin_mute_mic);
        managerLayout = findViewById(R.id.ll_manger);
        moreLayout = findViewById(R.id.image_mores);
        relationshipLayout = findViewById(R.id.re_relationship);
        // 根据类型显示不同布局
        switch (popupType) {
            // Type 2 always shows the manager row and never the more menu, whoever the target is.
            case 2:
                moreLayout.setVisibility(View.GONE);
                managerLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                // 点击的不是自己时显示更多操作
                if (!currentUser.getUserId().equals(targetUid)) {
                    moreLayout.setVisibility(View.VISIBLE);
                } else {
                    moreLayout.setVisibility(View.GONE);
                }
                managerLayout.setVisibility(View.VISIBLE);
                break;
            // Type 4 hides both rows here, but bindUserCard() may show the manager row again
            // later.
            case 4:
                moreLayout.setVisibility(View.GONE);
                managerLayout.setVisibility(View.GONE);
                break;
            // Any other popupType keeps whatever visibility the layout XML declares.
            default:
                break;
        }

        // 初始化时请求用户卡片数据
        dispatchAction(0);
    }

    /**
     * 绑定点击事件
     */
    public final void bindClickListeners() {
        // Every handler that calls micClickListener needs setOnMicClickListener() to have run
        // before the first click, since that field is assigned nowhere else.
        collectionLayout.setOnClickListener(v -> onFollowClick(v));
        chatLayout.setOnClickListener(v -> onChatClick(v));
        taLayout.setOnClickListener(v -> onTaClick(v));
        giftLayout.setOnClickListener(v -> onGiftClick(v));
        kickLayout.setOnClickListener(v -> onKickClick(v));
        micLockLayout.setOnClickListener(v -> onMicLockClick(v));
        muteVoiceLayout.setOnClickListener(v -> onMuteVoiceClick(v));
        muteMicLayout.setOnClickListener(v -> onMuteMicClick(v));
        moreLayout.setOnClickListener(v -> showMoreMenu(v));
        relationshipLayout.setOnClickListener(v -> onRelationshipClick(v));
    }

    /**
     * Passes the current followState so the listener can choose between follow and unfollow; the
     * label and icon here change only through setFollow().
     */
    private void onFollowClick(View v) {
        // 收藏
        micClickListener.onFollowClick(followState);
    }

    private void onChatClick(View v) {
        // 聊天
        if (userCard !=null) {
            // The listener receives uid and name only after the card has loaded. dismiss() runs either
            // way.
            micClickListener.onChatClick(userCard.getData().getUserId(), userCard.getData().getNickname());
        }
        dismiss();
    }

    /**
     * Passes the nickname copied in bindUserCard(), then closes the popup.
     */
    private void onTaClick(View v) {
        micClickListener.onTaClick(nickname);
        dismiss();
    }

    /**
     * Only notifies the listener and closes; the popup sends no gift request itself.
     */
    private void onGiftClick(View v) {
        // 礼物
        micClickListener.onGiftClick();
        dismiss();
    }

    /**
     * Unlike chat and gift, the kick and mic lock handlers leave the popup open.
     */
    private void onKickClick(View v) {
        // 踢房
        micClickListener.onKickClick();
    }

    private void onMicLockClick(View v) {
        micClickListener.onMicLockClick();

    }

    /**
     * Nothing is sent until the card has loaded. speakState 0 sends the mute request (code 4); for
     * example, speakState 1 from the card's isNoSay or from setSpeck(1) sends code 5, the
     * cancelRoomPunish call with type 2.
     */
    private void onMuteVoiceClick(View v) {
        // 禁言 / 解除禁言
        if (userCard == null) {
            return;
        }
        if (speakState == 0) {
            dispatchAction(4);
        }else{
            dispatchAction(5);
        }


    }

    /**
     * Makes no request here: the listener gets micState, which only setMic() changes, and the seat
     * number from the loaded card.
     */
    private void onMuteMicClick(View v) {
        // 禁麦
        if (userCard != null) {
            micClickListener.onMuteMicClick(micState, userCard.getData().getMicNum());
        }

    }

    // 显示更多操作菜单
    private void showMoreMenu(View anchor) {
        // The menu needs the card, because the first item's label depends on getIsManger().
        if (userCard == null) {
            return;
        }
        // Builds a two-item attach list anchored to the more view and shifted by the given
        // offsets. Item 0 reads as set or cancel management by the card's isManger flag, and item
        // 1 is blacklist; each choice asks for confirmation before sending a request.
        new XPopup.Builder(getContext())
                .atView(anchor)
                .offsetX(-37)
                .offsetY(-86)
                .asAttachList(
                        new String[]{
                                !userCard.getData().getIsManger() ? getContext().getString(R.string.set_management) : getContext().getString(R.string.Cancel_management)
                               , getContext().getString(R.string.pull_black)},
                        new int[]{
                                R.mipmap.iamnge_manage, R.mipmap.image_block},
                        new OnSelectListener() {
                            @Override public void onSelect(int position, String text) {
                                // Position 0 is the management toggle and position 1 is blacklist;
                                // they match the order of the label and icon arrays above.
                                switch (position) {
                                    case 0:
                                        // Reads the flag again when the item is picked, so the
                                        // confirm text and the request code (2 to cancel, 1 to
                                        // set) match the label the user saw.
                                        if (userCard.getData().getIsManger()) {
                                            new XPopup.Builder(getContext())
                                                    .asConfirm(getContext().getString(R.string.system_prompt),
                                                            getContext().getString(R.string.sure_Cancel_management),
                                                            new OnConfirmListener() {
                                                                @Override public void onConfirm() {
                                                                    dispatchAction(2);
                                                                }
                                                            })
                                                    .show();
                                        }else {
                                            new XPopup.Builder(getContext())
                                                    .asConfirm(getContext().getString(R.string.system_prompt),
                                                            getContext().getString(R.string.sure_set_management),
                                                            new OnConfirmListener() {
                                                                @Override public void onConfirm() {
                                                                    dispatchAction(1);
                                                                }
                                                            })
                                                    .show();
                                        }
                                        break;
                                    case 1:
                                        new XPopup.Builder(getContext())
                                                .asConfirm(getContext().getString(R.string.system_prompt),
                                                        getContext().getString(R.string.sure_pull_black),
                                                        new OnConfirmListener() {
                                                            @Override public void onConfirm() {
                                                                dispatchAction(3);
                                                            }
                                                        })
                                                .show();
                                        break;
                                }
                            }
                        },
                        R.layout.new__xpopup_attach_impl_list, 0, 3).show();
    }

    /**
     * Closes the popup before notifying the listener, which is the reverse of the chat and gift
     * handlers.
     */
    private void onRelationshipClick(View view) {
        dismiss();
        micClickListener.onRelationshipClick();
    }

    public void setOnMicClickListener(OnMicClickListener listener) {
        this.micClickListener = listener;
    }

    /**
     * Stays null until setOnMicClickListener() is called.
     */
    public OnMicClickListener micClickListener;



    // 事件分发处理
    public final void dispatchAction(int type) {
        // Each call builds a new parameter map, so values from one action never carry into the
        // next.
        Map<String, Object> params = new HashMap<>();
        // Codes: 0 loads the card, 1 sets admin, 2 cancels admin, 3 sends roomPunish type 1, 4
        // sends roomPunish type 2, and 5 sends cancelRoomPunish type 2. Any other value sends
        // nothing.
        switch (type) {
            case 0:
                // 加载初始数据
                params.put("room_id",roomId);
                params.put("to_uid",targetUid);
                // The card request names the target to_uid, while every later action names it uid.
                requester.request("https://server.example/api/lkRoom/getUserCard", params, new NetworkClient.RequestCallback() {
                    @Override
                    public void onError(Throwable t) {
                        // A popup whose card failed to load has nothing to show, so a network
                        // error closes it after the toast.
                        ToastUtils.show(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.request_error));
                        dismiss();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The parsed bean is stored before the code check. The null checks in the
                        // click handlers therefore only tell whether a response was parsed, not
                        // whether it succeeded.
                        userCard = new Gson().fromJson(response, NewRoomUserCardBean.class);
                        // Only code 200 binds the card; any other code shows the server's message
                        // and closes the popup.
                        if (userCard.getCode() == 200) {
                            bindUserCard(userCard.getData());
                        }else {
                            ToastUtils.show(ActivityStack.getInstance().currentActivity(), userCard.getMsg());
                            dismiss();

                        }
                    }
                });
                break;
            case 1:
                // 设置管理员
                params.put("room_id",roomId);
                params.put("uid",targetUid);
                requester.request("https://server.example/api/lkRoom/setRoomAdmin", params, new NetworkClient.RequestCallback() {
                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.show(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.request_error));
                        dismiss();
                    }

                    @Override
                    public void onSuccess(String response) {
                        BaseResponse res = new Gson().fromJson(response, BaseResponse.class);
                        if (res.getCode() == 200) {
                            // The group is told of the new admin with notice type 3, and the
                            // cancel path below uses 4. The IM send is not awaited, so the toast
                            // and dismiss run at once.
                            sendAdminNotice(3);
                            ToastUtils.show(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.successfully_admin));
                            dismiss();
                        }else {
                            ToastUtils.show(ActivityStack.getInstance().currentActivity(), res.getMsg());
                            dismiss();
                        }
                    }
                });
                break;
            case 2:
                // 取消管理员
                params.put("room_id",roomId);
                params.put("uid",targetUid);
                requester.request("https://server.example/api/lkRoom/cancelRoomAdmin", params, new NetworkClient.RequestCallback() {
                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.show(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.request_error));
                        dismiss();
                    }

                    @Override
                    public void onSuccess(String response) {
                        BaseResponse res = new Gson().fromJson(response, BaseResponse.class);
                        // sendAdminNotice(4) runs only when the response code is 200.

                        if (res.getCode() == 200) {
                            sendAdminNotice(4);
                            ToastUtils.show(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.cancelled_admin));
                            dismiss();
                        }else {
                            ToastUtils.show(ActivityStack.getInstance().currentActivity(), res.getMsg());
                            dismiss();
                        }
                    }
                });
                break;
            case 3:
                // 拉黑
                params.put("room_id",roomId);
                // Blacklist and mute use the same roomPunish endpoint and differ only in the type
                // parameter, 1 here and 2 for mute.
                params.put("type",1);
                params.put("uid",targetUid);
                requester.request("https://server.example/api/lkRoom/roomPunish", params, new NetworkClient.RequestCallback() {
                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.show(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.request_error));
                        dismiss();
                    }

                    @Override
                    public void onSuccess(String response) {
                        BaseResponse res = new Gson().fromJson(response, BaseResponse.class);
                        if (res.getCode() == 200) {
                            // Reads the seat number from userCard, which is set here because the
                            // more menu that leads to code 3 opens only after the card loads. The
                            // notice uses message type 15, punish type 1 and flag 1.
                            sendPunishNotice(conversationId,15,userCard.getData().getMicNum(),1,targetUid,1);
                            ToastUtils.show(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.pull_black_successfully));
                            dismiss();
                        }else {
                            ToastUtils.show(ActivityStack.getInstance().currentActivity(), res.getMsg());
                            dismiss();
                        }
                    }
                });
                break;
            case 4:
                // 禁言
                params.put("room_id",roomId);
                // Only the muteVoice row reaches code 4, and that handler has already returned
                // when userCard is null.
                params.put("type",2);
                params.put("uid",targetUid);
                requester.request("https://server.example/api/lkRoom/roomPunish", params, new NetworkClient.RequestCallback() {
                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.show(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.request_error));
                        dismiss();
                    }

                    @Override
                    public void onSuccess(String response) {
                        BaseResponse res = new Gson().fromJson(response, BaseResponse.class);
                        if (res.getCode() == 200) {
                            // Mute and unmute both send message type 10 and punish type 2; only
                            // the last flag differs, 1 here and 0 in the unmute case.
                            sendPunishNotice(conversationId,10,userCard.getData().getMicNum(),2,targetUid,1);
                            ToastUtils.show(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.prohibit_chat));
                            dismiss();
                        }else {
                            ToastUtils.show(ActivityStack.getInstance().currentActivity(), res.getMsg());
                            dismiss();
                        }
                    }
                });
                break;
            case 5:
                // 解除禁言
                params.put("room_id",roomId);
                params.put("type",2);
                params.put("uid",targetUid);
                requester.request("https://server.example/api/lkRoom/cancelRoomPunish", params, new NetworkClient.RequestCallback() {
                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.show(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.request_error));
                        dismiss();
                    }

                    @Override
                    public void onSuccess(String response) {
                        BaseResponse res = new Gson().fromJson(response, BaseResponse.class);
                        if (res.getCode() == 200) {
                            // For example, unmuting uid 42 on seat 3 sends IMUnifiedDataBean(10,
                            // JSON of type 2, uid 42, micNum 3, isWhether 0) to conversationId.
                            sendPunishNotice(conversationId,10,userCard.getData().getMicNum(),2,targetUid,0);
                            ToastUtils.show(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.Lift_a_ban));
                            dismiss();
                        }else {
                            ToastUtils.show(ActivityStack.getInstance().currentActivity(), res.getMsg());
                            dismiss();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Copies the follow, mute and nickname values into fields that the click handlers read later.
     * micState is not set here, so it keeps 0 or the value from setMic().
     */
    public void bindUserCard(NewRoomUserCardBean.DataDTO data) {
        // 设置用户基本信息
        this.followState = data.getIsFollow();
        this.speakState = data.getIsNoSay();
        this.nickname = data.getNickname();

        // A non-empty frame URL shows the frame view and hides headerView; an empty or null one
        // does the reverse. The avatar below loads in both cases.
        if (!TextUtils.isEmpty(data.getAvatarFrame())){
            avatarFrameView.setVisibility(View.VISIBLE);
            headerView.setVisibility(View.GONE);
            ImageLoader.loadImage(getContext(),data.getAvatarFrame(),avatarFrameView);
        }else {
            avatarFrameView.setVisibility(View.GONE);
            headerView.setVisibility(View.VISIBLE);
        }

        ImageLoader.loadCircleWithPlaceholder(getContext(),avatarView,data.getAvatar());

        nicknameText.setText(data.getNickname());

        // 设置性别图标
        if (data.getSex() == 1) {
            genderIcon.setVisibility(View.VISIBLE);
            genderIcon.setImageResource(R.mipmap.liv_male);
        } else {
            genderIcon.setVisibility(View.VISIBLE);
            genderIcon.setImageResource(R.mipmap.live_female);
        }

        // 设置等级图标
        levelIcon.setImageResource(LevelIconUtils.getLevelIcon(data.getLevel()));
        anchorLevelIcon.setImageResource(LevelIconUtils.getAnchorLevelIcon(data.getAnchorLevel()));

        // 设置关注状态
        collectionText.setText(followState == 1 ? getContext().getString(R.string.followed) : getContext().getString(R.string.follow));
        collectionIcon.setImageResource(followState == 1 ?R.mipmap.ic_flow_select :R.mipmap.ic_fllow);



        // This reads userCard rather than the data parameter; they are the same object when the
        // call comes from dispatchAction(0). The checks here override the visibility initViews()
        // set by popupType; for example, popupType 4 hid the manager row, but a card with micNum
        // -1 and role 2 shows it again.
        if (userCard.getData().getMicNum() != -1) {
            // With a micNum other than -1, role 1 hides the manager row. Every other role keeps
            // the earlier visibility, and the mute and mic labels are refreshed either way.
            if (userCard.getData().getRole() == 1) {
                managerLayout.setVisibility(View.GONE);
            }

            // 设置禁言状态
            // 设置禁麦状态
            muteVoiceText.setText(speakState == 1 ?getContext().getString( R.string.cancle_estoppel) : getContext().getString(R.string.estoppel));
            muteVoiceIcon.setImageResource(speakState == 1 ? R.mipmap.cancle_voice : R.mipmap.ic_jy);
            micText.setText(micState == 1 ? getContext().getString(R.string.cancle_forbidden_wheat) : getContext().getString(R.string.forbidden_wheat));
            micIcon.setImageResource(micState == 1 ? R.mipmap.cancle_mic : R.mipmap.ic_jm);
        }else {
            // With micNum -1, roles 4 and 2 keep the manager row but lose the mic lock and mute
            // mic rows, leaving only mute voice labelled. Every other role hides the whole manager
            // row.
            if (userCard.getData().getRole() == 4 || userCard.getData().getRole() == 2) {
                managerLayout.setVisibility(View.VISIBLE);
                micLockLayout.setVisibility(View.GONE);
                muteMicLayout.setVisibility(View.GONE);
                // 设置禁言状态
                muteVoiceText.setText(speakState == 1 ?getContext().getString( R.string.cancle_estoppel) : getContext().getString(R.string.estoppel));
                muteVoiceIcon.setImageResource(speakState == 1 ? R.mipmap.cancle_voice : R.mipmap.ic_jy);
            }else {
                managerLayout.setVisibility(View.GONE);
            }

        }



    }

    /**
     * The host implements this to carry out the actions the popup does not run itself; the popup
     * runs only the admin, blacklist and mute requests.
     */
    public interface OnMicClickListener {
        void onStateChange(int state);
        // 关注
        void onFollowClick(int followState);

        void onChatClick(int uid,String name);
        void onRelationshipClick();

        void onMicLockClick();

        // 礼物
        void onGiftClick();
        // 踢房
        void onKickClick();

        void onTaClick(String nickname);

        //禁/取消禁麦
        void onMuteMicClick(int micState,int micNum);

    }

    // 设置用户数据
    public void setUserData(RoomUserCardBean userCard) {

    }

    // 设置关注状态
    public void setFollow(int follow) {
        // This keeps followState and the follow row in step. It writes to views that are assigned
        // only in initViews(), so it must not be called before onCreate() has run.
        this.followState = follow;
        collectionText.setText(follow == 1 ? getContext().getString(R.string.followed) : getContext().getString(R.string.follow));
        collectionIcon.setImageResource(follow == 1 ?R.mipmap.ic_flow_select :R.mipmap.ic_fllow);
    }


    // 设置麦克风状态
    public void setMic(int micstate) {
        // Sets the micState that onMuteMicClick() reports and updates its label and icon. Like
        // setFollow(), it writes to views that exist only after onCreate().
        this.micState = micstate;
        micText.setText(micState == 1 ?getContext(). getString(R.string.cancle_forbidden_wheat ): getContext().getString(R.string.forbidden_wheat ));
        micIcon.setImageResource(micState == 1 ?R.mipmap.cancle_mic  :R.mipmap.ic_jm );
    }

    // 设置禁言状态
    public void setSpeck(int speak) {
        // Changes which request the next mute click sends: after setSpeck(1), the click sends code
        // 5 to lift the mute rather than code 4.
        this.speakState = speak;
        muteVoiceText.setText(speak == 1 ? getContext().getString(R.string.cancle_estoppel): getContext().getString(R.string.estoppel));
        muteVoiceIcon.setImageResource(speak == 1 ?R.mipmap.cancle_voice  :R.mipmap.ic_jy );
    }

    // 关闭弹窗
    public void close() {

        // Gives outside callers a way to close the popup, for example after the listener has acted
        // on a click that does not dismiss it.
        dismiss();
    }
    // 发送管理员变更通知
    public void sendAdminNotice(int type) {
        // The notice is encoded twice: the MsgNoticeTypesBean is turned into a JSON string, and
        // that string goes inside an IMUnifiedDataBean of message type 26, which is itself
        // serialized and sent to the group conversationId.
        MsgNoticeTypesBean beans = new MsgNoticeTypesBean();
        beans.setType(type);
        ImHelper.getInstance().sendCustomMessageToGroup(conversationId, new Gson().toJson(new IMUnifiedDataBean(26, new Gson().toJson(beans))), new V2TIMSendCallback<V2TIMMessage>() {
            // Success and failure are both ignored, so a failed group notice leaves no trace, and
            // the caller has already shown its toast.
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {

                // 发送IM消息成功
            }

            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onProgress(int i) {
            }
        });
       }


    // 发送房间惩罚通知
    public void sendPunishNotice(String conversationId, int msgType, int micNum, int type, int uid, int Whether) {
        // The conversationId parameter hides the field of the same name; every call in this class
        // passes the field. The bean carries the punish type, target uid, seat number and flag,
        // and is wrapped in IMUnifiedDataBean under msgType.
        CmdRoomPunishBean beans = new CmdRoomPunishBean();
        beans.setType(type);
        beans.setUid(uid);
        beans.setMicNum(micNum);
        beans.setIsWhether(Whether);
        ImHelper.getInstance().sendCustomMessageToGroup(conversationId, new Gson().toJson(new IMUnifiedDataBean(msgType, new Gson().toJson(beans))), new V2TIMSendCallback<V2TIMMessage>() {
            // The send result is only printed to standard output; nothing here retries or reports
            // a failure to the user.
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                System.out.println("主播 房间惩罚IM发送成功");
            }

            @Override
            public void onError(int i, String s) {
                System.out.println("主播 房间惩罚IM发送失败"+s);
            }

            @Override
            public void onProgress(int i) {
            }
        });
    }
}
