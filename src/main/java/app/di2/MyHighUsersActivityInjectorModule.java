/*
 * Declares an injector for MyHighUsersActivity: a subcomponent with MyHighUsersActivityModule
 * whose builder becomes the map's factory.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.anchor.MyHighUsersActivity;

import dagger.Module;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = {MyHighUsersActivityInjectorModule.MyHighUsersActivitySubcomponent.class})
public abstract class MyHighUsersActivityInjectorModule {

	// Bindings of MyHighUsersActivityModule and of the parent both resolve here; a key bound in
	// both fails as a duplicate.
	@Subcomponent(modules = {
		MyHighUsersActivityModule.class
	})
	public interface MyHighUsersActivitySubcomponent extends AndroidInjector<MyHighUsersActivity> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<MyHighUsersActivity> {}
	}

	@ClassKey(MyHighUsersActivity.class)
	@IntoMap
	@Binds
	public abstract AndroidInjector.Factory<?> bindInjectorFactory(MyHighUsersActivitySubcomponent.Builder builder);

}
