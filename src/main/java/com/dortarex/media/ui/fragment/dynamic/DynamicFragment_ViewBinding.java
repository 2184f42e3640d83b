/*
 * Wires DynamicFragment to its layout. The constructor looks up four views by id in source, stores
 * them in the fragment's fields, and routes taps on the two image views to the fragment's click
 * method through debouncing listeners. unbind reverses this by nulling the fields and detaching
 * both listeners, and it may run only once per binding.
 */
package com.dortarex.media.ui.fragment.dynamic;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DynamicFragment_ViewBinding implements Unbinder {
  public DynamicFragment target;

  /**
   * Kept so unbind can detach the click listener after the target's field has been cleared.
   */
  public View ivPushView;

  public View ivListView;

  @UiThread
  public DynamicFragment_ViewBinding(final DynamicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, with the quoted description, if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_push, "field 'mIvPush' and method 'click'");
    target.mIvPush = Utils.castView(view, R.id.iv_push, "field 'mIvPush'", ImageView.class);
    ivPushView = view;
    // The debouncing listener ignores a repeated tap until it re-enables itself, which limits
    // duplicate screen launches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_list, "field 'mIvList' and method 'click'");
    target.mIvList = Utils.castView(view, R.id.iv_list, "field 'mIvList'", ImageView.class);
    ivListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.dy_title_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.blind_vp_content, "field 'mContentPager'", ViewPager2.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DynamicFragment target = this.target;
    // A null target means unbind already ran; a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPush = null;
    target.mIvList = null;
    target.mMagicIndicator = null;
    target.mContentPager = null;

    ivPushView.setOnClickListener(null);
    ivPushView = null;
    ivListView.setOnClickListener(null);
    ivListView = null;
  }
}
