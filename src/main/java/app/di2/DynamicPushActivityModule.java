/*
 * Registers a Dagger subcomponent for DynamicPushActivity, keyed in the injector map by the
 * activity's class. The subcomponent installs only EmptyModuleEleven, which declares nothing.
 * Injection therefore relies entirely on bindings from the parent component plus the seeded
 * activity.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.dynamin.DynamicPushActivity;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DynamicPushActivityModule.Subcomponent.class)
public abstract class DynamicPushActivityModule {
    @Binds
    @IntoMap
    @ClassKey(DynamicPushActivity.class)
    public abstract AndroidInjector.Factory<?> bindDynamicPushActivityInjector(Subcomponent.Builder builder);

    @dagger.Subcomponent(modules = {EmptyModuleEleven.class})
    public interface Subcomponent extends AndroidInjector<DynamicPushActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DynamicPushActivity> { }
    }
}
