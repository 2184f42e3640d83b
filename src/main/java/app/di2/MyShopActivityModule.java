/*
 * Binds MyShopActivity's subcomponent Builder into the class-keyed injector map. The Builder is
 * itself an AndroidInjector.Factory. Each injection creates a subcomponent seeded with the
 * activity, which resolves dependencies through MyShopModule and the parent graph.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.me.MyShopActivity;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyShopActivityModule.Subcomponent.class)
public abstract class MyShopActivityModule {
    @Binds
    @IntoMap
    @ClassKey(MyShopActivity.class)
    public abstract AndroidInjector.Factory<?> bindMyShopActivityInjector(Subcomponent.Builder builder);

    @dagger.Subcomponent(modules = {MyShopModule.class})
    public interface Subcomponent extends AndroidInjector<MyShopActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyShopActivity> { }
    }
}
