/*
 * Moves a tab indicator between two tabs with sine easing applied separately to its left and right
 * edges. It computes both tab rects, picks each edge's curve from the direction of travel and
 * lerps each edge with its own curve, so the indicator stretches and then shrinks as it slides;
 * top and bottom stay as they were.
 */
package app.ui.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.google.android.material.animation.AnimationUtils;
import app.ui.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab指示器插值器
 * 继承自Material Design的Tab指示器动画插值器，实现平滑的Tab切换动画效果
 */
public class SineTabIndicatorInterpolator extends TabIndicatorInterpolator {

    /**
     * 缓入正弦插值函数
     * 由慢到快
     *
     * @param fraction 动画进度，范围0-1
     * @return 插值后的值
     */
    public static float easeInSine(@FloatRange(from = 0.0, to = 1.0) float fraction) {
        // Example: fraction 0.5 gives 1 - cos(pi/4) ≈ 0.293, lagging a straight line early on; 0
        // maps to 0 and 1 to 1.
        return (float) (1.0 - Math.cos(fraction * Math.PI / 2.0));
    }

    /**
     * 缓出正弦插值函数
     * 由快到慢
     *
     * @param fraction 动画进度，范围0-1
     * @return 插值后的值
     */
    public static float easeOutSine(@FloatRange(from = 0.0, to = 1.0) float fraction) {
        // Example: fraction 0.5 gives sin(pi/4) ≈ 0.707, ahead of linear; endpoints still map 0 to
        // 0 and 1 to 1.
        return (float) Math.sin(fraction * Math.PI / 2.0);
    }

    /**
     * 计算Tab指示器的边界位置
     * 实现平滑的Tab切换动画效果
     *
     * @param tabLayout 父级TabLayout容器
     * @param startTab 起始Tab视图
     * @param endTab 目标Tab视图
     * @param offset Tab滑动偏移量
     * @param indicatorDrawable 指示器Drawable
     */
    @Override
    public void setIndicatorBoundsForOffset(TabLayout tabLayout, View startTab, View endTab, float offset, @NonNull Drawable indicatorDrawable) {
        // 获取起始Tab和目标Tab的边界矩形
        RectF startRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startTab);
        RectF endRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endTab);
        float leftOffset;
        float rightOffset;
        
        // 根据移动方向确定左右边界的插值方式
        if (startRect.left < endRect.left) {
            // 向右移动：左边界缓入，右边界缓出
            leftOffset = easeInSine(offset);
            // The trailing left edge eases in while the leading right edge eases out; at offset
            // 0.5 moving right, left has gone 29% of the way and right 71%, so the indicator is
            // wider mid-slide.
            rightOffset = easeOutSine(offset);
        } else {
            // 向左移动：左边界缓出，右边界缓入
            leftOffset = easeOutSine(offset);
            rightOffset = easeInSine(offset);
        }
        
        // 计算并设置指示器的新边界
        indicatorDrawable.setBounds(
                AnimationUtils.lerp((int) startRect.left, (int) endRect.left, leftOffset),
                indicatorDrawable.getBounds().top,
                AnimationUtils.lerp((int) startRect.right, (int) endRect.right, rightOffset),
                indicatorDrawable.getBounds().bottom
        );
    }
}
