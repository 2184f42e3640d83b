/*
 * Registers a Dagger Android injector for MeetListFragment: its subcomponent is declared here, and
 * the builder is put into the class-keyed map of injector factories.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.dortarex.media.ui.fragment.dynamic.MeetListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MeetListFragmentModule.MeetListFragmentSubcomponent.class)
public abstract class MeetListFragmentModule {
    /**
     * Created fresh for every injection, with MeetListModule bindings plus the parent's.
     */
    @Subcomponent(modules = MeetListModule.class)
    public interface MeetListFragmentSubcomponent extends AndroidInjector<MeetListFragment>{
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<MeetListFragment> {}
    }

    /**
     * Accepted as a Factory since AndroidInjector.Builder implements AndroidInjector.Factory;
     * keyed by the fragment class.
     */
    @Binds
    @ClassKey(MeetListFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindMeetListFragment(MeetListFragmentSubcomponent.Builder builder);
}
