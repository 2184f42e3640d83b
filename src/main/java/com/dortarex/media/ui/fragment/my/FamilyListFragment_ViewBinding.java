/*
 * Binds FamilyListFragment's sixteen view fields to the layout passed as source and releases them
 * in unbind. Each lookup uses Butter Knife's findRequiredViewAsType, which throws when the id is
 * absent or the view has another class, and the error names the field. So every one of these ids
 * must exist in any layout this binding is used with. The order of lookups only decides which
 * missing view is reported first. unbind nulls the target reference first and then every field,
 * and a second call throws IllegalStateException.
 */
package com.dortarex.media.ui.fragment.my;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;

public class FamilyListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it becomes null once unbind has run, and that is how a repeated unbind
   * is detected.
   */
  public FamilyListFragment target;

  @UiThread
  public FamilyListFragment_ViewBinding(FamilyListFragment target, View source) {
    this.target = target;

    target.mImageTow = Utils.findRequiredViewAsType(source, R.id.image_tow, "field 'mImageTow'", ImageView.class);
    target.mFrameTow = Utils.findRequiredViewAsType(source, R.id.frame_tow, "field 'mFrameTow'", FrameLayout.class);
    target.mTvTowName = Utils.findRequiredViewAsType(source, R.id.tv_tow_name, "field 'mTvTowName'", TextView.class);
    target.mTvTowHot = Utils.findRequiredViewAsType(source, R.id.tv_tow_hot, "field 'mTvTowHot'", TextView.class);
    target.mImageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'mImageOne'", ImageView.class);
    target.mFrameOne = Utils.findRequiredViewAsType(source, R.id.frame_one, "field 'mFrameOne'", FrameLayout.class);
    target.mTvOneName = Utils.findRequiredViewAsType(source, R.id.tv_one_name, "field 'mTvOneName'", TextView.class);
    target.mTvOneHot = Utils.findRequiredViewAsType(source, R.id.tv_one_hot, "field 'mTvOneHot'", TextView.class);
    target.mImageThree = Utils.findRequiredViewAsType(source, R.id.image_three, "field 'mImageThree'", ImageView.class);
    target.mFrameThree = Utils.findRequiredViewAsType(source, R.id.frame_three, "field 'mFrameThree'", FrameLayout.class);
    target.mTvThreeName = Utils.findRequiredViewAsType(source, R.id.tv_three_name, "field 'mTvThreeName'", TextView.class);
    target.mTvThreeHot = Utils.findRequiredViewAsType(source, R.id.tv_three_hot, "field 'mTvThreeHot'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    // The three rl_ containers are the views that showRanking gives podium click listeners.
    target.rl_one = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    target.rl_tow = Utils.findRequiredViewAsType(source, R.id.rl_tow, "field 'rl_tow'", RelativeLayout.class);
    target.rl_three = Utils.findRequiredViewAsType(source, R.id.rl_three, "field 'rl_three'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the old views; code that runs on the fragment after this
    // finds these fields null.
    target.mImageTow = null;
    target.mFrameTow = null;
    target.mTvTowName = null;
    target.mTvTowHot = null;
    target.mImageOne = null;
    target.mFrameOne = null;
    target.mTvOneName = null;
    target.mTvOneHot = null;
    target.mImageThree = null;
    target.mFrameThree = null;
    target.mTvThreeName = null;
    target.mTvThreeHot = null;
    target.mRecycler = null;
    target.rl_one = null;
    target.rl_tow = null;
    target.rl_three = null;
  }
}
