/*
 * Binds RoomInfoFragment's view fields to views in a root view and routes taps on tv_notice,
 * tv_join and lin_item to the fragment's click method through debouncing listeners. The three
 * clickable views are kept in fields so unbind can detach their listeners. Unbind also nulls every
 * bound field and the target, so it can run only once.
 */
package com.dortarex.media.ui.fragment.live;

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

public class RoomInfoFragment_ViewBinding implements Unbinder {
  private RoomInfoFragment target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View noticeView;

  private View joinView;

  private View itemView;

  @UiThread
  public RoomInfoFragment_ViewBinding(final RoomInfoFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.mTvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'mTvManager'", TextView.class);
    target.mListManager = Utils.findRequiredViewAsType(source, R.id.list_manager, "field 'mListManager'", RecyclerView.class);
    target.view_lien = Utils.findRequiredView(source, R.id.view_lien, "field 'view_lien'");
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.image_sex = Utils.findRequiredViewAsType(source, R.id.image_sex, "field 'image_sex'", ImageView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.image_vip = Utils.findRequiredViewAsType(source, R.id.image_vip, "field 'image_vip'", ImageView.class);
    target.lin_nv = Utils.findRequiredViewAsType(source, R.id.lin_nv, "field 'lin_nv'", LinearLayout.class);
    target.mTvUid = Utils.findRequiredViewAsType(source, R.id.tv_uid, "field 'mTvUid'", TextView.class);
    target.mIvManger = Utils.findRequiredViewAsType(source, R.id.iv_manger, "field 'mIvManger'", ImageView.class);
    target.mMemberView = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'mMemberView'", TextView.class);
    target.mTvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'mTvLanguage'", TextView.class);
    target.image_gj = Utils.findRequiredViewAsType(source, R.id.image_gj, "field 'image_gj'", ImageView.class);
    target.mCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'mCountryName'", TextView.class);
    // tv_notice is looked up once, cast for the field, and then given a listener, so one view
    // serves both bindings.
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'mTvNotice' and method 'click'");
    target.mTvNotice = Utils.castView(view, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    noticeView = view;
    // Bursts of taps are debounced before reaching click, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.lin_fans = Utils.findRequiredViewAsType(source, R.id.lin_fans, "field 'lin_fans'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tv_join' and method 'click'");
    target.tv_join = Utils.castView(view, R.id.tv_join, "field 'tv_join'", TextView.class);
    joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // lin_item has no field in the fragment; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.lin_item, "method 'click'");
    itemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomInfoFragment target = this.target;
    // Nulling the target first means a repeated unbind throws here instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvManager = null;
    target.mListManager = null;
    target.view_lien = null;
    target.imageAvatar = null;
    target.mTvName = null;
    target.image_sex = null;
    target.tv_age = null;
    target.image_vip = null;
    target.lin_nv = null;
    target.mTvUid = null;
    target.mIvManger = null;
    target.mMemberView = null;
    target.mTvLanguage = null;
    target.image_gj = null;
    target.mCountryName = null;
    target.mTvNotice = null;
    target.lin_fans = null;
    target.tv_join = null;

    // Detaching the listeners stops the views from calling click on a fragment whose fields are
    // already null.
    noticeView.setOnClickListener(null);
    noticeView = null;
    joinView.setOnClickListener(null);
    joinView = null;
    itemView.setOnClickListener(null);
    itemView = null;
  }
}
