/*
 * Gives Dagger Android an injector for MedalShowFragment: a subcomponent is declared for it and
 * its builder is mapped under the fragment's class among the injector factories.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.dortarex.media.ui.fragment.medal.MedalShowFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MedalShowFragmentModule.MedalShowFragmentSubcomponent.class)
public abstract class MedalShowFragmentModule {
    /**
     * Built per injection from MedalShowModule and the parent component's bindings.
     */
    @Subcomponent(modules = MedalShowModule.class)
    public interface MedalShowFragmentSubcomponent extends AndroidInjector<MedalShowFragment>{
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<MedalShowFragment> {}
    }

    /**
     * The builder qualifies as the factory because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @ClassKey(MedalShowFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindMedalShowFragment(MedalShowFragmentSubcomponent.Builder builder);
}
