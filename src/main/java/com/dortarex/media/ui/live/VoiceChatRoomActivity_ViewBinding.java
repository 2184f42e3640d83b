/*
 * Attaches VoiceChatRoomActivity's view fields to the views of its current layout and later
 * detaches them. The one-argument constructor takes the window's decor view as the search root and
 * hands off to the two-argument constructor, which looks up each id under that root and stores the
 * cast view in the matching activity field. The shared state is the activity reference.
 * Construction sets it and unbind clears it, so each binding can be unbound once and a second call
 * throws. Lookups need the layout already attached, or the required lookups fail.
 */
package com.dortarex.media.ui.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.opensource.svgaplayer.SVGAImageView;
import com.dortarex.media.R;
import com.dortarex.media.view.GiftSVGAView;
import com.dortarex.media.view.live.GiftComboView;
import com.dortarex.media.view.live.IntoRoomTextView;
import com.dortarex.media.view.live.LiveBottomMenuLayoutView;
import com.dortarex.media.view.live.LiveChatListLayoutView;
import com.dortarex.media.view.live.LiveGiftFloatingScreenView;
import com.dortarex.media.view.live.LiveTopLayoutView;
import com.dortarex.media.view.live.MusicPlaybackView;
import com.dortarex.media.view.live.leliao.LiveIdentityEffectsLayoutView;

import xyz.doikki.videoplayer.player.VideoView;

public class VoiceChatRoomActivity_ViewBinding implements Unbinder {
  /**
   * Back-reference to the bound activity; non-null from construction until unbind, and its null
   * value is what marks the binding as already cleared.
   */
  public VoiceChatRoomActivity activity;

  @UiThread
  public VoiceChatRoomActivity_ViewBinding(VoiceChatRoomActivity target) {
    // The decor view is the window's root, so every id set through setContentView is found below
    // it; calling this before the layout is attached makes the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceChatRoomActivity_ViewBinding(VoiceChatRoomActivity activity, View view) {
    // Stored before any lookup, so the reference is already held if a later lookup throws partway.
    this.activity = activity;

    // Each lookup searches below view for the id and casts the result to the given class; a
    // missing id or a wrong type throws IllegalStateException naming the quoted field, and any
    // fields assigned before that point stay assigned.
    activity.mHomeBj = Utils.findRequiredViewAsType(view, R.id.home_bj, "field 'mHomeBj'", ImageView.class);
    activity.mPlayer = Utils.findRequiredViewAsType(view, R.id.player, "field 'mPlayer'", VideoView.class);
    activity.mPlayImgs = Utils.findRequiredViewAsType(view, R.id.play_imgs, "field 'mPlayImgs'", ImageView.class);
    activity.mLiveTop = Utils.findRequiredViewAsType(view, R.id.live_top, "field 'mLiveTop'", LiveTopLayoutView.class);
    activity.mIVRedPacket = Utils.findRequiredViewAsType(view, R.id.iv_red_packet, "field 'mIVRedPacket'", ImageView.class);
    activity.mTvNum = Utils.findRequiredViewAsType(view, R.id.tv_num, "field 'mTvNum'", TextView.class);
    activity.mRelaTreasure = Utils.findRequiredViewAsType(view, R.id.rela_treasure, "field 'mRelaTreasure'", RelativeLayout.class);
    activity.mGiftCombo = Utils.findRequiredViewAsType(view, R.id.gift_combo, "field 'mGiftCombo'", GiftComboView.class);
    activity.mImageBx = Utils.findRequiredViewAsType(view, R.id.image_bx, "field 'mImageBx'", ImageView.class);
    activity.mTvGiftNotice = Utils.findRequiredViewAsType(view, R.id.tv_gift_notice, "field 'mTvGiftNotice'", TextView.class);
    activity.mLiveChat = Utils.findRequiredViewAsType(view, R.id.live_chat, "field 'mLiveChat'", LiveChatListLayoutView.class);
    activity.mLiveBottom = Utils.findRequiredViewAsType(view, R.id.live_bottom, "field 'mLiveBottom'", LiveBottomMenuLayoutView.class);
    activity.mIntoText = Utils.findRequiredViewAsType(view, R.id.into_text, "field 'mIntoText'", IntoRoomTextView.class);
    activity.mGiftSvga = Utils.findRequiredViewAsType(view, R.id.gift_svga, "field 'mGiftSvga'", GiftSVGAView.class);
    activity.mMountSvga = Utils.findRequiredViewAsType(view, R.id.mount_svga, "field 'mMountSvga'", GiftSVGAView.class);
    activity.mMicrophoneLayout = Utils.findRequiredViewAsType(view, R.id.microphone_layout, "field 'mMicrophoneLayout'", RelativeLayout.class);
    activity.mLiveGetinto = Utils.findRequiredViewAsType(view, R.id.live_getinto, "field 'mLiveGetinto'", LiveIdentityEffectsLayoutView.class);
    activity.mLiveGiftFloating = Utils.findRequiredViewAsType(view, R.id.live_gift_floating, "field 'mLiveGiftFloating'", LiveGiftFloatingScreenView.class);
    activity.mReMian = Utils.findRequiredViewAsType(view, R.id.re_mian, "field 'mReMian'", RelativeLayout.class);
    activity.reHome = Utils.findRequiredViewAsType(view, R.id.re_home, "field 'reHome'", RelativeLayout.class);
    activity.sphereItem = Utils.findRequiredViewAsType(view, R.id.sphere_item, "field 'sphereItem'", RelativeLayout.class);
    activity.mSvgaBd = Utils.findRequiredViewAsType(view, R.id.svga_bd, "field 'mSvgaBd'", SVGAImageView.class);
    activity.mSvgaPk = Utils.findRequiredViewAsType(view, R.id.svga_pk, "field 'mSvgaPk'", SVGAImageView.class);
    activity.svgaLucky = Utils.findRequiredViewAsType(view, R.id.svga_lucky, "field 'svgaLucky'", SVGAImageView.class);
    activity.mIvGame = Utils.findRequiredViewAsType(view, R.id.iv_game, "field 'mIvGame'", ImageView.class);
    activity.ivAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    activity.mRlMovie = Utils.findRequiredViewAsType(view, R.id.rl_movie, "field 'mRlMovie'", RelativeLayout.class);
    activity.mIvMove = Utils.findRequiredViewAsType(view, R.id.iv_movie, "field 'mIvMove'", ImageView.class);
    activity.fullscreenViewContainer = Utils.findRequiredViewAsType(view, R.id.full_screen_view_container, "field 'fullscreenViewContainer'", FrameLayout.class);
    activity.mLiveMusic = Utils.findRequiredViewAsType(view, R.id.live_music, "field 'mLiveMusic'", MusicPlaybackView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the fields can still be cleared through target after the shared
    // reference is nulled.
    VoiceChatRoomActivity target = activity;
    // A second unbind finds null here and fails loudly instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Cleared before the fields, so this binding stops holding the activity even though the field
    // clearing follows.
    activity = null;

    // Nulls the same fields the constructor set, so after unbind the activity no longer points
    // into the view hierarchy; code that reads these fields afterwards gets null.
    target.mHomeBj = null;
    target.mPlayer = null;
    target.mPlayImgs = null;
    target.mLiveTop = null;
    target.mIVRedPacket = null;
    target.mTvNum = null;
    target.mRelaTreasure = null;
    target.mGiftCombo = null;
    target.mImageBx = null;
    target.mTvGiftNotice = null;
    target.mLiveChat = null;
    target.mLiveBottom = null;
    target.mIntoText = null;
    target.mGiftSvga = null;
    target.mMountSvga = null;
    target.mMicrophoneLayout = null;
    target.mLiveGetinto = null;
    target.mLiveGiftFloating = null;
    target.mReMian = null;
    target.reHome = null;
    target.sphereItem = null;
    target.mSvgaBd = null;
    target.mSvgaPk = null;
    target.svgaLucky = null;
    target.mIvGame = null;
    target.ivAvatar = null;
    target.mRlMovie = null;
    target.mIvMove = null;
    target.fullscreenViewContainer = null;
    target.mLiveMusic = null;
  }
}
