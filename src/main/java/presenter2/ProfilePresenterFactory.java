/*
 * Dagger factory for ProfilePresenterImpl. get() and provideInstance() ask the provider for a
 * DataManager on every call and return a new presenter. create() wraps a provider in a new
 * factory, and newInstance() builds a presenter from a DataManager already in hand.
 */
package presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<ProfilePresenterImpl> {
  public final Provider<DataManager> dataManagerProvider;

  public ProfilePresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfilePresenterImpl get() {
    return provideInstance(dataManagerProvider);
  }

  public static ProfilePresenterImpl provideInstance(Provider<DataManager> dataManagerProvider) {
    // provider.get() runs once per call, so two calls make two separate presenters.
    return new ProfilePresenterImpl(dataManagerProvider.get());
  }

  public static ProfilePresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new ProfilePresenterFactory(dataManagerProvider);
  }

  public static ProfilePresenterImpl newInstance(DataManager dataManager) {
    return new ProfilePresenterImpl(dataManager);
  }
}
