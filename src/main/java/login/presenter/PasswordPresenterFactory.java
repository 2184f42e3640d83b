/*
 * Builds PasswordPresenterImpl objects for dependency injection. create wraps a Provider of
 * DataManager, and each get call fetches a DataManager from it and returns a freshly constructed
 * presenter without caching. newInstance builds one straight from a DataManager the caller
 * supplies.
 */
package login.presenter;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PasswordPresenterFactory implements Factory<PasswordPresenterImpl> {
	public final Provider<DataManager> provider;

	public PasswordPresenterFactory(Provider<DataManager> provider) {
		this.provider = provider;
	}

	@Override
	public PasswordPresenterImpl get() {
		return provideInstance(provider);
	}

	public static PasswordPresenterFactory create(Provider<DataManager> provider) {
		return new PasswordPresenterFactory(provider);
	}

	public static PasswordPresenterImpl newInstance(DataManager manager) {
		return new PasswordPresenterImpl(manager);
	}

	public static PasswordPresenterImpl provideInstance(Provider<DataManager> provider) {
		return new PasswordPresenterImpl(provider.get());
	}
}
