/*
 * Fills UserLevelFragment's view fields from a layout root and clears them later. The constructor
 * looks up each id with findRequiredViewAsType. That call fails, naming the quoted field, when the
 * view is missing or of another class. The binding keeps the fragment as target until unbind.
 * unbind must run only once, after the fragment's views are gone: it sets every field to null so
 * the fragment keeps no views, and a second call throws.
 */
package com.dortarex.media.ui.fragment.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.dortarex.media.R;

/**
 * Wires each @BindView field of UserLevelFragment to its view in the inflated layout.
 */
public class UserLevelFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; null means the bindings are already cleared.
   */
  public UserLevelFragment target;

  @UiThread
  public UserLevelFragment_ViewBinding(UserLevelFragment target, View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mTvNextLevel = Utils.findRequiredViewAsType(source, R.id.tv_next_level, "field 'mTvNextLevel'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mRlPro = Utils.findRequiredViewAsType(source, R.id.rl_pro, "field 'mRlPro'", RelativeLayout.class);
    target.mRlLevelNumber = Utils.findRequiredViewAsType(source, R.id.rl_level_number, "field 'mRlLevelNumber'", RelativeLayout.class);
    target.mProLevel = Utils.findRequiredViewAsType(source, R.id.pro_level, "field 'mProLevel'", ProgressBar.class);
    target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", ImageView.class);
    target.mTvProNum = Utils.findRequiredViewAsType(source, R.id.tv_pro_num, "field 'mTvProNum'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mLinRewards = Utils.findRequiredViewAsType(source, R.id.lin_rewards, "field 'mLinRewards'", LinearLayout.class);
    target.mRvListLevel = Utils.findRequiredViewAsType(source, R.id.rv_list_level, "field 'mRvListLevel'", RecyclerView.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLevelFragment target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment is released before its fields are cleared, so this binding stops referring to
    // it.
    this.target = null;

    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mTvLevel = null;
    target.mTvNextLevel = null;
    target.mTvAmount = null;
    target.mRlPro = null;
    target.mRlLevelNumber = null;
    target.mProLevel = null;
    target.mIvLevel = null;
    target.mTvProNum = null;
    target.mRvList = null;
    target.mLinRewards = null;
    target.mRvListLevel = null;
    target.mIvBg = null;
  }
}
