/*
 * Dagger Factory for WalletPresenter backed by a Provider of DataManager; create() wraps the
 * provider in a new factory.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WalletPresenterFactory implements Factory<WalletPresenter> {
  public final Provider<DataManager> manager0Provider;

  public WalletPresenterFactory(Provider<DataManager> manager0Provider) {
    this.manager0Provider = manager0Provider;
  }

  @Override
  public WalletPresenter get() {
    // provideInstance reads the provider every time, so no presenter is cached between calls.
    return provideInstance(manager0Provider);
  }

  public static WalletPresenter provideInstance(Provider<DataManager> manager0Provider) {
    return new WalletPresenter(manager0Provider.get());
  }

  public static WalletPresenterFactory create(Provider<DataManager> manager0Provider) {
    return new WalletPresenterFactory(manager0Provider);
  }

  /**
   * Accepts a DataManager directly, bypassing the provider.
   */
  public static WalletPresenter newInstance(DataManager manager0) {
    return new WalletPresenter(manager0);
  }
}
