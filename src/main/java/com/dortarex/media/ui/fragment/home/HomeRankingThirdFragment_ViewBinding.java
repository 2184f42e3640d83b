/*
 * Connects a HomeRankingThirdFragment to its layout. The constructor looks up every required view
 * by id and stores it in the fragment's matching field. It also attaches a click listener to three
 * LinearLayout containers that forwards to the fragment's onBindClick. The three containers are
 * kept in this class's own fields, so unbind can detach their listeners after clearing every
 * fragment field. unbind runs once on the UI thread after the constructor; a second call throws.
 */
package com.dortarex.media.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;
import com.yy.yyeva.view.EvaAnimViewV3;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeRankingThirdFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that null marks the bindings as cleared.
   */
  public HomeRankingThirdFragment target;

  /**
   * Same object as target.mLlTop2. It is kept here because unbind nulls the fragment field before
   * it removes this listener. llTop1View and llTop3View play the same role for ll_top1 and
   * ll_top3.
   */
  public View llTop2View;

  public View llTop1View;

  public View llTop3View;

  /**
   * Must run on the UI thread with source as the inflated root that contains every id below.
   * target is final because the anonymous listeners capture it.
   */
  @UiThread
  public HomeRankingThirdFragment_ViewBinding(final HomeRankingThirdFragment target,
      View source) {
    this.target =target;

    View view;
    // Every findRequiredViewAsType throws IllegalStateException if the id is absent from source or
    // the view is not an instance of the given class, and the message names the quoted field. A
    // layout missing any one view therefore fails here instead of leaving a null field.
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
    target.mBadge1 = Utils.findRequiredViewAsType(source, R.id.badge1, "field 'mBadge1'", ImageView.class);
    target.mBadge2 = Utils.findRequiredViewAsType(source, R.id.badge2, "field 'mBadge2'", ImageView.class);
    target.mBadge3 = Utils.findRequiredViewAsType(source, R.id.badge3, "field 'mBadge3'", ImageView.class);
    target.mSvgaView = Utils.findRequiredViewAsType(source, R.id.svga_view, "field 'mSvgaView'", ImageView.class);
    target.mSvgaView2 = Utils.findRequiredViewAsType(source, R.id.svga_view2, "field 'mSvgaView2'", ImageView.class);
    target.mSvgaView3 = Utils.findRequiredViewAsType(source, R.id.svga_view3, "field 'mSvgaView3'", ImageView.class);
    target.mImageVip1 = Utils.findRequiredViewAsType(source, R.id.image_vip1, "field 'mImageVip1'", ImageView.class);
    target.mImageLevel1 = Utils.findRequiredViewAsType(source, R.id.image_level1, "field 'mImageLevel1'", ImageView.class);
    target.mImageBadge1 = Utils.findRequiredViewAsType(source, R.id.image_badge1, "field 'mImageBadge1'", ImageView.class);
    target.mImageBadge2 = Utils.findRequiredViewAsType(source, R.id.image_badge2, "field 'mImageBadge2'", ImageView.class);
    target.mImageBadge3 = Utils.findRequiredViewAsType(source, R.id.image_badge3, "field 'mImageBadge3'", ImageView.class);
    target.mImageVip2 = Utils.findRequiredViewAsType(source, R.id.image_vip2, "field 'mImageVip2'", ImageView.class);
    target.mImageLevel2 = Utils.findRequiredViewAsType(source, R.id.image_level2, "field 'mImageLevel2'", ImageView.class);
    target.mImageBadge12 = Utils.findRequiredViewAsType(source, R.id.image_badge12, "field 'mImageBadge12'", ImageView.class);
    target.mImageBadge22 = Utils.findRequiredViewAsType(source, R.id.image_badge22, "field 'mImageBadge22'", ImageView.class);
    target.mImageBadge32 = Utils.findRequiredViewAsType(source, R.id.image_badge32, "field 'mImageBadge32'", ImageView.class);
    // A view that is both a field and a click target is found once and cast with castView, and
    // that same instance receives the listener. The cast throws IllegalStateException if ll_top2
    // is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_top2, "field 'mLlTop2' and method 'onBindClick'");
    target.mLlTop2 = Utils.castView(view, R.id.ll_top2, "field 'mLlTop2'", LinearLayout.class);
    llTop2View = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onBindClick only once. The clicked view is passed
    // through unchanged, which lets one handler serve all three containers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    target.mImageVip3 = Utils.findRequiredViewAsType(source, R.id.image_vip3, "field 'mImageVip3'", ImageView.class);
    target.mImageLevel3 = Utils.findRequiredViewAsType(source, R.id.image_level3, "field 'mImageLevel3'", ImageView.class);
    target.mImageBadge13 = Utils.findRequiredViewAsType(source, R.id.image_badge13, "field 'mImageBadge13'", ImageView.class);
    target.mImageBadge23 = Utils.findRequiredViewAsType(source, R.id.image_badge23, "field 'mImageBadge23'", ImageView.class);
    target.mImageBadge33 = Utils.findRequiredViewAsType(source, R.id.image_badge33, "field 'mImageBadge33'", ImageView.class);
    // ll_top1 here and ll_top3 below follow the same find, cast and listen steps. Each lookup is
    // independent, so their order has no effect.
    view = Utils.findRequiredView(source, R.id.ll_top1, "field 'mLlTop1' and method 'onBindClick'");
    target.mLlTop1 = Utils.castView(view, R.id.ll_top1, "field 'mLlTop1'", LinearLayout.class);
    llTop1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top3, "field 'mLlTop3' and method 'onBindClick'");
    target.mLlTop3 = Utils.castView(view, R.id.ll_top3, "field 'mLlTop3'", LinearLayout.class);
    llTop3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    // These three views must be EvaAnimViewV3 instances in the layout, or the type check throws.
    target.mEvBadge1 = Utils.findRequiredViewAsType(source, R.id.ev_badge1, "field 'mEvBadge1'", EvaAnimViewV3.class);
    target.mEvBadge2 = Utils.findRequiredViewAsType(source, R.id.ev_badge2, "field 'mEvBadge2'", EvaAnimViewV3.class);
    target.mEvBadge3 = Utils.findRequiredViewAsType(source, R.id.ev_badge3, "field 'mEvBadge3'", EvaAnimViewV3.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    // CircleImageView is checked like any other class, so a plain ImageView at these ids fails the
    // cast.
    target.mCivTop1 = Utils.findRequiredViewAsType(source, R.id.civ_top1, "field 'mCivTop1'", CircleImageView.class);
    target.mCivTop2 = Utils.findRequiredViewAsType(source, R.id.civ_top2, "field 'mCivTop2'", CircleImageView.class);
    target.mCivTop3 = Utils.findRequiredViewAsType(source, R.id.civ_top3, "field 'mCivTop3'", CircleImageView.class);
    target.mTVNameTop1 = Utils.findRequiredViewAsType(source, R.id.tv_name_top1, "field 'mTVNameTop1'", TextView.class);
    target.mTVNameTop2 = Utils.findRequiredViewAsType(source, R.id.tv_name_top2, "field 'mTVNameTop2'", TextView.class);
    target.mTVNameTop3 = Utils.findRequiredViewAsType(source, R.id.tv_name_top3, "field 'mTVNameTop3'", TextView.class);
    target.mTVTotalTop1 = Utils.findRequiredViewAsType(source, R.id.tv_total_top1, "field 'mTVTotalTop1'", TextView.class);
    target.mTVTotalTop2 = Utils.findRequiredViewAsType(source, R.id.tv_total_top2, "field 'mTVTotalTop2'", TextView.class);
    target.mTVTotalTop3 = Utils.findRequiredViewAsType(source, R.id.tv_total_top3, "field 'mTVTotalTop3'", TextView.class);
    target.mCivSelfAvatar = Utils.findRequiredViewAsType(source, R.id.civ_self_avatar, "field 'mCivSelfAvatar'", CircleImageView.class);
    // These field names do not follow their ids: mTvNameSelf is bound to tv_self_name and
    // mTvTotalSelf to tv_self_total. A search by only one of the two names misses the other.
    target.mTvNameSelf = Utils.findRequiredViewAsType(source, R.id.tv_self_name, "field 'mTvNameSelf'", TextView.class);
    target.mTvTotalSelf = Utils.findRequiredViewAsType(source, R.id.tv_self_total, "field 'mTvTotalSelf'", TextView.class);
    target.mIVLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIVLevel'", ImageView.class);
    target.mTvrank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvrank'", TextView.class);
    target.iv_demo = Utils.findRequiredViewAsType(source, R.id.iv_demo, "field 'iv_demo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before anything else makes unbind
    // single-use, so a second call throws.
    HomeRankingThirdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is cleared, including the three containers, so the fragment
    // keeps no reference to the old view tree.
    target.mIvVip = null;
    target.mBadge1 = null;
    target.mBadge2 = null;
    target.mBadge3 = null;
    target.mSvgaView = null;
    target.mSvgaView2 = null;
    target.mSvgaView3 = null;
    target.mImageVip1 = null;
    target.mImageLevel1 = null;
    target.mImageBadge1 = null;
    target.mImageBadge2 = null;
    target.mImageBadge3 = null;
    target.mImageVip2 = null;
    target.mImageLevel2 = null;
    target.mImageBadge12 = null;
    target.mImageBadge22 = null;
    target.mImageBadge32 = null;
    target.mLlTop2 = null;
    target.mImageVip3 = null;
    target.mImageLevel3 = null;
    target.mImageBadge13 = null;
    target.mImageBadge23 = null;
    target.mImageBadge33 = null;
    target.mLlTop1 = null;
    target.mLlTop3 = null;
    target.mEvBadge1 = null;
    target.mEvBadge2 = null;
    target.mEvBadge3 = null;
    target.mRvList = null;
    target.mCivTop1 = null;
    target.mCivTop2 = null;
    target.mCivTop3 = null;
    target.mTVNameTop1 = null;
    target.mTVNameTop2 = null;
    target.mTVNameTop3 = null;
    target.mTVTotalTop1 = null;
    target.mTVTotalTop2 = null;
    target.mTVTotalTop3 = null;
    target.mCivSelfAvatar = null;
    target.mTvNameSelf = null;
    target.mTvTotalSelf = null;
    target.mIVLevel = null;
    target.mTvrank = null;
    target.iv_demo = null;

    // Each held container loses its listener before the reference is dropped. These fields are set
    // only in the constructor, so unbind depends on the constructor having completed.
    llTop2View.setOnClickListener(null);
    llTop2View = null;
    llTop1View.setOnClickListener(null);
    llTop1View = null;
    llTop3View.setOnClickListener(null);
    llTop3View = null;
  }
}
