/*
 * Connects HomeFragment to its inflated layout. The constructor finds required views in the source
 * view, assigns the fragment's view fields and routes clicks on the task, ranking and search views
 * to target.click through debouncing listeners. unbind undoes this and can run only once.
 */
package com.dortarex.media.ui.fragment.home;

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

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to reject a second call.
   */
  public HomeFragment target;

  /**
   * The three click views are kept so unbind can remove their listeners.
   */
  public View imageTaskView;

  public View rankingView;

  public View searchView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.home_magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_view_pager, "field 'mViewPager'", ViewPager2.class);
    // One lookup serves both the imageTask field and its click listener.
    view = Utils.findRequiredView(source, R.id.image_task, "field 'imageTask' and method 'click'");
    target.imageTask = Utils.castView(view, R.id.image_task, "field 'imageTask'", ImageView.class);
    imageTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ranking, "method 'click'");
    rankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'click'");
    searchView = view;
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
    HomeFragment target = this.target;
    // A second unbind throws, since the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
    target.imageTask = null;

    // Listeners are removed so the views no longer hold a reference to the fragment.
    imageTaskView.setOnClickListener(null);
    imageTaskView = null;
    rankingView.setOnClickListener(null);
    rankingView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
