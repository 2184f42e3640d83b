/*
 * Creates SettingsPresenter instances for dependency injection. get() goes through
 * provideInstance, which reads a DataManager from the stored provider and passes it to the
 * constructor. newInstance builds one from a DataManager the caller supplies.
 */
package app.room.presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public SettingsPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static factory that only stores the provider; no presenter is built here.
   */
  public static SettingsPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new SettingsPresenterFactory(dataManagerProvider);
  }

  /** Proxies {@link SettingsPresenter#SettingsPresenter}. */
  public static SettingsPresenter newInstance(DataManager dataManager) {
    return new SettingsPresenter(dataManager);
  }

  /**
   * Calls get() on the provider once for each SettingsPresenter it creates.
   */
  public static SettingsPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new SettingsPresenter(dataManagerProvider.get());
  }

  @Override
  public SettingsPresenter get() {
    // Each call yields a new SettingsPresenter; none is cached by this factory.
    return provideInstance(dataManagerProvider);
  }
}
