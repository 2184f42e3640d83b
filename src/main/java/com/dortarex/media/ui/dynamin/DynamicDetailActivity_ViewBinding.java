/*
 * Connects the views of a DynamicDetailActivity layout to the activity's fields and sends clicks
 * on three views to its click method. The constructor looks up each required view by id under a
 * source view, which defaults to the window's decor view. It stores each view on the target and
 * keeps the three clickable views in its own fields. unbind later clears both, so bind once on the
 * UI thread after the layout is set and unbind only once.
 */
package com.dortarex.media.ui.dynamin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.dortarex.media.view.NineGridTestLayout;
import com.dortarex.media.widget.view.Topbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  public DynamicDetailActivity target;

  /**
   * Kept so unbind can detach the listener; the activity's mImageDele reference is cleared
   * separately.
   */
  public View imageDeleView;

  public View likeDyView;

  public View sendView;

  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    // The decor view holds the layout only after setContentView, so binding earlier makes the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message thrown when this id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.image_dele,"field 'mImageDele' and method 'click'");
    target.mImageDele = Utils.castView(view, R.id.image_dele, "field 'mImageDele'", ImageView.class);
    imageDeleView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // findRequiredViewAsType also throws if the view found is not an instance of the given class.
    target.common_topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'common_topbar'", Topbar.class);
    target.normal_view = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normal_view'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.layout_nine_grid= Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'layout_nine_grid'", NineGridTestLayout.class);
    target.mAvatarImageView= Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarImageView'", ImageView.class);
    target.mNickNameView= Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mNickNameView'", TextView.class);
    target.mContentView= Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentView'", TextView.class);
    target.mCreateTimeView= Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mCreateTimeView'", TextView.class);
    target.mLikesTextView= Utils.findRequiredViewAsType(source, R.id.tv_likes, "field 'mLikesTextView'", TextView.class);
    target.mCommentsTextView= Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'mCommentsTextView'", TextView.class);
    target.mAllCommentView= Utils.findRequiredViewAsType(source, R.id.tv_all_comments, "field 'mAllCommentView'", TextView.class);
    target.mEtContentView= Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContentView'", TextView.class);
    target.mIvLike= Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);

    // Only the click is wired here, and no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_like_dy,"method 'click'");
    likeDyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_send,"method 'click'");
    sendView = view;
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
    DynamicDetailActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageDele = null;
    target.common_topbar = null;
    target.normal_view = null;
    target.rv_list = null;
    target.layout_nine_grid = null;
    target.mAvatarImageView = null;
    target.mNickNameView = null;
    target.mContentView = null;
    target.mCreateTimeView = null;
    target.mLikesTextView = null;
    target.mCommentsTextView = null;
    target.mAllCommentView = null;
    target.mEtContentView = null;
    target.mIvLike = null;
    // Each listener holds the activity through the captured target, so removing it stops the views
    // from keeping the activity reachable.
    imageDeleView.setOnClickListener(null);
    imageDeleView = null;
    likeDyView.setOnClickListener(null);
    likeDyView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
