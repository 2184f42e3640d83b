/*
 * Connects MyVoiceRoomActivity to its layout. It stores the top bar and both room lists into the
 * activity's fields and attaches click listeners to three views, all of which forward to the
 * activity's click method. The clicked views are kept in this class's fields so unbind can detach
 * their listeners.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class MyVoiceRoomActivity_ViewBinding implements Unbinder {
  public MyVoiceRoomActivity target;

  /**
   * Held only so unbind can remove this view's listener; the same applies to the two fields below.
   */
  public View newRoomView;

  public View collectionView;

  public View myRoomView;

  @UiThread
  public MyVoiceRoomActivity_ViewBinding(MyVoiceRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVoiceRoomActivity_ViewBinding(final MyVoiceRoomActivity target, View source) {
    this.target = target;

    View view;
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.mNewJoinRoom = Utils.findRequiredViewAsType(source, R.id.rv_new_room, "field 'mNewJoinRoom'", RecyclerView.class);
    target.mFavoritesRoom = Utils.findRequiredViewAsType(source, R.id.rv_favorites_room, "field 'mFavoritesRoom'", RecyclerView.class);
    // A required lookup: a layout without this id fails here, at binding time, rather than on the
    // first click.
    view = Utils.findRequiredView(source, R.id.tv_my_room, "method 'click'");
    myRoomView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'click'");
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new, "method 'click'");
    newRoomView = view;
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
    MyVoiceRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.mNewJoinRoom = null;
    target.mFavoritesRoom = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the released activity.
    myRoomView.setOnClickListener(null);
    myRoomView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    newRoomView.setOnClickListener(null);
    newRoomView = null;
  }
}
