/*
 * Registers the MyGuildActivity injector subcomponent and maps its builder by the activity's class
 * for dispatching injection.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.anchor.MyGuildActivity;

import dagger.Module;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = {MyGuildActivityInjectorModule.MyGuildActivitySubcomponent.class})
public abstract class MyGuildActivityInjectorModule {

	@Subcomponent(modules = {
		MyGuildActivityModule.class
	})
	public interface MyGuildActivitySubcomponent extends AndroidInjector<MyGuildActivity> {

		// Dagger implements the abstract Builder; its seedInstance makes the injected
		// MyGuildActivity itself a binding.
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<MyGuildActivity> {}
	}

	// Duplicate MyGuildActivity keys within one component fail compilation.
	@ClassKey(MyGuildActivity.class)
	@IntoMap
	@Binds
	public abstract AndroidInjector.Factory<?> bindInjectorFactory(MyGuildActivitySubcomponent.Builder builder);

}
