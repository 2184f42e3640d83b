/*
 * Adds a per-instance Dagger subcomponent for MoreFragment. The class-keyed @Binds entry lets
 * injection find the subcomponent Builder, which serves as the factory. The injector it builds is
 * seeded with the fragment and supplies bindings from MoreModule plus the parent component.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.dortarex.media.ui.fragment.dynamic.MoreFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MoreFragmentModule.Subcomponent.class)
public abstract class MoreFragmentModule {
    /**
     * Uses the support ClassKey, so the entry lands in the androidx map under MoreFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(MoreFragment.class)
    public abstract AndroidInjector.Factory<?> bindMoreFragmentInjector(Subcomponent.Builder builder);

    @dagger.Subcomponent(modules = {MoreModule.class})
    public interface Subcomponent extends AndroidInjector<MoreFragment> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MoreFragment> { }
    }
}
