/*
 * Connects CreatePersonalRoomActivity to its layout. The constructor looks up the indicator, the
 * pager and the close button by id under a root view and stores them in the activity's fields, and
 * unbind clears them again. The one-argument constructor uses the window's decor view as that
 * root, so the content view must already be set.
 */
package com.dortarex.media.ui.found;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CreatePersonalRoomActivity_ViewBinding implements Unbinder {
  public CreatePersonalRoomActivity target;

  public View closeView;

  @UiThread
  public CreatePersonalRoomActivity_ViewBinding(CreatePersonalRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatePersonalRoomActivity_ViewBinding(final CreatePersonalRoomActivity target,
      View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.cpr_title_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.blind_vp_content, "field 'mContentPager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'click'");
    closeView = view;
    // Clicks on the close view are forwarded to target.click through ButterKnife's debouncing
    // listener, which filters rapid repeat clicks.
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
    CreatePersonalRoomActivity target = this.target;
    // A second unbind fails here because the first call set target to null. Removing the close
    // view's listener afterwards drops the listener's reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mContentPager = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
