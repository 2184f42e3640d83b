/*
 * Registers RoomMangerActivity for dispatching injection by binding its subcomponent builder into
 * the class-keyed AndroidInjector.Factory map.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.live.RoomMangerActivity;

import dagger.Module;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = {RoomMangerActivityInjectorModule.RoomMangerActivitySubcomponent.class})
public abstract class RoomMangerActivityInjectorModule {

	@Subcomponent(modules = {
		RoomMangerActivityModule.class
	})
	public interface RoomMangerActivitySubcomponent extends AndroidInjector<RoomMangerActivity> {

		// Dagger supplies the Builder; its create call seeds the given activity, then builds the
		// subcomponent.
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<RoomMangerActivity> {}
	}

	// The key matches the exact runtime class only.
	@ClassKey(RoomMangerActivity.class)
	@IntoMap
	@Binds
	public abstract AndroidInjector.Factory<?> bindInjectorFactory(RoomMangerActivitySubcomponent.Builder builder);

}
