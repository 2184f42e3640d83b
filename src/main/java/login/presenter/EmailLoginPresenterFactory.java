/*
 * Builds EmailLoginPresenterImpl objects for dependency injection. create wraps a Provider of
 * DataManager, and each get call pulls a DataManager from it and constructs a fresh presenter, so
 * no instance is cached. newInstance builds one directly from a DataManager the caller already
 * holds.
 */
package login.presenter;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmailLoginPresenterFactory implements Factory<EmailLoginPresenterImpl> {
	public final Provider<DataManager> provider;

	public EmailLoginPresenterFactory(Provider<DataManager> provider) {
		this.provider = provider;
	}

	@Override
	public EmailLoginPresenterImpl get() {
		return provideInstance(provider);
	}

	public static EmailLoginPresenterFactory create(Provider<DataManager> provider) {
		return new EmailLoginPresenterFactory(provider);
	}

	public static EmailLoginPresenterImpl newInstance(DataManager manager) {
		return new EmailLoginPresenterImpl(manager);
	}

	public static EmailLoginPresenterImpl provideInstance(Provider<DataManager> provider) {
		return new EmailLoginPresenterImpl(provider.get());
	}
}
