package com.dortarex.media.utils;

/**
 * 旋转缩放的显示/隐藏动画
 */
public class RotateScaleAnimator extends j9.c_2 {
  // 隐藏
  @Override public void a() {
    targetView.animate()
        .rotation(720)
        .scaleX(0f)
        .scaleY(0f)
        .alpha(0f)
        .setInterpolator(new m1.b_2())
        .setDuration(c())
        .start();
  }

  // 显示
  @Override public void b() {
    targetView.animate()
        .rotation(0)
        .scaleX(1f)
        .scaleY(1f)
        .alpha(1f)
        .setInterpolator(new m1.b_2())
        .setDuration(c())
        .start();
  }

  // 重置为隐藏状态
  @Override public void d() {
    targetView.setScaleX(0f);
    targetView.setScaleY(0f);
    targetView.setAlpha(0f);
    targetView.setRotation(360f);
  }
}
