/*
 * Registers how Dagger Android injects MyRoomCollectionActivity: this module installs the
 * subcomponent below and puts its builder into the class-keyed injector-factory map used to
 * dispatch injection.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.me.MyRoomCollectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyRoomCollectionActivityBindingModule.MyRoomCollectionActivitySubcomponent.class)
public abstract class MyRoomCollectionActivityBindingModule {
         
    /**
     * A fresh instance per injection, combining MyRoomCollectionActivityModule with the parent
     * component's bindings.
     */
    @Subcomponent(modules = MyRoomCollectionActivityModule.class)
    public interface MyRoomCollectionActivitySubcomponent extends AndroidInjector<MyRoomCollectionActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<MyRoomCollectionActivity> {}
    }


     
    /**
     * The builder stands as the factory because AndroidInjector.Builder implements
     * AndroidInjector.Factory; the activity class is the key.
     */
    @Binds
    @ClassKey(MyRoomCollectionActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindMyRoomCollectionActivity(MyRoomCollectionActivitySubcomponent.Builder builder);

}
