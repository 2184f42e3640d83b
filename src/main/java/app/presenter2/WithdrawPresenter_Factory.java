/*
 * Builds WithdrawPresenter instances for Dagger. get calls provideNewInstance, which takes a
 * DataManager from the provider and constructs a new presenter, so every get returns a fresh
 * instance. newInstance builds one from a DataManager already at hand.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class WithdrawPresenter_Factory implements Factory<WithdrawPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public WithdrawPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WithdrawPresenter get() {
    return provideNewInstance(dataManagerProvider);
  }

  public static WithdrawPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new WithdrawPresenter_Factory(dataManagerProvider);
  }

  public static WithdrawPresenter newInstance(DataManager dataManager) {
    return new WithdrawPresenter(dataManager);
  }

  public static WithdrawPresenter provideNewInstance(
      Provider<DataManager> dataManagerProvider) {
    return new WithdrawPresenter(dataManagerProvider.get());
  }
}
