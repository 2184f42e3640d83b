/*
 * Binds MyGuardianActivity's list, top bar, name text, avatar image and SVGA frame view from the
 * decor view or a given root. unbind nulls those five fields. None of the views gets a listener,
 * so nothing else needs detaching.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.opensource.svgaplayer.SVGAImageView;
import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class MyGuardianActivity_ViewBinding implements Unbinder {
  public MyGuardianActivity target;

  @UiThread
  public MyGuardianActivity_ViewBinding(MyGuardianActivity target) {
    // The decor view is only usable as the root after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGuardianActivity_ViewBinding(MyGuardianActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name if the id is missing or the view type
    // does not match.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_guard_list, "field 'recyclerView'", RecyclerView.class);
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvName'", TextView.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svga_view, "field 'svgaImageView'", SVGAImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGuardianActivity target = this.target;
    // Repeated unbind calls throw, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.commonTopbar = null;
    target.mTvName = null;
    target.mIvHeader = null;
    target.svgaImageView = null;
  }
}
