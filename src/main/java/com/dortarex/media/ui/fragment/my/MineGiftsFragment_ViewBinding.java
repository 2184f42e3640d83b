/*
 * Binds MineGiftsFragment's list and its two tab labels, and routes clicks on both labels to the
 * fragment's onClick. The labels are looked up once, kept in sendView and receivedView, and given
 * Butter Knife debouncing listeners. unbind clears the fields, detaches those listeners and drops
 * the kept views, and it throws if called twice.
 */
package com.dortarex.media.ui.fragment.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;

public class MineGiftsFragment_ViewBinding implements Unbinder {
  public MineGiftsFragment target;

  public View sendView;

  public View receivedView;

  @UiThread
  public MineGiftsFragment_ViewBinding(final MineGiftsFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_received, "field 'mTvReceived' and method 'onClick'");
    target.mTvReceived = Utils.castView(view, R.id.tv_received, "field 'mTvReceived'", TextView.class);
    receivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineGiftsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mTvSend = null;
    target.mTvReceived = null;

    // Removing the listeners means a click on the old views no longer reaches the fragment after
    // unbind.
    sendView.setOnClickListener(null);
    sendView = null;
    receivedView.setOnClickListener(null);
    receivedView = null;
  }
}
