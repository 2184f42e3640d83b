/*
 * Builds GoogleLoginPresenterImpl objects for dependency injection. create wraps a Provider of
 * DataManager, and every get call asks that provider for a DataManager and constructs a new
 * presenter, so repeated calls never share one. newInstance is the direct path when a DataManager
 * is already available.
 */
package login.presenter;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GoogleLoginPresenterFactory implements Factory<GoogleLoginPresenterImpl> {
	public final Provider<DataManager> provider;

	public GoogleLoginPresenterFactory(Provider<DataManager> provider) {
		this.provider = provider;
	}

	@Override
	public GoogleLoginPresenterImpl get() {
		return provideInstance(provider);
	}

	public static GoogleLoginPresenterFactory create(Provider<DataManager> provider) {
		return new GoogleLoginPresenterFactory(provider);
	}

	public static GoogleLoginPresenterImpl newInstance(DataManager manager) {
		return new GoogleLoginPresenterImpl(manager);
	}

	public static GoogleLoginPresenterImpl provideInstance(Provider<DataManager> provider) {
		return new GoogleLoginPresenterImpl(provider.get());
	}
}
