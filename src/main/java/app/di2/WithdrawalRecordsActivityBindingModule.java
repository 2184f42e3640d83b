/*
 * Gives Dagger Android an injector for WithdrawalRecordsActivity: this module installs the
 * subcomponent below and enters its builder in the class-keyed map of injector factories, where
 * injection for the activity's class is dispatched.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.me.WithdrawalRecordsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Activity subcomponent
 */
@Module(subcomponents = WithdrawalRecordsActivityBindingModule.WithdrawalRecordsActivitySubcomponent.class)
public abstract class WithdrawalRecordsActivityBindingModule {
     
    /**
     * Built anew for each injection, seeded with the activity, holding
     * WithdrawalRecordsActivityModule bindings over the parent's.
     */
    @Subcomponent(modules = WithdrawalRecordsActivityModule.class)
    public interface WithdrawalRecordsActivitySubcomponent extends AndroidInjector<WithdrawalRecordsActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<WithdrawalRecordsActivity> {}
    }

     
    /**
     * The builder can serve as this factory because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @ClassKey(WithdrawalRecordsActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindWithdrawalRecordsActivity(WithdrawalRecordsActivitySubcomponent.Builder builder);

}
