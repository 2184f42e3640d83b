/*
 * Builds EmptyLoginPresenterImpl objects for dependency injection. create wraps a Provider of
 * DataManager, and each get call draws a DataManager from it and returns a new presenter rather
 * than a cached one. newInstance takes a DataManager directly and bypasses the provider.
 */
package login.presenter;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmptyLoginPresenterFactory implements Factory<EmptyLoginPresenterImpl> {
	public final Provider<DataManager> provider;

	public EmptyLoginPresenterFactory(Provider<DataManager> provider) {
		this.provider = provider;
	}

	@Override
	public EmptyLoginPresenterImpl get() {
		return provideInstance(provider);
	}

	public static EmptyLoginPresenterFactory create(Provider<DataManager> provider) {
		return new EmptyLoginPresenterFactory(provider);
	}

	public static EmptyLoginPresenterImpl newInstance(DataManager manager) {
		return new EmptyLoginPresenterImpl(manager);
	}

	public static EmptyLoginPresenterImpl provideInstance(Provider<DataManager> provider) {
		return new EmptyLoginPresenterImpl(provider.get());
	}
}
