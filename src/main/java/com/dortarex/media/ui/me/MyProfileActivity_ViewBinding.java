/*
 * Connects MyProfileActivity's view fields to views in its layout and sends clicks on seven row
 * views to the activity's shared click(View) method. The constructor looks up each view by id
 * under the source view, fails if an id is missing, and keeps the clickable rows in its own fields
 * so unbind can detach their listeners later. unbind clears the activity's fields and listeners,
 * and it can run only once, because it nulls target first and a second call then throws.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public class MyProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks these bindings as cleared.
   */
  public MyProfileActivity target;

  /**
   * The clickable row views are kept here only so unbind can remove their listeners.
   */
  public View countryView;

  public View nameView;

  public View signView;

  public View uploadView;

  public View chooseSexView;

  public View locationView;

  public View birthdayView;

  @UiThread
  public MyProfileActivity_ViewBinding(MyProfileActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfileActivity_ViewBinding(final MyProfileActivity target, View source) {
    this.target = target;

    View view;
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rvImgs'", RecyclerView.class);
    target.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.cv_avatar, "field 'mAvatarImageView'", ImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mNameTextView'", TextView.class);
    target.mBirthdayTextView = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mBirthdayTextView'", TextView.class);
    target.mLocationTextView = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mLocationTextView'", TextView.class);
    target.mSignatureTextView = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'mSignatureTextView'", TextView.class);
    target.mCcp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'mCcp'", CountryCodePicker.class);
    target.mIvCcp = Utils.findRequiredViewAsType(source, R.id.iv_ccp, "field 'mIvCcp'", ImageView.class);
    // All seven rows call the same target.click, so the activity must tell them apart by the id of
    // the view passed in.
    view = Utils.findRequiredView(source, R.id.ll_country, "method 'click'");
    countryView = view;
    // Butterknife's debouncing listener drops a tap that follows another too closely, so a fast
    // double tap does not call click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'click'");
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign, "method 'click'");
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload, "method 'click'");
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_sex, "method 'click'");
    chooseSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'click'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'click'");
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied and nulled before anything is cleared, so a repeated unbind hits the null
    // check and throws.
    MyProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSex = null;
    target.commonTopbar = null;
    target.rvImgs = null;
    target.mAvatarImageView = null;
    target.mNameTextView = null;
    target.mBirthdayTextView = null;
    target.mLocationTextView = null;
    target.mSignatureTextView = null;
    target.mCcp = null;
    target.mIvCcp = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it reachable.
    countryView.setOnClickListener(null);
    countryView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    signView.setOnClickListener(null);
    signView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
    chooseSexView.setOnClickListener(null);
    chooseSexView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
  }
}
