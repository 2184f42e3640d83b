/*
 * Attaches the change-password screen's widgets to the activity's fields and sends clicks on four
 * of them to the activity's onBindClick; unbind reverses both. Views are looked up under one root
 * view, and each lookup throws if the id is missing or the view has the wrong type, so the layout
 * must already be inflated. Each clickable view is also kept in a field here, because unbind nulls
 * the activity's fields before it detaches the listeners. The binding is single-use: once unbind
 * runs, a second call throws.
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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeat call.
   */
  public ChangePasswordActivity target;

  /**
   * These four fields exist only so unbind can reach the views to remove their click listeners.
   */
  public View image2View;

  public View image3View;

  public View butBcView;

  public View tvCodeView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole content
    // view set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mEd2 = Utils.findRequiredViewAsType(source, R.id.ed_2, "field 'mEd2'", EditText.class);
    // The description names both the field and the method, so a missing view produces an error
    // that says what needed it.
    view = Utils.findRequiredView(source, R.id.image_2, "field 'mImage2' and method 'onBindClick'");
    // Same view object as the lookup above; castView only checks it against ImageView and assigns
    // it.
    target.mImage2 = Utils.castView(view, R.id.image_2, "field 'mImage2'", ImageView.class);
    image2View = view;
    // Butter Knife's debouncing listener, so a quick double tap does not reach onBindClick twice;
    // all four clickable views share the same handler and must tell themselves apart by id.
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
    // The save button and the code text below follow the same find, cast, keep, listen steps as
    // the images.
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
    // Plain field binding with no click handler, so unbind has nothing extra to detach for it.
    target.mEtCodeView = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCodeView'", EditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the activity is released even if a later step fails.
    this.target = null;

    target.mCommonTopbar = null;
    target.mEd2 = null;
    target.mImage2 = null;
    target.mEd3 = null;
    target.mImage3 = null;
    target.mButBc = null;
    target.mTvCodeView = null;
    target.mEtCodeView = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding the
    // activity alive.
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
