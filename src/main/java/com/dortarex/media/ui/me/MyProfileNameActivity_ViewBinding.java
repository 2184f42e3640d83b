/*
 * Binds MyProfileNameActivity's top bar, nickname edit box and clear button, and routes taps on
 * the clear button to the activity's click method. unbind nulls those fields and removes the
 * listener, and it throws if called a second time.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class MyProfileNameActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the already-cleared flag.
   */
  public MyProfileNameActivity target;

  /**
   * The clear button is kept here so unbind can remove its click listener.
   */
  public View clearView;

  @UiThread
  public MyProfileNameActivity_ViewBinding(MyProfileNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfileNameActivity_ViewBinding(final MyProfileNameActivity target, View source) {
    this.target = target;

    View view;
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.mNickNameEditView = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mNickNameEditView'", EditText.class);
    // A single lookup serves both the field and the click binding. castView then checks that the
    // view is an ImageView before it is assigned.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mClearImageView' and method 'click'");
    target.mClearImageView = Utils.castView(view, R.id.iv_clear, "field 'mClearImageView'", ImageView.class);
    clearView = view;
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
    MyProfileNameActivity target = this.target;
    // Nulling target before clearing fields makes any second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.mNickNameEditView = null;
    target.mClearImageView = null;

    // Detaching the listener releases the anonymous class's hold on the activity.
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
