/*
 * Hooks ConversationListFragment into Dagger's map of injector factories keyed by class. The
 * abstract @Binds method exposes the subcomponent Builder as that factory. Injecting the fragment
 * therefore creates a subcomponent for that one instance, filled from ConversationListModule and
 * from bindings inherited from the parent.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.dortarex.media.ui.fragment.news.ConversationListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ConversationListFragmentModule.Subcomponent.class)
public abstract class ConversationListFragmentModule {
    /**
     * Uses the support ClassKey, so the entry lands in the androidx map, keyed by the exact
     * ConversationListFragment class.
     */
    @Binds
    @IntoMap
    @ClassKey(ConversationListFragment.class)
    public abstract AndroidInjector.Factory<?> bindConversationListFragmentInjector(Subcomponent.Builder builder);

    @dagger.Subcomponent(modules = {ConversationListModule.class})
    public interface Subcomponent extends AndroidInjector<ConversationListFragment> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConversationListFragment> { }
    }
}
