/*
 * Declares an AddHostActivity injection subcomponent that installs AddHostActivityModule, and adds
 * its builder to the parent's class-keyed injector-factory map.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.anchor.AddHostActivity;

import dagger.Module;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = {AddHostActivityInjectorModule.AddHostActivitySubcomponent.class})
public abstract class AddHostActivityInjectorModule {

	@Subcomponent(modules = {
		AddHostActivityModule.class
	})
	public interface AddHostActivitySubcomponent extends AndroidInjector<AddHostActivity> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<AddHostActivity> {}
	}

	// Binds works because AndroidInjector.Builder implements AndroidInjector.Factory; the entry is
	// matched against the activity's exact runtime class.
	@ClassKey(AddHostActivity.class)
	@IntoMap
	@Binds
	public abstract AndroidInjector.Factory<?> bindInjectorFactory(AddHostActivitySubcomponent.Builder builder);

}
