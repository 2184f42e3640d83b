/*
 * Makes MedalTypeFragment injectable through Dagger Android by declaring its subcomponent and
 * storing that subcomponent's builder under the fragment's class in the injector-factory map.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.dortarex.media.ui.fragment.medal.MedalTypeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MedalTypeFragmentModule.MedalTypeFragmentSubcomponent.class)
public abstract class MedalTypeFragmentModule {
    /**
     * A new instance per injection, holding MedalTypeModule bindings over the parent's.
     */
    @Subcomponent(modules = MedalTypeModule.class)
    public interface MedalTypeFragmentSubcomponent extends AndroidInjector<MedalTypeFragment>{
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<MedalTypeFragment> {}
    }

    /**
     * AndroidInjector.Builder implements AndroidInjector.Factory, which lets the builder fill this
     * map entry.
     */
    @Binds
    @ClassKey(MedalTypeFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindMedalTypeFragment(MedalTypeFragmentSubcomponent.Builder builder);
}
