/*
 * Registers a subcomponent builder as the AndroidInjector factory for HostLevelActivity in
 * Dagger's class-keyed injector map. dagger.android can then inject that activity with the
 * bindings from HostLevelActivityModule, and each injection gets a fresh subcomponent.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.anchor.HostLevelActivity;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HostLevelModule.Subcomponent.class)
public abstract class HostLevelModule {

    @Binds
    @IntoMap
    @ClassKey(HostLevelActivity.class)
    public abstract AndroidInjector.Factory<?>
    contributeHostLevelActivity(Subcomponent.Builder builder);

    @dagger.Subcomponent(modules = {HostLevelActivityModule.class})
    public interface Subcomponent extends AndroidInjector<HostLevelActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HostLevelActivity> {
        }
    }


}
