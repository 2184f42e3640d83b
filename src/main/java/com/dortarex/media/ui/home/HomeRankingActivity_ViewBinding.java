/*
 * Binds the background image, the animation image and the tab indicator of HomeRankingActivity. It
 * also routes clicks on ll_left to the activity's click method, and undoes all of this on unbind.
 */
package com.dortarex.media.ui.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeRankingActivity_ViewBinding implements Unbinder {
  public HomeRankingActivity target;

  /**
   * Kept so that unbind can detach the listener from the ll_left view.
   */
  public View clickView;

  @UiThread
  public HomeRankingActivity_ViewBinding(HomeRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeRankingActivity_ViewBinding(final HomeRankingActivity target, View source) {
    this.target = target;

    target.mImageBj = Utils.findRequiredViewAsType(source, R.id.image_bj, "field 'mImageBj'", ImageView.class);
    target.mSvgaView = Utils.findRequiredViewAsType(source, R.id.svga_view, "field 'mSvgaView'", ImageView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.shop_magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    clickView = Utils.findRequiredView(source, R.id.ll_left, "method 'click'");
    // The debouncing listener drops repeat clicks that arrive in the same burst, so a quick double
    // tap reaches click only once.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRankingActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBj = null;
    target.mSvgaView = null;
    target.mMagicIndicator = null;


    // Detaching the listener stops a late click from reaching the activity after its fields are
    // cleared.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
