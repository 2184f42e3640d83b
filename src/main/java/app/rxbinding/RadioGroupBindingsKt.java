/*
 * Bridges a RadioGroup to RxJava in both directions through RxBinding's RxRadioGroup: one method
 * returns a Consumer that pushes a checked id into the group, the other an Observable of
 * checked-id changes.
 */
package app.rxbinding;

import android.widget.RadioGroup;

import androidx.annotation.CheckResult;

import com.jakewharton.rxbinding4.InitialValueObservable;
import com.jakewharton.rxbinding4.widget.RxRadioGroup;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Metadata;

/**
 * 单选按钮组RxJava绑定工具类
 * 提供Android RadioGroup与RxJava集成的扩展函数
 */
@Metadata(bv = {}, d1 = {"h9/q0", "h9/r0"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class RadioGroupBindingsKt {

    /**
     * 创建设置选中项的Consumer
     * 
     * @param group 要设置的RadioGroup
     * @return 用于设置选中项的Consumer
     */
    @CheckResult
    @NotNull
    public static final Consumer<? super Integer> checkedConsumer(@NotNull RadioGroup group) {
        // Values passed to this Consumer are radio button ids that the group is told to check.
        return RxRadioGroup.checked(group);
    }

    /**
     * 创建选中变化监听的Observable
     * 
     * @param group 要监听的RadioGroup
     * @return 发出选中项ID的Observable流
     */
    @CheckResult
    @NotNull
    public static final InitialValueObservable<Integer> checkedChanges(@NotNull RadioGroup group) {
        // As an InitialValueObservable it emits the currently checked id on subscribe, before any
        // later change.
        return RxRadioGroup.checkedChanges(group);
    }
}
