package login.presenter;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;

/**
 * Each get() builds a new presenter from the provider's current value.
 */
public final class QuickLoginPresenterFactory implements Factory<QuickLoginPresenterImpl> {
	public final xf.c_2<DataManager> provider;

	public QuickLoginPresenterFactory(xf.c_2<DataManager> provider) {
		this.provider = provider;
	}

	@Override
	public QuickLoginPresenterImpl get() {
		return provideInstance(provider);
	}

	public static QuickLoginPresenterFactory create(xf.c_2<DataManager> provider) {
		return new QuickLoginPresenterFactory(provider);
	}

	/**
	 * This builds a presenter directly from a DataManager without going through the provider.
	 */
	public static QuickLoginPresenterImpl newInstance(DataManager manager) {
		return new QuickLoginPresenterImpl(manager);
	}

	public static QuickLoginPresenterImpl provideInstance(xf.c_2<DataManager> provider) {
		return new QuickLoginPresenterImpl(provider.get());
	}
}
