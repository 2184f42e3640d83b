/*
 * Binds the anchor activity's five layout views by id into its fields and clears them again in
 * unbind(), and no click listeners are attached.
 */
package com.dortarex.media.ui.live.video;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

import com.dortarex.media.R;
import com.dortarex.media.view.live.LiveBottomMenuLayoutView;
import com.dortarex.media.view.live.LiveChatListLayoutView;
import com.dortarex.media.view.live.LiveTopLayoutView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveAnchorActivity_ViewBinding implements Unbinder {
  public LiveAnchorActivity target;

  @Keep
  public LiveAnchorActivity_ViewBinding(LiveAnchorActivity target) {
    // Searches from the decor view, so the activity's layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public LiveAnchorActivity_ViewBinding(LiveAnchorActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view is of another type.
    target.mLiveCloudViewMain = Utils.findRequiredViewAsType(source, R.id.live_cloud_view_main, "field 'mLiveCloudViewMain'", TXCloudVideoView.class);
    target.mLiveTop = Utils.findRequiredViewAsType(source, R.id.live_top, "field 'mLiveTop'", LiveTopLayoutView.class);
    target.mLiveChat = Utils.findRequiredViewAsType(source, R.id.live_chat, "field 'mLiveChat'", LiveChatListLayoutView.class);
    target.mLiveBottom = Utils.findRequiredViewAsType(source, R.id.live_bottom, "field 'mLiveBottom'", LiveBottomMenuLayoutView.class);
    target.mPlayImgs = Utils.findRequiredViewAsType(source, R.id.play_imgs, "field 'mPlayImgs'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAnchorActivity target = this.target;
    // target is set to null right after this check, so a second unbind() fails here instead of
    // silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLiveCloudViewMain = null;
    target.mLiveTop = null;
    target.mLiveChat = null;
    target.mLiveBottom = null;
    target.mPlayImgs = null;
  }
}
