/*
 * Connects MySpaceInfoFragment's view fields and click targets to its inflated layout. The
 * constructor looks up each bound view by id under the source view, assigns it to the fragment's
 * matching field, and routes clicks on the family row and the CP row to onBindClick. unbind undoes
 * this once: it clears the fields and both listeners, and a second call throws. The binding keeps
 * its own references to the two clickable views so their listeners can still be removed after the
 * fragment's fields are nulled.
 */
package com.dortarex.media.ui.fragment.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortarex.media.R;
import com.dortarex.media.view.CircleImageView;

public class MySpaceInfoFragment_ViewBinding implements Unbinder {
  public MySpaceInfoFragment target;

  /**
   * Kept so unbind can detach the family row's listener without going through the fragment field,
   * which unbind nulls first.
   */
  public View linFamilyView;

  /**
   * re_cp has no field in the fragment, so this is the only reference through which its listener
   * can be removed.
   */
  public View reCpView;

  /**
   * Each required lookup throws, naming the field or method, when the id is missing under source
   * or the view has another type, so layout ids and field types must match.
   */
  @UiThread
  public MySpaceInfoFragment_ViewBinding(final MySpaceInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", CircleImageView.class);
    target.mSvgaView = Utils.findRequiredViewAsType(source, R.id.svga_view, "field 'mSvgaView'", ImageView.class);
    target.mReHeader = Utils.findRequiredViewAsType(source, R.id.re_header, "field 'mReHeader'", RelativeLayout.class);
    target.mTvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family_name, "field 'mTvFamilyName'", TextView.class);
    target.mImgsGuardAvatar3 = Utils.findRequiredViewAsType(source, R.id.imgs_guard_avatar3, "field 'mImgsGuardAvatar3'", ImageView.class);
    target.mTvNumGuard3 = Utils.findRequiredViewAsType(source, R.id.tv_num_guard3, "field 'mTvNumGuard3'", TextView.class);
    target.mReGuard3 = Utils.findRequiredViewAsType(source, R.id.re_guard3, "field 'mReGuard3'", RelativeLayout.class);
    target.mImgsGuardAvatar2 = Utils.findRequiredViewAsType(source, R.id.imgs_guard_avatar2, "field 'mImgsGuardAvatar2'", ImageView.class);
    target.mTvNumGuard2 = Utils.findRequiredViewAsType(source, R.id.tv_num_guard2, "field 'mTvNumGuard2'", TextView.class);
    target.mReGuard2 = Utils.findRequiredViewAsType(source, R.id.re_guard2, "field 'mReGuard2'", RelativeLayout.class);
    target.mImgsGuardAvatar1 = Utils.findRequiredViewAsType(source, R.id.imgs_guard_avatar1, "field 'mImgsGuardAvatar1'", ImageView.class);
    target.mTvNumGuard1 = Utils.findRequiredViewAsType(source, R.id.tv_num_guard1, "field 'mTvNumGuard1'", TextView.class);
    target.mReGuard1 = Utils.findRequiredViewAsType(source, R.id.re_guard1, "field 'mReGuard1'", RelativeLayout.class);
    target.mLinGuard = Utils.findRequiredViewAsType(source, R.id.lin_guard, "field 'mLinGuard'", LinearLayout.class);
    // lin_family is both a field and a click target. It is found once as a plain View, cast for
    // the field, and then reused to attach the listener.
    view = Utils.findRequiredView(source, R.id.lin_family, "field 'mLinFamily' and method 'onBindClick'");
    target.mLinFamily = Utils.castView(view, R.id.lin_family, "field 'mLinFamily'", LinearLayout.class);
    linFamilyView = view;
    // The listener forwards the clicked view itself, which is how onBindClick tells the two rows
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvFamilyMember = Utils.findRequiredViewAsType(source, R.id.tv_family_member, "field 'mTvFamilyMember'", TextView.class);
    // Only a click target, so the view is not cast or stored on the fragment.
    view = Utils.findRequiredView(source, R.id.re_cp, "method 'onBindClick'");
    reCpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySpaceInfoFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run, and a repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeader = null;
    target.mSvgaView = null;
    target.mReHeader = null;
    target.mTvFamilyName = null;
    target.mImgsGuardAvatar3 = null;
    target.mTvNumGuard3 = null;
    target.mReGuard3 = null;
    target.mImgsGuardAvatar2 = null;
    target.mTvNumGuard2 = null;
    target.mReGuard2 = null;
    target.mImgsGuardAvatar1 = null;
    target.mTvNumGuard1 = null;
    target.mReGuard1 = null;
    target.mLinGuard = null;
    target.mLinFamily = null;
    target.mTvFamilyMember = null;

    // Clearing the listeners drops the anonymous classes that hold the final target reference.
    linFamilyView.setOnClickListener(null);
    linFamilyView = null;
    reCpView.setOnClickListener(null);
    reCpView = null;
  }
}
