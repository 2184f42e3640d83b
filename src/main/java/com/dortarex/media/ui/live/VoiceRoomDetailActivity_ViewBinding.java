/*
 * Attaches VoiceRoomDetailActivity's eight view fields, including two separate list views, to its
 * layout and detaches them, following the same bind-once, unbind-once pattern keyed on the stored
 * activity reference.
 */
package com.dortarex.media.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class VoiceRoomDetailActivity_ViewBinding implements Unbinder {
  public VoiceRoomDetailActivity activity;

  @UiThread
  public VoiceRoomDetailActivity_ViewBinding(VoiceRoomDetailActivity target) {
    // Uses the window's decor view as root, so the layout must already be attached when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceRoomDetailActivity_ViewBinding(VoiceRoomDetailActivity activity, View view) {
    this.activity = activity;

    // A missing id or a mismatched view type throws IllegalStateException naming the quoted field.
    activity.commonTopbar = Utils.findRequiredViewAsType(view, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    activity.rv_manage_list = Utils.findRequiredViewAsType(view, R.id.rv_manage_list, "field 'rv_manage_list'", RecyclerView.class);
    activity.mGiftListView = Utils.findRequiredViewAsType(view, R.id.rv_gift_list, "field 'mGiftListView'", RecyclerView.class);
    activity.mAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'mAvatar'", ImageView.class);
    activity.mRoomName = Utils.findRequiredViewAsType(view, R.id.tv_room_name, "field 'mRoomName'", TextView.class);
    activity.mRoomId = Utils.findRequiredViewAsType(view, R.id.tv_room_id, "field 'mRoomId'", TextView.class);
    activity.mTag = Utils.findRequiredViewAsType(view, R.id.tv_tag, "field 'mTag'", TextView.class);
    activity.mMaster = Utils.findRequiredViewAsType(view, R.id.tv_master, "field 'mMaster'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws here, because the reference was nulled by the first call.
    VoiceRoomDetailActivity target = activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    activity = null;

    // Clears every field assigned in the constructor, so the activity releases its views.
    target.commonTopbar = null;
    target.rv_manage_list = null;
    target.mGiftListView = null;
    target.mAvatar = null;
    target.mRoomName = null;
    target.mRoomId = null;
    target.mTag = null;
    target.mMaster = null;
  }
}
