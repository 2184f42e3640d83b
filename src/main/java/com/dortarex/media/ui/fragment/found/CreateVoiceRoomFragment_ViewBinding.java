/*
 * Wires the views of a CreateVoiceRoomFragment layout into that fragment's fields and sends taps
 * on six of them to the fragment's single click method. The constructor looks up each view by id
 * under the given root view. It writes the view into the matching field on the target, cast to the
 * type that field needs. Each clickable view is also kept in a field of this binder, so that
 * unbind can detach its listener later. unbind must run after construction and only once: it
 * clears the fragment's fields and listeners, and a second call throws.
 */
package com.dortarex.media.ui.fragment.found;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;

import xyz.doikki.videoplayer.player.VideoView;

public class CreateVoiceRoomFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is what marks the bindings as
   * already cleared.
   */
  public CreateVoiceRoomFragment target;

  /**
   * Holds the view that received a click listener, so unbind can remove it; the five fields below
   * follow the same rule.
   */
  public View languageView;

  public View selectFansView;

  public View roomBgView;

  public View avatarView;

  /**
   * The theme row has no matching field on the fragment, so this field is the only reference used
   * to detach its listener.
   */
  public View themeView;

  public View saveView;

  @UiThread
  public CreateVoiceRoomFragment_ViewBinding(final CreateVoiceRoomFragment target, View source) {
    this.target = target;

    View view;
    target.mTvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'mTvLanguage'", TextView.class);
    // The description names both the field and the method, so a missing view fails with a message
    // saying what needed it.
    view = Utils.findRequiredView(source, R.id.ll_language, "field 'mLlLanguage' and method 'click'");
    target.mLlLanguage = Utils.castView(view, R.id.ll_language, "field 'mLlLanguage'", LinearLayout.class);
    languageView = view;
    // Butter Knife's debouncing listener filters out repeated taps that come in quick succession
    // before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls the same method with itself as the argument, so click has to
        // tell them apart by the view's id.
        target.click(clicked);
      }
    });
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_notag = Utils.findRequiredViewAsType(source, R.id.tv_notag, "field 'tv_notag'", TextView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_fans, "field 'll_select_fans' and method 'click'");
    target.ll_select_fans = Utils.castView(view, R.id.ll_select_fans, "field 'll_select_fans'", LinearLayout.class);
    selectFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.player, "field 'mVideoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.ll_room_bg, "field 'll_room_bg' and method 'click'");
    target.ll_room_bg = Utils.castView(view, R.id.ll_room_bg, "field 'll_room_bg'", LinearLayout.class);
    roomBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.et_room_name = Utils.findRequiredViewAsType(source, R.id.et_room_name, "field 'et_room_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'click'");
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.homeBj = Utils.findRequiredViewAsType(source, R.id.home_bj, "field 'homeBj'", ImageView.class);
    target.swhStatus = Utils.findRequiredViewAsType(source, R.id.swh_status, "field 'swhStatus'", Switch.class);
    target.mLinSet = Utils.findRequiredViewAsType(source, R.id.lin_set, "field 'mLinSet'", LinearLayout.class);
    target.mTvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'mTvPass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'click'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // Only a listener is attached here; no field on the fragment receives this view.
    view = Utils.findRequiredView(source, R.id.ll_theme, "method 'click'");
    themeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled first, so that a repeated call hits the null check
    // and throws instead of clearing twice.
    CreateVoiceRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the fragment no longer holds the views once they are unbound.
    target.mTvLanguage = null;
    target.mLlLanguage = null;
    target.tv_tag = null;
    target.tv_notag = null;
    target.tv_notice = null;
    target.ll_select_fans = null;
    target.iv_select = null;
    target.mVideoView = null;
    target.ll_room_bg = null;
    target.et_room_name = null;
    target.iv_avatar = null;
    target.homeBj = null;
    target.swhStatus = null;
    target.mLinSet = null;
    target.mTvPass = null;
    target.tv_save = null;

    // Each anonymous listener captures the target fragment, so removing it cuts the link from the
    // views back to the fragment.
    languageView.setOnClickListener(null);
    languageView = null;
    selectFansView.setOnClickListener(null);
    selectFansView = null;
    roomBgView.setOnClickListener(null);
    roomBgView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    themeView.setOnClickListener(null);
    themeView = null;
  }
}
