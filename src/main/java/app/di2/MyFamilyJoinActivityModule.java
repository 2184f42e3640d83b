/*
 * Registers a Dagger subcomponent for MyFamilyJoinActivity. The @Binds method maps the activity
 * class to the Builder, which acts as the injector factory. Each injection seeds the activity into
 * a new subcomponent that combines MyFamilyJoinModule with the parent's bindings.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.me.MyFamilyJoinActivity;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyFamilyJoinActivityModule.Subcomponent.class)
public abstract class MyFamilyJoinActivityModule {
    @Binds
    @IntoMap
    @ClassKey(MyFamilyJoinActivity.class)
    public abstract AndroidInjector.Factory<?> bindMyFamilyJoinActivityInjector(Subcomponent.Builder builder);

    @dagger.Subcomponent(modules = {MyFamilyJoinModule.class})
    public interface Subcomponent extends AndroidInjector<MyFamilyJoinActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyFamilyJoinActivity> { }
    }
}
