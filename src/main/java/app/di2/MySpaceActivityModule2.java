/*
 * Registers a Dagger subcomponent for MySpaceActivity, keyed by the activity class. Its Builder
 * serves as the injector factory. The subcomponent installs the module named
 * MySpaceActivityModule, so injection uses that module's bindings plus the parent component's.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.me.MySpaceActivity;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MySpaceActivityModule2.Subcomponent.class)
public abstract class MySpaceActivityModule2 {
    @Binds
    @IntoMap
    @ClassKey(MySpaceActivity.class)
    public abstract AndroidInjector.Factory<?> bindMySpaceActivityInjector(Subcomponent.Builder builder);

    @dagger.Subcomponent(modules = {MySpaceActivityModule.class})
    public interface Subcomponent extends AndroidInjector<MySpaceActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MySpaceActivity> { }
    }
}
