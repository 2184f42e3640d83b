/*
 * Connects a HostMangerActivity to its top bar, tab indicator and ViewPager2. It also routes
 * clicks on the add-host view to the activity's click method. Each view is required and must have
 * the stated type, or the lookup throws. The add-host view is kept in a field so that unbind can
 * detach the listener. unbind clears the target first, so a second call throws.
 */
package com.dortarex.media.ui.anchor;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HostMangerActivity_ViewBinding implements Unbinder {
  public HostMangerActivity target;

  /**
   * This reference is kept only so that unbind can remove the click listener it installed.
   */
  public View addHostView;

  @UiThread
  public HostMangerActivity_ViewBinding(HostMangerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HostMangerActivity_ViewBinding(final HostMangerActivity target, View source) {
    this.target = target;

    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.host_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.host_pager, "field 'viewPager2'", ViewPager2.class);
    // Only presence is checked here, no type, because the view is used only for its click
    // listener.
    View view = Utils.findRequiredView(source, R.id.add_host, "method 'click'");
    addHostView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, and passes the rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HostMangerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the activity is released even though the listener cleanup
    // follows.
    this.target = null;

    target.mCommonTopbar = null;
    target.magicIndicator = null;
    target.viewPager2 = null;

    // Removing the listener drops the anonymous class that holds the final target, so the view no
    // longer keeps the activity.
    addHostView.setOnClickListener(null);
    addHostView = null;
  }
}
