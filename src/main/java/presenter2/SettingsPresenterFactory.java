/*
 * Dagger factory for SettingsPresenterImpl. get() and provideInstance() pull a DataManager from
 * the provider on every call and return a new presenter. create() wraps a provider in a new
 * factory, and newInstance() builds from a DataManager given directly.
 */
package presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<SettingsPresenterImpl> {
  public final Provider<DataManager> dataManagerProvider;

  public SettingsPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SettingsPresenterImpl get() {
    return provideInstance(dataManagerProvider);
  }

  public static SettingsPresenterImpl provideInstance(Provider<DataManager> dataManagerProvider) {
    // The provider is asked again on every call, and the factory stores no presenter.
    return new SettingsPresenterImpl(dataManagerProvider.get());
  }

  public static SettingsPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new SettingsPresenterFactory(dataManagerProvider);
  }

  public static SettingsPresenterImpl newInstance(DataManager dataManager) {
    return new SettingsPresenterImpl(dataManager);
  }
}
