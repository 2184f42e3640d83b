/*
 * Sets up MyUidFragment injection: a subcomponent with the empty MyUidFragmentModule, whose
 * builder is bound into the class-keyed factory map.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.dortarex.media.ui.fragment.my.MyUidFragment;

import dagger.Module;
import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = {MyUidFragmentInjectorModule.MyUidFragmentSubcomponent.class})
public abstract class MyUidFragmentInjectorModule {

	// Because MyUidFragmentModule binds nothing, fields injected into MyUidFragment come from the
	// seeded fragment or parent components.
	@Subcomponent(modules = {
		MyUidFragmentModule.class
	})
	public interface MyUidFragmentSubcomponent extends AndroidInjector<MyUidFragment> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<MyUidFragment> {}
	}

	// Support ClassKey: the key must be an androidx Fragment subclass, unique per component.
	@ClassKey(MyUidFragment.class)
	@IntoMap
	@Binds
	public abstract AndroidInjector.Factory<?> bindInjectorFactory(MyUidFragmentSubcomponent.Builder builder);

}
