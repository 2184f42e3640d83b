/*
 * Binds the family landing screen's top bar, create button and background container onto the
 * activity, and routes taps on the button to its onBindClick. The button view is also kept in this
 * binding's own field, so unbind can still reach it after the activity fields are nulled. A second
 * unbind call throws.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class CreatingFamilyActivity_ViewBinding implements Unbinder {
  public CreatingFamilyActivity target;

  public View createButtonView;

  @UiThread
  public CreatingFamilyActivity_ViewBinding(CreatingFamilyActivity target) {
    // Uses the decor view as the lookup root, so the content view must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatingFamilyActivity_ViewBinding(CreatingFamilyActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    // One lookup serves both the field and the click binding, so the view is found once.
    view = Utils.findRequiredView(source, R.id.but_cre, "field 'mButCre' and method 'onBindClick'");
    target.mButCre = Utils.castView(view, R.id.but_cre, "field 'mButCre'", Button.class);
    createButtonView = view;
    // Debounced listener, so rapid repeat taps do not open the create screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    target.mLinBg = Utils.findRequiredViewAsType(source, R.id.lin_bg, "field 'mLinBg'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CreatingFamilyActivity target = this.target;
    // Marks the binding as spent; any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopbar = null;
    target.mButCre = null;
    target.mLinBg = null;

    // Removes the listener that captures target, releasing the activity.
    createButtonView.setOnClickListener(null);
    createButtonView = null;
  }
}
