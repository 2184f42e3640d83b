/*
 * Binds the login activity's views and tap handling to fields on that activity, following
 * ButterKnife's Unbinder contract. The constructor looks up each view by resource id inside a
 * source view, stores typed views in the activity's fields, and attaches a debouncing listener
 * that forwards every tap to the activity's single click(View) method. Each clickable view is also
 * kept in a field of this binding so its listener can be detached later. unbind() is meant to run
 * once after construction; it clears the activity's view fields and every listener, and a second
 * call throws.
 */
package com.dortarex.media.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortarex.media.R;

import xyz.doikki.videoplayer.player.VideoView;

public class LoginAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind is detected.
   */
  public LoginAccountActivity target;

  /**
   * Each View field here holds a clickable view found in the constructor, kept so unbind() can
   * remove its listener and drop the reference.
   */
  public View accountView;

  public View loginView;

  public View phoneView;

  public View emailView;

  public View realPassView;

  public View userView;

  public View privacyView;

  public View loginGView;

  public View agreeLayout;

  public View iconFView;

  public View forgetPasswordView;

  @UiThread
  public LoginAccountActivity_ViewBinding(LoginAccountActivity target) {
    // Searches the window's decor view, so every id is looked up across the whole activity layout;
    // the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAccountActivity_ViewBinding(final LoginAccountActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is absent from source or the view has another type;
    // the quoted description is what that error names.
    target.mSplashMp4 = Utils.findRequiredViewAsType(source, R.id.splash_mp4, "field 'mSplashMp4'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tv_account' and method 'click'");
    target.tv_account = Utils.castView(view, R.id.tv_account, "field 'tv_account'", TextView.class);
    accountView = view;
    // The debouncing listener suppresses taps that arrive in quick succession, so a rapid double
    // tap does not call click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same click method, so the activity must
        // tell views apart by the View it receives.
        target.click(v);
      }
    });
    target.ed_id = Utils.findRequiredViewAsType(source, R.id.ed_id, "field 'ed_id'", EditText.class);
    target.ed_pass = Utils.findRequiredViewAsType(source, R.id.ed_pass, "field 'ed_pass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'click'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.iv_agree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'iv_agree'", ImageView.class);
    target.tv_protocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tv_protocol'", TextView.class);
    target.imgs_pass = Utils.findRequiredViewAsType(source, R.id.imgs_pass, "field 'imgs_pass'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'mIvPhone' and method 'click'");
    target.mIvPhone = Utils.castView(view, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_email, "field 'mIvEmail' and method 'click'");
    target.mIvEmail = Utils.castView(view, R.id.iv_email, "field 'mIvEmail'", ImageView.class);
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // From here on the views get no activity field, only a tap handler, so this binding holds the
    // only reference to them.
    view = Utils.findRequiredView(source, R.id.real_pass, "method 'click'");
    realPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user, "method 'click'");
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'click'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_g, "method 'click'");
    loginGView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agree, "method 'click'");
    agreeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_f, "method 'click'");
    iconFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'click'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be nulled before clearing, marking the binding as used.
    LoginAccountActivity target = this.target;
    // A second unbind() finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the activity holding none of the bound views.
    target.mSplashMp4 = null;
    target.tv_account = null;
    target.ed_id = null;
    target.ed_pass = null;
    target.tv_login = null;
    target.iv_agree = null;
    target.tv_protocol = null;
    target.imgs_pass = null;
    target.mIvPhone = null;
    target.mIvEmail = null;

    // Removing each listener stops taps from reaching target.click after unbinding; the binding's
    // own reference to the view is then dropped.
    accountView.setOnClickListener(null);
    accountView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    realPassView.setOnClickListener(null);
    realPassView = null;
    userView.setOnClickListener(null);
    userView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    loginGView.setOnClickListener(null);
    loginGView = null;
    agreeLayout.setOnClickListener(null);
    agreeLayout = null;
    iconFView.setOnClickListener(null);
    iconFView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
  }
}
