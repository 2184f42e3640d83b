/*
 * Registers MyExchangeActivity's Dagger subcomponent under the activity class. That subcomponent
 * installs EmptyModuleSeventeen, which has no bindings. As a result, whatever the activity injects
 * must come from the parent component or from the seeded activity itself.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.me.MyExchangeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyExchangeActivityModule.Subcomponent.class)
public abstract class MyExchangeActivityModule {
    @Binds
    @IntoMap
    @ClassKey(MyExchangeActivity.class)
    public abstract AndroidInjector.Factory<?> bindMyExchangeActivityInjector(Subcomponent.Builder builder);

    @dagger.Subcomponent(modules = {EmptyModuleSeventeen.class})
    public interface Subcomponent extends AndroidInjector<MyExchangeActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyExchangeActivity> { }
    }
}
