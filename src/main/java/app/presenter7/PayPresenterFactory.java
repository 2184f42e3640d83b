/*
 * Dagger Factory for PayPresenter: create() wraps a DataManager provider, and get() builds a new
 * presenter through provideInstance on every call, with no caching.
 */
package app.presenter7;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PayPresenterFactory implements Factory<PayPresenter> {
  public final Provider<DataManager> provider;

  public PayPresenterFactory(Provider<DataManager> provider) {
    this.provider = provider;
  }

  public static PayPresenterFactory create(Provider<DataManager> provider) {
    return new PayPresenterFactory(provider);
  }

  public static PayPresenter newInstance(DataManager dataManager) {
    return new PayPresenter(dataManager);
  }

  /**
   * Takes one DataManager from the provider for each presenter built.
   */
  public static PayPresenter provideInstance(Provider<DataManager> provider) {
    return new PayPresenter(provider.get());
  }

  @Override
  public PayPresenter get() {
    return provideInstance(provider);
  }
}
