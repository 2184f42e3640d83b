/*
 * Binds the views of a live-room creation screen to fields of a CreateLiveRoomFragment and sends
 * clicks on six of them to the fragment's onBindClick. The constructor finds each required view in
 * the source view by id, casts it to the field's type and stores it on the target. The six
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * after it has cleared the target. Call unbind at most once after construction; a second call
 * throws.
 */
package com.dortarex.media.ui.fragment.found;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class CreateLiveRoomFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null and uses that null to detect that
   * the bindings are already cleared.
   */
  public CreateLiveRoomFragment target;

  /**
   * The clickable views are held here as well as on the target because unbind nulls the target's
   * fields before it removes these listeners.
   */
  public View avatarView;

  public View themeView;

  public View beautyView;

  public View reversalView;

  public View imageView;

  public View kbButtonView;

  /**
   * Must run on the UI thread. If an id is missing from source, each findRequiredView call throws
   * an exception that names the field from its description string. A layout without any of these
   * ids therefore fails at bind time instead of leaving a null field to be found later.
   */
  @UiThread
  public CreateLiveRoomFragment_ViewBinding(final CreateLiveRoomFragment target, View source) {
    this.target = target;

    View view;
    target.mLiveCloudViewMain = Utils.findRequiredViewAsType(source, R.id.live_cloud_view_main, "field 'mLiveCloudViewMain'", TXCloudVideoView.class);
    // Each clickable view is found once and then cast, so the same instance is stored on the
    // target and kept in avatarView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onBindClick'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    avatarView = view;
    // DebouncingOnClickListener is ButterKnife's listener that ignores rapid repeated clicks
    // before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six clickable views call the same onBindClick. The clicked view passed in is the
        // only thing that tells the sources apart.
        target.onBindClick(clicked);
      }
    });
    target.mEtRoomName = Utils.findRequiredViewAsType(source, R.id.et_room_name, "field 'mEtRoomName'", EditText.class);
    target.mTvNotag = Utils.findRequiredViewAsType(source, R.id.tv_notag, "field 'mTvNotag'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_theme, "field 'mLlTheme' and method 'onBindClick'");
    target.mLlTheme = Utils.castView(view, R.id.ll_theme, "field 'mLlTheme'", LinearLayout.class);
    themeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    target.mSwhStatus = Utils.findRequiredViewAsType(source, R.id.swh_status, "field 'mSwhStatus'", Switch.class);
    target.mTvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'mTvPass'", TextView.class);
    target.mTvSet = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'mTvSet'", TextView.class);
    target.mLinSet = Utils.findRequiredViewAsType(source, R.id.lin_set, "field 'mLinSet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_beauty, "field 'mIvBeauty' and method 'onBindClick'");
    target.mIvBeauty = Utils.castView(view, R.id.iv_beauty, "field 'mIvBeauty'", ImageView.class);
    beautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reversal, "field 'mIvReversal' and method 'onBindClick'");
    target.mIvReversal = Utils.castView(view, R.id.iv_reversal, "field 'mIvReversal'", ImageView.class);
    reversalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'mIvImage' and method 'onBindClick'");
    target.mIvImage = Utils.castView(view, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_kb, "field 'mButKb' and method 'onBindClick'");
    target.mButKb = Utils.castView(view, R.id.but_kb, "field 'mButKb'", Button.class);
    kbButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateLiveRoomFragment target = this.target;
    // On a second call target is already null, so this throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only the local copy is used from here on, and the field is cleared first so that any later
    // call is rejected.
    this.target = null;

    target.mLiveCloudViewMain = null;
    target.mIvAvatar = null;
    target.mEtRoomName = null;
    target.mTvNotag = null;
    target.mTvTag = null;
    target.mTvNotice = null;
    target.mLlTheme = null;
    target.mSwhStatus = null;
    target.mTvPass = null;
    target.mTvSet = null;
    target.mLinSet = null;
    target.mIvBeauty = null;
    target.mIvReversal = null;
    target.mIvImage = null;
    target.mButKb = null;

    // The listeners are removed from the views themselves. The views can outlive this binding, and
    // each anonymous listener holds the fragment.
    avatarView.setOnClickListener(null);
    avatarView = null;
    themeView.setOnClickListener(null);
    themeView = null;
    beautyView.setOnClickListener(null);
    beautyView = null;
    reversalView.setOnClickListener(null);
    reversalView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    kbButtonView.setOnClickListener(null);
    kbButtonView = null;
  }
}
