/*
 * Adds a Dagger subcomponent for ChatFragment. The class-keyed @Binds entry routes a ChatFragment
 * injection to the subcomponent Builder, which works because the Builder is an
 * AndroidInjector.Factory. The resulting injector, built per fragment instance, resolves bindings
 * from ChatModule and the parent component.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import app.chat.ChatFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule.Subcomponent.class)
public abstract class FragmentBindingModule {
    /**
     * Uses the support ClassKey, so the entry lands in the androidx map under ChatFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(ChatFragment.class)
    public abstract AndroidInjector.Factory<?> bindFragmentInjector(Subcomponent.Builder builder);

    @dagger.Subcomponent(modules = {ChatModule.class})
    public interface Subcomponent extends AndroidInjector<ChatFragment> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChatFragment> { }
    }
}
