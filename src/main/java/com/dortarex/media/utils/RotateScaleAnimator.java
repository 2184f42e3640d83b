/*
 * Animates a popup's target view. It starts shrunk, transparent and turned to 360 degrees. Showing
 * spins it back to 0 while growing and fading in, and dismissing spins it on to 720 while
 * shrinking and fading out. All use fast-out-slow-in easing over the popup's duration.
 */
package com.dortarex.media.utils;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.animator.PopupAnimator;

/**
 * 旋转缩放的显示/隐藏动画
 */
public class RotateScaleAnimator extends PopupAnimator {
  // 隐藏
  @Override public void animateDismiss() {
    targetView.animate()
        .rotation(720)
        .scaleX(0f)
        .scaleY(0f)
        .alpha(0f)
        .setInterpolator(new FastOutSlowInInterpolator())
        .setDuration(getDuration())
        .start();
  }

  // 显示
  @Override public void animateShow() {
    targetView.animate()
        .rotation(0)
        .scaleX(1f)
        .scaleY(1f)
        .alpha(1f)
        .setInterpolator(new FastOutSlowInInterpolator())
        .setDuration(getDuration())
        .start();
  }

  // 重置为隐藏状态
  @Override public void initAnimator() {
    targetView.setScaleX(0f);
    targetView.setScaleY(0f);
    targetView.setAlpha(0f);
    targetView.setRotation(360f);
  }
}
