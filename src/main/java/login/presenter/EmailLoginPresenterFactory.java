package login.presenter;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;

/**
 * Each get() builds a new presenter from the provider's current value.
 */
public final class EmailLoginPresenterFactory implements Factory<EmailLoginPresenterImpl> {
	public final xf.c_2<DataManager> provider;

	public EmailLoginPresenterFactory(xf.c_2<DataManager> provider) {
		this.provider = provider;
	}

	@Override
	public EmailLoginPresenterImpl get() {
		return provideInstance(provider);
	}

	public static EmailLoginPresenterFactory create(xf.c_2<DataManager> provider) {
		return new EmailLoginPresenterFactory(provider);
	}

	/**
	 * This builds a presenter directly from a DataManager without going through the provider.
	 */
	public static EmailLoginPresenterImpl newInstance(DataManager manager) {
		return new EmailLoginPresenterImpl(manager);
	}

	public static EmailLoginPresenterImpl provideInstance(xf.c_2<DataManager> provider) {
		return new EmailLoginPresenterImpl(provider.get());
	}
}
