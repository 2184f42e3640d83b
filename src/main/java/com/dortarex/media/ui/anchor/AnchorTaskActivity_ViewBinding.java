/*
 * Looks up AnchorTaskActivity's top bar, list and rank-up text by id and stores them in the
 * activity's fields, and clears them again in unbind. The one-argument constructor searches the
 * window's decor view; unbind throws if called a second time.
 */
package com.dortarex.media.ui.anchor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class AnchorTaskActivity_ViewBinding implements Unbinder {
  public AnchorTaskActivity activity;

  @Keep
  public AnchorTaskActivity_ViewBinding(AnchorTaskActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @Keep
  public AnchorTaskActivity_ViewBinding(AnchorTaskActivity activity, View view) {
    this.activity = activity;

    // Throws, naming the field in the message, if the id is missing or the view has a different
    // class.
    activity.mCommonTopbar = Utils.findRequiredViewAsType(view, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    activity.mRvList = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    activity.mTvRankUp = Utils.findRequiredViewAsType(view, R.id.tv_rank_up, "field 'mTvRankUp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorTaskActivity activity = this.activity;
    // A null activity means unbind already ran for this binding.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mCommonTopbar = null;
    activity.mRvList = null;
    activity.mTvRankUp = null;
  }
}
