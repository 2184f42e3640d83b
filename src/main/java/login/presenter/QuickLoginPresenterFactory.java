/*
 * Builds QuickLoginPresenterImpl objects for dependency injection. create wraps a Provider of
 * DataManager, and each get call obtains a DataManager from it and returns a new presenter, so
 * none is reused. newInstance constructs one directly from a DataManager the caller passes in.
 */
package login.presenter;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuickLoginPresenterFactory implements Factory<QuickLoginPresenterImpl> {
	public final Provider<DataManager> provider;

	public QuickLoginPresenterFactory(Provider<DataManager> provider) {
		this.provider = provider;
	}

	@Override
	public QuickLoginPresenterImpl get() {
		return provideInstance(provider);
	}

	public static QuickLoginPresenterFactory create(Provider<DataManager> provider) {
		return new QuickLoginPresenterFactory(provider);
	}

	public static QuickLoginPresenterImpl newInstance(DataManager manager) {
		return new QuickLoginPresenterImpl(manager);
	}

	public static QuickLoginPresenterImpl provideInstance(Provider<DataManager> provider) {
		return new QuickLoginPresenterImpl(provider.get());
	}
}
