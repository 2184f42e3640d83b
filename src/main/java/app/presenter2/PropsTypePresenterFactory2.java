/*
 * Dagger Factory for PropsTypePresenter2, holding a Provider of DataManager; create() returns a
 * new factory around that provider.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PropsTypePresenterFactory2 implements Factory<PropsTypePresenter2> {
  public final Provider<DataManager> manager0Provider;

  public PropsTypePresenterFactory2(Provider<DataManager> manager0Provider) {
    this.manager0Provider = manager0Provider;
  }

  @Override
  public PropsTypePresenter2 get() {
    // No caching: each get() asks the provider for a DataManager and builds a new presenter.
    return provideInstance(manager0Provider);
  }

  public static PropsTypePresenter2 provideInstance(Provider<DataManager> manager0Provider) {
    return new PropsTypePresenter2(manager0Provider.get());
  }

  public static PropsTypePresenterFactory2 create(Provider<DataManager> manager0Provider) {
    return new PropsTypePresenterFactory2(manager0Provider);
  }

  /**
   * Accepts a DataManager directly instead of going through the provider.
   */
  public static PropsTypePresenter2 newInstance(DataManager manager0) {
    return new PropsTypePresenter2(manager0);
  }
}
