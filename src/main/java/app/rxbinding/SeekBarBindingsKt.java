/*
 * Wraps a SeekBar's progress in RxJava streams built on RxBinding's RxSeekBar. Three methods hand
 * off directly; stopTrackingChanges builds its own InitialValueObservable on top of changeEvents,
 * keeps only stop-tracking events and maps each to the bar's progress then, so a subscriber gets
 * one value per finished drag instead of every step.
 */
package app.rxbinding;

import android.widget.SeekBar;

import androidx.annotation.CheckResult;

import com.jakewharton.rxbinding4.InitialValueObservable;
import com.jakewharton.rxbinding4.widget.RxSeekBar;
import com.jakewharton.rxbinding4.widget.SeekBarChangeEvent;
import com.jakewharton.rxbinding4.widget.SeekBarStopChangeEvent;

import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;

/**
 * 拖动条RxJava绑定工具类
 * 提供Android SeekBar与RxJava集成的扩展函数
 */
@Metadata(bv = {}, d1 = {"h9/a1", "h9/b1"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class SeekBarBindingsKt {

    /**
     * 创建拖动条变化事件监听的Observable
     * 
     * @param seekBar 要监听的SeekBar
     * @return 发出拖动条变化事件的Observable流
     */
    @CheckResult
    @NotNull
    public static final InitialValueObservable<SeekBarChangeEvent> changeEvents(@NotNull SeekBar seekBar) {
        // One stream mixes progress, start-tracking and stop-tracking events; subscribers filter
        // by event type.
        return RxSeekBar.changeEvents(seekBar);
    }

    /**
     * 创建拖动条进度监听的Observable
     * 
     * @param seekBar 要监听的SeekBar
     * @return 发出拖动条进度的Observable流
     */
    @CheckResult
    @NotNull
    public static final InitialValueObservable<Integer> progressChanges(@NotNull SeekBar seekBar) {
        // Emits every progress value, whether set by code or by the user.
        return RxSeekBar.changes(seekBar);
    }

    /**
     * 创建用户拖动进度监听的Observable
     * 
     * @param seekBar 要监听的SeekBar
     * @return 发出用户拖动进度的Observable流
     */
    @CheckResult
    @NotNull
    public static final InitialValueObservable<Integer> userProgressChanges(@NotNull SeekBar seekBar) {
        // This shares one delegate class with progressChanges. It still emits an initial value on
        // subscribe.
        return RxSeekBar.userChanges(seekBar);
    }

    /**
     * 创建停止拖动进度监听的Observable
     * 
     * @param seekBar 要监听的SeekBar
     * @return 发出停止拖动进度的Observable流
     */
    @CheckResult
    @NotNull
    public static final InitialValueObservable<Integer> stopTrackingChanges(@NotNull SeekBar seekBar) {
        return new InitialValueObservable<Integer>() {
            @Override
            protected Integer getInitialValue() {
                // Read when a subscriber arrives, so the first value is the progress at subscribe
                // time.
                return seekBar.getProgress();
            }

            @Override
            protected void subscribeListener(Observer<? super Integer> observer) {
                // skipInitialValue drops the replayed starting event so only later changes pass;
                // ofType then keeps just stop-tracking events, and map reads the progress at that
                // moment rather than from the event.
                RxSeekBar.changeEvents(seekBar).skipInitialValue()
                        .ofType(SeekBarStopChangeEvent.class)
                        .map(event -> seekBar.getProgress())
                        .subscribe(observer);
            }
        };
    }
}
