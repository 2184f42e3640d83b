/*
 * Connects the withdraw-password screen's layout to its activity. The constructor finds a top bar,
 * three text inputs and four clickable views by id and stores them in the activity's fields. It
 * routes clicks on the four clickable views to the activity's onBindClick. unbind undoes this by
 * clearing those fields and the click listeners, and it can succeed only once per binding.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class WithdrawPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value afterwards marks this binding as
   * cleared.
   */
  public WithdrawPasswordActivity target;

  /**
   * The clickable views are also kept here, apart from the activity's fields, so unbind can still
   * detach their listeners after it has nulled the activity's references.
   */
  public View image2View;

  public View image3View;

  public View butBcView;

  public View tvCodeView;

  @UiThread
  public WithdrawPasswordActivity_ViewBinding(WithdrawPasswordActivity target) {
    // Searches from the window's decor view, so this must be called after the activity's content
    // view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawPasswordActivity_ViewBinding(final WithdrawPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type; the quoted
    // text names the field in that error message.
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mEd2 = Utils.findRequiredViewAsType(source, R.id.ed_2, "field 'mEd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_2, "field 'mImage2' and method 'onBindClick'");
    target.mImage2 = Utils.castView(view, R.id.image_2, "field 'mImage2'", ImageView.class);
    image2View = view;
    // Debounced listener, so a rapid second tap is dropped. All four listeners pass the clicked
    // view to the same onBindClick, and that view is the only way the method can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    target.mEd3 = Utils.findRequiredViewAsType(source, R.id.ed_3, "field 'mEd3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_3, "field 'mImage3' and method 'onBindClick'");
    target.mImage3 = Utils.castView(view, R.id.image_3, "field 'mImage3'", ImageView.class);
    image3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_bc, "field 'mButBc' and method 'onBindClick'");
    target.mButBc = Utils.castView(view, R.id.but_bc, "field 'mButBc'", Button.class);
    butBcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'mTvCodeView' and method 'onBindClick'");
    target.mTvCodeView = Utils.castView(view, R.id.tv_code, "field 'mTvCodeView'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    target.mEtCodeView = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCodeView'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawPasswordActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopbar = null;
    target.mEd2 = null;
    target.mImage2 = null;
    target.mEd3 = null;
    target.mImage3 = null;
    target.mButBc = null;
    target.mTvCodeView = null;
    target.mEtCodeView = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so these
    // views no longer keep it reachable.
    image2View.setOnClickListener(null);
    image2View = null;
    image3View.setOnClickListener(null);
    image3View = null;
    butBcView.setOnClickListener(null);
    butBcView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
  }
}
