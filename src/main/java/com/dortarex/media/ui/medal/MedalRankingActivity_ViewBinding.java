/*
 * Binds the medal-ranking activity's top container, top bar and list by id when constructed, and
 * nulls the same three fields on unbind; it attaches no click handling.
 */
package com.dortarex.media.ui.medal;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class MedalRankingActivity_ViewBinding implements Unbinder {
  public MedalRankingActivity target;

  @UiThread
  public MedalRankingActivity_ViewBinding(MedalRankingActivity target) {
    // Starts the lookup at the window's decor view, which holds the layout only after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedalRankingActivity_ViewBinding(MedalRankingActivity target, View source) {
    this.target = target;

    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalRankingActivity target = this.target;
    // Reading target into a local before nulling it lets the fields still be cleared, while a
    // second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlTop = null;
    target.mCommonTopbar = null;
    target.mRecycler = null;
  }
}
