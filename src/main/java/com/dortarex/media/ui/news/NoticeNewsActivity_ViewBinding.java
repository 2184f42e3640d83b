/*
 * Binds the top bar and list view of a NoticeNewsActivity into its fields, using the window's
 * decor view unless a root view is passed, and nulls them on unbind.
 */
package com.dortarex.media.ui.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class NoticeNewsActivity_ViewBinding implements Unbinder {
  public NoticeNewsActivity target;

  @Keep
  public NoticeNewsActivity_ViewBinding(NoticeNewsActivity target) {
    // The layout must already be in the window, since the required lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public NoticeNewsActivity_ViewBinding(NoticeNewsActivity target, View source) {
    this.target = target;

    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NoticeNewsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes any later unbind call hit the guard above and throw.
    this.target = null;

    target.commonTopbar = null;
    target.rv_list = null;
  }
}
