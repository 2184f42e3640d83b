/*
 * Declares a rapid-tap view that sets a ring rotation angle, starts a countdown, exposes its
 * ValueAnimator, and draws its circle, ring and text onto a supplied Canvas.
 */
package com.dortarex.media.view.live;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

/**
 * 连点view
 */
public interface IQuickClickView {
    /**
     * 设置旋转的角度
     */
    void setRingDegree(float ringDegree);

    /**
     * 开启倒计时
     */
    void startCountTime();

    /**
     * 获取动画属性值
     */
    ValueAnimator getAnimator();

    /**
     * 绘制圆
     */
    void drawCircle(Canvas canvas);
    /**
     * 绘制圆环
     */
    void drawRing(Canvas canvas);
    /**
     * 绘制文本
     */
    void drawText(Canvas canvas);

    /**
     * Registers the one callback through which an implementation reports a boolean animation
     * state.
     */
    void setOnAnimationListener(OnAnimationListener listener);

    interface OnAnimationListener
    {
        /**
         * 动画监听
         */
        void onAnimation(boolean isAnimation);
    }
}
