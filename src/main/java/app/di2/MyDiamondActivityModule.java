/*
 * Maps MyDiamondActivity to its subcomponent Builder, which serves as the injector factory.
 * Because the only installed module, EmptyModuleTwelve, is empty, the subcomponent resolves every
 * dependency from its parent plus the activity instance it is seeded with.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.me.MyDiamondActivity;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyDiamondActivityModule.Subcomponent.class)
public abstract class MyDiamondActivityModule {
    @Binds
    @IntoMap
    @ClassKey(MyDiamondActivity.class)
    public abstract AndroidInjector.Factory<?> bindMyDiamondActivityInjector(Subcomponent.Builder builder);

    @dagger.Subcomponent(modules = {EmptyModuleTwelve.class})
    public interface Subcomponent extends AndroidInjector<MyDiamondActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyDiamondActivity> { }
    }
}
