package login.presenter;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;

/**
 * Each get() builds a new presenter from the provider's current value.
 */
public final class PasswordPresenterFactory implements Factory<PasswordPresenterImpl> {
	public final xf.c_2<DataManager> provider;

	public PasswordPresenterFactory(xf.c_2<DataManager> provider) {
		this.provider = provider;
	}

	@Override
	public PasswordPresenterImpl get() {
		return provideInstance(provider);
	}

	public static PasswordPresenterFactory create(xf.c_2<DataManager> provider) {
		return new PasswordPresenterFactory(provider);
	}

	/**
	 * This builds a presenter directly from a DataManager without going through the provider.
	 */
	public static PasswordPresenterImpl newInstance(DataManager manager) {
		return new PasswordPresenterImpl(manager);
	}

	public static PasswordPresenterImpl provideInstance(xf.c_2<DataManager> provider) {
		return new PasswordPresenterImpl(provider.get());
	}
}
