package app.rxbinding;

import android.widget.Adapter;
import android.widget.AdapterView;

import androidx.annotation.CheckResult;

import com.jakewharton.rxbinding4.InitialValueObservable;
import com.jakewharton.rxbinding4.widget.AdapterViewItemClickEvent;
import com.jakewharton.rxbinding4.widget.AdapterViewItemLongClickEvent;
import com.jakewharton.rxbinding4.widget.AdapterViewSelectionEvent;
import com.jakewharton.rxbinding4.widget.RxAdapterView;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Metadata;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 适配器视图绑定工具类
 * 提供Android适配器视图（AdapterView）与RxJava集成的扩展函数
 */
@Metadata(bv = {}, d1 = {"h9/b0", "h9/c0", "h9/d0", "h9/e0", "h9/f0", "h9/g0"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class AdapterViewBindingsKt {
    
    /**
     * 为适配器视图创建项目点击事件Observable
     * 当用户点击列表中的项目时，发出包含点击详细信息的事件
     * 
     * @param <T> 适配器类型，继承自Adapter
     * @param adapterView 目标适配器视图
     * @return 项目点击事件的Observable流
     */
    @CheckResult
    @NotNull
    public static final <T extends Adapter> Observable<AdapterViewItemClickEvent> itemClickEvents(@NotNull AdapterView<T> adapterView) {
        // @CheckResult flags callers that drop the returned stream.
        return RxAdapterView.itemClickEvents(adapterView);
    }

    /**
     * 为适配器视图创建项目点击Observable
     * 当用户点击列表中的项目时，发出被点击项目的位置
     * 
     * @param <T> 适配器类型，继承自Adapter
     * @param adapterView 目标适配器视图
     * @return 项目位置的Observable流
     */
    @CheckResult
    @NotNull
    public static final <T extends Adapter> Observable<Integer> itemClicks(@NotNull AdapterView<T> adapterView) {
        return RxAdapterView.itemClicks(adapterView);
    }

    /**
     * 为适配器视图创建项目长按事件Observable
     * 当用户长按列表中的项目时，发出包含长按详细信息的事件
     * 
     * @param <T> 适配器类型，继承自Adapter
     * @param adapterView 目标适配器视图
     * @param handledReturn 事件处理返回值的函数，决定长按事件是否被消费
     * @return 项目长按事件的Observable流
     */
    @CheckResult
    @NotNull
    @JvmOverloads
    public static final <T extends Adapter> Observable<AdapterViewItemLongClickEvent> itemLongClickEvents(@NotNull AdapterView<T> adapterView, @NotNull Function1<? super AdapterViewItemLongClickEvent, Boolean> handledReturn) {
        // Both callers of itemLongClickEvents get the same stream type. Only the way handledReturn
        // is supplied differs.
        return RxAdapterView.itemLongClickEvents(adapterView, handledReturn);
    }

    /**
     * itemLongClickEvents方法的默认参数版本
     * 
     * @param view 适配器视图
     * @param handledReturn 事件处理返回值的函数
     * @param i 默认参数掩码
     * @param obj Kotlin默认参数标记
     * @return 项目长按事件的Observable流
     */
    public static Observable itemLongClickEvents(AdapterView view, Function1 handledReturn, int i, Object obj) {
        // This is the default-argument form. The int is a bitmask of omitted parameters, and the
        // callers here always pass null for obj.
        return (i & 1) != 0 ? RxAdapterView.itemLongClickEvents(view) : RxAdapterView.itemLongClickEvents(view, handledReturn);
    }

    /**
     * 为适配器视图创建Integer事件Observable
     * 
     * @param <T> 适配器类型，继承自Adapter
     * @param adapterView 目标适配器视图
     * @param handledReturn 事件处理返回值的函数，决定事件是否被消费
     * @return Integer事件的Observable流
     */
    @CheckResult
    @NotNull
    @JvmOverloads
    public static final <T extends Adapter> Observable<Integer> itemSelections(@NotNull AdapterView<T> adapterView, @NotNull Function0<Boolean> handledReturn) {
        // Here handledReturn is a Function0 that receives no event. That differs from the
        // Function1 used by itemLongClickEvents.
        return RxAdapterView.itemLongClicks(adapterView, handledReturn);
    }

    /**
     * itemSelections方法的默认参数版本
     * 
     * @param view 适配器视图
     * @param handledReturn 事件处理返回值的函数
     * @param i 默认参数掩码
     * @param obj Kotlin默认参数标记
     * @return Integer事件的Observable流
     */
    public static Observable itemSelections(AdapterView view, Function0 handledReturn, int i, Object obj) {
        // Same bitmask scheme as the long-click form. The callers here pass null for obj.
        return (i & 1) != 0 ? RxAdapterView.itemLongClicks(view) : RxAdapterView.itemLongClicks(view, handledReturn);
    }

    /**
     * 为适配器视图创建带初始值的Integer事件流
     * 
     * @param <T> 适配器类型，继承自Adapter
     * @param adapterView 目标适配器视图
     * @return 带初始值的Integer事件流
     */
    @CheckResult
    @NotNull
    public static final <T extends Adapter> InitialValueObservable<Integer> selectionConsumer(@NotNull AdapterView<T> adapterView) {
        // The result is an InitialValueObservable, so subscribers receive the current selection
        // first. Use skipInitialValue() to get only changes.
        return RxAdapterView.itemSelections(adapterView);
    }

    /**
     * 为适配器视图创建带初始值的选择事件流
     * 
     * @param <T> 适配器类型，继承自Adapter
     * @param adapterView 目标适配器视图
     * @return 带初始值的选择事件流
     */
    @CheckResult
    @NotNull
    public static final <T extends Adapter> InitialValueObservable<AdapterViewSelectionEvent> selectedItemConsumer(@NotNull AdapterView<T> adapterView) {
        // This one also emits the current selection event on subscribe, before any user action.
        return RxAdapterView.selectionEvents(adapterView);
    }

    /**
     * 为适配器视图创建项目长按事件Observable（使用默认参数）
     * 
     * @param <T> 适配器类型，继承自Adapter
     * @param adapterView 目标适配器视图
     * @return 项目长按事件的Observable流
     */
    @CheckResult
    @NotNull
    @JvmOverloads
    public static final <T extends Adapter> Observable<AdapterViewItemLongClickEvent> itemLongClickEvents(@NotNull AdapterView<T> adapterView) {
        // Passes null with mask 1 so the default-argument overload uses its own default
        // handledReturn instead of the null.
        return itemLongClickEvents(adapterView, null, 1, null);
    }

    /**
     * 为适配器视图创建Integer事件Observable（使用默认参数）
     * 
     * @param <T> 适配器类型，继承自Adapter
     * @param adapterView 目标适配器视图
     * @return Integer事件的Observable流
     */
    @CheckResult
    @NotNull
    @JvmOverloads
    public static final <T extends Adapter> Observable<Integer> itemSelections(@NotNull AdapterView<T> adapterView) {
        // Uses the same null-plus-mask-1 pattern, so the default handledReturn replaces the null.
        return itemSelections(adapterView, null, 1, null);
    }
}
