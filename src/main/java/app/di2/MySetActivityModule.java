/*
 * Registers MySetActivity under its class key, pointing to the subcomponent Builder used as its
 * injector factory. Injecting an activity builds a subcomponent seeded with it, whose bindings
 * come from MySetModule plus those the parent component exposes.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.me.MySetActivity;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MySetActivityModule.Subcomponent.class)
public abstract class MySetActivityModule {
    @Binds
    @IntoMap
    @ClassKey(MySetActivity.class)
    public abstract AndroidInjector.Factory<?> bindMySetActivityInjector(Subcomponent.Builder builder);

    @dagger.Subcomponent(modules = {MySetModule.class})
    public interface Subcomponent extends AndroidInjector<MySetActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MySetActivity> { }
    }
}
