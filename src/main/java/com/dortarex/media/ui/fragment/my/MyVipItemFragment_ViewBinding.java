/*
 * Connects MyVipItemFragment's view fields and its two click targets to the inflated layout. The
 * constructor finds each view by id under the source view, assigns the typed fields, and routes
 * clicks on tv_send and ll_buy to onBindClick. unbind runs once: it nulls the fields, detaches
 * both listeners, and throws if it is called again.
 */
package com.dortarex.media.ui.fragment.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortarex.media.R;
import com.yy.yyeva.view.EvaAnimViewV3;

public class MyVipItemFragment_ViewBinding implements Unbinder {
  public MyVipItemFragment target;

  /**
   * Kept so unbind can remove the send button's listener after the fragment field has been nulled.
   */
  public View tvSendView;

  /**
   * ll_buy has no field in the fragment, so this is the only handle for removing its listener.
   */
  public View llBuyView;

  @UiThread
  public MyVipItemFragment_ViewBinding(final MyVipItemFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing or the view has
    // another type, so the layout must contain every id used here.
    target.mSvgaView = Utils.findRequiredViewAsType(source, R.id.svga_view, "field 'mSvgaView'", ImageView.class);
    target.mEvBadge = Utils.findRequiredViewAsType(source, R.id.ev_badge, "field 'mEvBadge'", EvaAnimViewV3.class);
    target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    target.mTvIllustrate = Utils.findRequiredViewAsType(source, R.id.tv_illustrate, "field 'mTvIllustrate'", TextView.class);
    target.mRvVipList = Utils.findRequiredViewAsType(source, R.id.rv_vip_list, "field 'mRvVipList'", RecyclerView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'mTvVipLevel'", TextView.class);
    // tv_send is both a field and a click target. It is looked up once, cast for mTvSend, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onBindClick'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    tvSendView = view;
    // The listener passes the clicked view through, so onBindClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // Only wired for clicks: the view is neither cast nor stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_buy, "method 'onBindClick'");
    llBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVipItemFragment target = this.target;
    // A null target marks bindings that are already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSvgaView = null;
    target.mEvBadge = null;
    target.mTvBuy = null;
    target.mTvIllustrate = null;
    target.mRvVipList = null;
    target.mTvAmount = null;
    target.mTvVipLevel = null;
    target.mTvSend = null;

    // Detaching the listeners releases the anonymous classes that still hold the final target.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    llBuyView.setOnClickListener(null);
    llBuyView = null;
  }
}
