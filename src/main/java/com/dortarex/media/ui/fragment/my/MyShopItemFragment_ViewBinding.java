/*
 * ButterKnife binder for MyShopItemFragment: the constructor looks up each annotated view in the
 * inflated layout, assigns it to the fragment's fields and routes taps on the send and buy views
 * to click, while unbind reverses all of it. The send and buy views are kept in fields only so
 * unbind can detach their listeners.
 */
package com.dortarex.media.ui.fragment.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.opensource.svgaplayer.SVGAImageView;
import com.dortarex.media.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yy.yyeva.view.EvaAnimView;

public class MyShopItemFragment_ViewBinding implements Unbinder {
    private MyShopItemFragment target;
    private View sendView;
    private View buyView;

    @UiThread
    public MyShopItemFragment_ViewBinding(final MyShopItemFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and names the field in the message.
        target.recycler =  Utils.findRequiredViewAsType(source, R.id.rv_shop_main, "field 'recycler'", RecyclerView.class);
        target.normal_view =  Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normal_view'", SmartRefreshLayout.class);
        target.tv_account =  Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
        target.type_img =  Utils.findRequiredViewAsType(source, R.id.type_img, "field 'type_img'", ImageView.class);
        target.type_svga =  Utils.findRequiredViewAsType(source, R.id.type_svga, "field 'type_svga'", SVGAImageView.class);
        target.type_eva =  Utils.findRequiredViewAsType(source, R.id.type_eva, "field 'type_eva'", EvaAnimView.class);
        target.iv_avatar =  Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        View view;
        view =  Utils.findRequiredView(source, R.id.tv_send, "method 'click'");
        sendView = view;
        // DebouncingOnClickListener ignores a repeated click that arrives before the previous one
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view =  Utils.findRequiredView(source, R.id.tv_buy, "method 'click'");
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
    }


    @Override
    @CallSuper
    public void unbind() {
        MyShopItemFragment target = this.target;
        // A second unbind fails fast; clearing target first is what makes that check work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.normal_view = null;
        target.tv_account = null;
        target.type_img = null;
        target.type_svga = null;
        target.type_eva = null;
        target.iv_avatar = null;

        // The listeners are removed so the views no longer hold the fragment after unbinding.
        sendView.setOnClickListener(null);
        sendView = null;
        buyView.setOnClickListener(null);
        buyView = null;
    }
}
