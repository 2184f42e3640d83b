package login.presenter;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;

/**
 * Each get() builds a new presenter from the provider's current value.
 */
public final class RegistrationPresenterFactory implements Factory<RegistrationPresenterImpl> {
	public final xf.c_2<DataManager> provider;

	public RegistrationPresenterFactory(xf.c_2<DataManager> provider) {
		this.provider = provider;
	}

	@Override
	public RegistrationPresenterImpl get() {
		return provideInstance(provider);
	}

	public static RegistrationPresenterFactory create(xf.c_2<DataManager> provider) {
		return new RegistrationPresenterFactory(provider);
	}

	/**
	 * This builds a presenter directly from a DataManager without going through the provider.
	 */
	public static RegistrationPresenterImpl newInstance(DataManager manager) {
		return new RegistrationPresenterImpl(manager);
	}

	public static RegistrationPresenterImpl provideInstance(xf.c_2<DataManager> provider) {
		return new RegistrationPresenterImpl(provider.get());
	}
}
