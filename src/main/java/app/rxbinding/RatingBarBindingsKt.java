/*
 * Turns a RatingBar's rating changes into RxJava streams via RxBinding's RxRatingBar; both methods
 * watch the same change but differ in payload, a full event object versus the bare float rating.
 */
package app.rxbinding;

import android.widget.RatingBar;

import androidx.annotation.CheckResult;

import com.jakewharton.rxbinding4.InitialValueObservable;
import com.jakewharton.rxbinding4.widget.RatingBarChangeEvent;
import com.jakewharton.rxbinding4.widget.RxRatingBar;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;

/**
 * 评分条RxJava绑定工具类
 * 提供Android RatingBar与RxJava集成的扩展函数
 */
@Metadata(bv = {}, d1 = {"h9/t0", "h9/u0"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class RatingBarBindingsKt {

    /**
     * 创建评分变化事件监听的Observable
     * 
     * @param ratingBar 要监听的RatingBar
     * @return 发出评分变化事件的Observable流
     */
    @CheckResult
    @NotNull
    public static final InitialValueObservable<RatingBarChangeEvent> ratingChangeEvents(@NotNull RatingBar ratingBar) {
        // A RatingBarChangeEvent carries more than the value, such as whether the user made the
        // change, for subscribers that need that detail.
        return RxRatingBar.ratingChangeEvents(ratingBar);
    }

    /**
     * 创建评分值监听的Observable
     * 
     * @param ratingBar 要监听的RatingBar
     * @return 发出评分值的Observable流
     */
    @CheckResult
    @NotNull
    public static final InitialValueObservable<Float> ratingChanges(@NotNull RatingBar ratingBar) {
        // Emits only the float rating, starting with the current one on subscribe.
        return RxRatingBar.ratingChanges(ratingBar);
    }
}
