/*
 * Binds the create-family screen's top bar, background, name and briefing inputs, join-level text
 * and avatar image onto activity fields, and sends clicks from three containers to the activity's
 * onBindClick. The create button, the join-level row and the avatar frame get no activity field.
 * They are kept only in this binding's fields so unbind can detach their listeners. unbind clears
 * the activity fields first and then the listeners, and throws if called again.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class CreateNewsFamilyActivity_ViewBinding implements Unbinder {
  public CreateNewsFamilyActivity target;

  /**
   * Each of these three holds a view that is bound only for clicks; the activity has no field for
   * it.
   */
  public View createButtonView;

  public View levelJoinView;

  public View avatarFrameView;

  @UiThread
  public CreateNewsFamilyActivity_ViewBinding(CreateNewsFamilyActivity target) {
    // Decor view as root, so every id below must be present in the inflated content view or
    // construction throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateNewsFamilyActivity_ViewBinding(CreateNewsFamilyActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mLinBg = Utils.findRequiredViewAsType(source, R.id.lin_bg, "field 'mLinBg'", LinearLayout.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameView'", EditText.class);
    target.mTvLevelJoinView = Utils.findRequiredViewAsType(source, R.id.tv_level_join, "field 'mTvLevelJoinView'", TextView.class);
    target.mEdBriefingView = Utils.findRequiredViewAsType(source, R.id.ed_briefing, "field 'mEdBriefingView'", EditText.class);
    target.imgs_avatar = Utils.findRequiredViewAsType(source, R.id.imgs_avatar, "field 'imgs_avatar'", ImageView.class);
    // Description mentions only the method because no field is assigned for this view.
    view = Utils.findRequiredView(source, R.id.but_cre, "method 'onBindClick'");
    createButtonView = view;
    // All three listeners call the same onBindClick, so the activity must branch on the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_level_join, "method 'onBindClick'");
    levelJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    // The avatar frame, not the avatar image inside it, receives the tap.
    view = Utils.findRequiredView(source, R.id.frame_avatar, "method 'onBindClick'");
    avatarFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CreateNewsFamilyActivity target = this.target;
    // Throws on repeat calls, since this.target is already null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopbar = null;
    target.mLinBg = null;
    target.mNameView = null;
    target.mTvLevelJoinView = null;
    target.mEdBriefingView = null;
    target.imgs_avatar = null;

    // Listeners hold target, so they are removed to let the activity be collected.
    createButtonView.setOnClickListener(null);
    createButtonView = null;
    levelJoinView.setOnClickListener(null);
    levelJoinView = null;
    avatarFrameView.setOnClickListener(null);
    avatarFrameView = null;
  }
}
