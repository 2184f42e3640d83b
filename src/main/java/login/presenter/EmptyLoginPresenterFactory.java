package login.presenter;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;

/**
 * Each get() builds a new presenter from the provider's current value.
 */
public final class EmptyLoginPresenterFactory implements Factory<EmptyLoginPresenterImpl> {
	public final xf.c_2<DataManager> provider;

	public EmptyLoginPresenterFactory(xf.c_2<DataManager> provider) {
		this.provider = provider;
	}

	@Override
	public EmptyLoginPresenterImpl get() {
		return provideInstance(provider);
	}

	public static EmptyLoginPresenterFactory create(xf.c_2<DataManager> provider) {
		return new EmptyLoginPresenterFactory(provider);
	}

	/**
	 * This builds a presenter directly from a DataManager without going through the provider.
	 */
	public static EmptyLoginPresenterImpl newInstance(DataManager manager) {
		return new EmptyLoginPresenterImpl(manager);
	}

	public static EmptyLoginPresenterImpl provideInstance(xf.c_2<DataManager> provider) {
		return new EmptyLoginPresenterImpl(provider.get());
	}
}
