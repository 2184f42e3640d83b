/*
 * Binds NewFamilyFragment's list, refresh layout and create button to views of the inflated
 * layout, and sends debounced button taps to onBindClick. The button view is kept so that unbind
 * can remove its listener after clearing the fragment's fields.
 */
package com.dortarex.media.ui.fragment.my;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewFamilyFragment_ViewBinding implements Unbinder {
  public NewFamilyFragment target;

  public View butCjHolder;

  @UiThread
  public NewFamilyFragment_ViewBinding(NewFamilyFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the layout lacks the id or the view has a
    // different type.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mNormalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mNormalView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.but_cj, "field 'mButCj' and method 'onBindClick'");
    target.mButCj = Utils.castView(view, R.id.but_cj, "field 'mButCj'", Button.class);
    butCjHolder = view;
    // Taps that follow too closely are dropped before reaching onBindClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFamilyFragment target = this.target;
    // Calling unbind a second time throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mNormalView = null;
    target.mButCj = null;

    butCjHolder.setOnClickListener(null);
    butCjHolder = null;
  }
}
