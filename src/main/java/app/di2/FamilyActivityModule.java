/*
 * Registers a Dagger subcomponent for FamilyActivity under the activity's class key. Its Builder
 * doubles as the injector factory, so a lookup by class finds it. Each injection builds a
 * subcomponent seeded with the activity, using FamilyModule and inherited bindings.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.me.FamilyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FamilyActivityModule.Subcomponent.class)
public abstract class FamilyActivityModule {
    @Binds
    @IntoMap
    @ClassKey(FamilyActivity.class)
    public abstract AndroidInjector.Factory<?> bindFamilyActivityInjector(Subcomponent.Builder builder);

    @dagger.Subcomponent(modules = {FamilyModule.class})
    public interface Subcomponent extends AndroidInjector<FamilyActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FamilyActivity> { }
    }
}
