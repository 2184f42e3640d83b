/*
 * Connects a CPRankingListFragment to its inflated layout. The constructor looks up each view the
 * fragment uses by resource id, checks that it has the expected widget class and stores it in the
 * fragment's fields; unbind reverses this. Twelve of those views get click listeners that all
 * forward to the fragment's single onBindClick, which must tell them apart by view id. These are
 * the cp_N and cp_NN avatars and the tv_name_topN and tv_name_topNN labels for ranks 1 to 3. The
 * binding keeps its own references to those twelve views so unbind can detach their listeners
 * after the fragment's fields are cleared.
 */
package com.dortarex.media.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

import com.dortarex.media.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CPRankingListFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value marks the binding as already
   * released.
   */
  public CPRankingListFragment target;

  /**
   * Each of these view fields exists only so unbind can remove the click listener from the same
   * view, because unbind nulls the fragment's own fields (here mCp1) before it removes the
   * listeners.
   */
  public View cp1View;

  public View cp11View;

  public View tvNameTop1View;

  public View tvNameTop11View;

  public View cp2View;

  public View cp22View;

  public View tvNameTop2View;

  public View tvNameTop22View;

  public View cp3View;

  public View cp33View;

  public View tvNameTop3View;

  public View tvNameTop33View;

  /**
   * Any id missing from source, or any view of the wrong class, makes ButterKnife's Utils throw.
   * The quoted text in each call names the field and method and goes into that error message. The
   * single local view is reused so each clickable view can be cast into the fragment field and
   * also kept for unbind.
   */
  @Keep
  public CPRankingListFragment_ViewBinding(final CPRankingListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns the untyped view so the same instance can also take a listener;
    // castView then checks that it really is a CircleImageView.
    view = Utils.findRequiredView(source, R.id.cp_1, "field 'mCp1' and method 'onBindClick'");
    target.mCp1 = Utils.castView(view, R.id.cp_1, "field 'mCp1'", CircleImageView.class);
    cp1View = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, then doClick hands the tapped view
    // to onBindClick. All twelve listeners call the same method, so the fragment must switch on
    // v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    // Views without a click handler are fetched and type-checked in one step, and the binding
    // keeps no reference to them.
    target.mImageFrame1 = Utils.findRequiredViewAsType(source, R.id.image_frame1, "field 'mImageFrame1'", ImageView.class);
    target.mRe1 = Utils.findRequiredViewAsType(source, R.id.re_1, "field 'mRe1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cp_11, "field 'mCp11' and method 'onBindClick'");
    target.mCp11 = Utils.castView(view, R.id.cp_11, "field 'mCp11'", CircleImageView.class);
    cp11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.mImageFrame11 = Utils.findRequiredViewAsType(source, R.id.image_frame11, "field 'mImageFrame11'", ImageView.class);
    target.mImageGif1 = Utils.findRequiredViewAsType(source, R.id.image_gif1, "field 'mImageGif1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_name_top1, "field 'mTvNameTop1' and method 'onBindClick'");
    target.mTvNameTop1 = Utils.castView(view, R.id.tv_name_top1, "field 'mTvNameTop1'", TextView.class);
    tvNameTop1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name_top11, "field 'mTvNameTop11' and method 'onBindClick'");
    target.mTvNameTop11 = Utils.castView(view, R.id.tv_name_top11, "field 'mTvNameTop11'", TextView.class);
    tvNameTop11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.mTvTotalTop1 = Utils.findRequiredViewAsType(source, R.id.tv_total_top1, "field 'mTvTotalTop1'", TextView.class);
    target.mLlTop1 = Utils.findRequiredViewAsType(source, R.id.ll_top1, "field 'mLlTop1'", LinearLayout.class);
    // Rank 2 repeats the rank 1 pattern: avatar, frame, container, second avatar, frame and gif,
    // then the two name labels, the total and the outer layout, plus an extra re_two container.
    view = Utils.findRequiredView(source, R.id.cp_2, "field 'mCp2' and method 'onBindClick'");
    target.mCp2 = Utils.castView(view, R.id.cp_2, "field 'mCp2'", CircleImageView.class);
    cp2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.mImageFrame2 = Utils.findRequiredViewAsType(source, R.id.image_frame2, "field 'mImageFrame2'", ImageView.class);
    target.mRe2 = Utils.findRequiredViewAsType(source, R.id.re_2, "field 'mRe2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cp_22, "field 'mCp22' and method 'onBindClick'");
    target.mCp22 = Utils.castView(view, R.id.cp_22, "field 'mCp22'", CircleImageView.class);
    cp22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.mImageFrame22 = Utils.findRequiredViewAsType(source, R.id.image_frame22, "field 'mImageFrame22'", ImageView.class);
    target.mImageGif2 = Utils.findRequiredViewAsType(source, R.id.image_gif2, "field 'mImageGif2'", ImageView.class);
    target.mReTwo = Utils.findRequiredViewAsType(source, R.id.re_two, "field 'mReTwo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_name_top2, "field 'mTvNameTop2' and method 'onBindClick'");
    target.mTvNameTop2 = Utils.castView(view, R.id.tv_name_top2, "field 'mTvNameTop2'", TextView.class);
    tvNameTop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name_top22, "field 'mTvNameTop22' and method 'onBindClick'");
    target.mTvNameTop22 = Utils.castView(view, R.id.tv_name_top22, "field 'mTvNameTop22'", TextView.class);
    tvNameTop22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.mTvTotalTop2 = Utils.findRequiredViewAsType(source, R.id.tv_total_top2, "field 'mTvTotalTop2'", TextView.class);
    // Id re_top2 is bound to mLlTop2 as a RelativeLayout, while ll_top1 and ll_top3 are bound as
    // LinearLayouts, so the fragment's field type must accept a RelativeLayout here.
    target.mLlTop2 = Utils.findRequiredViewAsType(source, R.id.re_top2, "field 'mLlTop2'", RelativeLayout.class);
    // Rank 3 follows the same order and the same listener setup as ranks 1 and 2.
    view = Utils.findRequiredView(source, R.id.cp_3, "field 'mCp3' and method 'onBindClick'");
    target.mCp3 = Utils.castView(view, R.id.cp_3, "field 'mCp3'", CircleImageView.class);
    cp3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.mImageFrame3 = Utils.findRequiredViewAsType(source, R.id.image_frame3, "field 'mImageFrame3'", ImageView.class);
    target.mRe3 = Utils.findRequiredViewAsType(source, R.id.re_3, "field 'mRe3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cp_33, "field 'mCp33' and method 'onBindClick'");
    target.mCp33 = Utils.castView(view, R.id.cp_33, "field 'mCp33'", CircleImageView.class);
    cp33View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.mImageFrame33 = Utils.findRequiredViewAsType(source, R.id.image_frame33, "field 'mImageFrame33'", ImageView.class);
    target.mImageGif3 = Utils.findRequiredViewAsType(source, R.id.image_gif3, "field 'mImageGif3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_name_top3, "field 'mTvNameTop3' and method 'onBindClick'");
    target.mTvNameTop3 = Utils.castView(view, R.id.tv_name_top3, "field 'mTvNameTop3'", TextView.class);
    tvNameTop3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name_top33, "field 'mTvNameTop33' and method 'onBindClick'");
    target.mTvNameTop33 = Utils.castView(view, R.id.tv_name_top33, "field 'mTvNameTop33'", TextView.class);
    tvNameTop33View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.mTvTotalTop3 = Utils.findRequiredViewAsType(source, R.id.tv_total_top3, "field 'mTvTotalTop3'", TextView.class);
    target.mLlTop3 = Utils.findRequiredViewAsType(source, R.id.ll_top3, "field 'mLlTop3'", LinearLayout.class);
    // The list and the re_12 and re_22 containers are bound last and get no listeners.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mRe12 = Utils.findRequiredViewAsType(source, R.id.re_12, "field 'mRe12'", RelativeLayout.class);
    target.mRe22 = Utils.findRequiredViewAsType(source, R.id.re_22, "field 'mRe22'", RelativeLayout.class);
  }

  /**
   * Copies target into a local before clearing this.target, so its fields can still be reset
   * afterwards. A second call finds null and throws IllegalStateException instead of touching the
   * fragment again.
   */
  @Override
  @CallSuper
  public void unbind() {
    CPRankingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding views after its layout is gone.
    // Fragment code that reads these fields after unbind sees null.
    target.mCp1 = null;
    target.mImageFrame1 = null;
    target.mRe1 = null;
    target.mCp11 = null;
    target.mImageFrame11 = null;
    target.mImageGif1 = null;
    target.mTvNameTop1 = null;
    target.mTvNameTop11 = null;
    target.mTvTotalTop1 = null;
    target.mLlTop1 = null;
    target.mCp2 = null;
    target.mImageFrame2 = null;
    target.mRe2 = null;
    target.mCp22 = null;
    target.mImageFrame22 = null;
    target.mImageGif2 = null;
    target.mReTwo = null;
    target.mTvNameTop2 = null;
    target.mTvNameTop22 = null;
    target.mTvTotalTop2 = null;
    target.mLlTop2 = null;
    target.mCp3 = null;
    target.mImageFrame3 = null;
    target.mRe3 = null;
    target.mCp33 = null;
    target.mImageFrame33 = null;
    target.mImageGif3 = null;
    target.mTvNameTop3 = null;
    target.mTvNameTop33 = null;
    target.mTvTotalTop3 = null;
    target.mLlTop3 = null;
    target.mRvList = null;
    target.mRe12 = null;
    target.mRe22 = null;

    // Listeners are removed through the binding's own references because the fragment fields were
    // just nulled. Each anonymous listener holds the fragment, so leaving one set would keep the
    // fragment reachable from that view.
    cp1View.setOnClickListener(null);
    cp1View = null;
    cp11View.setOnClickListener(null);
    cp11View = null;
    tvNameTop1View.setOnClickListener(null);
    tvNameTop1View = null;
    tvNameTop11View.setOnClickListener(null);
    tvNameTop11View = null;
    cp2View.setOnClickListener(null);
    cp2View = null;
    cp22View.setOnClickListener(null);
    cp22View = null;
    tvNameTop2View.setOnClickListener(null);
    tvNameTop2View = null;
    tvNameTop22View.setOnClickListener(null);
    tvNameTop22View = null;
    cp3View.setOnClickListener(null);
    cp3View = null;
    cp33View.setOnClickListener(null);
    cp33View = null;
    tvNameTop3View.setOnClickListener(null);
    tvNameTop3View = null;
    tvNameTop33View.setOnClickListener(null);
    tvNameTop33View = null;
  }
}
