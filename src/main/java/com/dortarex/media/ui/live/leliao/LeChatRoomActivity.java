/*
 * Runs a chat room screen that enters an IM chat room and the app room, then shows text, emoji and
 * gift messages that arrive as events or come back from the presenter after a send. Presenter
 * requests go out, and their results return through the ChatRoomContract.View2 callbacks below.
 * Those callbacks update one shared adapter, the user's coin balance, the gift popup and the
 * top-message banner. Text can be sent as a paid top message: a switch turns this on, and a coin
 * check against the price loaded after joining guards it. Several callbacks share userInfo,
 * giftTypes, topCoin, the online-user page counter and the autoScroll flag, which the list's
 * scroll listener sets.
 */
package com.dortarex.media.ui.live.leliao;

import android.animation.ObjectAnimator;
import android.app.Service;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.ChatRoomLayoutBean;
import com.dortarex.media.core.bean.ChatRoomTopBean;
import com.dortarex.media.core.bean.GifRmoteBean;
import com.dortarex.media.core.bean.GiftListBean;
import com.dortarex.media.core.bean.GiftTypeBean;
import com.dortarex.media.core.bean.IMUnifiedDataBean;
import com.dortarex.media.core.bean.IntoRoomBean;
import com.dortarex.media.core.bean.NewJoinRoomBean;
import com.dortarex.media.core.bean.OnlineUserListBean;
import com.dortarex.media.core.bean.SendGiftBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.popup.AudienceListBottomPopup;
import com.dortarex.media.popup.ChatRoomGiftBottomPopup;
import com.dortarex.media.popup.ChatRoomUserPopup;
import com.dortarex.media.popup.RemoteBottomPopup;
import com.dortarex.media.popup.RoomRechargePopup;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.LogUtils;
import com.dortarex.media.view.ChatRoomMessageRecycleView;
import com.dortarex.media.view.GiftSVGAView;
import com.dortarex.media.view.live.ChatRoomGiftFloatingScreenView;
import com.dortarex.media.view.live.leliao.ChatRoomTopLayoutView;
import com.dortarex.media.view.live.leliao.LiveIdentityEffectsLayoutView;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.image.ImageLoader;

import app.base.PresenterActivity;

import adapter.ChatRoomAdapter;

import app.chatroom.presenter.ChatRoomPresenter;

import app.chatroom.view.ChatRoomContract;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.XPopup;

/**
 * Chat room screen. Startup runs in this order: initView loads the current user, showCurrentUser
 * enters the IM chat room, onEnterSuccess joins the app room by roomId, and onJoinSuccess loads
 * history, gift types and the top price. Leaving runs leaveRoom, then exitChatRoom and finish from
 * onLeaveSuccess.
 */
public class LeChatRoomActivity extends PresenterActivity<ChatRoomPresenter> implements ChatRoomContract.View2 {
    @BindView(R.id.fl_back)
    FrameLayout mFlBackView;
    @BindView(R.id.live_getinto)
    LiveIdentityEffectsLayoutView mJoinRoomView;
    @BindView(R.id.et_input)
    EditText mEtInputView;
    @BindView(R.id.tv_send)
    TextView mTvSendView;

    @BindView(R.id.chat_list)
    ChatRoomMessageRecycleView mChatList;

    /**
     * Null until showCurrentUser creates it, so addMessage, scrollToBottomIfAuto and the history
     * and send callbacks need the user to be loaded first.
     */
    ChatRoomAdapter chatAdapter;
    /**
     * Comes from the "le_room_id" extra, or 0 when the extra is missing, and is used for the
     * app-side join, leave, gift and online-user calls.
     */
    private Integer roomId;
    /**
     * IM chat room id from the intent, used to enter, exit, load history and send text, emoji and
     * gift messages.
     */
    private String chatRoomId;
    /**
     * Collects history only. showMessageHistory adds to it and inserts the whole list ahead of
     * the messages already in the adapter.
     */
    List<ChatRoomLayoutBean> messageList;

    /**
     * Holds the coin balance that onGiftSent and onChatRoomTopSent lower and save locally, and
     * that checkCoin and the gift popup read.
     */
    UserInfoDataBean userInfo;
    /**
     * A new instance is made on each avatar tap, and showUserInfo writes into whichever one was
     * made last.
     */
    ChatRoomUserPopup userPopup;
    /**
     * The most recently built gift popup; callbacks null-check it because online-user and
     * gift-list results can arrive before any popup has been shown.
     */
    ChatRoomGiftBottomPopup giftPopup;

    @BindView(R.id.ll_top)
    ChatRoomTopLayoutView mTopView;
    @BindView(R.id.live_gift_floating)
    ChatRoomGiftFloatingScreenView mLiveGiftFloating;
    @BindView(R.id.iv_gift)
    ImageView imageGift;
    @BindView(R.id.switch_top)
    Switch mSwitchView;

    @BindView(R.id.gift_svga)
    GiftSVGAView mGiftSvga;

    /**
     * Null until showGiftTypes runs; the gift button and the popup's gift action do nothing while
     * it is null or empty, and showGiftPopup reads index 0.
     */
    List<GiftTypeBean> giftTypes;
    /**
     * Price of one top message, 0 until showTopPrice runs, so before then checkCoin passes for any
     * balance of 0 or more.
     */
    private int topCoin;

    /**
     * Latest banner timer; cancelTopTimer sets it back to null, but it keeps its value after the
     * timer fires.
     */
    private Disposable topTimer;
    private String atName = "";
    /**
     * True only when the list last came to rest with its final item fully visible; incoming
     * messages scroll down only while it is true.
     */
    private Boolean autoScroll = true;
    /**
     * One-based page of online users: reset to 1 when the gift popup shows, raised by
     * loadMoreOnlineUsers and lowered again on failure.
     */
    private int page = 1;
    /**
     * Copied from the last showOnlineUsers result and read by loadMoreOnlineUsers.
     */
    private Boolean hasMore = false;

    Gson gson;

    /**
     * One watcher does two jobs: it drops the pending mention once its text is damaged, and it
     * switches the send button between its active and normal look.
     */
    public void addInputWatcher() {
        mEtInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // before greater than count means text was removed. For example, with atName "Bo",
                // deleting one character of "@Bo hi" leaves "@B hi", where indexOf finds no "@Bo"
                // and returns -1, so the mention is cleared.
                if (before > count) {
                    if (!TextUtils.isEmpty(atName)) {
                        String mAt = "@" + atName;
                        int mat = s.toString().indexOf(mAt);
                        int last = mat + mAt.length();
                        if (mat == -1) {
                            atName = "";
                        }

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trims first, so input made only of spaces keeps the normal look, which matches
                // the empty check in sendMessage.
                if (!s.toString().trim().equals("")) {
                    mTvSendView.setBackgroundResource(R.drawable.bg_chatroom_send);
                    mTvSendView.setTextColor(Color.WHITE);
                } else {
                    mTvSendView.setBackgroundResource(R.drawable.bg_chatroom_send_normal);
                    mTvSendView.setTextColor(Color.parseColor("#BBBBBB"));
                }
            }
        });
    }

    /**
     * Appends at the end of the adapter; history goes through showMessageHistory instead.
     */
    public void addMessage(ChatRoomLayoutBean message) {
        chatAdapter.addData(message);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_chat_room;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    /**
     * The adapter is not built here; the scroll listener only reads chatAdapter when a scroll
     * happens, after showCurrentUser has set it.
     */
    @Override
    public void initView() {

        initTransparentStatusBar(false);
        roomId = getIntent().getIntExtra("le_room_id", 0);
        chatRoomId = getIntent().getStringExtra("le_chatroom_id");
        messageList = new ArrayList<>();
        gson = new Gson();
        presenter.loadCurrentUser();
        addInputWatcher();

        ImageLoader.load2(this, R.mipmap.live_gift_s, imageGift);
        mChatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // With 20 items and position 19 fully visible at rest, 19 + 1 equals the item
                // count, so autoScroll stays true; any other state or position, such as during a
                // drag, sets it to false.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mChatList.getLayoutManager();
                int lastItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastItem = lastItem + 1;
                    if (lastItem == chatAdapter.getItemCount()) {
                        autoScroll = true;
                        return;
                    }
                }
                autoScroll = false;
            }
        });
        setupSwitch();
    }

    /**
     * Sets the view GONE first, then runs a 500 ms alpha fade from 1 to 0.
     */
    public void hideTopLayout() {
        mTopView.setVisibility(View.GONE);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(mTopView, "alpha", 1.0f, 0.0f);
        translationX.setDuration(500);
        translationX.start();
    }

    /**
     * Makes the banner visible at alpha 0 and fades it to 1 over 500 ms.
     */
    public void showTopLayout() {
        mTopView.setVisibility(View.VISIBLE);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(mTopView, "alpha", 0.0f, 1.0f);
        translationX.setDuration(500);
        translationX.start();

    }

    @Override
    public void showCurrentUser(UserInfoDataBean user) {
        userInfo = user;
        // The adapter starts with null data and receives the current user's id.
        chatAdapter = new ChatRoomAdapter(null, userInfo.getUserId());
        mChatList.setLayoutManager(new LinearLayoutManager(LeChatRoomActivity.this));
        mChatList.setAdapter(chatAdapter);
        setItemClickListener();
        // The room is entered once the user is here: its history and the enter notice need both.
        presenter.enterChatRoom(chatRoomId);
    }

    /**
     * Once stored, these types enable the gift button and the popup's gift action.
     */
    @Override
    public void showGiftTypes(List<GiftTypeBean> data) {
        this.giftTypes = data;
    }

    /**
     * Result of the loadUserInfo call made in showUserPopup's beforeShow.
     */
    @Override
    public void showUserInfo(UserInfoDataBean user) {
        userPopup.setUserData(user);
    }

    /**
     * Runs only when a timer exists: it hides the banner and disposes the timer, so a new top
     * message always starts a fresh 180-second window.
     */
    private void cancelTopTimer() {
        if (null != topTimer) {
            hideTopLayout();
            topTimer.dispose();
            topTimer = null;
        }
    }

    /**
     * Shows the banner and hides it again 180 seconds later; the callback is delivered on the main
     * thread because it touches views.
     */
    private void startTopTimer() {
        showTopLayout();
        topTimer = Observable.timer(180, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        hideTopLayout();
                    }
                });
    }

    /**
     * Stores the price and builds the input hint around it.
     */
    @Override
    public void showTopPrice(ChatRoomTopBean topBean) {
        topCoin = topBean.getCoin();
        mEtInputView.setHint("置顶消息" + topCoin + "钻石/条");
    }


    /**
     * Sends the untrimmed text with the pending mention and the pay flag; the input is cleared
     * only in onChatMessageSent.
     */
    private void sendMessage() {
        if (mEtInputView.getText().toString().trim().equals("")) {
            showToast("请输入内容");
            return;
        }

        // Checks the balance again at send time, since it may have fallen since the switch was
        // turned on.
        if (needPay) {
            if (!checkCoin()) {
                return;
            }
        }
        presenter.sendChatMessage(chatRoomId, String.valueOf(roomId), mEtInputView.getText().toString(), userInfo, atName, needPay);
    }

    @OnClick({R.id.fl_back, R.id.tv_send, R.id.iv_user, R.id.iv_ranking, R.id.iv_emoji, R.id.iv_gift})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both the ranking and the user icons open the same audience list.
            case R.id.iv_ranking:
            case R.id.iv_user:
                showAudienceList();
                break;
            case R.id.fl_back:
                // userInfo must already be loaded. The IM exit and finish() run from onLeaveSuccess,
                // while the screen still listens for the answer.
                presenter.leaveRoom(userInfo.getUserId(), roomId);
                break;
            case R.id.tv_send:
                sendMessage();
                break;
            case R.id.iv_emoji:
                showEmojiPopup();
                break;
            case R.id.iv_gift:
                // The tap is ignored until the gift types have loaded.
                if (null == giftTypes || giftTypes.isEmpty()) {
                    break;
                }
                showGiftPopup();
                break;
        }
    }

    /**
     * True only while the switch is on and the last coin check passed.
     */
    Boolean needPay = false;

    private void setupSwitch() {
        // When turning the switch on fails the coin check, setChecked(false) flips it back, and
        // the listener runs again through the unchecked branch, which sets needPay to false.
        mSwitchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (checkCoin()) {
                        needPay = true;
                    } else {
                        mSwitchView.setChecked(false);
                        needPay = false;
                    }
                } else {
                    mSwitchView.setChecked(false);
                    needPay = false;
                }
            }
        });
    }

    /**
     * Passes when the balance is at least the price. With a balance of 50 and a price of 100 it
     * shows the recharge toast and returns false; equal values pass.
     */
    private Boolean checkCoin() {
        if (userInfo.getCoin() >= topCoin) {
            return true;
        } else {
            showToast(getString(R.string.please_recharge));
            return false;
        }
    }

    @Override
    public void onDestroy() {
        // the top message's timer ends with the screen, or it fires on the views unbound here
        if (null != topTimer) {
            topTimer.dispose();
        }
        super.onDestroy();
    }

    /**
     * Handles back on key up and returns true, so the screen only closes through leaveRoom and
     * onLeaveSuccess, the same path as the back button.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            presenter.leaveRoom(userInfo.getUserId(), roomId);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            //接收文本消息
            case 1029:
                ChatRoomLayoutBean contentBean = (ChatRoomLayoutBean) event.getData();
                addMessage(contentBean);
                scrollToBottomIfAuto();
                if (contentBean.getTop()) {
                    cancelTopTimer();
                    mTopView.setData(contentBean);
                    startTopTimer();
                }
                break;
            // Gift messages are appended and play the same animation that onGiftSent plays for the
            // sender.
            case 1038:
                ChatRoomLayoutBean giftBean = (ChatRoomLayoutBean) event.getData();
                addMessage(giftBean);
                scrollToBottomIfAuto();
                showGiftAnimation(giftBean.getAvatar(), giftBean.getNickname(), giftBean.getGiftNum(), giftBean.getGiftModel(), giftBean.getUserList());
                break;
            // Emoji messages are only appended and scrolled.
            case 1034:
                ChatRoomLayoutBean emojiBean = (ChatRoomLayoutBean) event.getData();
                addMessage(emojiBean);
                scrollToBottomIfAuto();
                break;
            //接收进入房间消息
            case 1030:
                IntoRoomBean intoRoomBean = (IntoRoomBean) event.getData();

                break;
        }
    }


    /**
     * Requests the current page for this room, with the room id passed as a string.
     */
    private void requestOnlineUsers() {
        presenter.getOnlineUserList(page, String.valueOf(roomId));
    }

    /**
     * Does nothing unless the last page reported more; the page number goes up before the request,
     * and onOnlineUsersFailed takes it back.
     */
    private void loadMoreOnlineUsers() {
        if (hasMore) {
            page++;
            requestOnlineUsers();
        }
    }

    /**
     * Scrolls only while the user sits at the bottom, so reading older messages is not
     * interrupted; the methods for the user's own sends scroll without this check.
     */
    private void scrollToBottomIfAuto() {
        if (autoScroll) {
            mChatList.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    /**
     * Only avatar taps are wired; tapping your own avatar does nothing, and any other user opens
     * the profile popup.
     */
    private void setItemClickListener() {

        chatAdapter.addChildClickViewIds(R.id.rl_user_avatar);
        chatAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ChatRoomLayoutBean item = (ChatRoomLayoutBean) adapter.getData().get(position);
                if (view.getId() == R.id.rl_user_avatar) {
                    if (item.getUser_id() == userInfo.getUserId()) {
                        return;
                    }
                    showUserPopup(item.getUser_id());
                }
            }
        });
    }

    /**
     * User details are requested in beforeShow, so the answer reaches this popup through
     * showUserInfo; the action listener is attached after show is called.
     */
    private void showUserPopup(int userId) {
        userPopup = new ChatRoomUserPopup(this);
        new XPopup.Builder(this).hasShadowBg(Boolean.FALSE).
                setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        presenter.loadUserInfo(userId);
                    }
                })
                .asCustom(userPopup).show();
        userPopup.setOnClickItemListener(new ChatRoomUserPopup.UserActionListener() {
            @Override
            public void onTaClick(String nickname) {
                // For the nickname "Bo" the input becomes "@Bo ", the cursor moves to the end, the
                // soft keyboard is toggled and the field takes focus, so the user can keep typing
                // after the mention.
                mEtInputView.setText("@" + nickname + " ");
                atName = nickname;
                userPopup.dismiss();
                mEtInputView.setSelection(mEtInputView.getText().length());
                InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, 0);
                mEtInputView.requestFocus();
            }

            @Override
            public void onGiftClick() {
                // Uses the same guard as the gift button, since showGiftPopup reads
                // giftTypes.get(0).
                if (null == giftTypes || giftTypes.isEmpty()) {
                    return;
                }
                showGiftPopup();
            }
        });
    }

    /**
     * Only the selected GIF id is sent; the local copy appears through onEmojiMessageSent.
     */
    private void showEmojiPopup() {
        RemoteBottomPopup popup = new RemoteBottomPopup(LeChatRoomActivity.this, new RemoteBottomPopup.OnGifSelectListener() {
            @Override
            public void onGifSelect(GifRmoteBean gifrData, int tab) {
                presenter.sendEmojiMessage(chatRoomId, gifrData.getGifId(), userInfo);
            }
        });
        new XPopup.Builder(LeChatRoomActivity.this)
                .hasShadowBg(Boolean.FALSE)
                .asCustom(popup)
                .show();
    }

    private void showRechargePopup() {
        RoomRechargePopup popup = new RoomRechargePopup(LeChatRoomActivity.this);
        new XPopup.Builder(LeChatRoomActivity.this)
                .hasShadowBg(Boolean.FALSE)
                .asCustom(popup)
                .show();
    }

    /**
     * The popup stays until it is closed from inside, because outside touches don't dismiss it,
     * and it is destroyed on dismiss.
     */
    private void showAudienceList() {
        new XPopup.Builder(this)
                .hasShadowBg(Boolean.FALSE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(new AudienceListBottomPopup(this, String.valueOf(roomId)))
                .show();
    }

    /**
     * Builds a new popup with the current types and balance, then loads the first tab's gifts at
     * once. Tab changes load that type's gifts. beforeShow resets the page to 1, so the first
     * showOnlineUsers result replaces the recipient list rather than adding to it.
     */
    private void showGiftPopup() {
        giftPopup = new ChatRoomGiftBottomPopup(this, giftTypes, userInfo.getCoin());
        presenter.getGiftList(giftTypes.get(0).getId());
        giftPopup.setOnGiftClickListener(new ChatRoomGiftBottomPopup.GiftClickListener() {
            @Override
            public void onTabSelected(int position) {
                presenter.getGiftList(giftTypes.get(position).getId());
            }

            @Override
            public void onRecharge() {
                giftPopup.dismiss();
                showRechargePopup();
            }

            @Override
            public void onSendGift(GiftListBean gift, String num, String giftName, String StringNum, int room, List<OnlineUserListBean> membersBeans) {
                // The cost is unit price × count × recipients. A 10-coin gift sent 5 times to 3
                // recipients costs 150, so a balance of 100 gets the recharge toast and nothing is
                // sent.
                if ((userInfo.getCoin() < (gift.getNeedcoin() * Integer.parseInt(StringNum)) * room)) {
                    showToast(getString(R.string.please_recharge));
                    return;
                }
                // The balance is lowered only after the server confirms, in onGiftSent.
                presenter.sendGift(roomId, userInfo.getUserId(), StringNum, num, giftName, gift, room, membersBeans);
                System.out.println("聊天室 赠送礼物：" + new Gson().toJson(gift) + "ID:" + num + "---名字:" + giftName + "数量：" + StringNum + "=人数：" + room);
            }

            @Override
            public void onLoadMoreUsers() {
                loadMoreOnlineUsers();
            }
        });
        new XPopup.Builder(this).hasShadowBg(Boolean.FALSE).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                page = 1;
                requestOnlineUsers();
            }
        }).asCustom(giftPopup).show();
    }

    /**
     * Every gift gets a floating-screen entry. Swftype 1 plays the SVGA animation right away;
     * swftype 3 downloads it first and plays it from onGiftAnimationReady; any other value shows
     * only the floating entry.
     */
    private void showGiftAnimation(String uAvatar, String uName, int num, GiftListBean gift, List<OnlineUserListBean> userList) {
        //礼物动画
        SendGiftBean giftBean = new SendGiftBean();
        giftBean.setAvatar(uAvatar);
        giftBean.setTheGiftId(gift.getId());
        giftBean.setUserName(uName);
        giftBean.setGiftImg(gift.getGifticon());
        giftBean.setTheSendGiftSize(num);
        giftBean.setUserList(userList);
        giftBean.setTheGiftStay(3000);
        mLiveGiftFloating.addBean(giftBean);
        //其他动画
        switch (gift.getSwftype()) {
            case 1:
                if (null != mGiftSvga) {
                    mGiftSvga.playAnimator(gift, "");
                }
                break;
            case 3:
                presenter.downloadGiftAnimation(gift);
                break;
        }
    }


    @Override
    public void onOnlineUsersFailed() {
        if (page != 1) {
            page--;
        }
    }

    @Override
    public void showOnlineUsers(List<OnlineUserListBean> online, Boolean hasMore) {
        for (int i = 0; i < online.size(); i++) {
            if (online.get(i).getUserId().equals(userInfo.getUserId())) {
                online.remove(i);
            }
        }
        if (null != giftPopup) {
            if (page == 1) {
                giftPopup.setAnchorsList(online);
            } else {
                giftPopup.addAnchors(online);
            }
        }
        this.hasMore = hasMore;
    }

    @Override
    public void showMessageHistory(List<V2TIMMessage> timMessages) {
        for (V2TIMMessage timMessage : timMessages) {
            V2TIMCustomElem customElem = timMessage.getCustomElem();
            String jsonData = new String(customElem.getData());

            IMUnifiedDataBean baseData = gson.fromJson(jsonData, IMUnifiedDataBean.class);
            ChatRoomLayoutBean contentBean = gson.fromJson(baseData.getData(), ChatRoomLayoutBean.class);
            if (baseData.getType() == 23 ||
                    baseData.getType() == 27 ||
                    baseData.getType() == 29) {
                messageList.add(0, contentBean);
            }
        }
        chatAdapter.addData(0, messageList);
        scrollToBottomIfAuto();
    }

    /**
     * Logs only; finish() is called by the callers of exitChatRoom, not here.
     */
    @Override
    public void onExitSuccess() {
        LogUtils.log("聊天室：退出成功");
    }

    @Override
    public void onJoinSuccess(NewJoinRoomBean data) {
        presenter.loadMessageHistory(chatRoomId);
        presenter.sendEnterRoomMessage(data.getRoom().getChatRoomId(), userInfo);
        presenter.getGiftType();
        presenter.getTopPrice();
    }

    @Override
    public void onJoinFailed() {
        showToast(getResources().getString(R.string.user_error_submission));
        presenter.exitChatRoom(chatRoomId);
        finish();
    }

    @Override
    public void onEnterRoomSent(IntoRoomBean into) {

    }

    @Override
    public void onEnterSuccess() {
        System.out.println("聊天室加入成功");
        presenter.joinRoom(roomId);
    }

    /**
     * Code 10013 is treated as success and goes on to joinRoom; any other code shows desc in a
     * toast and finishes without an IM exit, since the room was not entered.
     */
    @Override
    public void onEnterFailed(int code, String desc) {
        System.out.println("聊天室加入失败" + code + ":" + desc);
        if (code == 10013) {
            presenter.joinRoom(roomId);
        } else {
            showToast(getResources().getString(R.string.chat_error_submission) + desc);
            finish();
        }
    }

    @Override
    public void onChatMessageSent(ChatRoomLayoutBean mChatRoomLayoutBean) {
        LogUtils.log("聊天室：文本消息发送成功");
        mEtInputView.setText("");
        atName = "";
        addMessage(mChatRoomLayoutBean);
        if (mChatRoomLayoutBean.getTop()) {
            mTopView.setData(mChatRoomLayoutBean);
            cancelTopTimer();
            startTopTimer();
        }
        mChatList.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    @Override
    public void onGiftSent(String giftCount, String giftId, String giftName, GiftListBean gift, int peopleCount, List<OnlineUserListBean> membersBeans) {

        userInfo.setCoin(userInfo.getCoin() - Integer.parseInt(giftCount) * gift.getNeedcoin() * peopleCount);
        userInfo.save();
        presenter.sendGiftMessage(chatRoomId, gift, Integer.parseInt(giftCount), giftName, userInfo, membersBeans);
        if (null != giftPopup) {
            giftPopup.setDiamonds(userInfo.getCoin());
        }
        showGiftAnimation(userInfo.getAvatar(), userInfo.getNickname(), Integer.parseInt(giftCount), gift, membersBeans);
    }

    @Override
    public void onGiftAnimationReady(GiftListBean gift) {
        if (null != mGiftSvga) {
            mGiftSvga.playAnimator(gift, "");
        }
    }

    @Override
    public void onEmojiMessageSent(ChatRoomLayoutBean chatRoomLayoutBean) {
        LogUtils.log("聊天室：表情发送成功");
        addMessage(chatRoomLayoutBean);
        mChatList.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    @Override
    public void onGiftMessageSent(ChatRoomLayoutBean chatRoomLayoutBean) {
        addMessage(chatRoomLayoutBean);
        mChatList.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    @Override
    public void onChatRoomTopSent(ChatRoomTopBean chatRoomTopLayoutBean) {
        userInfo.setCoin(userInfo.getCoin() - topCoin);
        userInfo.save();
        if (null != giftPopup) {
            giftPopup.setDiamonds(userInfo.getCoin());
        }
    }

    @Override
    public void showGiftList(List<GiftListBean> giftList) {
        if (null != giftPopup) {
            giftPopup.setGiftData(giftList);
        }
    }

    @Override
    public void onLeaveSuccess() {
        presenter.exitChatRoom(chatRoomId);
        finish();
    }
}
