/*
 * Wires member injection for FamilyListFragment: a subcomponent using FamilyListFragmentModule,
 * whose builder is added to the class-keyed AndroidInjector.Factory map.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.dortarex.media.ui.fragment.my.FamilyListFragment;

import dagger.Module;
import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = {FamilyListFragmentInjectorModule.FamilyListFragmentSubcomponent.class})
public abstract class FamilyListFragmentInjectorModule {

	@Subcomponent(modules = {
		FamilyListFragmentModule.class
	})
	public interface FamilyListFragmentSubcomponent extends AndroidInjector<FamilyListFragment> {

		// The inherited seedInstance binds the fragment into the subcomponent, so
		// FamilyListFragmentModule may depend on it.
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<FamilyListFragment> {}
	}

	@ClassKey(FamilyListFragment.class)
	@IntoMap
	@Binds
	public abstract AndroidInjector.Factory<?> bindInjectorFactory(FamilyListFragmentSubcomponent.Builder builder);

}
