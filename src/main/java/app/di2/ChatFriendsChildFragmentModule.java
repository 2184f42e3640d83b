/*
 * Adds a per-instance Dagger subcomponent for ChatFriendsChildFragment. The map entry created by
 * the @Binds method lets a class lookup find the subcomponent Builder, which acts as the injector
 * factory. That Builder seeds the fragment and builds an injector whose bindings come from
 * ChatFriendsChildModule on top of the parent component.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.dortarex.media.ui.fragment.news.ChatFriendsChildFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChatFriendsChildFragmentModule.Subcomponent.class)
public abstract class ChatFriendsChildFragmentModule {
    /**
     * Uses the support ClassKey, so the entry lands in the androidx map, keyed by the exact
     * ChatFriendsChildFragment class.
     */
    @Binds
    @IntoMap
    @ClassKey(ChatFriendsChildFragment.class)
    public abstract AndroidInjector.Factory<?> bindChatFriendsChildFragmentInjector(Subcomponent.Builder builder);

    @dagger.Subcomponent(modules = {ChatFriendsChildModule.class})
    public interface Subcomponent extends AndroidInjector<ChatFriendsChildFragment> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChatFriendsChildFragment> { }
    }
}
