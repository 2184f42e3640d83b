package login.presenter;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;

/**
 * Each get() builds a new presenter from the provider's current value.
 */
public final class GoogleLoginPresenterFactory implements Factory<GoogleLoginPresenterImpl> {
	public final xf.c_2<DataManager> provider;

	public GoogleLoginPresenterFactory(xf.c_2<DataManager> provider) {
		this.provider = provider;
	}

	@Override
	public GoogleLoginPresenterImpl get() {
		return provideInstance(provider);
	}

	public static GoogleLoginPresenterFactory create(xf.c_2<DataManager> provider) {
		return new GoogleLoginPresenterFactory(provider);
	}

	/**
	 * This builds a presenter directly from a DataManager without going through the provider.
	 */
	public static GoogleLoginPresenterImpl newInstance(DataManager manager) {
		return new GoogleLoginPresenterImpl(manager);
	}

	public static GoogleLoginPresenterImpl provideInstance(xf.c_2<DataManager> provider) {
		return new GoogleLoginPresenterImpl(provider.get());
	}
}
