/*
 * Makes MyPropsActivity injectable by Dagger Android: the subcomponent below is declared through
 * this module, and its builder is entered under the activity's class in the map of injector
 * factories.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.me.MyPropsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Activity subcomponent
 */
@Module(subcomponents = MyPropsActivityBindingModule.MyPropsActivitySubcomponent.class)
public abstract class MyPropsActivityBindingModule {
     
    /**
     * Built again for each injection, holding MyPropsActivityModule bindings above the parent's.
     */
    @Subcomponent(modules = MyPropsActivityModule.class)
    public interface MyPropsActivitySubcomponent extends AndroidInjector<MyPropsActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<MyPropsActivity> {}
    }

     
    /**
     * AndroidInjector.Builder implements AndroidInjector.Factory, so the builder is stored as the
     * factory for this class key.
     */
    @Binds
    @ClassKey(MyPropsActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindMyPropsActivity(MyPropsActivitySubcomponent.Builder builder);

}
