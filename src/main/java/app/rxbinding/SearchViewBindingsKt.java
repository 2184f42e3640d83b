/*
 * Connects a SearchView to RxJava through RxBinding's RxSearchView. A Consumer writes query text
 * into the view, and two InitialValueObservables report query text changes, one as full events and
 * one as plain CharSequence.
 */
package app.rxbinding;

import android.widget.SearchView;

import androidx.annotation.CheckResult;

import com.jakewharton.rxbinding4.InitialValueObservable;
import com.jakewharton.rxbinding4.widget.RxSearchView;
import com.jakewharton.rxbinding4.widget.SearchViewQueryTextEvent;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Metadata;

/**
 * 搜索视图RxJava绑定工具类
 * 提供Android SearchView与RxJava集成的扩展函数
 */
@Metadata(bv = {}, d1 = {"h9/w0", "h9/x0", "h9/y0"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class SearchViewBindingsKt {

    /**
     * 创建搜索查询设置的Consumer
     * 
     * @param searchView 要设置查询的SearchView
     * @param isSubmitted 是否作为已提交查询
     * @return 用于设置查询的Consumer
     */
    @CheckResult
    @NotNull
    public static final Consumer<? super CharSequence> queryConsumer(@NotNull SearchView searchView, boolean isSubmitted) {
        // isSubmitted is applied to every query fed in, so the Consumer can set the text and also
        // submit it as a search in one step.
        return RxSearchView.query(searchView, isSubmitted);
    }

    /**
     * 创建搜索查询文本变化事件监听的Observable
     * 
     * @param searchView 要监听的SearchView
     * @return 发出查询文本变化事件的Observable流
     */
    @CheckResult
    @NotNull
    public static final InitialValueObservable<SearchViewQueryTextEvent> queryTextChangeEvents(@NotNull SearchView searchView) {
        // Events also say whether the text was submitted, which the plain text stream below drops.
        return RxSearchView.queryTextChangeEvents(searchView);
    }

    /**
     * 创建搜索查询文本变化监听的Observable
     * 
     * @param searchView 要监听的SearchView
     * @return 发出查询文本的Observable流
     */
    @CheckResult
    @NotNull
    public static final InitialValueObservable<CharSequence> queryTextChanges(@NotNull SearchView searchView) {
        // Emits the current query first on subscribe, then each new text.
        return RxSearchView.queryTextChanges(searchView);
    }
}
