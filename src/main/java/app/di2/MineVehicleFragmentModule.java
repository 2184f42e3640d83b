/*
 * Registers MineVehicleFragment with Dagger's map of injector factories. The entry's value is the
 * subcomponent Builder, which is an AndroidInjector.Factory in its own right. Every injection
 * creates a subcomponent seeded with the fragment, resolving its dependencies from
 * MineVehicleModule together with the enclosing component's bindings.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.dortarex.media.ui.fragment.my.MineVehicleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MineVehicleFragmentModule.Subcomponent.class)
public abstract class MineVehicleFragmentModule {
    /**
     * Uses the support ClassKey, so the entry lands in the androidx map under the exact
     * MineVehicleFragment class.
     */
    @Binds
    @IntoMap
    @ClassKey(MineVehicleFragment.class)
    public abstract AndroidInjector.Factory<?> bindMineVehicleFragmentInjector(Subcomponent.Builder builder);

    @dagger.Subcomponent(modules = {MineVehicleModule.class})
    public interface Subcomponent extends AndroidInjector<MineVehicleFragment> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MineVehicleFragment> { }
    }
}
