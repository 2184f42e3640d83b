/*
 * Connects the chat-room activity to its inflated layout. The constructor looks up each required
 * view by id and stores it in the activity's field. It also hooks six clickable views to the
 * activity's single onClick(View) through debouncing listeners. Those clickable views are kept in
 * this object's own fields, so unbind() can detach their listeners, including the three that have
 * no activity field. Binding must happen after the layout is in place, and unbind() may be called
 * only once.
 */
package com.dortarex.media.ui.live.leliao;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

import com.dortarex.media.R;
import com.dortarex.media.view.ChatRoomMessageRecycleView;
import com.dortarex.media.view.GiftSVGAView;
import com.dortarex.media.view.live.ChatRoomGiftFloatingScreenView;
import com.dortarex.media.view.live.leliao.ChatRoomTopLayoutView;
import com.dortarex.media.view.live.leliao.LiveIdentityEffectsLayoutView;

public class LeChatRoomActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), and unbind() uses that to reject a second call.
   */
  public LeChatRoomActivity target;

  /**
   * Kept only so that unbind() can remove the send button's listener.
   */
  public View sendView;

  public View backView;

  public View giftView;

  public View emojiView;

  public View userView;

  public View rankingView;

  @Keep
  public LeChatRoomActivity_ViewBinding(LeChatRoomActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public LeChatRoomActivity_ViewBinding(final LeChatRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is of
    // another type, and the quoted text names the field in that error.
    target.mChatList = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'mChatList'", ChatRoomMessageRecycleView.class);
    target.mEtInputView = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInputView'", EditText.class);
    // Found as a plain View first because the same view serves both the field and the click
    // listener, and castView then checks its type.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSendView' and method 'onClick'");
    target.mTvSendView = Utils.castView(view, R.id.tv_send, "field 'mTvSendView'", TextView.class);
    sendView = view;
    // Every listener forwards to the same target.onClick, so the activity tells the buttons apart
    // by the clicked view, and the debouncing base drops taps that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'mFlBackView' and method 'onClick'");
    target.mFlBackView = Utils.castView(view, R.id.fl_back, "field 'mFlBackView'", FrameLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mJoinRoomView = Utils.findRequiredViewAsType(source, R.id.live_getinto, "field 'mJoinRoomView'", LiveIdentityEffectsLayoutView.class);
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'imageGift' and method 'onClick'");
    target.imageGift = Utils.castView(view, R.id.iv_gift, "field 'imageGift'", ImageView.class);
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mGiftSvga = Utils.findRequiredViewAsType(source, R.id.gift_svga, "field 'mGiftSvga'", GiftSVGAView.class);
    target.mLiveGiftFloating = Utils.findRequiredViewAsType(source, R.id.live_gift_floating, "field 'mLiveGiftFloating'", ChatRoomGiftFloatingScreenView.class);
    target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.switch_top, "field 'mSwitchView'", Switch.class);
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mTopView'", ChatRoomTopLayoutView.class);
    // The emoji, user and ranking views have click handling but no activity field, so only this
    // binding holds them.
    view = Utils.findRequiredView(source, R.id.iv_emoji, "method 'onClick'");
    emojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user, "method 'onClick'");
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ranking, "method 'onClick'");
    rankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeChatRoomActivity target = this.target;
    // Clearing target first makes any later call fail here rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChatList = null;
    target.mEtInputView = null;
    target.mTvSendView = null;
    target.mFlBackView = null;
    target.mJoinRoomView = null;
    target.imageGift = null;
    target.mGiftSvga = null;
    target.mLiveGiftFloating = null;
    target.mSwitchView = null;
    target.mTopView = null;

    // Listeners are removed because each anonymous listener holds the activity as its target.
    sendView.setOnClickListener(null);
    sendView = null;
    backView.setOnClickListener(null);
    backView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    emojiView.setOnClickListener(null);
    emojiView = null;
    userView.setOnClickListener(null);
    userView = null;
    rankingView.setOnClickListener(null);
    rankingView = null;
  }
}
