/*
 * Binds the views of a third-party login screen to an activity's fields and sends clicks on nine
 * views to the activity's single onBindClick handler, following the Butter Knife Unbinder
 * contract. The constructor looks up each view by resource id under a root view and casts it to
 * the field's declared type. For clickable views it also keeps the raw view in a field of this
 * object, so unbind can later detach the listener. unbind clears the target's view fields and
 * every listener, and it may run only once per binding.
 */
package com.dortarex.media.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;

import xyz.doikki.videoplayer.player.VideoView;

public class LoginThirdPartyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the binding as cleared.
   */
  public LoginThirdPartyActivity target;

  /**
   * Each of these clickable-view fields is kept only so unbind can remove its listener. This
   * includes userView and privacyView, whose views have no field on the target.
   */
  public View googleView;

  public View facebookView;

  public View phoneView;

  public View idView;

  public View agreeView;

  public View emailView;

  public View languageView;

  public View userView;

  public View privacyView;

  @UiThread
  public LoginThirdPartyActivity_ViewBinding(LoginThirdPartyActivity target) {
    // The window's decor view is the root, so any id in the activity's content hierarchy resolves.
    // The activity's content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginThirdPartyActivity_ViewBinding(final LoginThirdPartyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source or the view is not a VideoView. The description
    // string names the field in that error.
    target.mSplashMp4 = Utils.findRequiredViewAsType(source, R.id.splash_mp4, "field 'mSplashMp4'", VideoView.class);
    // The lookup and the cast are done as two steps, so the same view object is stored in the
    // field and also gets the click listener.
    view = Utils.findRequiredView(source, R.id.re_google, "field 'mReGoogle' and method 'onBindClick'");
    target.mReGoogle = Utils.castView(view, R.id.re_google, "field 'mReGoogle'", RelativeLayout.class);
    googleView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not call onBindClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same handler with the clicked view, so onBindClick must tell
        // the buttons apart by the view's id.
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_facebook, "field 'mReFacebook' and method 'onBindClick'");
    target.mReFacebook = Utils.castView(view, R.id.re_facebook, "field 'mReFacebook'", RelativeLayout.class);
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'mIvPhone' and method 'onBindClick'");
    target.mIvPhone = Utils.castView(view, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id, "field 'mIvId' and method 'onBindClick'");
    target.mIvId = Utils.castView(view, R.id.iv_id, "field 'mIvId'", ImageView.class);
    idView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    // These views are only read, not clicked, so they get no listener and no field here.
    target.mLlOtherLogin = Utils.findRequiredViewAsType(source, R.id.ll_other_login, "field 'mLlOtherLogin'", LinearLayout.class);
    target.mIvAgree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'mIvAgree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_agree, "field 'mLlAgree' and method 'onBindClick'");
    target.mLlAgree = Utils.castView(view, R.id.ll_agree, "field 'mLlAgree'", LinearLayout.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.mTvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
    target.mLlUserAgree = Utils.findRequiredViewAsType(source, R.id.ll_user_agree, "field 'mLlUserAgree'", LinearLayout.class);
    target.mRelTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'mRelTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_language, "field 'mTvLanguage' and method 'onBindClick'");
    target.mTvLanguage = Utils.castView(view, R.id.tv_language, "field 'mTvLanguage'", TextView.class);
    languageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_email, "field 'mIvEmail' and method 'onBindClick'");
    target.mIvEmail = Utils.castView(view, R.id.iv_email, "field 'mIvEmail'", ImageView.class);
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    // tv_user is bound only for clicks, so the target gets no field for it. The description
    // mentions just the method.
    view = Utils.findRequiredView(source, R.id.tv_user, "method 'onBindClick'");
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onBindClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginThirdPartyActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any other work, so even a partly failed unbind counts as
    // done.
    this.target = null;

    target.mSplashMp4 = null;
    target.mReGoogle = null;
    target.mReFacebook = null;
    target.mIvPhone = null;
    target.mIvId = null;
    target.mLlOtherLogin = null;
    target.mIvAgree = null;
    target.mLlAgree = null;
    target.mTvProtocol = null;
    target.mLlUserAgree = null;
    target.mRelTop = null;
    target.mTvLanguage = null;
    target.mIvEmail = null;

    // Removing each listener drops the anonymous classes' hold on target, so the views no longer
    // keep the activity reachable after unbind.
    googleView.setOnClickListener(null);
    googleView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    idView.setOnClickListener(null);
    idView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    languageView.setOnClickListener(null);
    languageView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    userView.setOnClickListener(null);
    userView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
