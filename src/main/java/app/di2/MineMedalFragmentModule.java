/*
 * Wires MineMedalFragment into Dagger's class-keyed injection. The @Binds method exposes the
 * subcomponent Builder as the map's factory for that class. Injecting the fragment builds a
 * subcomponent for the given instance, whose bindings come from MineMedalModule and from those
 * inherited from the parent.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.dortarex.media.ui.fragment.my.MineMedalFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MineMedalFragmentModule.Subcomponent.class)
public abstract class MineMedalFragmentModule {
    /**
     * Uses the support ClassKey, so the entry lands in the androidx map under
     * MineMedalFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(MineMedalFragment.class)
    public abstract AndroidInjector.Factory<?> bindMineMedalFragmentInjector(Subcomponent.Builder builder);

    @dagger.Subcomponent(modules = {MineMedalModule.class})
    public interface Subcomponent extends AndroidInjector<MineMedalFragment> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MineMedalFragment> { }
    }
}
