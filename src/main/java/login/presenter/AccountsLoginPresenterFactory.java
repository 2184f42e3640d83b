/*
 * Builds AccountsLoginPresenterImpl objects for dependency injection. create wraps a Provider of
 * DataManager, and every get call asks that provider for a DataManager and returns a new
 * presenter, so two get calls give two presenters. newInstance skips the provider when a
 * DataManager is already at hand.
 */
package login.presenter;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountsLoginPresenterFactory implements Factory<AccountsLoginPresenterImpl> {
	public final Provider<DataManager> provider;

	public AccountsLoginPresenterFactory(Provider<DataManager> provider) {
		this.provider = provider;
	}

	@Override
	public AccountsLoginPresenterImpl get() {
		return provideInstance(provider);
	}

	public static AccountsLoginPresenterFactory create(Provider<DataManager> provider) {
		return new AccountsLoginPresenterFactory(provider);
	}

	public static AccountsLoginPresenterImpl newInstance(DataManager manager) {
		return new AccountsLoginPresenterImpl(manager);
	}

	public static AccountsLoginPresenterImpl provideInstance(Provider<DataManager> provider) {
		return new AccountsLoginPresenterImpl(provider.get());
	}
}
