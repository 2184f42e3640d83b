/*
 * Connects the fragment's annotated fields to the views in its inflated layout and routes taps on
 * tv_send and tv_buy to its click method. The constructor fills the fields and attaches the
 * listeners, and unbind undoes both exactly once.
 */
package com.dortarex.media.ui.fragment.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.opensource.svgaplayer.SVGAImageView;
import com.dortarex.media.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yy.yyeva.view.EvaAnimView;

public class MyPropsItemFragment_ViewBinding implements Unbinder {
  private MyPropsItemFragment target;

  /**
   * The two click targets are kept only so that unbind can detach their listeners.
   */
  private View sendView;

  private View buyView;

  /**
   * findRequiredViewAsType throws when a view id is missing or has the wrong type, so a layout
   * mismatch fails at bind time. Both buttons use DebouncingOnClickListener, which drops repeated
   * taps arriving in quick succession.
   */
  @UiThread
  public MyPropsItemFragment_ViewBinding(final MyPropsItemFragment target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.rv_shop_main, "field 'recycler'", RecyclerView.class);
    target.normal_view = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normal_view'", SmartRefreshLayout.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.type_img = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'type_img'", ImageView.class);
    target.type_svga = Utils.findRequiredViewAsType(source, R.id.type_svga, "field 'type_svga'", SVGAImageView.class);
    target.type_eva = Utils.findRequiredViewAsType(source, R.id.type_eva, "field 'type_eva'", EvaAnimView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'click'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'click'");
    buyView = view;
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
    // A second call throws because target is already null. Nulling the fields and listeners means
    // the fragment keeps no references to views after teardown.
    MyPropsItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.normal_view = null;
    target.tv_account = null;
    target.type_img = null;
    target.type_svga = null;
    target.type_eva = null;
    target.iv_avatar = null;

    sendView.setOnClickListener(null);
    sendView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
