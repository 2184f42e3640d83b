/*
 * Maps MySpecialListActivity to its subcomponent Builder in Dagger's class-keyed factory map.
 * Injection then builds a subcomponent seeded with the activity instance, drawing bindings from
 * MySpecialListModule and from everything inherited from the parent component.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.me.MySpecialListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MySpecialListActivityModule.Subcomponent.class)
public abstract class MySpecialListActivityModule {
    @Binds
    @IntoMap
    @ClassKey(MySpecialListActivity.class)
    public abstract AndroidInjector.Factory<?> bindMySpecialListActivityInjector(Subcomponent.Builder builder);

    @dagger.Subcomponent(modules = {MySpecialListModule.class})
    public interface Subcomponent extends AndroidInjector<MySpecialListActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MySpecialListActivity> { }
    }
}
