/*
 * Wires a FeedbackActivity to its layout. The constructor looks up each required view by id,
 * checks its type and stores it in the activity's fields. It also attaches click listeners to the
 * image_add, image_delete and but_tj views, and each listener forwards the tapped view to the
 * activity's onBindClick. Those three views are kept in this object's own fields so that unbind
 * can detach their listeners after clearing the activity's references. A second unbind throws.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.dortarex.media.widget.view.Topbar;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity target;

  public View imageAddView;

  public View imageDeleteView;

  public View butTjView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's current content, and the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mEdCont = Utils.findRequiredViewAsType(source, R.id.ed_cont, "field 'mEdCont'", EditText.class);
    // Fetched as a plain View first so the same reference can be cast into the field and also
    // given a listener. If the id is missing, the description string appears in the exception.
    view = Utils.findRequiredView(source, R.id.image_add, "field 'mImageAdd' and method 'onBindClick'");
    target.mImageAdd = Utils.castView(view, R.id.image_add, "field 'mImageAdd'", ImageView.class);
    imageAddView = view;
    // The debouncing listener drops taps that arrive before it re-enables itself, so a rapid
    // double tap reaches onBindClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_delete, "field 'mImageDelete' and method 'onBindClick'");
    target.mImageDelete = Utils.castView(view, R.id.image_delete, "field 'mImageDelete'", ImageView.class);
    imageDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_tj, "field 'mButTj' and method 'onBindClick'");
    target.mButTj = Utils.castView(view, R.id.but_tj, "field 'mButTj'", Button.class);
    butTjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    target.mReBut = Utils.findRequiredViewAsType(source, R.id.re_but, "field 'mReBut'", RelativeLayout.class);
    target.mTvUptime = Utils.findRequiredViewAsType(source, R.id.tv_uptime, "field 'mTvUptime'", TextView.class);
    target.mTvCont = Utils.findRequiredViewAsType(source, R.id.tv_cont, "field 'mTvCont'", TextView.class);
    target.mLinOff = Utils.findRequiredViewAsType(source, R.id.lin_off, "field 'mLinOff'", LinearLayout.class);
    target.mTvAddtime = Utils.findRequiredViewAsType(source, R.id.tv_addtime, "field 'mTvAddtime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind fail here instead of running again
    // over already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopbar = null;
    target.mEdCont = null;
    target.mImageAdd = null;
    target.mImageDelete = null;
    target.mButTj = null;
    target.mReBut = null;
    target.mTvUptime = null;
    target.mTvCont = null;
    target.mLinOff = null;
    target.mTvAddtime = null;

    // Removing the listeners stops the views from holding the anonymous classes, which capture the
    // activity.
    imageAddView.setOnClickListener(null);
    imageAddView = null;
    imageDeleteView.setOnClickListener(null);
    imageDeleteView = null;
    butTjView.setOnClickListener(null);
    butTjView = null;
  }
}
