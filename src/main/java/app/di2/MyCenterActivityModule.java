/*
 * Registers a Dagger subcomponent for MyCenterActivity, keyed by its class. The subcomponent
 * installs only EmptyModuleEight, which declares nothing. Injection therefore draws solely on the
 * parent component's bindings and the seeded activity.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.me.MyCenterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyCenterActivityModule.Subcomponent.class)
public abstract class MyCenterActivityModule {
    @Binds
    @IntoMap
    @ClassKey(MyCenterActivity.class)
    public abstract AndroidInjector.Factory<?> bindMyCenterActivityInjector(Subcomponent.Builder builder);

    @dagger.Subcomponent(modules = {EmptyModuleEight.class})
    public interface Subcomponent extends AndroidInjector<MyCenterActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyCenterActivity> { }
    }
}
