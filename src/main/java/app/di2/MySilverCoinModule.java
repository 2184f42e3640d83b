/*
 * Registers a subcomponent builder under MySilverCoinFragment's class key in Dagger's
 * injector-factory map. dagger.android can then inject that fragment with bindings from
 * MySilverCoinFragmentModule, and each injection builds its own subcomponent.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.dortarex.media.ui.fragment.my.MySilverCoinFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MySilverCoinModule.Subcomponent.class)
public abstract class MySilverCoinModule {

    @Binds
    @IntoMap
    @ClassKey(MySilverCoinFragment.class)
    public abstract AndroidInjector.Factory<?>
    contributeMySilverCoinFragment(Subcomponent.Builder builder);

    @dagger.Subcomponent(modules ={ MySilverCoinFragmentModule.class })
    public interface Subcomponent extends AndroidInjector<MySilverCoinFragment> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MySilverCoinFragment> {}
    }

}
