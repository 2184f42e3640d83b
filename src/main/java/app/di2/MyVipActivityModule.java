/*
 * Registers MyVipActivity with class-keyed Android injection. The @Binds method exposes the
 * subcomponent Builder as its factory. Each injection builds a subcomponent seeded with the
 * activity, which combines MyVipModule with the parent component's bindings.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.me.MyVipActivity;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyVipActivityModule.Subcomponent.class)
public abstract class MyVipActivityModule {
    @Binds
    @IntoMap
    @ClassKey(MyVipActivity.class)
    public abstract AndroidInjector.Factory<?> bindMyVipActivityInjector(Subcomponent.Builder builder);

    @dagger.Subcomponent(modules = {MyVipModule.class})
    public interface Subcomponent extends AndroidInjector<MyVipActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyVipActivity> { }
    }
}
