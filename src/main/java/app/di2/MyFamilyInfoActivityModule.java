/*
 * Adds MyFamilyInfoActivity to the class-keyed injector map through its subcomponent Builder. The
 * subcomponent installs only EmptyModuleTwentyTwo, which is empty. The activity's injected fields
 * must therefore be satisfiable from the parent component plus the seeded instance.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.me.MyFamilyInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyFamilyInfoActivityModule.Subcomponent.class)
public abstract class MyFamilyInfoActivityModule {
    @Binds
    @IntoMap
    @ClassKey(MyFamilyInfoActivity.class)
    public abstract AndroidInjector.Factory<?> bindMyFamilyInfoActivityInjector(Subcomponent.Builder builder);

    @dagger.Subcomponent(modules = {EmptyModuleTwentyTwo.class})
    public interface Subcomponent extends AndroidInjector<MyFamilyInfoActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyFamilyInfoActivity> { }
    }
}
