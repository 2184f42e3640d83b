/*
 * Registers a Dagger subcomponent for MineGiftsFragment. Because the subcomponent's Builder is
 * itself an injector factory, the @Binds method can place it straight into the class-keyed map.
 * Each fragment injected this way gets a fresh subcomponent seeded with that instance, combining
 * MineGiftsModule with the parent graph.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.dortarex.media.ui.fragment.my.MineGiftsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MineGiftsFragmentModule.Subcomponent.class)
public abstract class MineGiftsFragmentModule {
    /**
     * Support ClassKey: only androidx MineGiftsFragment injection finds this factory, keyed by
     * exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(MineGiftsFragment.class)
    public abstract AndroidInjector.Factory<?> bindMineGiftsFragmentInjector(Subcomponent.Builder builder);

    @dagger.Subcomponent(modules = {MineGiftsModule.class})
    public interface Subcomponent extends AndroidInjector<MineGiftsFragment> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MineGiftsFragment> { }
    }
}
