/*
 * Dagger factory that builds DynamicPresenterImpl. get() and provideInstance() ask the provider
 * for a DataManager and return a new presenter. create() wraps a provider in a new factory, and
 * newInstance() skips the provider and takes a DataManager directly.
 */
package presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DynamicPresenterFactory implements Factory<DynamicPresenterImpl> {
  public final Provider<DataManager> dataManagerProvider;

  public DynamicPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DynamicPresenterImpl get() {
    // Builds a new presenter on each call, because nothing is cached in the factory.
    return provideInstance(dataManagerProvider);
  }

  public static DynamicPresenterImpl provideInstance(Provider<DataManager> dataManagerProvider) {
    return new DynamicPresenterImpl(dataManagerProvider.get());
  }

  public static DynamicPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new DynamicPresenterFactory(dataManagerProvider);
  }

  public static DynamicPresenterImpl newInstance(DataManager dataManager) {
    return new DynamicPresenterImpl(dataManager);
  }
}
