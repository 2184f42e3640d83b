/*
 * Exposes a PopupMenu's dismissals and item clicks as RxJava Observables by handing each call
 * straight to RxBinding's RxPopupMenu, keeping no state of its own.
 */
package app.rxbinding;

import android.widget.PopupMenu;

import androidx.annotation.CheckResult;

import com.jakewharton.rxbinding4.widget.RxPopupMenu;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Metadata;
import kotlin.Unit;

/**
 * 弹出菜单RxJava绑定工具类
 * 提供Android PopupMenu与RxJava集成的扩展函数
 */
@Metadata(bv = {}, d1 = {"h9/n0", "h9/o0"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class PopupMenuBindingsKt {

    /**
     * 创建弹出菜单关闭事件监听的Observable
     * 
     * @param menu 要监听的PopupMenu
     * @return 发出弹出菜单关闭事件的Observable流
     */
    @CheckResult
    @NotNull
    public static final Observable<Unit> dismisses(@NotNull PopupMenu menu) {
        // Each emission is Unit, so subscribers learn only that the menu closed, not how it was
        // closed.
        return RxPopupMenu.dismisses(menu);
    }

    /**
     * 创建弹出菜单项点击事件监听的Observable
     * 
     * @param menu 要监听的PopupMenu
     * @return 发出弹出菜单项点击事件的Observable流
     */
    @CheckResult
    @NotNull
    public static final Observable<android.view.MenuItem> itemClicks(@NotNull PopupMenu menu) {
        // Emits the clicked MenuItem itself, so callers read its id to tell items apart.
        return RxPopupMenu.itemClicks(menu);
    }
}
