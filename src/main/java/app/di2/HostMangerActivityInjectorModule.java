/*
 * Supplies the HostMangerActivity injector as a child subcomponent with HostMangerActivityModule,
 * registered in the class-keyed factory map.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.anchor.HostMangerActivity;

import dagger.Module;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

/**
 * Listing the subcomponent here makes its Builder injectable in the installing component, which
 * the map binding needs.
 */
@Module(subcomponents = {HostMangerActivityInjectorModule.HostMangerActivitySubcomponent.class})
public abstract class HostMangerActivityInjectorModule {

	@Subcomponent(modules = {
		HostMangerActivityModule.class
	})
	public interface HostMangerActivitySubcomponent extends AndroidInjector<HostMangerActivity> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<HostMangerActivity> {}
	}

	@ClassKey(HostMangerActivity.class)
	@IntoMap
	@Binds
	public abstract AndroidInjector.Factory<?> bindInjectorFactory(HostMangerActivitySubcomponent.Builder builder);

}
