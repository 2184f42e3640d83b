/*
 * Shows a bottom popup card for one chat-room user, identified by uid, and lets the viewer follow,
 * chat, open the profile, kick, mute, ban the mic or change admin status. onCreate reads the
 * locally stored viewer and creates the HttpClient. initView then binds the views and calls
 * requestPunishData(0), whose success callback passes the card to bindUserCard; initListener wires
 * the action rows afterwards. Each action either hands off to the OnMicClickListener or posts to
 * the server through requestPunishData, which on success sends an IM group message to roomId. The
 * card load fills roomUserCard, cardData, followState and muteVoiceState, and later clicks and
 * setters read that state.
 */
package com.dortarex.media.popup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dortarex.media.R;
import com.dortarex.media.app.MyApplication;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.bean.CmdRoomPunishBean;
import com.dortarex.media.core.bean.IMUnifiedDataBean;
import com.dortarex.media.core.bean.MsgNoticeTypesBean;
import com.dortarex.media.core.bean.NewRoomUserCardBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.me.MySpaceActivity;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.GiftEffects;
import com.dortarex.media.utils.HttpClient;
import com.dortarex.media.utils.ImHelper;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.utils.NetworkClient;
import com.dortarex.media.utils.ToastUtils;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;
import com.yy.yyeva.view.EvaAnimView;
import com.yy.yyeva.view.EvaAnimViewV3;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.image.ImageLoader;

import adapter.MyBadgeAdapter;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import com.rilixtech.widget.countrycodepicker.Country;

import org.litepal.LitePal;
import com.rilixtech.widget.countrycodepicker.CountryUtils;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class BusinessCardPopup extends BottomPopupView {//聊天室用户资料卡弹出
  /**
   * Role codes passed to the constructor. bindUserCard switches on them to choose which management
   * rows are visible; any value outside 0 to 4 matches no case and changes nothing.
   */
  private static final int ROLE_NONE = 0; //空
  private static final int ROLE_USER = 1;//普通用户
  private static final int ROLE_ADMIN = 2;//房间管理员
  private static final int ROLE_ROOM_OWNER = 3;//房间房主
  private static final int ROLE_SUPER_ADMIN = 4;//超级管理员
  /**
   * May be replaced in onCreate with ROLE_ROOM_OWNER when the stored viewer has is_superadmin
   * equal to 1, so the constructor value is not final.
   */
  public int role = ROLE_NONE;
  public int uid;
  /**
   * roomCode is sent to the server as room_id, while roomId is used only as the IM group the
   * broadcast messages go to.
   */
  public String roomCode;
  public String roomId;
  public HttpClient mHttpClient;
  /**
   * 0 means not followed and 1 means followed. Set from the card in bindUserCard or by setFollow,
   * and passed unchanged to onPunishChange when the follow row is tapped.
   */
  public int followState = 0;;
  public String nickname;
  /**
   * 1 means muted and 0 means not muted. onMuteVoiceClick reads it to choose between request type
   * 4 (mute) and type 5 (lift).
   */
  public int muteVoiceState = 0;
  /**
   * Receives the displayed ID in bindUserCard; until the card loads, copying puts an empty string
   * on the clipboard.
   */
  public String copyText = "";
  public UserInfoDataBean userInfo;
  /**
   * Whole parsed response of the card request. It is assigned before its code is checked and stays
   * null until the first response arrives. Clicks that read it assume the load has finished.
   */
  public NewRoomUserCardBean roomUserCard;
  public boolean showMicControls;
  /**
   * Set through setOnMicClickListener. The handlers call it without a null check, so the host must
   * set it before the user can tap a row.
   */
  public OnMicClickListener micClickListener;
  /**
   * True means the target's mic is banned. It starts from the constructor, changes through setMic,
   * and is reported to onMicStateChange on the mic row.
   */
  public boolean micBanned;

  public ImageView authorLevelIcon, levelIcon, vipIcon, authIcon, identityIcon;
  public RecyclerView mReMedal;
  public TextView idText, nicknameText, manageText, collectionText, muteVoiceText, micText, micTextAlt,countryText;
  public EvaAnimViewV3 cardAnim;
  public EvaAnimView avatarFrameAnim;

  /**
   * initView looks up micIconAlt and muteVoiceIconAlt with the same ids as micIcon and
   * muteVoiceIcon, and micTextAlt with the same id as micText, so each pair names one view.
   */
  public ImageView avatarImage, avatarFrameImage, cardImage, countryFlagIcon, idIcon, collectionIcon, micIcon, micIconAlt, muteVoiceIcon, muteVoiceIconAlt, manageIcon;

  public LinearLayout roomLayout, functionLayout, collectionLayout, chatLayout, taLayout, copyLayout, muteMicLayout;
  public LinearLayout baoMicLayout, manageLayout;
  /**
   * Data part of the last card response. It stays null if the load failed or returned no data, and
   * the kick and mute rows do nothing while it is null.
   */
  public NewRoomUserCardBean.DataDTO cardData;
  public MyBadgeAdapter medalAdapter;
  /**
   * Only stores the arguments. Views exist only after onCreate, so setSpeck, setMic and setFollow,
   * which write to views, must not run before the popup is created.
   */
  public BusinessCardPopup(@NonNull Context context, int role, String roomId,String roomCode, int uid, boolean micBanned, boolean showMicControls) {
    super(context);
    this.role = role;
    this.uid = uid;
    this.roomCode = roomCode;
    this.roomId = roomId;
    this.micBanned = micBanned;
    this.showMicControls = showMicControls;
  }//申明一个新的对象
  @Override
  public int getImplLayoutId() {
    return R.layout.popup_business_card;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // The first stored UserInfoDataBean row is taken as the viewer. bindUserCard compares its user
    // id with uid to detect the viewer's own card.
    userInfo = LitePal.findFirst(UserInfoDataBean.class);
    mHttpClient = new HttpClient();
    // A stored is_superadmin value of 1 overrides the passed role, so that viewer gets the
    // ROLE_ROOM_OWNER branch of bindUserCard.
    if (userInfo.getIs_superadmin() == 1) {
      role = ROLE_ROOM_OWNER;
    }
    // mHttpClient is created above because initView starts the card request. Listeners are
    // attached only after the views exist.
    initView();
    initListener();
  }

  /**
   * Binds each action row to its handler by view id. The copy row and the avatar are wired in
   * initView instead.
   */
  public final void initListener() {
    findViewById(R.id.lin_collection).setOnClickListener(this::onCollectionClick);
    findViewById(R.id.lin_ta).setOnClickListener(this::onTaClick);
    findViewById(R.id.lin_gift).setOnClickListener(this::onGiftClick);
    findViewById(R.id.lin_chat).setOnClickListener(this::onChatClick);
    findViewById(R.id.lin_spec).setOnClickListener(this::onSpecClick);
    findViewById(R.id.lin_kick).setOnClickListener(this::onKickClick);
    findViewById(R.id.line_bao_mic).setOnClickListener(this::onBaoMicClick);
    findViewById(R.id.lin_mute_voice).setOnClickListener(this::onMuteVoiceClick);
    findViewById(R.id.lin_mute_mic).setOnClickListener(this::onMuteMicClick);
    findViewById(R.id.lin_manage).setOnClickListener(this::onManageClick);

  }

  private void onManageClick(View view) {
    // The card's current admin flag picks the dialog text and the request. Confirming on an admin
    // sends type 2 (cancel admin); confirming on anyone else sends type 1 (set admin). Cancelling
    // the dialog sends nothing.
    if (roomUserCard.getData().getIsManger()) {
      //如果是管理员  确定取消对话框   确定按扭直接操作
      new XPopup.Builder(getContext())
              .asConfirm(getContext().getString(R.string.system_prompt),getContext().getString(R.string.sure_Cancel_management), new OnConfirmListener() {
                @Override
                public void onConfirm() {
                  requestPunishData(2);
                }
              })
              .show();
    } else {
      //不是管理员  确定设为管理员
      new XPopup.Builder(getContext())
              .asConfirm(getContext().getString(R.string.system_prompt),getContext().getString(R.string.sure_set_management), new OnConfirmListener() {
                @Override
                public void onConfirm() {
                  requestPunishData(1);
                }
              })
              .show();
    }
  }



  private void onTaClick(View view) {
    // nickname comes from the loaded card and is null before bindUserCard runs.
    micClickListener.onTalkTo(nickname);
    dismiss();
  }

  private void onGiftClick(View view) {
    // This gift row forwards to onMuteVoice on the listener and then closes the popup.
    micClickListener.onMuteVoice();
    dismiss();
  }

  private void onChatClick(View view) {
    // An IsChat value of 1 opens a chat using uid as a string, type 1 and the nickname. Any other
    // value shows a toast and opens the profile instead. Both paths close the popup.
    if (roomUserCard.getData().getIsChat() == 1) {
      //好友  打开聊天
      ContactStartChatUtils.startChatActivity(uid + "", 1, nickname, "");
    } else {
      ToastUtils.showToast(MyApplication.getInstance(),getContext().getString(R.string.please_add_friends));
      Intent intent = new Intent(getContext(), MySpaceActivity.class);
      intent.putExtra("my_space_uid", uid);
      getContext().startActivity(intent);
    }
    dismiss();
  }

  private void onSpecClick(View view) {
    //打开个人主页
    Intent intent = new Intent(getContext(), MySpaceActivity.class);
    intent.putExtra("my_space_uid", uid);
    getContext().startActivity(intent);
    dismiss();
  }

  private void onKickClick(View view) {
    if (cardData != null) {
      //VIP等级高于4的用户不能被操作
      if (cardData.getVipLevel() > 4) {
        ToastUtils.showToast(MyApplication.getInstance(),getContext().getString(R.string.current_user_operate));
      } else {
        micClickListener.onKick();
      }
    }
  }

  private void onBaoMicClick(View view) {
    // This row forwards to onAddFriend on the listener, and the popup stays open.
    micClickListener.onAddFriend();
  }

  private void onMuteVoiceClick(View view) {
    //禁言/解除禁言
    if (cardData != null) {
      // Uses the same VIP guard as kick, then toggles the mute. State 0 sends type 4, and any
      // other value sends type 5. The popup only closes after the server call completes.
      if (cardData.getVipLevel() > 4) {
        ToastUtils.showToast(MyApplication.getInstance(),getContext().getString(R.string.current_user_operate));
      } else {
        if (muteVoiceState == 0) {
          //禁言
          requestPunishData(4);
        } else {
          //解除禁言
          requestPunishData(5);
        }
      }
    }
  }

  private void onMuteMicClick(View view) {
    if (roomUserCard != null) {
      // Hands the current banned flag and the target's mic seat number from the card to the
      // listener. It does nothing while roomUserCard is null.
      micClickListener.onMicStateChange(micBanned, roomUserCard.getData().getMicNum());
    }
  }

  private void onCopyClick(View v) {
    ClipboardManager manager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    // Puts copyText on the clipboard as plain text with a null label.
    manager.setPrimaryClip(ClipData.newPlainText(null, copyText));
    ToastUtils.showToast(MyApplication.getInstance(),getContext().getString(R.string.copy_success));
  }

  private void onCollectionClick(View view) {
    // Only reports followState. The row's label and icon change only when setFollow is later
    // called.
    micClickListener.onPunishChange(followState);
  }

  /**
   * Type codes: 0 loads the card, 1 sets admin, 2 cancels admin, 3 blacklists (roomPunish type 1),
   * 4 mutes (roomPunish type 2), 5 lifts the mute. Any other value sends nothing. Every onError
   * path shows a toast and calls dismiss().
   */
  public final void requestPunishData(int type) {
    // Every request sends roomCode as room_id. The card load sends uid as to_uid, and all other
    // types send it as uid.
    Map<String, Object> params = new HashMap<>();
    switch (type) {
      case 0:
        params.put("room_id", roomCode);
        params.put("to_uid", uid);
        mHttpClient.request("https://api.voiceroom.example/api/lkRoom/getUserCard", params, new NetworkClient.RequestCallback() {
          @Override
          public void onError(Throwable error) {
            ToastUtils.showToast(MyApplication.getInstance(),getContext().getString(R.string.request_error));
            dismiss();
          }

          @Override
          public void onSuccess(String response) {
            // Only code 200 binds the card. Any other code shows the server msg and calls dismiss()
            // without binding.
            roomUserCard = new Gson().fromJson(response, NewRoomUserCardBean.class);
            if (roomUserCard.getCode() == 200) {
              bindUserCard(roomUserCard.getData());
            } else {
              ToastUtils.showToast(MyApplication.getInstance(),roomUserCard.getMsg());
              dismiss();
            }
          }
        });
        break;
      case 1:
        params.put("room_id", roomCode);
        params.put("uid", uid);
        mHttpClient.request("https://api.voiceroom.example/api/lkRoom/setRoomAdmin", params, new NetworkClient.RequestCallback() {
          @Override
          public void onError(Throwable error) {
            ToastUtils.showToast(MyApplication.getInstance(),getContext().getString(R.string.request_error));
            dismiss();
          }

          @Override
          public void onSuccess(String response) {
            BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
            if (baseResponse.getCode() == 200) {
              // After the server confirms, notice type 3 goes to the room group and an
              // EventMessage with code 1071 and value 1 is posted. The cancel path below uses
              // notice type 4 and value 2.
              sendAdminNotice(3);
              ToastUtils.showToast(MyApplication.getInstance(),getContext().getString(R.string.successfully_admin));
              EventBusUtils.postEvent(new EventMessage<Integer>(1071, 1));
              dismiss();
            } else {
              ToastUtils.showToast(MyApplication.getInstance(),baseResponse.getMsg());
              dismiss();
            }
          }
        });
        break;
      case 2:
        params.put("room_id", roomCode);
        params.put("uid", uid);
        mHttpClient.request("https://api.voiceroom.example/api/lkRoom/cancelRoomAdmin", params, new NetworkClient.RequestCallback() {
          @Override
          public void onError(Throwable error) {
            ToastUtils.showToast(MyApplication.getInstance(),getContext().getString(R.string.request_error));
            dismiss();
          }

          @Override
          public void onSuccess(String response) {
            BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
            if (baseResponse.getCode() == 200) {
              sendAdminNotice(4);
              ToastUtils.showToast(MyApplication.getInstance(),getContext().getString(R.string.cancelled_admin));
              EventBusUtils.postEvent(new EventMessage<Integer>(1071, 2));
              dismiss();
            } else {
              ToastUtils.showToast(MyApplication.getInstance(),baseResponse.getMsg());
              dismiss();
            }
          }
        });
        break;
      case 3:
        params.put("room_id", roomCode);
        params.put("type", 1);
        params.put("uid", uid);
        mHttpClient.request("https://api.voiceroom.example/api/lkRoom/roomPunish", params, new NetworkClient.RequestCallback() {
          @Override
          public void onError(Throwable error) {
            ToastUtils.showToast(MyApplication.getInstance(),getContext().getString(R.string.request_error));
            dismiss();
          }

          @Override
          public void onSuccess(String response) {
            BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
            if (baseResponse.getCode() == 200) {
              // On success, sends appCmd 15 with punishType 1 and isWhether 1. It reads the mic
              // number from roomUserCard, so the card must already be loaded.
              sendPunishMessage(BusinessCardPopup.this.roomId, 15, roomUserCard.getData().getMicNum(), 1, uid, 1);
              ToastUtils.showToast(MyApplication.getInstance(),getContext().getString(R.string.pull_black_successfully));
              dismiss();
            } else {
              ToastUtils.showToast(MyApplication.getInstance(),baseResponse.getMsg());
              dismiss();
            }
          }
        });
        break;
      case 4:
        params.put("room_id", roomCode);
        params.put("type", 2);
        params.put("uid", uid);
        mHttpClient.request("https://api.voiceroom.example/api/lkRoom/roomPunish", params, new NetworkClient.RequestCallback() {
          @Override
          public void onError(Throwable error) {
            ToastUtils.showToast(MyApplication.getInstance(),getContext().getString(R.string.request_error));
            dismiss();
          }

          @Override
          public void onSuccess(String response) {
            BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
            if (baseResponse.getCode() == 200) {
              // Sends appCmd 10 with punishType 2 and isWhether 1 to mark the mute. muteVoiceState
              // is not updated here because the popup closes right afterwards.
              sendPunishMessage(BusinessCardPopup.this.roomId, 10, roomUserCard.getData().getMicNum(), 2, uid, 1);
              ToastUtils.showToast(MyApplication.getInstance(),getContext().getString(R.string.prohibit_chat));
              dismiss();
            } else {
              ToastUtils.showToast(MyApplication.getInstance(),baseResponse.getMsg());
              dismiss();
            }
          }
        });
        break;
      case 5:
        params.put("room_id", roomCode);
        params.put("type", 2);
        params.put("uid", uid);
        mHttpClient.request("https://api.voiceroom.example/api/lkRoom/cancelRoomPunish", params, new NetworkClient.RequestCallback() {
          @Override
          public void onError(Throwable error) {
            ToastUtils.showToast(MyApplication.getInstance(),getContext().getString(R.string.request_error));
            dismiss();
          }

          @Override
          public void onSuccess(String response) {
            BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
            if (baseResponse.getCode() == 200) {
              // Uses the same appCmd 10 and punishType 2 as the mute path, with isWhether 0 to
              // mark the mute as lifted.
              sendPunishMessage(BusinessCardPopup.this.roomId, 10, roomUserCard.getData().getMicNum(), 2, uid, 0);
              ToastUtils.showToast(MyApplication.getInstance(),getContext().getString(R.string.Lift_a_ban));
              dismiss();
            } else {
              ToastUtils.showToast(MyApplication.getInstance(),baseResponse.getMsg());
              dismiss();
            }
          }
        });
        break;
    }
  }
  @Override
  public void onDismiss() {
    super.onDismiss();
  }

  /**
   * Changes both the stored state and the row. A value of 1 shows the cancel label and icon, so
   * the next tap sends type 5.
   */
  public void setSpeck(int isSpeck) {
    //1 禁言  0  解禁
    muteVoiceState = isSpeck;
    muteVoiceText.setText(getContext().getString(isSpeck == 1 ? R.string.cancle_estoppel : R.string.estoppel));
    muteVoiceIconAlt.setImageResource(isSpeck == 1 ? R.mipmap.cancle_voice : R.mipmap.ic_jy);
  }

  /**
   * Keeps micBanned and the row in step. True shows the lift label, and that same flag is later
   * reported by onMuteMicClick.
   */
  public void setMic(boolean isMic) {
    //true  禁麦的   弹框是  解除禁麦
    micBanned = isMic;
    micTextAlt.setText(getContext().getString(micBanned ? R.string.cancle_forbidden_wheat : R.string.forbidden_wheat));
    micIconAlt.setImageResource(micBanned ? R.mipmap.cancle_mic : R.mipmap.ic_jm);
  }

  /**
   * Changes followState and the follow row together. Any value other than 1 shows the not-followed
   * label and icon.
   */
  public void setFollow(int isFlow) {
    //0未关注   1 关注
    followState = isFlow;
    collectionText.setText(getContext().getString(isFlow == 1 ? R.string.followed : R.string.follow));
    collectionIcon.setImageResource(isFlow == 1 ? R.mipmap.ic_flow_select : R.mipmap.ic_fllow);
  }

  /**
   * Stores cardData before the null check, so null data leaves cardData null and every view as
   * inflated.
   */
  public void bindUserCard(NewRoomUserCardBean.DataDTO cardData) {
    this.cardData = cardData;
    if (cardData == null) {
      return;
    }
    functionLayout.setVisibility(View.VISIBLE);
    // On the viewer's own card, the talk, follow and chat rows are removed. The room row becomes
    // INVISIBLE, so it still takes up space.
    if (userInfo.getUserId().equals(uid)) {
      //当前点击的是自己
      taLayout.setVisibility(View.GONE);
      collectionLayout.setVisibility(View.GONE);
      chatLayout.setVisibility(View.GONE);
      roomLayout.setVisibility(View.INVISIBLE);
    } else {
      //区分角色
      switch (role) {
        case ROLE_NONE:
          //没角色
          break;
        case ROLE_USER:
          if (userInfo.getUserId().equals(uid)) {
            roomLayout.setVisibility(View.INVISIBLE);
          } else {
            roomLayout.setVisibility(View.VISIBLE);
            if (!showMicControls) {
              muteMicLayout.setVisibility(View.GONE);
              baoMicLayout.setVisibility(View.GONE);
            }
          }
          break;
        case ROLE_ADMIN:
        case ROLE_ROOM_OWNER:
          if (!showMicControls) {
            muteMicLayout.setVisibility(View.GONE);
            baoMicLayout.setVisibility(View.GONE);
          }
          manageLayout.setVisibility(View.GONE);
          roomLayout.setVisibility(View.VISIBLE);
          break;
        case ROLE_SUPER_ADMIN:
          manageLayout.setVisibility(View.GONE);
          roomLayout.setVisibility(View.INVISIBLE);
          break;
      }
    }

    // Server values replace any state set earlier through setFollow or setSpeck.
    followState = cardData.getIsFollow();
    muteVoiceState = cardData.getIsNoSay();
    //设置身份等级图标
    if (this.cardData.getRole() != 4) {
      identityIcon.setImageResource(LevelIconUtils.getRoleIcon(this.cardData.getRole()));
      identityIcon.setVisibility(View.VISIBLE);
    } else {
      if (this.cardData.getIsFans() == 1) {
        identityIcon.setImageResource(LevelIconUtils.getRoleIcon(3));
        identityIcon.setVisibility(View.VISIBLE);
      }
    }

    //设置认证图标
    if (cardData.getAuthType() > 0) {
      //认证
      authIcon.setVisibility(View.VISIBLE);
      authIcon.setImageResource(cardData.getAuthType() == 1 ? R.mipmap.official_auth : R.mipmap.tradeunion_auth2);
    } else {
      //没认证
      authIcon.setVisibility(View.GONE);
    }


    //设置国家
    if (!TextUtils.isEmpty(cardData.getCountryIso())) {
      Country selectedCountry = ToastUtils.getCountry(getContext(),cardData.getCountryIso());
      if (selectedCountry !=  null) {
        countryText.setText(selectedCountry.getName());
        countryText.setVisibility(View.VISIBLE);
        ImageLoader.load2(getContext(), CountryUtils.getFlagDrawableResId(selectedCountry), countryFlagIcon);
        countryFlagIcon.setVisibility(View.VISIBLE);
      }

    }

    nickname = cardData.getNickname();
    // Replaces the badge list shown in the horizontal RecyclerView set up in initView.
    medalAdapter.setNewInstance(cardData.getBadgeList());
    //设置头像框
    if (!TextUtils.isEmpty(cardData.getAvatarFrame())) {
      // The last three characters pick the player, and the check is case-sensitive. For example,
      // "frame.mp4" plays in the animation view, while "frame.png" loads as an image after any
      // running animation is stopped.
      if (cardData.getAvatarFrame().substring(cardData.getAvatarFrame().length() - 3).equals("mp4")) {
        avatarFrameImage.setVisibility(View.GONE);//加载静态图的
        avatarFrameAnim.setVisibility(View.VISIBLE);
        GiftEffects.downloadAndPlayAvatarFrame(getContext(), avatarFrameAnim, cardData.getAvatarFrame());
      } else {
        avatarFrameImage.setVisibility(View.VISIBLE);
        avatarFrameAnim.setVisibility(View.GONE);
        if (avatarFrameAnim.isRunning()) {
          avatarFrameAnim.stopPlay();
        }
        ImageLoader.load2(getContext(), cardData.getAvatarFrame(), avatarFrameImage);
      }
    } else {
      avatarFrameImage.setVisibility(View.GONE);
      avatarFrameAnim.setVisibility(View.GONE);
    }


    //设置用户卡
    if (!TextUtils.isEmpty(cardData.getVCard())) {
      if (cardData.getVCard().substring(cardData.getVCard().length() - 3).equals("mp4")) {
        cardImage.setVisibility(View.GONE);//加载静态图的
        cardAnim.setVisibility(View.VISIBLE);
        GiftEffects.downloadAndPlayNameCard(getContext(), cardAnim, cardData.getVCard());
      } else {
        cardImage.setVisibility(View.VISIBLE);
        cardAnim.setVisibility(View.GONE);
        if (cardAnim.isRunning()) {
          cardAnim.stopPlay();
        }
        ImageLoader.load2(getContext(), cardData.getVCard(), cardImage);
      }
    } else {
      cardImage.setVisibility(View.GONE);
      cardAnim.setVisibility(View.GONE);
    }
    ImageLoader.load2(getContext(), cardData.getAvatar(), avatarImage);
    nicknameText.setText(cardData.getNickname());
    String id = "";
    // The ID prefers Goodnum unless it is empty or "0". For example, Goodnum "8888" shows
    // "ID:8888", while Goodnum "0" with user id 123 shows "ID:123". copyText receives the same
    // string.
    if ((!TextUtils.isEmpty(cardData.getGoodnum())) && !cardData.getGoodnum().equals("0")) {
      id = cardData.getGoodnum();
    } else {
      id = String.valueOf(cardData.getUserId());
    }
    if (TextUtils.isEmpty(cardData.getColorIdIcon())) {
      idText.setText("ID:" + id);
      copyText = id;
    } else {
      idText.setText("ID:" + id);
      copyText = id;
      idIcon.setVisibility(View.VISIBLE);
      idText.setTextColor(Color.parseColor(cardData.getColorId()));
      ImageLoader.load2(getContext(), cardData.getColorIdIcon(), idIcon);
    }

    // VIP level 0 hides the icon, and any other level maps through LevelIconUtils.
    if (cardData.getVipLevel() == 0) {
      vipIcon.setVisibility(View.GONE);
    } else {
      vipIcon.setImageResource(LevelIconUtils.getVipIcon(cardData.getVipLevel()));
      vipIcon.setVisibility(View.VISIBLE);
    }

    // Reads the admin flag from roomUserCard rather than the parameter. On the card-load path both
    // refer to the same data object.
    manageText.setText(roomUserCard.getData().getIsManger() ? getContext().getString(R.string.Cancel_management) : getContext().getString(R.string.set_management));
    manageIcon.setImageResource(roomUserCard.getData().getIsManger() ? R.mipmap.image_reduce_manage : R.mipmap.image_add_manage);
    levelIcon.setImageResource(LevelIconUtils.getLevelIcon(cardData.getLevel()));
    authorLevelIcon.setImageResource(LevelIconUtils.getAnchorLevelIcon(cardData.getAnchorLevel()));
    collectionText.setText(getContext().getString(followState == 1 ? R.string.followed : R.string.follow));
    collectionIcon.setImageResource(followState == 1 ? R.mipmap.ic_flow_select : R.mipmap.ic_fllow);
    //根据房间返回控制禁麦和禁言
    if (userInfo.getUserId().equals(uid) || role == ROLE_SUPER_ADMIN) {
      return;
    }
    int micNum = roomUserCard.getData().getMicNum();
    // With micNum -1, card role 4 or 2 shows the room row with only the mute label refreshed.
    // Other roles make it invisible unless the viewer's is_superadmin is not 0. Any other micNum
    // hides the row for card role 1 when the viewer's is_superadmin is 0, and refreshes both the
    // mute and mic labels.
    if (micNum == -1) {
      if (roomUserCard.getData().getRole() == 4 || roomUserCard.getData().getRole() == 2) {
        roomLayout.setVisibility(View.VISIBLE);
        muteVoiceText.setText(muteVoiceState == 1 ? getContext().getString(R.string.cancle_estoppel) : getContext().getString(R.string.estoppel));
        muteVoiceIconAlt.setImageResource(muteVoiceState == 1 ? R.mipmap.cancle_voice : R.mipmap.ic_jy);
      } else {
        if (userInfo.getIs_superadmin() == 0) {
          roomLayout.setVisibility(View.INVISIBLE);
        }
      }
    } else {
      if (roomUserCard.getData().getRole() == 1 && userInfo.getIs_superadmin() == 0) {
        roomLayout.setVisibility(View.INVISIBLE);
      }
      muteVoiceText.setText(muteVoiceState == 1 ? getContext().getString(R.string.cancle_estoppel) : getContext().getString(R.string.estoppel));
      muteVoiceIconAlt.setImageResource(muteVoiceState == 1 ? R.mipmap.cancle_voice : R.mipmap.ic_jy);
      micTextAlt.setText(getContext().getString(micBanned ? R.string.cancle_forbidden_wheat : R.string.forbidden_wheat));
      micIconAlt.setImageResource(micBanned ? R.mipmap.cancle_mic : R.mipmap.ic_jm);
    }

  }

  /**
   * Finds all views, then sets up the badge list. It starts the card load only after medalAdapter
   * exists, because bindUserCard calls setNewInstance on it.
   */
  public final void initView() {
    nicknameText = (TextView) findViewById(R.id.tv_nickname);
    identityIcon = (ImageView) findViewById(R.id.iv_identity);
    idText = (TextView) findViewById(R.id.tv_id);
    authIcon = (ImageView) findViewById(R.id.iv_auth);
    vipIcon = (ImageView) findViewById(R.id.iv_vip);
    levelIcon = (ImageView) findViewById(R.id.iv_level);
    authorLevelIcon = (ImageView) findViewById(R.id.iv_level_author);
    copyLayout = (LinearLayout) findViewById(R.id.ll_copy);
    chatLayout = (LinearLayout) findViewById(R.id.lin_chat);
    mReMedal = (RecyclerView) findViewById(R.id.re_medal);
    roomLayout = (LinearLayout) findViewById(R.id.lin_room);
    manageLayout = (LinearLayout) findViewById(R.id.lin_manage);
    muteMicLayout = (LinearLayout) findViewById(R.id.lin_mute_mic);
    baoMicLayout = (LinearLayout) findViewById(R.id.line_bao_mic);
    functionLayout = (LinearLayout) findViewById(R.id.lin_function);
    manageIcon = (ImageView) findViewById(R.id.image_manage);
    manageText = (TextView) findViewById(R.id.tv_manage);
    micIcon = (ImageView) findViewById(R.id.iv_mic);
    micText = (TextView) findViewById(R.id.tv_mic);
    muteVoiceIcon = (ImageView) findViewById(R.id.iv_mute_voice);
    muteVoiceText = (TextView) findViewById(R.id.tv_mute_voice);
    collectionText = (TextView) findViewById(R.id.tv_collection);
    avatarImage = (ImageView) findViewById(R.id.image_avatar1);
    avatarFrameImage = (ImageView) findViewById(R.id.svga_view);
    collectionIcon = (ImageView) findViewById(R.id.image_collection);
    micIconAlt = (ImageView) findViewById(R.id.iv_mic);
    muteVoiceIconAlt = (ImageView) findViewById(R.id.iv_mute_voice);
    micTextAlt = (TextView) findViewById(R.id.tv_mic);
    cardImage = (ImageView) findViewById(R.id.image_card);
    cardAnim = (EvaAnimViewV3) findViewById(R.id.ev_card);
    avatarFrameAnim = (EvaAnimView) findViewById(R.id.ev_view);
    idIcon = (ImageView) findViewById(R.id.image_id);
    countryText = (TextView) findViewById(R.id.tv_country);
    countryFlagIcon = (ImageView) findViewById(R.id.iv_iso);
    taLayout = (LinearLayout) findViewById(R.id.lin_ta);
    collectionLayout = (LinearLayout) findViewById(R.id.lin_collection);

    medalAdapter = new MyBadgeAdapter(new ArrayList<>());
    LinearLayoutManager medalManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    mReMedal.setLayoutManager(medalManager);
    mReMedal.setAdapter(medalAdapter);

    medalAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Casts the tapped badge item to String and opens it in AvatarFramePopup.
        new XPopup.Builder(getContext()).asCustom(new AvatarFramePopup(getContext(), (String) adapter.getData().get(position))).show();
      }
    });
    // The response arrives later through the callback, so every view used by bindUserCard is
    // already assigned by this point.
    requestPunishData(0);
    //点击打开个人主页
    avatarImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getContext(), MySpaceActivity.class);
        intent.putExtra("my_space_uid", uid);
        getContext().startActivity(intent);
        dismiss();
      }
    });
    copyLayout.setOnClickListener(this::onCopyClick);
    // Caps the nickname width at the screen width minus 80 dp. For example, a 1080 px screen at
    // density 3 gives 1080 − 240 = 840 px.
    nicknameText.setMaxWidth(XPopupUtils.getScreenWidth(getContext()) - UIUtil.dip2px(getContext(), 80.0));
  }
  /**
   * Wraps the type and uid in a MsgNoticeTypesBean and nests its JSON in an IMUnifiedDataBean with
   * command 26. The result is sent as a custom message to the roomId group. The callbacks are
   * empty, so a failed send is not reported.
   */
  public void sendAdminNotice(int type) {
    MsgNoticeTypesBean msgNoticeTypesBean = new MsgNoticeTypesBean();
    msgNoticeTypesBean.setType(type);
    msgNoticeTypesBean.setUserId(uid);

    IMUnifiedDataBean dataBean = new IMUnifiedDataBean(26, new Gson().toJson((msgNoticeTypesBean)));
    ImHelper.getInstance().sendCustomMessageToGroup(roomId, new Gson().toJson(dataBean), new V2TIMSendCallback<V2TIMMessage>() {
      @Override
      public void onProgress(int i) {

      }

      @Override
      public void onSuccess(V2TIMMessage v2TIMMessage) {

      }

      @Override
      public void onError(int i, String s) {

      }
    });
  }

  /**
   * The roomId and uid parameters shadow the fields, and the callers pass the field values.
   * punishType 1 or 2 and isWhether 1 or 0 travel inside a CmdRoomPunishBean wrapped with appCmd.
   */
  public void sendPunishMessage(String roomId, int appCmd, int micNum, int punishType, int uid, int isWhether) {
    //发送房间惩罚type:1拉黑 2禁言
    CmdRoomPunishBean cmdRoomPunishBean = new CmdRoomPunishBean();
    cmdRoomPunishBean.setType(punishType);
    cmdRoomPunishBean.setUid(uid);
    cmdRoomPunishBean.setMicNum(micNum);
    cmdRoomPunishBean.setIsWhether(isWhether);//是：1  否：0
    IMUnifiedDataBean dataBean = new IMUnifiedDataBean(appCmd, new Gson().toJson(cmdRoomPunishBean));
    ImHelper.getInstance().sendCustomMessageToGroup(roomId, new Gson().toJson(dataBean), new V2TIMSendCallback<V2TIMMessage>() {
      @Override
      public void onProgress(int i) {

      }

      @Override
      public void onSuccess(V2TIMMessage v2TIMMessage) {
        // The send result is only printed to standard output; nothing in the popup changes on
        // success or failure.
        System.out.println("主播 房间惩罚IM发送成功");
      }

      @Override
      public void onError(int i, String s) {
        System.out.println("主播 房间惩罚IM发送失败" + s);
      }
    });

  }

  /**
   * Must be called before the popup is shown, because the row handlers call the listener directly.
   */
  public void setOnMicClickListener(OnMicClickListener listener) {
    this.micClickListener = listener;
  }

  /**
   * Implemented by the host. The popup calls onTalkTo, onMuteVoice, onKick, onAddFriend,
   * onMicStateChange and onPunishChange from its rows, and the host then carries out those
   * actions.
   */
  public interface OnMicClickListener {
    void onTalkTo(String nickname);

    void onAddFriend();

    void onKick();

    void onAdminChange(int statu);

    void onPunishChange(int type);

    void onMuteVoice();

    void onMuteMic();

    void onMicStateChange(boolean isForbidden, int showPosition);
  }

}
