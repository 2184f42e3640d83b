/*
 * Dagger Factory that builds CurrencyPresenter2 from a Provider of DataManager; create() wraps a
 * provider in a new factory.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurrencyPresenter2Factory implements Factory<CurrencyPresenter2> {
  public final Provider<DataManager> manager0Provider;

  public CurrencyPresenter2Factory(Provider<DataManager> manager0Provider) {
    this.manager0Provider = manager0Provider;
  }

  @Override
  public CurrencyPresenter2 get() {
    // Each call reads the provider again and constructs a new presenter, so the factory caches
    // nothing.
    return provideInstance(manager0Provider);
  }

  public static CurrencyPresenter2 provideInstance(Provider<DataManager> manager0Provider) {
    return new CurrencyPresenter2(manager0Provider.get());
  }

  public static CurrencyPresenter2Factory create(Provider<DataManager> manager0Provider) {
    return new CurrencyPresenter2Factory(manager0Provider);
  }

  /**
   * Skips the provider for callers that already hold a DataManager.
   */
  public static CurrencyPresenter2 newInstance(DataManager manager0) {
    return new CurrencyPresenter2(manager0);
  }
}
