/*
 * Builds SmsLoginPresenterImpl objects for dependency injection. create wraps a Provider of
 * DataManager, and each get call pulls a DataManager from it and returns a new presenter instead
 * of a cached one. newInstance is the direct route when a DataManager is already available.
 */
package login.presenter;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SmsLoginPresenterFactory implements Factory<SmsLoginPresenterImpl> {
	public final Provider<DataManager> provider;

	public SmsLoginPresenterFactory(Provider<DataManager> provider) {
		this.provider = provider;
	}

	@Override
	public SmsLoginPresenterImpl get() {
		return provideInstance(provider);
	}

	public static SmsLoginPresenterFactory create(Provider<DataManager> provider) {
		return new SmsLoginPresenterFactory(provider);
	}

	public static SmsLoginPresenterImpl newInstance(DataManager manager) {
		return new SmsLoginPresenterImpl(manager);
	}

	public static SmsLoginPresenterImpl provideInstance(Provider<DataManager> provider) {
		return new SmsLoginPresenterImpl(provider.get());
	}
}
