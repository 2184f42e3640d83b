/*
 * Registers a Dagger subcomponent for CPRankingFragment. The @Binds method can put the
 * subcomponent's Builder into the class-keyed map of injector factories because that Builder is
 * itself an AndroidInjector.Factory. When a CPRankingFragment is injected, a subcomponent is built
 * for that instance, and it resolves fields from CPRankingModule plus the parent graph.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.dortarex.media.ui.fragment.home.CPRankingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CPRankingFragmentModule.Subcomponent.class)
public abstract class CPRankingFragmentModule {
    /**
     * Uses the support ClassKey, so the entry lands in the androidx Fragment map, not the
     * framework one.
     */
    @Binds
    @IntoMap
    @ClassKey(CPRankingFragment.class)
    public abstract AndroidInjector.Factory<?> bindCPRankingFragmentInjector(Subcomponent.Builder builder);

    @dagger.Subcomponent(modules = {CPRankingModule.class})
    public interface Subcomponent extends AndroidInjector<CPRankingFragment> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CPRankingFragment> { }
    }
}
