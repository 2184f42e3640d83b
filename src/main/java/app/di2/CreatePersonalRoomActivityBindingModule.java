/*
 * Gives Dagger Android an injector for CreatePersonalRoomActivity by declaring a subcomponent for
 * it and putting that subcomponent's builder into the map of injector factories keyed by class.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.found.CreatePersonalRoomActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CreatePersonalRoomActivityBindingModule.CreatePersonalRoomActivitySubcomponent.class)
public abstract class CreatePersonalRoomActivityBindingModule {

     
    /**
     * A fresh instance is created per injection, seeded with the activity, seeing
     * CreatePersonalRoomActivityModule plus the parent bindings.
     */
    @Subcomponent(modules = CreatePersonalRoomActivityModule.class)
    public interface CreatePersonalRoomActivitySubcomponent extends AndroidInjector<CreatePersonalRoomActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<CreatePersonalRoomActivity> {}
    }


     
    /**
     * The builder can be bound as a Factory because AndroidInjector.Builder implements that
     * interface; the key is the activity class.
     */
    @Binds
    @ClassKey(CreatePersonalRoomActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindCreatePersonalRoomActivity(CreatePersonalRoomActivitySubcomponent.Builder builder);
}
