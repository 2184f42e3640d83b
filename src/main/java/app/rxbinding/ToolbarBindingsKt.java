/*
 * Exposes a framework Toolbar's menu-item and navigation-button clicks as RxJava Observables,
 * delegating each call to RxBinding's RxToolbar without holding any state.
 */
package app.rxbinding;

import android.widget.Toolbar;

import androidx.annotation.CheckResult;
import androidx.annotation.RequiresApi;

import com.jakewharton.rxbinding4.widget.RxToolbar;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Metadata;
import kotlin.Unit;

/**
 * 工具栏RxJava绑定工具类
 * 提供Android Toolbar与RxJava集成的扩展函数
 * 仅在API 21及以上版本可用
 */
@Metadata(bv = {}, d1 = {"h9/k1", "h9/l1"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class ToolbarBindingsKt {

    /**
     * 创建工具栏菜单项点击监听的Observable
     * 
     * @param toolbar 要监听的Toolbar
     * @return 发出菜单项点击事件的Observable流
     */
    @CheckResult
    @RequiresApi(21)
    @NotNull
    public static final Observable<android.view.MenuItem> menuItemClicks(@NotNull Toolbar toolbar) {
        // Emits the tapped MenuItem, so subscribers identify the chosen action by its id.
        return RxToolbar.itemClicks(toolbar);
    }

    /**
     * 创建工具栏导航按钮点击监听的Observable
     * 
     * @param toolbar 要监听的Toolbar
     * @return 发出导航按钮点击事件的Observable流
     */
    @CheckResult
    @RequiresApi(21)
    @NotNull
    public static final Observable<Unit> navigationClicks(@NotNull Toolbar toolbar) {
        // Emits Unit per navigation tap; the API 21 requirement matches the level where
        // android.widget.Toolbar exists.
        return RxToolbar.navigationClicks(toolbar);
    }
}
