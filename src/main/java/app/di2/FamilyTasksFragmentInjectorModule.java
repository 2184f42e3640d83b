/*
 * Registers a FamilyTasksFragment injector: the component installing this module gets the
 * subcomponent builder and files it under the fragment's class.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.dortarex.media.ui.fragment.home.FamilyTasksFragment;

import dagger.Module;
import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = {FamilyTasksFragmentInjectorModule.FamilyTasksFragmentSubcomponent.class})
public abstract class FamilyTasksFragmentInjectorModule {

	@Subcomponent(modules = {
		FamilyTasksFragmentModule.class
	})
	public interface FamilyTasksFragmentSubcomponent extends AndroidInjector<FamilyTasksFragment> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<FamilyTasksFragment> {}
	}

	// Only the exact runtime class selects this entry; a FamilyTasksFragment subclass wouldn't
	// match.
	@ClassKey(FamilyTasksFragment.class)
	@IntoMap
	@Binds
	public abstract AndroidInjector.Factory<?> bindInjectorFactory(FamilyTasksFragmentSubcomponent.Builder builder);

}
