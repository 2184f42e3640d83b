/*
 * Connects MyLevelActivity's annotated view fields and its click handler to views in a view tree,
 * and undoes this on unbind. The single-argument constructor uses the activity window's decor view
 * as that tree. Clicks on rl_back and rl_tips pass through DebouncingOnClickListener into
 * onBindClick, which tells them apart by id. The two clickable views are kept here so that unbind
 * can remove their listeners later.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortarex.media.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyLevelActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, and that null is what marks the binding as released.
   */
  public MyLevelActivity target;

  public View rlBackView;

  public View tipsView;

  @UiThread
  public MyLevelActivity_ViewBinding(MyLevelActivity target) {
    // Looks views up from the whole window, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLevelActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the released views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mMagicIndicator = null;
    target.mContentPager = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
  }

  @UiThread
  public MyLevelActivity_ViewBinding(final MyLevelActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, and it goes into the error
    // raised when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onBindClick'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mContentPager'", ViewPager2.class);
    // rl_tips has no field on the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.rl_tips, "method 'onBindClick'");
    tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }
}
