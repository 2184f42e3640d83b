package app.rxbinding;

import android.widget.TextView;

import androidx.annotation.CheckResult;

import com.jakewharton.rxbinding4.InitialValueObservable;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent;
import com.jakewharton.rxbinding4.widget.TextViewBeforeTextChangeEvent;
import com.jakewharton.rxbinding4.widget.TextViewEditorActionEvent;
import com.jakewharton.rxbinding4.widget.TextViewTextChangeEvent;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Metadata;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function1;

/**
 * 文本视图RxJava绑定工具类
 * 提供Android TextView与RxJava集成的扩展函数
 * 包含编辑器动作事件、文本变化监听等功能
 */
@Metadata(bv = {}, d1 = {"h9/d1", "h9/e1", "h9/f1", "h9/g1", "h9/h1", "h9/i1"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class TextViewBindingsKt {

    /**
     * 创建文本变化前监听的Observable
     * 
     * @param textView 要监听的TextView
     * @return 发出文本变化前事件的Observable流
     */
    @CheckResult
    @NotNull
    public static final InitialValueObservable<TextViewBeforeTextChangeEvent> beforeTextChangeEvents(@NotNull TextView textView) {
        // The result is an InitialValueObservable, so the current state is emitted first on
        // subscribe.
        return RxTextView.beforeTextChangeEvents(textView);
    }

    /**
     * 创建文本变化后监听的Observable
     * 
     * @param textView 要监听的TextView
     * @return 发出文本变化后事件的Observable流
     */
    @CheckResult
    @NotNull
    public static final InitialValueObservable<TextViewAfterTextChangeEvent> afterTextChangeEvents(@NotNull TextView textView) {
        // This also emits once on subscribe, before any edit happens.
        return RxTextView.afterTextChangeEvents(textView);
    }

    /**
     * 创建编辑器动作事件监听的Observable
     * 
     * @param textView 要监听的TextView
     * @param handled 过滤器函数，决定是否处理该动作事件
     * @return 发出编辑器动作事件的Observable流
     */
    @CheckResult
    @NotNull
    @JvmOverloads
    public static final Observable<TextViewEditorActionEvent> editorActionEvents(@NotNull TextView textView, @NotNull Function1<? super TextViewEditorActionEvent, Boolean> handled) {
        // handled decides, for each editor action event, whether that action counts as consumed.
        return RxTextView.editorActionEvents(textView, handled);
    }

    /**
     * 创建编辑器动作事件监听的Observable（默认参数处理版本）
     * 
     * @param textView 要监听的TextView
     * @param handled 过滤器函数
     * @param i 位掩码参数
     * @param obj Kotlin默认参数处理参数
     * @return 发出编辑器动作事件的Observable流
     */
    public static Observable editorActionEvents(TextView textView, Function1 handled, int i, Object obj) {
        // This is the default-argument form. The int marks omitted parameters, and the callers
        // here pass null for obj.
        return (i & 1) != 0 ? RxTextView.editorActionEvents(textView) : RxTextView.editorActionEvents(textView, handled);
    }

    /**
     * 创建编辑器动作值监听的Observable
     * 
     * @param textView 要监听的TextView
     * @param handled 过滤器函数，决定是否处理该动作
     * @return 发出编辑器动作值的Observable流
     */
    @CheckResult
    @NotNull
    @JvmOverloads
    public static final Observable<Integer> editorActions(@NotNull TextView textView, @NotNull Function1<? super Integer, Boolean> handled) {
        // This works like editorActionEvents, but handled receives only the integer action ID.
        return RxTextView.editorActions(textView, handled);
    }

    /**
     * 创建编辑器动作值监听的Observable（默认参数处理版本）
     * 
     * @param textView 要监听的TextView
     * @param handled 过滤器函数
     * @param i 位掩码参数
     * @param obj Kotlin默认参数处理参数
     * @return 发出编辑器动作值的Observable流
     */
    public static Observable editorActions(TextView textView, Function1 handled, int i, Object obj) {
        // Same bitmask scheme. The callers here pass null for obj.
        return (i & 1) != 0 ? RxTextView.editorActions(textView) : RxTextView.editorActions(textView, handled);
    }

    /**
     * 创建带初始值的错误事件流
     * 
     * @param textView 要监听的TextView
     * @return 带初始值的事件流
     */
    @CheckResult
    @NotNull
    public static final InitialValueObservable<TextViewTextChangeEvent> errorConsumer(@NotNull TextView textView) {
        // Subscribers get the current error state first.
        return RxTextView.textChangeEvents(textView);
    }

    /**
     * 创建带初始值的文本事件流
     * 
     * @param textView 要监听的TextView
     * @return 发出文本的带初始值事件流
     */
    @CheckResult
    @NotNull
    public static final InitialValueObservable<CharSequence> textConsumer(@NotNull TextView textView) {
        // Subscribers get the current text first. Use skipInitialValue() to react only to edits.
        return RxTextView.textChanges(textView);
    }

    /**
     * 创建编辑器动作事件监听的Observable（默认参数版本）
     * 
     * @param textView 要监听的TextView
     * @return 发出编辑器动作事件的Observable流
     */
    @CheckResult
    @NotNull
    @JvmOverloads
    public static final Observable<TextViewEditorActionEvent> editorActionEvents(@NotNull TextView textView) {
        // Passes null with mask 1 so the default handled predicate is used instead of the null.
        return editorActionEvents(textView, null, 1, null);
    }

    /**
     * 创建编辑器动作值监听的Observable（默认参数版本）
     * 
     * @param textView 要监听的TextView
     * @return 发出编辑器动作值的Observable流
     */
    @CheckResult
    @NotNull
    @JvmOverloads
    public static final Observable<Integer> editorActions(@NotNull TextView textView) {
        // Same null-plus-mask-1 pattern as editorActionEvents.
        return editorActions(textView, null, 1, null);
    }
}
