/*
 * Declares the SalaryBillActivity injection subcomponent, using SalaryBillActivityModule, and maps
 * its builder under SalaryBillActivity's class.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.anchor.SalaryBillActivity;

import dagger.Module;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

/**
 * The subcomponents attribute lets the installing component create this Builder, which the map
 * binding needs.
 */
@Module(subcomponents = {SalaryBillActivityInjectorModule.SalaryBillActivitySubcomponent.class})
public abstract class SalaryBillActivityInjectorModule {

	@Subcomponent(modules = {
		SalaryBillActivityModule.class
	})
	public interface SalaryBillActivitySubcomponent extends AndroidInjector<SalaryBillActivity> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<SalaryBillActivity> {}
	}

	// With no entry for the activity's class, dispatching injection throws instead.
	@ClassKey(SalaryBillActivity.class)
	@IntoMap
	@Binds
	public abstract AndroidInjector.Factory<?> bindInjectorFactory(SalaryBillActivitySubcomponent.Builder builder);

}
