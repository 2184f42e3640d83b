/*
 * Builds RegistrationPresenterImpl objects for dependency injection. create wraps a Provider of
 * DataManager, and every get call asks that provider for a DataManager and returns a newly built
 * presenter, so two get calls give two presenters. newInstance builds one directly from a
 * DataManager already in hand.
 */
package login.presenter;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistrationPresenterFactory implements Factory<RegistrationPresenterImpl> {
	public final Provider<DataManager> provider;

	public RegistrationPresenterFactory(Provider<DataManager> provider) {
		this.provider = provider;
	}

	@Override
	public RegistrationPresenterImpl get() {
		return provideInstance(provider);
	}

	public static RegistrationPresenterFactory create(Provider<DataManager> provider) {
		return new RegistrationPresenterFactory(provider);
	}

	public static RegistrationPresenterImpl newInstance(DataManager manager) {
		return new RegistrationPresenterImpl(manager);
	}

	public static RegistrationPresenterImpl provideInstance(Provider<DataManager> provider) {
		return new RegistrationPresenterImpl(provider.get());
	}
}
