/*
 * Connects a MyGuildActivity to its layout: the constructors look up each required view by id,
 * store it in the activity's fields and send clicks on the quit text to the activity's click
 * method, and unbind undoes all of that. The binding keeps both the target and the quit view so
 * that unbind can clear the activity's references and also detach the listener. unbind is meant to
 * run once after construction, and a second call throws.
 */
package com.dortarex.media.ui.anchor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class MyGuildActivity_ViewBinding implements Unbinder {
  public MyGuildActivity target;

  public View quitView;

  @UiThread
  public MyGuildActivity_ViewBinding(MyGuildActivity target) {
    // Searches from the window's decor view, so every id below must be in the activity's content
    // hierarchy and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGuildActivity_ViewBinding(final MyGuildActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mTvGuild = Utils.findRequiredViewAsType(source, R.id.tv_guild, "field 'mTvGuild'", TextView.class);
    target.mTvGuildName = Utils.findRequiredViewAsType(source, R.id.tv_guild_name, "field 'mTvGuildName'", TextView.class);
    target.mTvGuildLevel = Utils.findRequiredViewAsType(source, R.id.tv_guild_level, "field 'mTvGuildLevel'", TextView.class);
    target.mTvPresidentId = Utils.findRequiredViewAsType(source, R.id.tv_president_id, "field 'mTvPresidentId'", TextView.class);
    target.mTvPresidentName = Utils.findRequiredViewAsType(source, R.id.tv_president_name, "field 'mTvPresidentName'", TextView.class);
    target.mTvJoiningTime = Utils.findRequiredViewAsType(source, R.id.tv_joining_time, "field 'mTvJoiningTime'", TextView.class);
    // Looked up once as a plain View so the same object can be cast into the field, kept for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_quit, "field 'mQuitView' and method 'click'");
    target.mQuitView = Utils.castView(view, R.id.tv_quit, "field 'mQuitView'", TextView.class);
    quitView = view;
    // The debouncing listener drops a click that arrives before it re-enables itself, so a quick
    // double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGuildActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail at the check above instead of nulling the
    // fields again.
    this.target = null;

    target.mCommonTopbar = null;
    target.mTvGuild = null;
    target.mTvGuildName = null;
    target.mTvGuildLevel = null;
    target.mTvPresidentId = null;
    target.mTvPresidentName = null;
    target.mTvJoiningTime = null;
    target.mQuitView = null;

    // Removing the listener drops the anonymous class's hold on the activity, so the view no
    // longer keeps it reachable.
    quitView.setOnClickListener(null);
    quitView = null;
  }
}
