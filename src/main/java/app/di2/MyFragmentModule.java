/*
 * Hooks MyFragment into Dagger's map of injector factories keyed by class. Its subcomponent
 * Builder doubles as that factory. When a MyFragment is injected, a subcomponent seeded with the
 * instance is built, supplying bindings from MyModule and from the parent component.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.dortarex.media.ui.fragment.my.MyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyFragmentModule.Subcomponent.class)
public abstract class MyFragmentModule {
    /**
     * Uses the support ClassKey, so the entry lands in the androidx map under MyFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(MyFragment.class)
    public abstract AndroidInjector.Factory<?> bindMyFragmentInjector(Subcomponent.Builder builder);

    @dagger.Subcomponent(modules = {MyModule.class})
    public interface Subcomponent extends AndroidInjector<MyFragment> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyFragment> { }
    }
}
