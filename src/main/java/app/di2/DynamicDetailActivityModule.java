/*
 * Binds DynamicDetailActivity into the class-keyed map of injector factories. The map points to
 * its subcomponent Builder, which is itself an injector factory. Each activity injection creates a
 * subcomponent seeded with that activity, whose extra bindings come from DynamicDetailModule on
 * top of the parent component.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.dynamin.DynamicDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DynamicDetailActivityModule.Subcomponent.class)
public abstract class DynamicDetailActivityModule {
    @Binds
    @IntoMap
    @ClassKey(DynamicDetailActivity.class)
    public abstract AndroidInjector.Factory<?> bindDynamicDetailActivityInjector(Subcomponent.Builder builder);

    @dagger.Subcomponent(modules = {DynamicDetailModule.class})
    public interface Subcomponent extends AndroidInjector<DynamicDetailActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DynamicDetailActivity> { }
    }
}
