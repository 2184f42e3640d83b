/*
 * Binds VoiceChatRoomActivity's view fields to their layout ids and clears them again. The
 * constructors look up 30 ids under a source view, by default the window's decor view, and assign
 * each to its field. unbind sets the same 30 fields back to null. Other VoiceChatRoomActivity2
 * classes read these fields, for example mMountSvga for animations and mPlayImgs for hiding, so
 * the playback runnables test mMountSvga for null.
 */
package com.dortarex.media.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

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

public class VoiceChatRoomActivity2_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; that null is how a second unbind is detected.
   */
  public VoiceChatRoomActivity target;

  @UiThread
  public VoiceChatRoomActivity2_ViewBinding(VoiceChatRoomActivity target) {
    // Lookups search the whole window from the decor view, so the content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceChatRoomActivity2_ViewBinding(VoiceChatRoomActivity target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's findRequiredViewAsType throws if the id is missing
    // under source or the view is not of the stated class, and the quoted field text is used in
    // that error.
    target.mHomeBj = Utils.findRequiredViewAsType(source, R.id.home_bj, "field 'mHomeBj'", ImageView.class);
    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.player, "field 'mPlayer'", VideoView.class);
    target.mPlayImgs = Utils.findRequiredViewAsType(source, R.id.play_imgs, "field 'mPlayImgs'", ImageView.class);
    target.mLiveTop = Utils.findRequiredViewAsType(source, R.id.live_top, "field 'mLiveTop'", LiveTopLayoutView.class);
    target.mIVRedPacket = Utils.findRequiredViewAsType(source, R.id.iv_red_packet, "field 'mIVRedPacket'", ImageView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mRelaTreasure = Utils.findRequiredViewAsType(source, R.id.rela_treasure, "field 'mRelaTreasure'", RelativeLayout.class);
    target.mGiftCombo = Utils.findRequiredViewAsType(source, R.id.gift_combo, "field 'mGiftCombo'", GiftComboView.class);
    target.mImageBx = Utils.findRequiredViewAsType(source, R.id.image_bx, "field 'mImageBx'", ImageView.class);
    target.mTvGiftNotice = Utils.findRequiredViewAsType(source, R.id.tv_gift_notice, "field 'mTvGiftNotice'", TextView.class);
    target.mLiveChat = Utils.findRequiredViewAsType(source, R.id.live_chat, "field 'mLiveChat'", LiveChatListLayoutView.class);
    target.mLiveBottom = Utils.findRequiredViewAsType(source, R.id.live_bottom, "field 'mLiveBottom'", LiveBottomMenuLayoutView.class);
    target.mIntoText = Utils.findRequiredViewAsType(source, R.id.into_text, "field 'mIntoText'", IntoRoomTextView.class);
    target.mGiftSvga = Utils.findRequiredViewAsType(source, R.id.gift_svga, "field 'mGiftSvga'", GiftSVGAView.class);
    // The entrance and join-gift runnables, and the tick consumer's direct path, play animations
    // on this view.
    target.mMountSvga = Utils.findRequiredViewAsType(source, R.id.mount_svga, "field 'mMountSvga'", GiftSVGAView.class);
    target.mMicrophoneLayout = Utils.findRequiredViewAsType(source, R.id.microphone_layout, "field 'mMicrophoneLayout'", RelativeLayout.class);
    target.mLiveGetinto = Utils.findRequiredViewAsType(source, R.id.live_getinto, "field 'mLiveGetinto'", LiveIdentityEffectsLayoutView.class);
    target.mLiveGiftFloating = Utils.findRequiredViewAsType(source, R.id.live_gift_floating, "field 'mLiveGiftFloating'", LiveGiftFloatingScreenView.class);
    target.mReMian = Utils.findRequiredViewAsType(source, R.id.re_mian, "field 'mReMian'", RelativeLayout.class);
    target.reHome = Utils.findRequiredViewAsType(source, R.id.re_home, "field 'reHome'", RelativeLayout.class);
    target.sphereItem = Utils.findRequiredViewAsType(source, R.id.sphere_item, "field 'sphereItem'", RelativeLayout.class);
    // The three SVGAImageView fields use the fully qualified class name because the class is not
    // imported here.
    target.mSvgaBd = Utils.findRequiredViewAsType(source, R.id.svga_bd, "field 'mSvgaBd'", com.opensource.svgaplayer.SVGAImageView.class);
    target.mSvgaPk = Utils.findRequiredViewAsType(source, R.id.svga_pk, "field 'mSvgaPk'", com.opensource.svgaplayer.SVGAImageView.class);
    target.svgaLucky = Utils.findRequiredViewAsType(source, R.id.svga_lucky, "field 'svgaLucky'", com.opensource.svgaplayer.SVGAImageView.class);
    target.mIvGame = Utils.findRequiredViewAsType(source, R.id.iv_game, "field 'mIvGame'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.mRlMovie = Utils.findRequiredViewAsType(source, R.id.rl_movie, "field 'mRlMovie'", RelativeLayout.class);
    target.mIvMove = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'mIvMove'", ImageView.class);
    target.fullscreenViewContainer = Utils.findRequiredViewAsType(source, R.id.full_screen_view_container, "field 'fullscreenViewContainer'", android.widget.FrameLayout.class);
    target.mLiveMusic = Utils.findRequiredViewAsType(source, R.id.live_music, "field 'mLiveMusic'", MusicPlaybackView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceChatRoomActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException, so unbind works
    // only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, then clears each field on the activity, so
    // neither keeps the views.
    this.target = null;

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
    // From here on mMountSvga is null, which is the state the playback runnables check before
    // animating.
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
    // Last of the 30 fields; each one bound in the constructor is cleared here.
    target.mLiveMusic = null;
  }
}
