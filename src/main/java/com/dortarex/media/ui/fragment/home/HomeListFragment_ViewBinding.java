/*
 * Binds the views of a HomeListFragment layout to its fields and sends clicks on five containers
 * to its onBindClick method, using ButterKnife's lookup helpers. The constructor runs on the UI
 * thread with the inflated root as source. It stores the fragment, assigns each field, and keeps
 * the five clickable views in its own fields so unbind can detach their listeners later. unbind
 * reverses all of this: it clears every assigned field and removes the listeners, and a second
 * call throws.
 */
package com.dortarex.media.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;
import com.dortarex.media.view.MyBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public HomeListFragment target;

  /**
   * Same view as target.mRlTop1. It is kept here because unbind nulls the fragment field before it
   * detaches this listener.
   */
  public View rlTop1View;

  /**
   * re_ml, re_cp, re_cf and rl_country are held only in this class, because the fragment has no
   * field for them.
   */
  public View reMlView;

  public View reCpView;

  public View reCfView;

  public View rlCountryView;

  @UiThread
  public HomeListFragment_ViewBinding(final HomeListFragment target,
      View source) {
    this.target =target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent from source or the view is not
    // of the given class, and the message names the quoted field. A layout change therefore fails
    // at binding time instead of leaving a null behind.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", MyBanner.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.countryList = Utils.findRequiredViewAsType(source, R.id.country_list, "field 'countryList'", RecyclerView.class);
    target.normal_view = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normal_view'", SmartRefreshLayout.class);
    target.mCharm1 = Utils.findRequiredViewAsType(source, R.id.charm_1, "field 'mCharm1'", ImageView.class);
    target.mCharm2 = Utils.findRequiredViewAsType(source, R.id.charm_2, "field 'mCharm2'", ImageView.class);
    target.mCharm3 = Utils.findRequiredViewAsType(source, R.id.charm_3, "field 'mCharm3'", ImageView.class);
    target.mWealth3 = Utils.findRequiredViewAsType(source, R.id.wealth_3, "field 'mWealth3'", ImageView.class);
    target.mWealth2 = Utils.findRequiredViewAsType(source, R.id.wealth_2, "field 'mWealth2'", ImageView.class);
    target.mWealth1 = Utils.findRequiredViewAsType(source, R.id.wealth_1, "field 'mWealth1'", ImageView.class);
    target.mCp3 = Utils.findRequiredViewAsType(source, R.id.cp_3, "field 'mCp3'", ImageView.class);
    target.mCp1 = Utils.findRequiredViewAsType(source, R.id.cp_1, "field 'mCp1'", ImageView.class);
    target.mImageGif2 = Utils.findRequiredViewAsType(source, R.id.image_gif2, "field 'mImageGif2'", ImageView.class);
    // rl_top1 is both a field and a click target, so it is found once and cast, and that same
    // instance gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_top1, "field 'mRlTop1' and method 'onBindClick'");
    target.mRlTop1 = Utils.castView(view, R.id.rl_top1, "field 'mRlTop1'", RelativeLayout.class);
    rlTop1View = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap calls onBindClick once. The clicked view itself is passed
    // through, which lets one handler serve all five containers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    target.mIvTopWebp = Utils.findRequiredViewAsType(source, R.id.iv_top_webp, "field 'mIvTopWebp'", ImageView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    // re_ml has no fragment field, so the description names only the method.
    view = Utils.findRequiredView(source, R.id.re_ml, "method 'onBindClick'");
    reMlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_cp, "method 'onBindClick'");
    reCpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_cf, "method 'onBindClick'");
    reCfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_country, "method 'onBindClick'");
    rlCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeListFragment target = this.target;
    // target is copied to a local and this.target is nulled first, so unbind works only once and
    // the second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the fragment with no references to the old view tree.
    target.mBanner = null;
    target.recycler = null;
    target.countryList = null;
    target.normal_view = null;
    target.mCharm1 = null;
    target.mCharm2 = null;
    target.mCharm3 = null;
    target.mWealth3 = null;
    target.mWealth2 = null;
    target.mWealth1 = null;
    target.mCp3 = null;
    target.mCp1 = null;
    target.mImageGif2 = null;
    target.mRlTop1 = null;
    target.mIvTopWebp = null;
    target.mTvNotice = null;
    target.mTvName = null;
    target.mIvHeader = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // anonymous listeners that capture the fragment.
    rlTop1View.setOnClickListener(null);
    rlTop1View = null;
    reMlView.setOnClickListener(null);
    reMlView = null;
    reCpView.setOnClickListener(null);
    reCpView = null;
    reCfView.setOnClickListener(null);
    reCfView = null;
    rlCountryView.setOnClickListener(null);
    rlCountryView = null;
  }
}
