/*
 * Registers how Dagger Android injects CreateNewsFamilyActivity: a subcomponent for that class is
 * declared here, and its builder is entered in the class-keyed map of injector factories used to
 * dispatch injection.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.me.CreateNewsFamilyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CreateNewsFamilyActivityBindingModule.CreateNewsFamilyActivitySubcomponent.class)
public abstract class CreateNewsFamilyActivityBindingModule {

     
    /**
     * Built anew for each injection; holds CreateNewsFamilyActivityModule bindings on top of the
     * parent component's.
     */
    @Subcomponent(modules = CreateNewsFamilyActivityModule.class)
    public interface CreateNewsFamilyActivitySubcomponent extends AndroidInjector<CreateNewsFamilyActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<CreateNewsFamilyActivity> {}
    }

     
    /**
     * This binding is valid because AndroidInjector.Builder implements AndroidInjector.Factory;
     * the class literal becomes the map key.
     */
    @Binds
    @ClassKey(CreateNewsFamilyActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindCreateNewsFamilyActivity(CreateNewsFamilyActivitySubcomponent.Builder builder);
}
