/*
 * Lets Dagger Android inject MyAgencyActivity: the subcomponent declared here is reached through
 * its builder, entered under the activity's class in the injector-factory map.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.anchor.MyAgencyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyAgencyActivityBindingModule.MyAgencyActivitySubcomponent.class)
public abstract class MyAgencyActivityBindingModule {
    /**
     * Each injection builds a new one, seeded with the activity, on top of the parent's bindings.
     */
    @Subcomponent(modules = MyAgencyActivityModule.class)
    public interface MyAgencyActivitySubcomponent extends AndroidInjector<MyAgencyActivity>{
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<MyAgencyActivity> {}
    }

    /**
     * The builder can fill this entry because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @ClassKey(MyAgencyActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindMyAgencyActivity(MyAgencyActivitySubcomponent.Builder builder);
}
