/*
 * Registers a MySpaceInfoFragment injector: the subcomponent installs MySpaceInfoFragmentModule,
 * and its builder is stored in the injector-factory map under the fragment's class.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.dortarex.media.ui.fragment.my.MySpaceInfoFragment;

import dagger.Module;
import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = {MySpaceInfoFragmentInjectorModule.MySpaceInfoFragmentSubcomponent.class})
public abstract class MySpaceInfoFragmentInjectorModule {

	// Dagger generates this subcomponent as a child of whichever component installs this module,
	// so parent bindings are inherited.
	@Subcomponent(modules = {
		MySpaceInfoFragmentModule.class
	})
	public interface MySpaceInfoFragmentSubcomponent extends AndroidInjector<MySpaceInfoFragment> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<MySpaceInfoFragment> {}
	}

	// Uses the support ClassKey, so the key must be an androidx Fragment subclass.
	@ClassKey(MySpaceInfoFragment.class)
	@IntoMap
	@Binds
	public abstract AndroidInjector.Factory<?> bindInjectorFactory(MySpaceInfoFragmentSubcomponent.Builder builder);

}
