package login.presenter;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;

/**
 * Each get() builds a new presenter from the provider's current value.
 */
public final class SmsLoginPresenterFactory implements Factory<SmsLoginPresenterImpl> {
	public final xf.c_2<DataManager> provider;

	public SmsLoginPresenterFactory(xf.c_2<DataManager> provider) {
		this.provider = provider;
	}

	@Override
	public SmsLoginPresenterImpl get() {
		return provideInstance(provider);
	}

	public static SmsLoginPresenterFactory create(xf.c_2<DataManager> provider) {
		return new SmsLoginPresenterFactory(provider);
	}

	/**
	 * This builds a presenter directly from a DataManager without going through the provider.
	 */
	public static SmsLoginPresenterImpl newInstance(DataManager manager) {
		return new SmsLoginPresenterImpl(manager);
	}

	public static SmsLoginPresenterImpl provideInstance(xf.c_2<DataManager> provider) {
		return new SmsLoginPresenterImpl(provider.get());
	}
}
