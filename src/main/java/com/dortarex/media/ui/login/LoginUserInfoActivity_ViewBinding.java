/*
 * Connects a LoginUserInfoActivity's view fields to views found by resource id under a root view,
 * and sends clicks on six of those views to the activity's onViewClicked. The constructor looks up
 * each required view, casts it to the widget type of its field and stores it on the target. For
 * each clickable view it also keeps the plain View in a field of this class, so unbind can detach
 * that view's listener. After binding, unbind may be called only once: it nulls the target's
 * fields and this object's view fields and clears the six listeners, and a second call throws.
 */
package com.dortarex.media.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public class LoginUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound flag: unbind treats null as already unbound.
   */
  public LoginUserInfoActivity target;

  /**
   * This and the five View fields below each hold one clickable view, so unbind can reach its
   * listener after the matching target field has been nulled.
   */
  public View frameAvatarView;

  public View linMaleView;

  public View linFemaleView;

  public View reBirthdayView;

  public View nextStepView;

  public View realPassView;

  @UiThread
  public LoginUserInfoActivity_ViewBinding(LoginUserInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // inflated when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginUserInfoActivity_ViewBinding(final LoginUserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    // Looked up as a plain View first so the same reference can be cast into the field, cached for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.re_birthday, "field 'mReBirthday' and method 'onViewClicked'");
    target.mReBirthday = Utils.castView(view, R.id.re_birthday, "field 'mReBirthday'", RelativeLayout.class);
    reBirthdayView = view;
    // A debouncing listener, so taps that come in too quickly after a handled one are dropped
    // rather than each calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views share this single handler, so onViewClicked must tell them apart
        // by the view it is given.
        target.onViewClicked(v);
      }
    });
    target.mEdPass = Utils.findRequiredViewAsType(source, R.id.ed_pass, "field 'mEdPass'", EditText.class);
    target.mCcp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'mCcp'", CountryCodePicker.class);
    target.mLinCountry = Utils.findRequiredViewAsType(source, R.id.lin_country, "field 'mLinCountry'", LinearLayout.class);
    target.rel_top = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'rel_top'", RelativeLayout.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.imgs_male = Utils.findRequiredViewAsType(source, R.id.imgs_male, "field 'imgs_male'", ImageView.class);
    target.tv_male = Utils.findRequiredViewAsType(source, R.id.tv_male, "field 'tv_male'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_male, "field 'lin_male' and method 'onViewClicked'");
    target.lin_male = Utils.castView(view, R.id.lin_male, "field 'lin_male'", LinearLayout.class);
    linMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgs_emale = Utils.findRequiredViewAsType(source, R.id.imgs_emale, "field 'imgs_emale'", ImageView.class);
    target.tv_female = Utils.findRequiredViewAsType(source, R.id.tv_female, "field 'tv_female'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_female, "field 'lin_female' and method 'onViewClicked'");
    target.lin_female = Utils.castView(view, R.id.lin_female, "field 'lin_female'", LinearLayout.class);
    linFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ed_code = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'ed_code'", EditText.class);
    target.ll_card = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'll_card'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.next_step, "field 'next_step' and method 'onViewClicked'");
    target.next_step = Utils.castView(view, R.id.next_step, "field 'next_step'", TextView.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgs_avatar = Utils.findRequiredViewAsType(source, R.id.imgs_avatar, "field 'imgs_avatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.frame_avatar, "field 'frame_avatar' and method 'onViewClicked'");
    target.frame_avatar = Utils.castView(view, R.id.frame_avatar, "field 'frame_avatar'", FrameLayout.class);
    frameAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgs_pass = Utils.findRequiredViewAsType(source, R.id.imgs_pass, "field 'imgs_pass'", ImageView.class);
    // real_pass has no field on the target. Only its click listener is bound, so realPassView is
    // the sole reference to it.
    view = Utils.findRequiredView(source, R.id.real_pass, "method 'onViewClicked'");
    realPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginUserInfoActivity target = this.target;
    // Throwing here stops a repeated unbind from dereferencing view fields that the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, the binding still counts as unbound.
    this.target = null;

    target.mTvBirthday = null;
    target.mReBirthday = null;
    target.mEdPass = null;
    target.mCcp = null;
    target.mLinCountry = null;
    target.rel_top = null;
    target.ed_name = null;
    target.imgs_male = null;
    target.tv_male = null;
    target.lin_male = null;
    target.imgs_emale = null;
    target.tv_female = null;
    target.lin_female = null;
    target.ed_code = null;
    target.ll_card = null;
    target.next_step = null;
    target.imgs_avatar = null;
    target.frame_avatar = null;
    target.imgs_pass = null;

    // Listeners are removed through the cached views rather than the target's fields, which are
    // already null, and real_pass has no target field at all.
    reBirthdayView.setOnClickListener(null);
    reBirthdayView = null;
    linMaleView.setOnClickListener(null);
    linMaleView = null;
    linFemaleView.setOnClickListener(null);
    linFemaleView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    frameAvatarView.setOnClickListener(null);
    frameAvatarView = null;
    realPassView.setOnClickListener(null);
    realPassView = null;
  }
}
