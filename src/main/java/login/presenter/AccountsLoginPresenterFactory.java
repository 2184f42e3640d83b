package login.presenter;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;

/**
 * Each get() builds a new presenter from whatever the provider returns at that moment.
 */
public final class AccountsLoginPresenterFactory implements Factory<AccountsLoginPresenterImpl> {
	public final xf.c_2<DataManager> provider;

	public AccountsLoginPresenterFactory(xf.c_2<DataManager> provider) {
		this.provider = provider;
	}

	@Override
	public AccountsLoginPresenterImpl get() {
		return provideInstance(provider);
	}

	public static AccountsLoginPresenterFactory create(xf.c_2<DataManager> provider) {
		return new AccountsLoginPresenterFactory(provider);
	}

	/**
	 * This builds a presenter straight from a DataManager without going through a provider.
	 */
	public static AccountsLoginPresenterImpl newInstance(DataManager manager) {
		return new AccountsLoginPresenterImpl(manager);
	}

	public static AccountsLoginPresenterImpl provideInstance(xf.c_2<DataManager> provider) {
		return new AccountsLoginPresenterImpl(provider.get());
	}
}
