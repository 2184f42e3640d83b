/*
 * Lets Dagger Android inject CreatingFamilyActivity: the subcomponent declared here is reached
 * through its builder, which is entered under the activity's class in the injector-factory map.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.me.CreatingFamilyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CreatingFamilyActivityBindingModule.CreatingFamilyActivitySubcomponent.class)
public abstract class CreatingFamilyActivityBindingModule {

     
    /**
     * Each injection builds a new one, combining CreatingFamilyActivityModule with the parent
     * component's bindings.
     */
    @Subcomponent(modules = CreatingFamilyActivityModule.class)
    public interface CreatingFamilyActivitySubcomponent extends AndroidInjector<CreatingFamilyActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<CreatingFamilyActivity> {}
    }
     
    /**
     * AndroidInjector.Builder implements AndroidInjector.Factory, so the builder can stand as the
     * factory stored under this key.
     */
    @Binds
    @ClassKey(CreatingFamilyActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindCreatingFamilyActivity(CreatingFamilyActivitySubcomponent.Builder builder);

}
