/*
 * Binds the top bar, title indicator and pager of a ChatFriendsActivity into its fields, then
 * clears them on unbind. Each lookup casts the view to the expected type and fails at once if the
 * id is missing from the layout. No click handlers are wired, so unbind only has to null the three
 * fields.
 */
package com.dortarex.media.ui.news;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ChatFriendsActivity_ViewBinding implements Unbinder {
  public ChatFriendsActivity target;

  @Keep
  public ChatFriendsActivity_ViewBinding(ChatFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public ChatFriendsActivity_ViewBinding(ChatFriendsActivity target, View source) {
    this.target = target;

    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mDyTitleIndicator = Utils.findRequiredViewAsType(source, R.id.dy_title_indicator, "field 'mDyTitleIndicator'", MagicIndicator.class);
    target.mBlindVpContent = Utils.findRequiredViewAsType(source, R.id.blind_vp_content, "field 'mBlindVpContent'", ViewPager2.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ChatFriendsActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently passing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mCommonTopbar = null;
    target.mDyTitleIndicator = null;
    target.mBlindVpContent = null;
  }
}
