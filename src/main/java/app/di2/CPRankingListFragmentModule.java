package app.di2;

import androidx.fragment.app.Fragment;

import com.dortarex.media.ui.fragment.home.CPRankingListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Lists the subcomponent so its Builder can be bound below.
 */
@Module(subcomponents = CPRankingListFragmentModule.Subcomponent.class)
public abstract class CPRankingListFragmentModule {
    /**
     * Uses the support FragmentKey, so the entry lands in the androidx map under
     * CPRankingListFragment.
     */
    @Binds
    @IntoMap
    @FragmentKey(CPRankingListFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment> bindCPRankingListFragmentInjector(Subcomponent.Builder builder);

    /**
     * CPRankingListModule supplies the bindings for CPRankingListFragment injection.
     */
    @app.di2.Subcomponent(modules = {CPRankingListModule.class})
    public interface Subcomponent extends AndroidInjector<CPRankingListFragment> {
        @app.di2.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CPRankingListFragment> { }
    }
}
