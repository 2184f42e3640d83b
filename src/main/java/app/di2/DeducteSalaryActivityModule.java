/*
 * Registers a Dagger subcomponent for DeducteSalaryActivity. The @Binds entry maps the activity
 * class to the subcomponent Builder, which serves as the injector factory. Injecting an activity
 * instance builds a subcomponent seeded with it that uses DeducteSalaryModule and the parent
 * graph.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.anchor.DeducteSalaryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DeducteSalaryActivityModule.Subcomponent.class)
public abstract class DeducteSalaryActivityModule {
    @Binds
    @IntoMap
    @ClassKey(DeducteSalaryActivity.class)
    public abstract AndroidInjector.Factory<?> bindDeducteSalaryActivityInjector(Subcomponent.Builder builder);

    @dagger.Subcomponent(modules = {DeducteSalaryModule.class})
    public interface Subcomponent extends AndroidInjector<DeducteSalaryActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DeducteSalaryActivity> { }
    }
}
