/*
 * Wires CPRankingListFragment into class-keyed Android injection. The @Binds method maps the
 * fragment class to its subcomponent Builder, which is itself an injector factory. Each injection
 * then builds a subcomponent seeded with that fragment, and it draws its bindings from
 * CPRankingListModule and whatever the enclosing component exposes.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.dortarex.media.ui.fragment.home.CPRankingListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CPRankingListFragmentModule.Subcomponent.class)
public abstract class CPRankingListFragmentModule {
    /**
     * Uses the support ClassKey, so the entry lands in the androidx map under
     * CPRankingListFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(CPRankingListFragment.class)
    public abstract AndroidInjector.Factory<?> bindCPRankingListFragmentInjector(Subcomponent.Builder builder);

    @dagger.Subcomponent(modules = {CPRankingListModule.class})
    public interface Subcomponent extends AndroidInjector<CPRankingListFragment> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CPRankingListFragment> { }
    }
}
