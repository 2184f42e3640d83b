/*
 * Connects QuickGameActivity to its layout by finding the WebView, the top bar and the rl_top
 * container by id and storing them in the activity's fields; unbind clears the same three fields.
 * The one-argument constructor searches the window's decor view, so the content view must already
 * be set, and a missing id makes binding fail.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class QuickGameActivity_ViewBinding implements Unbinder {
  public QuickGameActivity target;

  @UiThread
  public QuickGameActivity_ViewBinding(QuickGameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickGameActivity_ViewBinding(QuickGameActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickGameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mCommonTopbar = null;
    target.rl_top = null;
  }
}
